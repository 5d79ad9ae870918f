/*
 * A lazily created, process-wide singleton that passes every verification-code, registration,
 * password and phone or email binding call to the VerifyCodeApi given at creation. It returns that
 * API's Observables unchanged. The Context argument is taken but not stored. getInstance uses
 * double-checked locking on the class over a volatile field, and destroyInstance clears the field
 * so the next getInstance builds a new instance from new arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.request.VerifyCodeRequest;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.VerifyCodeResponse;

import io.reactivex.Observable;

/**
 * Description:获取验证码
 */

public class AccountRepository implements VerifyCodeApi {
    /**
     * volatile so a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile AccountRepository instance;
    /**
     * Set once in the constructor; every overridden method forwards here with no caching or
     * change.
     */
    private VerifyCodeApi delegate;
    private AccountRepository(Context context, VerifyCodeApi accountModel){
        this.delegate = accountModel;
    }

    public static void destroyInstance() {
        // Not synchronized, so a getInstance call running at the same time may still return the
        // old instance.
        instance = null;
    }

    /**
     * The arguments count only on the first call, or the first after destroyInstance; later calls
     * ignore accountModel and return the existing instance.
     */
    public static AccountRepository getInstance(Context context, VerifyCodeApi accountModel){
        if (instance == null){
            synchronized (AccountRepository.class){
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if(instance == null){
                    instance = new AccountRepository(context,accountModel);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<VerifyCodeResponse> getEmailVerifyCode(VerifyCodeRequest verifyCodeRequest) {
        return delegate.getEmailVerifyCode(verifyCodeRequest);
    }

    @Override
    public Observable<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest verifyCodeRequest) {
        return delegate.getMobileVerifyCode(verifyCodeRequest);
    }

    @Override
    public Observable<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest verifyCodeRequest) {
        return delegate.getVerifyCode(verifyCodeRequest);
    }

    @Override
    public Observable<VerifyCodeResponse> nextVerifySms(String voice, String mobile) {
        // Arguments keep their order, voice first and then mobile.
        return delegate.nextVerifySms(voice,mobile);
    }

    @Override
    public Observable<Boolean> jmLoginRegister(JMLoginGeeRequest jmLoginGeeRequest) {
        return delegate.jmLoginRegister(jmLoginGeeRequest);
    }

    @Override
    public Observable<Boolean> jmForgetPassVerifyCode(JMLoginGeeRequest jmLoginGeeRequest) {
        return delegate.jmForgetPassVerifyCode(jmLoginGeeRequest);
    }

    @Override
    public Observable<JMLoginResponse> jmVerifyCodeForgetPass(String mobile, String verifyCode) {
        return delegate.jmVerifyCodeForgetPass(mobile,verifyCode);
    }

    @Override
    public Observable<Boolean> jmUpdatePhoneVerifyCode(JMLoginGeeRequest jmLoginGeeRequest) {
        return delegate.jmUpdatePhoneVerifyCode(jmLoginGeeRequest);
    }

    @Override
    public Observable<Boolean> jmVerifyOldPhoneCode(JMLoginGeeRequest jmLoginGeeRequest) {
        return delegate.jmVerifyOldPhoneCode(jmLoginGeeRequest);
    }

    @Override
    public Observable<Boolean> jmVerifyCodeUpdatePhone(String verifyCode) {
        return delegate.jmVerifyCodeUpdatePhone(verifyCode);
    }

    @Override
    public Observable<Boolean> jmBindMoblieVerifyCode(JMLoginGeeRequest jmLoginGeeRequest) {
        return delegate.jmBindMoblieVerifyCode(jmLoginGeeRequest);
    }

    @Override
    public Observable<Boolean> jmBindEmailVerifyCode(String verifyEmail) {
        return delegate.jmBindEmailVerifyCode(verifyEmail);
    }
}
