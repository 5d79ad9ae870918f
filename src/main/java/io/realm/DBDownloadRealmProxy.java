/*
 * Generated-code counterpart of DBDownload for the DBDownload table: a DBDownloadRealmProxy made by the mediator
 * is a managed DBDownload, the stored row itself. The static methods are what the module's mediator
 * sends for DBDownload: the table and its columns (primary key assetId), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBDownload;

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

public class DBDownloadRealmProxy extends DBDownload implements RealmObjectProxy, DBDownloadRealmProxyInterface {
    /**
     * Lists the 33 column names in the order createRealmObjectSchema adds them. validateTable
     * compares the table to this list, so a field added to the schema also needs a name here and
     * an accessor pair in DBDownloadRealmProxyInterface.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("id", "projectUuid", "status", "url", "filePath", "currentSize", "totalSize", "progress", "downloadTime", "projectName", "assetId", "assetType", "assetName", "author", "commentCount", "createdAt", "duration", "fps", "form", "fileType", "imgUrl", "level", "md5", "parentUuid", "phoneNo", "projectId", "size", "handleResult", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4"));

    /**
     * The row backing this managed DBDownload. It is null until realm$injectObjectContext binds
     * it.
     */
    private Row row;

    DBDownloadRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds the row from the Realm's current object context. This has to happen before any
        // realmGet$ or realmSet$ call reads the row.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    /**
     * The primary key is assetId, not id. id is an ordinary String column, so two rows may share
     * an id but never an assetId. currentSize, totalSize, progress, downloadTime, fps, projectId
     * and handleResult are primitive and never null, while commentCount, duration and size are
     * kept as Strings.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create("DBDownload")
                .addField("id", String.class)
                .addField("projectUuid", String.class)
                .addField("status", String.class)
                .addField("url", String.class)
                .addField("filePath", String.class)
                .addField("currentSize", long.class)
                .addField("totalSize", long.class)
                .addField("progress", int.class)
                .addField("downloadTime", long.class)
                .addField("projectName", String.class)
                .addField("assetId", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("assetType", String.class)
                .addField("assetName", String.class)
                .addField("author", String.class)
                .addField("commentCount", String.class)
                .addField("createdAt", String.class)
                .addField("duration", String.class)
                .addField("fps", double.class)
                .addField("form", String.class)
                .addField("fileType", String.class)
                .addField("imgUrl", String.class)
                .addField("level", String.class)
                .addField("md5", String.class)
                .addField("parentUuid", String.class)
                .addField("phoneNo", String.class)
                .addField("projectId", int.class)
                .addField("size", String.class)
                .addField("handleResult", int.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class);
    }

    /**
     * The schema must exist before the lookup, which finds the table through getTableName().
     */
    public static Table initTable(SharedRealm sharedRealm) {
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    /**
     * Validation fails if the stored columns differ from FIELD_NAMES or from the field types of
     * DBDownload. Extra columns pass only when allowExtraColumns is true.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return sharedRealm.getTable(getTableName()).validate(DBDownload.class, FIELD_NAMES, allowExtraColumns);
    }

    /**
     * The "class_" prefix plus the name passed to create("DBDownload") gives the table's name.
     * Changing either one alone makes initTable and validateTable miss the table.
     */
    public static String getTableName() {
        return "class_DBDownload";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The update flag and the shared cache go to the Realm unchanged; this method adds no
     * DBDownload-specific logic.
     */
    public static DBDownload copyOrUpdate(Realm realm, DBDownload object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DBDownload.class, object, update, cache);
    }

    /**
     * Passes update false, so no existing row is updated here.
     */
    public static void insert(Realm realm, DBDownload object, Map<RealmModel, Long> cache) {
        realm.insert(DBDownload.class, object, false, cache);
    }

    /**
     * Casts each element in turn; an element that is not a DBDownload throws, and the earlier
     * elements stay inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (DBDownload) objects.next(), cache);
        }
    }

    /**
     * Passes update true, so a DBDownload whose assetId is already stored overwrites that row
     * instead of adding one.
     */
    public static void insertOrUpdate(Realm realm, DBDownload object, Map<RealmModel, Long> cache) {
        realm.insert(DBDownload.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBDownload) objects.next(), cache);
        }
    }

    /**
     * Fills a fresh unmanaged DBDownload from the JSON, then copies it in with the caller's update
     * flag and a new cache.
     */
    public static DBDownload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBDownload object = new DBDownload();
        realm.getSchema().getColumnInfo(DBDownload.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * The stream variant always copies with update false; it never updates an existing row.
     */
    public static DBDownload createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBDownload object = new DBDownload();
        realm.getSchema().getColumnInfo(DBDownload.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Makes a plain DBDownload from the managed one, within the given depth range.
     */
    public static DBDownload createDetachedCopy(DBDownload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return Realm.detachedCopy(realmObject, new DBDownload(), currentDepth, maxDepth, cache);
    }
}
