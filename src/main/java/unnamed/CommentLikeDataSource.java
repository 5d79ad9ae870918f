/*
 * The local comment store: whether the current user liked a comment, kept per user uuid and
 * comment id. CommentRepository keeps it in Realm; CommentDataRepository forwards to it.
 */
package unnamed;

import com.solmerio.jimu.db.model.DBComment;

import io.reactivex.Observable;

public interface CommentLikeDataSource {

    Observable<Boolean> getAnsynDBCommentLiked(String uuid, int commentId);

    Observable<DBComment> getDBComment(String uuid, int commentId);

    Boolean getDBCommentLiked(String uuid, int commentId);

    Observable<Boolean> saveOrUpdateDBComment(DBComment comment);

    Observable<Boolean> saveOrUpdateDBComment(String uuid, int commentId, boolean isLike);
}
