/*
 * Declares the search-history operations: load all saved entries, save one entry, clear one entry
 * and clear all of them, each with an Observable result.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBSearchHistory;

import java.util.List;

public interface SearchHistoryDataSource {

    io.reactivex.Observable<List<DBSearchHistory>> getSearchHistory();

    io.reactivex.Observable<Boolean> saveSearchHistory(DBSearchHistory history);

    io.reactivex.Observable<Boolean> clearSearchHistory(DBSearchHistory history);

    io.reactivex.Observable<Boolean> clearAllSearchHistory();

}
