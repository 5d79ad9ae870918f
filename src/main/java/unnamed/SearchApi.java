/*
 * Retrofit service behind SearchRemoteRepository: the hot words, the hit count per result type of a
 * keyword, and the paged work and author results.
 */
package unnamed;

import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("search/hotWords")
    Observable<List<JHotWordResponse>> hotWords();

    @GET("search/type")
    Observable<List<JKeyWordTypeResponse>> searchType(@Query("keyword") String keyword);

    @GET("search/author")
    Observable<JKeyWordSearchAuthorResponse> searchAuthor(@Query("keyword") String keyword, @Query("type") String type, @Query("page") int page, @Query("size") int size);

    @GET("search/works")
    Observable<JKeyWordSearchWorksResponse> searchContent(@Query("keyword") String keyword, @Query("type") String type, @Query("page") int page, @Query("size") int size);
}
