/*
 * Generated-code counterpart of DBSearchHistory for the DBSearchHistory table: a DBSearchHistoryRealmProxy made by the mediator
 * is a managed DBSearchHistory, the stored row itself. The static methods are what the module's mediator
 * sends for DBSearchHistory: the table and its columns (primary key _id), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBSearchHistory;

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

/**
 * Maps DBSearchHistory onto a four-column table, with the primary key _id, username and keyword as
 * Strings, and time as a long. An instance only holds a Row that it receives through
 * realm$injectObjectContext. All schema, validation, insert, JSON and detached-copy work is static
 * and goes to Realm or the schema's ColumnInfo with DBSearchHistory.class, so nothing is kept
 * between calls beyond FIELD_NAMES.
 */
public class DBSearchHistoryRealmProxy extends DBSearchHistory implements RealmObjectProxy, DBSearchHistoryRealmProxyInterface {
    /**
     * Holds the four names in the order the schema adds them. validateTable checks against this
     * list, so a field added to the model needs a name here as well as an addField call.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("_id", "username", "keyword", "time"));

    /**
     * Null for any proxy that realm$injectObjectContext has not yet filled.
     */
    private Row row;

    DBSearchHistoryRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Takes the row from the context BaseRealm.objectContext exposes at call time, not from
        // any argument.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // _id is the only key, and time is the only non-String column, so it cannot hold null.
        return realmSchema.create("DBSearchHistory")
                .addField("_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("username", String.class)
                .addField("keyword", String.class)
                .addField("time", long.class);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Builds the schema through a RealmSchema made with a null second argument, ignores its
        // return value, and then reads the table by the same name that getTableName gives.
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation runs against the table named by getTableName, so that name and the one in
        // createRealmObjectSchema ("DBSearchHistory" with the "class_" prefix) have to agree.
        return sharedRealm.getTable(getTableName()).validate(DBSearchHistory.class, FIELD_NAMES, allowExtraColumns);
    }

    public static String getTableName() {
        // The "class_" prefix in front of the model name is the table name that both initTable and
        // validateTable use.
        return "class_DBSearchHistory";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBSearchHistory copyOrUpdate(Realm realm, DBSearchHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DBSearchHistory.class, object, update, cache);
    }

    public static void insert(Realm realm, DBSearchHistory object, Map<RealmModel, Long> cache) {
        // false here is what separates this from insertOrUpdate, which sends true for the same
        // object.
        realm.insert(DBSearchHistory.class, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Every element shares one cache and is cast to DBSearchHistory, so a mixed iterator fails
        // with ClassCastException at the first foreign element.
        while (objects.hasNext()) {
            insert(realm, (DBSearchHistory) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBSearchHistory object, Map<RealmModel, Long> cache) {
        realm.insert(DBSearchHistory.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBSearchHistory) objects.next(), cache);
        }
    }

    public static DBSearchHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBSearchHistory object = new DBSearchHistory();
        // Parses into a detached object first and only then copies it into the Realm, with a new
        // empty cache on every call.
        realm.getSchema().getColumnInfo(DBSearchHistory.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBSearchHistory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBSearchHistory object = new DBSearchHistory();
        // Always copies with update false, whatever the stream contains.
        realm.getSchema().getColumnInfo(DBSearchHistory.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBSearchHistory createDetachedCopy(DBSearchHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Copies into a new unmanaged DBSearchHistory; the depth limits are Realm's to apply.
        return Realm.detachedCopy(realmObject, new DBSearchHistory(), currentDepth, maxDepth, cache);
    }
}
