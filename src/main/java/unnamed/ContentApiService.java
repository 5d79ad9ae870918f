/*
 * The content contract that ContentRepositoryImpl answers from the ContentApi service and
 * ChannelRepository forwards to it: home, channel, category, ranking, follow-feed, topic, opinion and
 * work-detail reads, each an Observable of the server's answer.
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

/**
 * Plain signatures with no HTTP annotations, so callers depend on this contract rather than on
 * Retrofit; each method has a same-named counterpart on ContentApi with the same parameter and
 * return types.
 */
public interface ContentApiService {

    Observable<List<JMChannelResponse.Category>> getCategoryTop();

    /**
     * Here and in the other paged reads, page and size are plain ints with no range kept by this
     * contract; where paging starts is the server's rule.
     */
    Observable<JMPageResponse<JMWorks>> getCategoryWorksById(int id, int page, int size);

    /**
     * Matches ContentApi.getChannelHeadInfo, where the same value goes out under the id query key.
     */
    Observable<JMChannelHeadInfoResponse> getChannelHeadInfo(int taxonomyId);

    Observable<List<JMChannelResponse>> getChannelInfo(int id);

    Observable<JMUserDynamicResponse> getDynamicWorks(int page, int size);

    Observable<List<JMGuessLikeUser>> getGuessLike();

    Observable<List<JMGuessLikeUser>> getGuessLikeWorks();

    Observable<JMHomeFeedResponse> getHomeFeeds(int page, int size);

    /**
     * ids is one comma-separated string rather than a list, as for the matching ContentApi call.
     */
    Observable<List<JMChannelResponse.Data.Content>> getHomeHotArticles(String ids, int page, int size);

    /**
     * Hot authors take no page or size, so callers cannot page them through this contract.
     */
    Observable<List<JMChannelResponse.Creator>> getHomeHotAuthors(String ids);

    Observable<List<JMChannelResponse.Data.Content>> getHomeHotVideos(String ids, int page, int size);

    Observable<JMPageResponse<JMChannelResponse.Creator>> getHotCreators(int page, int size);

    Observable<JMPageResponse<JMWorks>> getRankTopAll(int page, int size);

    Observable<JMPageResponse<JMWorks>> getRankTopMonth(int page, int size);

    Observable<JMPageResponse<JMWorks>> getRankTopWeek(int page, int size);

    Observable<List<JMGuessLikeUser>> getRecommendCreatorsWorks();

    Observable<JMPageResponse<JMWorks>> getTodayArticleList(int page, int size);

    Observable<JMPageResponse<JMWorks>> getTodayVideoList(int page, int size);

    Observable<JMTopicHotRankResponse> getTopicHotRanks(int page, int size);

    Observable<JMTopicIndexResponse> getTopicIndex(int page, int size);

    Observable<JMTopicInfoResponse> getTopicInfo(String topicId);

    Observable<JMTopicInfoResponse> getTopicOpinionInfo(String opinionId);

    /**
     * Opinions of a topic come back paged, each as a JMTopicInfoResponse like a single topic.
     */
    Observable<JMPageResponse<JMTopicInfoResponse>> getTopicOpinionList(String topicId, int page, int size);

    Observable<List<JMUserWorkRecommend>> getUserWorkRecommend(String uuid, String workId);

    Observable<JMWorkDetail> getWorkDetail(String workId);

    /**
     * Returns plain strings for a work, separate from the full detail that getWorkDetail gives.
     */
    Observable<List<String>> getWorkDetailRand(String workId);
}
