/*
 * The remote CommentDataSource: each comment call goes to the CommentApi Retrofit service. A
 * published comment is sent as form fields: content, subjectId and subjectType always, parentId
 * and replyUuid only when the comment answers another one.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMPageResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Holds one CommentApi for the process and hands each call straight to it, so every Observable
 * here is the service's own, with no caching, retry or thread switching added.
 */
public class CommentRemoteRepository implements CommentDataSource {

    /**
     * volatile lets the double-checked read in getInstance see a fully constructed repository once
     * another thread has published it.
     */
    private static volatile CommentDataSource instance;

    private CommentApi api;

    private CommentRemoteRepository(Context context, CommentApi api) {
        this.api = api;
    }

    /**
     * Only the first call builds the repository, so the api passed then is the one used; later
     * calls get that instance whatever api they pass, until destroyInstance clears it.
     */
    public static CommentDataSource getInstance(Context context, CommentApi api) {
        if (instance == null) {
            synchronized (CommentRemoteRepository.class) {
                if (instance == null) {
                    instance = new CommentRemoteRepository(context, api);
                }
            }
        }
        return instance;
    }

    /**
     * After this the next getInstance builds a fresh repository, while callers still holding the
     * old reference keep using it.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<IssueCommentResponse> publishComment(JMCommentRequest request) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("content", request.getContent());
        // a reply from the message centre names only its parent comment
        if (request.getSubjectId() != null) {
            fields.put("subjectId", request.getSubjectId());
        }
        // subjectType is put even when null, unlike subjectId, so that key is always in the map.
        fields.put("subjectType", request.getSubjectType());
        // A parentId of 0 marks a top-level comment and leaves the field out; for example content
        // "hi", subjectId 12, a subject type, parentId 0 and an empty replyUuid put only content,
        // subjectId and subjectType in the map.
        if (request.getParentId() != 0) {
            fields.put("parentId", request.getParentId());
        }
        if (!StringUtils.isEmpty(request.getReplyUuid())) {
            fields.put("replyUuid", request.getReplyUuid());
        }
        return api.publishComment(fields);
    }

    @Override
    public Observable<JMPageResponse<JMComment>> getCommentList(int page, int size, String subjectId, String subjectType, String withImg) {
        return api.getCommentList(page, size, subjectId, subjectType, withImg);
    }

    @Override
    public Observable<Boolean> zanComment(String action, String commentId) {
        return api.zanComment(action, commentId);
    }

    @Override
    public Observable<JMPageResponse<JMComment.TopReplyListBean>> getCommentReplyList(int commentId, int page, int size) {
        return api.getCommentReplyList(commentId, page, size);
    }

    @Override
    public Observable<JMPageResponse<JMHotComment>> getHotComment(String subjectId, String subjectType) {
        return api.getHotComment(subjectId, subjectType);
    }

    @Override
    public Observable<JMComment> getCurrentComment(String commentId) {
        return api.getCurrentComment(commentId);
    }

    @Override
    public Observable<Boolean> deleteComment(String commentId) {
        return api.deleteComment(commentId);
    }

    @Override
    public Observable<Integer> getCommentCount(String subjectId, String subjectType) {
        return api.getCommentCount(subjectId, subjectType);
    }
}
