/*
 * Realm-backed store for per-user comment records, each identified by the string uuid followed by
 * the comment id. A single shared instance is built on the first getInstance call and keeps that
 * call's Context. It hands the Context to RealmExecutor.result along with a lambda that receives a
 * Realm; the lambda's return value becomes the value of the returned io.reactivex.Observable. One lookup
 * reads the default Realm directly instead.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.db.model.DBComment;

import io.realm.Realm;
import io.realm.RealmResults;

public class CommentRepository implements CommentLikeDataSource {

    /**
     * volatile so that the double-checked test in getInstance sees a fully built instance across
     * threads.
     */
    private static volatile CommentRepository instance = null;
    private Context context;

    /**
     * Clears the shared instance; the next getInstance builds a new one with whatever Context it
     * is given.
     */
    public static void destroyInstance(){
        instance = null;
    }

    private CommentRepository(Context context) {
        this.context = context;
    }

    public static CommentRepository getInstance(Context context)    {
        if (null == instance) {
            synchronized (CommentRepository.class)   {
                if (null == instance)    {
                    instance = new CommentRepository(context);
                }
            }
        }
        return instance;
    }


    @Override
    public io.reactivex.Observable<Boolean> getAnsynDBCommentLiked(String uuid, int commentId) {
        // Plain string concatenation, e.g. uuid "a7" and comment id 12 give "a712"; the same form
        // is written to _id when records are created.
        String id = uuid + commentId;
        return RealmExecutor.result(context, realm -> {
            RealmResults<DBComment> dBTopics = realm.where(DBComment.class).equalTo("_id", id).findAll();
            if (dBTopics != null && !dBTopics.isEmpty()){
                DBComment dBComment = dBTopics.first();
                return dBComment.isLike();
            }else {
                // No stored record counts as not liked.
                return false;
            }
        });
    }

    @Override
    public io.reactivex.Observable<DBComment> getDBComment(String uuid, int commentId) {
        String id = uuid + commentId;
        return RealmExecutor.result(context, realm -> {
            RealmResults<DBComment> dBComments = realm.where(DBComment.class).equalTo("_id", id).findAll();
            if (dBComments != null && !dBComments.isEmpty()){
                //有信息
                return dBComments.first();
            }else {
                //新建消息并保存
                DBComment dbComment = new DBComment();
                dbComment.setUuid(uuid);
                dbComment.set_id(uuid + commentId);
                dbComment.setCommentId(commentId);
                // A missing record is created and stored without setting like, so later lookups
                // find it instead of creating another.
                realm.insertOrUpdate(dbComment);
                return dbComment;
            }
        });
    }

    @Override
    public Boolean getDBCommentLiked(String uuid, int commentId) {
        String id = uuid + commentId;
        // Runs on the calling thread against the default Realm, not through RealmExecutor.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<DBComment> dBTopics = realm.where(DBComment.class).equalTo("_id", id).findAll();
            if (dBTopics != null && !dBTopics.isEmpty()){
                DBComment dBComment = dBTopics.first();
                return dBComment.isLike();
            }else {
                return false;
            }
        } finally {
            realm.close();
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> saveOrUpdateDBComment(DBComment comment) {
        return RealmExecutor.result(context, realm -> {
            realm.insertOrUpdate(comment);
            return true;
        });
    }

    @Override
    public io.reactivex.Observable<Boolean> saveOrUpdateDBComment(String uuid, int commentId, boolean isLike) {
        // Builds the whole record here, so insertOrUpdate writes uuid, id, like and comment id
        // together under the shared id form.
        DBComment dbComment = new DBComment();
        dbComment.setUuid(uuid);
        dbComment.set_id(uuid + commentId);
        dbComment.setLike(isLike);
        dbComment.setCommentId(commentId);
        return RealmExecutor.result(context, realm -> {
            realm.insertOrUpdate(dbComment);
            return true;
        });
    }
}
