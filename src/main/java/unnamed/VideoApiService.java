/*
 * Declares four Retrofit endpoints for video playback and upload. Each returns an RxJava
 * Observable that sends its request when subscribed. The two GET calls send the id as the videoId
 * query parameter. Both form-encoded POST calls yield JMUploadVideoResponse, and the refresh call
 * is keyed by vid.
 */
package unnamed;

import com.solmerio.jimu.response.JMUploadVideoResponse;
import com.solmerio.jimu.response.JMVideoInfoResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoApiService {

    /**
     * 获取vid授权信息
     */
    @GET("vod/play/auth")
    Observable<String> jmGetVidAuthInfo(@Query("videoId") String vid);

    /**
     * 获取vid信息
     */
    @GET("vod/video/info")
    Observable<JMVideoInfoResponse> jmGetVidInfo(@Query("videoId") String videoId);

    /**
     * 上传视频
     */
    @FormUrlEncoded
    @POST("square/upload/video")
    Observable<JMUploadVideoResponse> jmUploadVideo(@Field("filename") String filename, @Field("template") String template);

    /**
     * 刷新上传视频信息
     */
    @FormUrlEncoded
    @POST("square/upload/refresh")
    Observable<JMUploadVideoResponse> jmUploadRefresh(@Field("vid") String vid);
}
