/*
 * Stand-in for Realm (io.realm, 3.x API): the managed objects a query matched, in table order until
 * sorted. The list is the matches at the time of findAll; deleting through it removes the objects
 * from the Realm and from this list.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Table table;
    private final List<E> rows;

    RealmResults(Realm realm, Table table, List<E> rows) {
        this.realm = realm;
        this.table = table;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /**
     * A new RealmResults in the order of one field; null values come first in ascending order.
     */
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        final ColumnInfo columnInfo = table.getColumnInfo();
        columnInfo.getFieldType(fieldName);
        Comparator<E> order = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E left, E right) {
                Comparable a = (Comparable) columnInfo.get(left, fieldName);
                Comparable b = (Comparable) columnInfo.get(right, fieldName);
                return a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
            }
        };
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, sortOrder == Sort.ASCENDING ? order : Collections.reverseOrder(order));
        return new RealmResults<>(realm, table, sorted);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, table, rows);
    }

    public void deleteFromRealm(int location) {
        realm.checkInTransaction();
        table.remove(rows.remove(location));
    }

    /**
     * Returns false when there was nothing to delete.
     */
    public boolean deleteFirstFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(rows.size() - 1);
        return true;
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            table.remove(row);
        }
        rows.clear();
        return true;
    }
}
