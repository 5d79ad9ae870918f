/*
 * Generated-code counterpart of DBUpload for the DBUpload table: a DBUploadRealmProxy made by the mediator
 * is a managed DBUpload, the stored row itself. The static methods are what the module's mediator
 * sends for DBUpload: the table and its columns (primary key assetId), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBUpload;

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
 * Connects DBUpload to its "class_DBUpload" table of twelve columns. Seven are Strings, with
 * assetId as the primary key even though phoneNo is listed first. The other five, currentSize,
 * currentPart, totalPart, progress and handleResult, are ints. A proxy reads its stored row
 * through the Row injected from BaseRealm's object context. The static methods give the Realm the
 * schema and field list, and pass each kind of write, JSON load and detached copy to Realm with
 * DBUpload.class.
 */
public class DBUploadRealmProxy extends DBUpload implements RealmObjectProxy, DBUploadRealmProxyInterface {
    /**
     * Keeps assetId in second place, exactly as the schema adds it; the key is not required to be
     * the first column.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("phoneNo", "assetId", "assetRootId", "assetName", "url", "filePath", "md5", "currentSize", "currentPart", "totalPart", "progress", "handleResult"));

    /**
     * Set only by realm$injectObjectContext and returned unchanged by realmGet$row.
     */
    private Row row;

    DBUploadRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Reads from BaseRealm.objectContext at call time, so the row is whatever that context
        // holds for the proxy then.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The five counters are primitive ints and read 0 when unset; assetId is the only key and
        // no column is indexed.
        return realmSchema.create("DBUpload")
                .addField("phoneNo", String.class)
                .addField("assetId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("assetRootId", String.class)
                .addField("assetName", String.class)
                .addField("url", String.class)
                .addField("filePath", String.class)
                .addField("md5", String.class)
                .addField("currentSize", int.class)
                .addField("currentPart", int.class)
                .addField("totalPart", int.class)
                .addField("progress", int.class)
                .addField("handleResult", int.class);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Schema first, table lookup second: the table is fetched by name after
        // createRealmObjectSchema has declared "DBUpload", and the schema's return value is not
        // used.
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validates against DBUpload.class and FIELD_NAMES, so the list has to keep all twelve
        // names in schema order.
        return sharedRealm.getTable(getTableName()).validate(DBUpload.class, FIELD_NAMES, allowExtraColumns);
    }

    public static String getTableName() {
        // "class_" plus "DBUpload" gives the name both initTable and validateTable use.
        return "class_DBUpload";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBUpload copyOrUpdate(Realm realm, DBUpload object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Sends the object, the update flag and the object-to-proxy cache unchanged to Realm's
        // copyOrUpdate.
        return realm.copyOrUpdate(DBUpload.class, object, update, cache);
    }

    public static void insert(Realm realm, DBUpload object, Map<RealmModel, Long> cache) {
        // false separates a plain insert from insertOrUpdate's true.
        realm.insert(DBUpload.class, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Shares one cache across the batch; each element is cast to DBUpload, so a foreign
            // type throws and stops the remaining inserts.
            insert(realm, (DBUpload) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBUpload object, Map<RealmModel, Long> cache) {
        // Same call as insert except for true as the third argument.
        realm.insert(DBUpload.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // An empty iterator writes nothing; otherwise each element goes through the
            // single-object insertOrUpdate in order.
            insertOrUpdate(realm, (DBUpload) objects.next(), cache);
        }
    }

    public static DBUpload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBUpload object = new DBUpload();
        // Fills a new unmanaged DBUpload from the JSON, then copies it with a fresh cache and the
        // caller's update flag.
        realm.getSchema().getColumnInfo(DBUpload.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBUpload createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBUpload object = new DBUpload();
        // The stream path always uses update false.
        realm.getSchema().getColumnInfo(DBUpload.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBUpload createDetachedCopy(DBUpload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The target is a new unmanaged DBUpload; the depth arguments are passed through.
        return Realm.detachedCopy(realmObject, new DBUpload(), currentDepth, maxDepth, cache);
    }
}
