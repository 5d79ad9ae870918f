/*
 * Stand-in for Realm (io.realm, 3.x API): the classes of a Realm by name ("DBUser" is the table
 * "class_DBUser"); a migration creates classes through it, and the generated proxies describe their
 * own class with it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

public class RealmSchema {
    private static final String TABLE_PREFIX = "class_";

    private final SharedRealm sharedRealm;
    private final RealmProxyMediator mediator;

    RealmSchema(SharedRealm sharedRealm, RealmProxyMediator mediator) {
        this.sharedRealm = sharedRealm;
        this.mediator = mediator;
    }

    public boolean contains(String className) {
        return sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(sharedRealm.createTable(TABLE_PREFIX + className));
    }

    /**
     * The checked columns of a model class of this Realm's module.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator.getTableName(clazz)).getColumnInfo();
    }
}
