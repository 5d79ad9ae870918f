/*
 * Declares reactive draft-record operations: list all records or filter them by a search string,
 * save one, delete one, or delete all, with save and delete results reported as Booleans.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBDraft;

import java.util.List;

import io.reactivex.Observable;

public interface DraftHistoryApi {

    Observable<List<DBDraft>> getDbraftHistory(String search);
    Observable<List<DBDraft>> getDbraftHistory();
    Observable<Boolean> saveDbraftHistory(DBDraft model);
    Observable<Boolean> clearDbraftHistory(DBDraft model);
    Observable<Boolean> clearAllDbraftHistory();
}
