/*
 * Provides the app's message operations (inform, invite and comment lists, chats, chat history,
 * sending, read marking, per-kind lists, summaries and unread counts) through one shared instance
 * that hands every call unchanged to the MessageApi given when it was created. Each method returns
 * the delegate's Observable directly, so subscribing, threading and error handling stay with the
 * caller and the delegate. Of the constructor's arguments, only jimuApi is kept. getInstance must
 * run before any call. destroyInstance drops the shared reference, so the next getInstance builds
 * a new object from the arguments passed at that time.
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

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

public class ChatMessageRepository extends BaseModel implements MessageDataSource, MessageApi {

    /**
     * Volatile is needed for the double-checked locking in getInstance: a thread that sees a
     * non-null value also sees the fully built object.
     */
    private volatile static ChatMessageRepository INSTANCE = null;
    /**
     * The delegate for every operation. It is set once in the constructor and never replaced.
     */
    private MessageApi repository;

    /**
     * Callers that still hold the old instance keep using its delegate. Only later getInstance
     * calls get a new object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The arguments matter only when an instance is created, on the first call or the first after
     * destroyInstance. Later calls return the existing object and ignore whatever is passed.
     */
    public static ChatMessageRepository getInstance(Context context, MessageDataSource loginLocalDataSource, MessageApi jimuApi, AppConfig appConfig) {
        if (INSTANCE == null) {
            synchronized (ChatMessageRepository.class) {
                // The second check inside the lock means that if two threads both pass the outer
                // check, only the first one constructs.
                if (INSTANCE == null) {
                    INSTANCE = new ChatMessageRepository(context, loginLocalDataSource, jimuApi, appConfig);
                }
            }
        }
        return INSTANCE;
    }


    private ChatMessageRepository(Context context, MessageDataSource loginLocalDataSource, MessageApi jimuApi, AppConfig appConfig) {
        this.repository = jimuApi;
    }

    @Override
    public Observable<JMInformListResponse> getInformList(int page, int pageSize) {
        return repository.getInformList(page, pageSize);
    }

    @Override
    public Observable<JMInviteAnswersResponse> getInviteList(int page, int pageSize) {
        return repository.getInviteList(page, pageSize);
    }

    @Override
    public Observable<JMCommentMessageResponse> getCommentMessageList(int page, int pageSize) {
        return repository.getCommentMessageList(page, pageSize);
    }

    @Override
    public Observable<JMChatListResponse> getChatsList(int page, int pageSize) {
        return repository.getChatsList(page, pageSize);
    }

    @Override
    public Observable<List<JMChatHistoryListResponse>> getHistoryMessageList(String userId, int page, int pageSize) {
        return repository.getHistoryMessageList(userId, page, pageSize);
    }

    @Override
    public Observable<Boolean> sendMessage(String userId, String text) {
        return repository.sendMessage(userId, text);
    }

    /**
     * The request object is passed through whole. When the delegate is RemoteMessageRepository,
     * that class turns it into a parameter map.
     */
    @Override
    public Observable<MessageListResponse> getIoMessageList(MessageListRequest request) {
        return repository.getIoMessageList(request);
    }

    @Override
    public Observable<JMMessageSummary> jmGetMessageSummary() {
        return repository.jmGetMessageSummary();
    }

    @Override
    public Observable<UserUnReadMessageCountResponse> getUserUnReadMessageCount() {
        return repository.getUserUnReadMessageCount();
    }

    @Override
    public Observable<Boolean> jmRollMessage() {
        return repository.jmRollMessage();
    }

    @Override
    public Observable<Boolean> tagReadAll() {
        return repository.tagReadAll();
    }

    @Override
    public Observable<Boolean> tagUnReadMobile(MessageItemRequest request) {
        return repository.tagUnReadMobile(request);
    }

    @Override
    public Observable<Boolean> tagReadMobile(MessageItemRequest request) {
        return repository.tagReadMobile(request);
    }

    @Override
    public Observable<JMInforMessageListResponse> kindList(String kind, int page, int pageSize) {
        return repository.kindList(kind, page, pageSize);
    }

    /**
     * This forwards to the delegate's sysKindList, not kindList, so system and ordinary kind lists
     * stay separate even for the same kind string.
     */
    @Override
    public Observable<JMSysMessageListResponse> sysKindList(String kind, int page, int pageSize) {
        return repository.sysKindList(kind, page, pageSize);
    }

    @Override
    public Observable<List<JMChatHistoryListResponse>> sysMessageList(int page, int pageSize) {
        return repository.sysMessageList(page, pageSize);
    }

    @Override
    public Observable<Boolean> readKindMessage(String kind) {
        return repository.readKindMessage(kind);
    }
}
