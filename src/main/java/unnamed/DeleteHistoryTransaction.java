/*
 * A Realm transaction, queued by ClearHistoryCall, that deletes the first DBSearchHistory row
 * whose keyword equals that call's history keyword.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBSearchHistory;

import io.realm.Realm;

class DeleteHistoryTransaction implements Realm.Transaction {

    final ClearHistoryCall clearHistoryCall;

    DeleteHistoryTransaction(ClearHistoryCall clearHistoryCall) {
        this.clearHistoryCall = clearHistoryCall;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(DBSearchHistory.class).equalTo("keyword", clearHistoryCall.history.getKeyword()).findAll().deleteFromRealm(0);
    }
}
