/*
 * Retrofit service behind ContentRepositoryImpl: the home, channel, category, ranking, follow-feed,
 * topic, opinion and work-detail reads. Every call is a GET on the ServerUrl base whose answer's
 * data is the returned type; paged calls take page and size.
 */
package unnamed;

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
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method maps one GET path, relative to the Retrofit base URL, to an RxJava Observable;
 * parameters become query-string pairs, Retrofit leaves out a query whose String value is null,
 * and the int page, size and id values are always sent.
 */
public interface ContentApi {

    /**
     * The top categories take no parameters; getCategoryWorksById then pages through one
     * category's works by its id.
     */
    @GET("square/category/top")
    Observable<List<JMChannelResponse.Category>> getCategoryTop();

    @GET("square/category/works")
    Observable<JMPageResponse<JMWorks>> getCategoryWorksById(@Query("id") int id, @Query("page") int page, @Query("size") int size);

    /**
     * The Java name taxonomyId is sent under the query key id, the same key getChannelInfo uses.
     */
    @GET("square/channel/head")
    Observable<JMChannelHeadInfoResponse> getChannelHeadInfo(@Query("id") int taxonomyId);

    @GET("square/channel/info")
    Observable<List<JMChannelResponse>> getChannelInfo(@Query("id") int id);

    /**
     * Only the dynamic feed is paged here; the two guess-like lists below come back as whole lists
     * with no parameters.
     */
    @GET("square/follow/dynamic")
    Observable<JMUserDynamicResponse> getDynamicWorks(@Query("page") int page, @Query("size") int size);

    @GET("square/follow/guessLike")
    Observable<List<JMGuessLikeUser>> getGuessLike();

    @GET("square/follow/guessLikeWorks")
    Observable<List<JMGuessLikeUser>> getGuessLikeWorks();

    /**
     * The home feed is paged by page and size, and the hot article and video calls below also take
     * a page and size beside their ids.
     */
    @GET("square/home/feeds")
    Observable<JMHomeFeedResponse> getHomeFeeds(@Query("page") int page, @Query("size") int size);

    /**
     * ids is the comma-separated list of article ids of the channel block.
     */
    @GET("square/home/hotArticles")
    Observable<List<JMChannelResponse.Data.Content>> getHomeHotArticles(@Query("ids") String ids, @Query("page") int page, @Query("size") int size);

    /**
     * Unlike the article and video calls beside it, this one sends only ids, with no page or size.
     */
    @GET("square/home/hotAuthors")
    Observable<List<JMChannelResponse.Creator>> getHomeHotAuthors(@Query("ids") String ids);

    @GET("square/home/hotVideos")
    Observable<List<JMChannelResponse.Data.Content>> getHomeHotVideos(@Query("ids") String ids, @Query("page") int page, @Query("size") int size);

    @GET("square/creator/hot")
    Observable<JMPageResponse<JMChannelResponse.Creator>> getHotCreators(@Query("page") int page, @Query("size") int size);

    /**
     * The three ranking calls differ only in their path and share the JMWorks page shape, so a
     * screen can swap one for another by period.
     */
    @GET("square/rank/all")
    Observable<JMPageResponse<JMWorks>> getRankTopAll(@Query("page") int page, @Query("size") int size);

    @GET("square/rank/month")
    Observable<JMPageResponse<JMWorks>> getRankTopMonth(@Query("page") int page, @Query("size") int size);

    @GET("square/rank/week")
    Observable<JMPageResponse<JMWorks>> getRankTopWeek(@Query("page") int page, @Query("size") int size);

    @GET("square/follow/recommendCreators")
    Observable<List<JMGuessLikeUser>> getRecommendCreatorsWorks();

    @GET("square/today/articles")
    Observable<JMPageResponse<JMWorks>> getTodayArticleList(@Query("page") int page, @Query("size") int size);

    @GET("square/today/videos")
    Observable<JMPageResponse<JMWorks>> getTodayVideoList(@Query("page") int page, @Query("size") int size);

    /**
     * Topic hot ranks and the topic index have their own response types but are paged the same
     * way.
     */
    @GET("square/topic/hotRank")
    Observable<JMTopicHotRankResponse> getTopicHotRanks(@Query("page") int page, @Query("size") int size);

    @GET("square/topic/index")
    Observable<JMTopicIndexResponse> getTopicIndex(@Query("page") int page, @Query("size") int size);

    /**
     * The topic, a single opinion and a topic's paged opinions all come as JMTopicInfoResponse, so
     * one model carries both topics and opinions.
     */
    @GET("square/topic/info")
    Observable<JMTopicInfoResponse> getTopicInfo(@Query("topicId") String topicId);

    @GET("square/opinion/info")
    Observable<JMTopicInfoResponse> getTopicOpinionInfo(@Query("opinionId") String opinionId);

    @GET("square/topic/opinions")
    Observable<JMPageResponse<JMTopicInfoResponse>> getTopicOpinionList(@Query("topicId") String topicId, @Query("page") int page, @Query("size") int size);

    /**
     * Takes both a user uuid and a work id; a null uuid drops that key from the query.
     */
    @GET("square/work/recommend")
    Observable<List<JMUserWorkRecommend>> getUserWorkRecommend(@Query("uuid") String uuid, @Query("workId") String workId);

    @GET("square/work/detail")
    Observable<JMWorkDetail> getWorkDetail(@Query("workId") String workId);

    /**
     * Returns bare strings for the given work id, unlike getWorkDetail which returns the full
     * detail model.
     */
    @GET("square/work/rand")
    Observable<List<String>> getWorkDetailRand(@Query("workId") String workId);
}
