/*
 * Keeps the search history in Realm as a singleton. Each operation is a Function over a Realm,
 * handed with the stored context to RealmExecutor.result, which yields the Observable. Saving
 * first removes an older entry with the same keyword, then inserts the new one, then drops the
 * oldest row if more than ten remain.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.db.model.DBSearchHistory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class SearchHistoryRepository implements SearchHistoryDataSource {

    /**
     * volatile backs the double-checked locking in getInstance. The context from the first call is
     * kept until destroyInstance.
     */
    private static volatile SearchHistoryDataSource instance;

    private Context context;

    private SearchHistoryRepository (Context context) {
        this.context = context;
    }

    public static SearchHistoryDataSource getInstance(Context context) {
        if(instance == null) {
            synchronized (SearchHistoryRepository.class) {
                if (instance == null) {
                    instance = new SearchHistoryRepository(context);
                }
            }
        }

        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<Boolean> clearAllSearchHistory() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Realm's deleteAll removes objects of every model class in this Realm, not only
                // DBSearchHistory rows.
                realm.deleteAll();
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> clearSearchHistory(final DBSearchHistory history) {
        // ClearHistoryCall starts an asynchronous transaction, so true is emitted before the row
        // is actually gone.
        return RealmExecutor.result(context, new ClearHistoryCall(this, history));
    }

    @Override
    public Observable<List<DBSearchHistory>> getSearchHistory() {
        return RealmExecutor.result(context, new Function<Realm, List<DBSearchHistory>>() {
            @Override
            public List<DBSearchHistory> apply(Realm realm) throws Exception {
                RealmResults<DBSearchHistory> results = realm.where(DBSearchHistory.class).findAll();
                results = results.sort("time", Sort.DESCENDING);
                // copyFromRealm returns detached objects, newest first, that stay usable after the
                // Realm closes.
                return realm.copyFromRealm(results);
            }
        });
    }

    @Override
    public Observable<Boolean> saveSearchHistory(final DBSearchHistory history) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                RealmResults<DBSearchHistory> results = realm.where(DBSearchHistory.class)
                        .equalTo("keyword", history.getKeyword())
                        .findAll();

                if(results != null) {
                    // Only the first match is removed, so a repeated keyword moves to the top
                    // instead of being duplicated.
                    results.deleteFirstFromRealm();
                }

                realm.insertOrUpdate(history);

                // keep at most 10 entries, dropping the oldest
                RealmResults<DBSearchHistory> allResults = realm.where(DBSearchHistory.class).findAll();
                allResults = allResults.sort("time", Sort.DESCENDING);
                // One row at most is removed per save. With 11 rows after the insert, the oldest
                // by time is deleted and 10 remain.
                if(allResults.size() > 10) {
                    allResults.deleteLastFromRealm();
                }
                return true;
            }
        });
    }
}
