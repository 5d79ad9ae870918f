/*
 * The remote search contract: hot words, the result types of a keyword, and the paged author and
 * work results. SearchRemoteRepository answers it from SearchApi; SearchRepository forwards to it.
 */
package unnamed;

import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;

import java.util.List;

import io.reactivex.Observable;

public interface SearchRemoteSource {

    Observable<List<JHotWordResponse>> hotWords();

    Observable<List<JKeyWordTypeResponse>> searchType(String keyword);

    Observable<JKeyWordSearchAuthorResponse> searchAuthor(String keyword, String type, int page, int size);

    Observable<JKeyWordSearchWorksResponse> searchContent(String keyword, String type, int page, int size);
}
