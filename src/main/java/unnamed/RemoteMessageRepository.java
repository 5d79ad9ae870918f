/*
 * Implements MessageApi by forwarding each call to a MessageApiService kept in a shared instance.
 * Most methods pass their arguments straight through and return the service's Observable.
 * getIoMessageList is the exception: it flattens a MessageListRequest into a parameter map and
 * adds optional keys only under certain conditions. Only the service given to the first
 * getInstance call, or the first after destroyInstance, is ever used.
 */
package unnamed;

import android.content.Context;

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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class RemoteMessageRepository implements MessageApi {

    private volatile static MessageApi INSTANCE = null;
    /**
     * Assigned once in the private constructor, and all operations go through it.
     */
    private MessageApiService api;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Double-checked locking on the class; jmApi is ignored once an instance exists.
     */
    public static MessageApi getInstance(Context context, MessageApiService jmApi) {
        if (INSTANCE == null) {
            synchronized (RemoteMessageRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemoteMessageRepository(context, jmApi);
                }
            }
        }
        return INSTANCE;
    }

    private RemoteMessageRepository(Context context, MessageApiService jmApi) {
        api = jmApi;
    }

    @Override
    public Observable<JMInformListResponse> getInformList(int page, int pageSize) {
        return api.getInformList(page, pageSize);
    }

    @Override
    public Observable<JMInviteAnswersResponse> getInviteList(int page, int pageSize) {
        return api.getInviteList(page, pageSize);
    }

    @Override
    public Observable<JMCommentMessageResponse> getCommentMessageList(int page, int pageSize) {
        return api.getCommentMessageList(page, pageSize);
    }

    @Override
    public Observable<JMChatListResponse> getChatsList(int page, int pageSize) {
        return api.getChatsList(page, pageSize);
    }

    @Override
    public Observable<List<JMChatHistoryListResponse>> getHistoryMessageList(String userId, int page, int pageSize) {
        return api.getHistoryMessageList(userId, page, pageSize);
    }

    @Override
    public Observable<Boolean> sendMessage(String userId, String text) {
        return api.sendMessage(userId, text);
    }

    @Override
    public Observable<MessageListResponse> getIoMessageList(MessageListRequest request) {
        // A new map is built on each call, and page and pageSize are always included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", request.getPage());
        map.put("pageSize", request.getPageSize());
        // messageType is sent only when it equals 5, and for any other value the key is left out.
        // For example, a request with type 3 sends no messageType key at all.
        if (request.getMessageType() == 5) {
            map.put("messageType", request.getMessageType());
        }
        // When isRead is true, the literal 0 is sent under "status", not the boolean. When it is
        // false, the key is left out. For example, page 1, pageSize 20, type 5, isRead true and
        // isAtUser false give {page=1, pageSize=20, messageType=5, status=0}.
        if (request.isRead()) {
            map.put("status", 0);
        }
        // This key is added only when the flag is true, so whenever it is present its value is
        // true.
        if (request.isAtUser()) {
            map.put("isAtUser", request.isAtUser());
        }
        return api.getIoMessageList(map);
    }

    @Override
    public Observable<JMMessageSummary> jmGetMessageSummary() {
        return api.jmGetMessageSummary();
    }

    @Override
    public Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount() {
        return api.getUserUnReadMessageCount();
    }

    @Override
    public Observable<Boolean> jmRollMessage() {
        return api.jmRollMessage();
    }

    @Override
    public Observable<Boolean> tagReadAll() {
        return api.tagReadAll();
    }

    @Override
    public Observable<Boolean> tagUnReadMobile(MessageItemRequest request) {
        return api.tagUnReadMobile(request);
    }

    @Override
    public Observable<Boolean> tagReadMobile(MessageItemRequest request) {
        return api.tagReadMobile(request);
    }

    @Override
    public Observable<JMInforMessageListResponse> kindList(String kind, int page, int pageSize) {
        return api.kindList(kind, page, pageSize);
    }

    @Override
    public Observable<JMSysMessageListResponse> sysKindList(String kind, int page, int pageSize) {
        // The service method is spelled syskindList with a lowercase k.
        return api.syskindList(kind, page, pageSize);
    }

    @Override
    public Observable<List<JMChatHistoryListResponse>> sysMessageList(int page, int pageSize) {
        return api.sysMessageList(page, pageSize);
    }

    @Override
    public Observable<Boolean> readKindMessage(String kind) {
        return api.readKindMessage(kind);
    }
}
