/*
 * Generated-code counterpart of DBTeamInvite for the DBTeamInvite table: a DBTeamInviteRealmProxy made by the mediator
 * is a managed DBTeamInvite, the stored row itself. The static methods are what the module's mediator
 * sends for DBTeamInvite: the table and its columns (primary key id), validation against the model,
 * copies into the Realm (insert, insertOrUpdate, copyOrUpdate, from JSON) and out of it.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.jimu.db.model.DBTeamInvite;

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
 * Links DBTeamInvite to the "class_DBTeamInvite" table, whose twelve columns have id as the String
 * primary key and handleResult as the only int. A proxy instance is a view on one stored row
 * through the Row injected from BaseRealm's object context. The static side tells the Realm how to
 * create and check the table and how to copy objects in both directions. Each write path ends in
 * realm.insert or realm.copyOrUpdate with DBTeamInvite.class, and the JSON paths first fill an
 * unmanaged object through the schema's ColumnInfo.
 */
public class DBTeamInviteRealmProxy extends DBTeamInvite implements RealmObjectProxy, DBTeamInviteRealmProxyInterface {
    /**
     * Must match createRealmObjectSchema name for name and position for position, since
     * validateTable checks the stored table against this list while initTable creates it from the
     * schema.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList("id", "inviteName", "projectName", "projectId", "handleResult", "phoneNo", "form", "reservedField", "reservedField1", "reservedField2", "reservedField3", "reservedField4"));

    /**
     * No value is set at construction; it is filled only by realm$injectObjectContext.
     */
    private Row row;

    /**
     * Package-private, so instances are created from within io.realm, never by the app.
     */
    DBTeamInviteRealmProxy() {
    }

    @Override
    public void realm$injectObjectContext() {
        // Whatever row BaseRealm.objectContext holds at call time becomes this proxy's row, so the
        // call has to happen while that context belongs to this object.
        row = BaseRealm.objectContext.get().getRow();
    }

    @Override
    public Row realmGet$row() {
        return row;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // id carries the primary key. handleResult is a primitive int, so an object without a
        // value stores 0; the reserved fields are plain nullable Strings.
        return realmSchema.create("DBTeamInvite")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("inviteName", String.class)
                .addField("projectName", String.class)
                .addField("projectId", String.class)
                .addField("handleResult", int.class)
                .addField("phoneNo", String.class)
                .addField("form", String.class)
                .addField("reservedField", String.class)
                .addField("reservedField1", String.class)
                .addField("reservedField2", String.class)
                .addField("reservedField3", String.class)
                .addField("reservedField4", String.class);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The schema object built here is discarded, and the Table comes from a fresh lookup under
        // getTableName.
        createRealmObjectSchema(new RealmSchema(sharedRealm, null));
        return sharedRealm.getTable(getTableName());
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks the stored table against both the model class and FIELD_NAMES, passing
        // allowExtraColumns through as given.
        return sharedRealm.getTable(getTableName()).validate(DBTeamInvite.class, FIELD_NAMES, allowExtraColumns);
    }

    public static String getTableName() {
        // The "class_" prefix plus the schema name "DBTeamInvite".
        return "class_DBTeamInvite";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBTeamInvite copyOrUpdate(Realm realm, DBTeamInvite object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache maps objects already copied to their proxies and is passed on untouched.
        return realm.copyOrUpdate(DBTeamInvite.class, object, update, cache);
    }

    public static void insert(Realm realm, DBTeamInvite object, Map<RealmModel, Long> cache) {
        // false marks a plain insert; insertOrUpdate differs only by passing true.
        realm.insert(DBTeamInvite.class, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The same cache is reused for every element, and each element must be a DBTeamInvite
            // or the cast throws.
            insert(realm, (DBTeamInvite) objects.next(), cache);
        }
    }

    public static void insertOrUpdate(Realm realm, DBTeamInvite object, Map<RealmModel, Long> cache) {
        // Passes true, so an existing row may be overwritten instead of being treated as new.
        realm.insert(DBTeamInvite.class, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Loops the single-object overload over the iterator; nothing is written for an empty
            // one.
            insertOrUpdate(realm, (DBTeamInvite) objects.next(), cache);
        }
    }

    public static DBTeamInvite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DBTeamInvite object = new DBTeamInvite();
        // The JSON fills a new unmanaged DBTeamInvite before anything touches the Realm, so a
        // JSONException leaves nothing copied.
        realm.getSchema().getColumnInfo(DBTeamInvite.class).fromJson(object, json);
        return copyOrUpdate(realm, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBTeamInvite createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBTeamInvite object = new DBTeamInvite();
        // The stream variant has no update parameter and always copies with false.
        realm.getSchema().getColumnInfo(DBTeamInvite.class).fromJson(object, reader);
        return copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public static DBTeamInvite createDetachedCopy(DBTeamInvite realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy goes into a new unmanaged DBTeamInvite.
        return Realm.detachedCopy(realmObject, new DBTeamInvite(), currentDepth, maxDepth, cache);
    }
}
