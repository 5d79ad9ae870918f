/*
 * Stand-in for Realm (io.realm.internal, 3.x API): the place of a managed object in its table. The
 * in-memory store keeps the values in the managed object itself, so the row only names the table.
 */
package io.realm.internal;

public final class Row {
    private final Table table;

    public Row(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}
