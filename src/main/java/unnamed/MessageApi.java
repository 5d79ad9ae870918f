/*
 * Declares the message operations as methods returning Observables. They cover summaries, read and
 * unread marking per message, per kind or for everything, sending, and paged lists of
 * notifications, chats, invites, comments and history. List queries page with an int offset, most
 * alongside an int sub-type, and state-changing calls report their outcome as a Boolean.
 */
package unnamed;

import com.solmerio.jimu.request.MessageItemRequest;
import com.solmerio.jimu.request.MessageListRequest;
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

import io.reactivex.Observable;

public interface MessageApi {
    /**
     * Unlike readKindMessage, which takes only the message kind as a string, this takes kind as a
     * string and messageKind as an int, plus the paging offset.
     */
    Observable<JMInforMessageListResponse> kindList(String kind, int messageKind, int offset);

    /**
     * 消息首页
     */
    Observable<JMMessageSummary> jmGetMessageSummary();

    /**
     * 消息全已读
     */
    Observable<Boolean> jmRollMessage();

    /**
     * 分类信息已读
     */
    Observable<Boolean> readKindMessage(String messageKind);

    /**
     * 通知-详细分类 不带聊天内容
     */
    Observable<JMSysMessageListResponse> sysKindList(String messageKind, int kindCode, int offset);

    /**
     * 发送消息
     */
    Observable<Boolean> sendMessage(String toUid, String mtype);

    /**
     * 标记已读
     */

    Observable<Boolean> tagReadMobile(MessageItemRequest model);

    /**
     * 标记未读
     */
    Observable<Boolean> tagUnReadMobile(MessageItemRequest model);

    /**
     * 通知-聊天列表未读
     */
    Observable<JMInformListResponse> getInformList(int subType, int offset);


    /**
     * 通知-聊天列表历史记录
     */
    Observable<List<JMChatHistoryListResponse>> getHistoryMessageList(String uid, int subType, int offset);


    /**
     * 通知-聊天列表
     */
    Observable<JMChatListResponse> getChatsList(int subType, int offset);


    /**
     * 获取用户未读消息数量
     */
    Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount();

    /**
     * 消息全标已读
     */
    Observable<Boolean> tagReadAll();


    /**
     * The only list query here that takes a request object instead of separate sub-type and offset
     * arguments.
     */
    Observable<MessageListResponse> getIoMessageList(MessageListRequest parameter);

    /**
     * 通知-邀请列表未读
     */
    Observable<JMInviteAnswersResponse> getInviteList(int subType, int offset);

    /**
     * 微创作者（作品），评论、回复
     */
    Observable<JMCommentMessageResponse> getCommentMessageList(int subType, int offset);

    /**
     * Yields the same element type as getHistoryMessageList but takes no user id, only sub-type
     * and offset.
     */
    Observable<List<JMChatHistoryListResponse>> sysMessageList(int subType, int offset);


}
