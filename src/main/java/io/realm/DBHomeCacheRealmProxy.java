/*
 * Generated-code counterpart of DBHomeCache for the DBHomeCache table: a DBHomeCacheRealmProxy made by the mediator
 * is a managed DBHomeCache, the stored row itself. The static methods are what the module's mediator
 * sends for DBHomeCache: the table and its columns (primary key _id), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBHomeCache;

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
 * Binds the DBHomeCache model to its "class_DBHomeCache" table on two levels. An instance, once
 * its row is injected, stands for one stored row. The static methods turn the model into a schema,
 * check an opened file against that schema, and move objects in and out by passing each case to
 * Realm along with DBHomeCache.class. The schema built in createRealmObjectSchema and the
 * FIELD_NAMES list name the same sixteen fields in the same order. initTable writes the first and
 * validateTable checks against the second, so the two must change together.
 */
public class DBHomeCacheRealmProxy extends DBHomeCache implements RealmObjectProxy, DBHomeCacheRealmProxyInterface {
    /**
     * Lists exactly the names that createRealmObjectSchema adds, in the same order. Because the
     * list is unmodifiable, getFieldNames can hand out this one shared instance, and any attempt
     * to add to it or remove from it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("cid", "_id", "keyword", "title", "content", "type", "feeds", "hotAuthor", "hotVideo", "hotArtice", "time", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4"));

    /**
     * Stays null until realm$injectObjectContext runs, and realmGet$row returns it as is, so a
     * proxy read before injection yields null.
     */
    private Row row;

    /**
     * Package-private, so only code in io.realm can create a proxy. It sets no row and leaves that
     * to realm$injectObjectContext.
     */
    DBHomeCacheRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Reads the row from whatever context BaseRealm.objectContext holds at the moment of the
        // call, so it must run while that context is set up for this object.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // cid is indexed and _id is the primary key. cid and time are primitive int and long and
        // so can never be null; every other field is a String.
        return realmSchema.create("DBHomeCache")
                .addField("cid", int.class, FieldAttribute.INDEXED)
                .addField("_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("keyword", String.class)
                .addField("title", String.class)
                .addField("content", String.class)
                .addField("type", String.class)
                .addField("feeds", String.class)
                .addField("hotAuthor", String.class)
                .addField("hotVideo", String.class)
                .addField("hotArtice", String.class)
                .addField("time", long.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The RealmObjectSchema this returns is discarded; the table is then looked up by name, so
        // "DBHomeCache" here must match the text after "class_" in getTableName.
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // allowExtraColumns passes straight through. Checking against FIELD_NAMES means a renamed
        // or dropped name in that list changes what the stored table is expected to hold.
        return sharedRealm.getTable(getTableName()).validate(DBHomeCache.class, FIELD_NAMES, allowExtraColumns);
    }

    public static String getTableName() {
        return "class_DBHomeCache";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBHomeCache copyOrUpdate(Realm realm, DBHomeCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DBHomeCache.class, object, update, cache);
    }

    public static void insert(Realm realm, DBHomeCache object, Map<RealmModel, Long> cache) {
        // The only difference from insertOrUpdate is this third argument, which is false here and
        // true there.
        realm.insert(DBHomeCache.class, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One cache map serves the whole batch. Each element is cast to DBHomeCache, so an element
        // of another model type throws ClassCastException and stops the loop, leaving earlier
        // elements already inserted. An empty iterator inserts nothing.
        while (objects.hasNext()) {
            insert(realm, (DBHomeCache) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBHomeCache object, Map<RealmModel, Long> cache) {
        realm.insert(DBHomeCache.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBHomeCache) objects.next(), cache);
        }
    }

    public static DBHomeCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBHomeCache object = new DBHomeCache();
        // First fills a new unmanaged DBHomeCache from the JSON, then copies it into the Realm
        // with an empty cache. The update flag is passed on unchanged.
        realm.getSchema().getColumnInfo(DBHomeCache.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBHomeCache createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBHomeCache object = new DBHomeCache();
        realm.getSchema().getColumnInfo(DBHomeCache.class).fromJson(object, reader);
        // Unlike the JSONObject path, the stream path always passes update as false.
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBHomeCache createDetachedCopy(DBHomeCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The target of the copy is a new unmanaged DBHomeCache; currentDepth, maxDepth and cache
        // pass through unchanged.
        return Realm.detachedCopy(realmObject, new DBHomeCache(), currentDepth, maxDepth, cache);
    }
}
