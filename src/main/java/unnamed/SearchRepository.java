/*
 * Process-wide search repository that serves keyword search from a remote source and search
 * history from a local source. It only forwards calls, and every result is the delegate's
 * io.reactivex.Observable unchanged. getInstance builds the single instance lazily, so whichever sources
 * the first call passes are used for the life of the process.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.db.model.DBSearchHistory;
import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;

import java.util.List;

public class SearchRepository extends me.goldze.mvvmhabit.base.BaseModel implements SearchRemoteSource, SearchHistoryDataSource {

    /**
     * volatile lets a thread that reads a non-null instance outside the lock see it fully
     * constructed, which double-checked locking needs.
     */
    private static volatile SearchRepository instance = null;

    private SearchRemoteSource remoteSource;

    private SearchHistoryDataSource localSource;

    //使用双重校验锁保证只有一个实例
    public static SearchRepository getInstance(Context context, SearchRemoteSource remoteDataSource, SearchHistoryDataSource localDataSource) {
        // After the first call the arguments are ignored and the cached instance is returned.
        if (instance == null) {
            // The lock is taken on the CommentDataRepository class object, and the second null check
            // inside it stops two threads that both passed the first check from each creating an
            // instance.
            synchronized (CommentDataRepository.class) {
                if (instance == null) {
                    instance = new SearchRepository(context, remoteDataSource, localDataSource);
                }
            }
        }
        return instance;
    }

    private SearchRepository(Context context, SearchRemoteSource remoteDataSource, SearchHistoryDataSource localDataSource) {
        this.remoteSource = remoteDataSource;
        this.localSource = localDataSource;
    }

    @Override
    public io.reactivex.Observable<List<JHotWordResponse>> hotWords() {
        // Hot words, type search and author or content search go to remoteSource; page and
        // pageSize are passed through unchanged.
        return remoteSource.hotWords();
    }

    @Override
    public io.reactivex.Observable<List<JKeyWordTypeResponse>> searchType(String keyword) {
        return remoteSource.searchType(keyword);
    }

    @Override
    public io.reactivex.Observable<JKeyWordSearchAuthorResponse> searchAuthor(String keyword, String authorType, final int page, final int pageSize) {
        return remoteSource.searchAuthor(keyword, authorType, page, pageSize);
    }

    @Override
    public io.reactivex.Observable<JKeyWordSearchWorksResponse> searchContent(String keyword, String contentType, final int page,  final int pageSize) {
        return remoteSource.searchContent(keyword, contentType, page, pageSize);
    }

    @Override
    public io.reactivex.Observable<Boolean> saveSearchHistory(DBSearchHistory searchHistory) {
        // History operations, both save and clear, go to localSource.
        return localSource.saveSearchHistory(searchHistory);
    }

    @Override
    public io.reactivex.Observable<Boolean> clearSearchHistory(DBSearchHistory searchHistory) {
        return localSource.clearSearchHistory(searchHistory);
    }

    @Override
    public io.reactivex.Observable<Boolean> clearAllSearchHistory() {
        return localSource.clearAllSearchHistory();
    }

    @Override
    public io.reactivex.Observable<List<DBSearchHistory>> getSearchHistory() {
        return localSource.getSearchHistory();
    }
}
