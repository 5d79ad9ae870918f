/*
 * Base class for Realm migrations that keeps the old schema version and hands the schema to a
 * subclass.
 */
package com.solmerio.jimu.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public abstract class SchemaMigration implements RealmMigration {
    public long oldVersion;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Stored before the subclass call so onMigrateInOrder can branch on it. newVersion is not
        // kept.
        this.oldVersion = oldVersion;
        onMigrateInOrder(realm.getSchema());
    }

    public abstract void onMigrateInOrder(RealmSchema schema);
}
