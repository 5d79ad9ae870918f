/*
 * Retrofit service behind RemoteMessageRepository: the message centre lists (comments, invitations,
 * notifications, notice kinds), private chats, the unread summary and polling, and the read marks.
 * Paged calls take page and size.
 */
package unnamed;

import com.solmerio.jimu.request.MessageItemRequest;
import com.solmerio.jimu.response.JMChatHistoryListResponse;
import com.solmerio.jimu.response.JMChatListResponse;
import com.solmerio.jimu.response.JMCommentMessageResponse;
import com.solmerio.jimu.response.JMInforMessageListResponse;
import com.solmerio.jimu.response.JMInformListResponse;
import com.solmerio.jimu.response.JMInviteAnswersResponse;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMSysMessageListResponse;
import com.solmerio.jimu.response.MessageListResponse;
import com.solmerio.jimu.response.UserUnReadMessageCountResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation of this interface. Each method is one HTTP call, and its
 * body is parsed into the Observable's type parameter. Relative paths resolve against the base URL
 * of the Retrofit instance that creates the implementation.
 */
public interface MessageApiService {

    @GET("user/message/inform")
    Observable<JMInformListResponse> getInformList(@Query("page") int page, @Query("size") int size);

    @GET("user/message/invite")
    Observable<JMInviteAnswersResponse> getInviteList(@Query("page") int page, @Query("size") int size);

    @GET("user/message/comment")
    Observable<JMCommentMessageResponse> getCommentMessageList(@Query("page") int page, @Query("size") int size);

    @GET("user/chat/list")
    Observable<JMChatListResponse> getChatsList(@Query("page") int page, @Query("size") int size);

    /**
     * Alongside the paging values, uuid is sent as a query parameter. The response body is parsed
     * as a bare list rather than a wrapper object; sysMessageList does the same.
     */
    @GET("user/chat/history")
    Observable<List<JMChatHistoryListResponse>> getHistoryMessageList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    /**
     * FormUrlEncoded puts uuid and content in the POST body as form fields, not in the query
     * string. readKindMessage sends its kind the same way.
     */
    @FormUrlEncoded
    @POST("user/chat/send")
    Observable<Boolean> sendMessage(@Field("uuid") String uuid, @Field("content") String content);

    /**
     * Each map entry becomes one query parameter. Unlike the other list calls, page and size are
     * not fixed arguments here, so the caller must put any paging keys in the map.
     */
    @GET("user/message/list")
    Observable<MessageListResponse> getIoMessageList(@QueryMap Map<String, Object> params);

    @GET("user/message/summary")
    Observable<JMMessageSummary> jmGetMessageSummary();

    @GET("user/message/unreadCount")
    Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount();

    /**
     * true when messages arrived since the last poll.
     */
    @GET("user/message/roll")
    Observable<Boolean> jmRollMessage();

    /**
     * This call sends no body. The two calls below send a MessageItemRequest as the body,
     * serialized by the converter of the Retrofit instance.
     */
    @POST("user/message/readAll")
    Observable<Boolean> tagReadAll();

    @POST("user/message/unread")
    Observable<Boolean> tagUnReadMobile(@Body MessageItemRequest request);

    @POST("user/message/read")
    Observable<Boolean> tagReadMobile(@Body MessageItemRequest request);

    /**
     * The kind string and the paging values go out as query parameters. syskindList has the same
     * shape but a different path and response type.
     */
    @GET("user/message/kind")
    Observable<JMInforMessageListResponse> kindList(@Query("kind") String kind, @Query("page") int page, @Query("size") int size);

    @GET("user/message/sysKind")
    Observable<JMSysMessageListResponse> syskindList(@Query("kind") String kind, @Query("page") int page, @Query("size") int size);

    @GET("user/message/sys")
    Observable<List<JMChatHistoryListResponse>> sysMessageList(@Query("page") int page, @Query("size") int size);

    @FormUrlEncoded
    @POST("user/message/readKind")
    Observable<Boolean> readKindMessage(@Field("kind") String kind);
}
