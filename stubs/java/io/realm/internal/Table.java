/*
 * Stand-in for Realm (io.realm.internal, 3.x API): one class's table in the in-memory store: its
 * columns (name and Java type), its primary key column and its rows, the managed objects themselves.
 * The row list is copy-on-write, so a reader on another thread never meets a list being changed.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class Table {
    private final SharedRealm sharedRealm;
    private final String name;
    private final Map<String, Class<?>> columns = new LinkedHashMap<>();
    private final List<RealmModel> rows = new CopyOnWriteArrayList<>();
    private String primaryKey;
    private ColumnInfo columnInfo;

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
    }

    public SharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public void addColumn(String columnName, Class<?> type, boolean isPrimaryKey) {
        if (columns.containsKey(columnName)) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + columnName);
        }
        columns.put(columnName, type);
        if (isPrimaryKey) {
            primaryKey = columnName;
        }
    }

    Class<?> getColumnType(String columnName) {
        return columns.get(columnName);
    }

    /**
     * The primary key column, or null when the table has none.
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Checks the table against a model class's fields and keeps the resulting ColumnInfo.
     */
    public ColumnInfo validate(Class<? extends RealmModel> clazz, List<String> fieldNames, boolean allowExtraColumns) {
        if (!allowExtraColumns && columns.size() != fieldNames.size()) {
            throw new IllegalStateException("Field count of '" + name + "' is " + columns.size() + " but expected "
                    + fieldNames.size() + "; a migration is needed.");
        }
        columnInfo = new ColumnInfo(this, clazz, fieldNames);
        return columnInfo;
    }

    /**
     * The ColumnInfo of the last validation, or null before one.
     */
    public ColumnInfo getColumnInfo() {
        return columnInfo;
    }

    /**
     * The rows as they are now; later changes do not show in the returned list.
     */
    public List<RealmModel> getRows() {
        return new ArrayList<>(rows);
    }

    public int indexOf(RealmModel row) {
        return rows.indexOf(row);
    }

    public RealmModel findFirst(String columnName, Object value) {
        for (RealmModel row : rows) {
            if (Objects.equals(columnInfo.get(row, columnName), value)) {
                return row;
            }
        }
        return null;
    }

    public void add(RealmModel row) {
        rows.add(row);
    }

    public void remove(RealmModel row) {
        rows.remove(row);
    }

    public void clear() {
        rows.clear();
    }

    /**
     * Each row with the values of its fields, for a rollback.
     */
    List<Object[]> snapshot() {
        List<Object[]> saved = new ArrayList<>();
        for (RealmModel row : rows) {
            saved.add(new Object[] {row, columnInfo.read(row)});
        }
        return saved;
    }

    void restore(List<Object[]> saved) {
        rows.clear();
        for (Object[] entry : saved) {
            columnInfo.write((RealmModel) entry[0], (Object[]) entry[1]);
            rows.add((RealmModel) entry[0]);
        }
    }
}
