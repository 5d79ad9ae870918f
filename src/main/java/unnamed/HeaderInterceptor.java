/*
 * Adds headers to outgoing requests and turns error responses into exceptions. onBeforeRequest
 * always replaces User-Agent and adds Appid. It also adds the stored access token as Authorization
 * unless the path matches a public entry. onAfterRequest passes HTTP 200 through and throws for
 * every other status unless the body is empty.
 */
package unnamed;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solmerio.jimu.common.JMResponse;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.net.Exception.NotLoginException;
import com.solmerio.jimu.common.net.Exception.RefrshTokenException;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Version;

public class HeaderInterceptor implements RequestHandler {
    /**
     * Paths that get no Authorization header. Each is matched as a substring of the encoded URL
     * path, so entry order and repeated entries do not change the outcome.
     */
    public static ArrayList<String> PUBLIC_PATHS = new ArrayList<>();

    static {
        //这里添加不用加登录信息的接口
        //注册
        PUBLIC_PATHS.add("user-service/user/register");
        //登录
        PUBLIC_PATHS.add("account-service/loginRegister");
        //三方登录
        PUBLIC_PATHS.add("account-service/thirdpartys/mobileLogin");
        PUBLIC_PATHS.add("auth-service/mobile/nextVerifySms");
        PUBLIC_PATHS.add("auth-service/mobile/loginRegisterSend");

        //短信验证码
        PUBLIC_PATHS.add("auth-service/mobile/send");
        //邮件验证码
        PUBLIC_PATHS.add("auth-service/email/send");

        //邮箱重置密码
        PUBLIC_PATHS.add("auth-service/retrieve/email");
        //手机重置密码
        PUBLIC_PATHS.add("auth-service/retrieve/mobile");
        //手机重置密码
        PUBLIC_PATHS.add("auth-service/retrieve/mobile");
        PUBLIC_PATHS.add("portal/app/config");
        //极验注册
        PUBLIC_PATHS.add("user/gee/app/register");
        PUBLIC_PATHS.add("user/sms/loginRegister");
        //更换手机
        PUBLIC_PATHS.add("user/sms/resetPhone");
    }

    @Override
    public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
        String urlPath = request.url().encodedPath();
        // The builder starts from chain.request(), while the path test uses the request argument.
        Request.Builder requestBuilder = chain.request().newBuilder();
        String ua = "MTJM/1.1.0 (com.solmerio.jimu; build:3; Android " + Build.VERSION.RELEASE + ") " + Version.userAgent();
        for (String path : PUBLIC_PATHS) {
            if (urlPath.contains(path)) {
                // 不需要登录信息的接口不带 Authorization
                requestBuilder.addHeader("Appid", "jimu").removeHeader("User-Agent").addHeader("User-Agent", ua);
                return requestBuilder.build();
            }
        }
        String base_token = SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token");
        return requestBuilder.addHeader("Authorization", base_token).removeHeader("User-Agent").addHeader("User-Agent", ua).addHeader("Appid", "jimu").build();
    }

    @Override
    public Response onAfterRequest(Response response, Interceptor.Chain chain) {
        // HTTP 301 and 406 both end the login and differ only in message, while 402 asks for a
        // token refresh.
        if (301 == response.code()) {
            response.close();
            throw new NotLoginException("登录已过期,请重新登录!");
        } else if (402 == response.code()) {
            response.close();
            throw new RefrshTokenException("刷新token");
        } else if (406 == response.code()) {
            response.close();
            throw new NotLoginException("您的账号曾在异地登录，请核实后再次登录");
        } else if (200 != response.code()) {
            //不成功
            Gson gson = new Gson();
            // Any other non-200 status, such as 404 or even 201, has its body read as a
            // JMResponse. A body code of 301 asks for a refresh, unlike HTTP 301. Any other body
            // code is thrown with its message. An empty body parses to null, and then the response
            // is returned. A body that is no JMResponse, such as an HTML or plain-text error
            // page, is thrown with the HTTP status and its reason.
            JMResponse bean;
            try {
                bean = gson.fromJson(response.body().charStream(), JMResponse.class);
            } catch (JsonParseException e) {
                response.close();
                throw new MTCodedException(response.code(), response.message());
            }
            if (null == bean) {
                return response;
            }
            response.close();
            if (301 == bean.getCode()) {
                throw new RefrshTokenException(bean.getMessage());
            } else {
                throw new MTCodedException(bean.getCode(), bean.getMessage());
            }
        } else {
            return response;
        }
    }
}
