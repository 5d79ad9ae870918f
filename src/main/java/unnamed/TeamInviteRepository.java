/*
 * Stores and reads team-invite records in the Realm database, converting between MTTeamInvite and
 * the stored DBTeamInvite through ModelConverter at every boundary. Most operations run their
 * Realm work inside RealmExecutor.result with the kept context and hand back an Observable.
 * saveInviteRecordBlock and the two-argument getLocalInviteRecord instead open the default Realm
 * on the calling thread and return directly. Writes use insertOrUpdate, so a stored record with
 * the same primary key is replaced rather than duplicated.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.db.model.DBTeamInvite;
import com.solmerio.jimu.model.MTTeamInvite;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

public class TeamInviteRepository implements TeamInviteDataSource {

    private static volatile TeamInviteDataSource instance = null;

    private Context context;

    private TeamInviteRepository(Context context) {
        this.context = context;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever they pass, until destroyInstance runs.
     */
    public static TeamInviteDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (TeamInviteRepository.class) {
                if (instance == null) {
                    instance = new TeamInviteRepository(context);
                }
            }
        }
        return instance;
    }


    @Override
    public Observable<Boolean> clearLocalList() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Deletes every stored invite regardless of project or phone.
                realm.where(DBTeamInvite.class).findAll().deleteAllFromRealm();
                return true;
            }
        });
    }

    @Override
    public Observable<MTTeamInvite> getLocalInviteRecord(String projectId) {
        return RealmExecutor.result(context, new Function<Realm, MTTeamInvite>() {
            @Override
            public MTTeamInvite apply(Realm realm) throws Exception {
                RealmResults<DBTeamInvite> dbInviteList = realm.where(DBTeamInvite.class).equalTo("projectId", projectId).findAll();
                // With several matches only the first is converted; with none, an empty
                // MTTeamInvite is emitted instead of null.
                if (dbInviteList.size() > 0) {
                    return ModelConverter.DB2MT(dbInviteList.first());
                }
                return new MTTeamInvite();
            }
        });
    }

    @Override
    public Observable<List<MTTeamInvite>> getLocalInviteRecordList(String phoneNo) {
        return RealmExecutor.result(context, new Function<Realm, List<MTTeamInvite>>() {
            @Override
            public List<MTTeamInvite> apply(Realm realm) throws Exception {
                RealmResults<DBTeamInvite> dbInviteList = realm.where(DBTeamInvite.class).equalTo("phoneNo", phoneNo).findAll();
                List<MTTeamInvite> list = new ArrayList<>();
                // Converts each match into a new list; a phone with no records yields an empty
                // list, never null.
                for (int i = 0; i < dbInviteList.size(); i++) {
                    list.add(ModelConverter.DB2MT(dbInviteList.get(i)));
                }
                return list;
            }
        });
    }

    @Override
    public boolean saveInviteRecordBlock(MTTeamInvite teamInvite) {
        // Opens the default Realm on the calling thread and writes inside its own transaction, so
        // the call blocks until the commit; it always returns true.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(ModelConverter.MT2DB(teamInvite));
        realm.commitTransaction();
        realm.close();
        return true;
    }

    @Override
    public Observable<Boolean> saveInviteRecordList(MTTeamInvite teamInvite) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Same single-record write as saveInviteRecordBlock, but run through RealmExecutor
                // and reported as an Observable.
                realm.insertOrUpdate(ModelConverter.MT2DB(teamInvite));
                return true;
            }
        });
    }

    @Override
    public MTTeamInvite getLocalInviteRecord(String projectId, String phoneNo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Filters by projectId first and then narrows those results by phoneNo, so a match
            // needs both values.
            RealmResults<DBTeamInvite> dbTeamInviteList = realm.where(DBTeamInvite.class)
                    .equalTo("projectId", projectId).findAll()
                    .where()
                    .equalTo("phoneNo", phoneNo).findAll();
            realm.commitTransaction();
            // Returns null both when no record matches and when the lookup throws; the Realm is
            // closed in either case.
            if (dbTeamInviteList.size() > 0) {
                DBTeamInvite teamInvite = dbTeamInviteList.first();
                return ModelConverter.DB2MT(teamInvite);
            }
            return null;
        } catch (Exception e) {
        } finally {
            realm.close();
        }
        return null;
    }

    @Override
    public Observable<Boolean> saveInviteRecordList(List<MTTeamInvite> teamInvite) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Converts the whole list first and writes it in one insertOrUpdate call; an empty
                // list writes nothing and still emits true.
                List<DBTeamInvite> output = new ArrayList<>();
                for (int i = 0; i < teamInvite.size(); i++) {
                    output.add(ModelConverter.MT2DB(teamInvite.get(i)));
                }
                realm.insertOrUpdate(output);
                return true;
            }
        });
    }
}
