/*
 * Declares the search-history operations: load all saved entries, save one entry, clear one entry
 * and clear all of them, each with a z result.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBSearchHistory;

import java.util.List;

public interface SearchHistoryDataSource {

    io.reactivex.z<List<DBSearchHistory>> getSearchHistory();

    io.reactivex.z<Boolean> saveSearchHistory(DBSearchHistory history);

    io.reactivex.z<Boolean> clearSearchHistory(DBSearchHistory history);

    io.reactivex.z<Boolean> clearAllSearchHistory();

}
