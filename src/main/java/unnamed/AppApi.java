/*
 * Retrofit service behind AppRemoteRepository: the remote app config, the prompt quotes, the
 * upgrade check, the Geetest captcha registration and the location upload.
 */
package unnamed;

import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMGeeResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApi {

    /**
     * version and os are sent as query parameters, in that order in the signature;
     * getAppUpgradeVersion sends the same pair.
     */
    @GET("portal/app/config")
    Observable<JMConfigResponse> getAppConfig(@Query("version") String version, @Query("os") String os);

    /**
     * getAppPrompt and getAppGeeRegister send no parameters of their own.
     */
    @GET("portal/app/prompt")
    Observable<JMAppPromptResponse> getAppPrompt();

    @GET("portal/app/upgrade")
    Observable<AppUpdateResponse> getAppUpgradeVersion(@Query("version") String version, @Query("os") String os);

    @GET("user/gee/app/register")
    Observable<JMGeeResponse> getAppGeeRegister();

    @FormUrlEncoded
    @POST("portal/app/location")
    Observable<Boolean> uploadAppLocation(@Field("latitude") String latitude, @Field("longitude") String longitude);
}
