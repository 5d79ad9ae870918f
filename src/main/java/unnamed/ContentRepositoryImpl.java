/*
 * Exposes the content queries of ContentApiService through one shared object that hands every call
 * straight to a ContentApi and returns that API's result unchanged, with no caching, mapping or
 * error handling of its own. Callers must go through getInstance first, because the constructor is
 * private. Whichever ContentApi is given on the first call is the one every later query uses.
 * Paging, cursor and id arguments pass through untouched, so their ranges and meanings are set by
 * ContentApi.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.JMChannelHeadInfoResponse;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.response.JMHomeFeedResponse;
import com.solmerio.jimu.response.JMPageResponse;
import com.solmerio.jimu.response.JMTopicHotRankResponse;
import com.solmerio.jimu.response.JMTopicIndexResponse;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.response.JMUserDynamicResponse;
import com.solmerio.jimu.response.JMUserWorkRecommend;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.response.JMWorks;

import java.util.List;

import io.reactivex.Observable;

public class ContentRepositoryImpl implements ContentApiService {

    /**
     * Set once in the constructor and never replaced, so all queries share this one delegate.
     */
    private ContentApi api;
    /**
     * volatile makes the fully built object visible to threads that read it in the unlocked first
     * check of getInstance.
     */
    private static volatile ContentRepositoryImpl instance;

    /**
     * The context argument is accepted but not stored anywhere.
     */
    private ContentRepositoryImpl(Context context, ContentApi api) {

        this.api = api;
    }

    /**
     * Creates the shared object lazily with double-checked locking. Once it exists, the context
     * and api passed here are ignored, so a later call with a different ContentApi still returns
     * the object bound to the first one.
     */
    public static ContentRepositoryImpl getInstance(Context context, ContentApi api) {
        if (instance == null) {
            // Only threads that saw null take the lock, so calls made after creation never
            // synchronize.
            synchronized (SingletonLock.class) {
                // Checked again under the lock because another thread may have created the object
                // between the first check and getting the lock; without this, two objects could be
                // built and one api silently dropped.
                if (instance == null) {
                    instance = new ContentRepositoryImpl(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<List<JMChannelResponse.Category>> getCategoryTop() {
        return api.getCategoryTop();
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getCategoryWorksById(int id, int page, int limit) {
        return api.getCategoryWorksById(id, page, limit);
    }

    @Override
    public Observable<JMChannelHeadInfoResponse> getChannelHeadInfo(int taxonomyId) {
        return api.getChannelHeadInfo(taxonomyId);
    }

    @Override
    public Observable<List<JMChannelResponse>> getChannelInfo(int id) {
        return api.getChannelInfo(id);
    }

    @Override
    public Observable<JMUserDynamicResponse> getDynamicWorks(int page, int limit) {
        return api.getDynamicWorks(page, limit);
    }

    @Override
    public Observable<List<JMGuessLikeUser>> getGuessLike() {
        return api.getGuessLike();
    }

    @Override
    public Observable<List<JMGuessLikeUser>> getGuessLikeWorks() {
        return api.getGuessLikeWorks();
    }

    @Override
    public Observable<JMHomeFeedResponse> getHomeFeeds(int q, int pn) {
        return api.getHomeFeeds(q, pn);
    }

    /**
     * The query string q, page number pn and page size ps are forwarded in the same order, with no
     * defaults or bounds applied.
     */
    @Override
    public Observable<List<JMChannelResponse.Data.Content>> getHomeHotArticles(String q, int pn, int ps) {
        return api.getHomeHotArticles(q, pn, ps);
    }

    @Override
    public Observable<List<JMChannelResponse.Creator>> getHomeHotAuthors(String q) {
        return api.getHomeHotAuthors(q);
    }

    @Override
    public Observable<List<JMChannelResponse.Data.Content>> getHomeHotVideos(String q, int pn, int ps) {
        return api.getHomeHotVideos(q, pn, ps);
    }

    @Override
    public Observable<JMPageResponse<JMChannelResponse.Creator>> getHotCreators(int page, int limit) {
        return api.getHotCreators(page, limit);
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getRankTopAll(int page, int size) {
        return api.getRankTopAll(page, size);
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getRankTopMonth(int page, int size) {
        return api.getRankTopMonth(page, size);
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getRankTopWeek(int page, int size) {
        return api.getRankTopWeek(page, size);
    }

    @Override
    public Observable<List<JMGuessLikeUser>> getRecommendCreatorsWorks() {
        return api.getRecommendCreatorsWorks();
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getTodayArticleList(int page, int limit) {
        return api.getTodayArticleList(page, limit);
    }

    @Override
    public Observable<JMPageResponse<JMWorks>> getTodayVideoList(int page, int limit) {
        return api.getTodayVideoList(page, limit);
    }

    /**
     * Topic lists page by a cursor rather than a page number, and the cursor is passed on without
     * interpretation.
     */
    @Override
    public Observable<JMTopicHotRankResponse> getTopicHotRanks(int cursor, int ps) {
        return api.getTopicHotRanks(cursor, ps);
    }

    @Override
    public Observable<JMTopicIndexResponse> getTopicIndex(int cursor, int ps) {
        return api.getTopicIndex(cursor, ps);
    }

    @Override
    public Observable<JMTopicInfoResponse> getTopicInfo(String id) {
        return api.getTopicInfo(id);
    }

    @Override
    public Observable<JMTopicInfoResponse> getTopicOpinionInfo(String id) {
        return api.getTopicOpinionInfo(id);
    }

    @Override
    public Observable<JMPageResponse<JMTopicInfoResponse>> getTopicOpinionList(String id, int page, int limit) {
        return api.getTopicOpinionList(id, page, limit);
    }

    @Override
    public Observable<List<JMUserWorkRecommend>> getUserWorkRecommend(String userId, String from) {
        return api.getUserWorkRecommend(userId, from);
    }

    @Override
    public Observable<JMWorkDetail> getWorkDetail(String userId) {
        return api.getWorkDetail(userId);
    }

    @Override
    public Observable<List<String>> getWorkDetailRand(String userId) {
        return api.getWorkDetailRand(userId);
    }
}
