/*
 * Declares a cache for home page and topic data, with every call scoped by an orgUid and a
 * business type. Save methods take a response or list and yield a z of Boolean, while the getters
 * yield z values of the same response types the matching save methods accept.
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
    io.reactivex.z<Boolean> saveHomeHotAuthors(String orgUid, int businessType, List<JMChannelResponse.Creator> data);

    io.reactivex.z<Boolean> saveHomeHotArticles(String orgUid, int businessType, List<JMChannelResponse.Data.Content> data);

    io.reactivex.z<Boolean> saveHomeHotVideos(String orgUid, int businessType, List<JMChannelResponse.Data.Content> data);

    io.reactivex.z<Boolean> saveHomeFeed(String orgUid, int businessType, JMHomeFeedResponse data);

    io.reactivex.z<Boolean> saveTopicIndex(String orgUid, int businessType, JMTopicIndexResponse data);

    io.reactivex.z<JMTopicIndexResponse> getLocalTopicIndex(String orgUid, int businessType);

    io.reactivex.z<Boolean> saveTopicRanks(String orgUid, int businessType, JMTopicHotRankResponse data);

    io.reactivex.z<JMTopicHotRankResponse> getLocalTopicRanks(String orgUid, int businessType);

    io.reactivex.z<List<JMChannelResponse>> getHomeCache(String orgUid, int currentBusinessType);

    /**
     * Unlike the other save methods, this yields a z of the channel list type rather than a
     * Boolean.
     */
    io.reactivex.z<List<JMChannelResponse>> saveHomeCache(String orgUid, int currentBusinessType, List<JMChannelResponse> tempHomeCaches);
}
