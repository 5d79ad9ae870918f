/*
 * Upgrades the Realm schema one version at a time. Each block handles one old version, creates one
 * class and increments oldVersion, so the next block runs in the same call. A database at version
 * 1 gets DBHomeCache, DBComment and DBDraft in that order, while one at version 3 gets only
 * DBDraft. oldVersion comes from SchemaMigration.
 */
package com.solmerio.jimu;

import com.solmerio.jimu.db.SchemaMigration;

import io.realm.FieldAttribute;
import io.realm.RealmSchema;

public class AppDbMigration extends SchemaMigration {

    @Override
    public void onMigrateInOrder(RealmSchema schema) {
        // Migrate from version 1:
        if (oldVersion == 1) {
            // An existing class ends the whole method, not just this step: from version 1 with
            // DBHomeCache present, DBComment and DBDraft are never created.
            if (schema.contains("DBHomeCache")) {
                return;
            }
            // cid uses Integer, so it may be null, and it is indexed for lookups; time is a
            // primitive long and cannot be null.
            schema.create("DBHomeCache")
                    .addField("_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("cid", Integer.class, FieldAttribute.INDEXED)
                    .addField("type", String.class)
                    .addField("title", String.class)
                    .addField("content", String.class)
                    .addField("hotVideo", String.class)
                    .addField("hotArtice", String.class)
                    .addField("hotAuthor", String.class)
                    .addField("feeds", String.class)
                    .addField("keyword", String.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class)
                    .addField("time", long.class);
            // Moving to 2 lets the next block run in this same call.
            oldVersion++;
        }
        // Migrate from version 2:
        if (oldVersion == 2) {
            // Same early return: a present DBComment also skips the DBDraft step.
            if (schema.contains("DBComment")) {
                return;
            }
            schema.create("DBComment")
                    .addField("_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("commentId", int.class)
                    .addField("uuid", String.class)
                    .addField("like", boolean.class)
                    .addField("content", String.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class)
                    .addField("time", long.class);
            oldVersion++;
        }

        if (oldVersion == 3) {
            if (schema.contains("DBDraft")) {
                return;
            }
            // DBDraft is keyed by type, so it holds at most one draft per type value.
            schema.create("DBDraft")
                    .addField("type", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("uuid", String.class)
                    .addField("data", String.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class);
            // After this step oldVersion is 4, and no later block exists.
            oldVersion++;
        }
    }
}
