/*
 * Stand-in for Realm (io.realm, 3.x API): upgrades a store whose schema version is older than the
 * configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
