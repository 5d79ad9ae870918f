/*
 * Process-wide repository that answers content queries by delegating each call unchanged to one of
 * two sources: network calls go to remoteApi, cached reads and writes go to localCache. It
 * implements both interfaces itself so callers depend on one object. getInstance builds the single
 * instance lazily with double-checked locking; the first call's arguments fix both sources for the
 * rest of the process. Every method returns the delegate's Observable as is, so threading, errors
 * and emission count are whatever that source gives.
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

import io.reactivex.Observable;

import java.util.List;

public class ChannelRepository
  extends me.goldze.mvvmhabit.base.BaseModel
  implements ContentApiService, HomeTopicCache
{
  /**
   * volatile so a thread that sees a non-null INSTANCE also sees the fields set by the
   * constructor.
   */
  private static volatile ChannelRepository INSTANCE;
  private HomeTopicCache localCache;
  private ContentApiService remoteApi;

  /**
   * Private, so instances come only from getInstance.
   */
  private ChannelRepository(Context context, ContentApiService remoteApi, HomeTopicCache localCache, AppConfig appConfig)
  {
    this.remoteApi = remoteApi;
    this.localCache = localCache;
  }

  public static ChannelRepository getInstance(Context context, ContentApiService remoteApi, HomeTopicCache localCache, AppConfig appConfig)
  {
    // Fast path without locking once the instance exists; later calls return it and ignore their
    // arguments.
    if (INSTANCE == null) {
      synchronized (CommentDataRepository.class)
      {
        // Checked again under the lock so two threads racing past the first check build only one
        // instance.
        if (INSTANCE == null) {
          INSTANCE = new ChannelRepository(context, remoteApi, localCache, appConfig);
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public Observable<List<JMChannelResponse.Category>> getCategoryTop()
  {
    // Network-backed, like every method below that neither reads nor writes the cache.
    return this.remoteApi.getCategoryTop();
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getCategoryWorksById(int categoryId, int page, int size)
  {
    // Paging arguments pass through untouched; any bounds are up to remoteApi.
    return this.remoteApi.getCategoryWorksById(categoryId, page, size);
  }

  @Override
  public Observable<JMChannelHeadInfoResponse> getChannelHeadInfo(int channelId)
  {
    return this.remoteApi.getChannelHeadInfo(channelId);
  }

  @Override
  public Observable<List<JMChannelResponse>> getChannelInfo(int channelId)
  {
    return this.remoteApi.getChannelInfo(channelId);
  }

  @Override
  public Observable<JMUserDynamicResponse> getDynamicWorks(int page, int size)
  {
    return this.remoteApi.getDynamicWorks(page, size);
  }

  @Override
  public Observable<List<JMGuessLikeUser>> getGuessLike()
  {
    // getGuessLike and getGuessLikeWorks reach separate remote methods despite sharing a result
    // type.
    return this.remoteApi.getGuessLike();
  }

  @Override
  public Observable<List<JMGuessLikeUser>> getGuessLikeWorks()
  {
    return this.remoteApi.getGuessLikeWorks();
  }

  @Override
  public Observable<List<JMChannelResponse>> getHomeCache(String cacheKey, int cacheType)
  {
    // Cache read keyed by cacheKey and cacheType; pairs with saveHomeCache, which takes the same
    // key and type.
    return this.localCache.getHomeCache(cacheKey, cacheType);
  }

  @Override
  public Observable<JMHomeFeedResponse> getHomeFeeds(int page, int size)
  {
    // Fresh feed from the network; storing it locally needs a separate saveHomeFeed call.
    return this.remoteApi.getHomeFeeds(page, size);
  }

  @Override
  public Observable<List<JMChannelResponse.Data.Content>> getHomeHotArticles(String cacheKey, int page, int size)
  {
    // cacheKey is forwarded to the remote call too, not used to read the cache here.
    return this.remoteApi.getHomeHotArticles(cacheKey, page, size);
  }

  @Override
  public Observable<List<JMChannelResponse.Creator>> getHomeHotAuthors(String cacheKey)
  {
    return this.remoteApi.getHomeHotAuthors(cacheKey);
  }

  @Override
  public Observable<List<JMChannelResponse.Data.Content>> getHomeHotVideos(String cacheKey, int page, int size)
  {
    return this.remoteApi.getHomeHotVideos(cacheKey, page, size);
  }

  @Override
  public Observable<JMPageResponse<JMChannelResponse.Creator>> getHotCreators(int page, int size)
  {
    return this.remoteApi.getHotCreators(page, size);
  }

  @Override
  public Observable<JMTopicIndexResponse> getLocalTopicIndex(String cacheKey, int cacheType)
  {
    // Cached topic index; the network version is getTopicIndex, and saveTopicIndex stores one.
    return this.localCache.getLocalTopicIndex(cacheKey, cacheType);
  }

  @Override
  public Observable<JMTopicHotRankResponse> getLocalTopicRanks(String cacheKey, int cacheType)
  {
    // Cached topic ranks, the local counterpart of getTopicHotRanks.
    return this.localCache.getLocalTopicRanks(cacheKey, cacheType);
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getRankTopAll(int page, int size)
  {
    // The three rank calls differ only in which remote method they reach.
    return this.remoteApi.getRankTopAll(page, size);
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getRankTopMonth(int page, int size)
  {
    return this.remoteApi.getRankTopMonth(page, size);
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getRankTopWeek(int page, int size)
  {
    return this.remoteApi.getRankTopWeek(page, size);
  }

  @Override
  public Observable<List<JMGuessLikeUser>> getRecommendCreatorsWorks()
  {
    return this.remoteApi.getRecommendCreatorsWorks();
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getTodayArticleList(int page, int size)
  {
    // The article and video lists share the paged JMPageResponse of JMWorks result type but reach
    // separate remote methods.
    return this.remoteApi.getTodayArticleList(page, size);
  }

  @Override
  public Observable<JMPageResponse<JMWorks>> getTodayVideoList(int page, int size)
  {
    return this.remoteApi.getTodayVideoList(page, size);
  }

  @Override
  public Observable<JMTopicHotRankResponse> getTopicHotRanks(int page, int size)
  {
    return this.remoteApi.getTopicHotRanks(page, size);
  }

  @Override
  public Observable<JMTopicIndexResponse> getTopicIndex(int page, int size)
  {
    return this.remoteApi.getTopicIndex(page, size);
  }

  @Override
  public Observable<JMTopicInfoResponse> getTopicInfo(String topicId)
  {
    // topicId is passed unchanged; null handling belongs to remoteApi.
    return this.remoteApi.getTopicInfo(topicId);
  }

  @Override
  public Observable<JMTopicInfoResponse> getTopicOpinionInfo(String opinionId)
  {
    return this.remoteApi.getTopicOpinionInfo(opinionId);
  }

  @Override
  public Observable<JMPageResponse<JMTopicInfoResponse>> getTopicOpinionList(String topicId, int page, int size)
  {
    // Paged opinions for one topic, with the same page and size pass-through as the other list
    // calls.
    return this.remoteApi.getTopicOpinionList(topicId, page, size);
  }

  @Override
  public Observable<List<JMUserWorkRecommend>> getUserWorkRecommend(String userId, String workId)
  {
    return this.remoteApi.getUserWorkRecommend(userId, workId);
  }

  @Override
  public Observable<JMWorkDetail> getWorkDetail(String workId)
  {
    return this.remoteApi.getWorkDetail(workId);
  }

  @Override
  public Observable<List<String>> getWorkDetailRand(String workId)
  {
    return this.remoteApi.getWorkDetailRand(workId);
  }

  @Override
  public Observable<List<JMChannelResponse>> saveHomeCache(String cacheKey, int cacheType, List<JMChannelResponse> channels)
  {
    // Returns the channel list observable from the cache layer, unlike the other saves that return
    // Boolean.
    return this.localCache.saveHomeCache(cacheKey, cacheType, channels);
  }

  @Override
  public Observable<Boolean> saveHomeFeed(String cacheKey, int cacheType, JMHomeFeedResponse feed)
  {
    // The Boolean outcome is whatever localCache emits; no result is checked here.
    return this.localCache.saveHomeFeed(cacheKey, cacheType, feed);
  }

  @Override
  public Observable<Boolean> saveHomeHotArticles(String cacheKey, int cacheType, List<JMChannelResponse.Data.Content> articles)
  {
    return this.localCache.saveHomeHotArticles(cacheKey, cacheType, articles);
  }

  @Override
  public Observable<Boolean> saveHomeHotAuthors(String cacheKey, int cacheType, List<JMChannelResponse.Creator> authors)
  {
    return this.localCache.saveHomeHotAuthors(cacheKey, cacheType, authors);
  }

  @Override
  public Observable<Boolean> saveHomeHotVideos(String cacheKey, int cacheType, List<JMChannelResponse.Data.Content> videos)
  {
    return this.localCache.saveHomeHotVideos(cacheKey, cacheType, videos);
  }

  @Override
  public Observable<Boolean> saveTopicIndex(String cacheKey, int cacheType, JMTopicIndexResponse topicIndex)
  {
    // No getter in this class calls a save, so caching a remote result is the caller's job.
    return this.localCache.saveTopicIndex(cacheKey, cacheType, topicIndex);
  }

  @Override
  public Observable<Boolean> saveTopicRanks(String cacheKey, int cacheType, JMTopicHotRankResponse topicRanks)
  {
    return this.localCache.saveTopicRanks(cacheKey, cacheType, topicRanks);
  }
}
