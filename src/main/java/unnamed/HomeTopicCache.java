/*
 * Declares a cache for home page and topic data, with every call scoped by an orgUid and a
 * business type. Save methods take a response or list and yield an Observable of Boolean, while
 * the getters yield Observable values of the same response types the matching save methods accept.
 */
package unnamed;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMHomeFeedResponse;
import com.solmerio.jimu.response.JMTopicHotRankResponse;
import com.solmerio.jimu.response.JMTopicIndexResponse;

import java.util.List;

public interface HomeTopicCache {

    /**
     * Authors, articles and videos are each saved as a separate list for the same orgUid and
     * business type.
     */
    io.reactivex.Observable<Boolean> saveHomeHotAuthors(String orgUid, int businessType, List<JMChannelResponse.Creator> data);

    io.reactivex.Observable<Boolean> saveHomeHotArticles(String orgUid, int businessType, List<JMChannelResponse.Data.Content> data);

    io.reactivex.Observable<Boolean> saveHomeHotVideos(String orgUid, int businessType, List<JMChannelResponse.Data.Content> data);

    io.reactivex.Observable<Boolean> saveHomeFeed(String orgUid, int businessType, JMHomeFeedResponse data);

    io.reactivex.Observable<Boolean> saveTopicIndex(String orgUid, int businessType, JMTopicIndexResponse data);

    io.reactivex.Observable<JMTopicIndexResponse> getLocalTopicIndex(String orgUid, int businessType);

    io.reactivex.Observable<Boolean> saveTopicRanks(String orgUid, int businessType, JMTopicHotRankResponse data);

    io.reactivex.Observable<JMTopicHotRankResponse> getLocalTopicRanks(String orgUid, int businessType);

    io.reactivex.Observable<List<JMChannelResponse>> getHomeCache(String orgUid, int currentBusinessType);

    /**
     * Unlike the other save methods, this yields an Observable of the channel list type rather
     * than a Boolean.
     */
    io.reactivex.Observable<List<JMChannelResponse>> saveHomeCache(String orgUid, int currentBusinessType, List<JMChannelResponse> tempHomeCaches);
}
