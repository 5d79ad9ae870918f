/*
 * Retrofit declarations for comment endpoints: listing, counting, paging replies, fetching one or
 * hot comments, deleting, publishing and liking. Read calls are GETs with query parameters;
 * publish and like are form-encoded POSTs.
 */
package unnamed;

import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMPageResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public abstract interface CommentApi
{
  @GET("cm/comment/delete")
  public abstract Observable<Boolean> deleteComment(@Query("id") String id);

  @GET("cm/comment/count")
  public abstract Observable<Integer> getCommentCount(@Query("subjectId") String subjectId, @Query("subjectType") String subjectType);

  /**
   * page and size page the list; withImg is passed through as a string query value.
   */
  @GET("cm/comment/list")
  public abstract Observable<JMPageResponse<JMComment>> getCommentList(@Query("page") int page, @Query("size") int size, @Query("subjectId") String subjectId, @Query("subjectType") String subjectType, @Query("withImg") String withImg);

  /**
   * Unlike the other calls, the comment id here is an int.
   */
  @GET("cm/comment/replyList")
  public abstract Observable<JMPageResponse<JMComment.TopReplyListBean>> getCommentReplyList(@Query("commentId") int commentId, @Query("page") int page, @Query("size") int size);

  @GET("cm/comment/current")
  public abstract Observable<JMComment> getCurrentComment(@Query("commentId") String commentId);

  @GET("cm/comment/toplist")
  public abstract Observable<JMPageResponse<JMHotComment>> getHotComment(@Query("subjectId") String subjectId, @Query("subjectType") String subjectType);

  /**
   * Every map entry becomes one form field, so the caller decides the full field set.
   */
  @FormUrlEncoded
  @POST("cm/comment/publish")
  public abstract Observable<IssueCommentResponse> publishComment(@FieldMap Map<String, Object> fields);

  /**
   * action is sent as a raw string next to the comment id.
   */
  @FormUrlEncoded
  @POST("cm/comment/like")
  public abstract Observable<Boolean> zanComment(@Field("action") String action, @Field("commentId") String commentId);
}
