/*
 * Removes one search-history keyword for clearSearchHistory by queuing a DeleteHistoryTransaction
 * asynchronously and returning true at once, without waiting for it to finish.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBSearchHistory;

import io.reactivex.functions.Function;
import io.realm.Realm;

class ClearHistoryCall implements Function<Realm, Boolean> {

    final DBSearchHistory history;

    ClearHistoryCall(SearchHistoryRepository repo, DBSearchHistory history) {
        this.history = history;
    }

    @Override
    public Boolean apply(Realm realm) throws Exception {
        realm.executeTransactionAsync(new DeleteHistoryTransaction(this));
        return true;
    }
}
