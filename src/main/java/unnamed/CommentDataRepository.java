/*
 * Serves comment data from two sources behind one process-wide instance. Like state on a comment
 * is read and written through the local source. Listing, publishing, deleting, liking and counting
 * comments go to the remote source. The remote source is wrapped by TokenRefreshProxy when the
 * instance is built, so every remote call passes through that proxy. getInstance builds the
 * instance once, and destroyInstance lets the next call build a new one.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.TokenRefreshProxy;
import com.solmerio.jimu.db.model.DBComment;
import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMPageResponse;

public class CommentDataRepository  extends me.goldze.mvvmhabit.base.BaseModel implements CommentLikeDataSource , CommentDataSource{

    ///////////////////////////////////////////////////////////////////////////
    // 单例模式
    ///////////////////////////////////////////////////////////////////////////

    private CommentLikeDataSource localRepository;
    /**
     * Holds the proxy returned by TokenRefreshProxy.newInstance, not the object passed in, cast
     * back to CommentDataSource.
     */
    private CommentDataSource remoteRepository;

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static CommentDataRepository instance;

    private CommentDataRepository(Context context, CommentLikeDataSource localRepository, CommentDataSource remoteRepository, AppConfig appConfig) {
        this.localRepository = localRepository;
        this.remoteRepository = (CommentDataSource) TokenRefreshProxy.newInstance(context, remoteRepository,appConfig);
    }

    /**
     * The next getInstance call creates a new instance from its own arguments.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Arguments are used only when no instance exists yet; later calls return the existing one and
     * ignore them.
     */
    public static CommentDataRepository getInstance(Context context,  CommentLikeDataSource localRepository, CommentDataSource remoteRepository, AppConfig appConfig) {
        if (instance == null) {
            synchronized (CommentDataRepository.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // build only one instance.
                if (instance == null) {
                    instance = new CommentDataRepository(context,localRepository, remoteRepository , appConfig);
                }
            }
        }
        return instance;
    }


    /**
     * Local calls: lookups by globalUUID and userId hit the local source.
     */
    @Override
    public io.reactivex.Observable<DBComment> getDBComment(String globalUUID, int userId) {
        return localRepository.getDBComment(globalUUID , userId);
    }

    @Override
    public io.reactivex.Observable<Boolean> getAnsynDBCommentLiked(String globalUUID, int userId){
        return localRepository.getAnsynDBCommentLiked(globalUUID , userId);
    }

    /**
     * Blocking variant, returning the liked flag directly instead of through an Observable.
     */
    @Override
    public Boolean getDBCommentLiked(String globalUUID, int userId){
        return localRepository.getDBCommentLiked(globalUUID , userId);
    }

    @Override
    public io.reactivex.Observable<Boolean> saveOrUpdateDBComment(DBComment dbComment) {
        return localRepository.saveOrUpdateDBComment(dbComment);
    }

    /**
     * Remote calls: everything from here that touches the server goes through the proxied remote
     * source.
     */
    @Override
    public io.reactivex.Observable<Boolean> zanComment(String commentId, String type) {
        return remoteRepository.zanComment(commentId , type);
    }

    @Override
    public io.reactivex.Observable<Boolean> deleteComment(String commentId) {
        return remoteRepository.deleteComment(commentId);
    }

    /**
     * Records only the liked flag for a comment locally; the server side is updated separately
     * through zanComment.
     */
    @Override
    public io.reactivex.Observable<Boolean> saveOrUpdateDBComment(String globalUUID, int userId, boolean liked){
        return localRepository.saveOrUpdateDBComment(globalUUID, userId, liked);
    }

    @Override
    public io.reactivex.Observable<Integer> getCommentCount(String workId, String type){
        return remoteRepository.getCommentCount(workId,type);
    }
    @Override
    public io.reactivex.Observable<IssueCommentResponse> publishComment(JMCommentRequest jmCommentRequest){
        return remoteRepository.publishComment(jmCommentRequest);
    }
    /**
     * Paging is driven by the caller's last and cursor values, which are passed through unchanged.
     */
    @Override
    public io.reactivex.Observable<JMPageResponse<JMComment>> getCommentList(int type, int last, String workId, String parentId, String cursor){
        return remoteRepository.getCommentList(type, last, workId, parentId, cursor);
    }
    @Override
    public io.reactivex.Observable<JMPageResponse<JMComment.TopReplyListBean>> getCommentReplyList(int type, int last, int parentId){
        return remoteRepository.getCommentReplyList(type, last, parentId);
    }
    @Override
    public io.reactivex.Observable<JMComment> getCurrentComment(String workId){
        return remoteRepository.getCurrentComment(workId);
    }


    @Override
    public io.reactivex.Observable<JMPageResponse<JMHotComment>> getHotComment(String workId, String sortType){
        return remoteRepository.getHotComment(workId,sortType);
    }

}
