/*
 * Generated-code counterpart of DBDraft for the DBDraft table: a DBDraftRealmProxy made by the mediator
 * is a managed DBDraft, the stored row itself. The static methods are what the module's mediator
 * sends for DBDraft: the table and its columns (primary key type), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBDraft;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DBDraftRealmProxy extends DBDraft implements RealmObjectProxy, DBDraftRealmProxyInterface {
    /**
     * Lists the eight column names in schema order. validateTable checks the table against exactly
     * this list.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("uuid", "type", "data", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4"));

    /**
     * The row read and written by this managed DBDraft. It is null until the object context is
     * injected.
     */
    private Row row;

    DBDraftRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Takes the row from the Realm's current object context. This must run before any accessor
        // reads the row.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    /**
     * The primary key is type, not uuid, so the table holds at most one draft for each type value.
     * Saving another draft of the same type with insertOrUpdate replaces the stored one, while
     * uuid is a plain column that may repeat.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create("DBDraft")
                .addField("uuid", String.class)
                .addField("type", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("data", String.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class);
    }

    /**
     * Builds the schema on the shared Realm, then fetches the table through getTableName().
     */
    public static Table initTable(SharedRealm sharedRealm) {
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    /**
     * Checks the stored table against DBDraft and the eight names in FIELD_NAMES.
     * allowExtraColumns decides whether further columns are tolerated.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return sharedRealm.getTable(getTableName()).validate(DBDraft.class, FIELD_NAMES, allowExtraColumns);
    }

    /**
     * This must match "class_" plus the name given to create("DBDraft"), or the table lookups
     * above fail.
     */
    public static String getTableName() {
        return "class_DBDraft";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Hands the update flag and the per-copy cache straight to the Realm.
     */
    public static DBDraft copyOrUpdate(Realm realm, DBDraft object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DBDraft.class, object, update, cache);
    }

    /**
     * Calls with update false, so a draft whose type is already stored is not merged into that row
     * here.
     */
    public static void insert(Realm realm, DBDraft object, Map<RealmModel, Long> cache) {
        realm.insert(DBDraft.class, object, false, cache);
    }

    /**
     * Every element is cast to DBDraft, so an element of another model throws, and the earlier
     * elements stay inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (DBDraft) objects.next(), cache);
        }
    }

    /**
     * Calls with update true, so the row with the same type is overwritten.
     */
    public static void insertOrUpdate(Realm realm, DBDraft object, Map<RealmModel, Long> cache) {
        realm.insert(DBDraft.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBDraft) objects.next(), cache);
        }
    }

    /**
     * Reads the JSON into a new unmanaged DBDraft, then copies it with the caller's update flag
     * and a fresh cache.
     */
    public static DBDraft createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBDraft object = new DBDraft();
        realm.getSchema().getColumnInfo(DBDraft.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * The stream path always uses update false.
     */
    public static DBDraft createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBDraft object = new DBDraft();
        realm.getSchema().getColumnInfo(DBDraft.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Copies the managed draft into a new plain DBDraft within the given depth range.
     */
    public static DBDraft createDetachedCopy(DBDraft realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return Realm.detachedCopy(realmObject, new DBDraft(), currentDepth, maxDepth, cache);
    }
}
