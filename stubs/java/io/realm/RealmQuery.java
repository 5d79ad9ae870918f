/*
 * Stand-in for Realm (io.realm, 3.x API): a query over one class's rows, or over the rows of a
 * RealmResults. Each condition narrows the candidates at once; findAll hands them out as a
 * RealmResults.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Table table;
    private final List<E> candidates;

    RealmQuery(Realm realm, Table table, List<E> candidates) {
        this.realm = realm;
        this.table = table;
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        ColumnInfo columnInfo = table.getColumnInfo();
        if (columnInfo.getFieldType(fieldName) != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected "
                    + columnInfo.getFieldType(fieldName).getSimpleName() + ".");
        }
        List<E> matches = new ArrayList<>();
        for (E candidate : candidates) {
            Object fieldValue = columnInfo.get(candidate, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                matches.add(candidate);
            }
        }
        return new RealmQuery<>(realm, table, matches);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, table, candidates);
    }

    /**
     * The first match, or null when nothing matches.
     */
    public E findFirst() {
        realm.checkIfValid();
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
