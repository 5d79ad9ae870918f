/*
 * Declares the verification-code operations used in login, registration, password reset and phone
 * or email binding. Every call returns an Observable: code requests yield a VerifyCodeResponse,
 * forgot-password login yields a JMLoginResponse, and the remaining steps report success as a
 * Boolean. Several flows take a JMLoginGeeRequest carrying the geeTest parameters.
 */
package unnamed;

import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.request.VerifyCodeRequest;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.VerifyCodeResponse;

/**
 * Phone change is split into steps: jmVerifyOldPhoneCode checks the old number,
 * jmUpdatePhoneVerifyCode binds the new one, and jmVerifyCodeUpdatePhone checks the code.
 * nextVerifySms continues a flow using the jData token returned by an earlier successful check.
 */
public interface VerifyCodeApi {

    /**
     * 获取手机号验证码
     *
     * @return
     */
    io.reactivex.Observable<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest params);

    /**
     * 获取邮箱验证码
     *
     * @return
     */
    io.reactivex.Observable<VerifyCodeResponse> getEmailVerifyCode( VerifyCodeRequest params);

    /**
     * 获取登录验证码
     *
     * @return
     */
    io.reactivex.Observable<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest params);

    /**
     * 下一步验证短信
     *
     * @param jData 下一步传回的token串，验证码验证成功后的返回值
     * @param code 手机验证码
     * @return
     */
    io.reactivex.Observable<VerifyCodeResponse> nextVerifySms(String jData, String code);

    /**
     * 难民登录注册
     *
     * @param params geeTest参数
     * @return
     */
    io.reactivex.Observable<Boolean> jmLoginRegister(JMLoginGeeRequest params);

    /**
     * 验证码忘记密码
     *
     * @param phone 手机号
     * @param code gee分配的id， token
     * @return
     */
    io.reactivex.Observable<JMLoginResponse> jmVerifyCodeForgetPass(String phone, String code);

    /**
     * 难民忘记密码手机登录
     *
     * @param params geeTest参数
     * @return
     */
    io.reactivex.Observable<Boolean> jmForgetPassVerifyCode(JMLoginGeeRequest params);

    /**
     * 难民邀请绑定手机
     *
     * @param params geeTest参数
     * @return
     */
    io.reactivex.Observable<Boolean> jmBindMoblieVerifyCode(JMLoginGeeRequest params);

    /**
     * 验证码修改手机/更新手机 验证旧邮箱
     *
     * @param params geeTest参数
     * @return
     */
    io.reactivex.Observable<Boolean> jmVerifyOldPhoneCode(JMLoginGeeRequest params);

    /**
     * 验证码修改手机/更新手机 绑定手机
     *
     * @param params geeTest参数
     * @return
     */
    io.reactivex.Observable<Boolean> jmUpdatePhoneVerifyCode(JMLoginGeeRequest params);

    /**
     * 验证码修改手机/更新手机 验证码验证
     *
     * @param code gee分配的id， token
     * @return
     */
    io.reactivex.Observable<Boolean> jmVerifyCodeUpdatePhone(String code);

    /**
     * 获取绑定邮箱地址
     *
     * @param token 绑定邮箱token
     * @return
     */
    io.reactivex.Observable<Boolean> jmBindEmailVerifyCode( String token);
}
