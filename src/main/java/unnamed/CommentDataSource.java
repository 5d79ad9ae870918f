/*
 * Declares comment operations: publishing, paged listing of comments, replies and hot comments,
 * liking, fetching one, deleting and counting, each returning an Observable of its result.
 */
package unnamed;

import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMPageResponse;

public interface CommentDataSource {

    /**
     * 发表评论
     */
    io.reactivex.Observable<IssueCommentResponse> publishComment(JMCommentRequest request);

    /**
     * 获取所有评论
     */
    io.reactivex.Observable<JMPageResponse<JMComment>> getCommentList(int businessType, int maxCount, String reviewId, String contentUid, String pageToken);

    /**
     * 赞评论
     */
    io.reactivex.Observable<Boolean> zanComment(String reviewId, String commentUid);

    /**
     * 获取二级回复列表
     */
    io.reactivex.Observable<JMPageResponse<JMComment.TopReplyListBean>> getCommentReplyList(int businessType, int maxCount, int replyId);

    /**
     * Hot comments page by pageToken and contentUid alone, with no business type or maxCount.
     */
    io.reactivex.Observable<JMPageResponse<JMHotComment>> getHotComment(String pageToken, String contentUid);

    io.reactivex.Observable<JMComment> getCurrentComment(String reviewUid);

    /**
     * Yields a Boolean result, as zanComment does.
     */
    io.reactivex.Observable<Boolean> deleteComment(String reviewUid);

    /**
     * Takes both a contentUid and a reviewUid and yields the count as an Integer.
     */
    io.reactivex.Observable<Integer> getCommentCount(String contentUid, String reviewUid);
}
