/*
 * Keeps the H5 editor's drafts in Realm as DBDraft rows, one per user and draft type (photo,
 * topic, opinion_<topicId>...): the row's primary key is the type column, which holds the writer's
 * uuid and the type, so saving a type again replaces that user's draft only, and reads by type
 * give the drafts of the user logged in now (AppState).
 * Each operation runs through RealmExecutor and reads come back as copies that outlive the Realm.
 * One shared instance keeps the Context of its first getInstance call.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.db.model.DBDraft;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class DraftLocalRepository implements DraftHistoryApi {

    private static volatile DraftLocalRepository instance;

    private Context context;

    private DraftLocalRepository(Context context) {
        this.context = context;
    }

    public static DraftLocalRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DraftLocalRepository.class) {
                if (instance == null) {
                    instance = new DraftLocalRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * The key of a user's draft of one type.
     */
    private static String key(String uuid, String type) {
        return uuid + "/" + type;
    }

    /**
     * The current user's drafts of one type; the search string is the type.
     */
    @Override
    public Observable<List<DBDraft>> getDbraftHistory(String search) {
        return RealmExecutor.result(context, new Function<Realm, List<DBDraft>>() {
            @Override
            public List<DBDraft> apply(Realm realm) throws Exception {
                return realm.copyFromRealm(realm.where(DBDraft.class).equalTo("type", key(AppState.getUserInfo().getUuid(), search)).findAll());
            }
        });
    }

    @Override
    public Observable<List<DBDraft>> getDbraftHistory() {
        return RealmExecutor.result(context, new Function<Realm, List<DBDraft>>() {
            @Override
            public List<DBDraft> apply(Realm realm) throws Exception {
                return realm.copyFromRealm(realm.where(DBDraft.class).findAll());
            }
        });
    }

    @Override
    public Observable<Boolean> saveDbraftHistory(DBDraft model) {
        String type = key(model.getUuid(), model.getType());
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                String original = model.getType();
                model.setType(type);
                try {
                    realm.insertOrUpdate(model);
                } finally {
                    model.setType(original);
                }
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> clearDbraftHistory(DBDraft model) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                return realm.where(DBDraft.class).equalTo("type", key(model.getUuid(), model.getType())).findAll().deleteAllFromRealm();
            }
        });
    }

    @Override
    public Observable<Boolean> clearAllDbraftHistory() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.where(DBDraft.class).findAll().deleteAllFromRealm();
                return true;
            }
        });
    }
}
