/*
 * Provides remote search as a singleton that forwards hot-word, author, content and type searches
 * to the SearchApi given on the first getInstance call. Each method returns that API's Observable
 * unchanged, leaving scheduling and errors to the subscriber.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;

import io.reactivex.Observable;

import java.util.List;

public class SearchRemoteRepository implements SearchRemoteSource {

    private SearchApi api;

    private static volatile SearchRemoteSource instance;

    private SearchRemoteRepository(Context context, SearchApi api) {
        this.api = api;
    }

    /**
     * Arguments after the first call are ignored. The outer null check skips locking, and the
     * inner one prevents two instances under a race.
     */
    public static SearchRemoteSource getInstance(Context context, SearchApi api) {
        if(instance == null) {
            synchronized (SearchRemoteRepository.class) {
                if(instance == null) {
                    instance = new SearchRemoteRepository(context, api);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the field without locking, so the next getInstance builds a new instance around
     * whatever api it is given.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<List<JHotWordResponse>> hotWords() {
        return api.hotWords();
    }

    @Override
    public Observable<JKeyWordSearchAuthorResponse> searchAuthor(String words, String orderName, int orderVal, int page) {
        return api.searchAuthor(words, orderName, orderVal, page);
    }

    @Override
    public Observable<JKeyWordSearchWorksResponse> searchContent(String words, String orderName, int orderVal, int page) {
        return api.searchContent(words, orderName, orderVal, page);
    }

    @Override
    public Observable<List<JKeyWordTypeResponse>> searchType(String words) {
        return api.searchType(words);
    }
}
