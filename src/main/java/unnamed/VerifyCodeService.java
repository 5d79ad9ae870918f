/*
 * Retrofit service behind VerifyCodeRepository: asks the server to send SMS or e-mail codes (login,
 * forgotten password, phone and e-mail binding, phone change) and checks the codes entered. The
 * map-taking calls send the phone or account with the optional Geetest fields as form fields.
 */
package unnamed;

import com.solmerio.jimu.request.VerifyCodeRequest;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.VerifyCodeResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VerifyCodeService {

    @POST("auth-service/email/send")
    Observable<VerifyCodeResponse> getEmailVerifyCode(@Body VerifyCodeRequest request);

    @POST("auth-service/mobile/send")
    Observable<VerifyCodeResponse> getMobileVerifyCode(@Body VerifyCodeRequest request);

    @POST("auth-service/mobile/loginRegisterSend")
    Observable<VerifyCodeResponse> getVerifyCode(@Body VerifyCodeRequest request);

    @FormUrlEncoded
    @POST("auth-service/mobile/nextVerifySms")
    Observable<VerifyCodeResponse> nextVerifySms(@Field("mobile") String mobile, @Field("captchaId") String captchaId);

    @FormUrlEncoded
    @POST("user/sms/loginRegister")
    Observable<Boolean> jmLoginRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sms/forgetPass")
    Observable<Boolean> jmForgetPassVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sms/verifyForgetPass")
    Observable<JMLoginResponse> jmVerifyCodeForgetPass(@Field("account") String account, @Field("smscode") String smscode);

    @FormUrlEncoded
    @POST("user/sms/bindPhone")
    Observable<Boolean> jmBindMoblieVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sms/oldPhone")
    Observable<Boolean> jmVerifyOldPhoneCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sms/updatePhone")
    Observable<Boolean> jmUpdatePhoneVerifyCode(@FieldMap Map<String, String> params);

    /**
     * Sends the code for changing the phone number to the new phone.
     */
    @FormUrlEncoded
    @POST("user/sms/resetPhone")
    Observable<Boolean> jmVerifyCodeUpdatePhone(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/email/bindCode")
    Observable<Boolean> jmBindEmailVerifyCode(@Field("email") String email);
}
