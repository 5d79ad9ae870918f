/*
 * Generated-code counterpart of DBComment for the DBComment table: a DBCommentRealmProxy made by the mediator
 * is a managed DBComment, the stored row itself. The static methods are what the module's mediator
 * sends for DBComment: the table and its columns (primary key _id), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBComment;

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

public class DBCommentRealmProxy extends DBComment implements RealmObjectProxy, DBCommentRealmProxyInterface {
    /**
     * Lists the eleven column names in schema order, _id first. validateTable checks the stored
     * table against this list, so it must name exactly the fields added in
     * createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("_id", "commentId", "content", "like", "uuid", "time", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4"));

    /**
     * The stored row this managed object reads and writes. It stays null until
     * realm$injectObjectContext runs.
     */
    private Row row;

    DBCommentRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Takes the row from the object context the Realm holds at this moment. That context has
        // to be set when this runs, and this must run before any accessor touches the row.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    /**
     * Declares _id as a String primary key, so no two rows share an _id. commentId, like and time
     * are primitive columns and cannot hold null.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create("DBComment")
                .addField("_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("commentId", int.class)
                .addField("content", String.class)
                .addField("like", boolean.class)
                .addField("uuid", String.class)
                .addField("time", long.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class);
    }

    /**
     * Creates the schema on the shared Realm first, then looks the table up by getTableName(). The
     * lookup works only because that name is "class_" followed by the name given to create().
     */
    public static Table initTable(SharedRealm sharedRealm) {
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    /**
     * Checks the stored table against DBComment and FIELD_NAMES. allowExtraColumns lets the table
     * carry columns beyond those eleven.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return sharedRealm.getTable(getTableName()).validate(DBComment.class, FIELD_NAMES, allowExtraColumns);
    }

    /**
     * initTable and validateTable both rely on this name, so it must stay in step with
     * create("DBComment").
     */
    public static String getTableName() {
        return "class_DBComment";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Passes the update flag straight to the Realm. The cache is shared across one copy so that an
     * object met twice maps to one proxy.
     */
    public static DBComment copyOrUpdate(Realm realm, DBComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copyOrUpdate(DBComment.class, object, update, cache);
    }

    /**
     * Plain insert passes false where insertOrUpdate passes true; that flag is the only difference
     * between the two paths.
     */
    public static void insert(Realm realm, DBComment object, Map<RealmModel, Long> cache) {
        realm.insert(DBComment.class, object, false, cache);
    }

    /**
     * Each element is cast to DBComment, so an element of another model throws ClassCastException,
     * and the elements before it stay inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (DBComment) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBComment object, Map<RealmModel, Long> cache) {
        realm.insert(DBComment.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBComment) objects.next(), cache);
        }
    }

    /**
     * The JSON is read into a new unmanaged DBComment before anything is copied in. Every call
     * starts with a fresh cache.
     */
    public static DBComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBComment object = new DBComment();
        realm.getSchema().getColumnInfo(DBComment.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Unlike the JSONObject path, the stream path always copies with update false.
     */
    public static DBComment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBComment object = new DBComment();
        realm.getSchema().getColumnInfo(DBComment.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Copies the managed object into a new plain DBComment; currentDepth and maxDepth are handed
     * through unchanged.
     */
    public static DBComment createDetachedCopy(DBComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return Realm.detachedCopy(realmObject, new DBComment(), currentDepth, maxDepth, cache);
    }
}
