/*
 * Generated-code counterpart of DBUser for the DBUser table: a DBUserRealmProxy made by the mediator
 * is a managed DBUser, the stored row itself. The static methods are what the module's mediator
 * sends for DBUser: the table and its columns (primary key uuid), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBUser;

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
 * Binds DBUser to the "class_DBUser" table, which has the widest column list here: thirty fields.
 * uuid, listed thirteenth, is the String primary key. company_id, fresh, followCnt, fansCnt,
 * favoredCnt and followed are ints, loginTime is a long, and the rest are Strings. A proxy
 * instance reaches its stored row only through the Row that realm$injectObjectContext takes from
 * BaseRealm's object context. The static methods supply the schema and field list, and forward
 * each copy, insert, JSON load and detached copy to Realm with DBUser.class.
 */
public class DBUserRealmProxy extends DBUser implements RealmObjectProxy, DBUserRealmProxyInterface {
    /**
     * All thirty names appear in the order the schema adds them, uuid included at position
     * thirteen. validateTable checks the stored table against this list, so adding, removing or
     * renaming a model field means changing both this list and createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("company_id", "company_name", "email", "token", "sessionId", "refreshToken", "epirationDate", "mobile", "username", "profession", "avatar", "cover", "uuid", "phoneNo", "name", "password", "intro", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4", "fresh", "followCnt", "fansCnt", "favoredCnt", "followed", "loginTime", "thirdId", "thirdKey"));

    /**
     * Null until realm$injectObjectContext runs.
     */
    private Row row;

    /**
     * Package-private, so proxies are created only inside io.realm. The constructor leaves row
     * unset.
     */
    DBUserRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Takes the row from the context BaseRealm.objectContext holds at call time; calling it
        // outside that context gives the proxy a row that is not its own.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // uuid is the primary key even though twelve fields come before it. The six int fields and
        // loginTime are primitives and store 0 when unset, while the twenty-three String fields
        // can be null. No column is indexed.
        return realmSchema.create("DBUser")
                .addField("company_id", int.class)
                .addField("company_name", String.class)
                .addField("email", String.class)
                .addField("token", String.class)
                .addField("sessionId", String.class)
                .addField("refreshToken", String.class)
                .addField("epirationDate", String.class)
                .addField("mobile", String.class)
                .addField("username", String.class)
                .addField("profession", String.class)
                .addField("avatar", String.class)
                .addField("cover", String.class)
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("phoneNo", String.class)
                .addField("name", String.class)
                .addField("password", String.class)
                .addField("intro", String.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class)
                .addField("fresh", int.class)
                .addField("followCnt", int.class)
                .addField("fansCnt", int.class)
                .addField("favoredCnt", int.class)
                .addField("followed", int.class)
                .addField("loginTime", long.class)
                .addField("thirdId", String.class)
                .addField("thirdKey", String.class);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The schema built here is discarded, and the table is read back by the name getTableName
        // returns.
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // allowExtraColumns passes through; the check runs against DBUser.class and all thirty
        // entries in FIELD_NAMES.
        return sharedRealm.getTable(getTableName()).validate(DBUser.class, FIELD_NAMES, allowExtraColumns);
    }

    public static String getTableName() {
        // "class_" followed by the schema name "DBUser".
        return "class_DBUser";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBUser copyOrUpdate(Realm realm, DBUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The update flag and the cache of already-copied objects go to Realm unchanged.
        return realm.copyOrUpdate(DBUser.class, object, update, cache);
    }

    public static void insert(Realm realm, DBUser object, Map<RealmModel, Long> cache) {
        // A plain insert passes false; that flag is the only difference from insertOrUpdate.
        realm.insert(DBUser.class, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One cache serves every element, and each element is cast to DBUser, so an element of
        // another model type throws ClassCastException after the earlier ones are written.
        while (objects.hasNext()) {
            insert(realm, (DBUser) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBUser object, Map<RealmModel, Long> cache) {
        // Passes true in the same position where insert passes false.
        realm.insert(DBUser.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Runs the single-object insertOrUpdate for each element, in iterator order.
        while (objects.hasNext()) {
            insertOrUpdate(realm, (DBUser) objects.next(), cache);
        }
    }

    public static DBUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBUser object = new DBUser();
        // Fills a new unmanaged DBUser from the JSON, then copies it in with a new empty cache. A
        // JSONException thrown while filling happens before any copy is made.
        realm.getSchema().getColumnInfo(DBUser.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBUser object = new DBUser();
        // Always copies with update false, so the stream path has no way to request an update.
        realm.getSchema().getColumnInfo(DBUser.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBUser createDetachedCopy(DBUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy lands in a new unmanaged DBUser, with currentDepth, maxDepth and cache passed
        // on as received.
        return Realm.detachedCopy(realmObject, new DBUser(), currentDepth, maxDepth, cache);
    }
}
