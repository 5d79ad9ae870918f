/*
 * A local store for user data. User records live in Realm as DBUser and are converted to and from
 * MTUser by ModelConverter. The current phone number is kept in SpUtils preferences. Per-type
 * user-info responses are cached as JSON in DBHomeCache rows keyed by type plus cid.
 * RealmExecutor.result wraps each Realm operation in an Observable, and access goes through a
 * double-checked singleton that keeps the Context from its first creation.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.solmerio.jimu.db.model.DBHomeCache;
import com.solmerio.jimu.db.model.DBUser;
import com.solmerio.jimu.model.MTUser;
import com.solmerio.jimu.response.JMUserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Description:用户信息DataManager
 */

public class UserInfoRepository implements UserRepository{
    /**
     * Typed as the UserRepository interface, so callers of getInstance see only that interface.
     */
    private static volatile UserRepository instance;
    private Context context;
    private UserInfoRepository(Context context){
        this.context = context;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The Context is captured only on the first call, or the first after destroyInstance; later
     * calls return the existing instance whatever context they pass.
     */
    public static UserRepository getInstance(Context context){
        if (instance == null){
            synchronized (UserInfoRepository.class){
                if(instance == null){
                    instance = new UserInfoRepository(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Boolean> clearUserInfo() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Deletes every DBUser row; the Boolean is the value deleteAllFromRealm returns.
                return realm.where(DBUser.class).findAll().deleteAllFromRealm();
            }
        });
    }

    @Override
    public String getCurrentUserPhone() {
        // The key must match the one saveCurrentUserPhone writes.
        return SpUtils.getInstance().getString("CurrentUserPhone");
    }

    @Override
    public void saveCurrentUserPhone(String mobileNo) {
        SpUtils.getInstance().commit("CurrentUserPhone",mobileNo);
    }

    @Override
    public Observable<List<MTUser>> getUserInfo() {
        return RealmExecutor.result(context, new Function<Realm, List<MTUser>>() {
            @Override
            public List<MTUser> apply(Realm realm) throws Exception {
                List<MTUser> list = new ArrayList<>();
                RealmResults<DBUser> userList = realm.where(DBUser.class).findAll();
                // Each DBUser is converted to an MTUser in query order; an empty table gives an
                // empty list.
                for (int i = 0; i < userList.size(); i++){
                    list.add(ModelConverter.DB2MT(userList.get(i)));
                }
                return list;
            }
        });
    }

    @Override
    public Observable<MTUser> saveUserInfo(final MTUser user) {
        return RealmExecutor.result(context, new Function<Realm, MTUser>() {
            @Override
            public MTUser apply(Realm realm) throws Exception {
                DBUser dbUser = ModelConverter.MT2DB(user);
                // Only one user is kept: drop the stored ones before inserting
                realm.where(DBUser.class).findAll().deleteAllFromRealm();
                realm.insertOrUpdate(dbUser);
                return user;
            }
        });
    }

    @Override
    public Observable<MTUser> updateUserInfo(final MTUser user) {
        return RealmExecutor.result(context, new Function<Realm, MTUser>() {
            @Override
            public MTUser apply(Realm realm) throws Exception {
                // Unlike saveUserInfo, other rows are kept; insertOrUpdate replaces the row with
                // the same primary key or adds a new one.
                realm.insertOrUpdate(ModelConverter.MT2DB(user));
                return user;
            }
        });
    }

    @Override
    public Observable<MTUser> getUserInfo(final String phone) {
        return RealmExecutor.result(context, new Function<Realm, MTUser>() {
            @Override
            public MTUser apply(Realm realm) throws Exception {

                // Matches on the phoneNo field; if several rows match, only the first is used.
                RealmQuery<DBUser> realmQuery = realm.where(DBUser.class).equalTo("phoneNo",phone);
                // With no match, an empty MTUser is returned instead of null, so subscribers still
                // get a value.
                if (realmQuery.findFirst() == null){
                    return new MTUser();
                }
                // Calling findFirst here runs the query a second time.
                return ModelConverter.DB2MT(realmQuery.findFirst());
            }
        });
    }

    @Override
    public Observable<Boolean> saveUserInfo(final String type, final int cid, final JMUserInfoResponse jmUserInfoResponse) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // The cache key is type and cid joined as strings, e.g. type "follow" and cid 12
                // give "follow12".
                RealmResults<DBHomeCache> results1 =  realm.where(DBHomeCache.class).equalTo("_id",type+cid).findAll();

                if (results1 != null && !results1.isEmpty()){
                    // An existing row is updated in place with the new JSON and written back.
                    DBHomeCache homeCache = results1.first();
                    homeCache.setContent(gson.toJson(jmUserInfoResponse));
                    realm.insertOrUpdate(homeCache);
                }else {
                    // A new row uses the same joined key and also stores cid and type as separate
                    // fields.
                    DBHomeCache homeCache = new DBHomeCache();
                    homeCache.set_id(type+cid);
                    homeCache.setCid(cid);
                    homeCache.setType(type);
                    homeCache.setContent(gson.toJson(jmUserInfoResponse));
                    realm.insertOrUpdate(homeCache);
                }
                // Returns true on both paths.
                return true;
            }
        });
    }

    /**
     * An instance field, so it is set up at construction, before any method runs, and is shared by
     * both cache methods.
     */
    private Gson gson = new Gson();
    @Override
    public Observable<JMUserInfoResponse> getLocalUserInfo(final String type, final int cid) {
        return RealmExecutor.result(context, new Function<Realm, JMUserInfoResponse>() {
            @Override
            public JMUserInfoResponse apply(Realm realm) throws Exception {
                // Looks up the same type+cid key that saveUserInfo writes.
                RealmResults<DBHomeCache> results2 =  realm.where(DBHomeCache.class).equalTo("_id",type+cid).findAll();

                JMUserInfoResponse jmUserInfoResponse;
                if (results2 != null && !results2.isEmpty()){
                    try {
                        DBHomeCache homeCache = results2.first();
                        jmUserInfoResponse = gson.fromJson(homeCache.getContent(),JMUserInfoResponse.class);
                        return jmUserInfoResponse;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // With no cached row, or a failed parse, the caller gets a new empty
                // JMUserInfoResponse.
                return new JMUserInfoResponse();
            }
        });
    }
}
