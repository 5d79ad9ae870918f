/*
 * Implements VerifyCodeApi by forwarding each verification-code call to VerifyCodeService, keeping
 * one shared instance through double-checked locking. Calls that take a request object or plain
 * strings pass them straight through. The jm* calls that take a JMLoginGeeRequest first build a
 * string map with the phone or account and, when geeuser is set, the four geetest fields. Every
 * method returns the service's Observable without subscribing, so nothing is sent until the caller
 * subscribes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.request.VerifyCodeRequest;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.VerifyCodeResponse;

import java.util.HashMap;

/**
 * 获取验证码
 */

public class VerifyCodeRepository implements VerifyCodeApi {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile VerifyCodeApi instance = null;
    /**
     * The service from the first getInstance call; service arguments on later calls are ignored
     * until destroyInstance clears the instance.
     */
    private VerifyCodeService api;

    private VerifyCodeRepository(Context context, VerifyCodeService api) {
        this.api = api;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The synchronized block is entered only while instance is still null, and the second check
     * inside it stops two racing threads from each creating a repository.
     */
    public static VerifyCodeApi getInstance(Context context, VerifyCodeService api) {
        if (instance == null) {
            synchronized (VerifyCodeRepository.class) {
                if (instance == null) {
                    instance = new VerifyCodeRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<VerifyCodeResponse> getEmailVerifyCode(VerifyCodeRequest request) {
        return api.getEmailVerifyCode(request);
    }

    @Override
    public io.reactivex.Observable<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest request) {
        return api.getMobileVerifyCode(request);
    }

    @Override
    public io.reactivex.Observable<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest request) {
        return api.getVerifyCode(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmBindEmailVerifyCode(String email) {
        return api.jmBindEmailVerifyCode(email);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmBindMoblieVerifyCode(JMLoginGeeRequest loginRequest) {
        // phone is put unconditionally, so a null phone is stored as a null map value rather than
        // being left out.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", loginRequest.getPhone());
        // The geetest fields travel together and only when geeuser is non-empty; challenge,
        // seccode and validate are copied as they are, even if empty. For example, geeuser ""
        // gives just {phone=...}, while geeuser "u1" gives five entries.
        if (!TextUtils.isEmpty(loginRequest.getGeeuser())) {
            params.put("geetest_challenge", loginRequest.getGeetest_challenge());
            params.put("geetest_seccode", loginRequest.getGeetest_seccode());
            params.put("geetest_validate", loginRequest.getGeetest_validate());
            params.put("geeuser", loginRequest.getGeeuser());
        }
        return api.jmBindMoblieVerifyCode(params);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmForgetPassVerifyCode(JMLoginGeeRequest loginRequest) {
        HashMap<String, String> params = new HashMap<>();
        // The forgot-password request is keyed on account instead of phone; the captcha block is
        // the same as for the phone calls.
        params.put("account", loginRequest.getAccount());
        if (!TextUtils.isEmpty(loginRequest.getGeeuser())) {
            params.put("geetest_challenge", loginRequest.getGeetest_challenge());
            params.put("geetest_seccode", loginRequest.getGeetest_seccode());
            params.put("geetest_validate", loginRequest.getGeetest_validate());
            params.put("geeuser", loginRequest.getGeeuser());
        }
        return api.jmForgetPassVerifyCode(params);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmLoginRegister(JMLoginGeeRequest loginRequest) {
        // Builds the same phone-plus-captcha map as jmBindMoblieVerifyCode but sends it to the
        // register endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", loginRequest.getPhone());
        if (!TextUtils.isEmpty(loginRequest.getGeeuser())) {
            params.put("geetest_challenge", loginRequest.getGeetest_challenge());
            params.put("geetest_seccode", loginRequest.getGeetest_seccode());
            params.put("geetest_validate", loginRequest.getGeetest_validate());
            params.put("geeuser", loginRequest.getGeeuser());
        }
        return api.jmLoginRegister(params);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmUpdatePhoneVerifyCode(JMLoginGeeRequest loginRequest) {
        // Builds the same phone-plus-captcha map again, for the phone-change code.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", loginRequest.getPhone());
        if (!TextUtils.isEmpty(loginRequest.getGeeuser())) {
            params.put("geetest_challenge", loginRequest.getGeetest_challenge());
            params.put("geetest_seccode", loginRequest.getGeetest_seccode());
            params.put("geetest_validate", loginRequest.getGeetest_validate());
            params.put("geeuser", loginRequest.getGeeuser());
        }
        return api.jmUpdatePhoneVerifyCode(params);
    }

    @Override
    public io.reactivex.Observable<JMLoginResponse> jmVerifyCodeForgetPass(String account, String verifyCode) {
        // The strings go straight through. This is the only jm* call whose result is a
        // JMLoginResponse rather than a Boolean.
        return api.jmVerifyCodeForgetPass(account, verifyCode);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmVerifyCodeUpdatePhone(String verifyCode) {
        return api.jmVerifyCodeUpdatePhone(verifyCode);
    }

    @Override
    public io.reactivex.Observable<Boolean> jmVerifyOldPhoneCode(JMLoginGeeRequest loginRequest) {
        // Builds the same phone-plus-captcha map, for verifying the old phone number.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", loginRequest.getPhone());
        if (!TextUtils.isEmpty(loginRequest.getGeeuser())) {
            params.put("geetest_challenge", loginRequest.getGeetest_challenge());
            params.put("geetest_seccode", loginRequest.getGeetest_seccode());
            params.put("geetest_validate", loginRequest.getGeetest_validate());
            params.put("geeuser", loginRequest.getGeeuser());
        }

        return api.jmVerifyOldPhoneCode(params);
    }

    @Override
    public io.reactivex.Observable<VerifyCodeResponse> nextVerifySms(String phone, String captchId2) {
        // phone and captchId2 are forwarded unchanged; no map or captcha fields are built here.
        return api.nextVerifySms(phone, captchId2);
    }
}
