/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each abstract method carries a verb
 * annotation and a path relative to the Retrofit base URL. Its parameters are sent as a JSON body,
 * URL query parameters or form fields. Every method returns a z wrapping the decoded response
 * type, so no request is made here; requests go through the implementation Retrofit generates for
 * this interface. The endpoints fall into two path families: one under account-service,
 * auth-service, user-service and project-service, the other under user/ and square/. Login,
 * logout, token refresh and password setting each appear once in both families, and list endpoints
 * page by the int page and size query parameters.
 */
package unnamed;

import com.solmerio.jimu.request.AppUpdateRequest;
import com.solmerio.jimu.request.Login3rdRequest;
import com.solmerio.jimu.request.LoginRequest;
import com.solmerio.jimu.request.RetrievePwdRequest;
import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.BindLoginMobileRespone;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.response.JMDraftResponse;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.response.JMFollowTopicResponse;
import com.solmerio.jimu.response.JMInviteUsersResponse;
import com.solmerio.jimu.response.JMInvitedResponse;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.JMMyCreateStatisResponse;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.response.JMStatisResponse;
import com.solmerio.jimu.response.JMUserInfoDetailResponse;
import com.solmerio.jimu.response.JMUserInfoProfileResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.response.JMUserThirdParty;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.response.Login3redResponse;
import com.solmerio.jimu.response.LoginResponse;
import com.solmerio.jimu.response.UserInfoResponse;
import com.solmerio.jimu.response.UserPermissionResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.z;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Java overloading lets login and refreshToken each name two endpoints, chosen only by argument
 * type. login(LoginRequest) posts a JSON body to account-service/loginRegister, while
 * login(Login3rdRequest) posts to the third-party path. refreshToken() sends nothing, while
 * refreshToken(String) sends the token as a form field. Every method using Field or FieldMap is
 * also marked FormUrlEncoded, which Retrofit requires; without it Retrofit rejects the method when
 * parsing it. Query names are sent exactly as written, so jmGetFansList and jmGetFollowsList send
 * their uuid argument under the name uid.
 */
public interface JimuApi {
    // 登录接口 手机号码
    @POST("account-service/loginRegister")
    z<LoginResponse> login(@Body LoginRequest loginRequest);
    
    //注册
    @FormUrlEncoded
    @POST("user-service/user/register")
    z<Boolean> register(@FieldMap Map<String, String> params);

    //忘记密码 邮箱
    @POST("auth-service/retrieve/email")
    z<Object> retrieveEmail(@Body RetrievePwdRequest retrievePwdRequest);

    //忘记密码 手机
    @POST("auth-service/retrieve/mobile")
    z<Object> retrieveMobile(@Body RetrievePwdRequest retrievePwdRequest);


    //获取userinfo
    @GET("user-service/person/info")
    z<UserInfoResponse> getRemoteUserInfo();

    //登出
    @GET("account-service/logout")
    z<Boolean> logout();

    //刷新token
    @POST("account-service/refresh")
    z<LoginResponse> refreshToken();

    //三方登录接口
    @POST("account-service/thirdpartys/mobileLogin")
    z<Login3redResponse> login(@Body Login3rdRequest login3rdRequest);

    /**
     * Posts each map entry as a form field. Retrofit throws when the map, or any key or value in
     * it, is null, so callers must leave out absent entries rather than put null values.
     */
    @FormUrlEncoded
    @POST("account-service/thirdpartys/bind")
    z<BindLoginMobileRespone> bindLoginMobile(@FieldMap Map<String, String> params);

    //设置密码
    @POST("account-service/setPassword")
    z<Boolean> setPassword(@Query("password") String password, @Query("passwordAgain") String passwordAgain);

    //获取系统权限信息
    @GET("auth-service/init/system/initFIoSystem")
    z<Boolean> initFIoSystem();

    //获取当前用户权限
    @GET("auth-service/permission/system/info")
    z<UserPermissionResponse> getUesrPermissions();

    //APP更新 检查版本
    @POST("m/project-service/version/update")
    z<AppUpdateResponse> update(@Body AppUpdateRequest appUpdateRequest);

    //登录接口
    @FormUrlEncoded
    @POST("user/login")
    z<JMLoginResponse> jmLogin(@FieldMap Map<String, String> params);

    //微信登录验证接口
    @GET("user/wechat/mlogin")
    z<JMLoginResponse> jmWeixinLogin(@Query("code") String code);

    //微信登录验证绑定接口
    @GET("user/wechat/bind")
    z<Boolean> jmWeixinBind(@Query("code") String code);

    //手机号码绑定
    @FormUrlEncoded
    @POST("user/bind")
    z<Boolean> jmBindMoblie(@FieldMap Map<String, Object> params);

    //手机号码验证
    @FormUrlEncoded
    @POST("user/dobind")
    z<JMLoginResponse> jmDoBindMoblie(@FieldMap Map<String, Object> params);

    //刷新token
    @FormUrlEncoded
    @POST("user/refresh")
    z<JMLoginResponse> refreshToken(@Field("refreshToken") String refreshToken);

    //登出
    @POST("user/logout")
    z<Boolean> jmLogout();

    //验证码登录接口
    @FormUrlEncoded
    @POST("user/smslogin")
    z<JMLoginResponse> jmSmslogin(@Field("phone") String phone, @Field("smscode") String smscode);

    //设置密码
    @FormUrlEncoded
    @POST("user/resetPass")
    z<Boolean> jmSetPassword(@Field("confirm") String confirm, @Field("password") String password);

    //获取用户信息
    @GET("user/info")
    z<JMUserInfoResponse> jmGetUserInfo();

    //修改用户信息
    @FormUrlEncoded
    @POST("user/uc/settingBasicInfo")
    z<Boolean> jmModifyUserInfo(@FieldMap Map<String, Object> params);

    //用户信息 绑定第三方信息
    @GET("user/uc/getUserThirdPartys")
    z<List<JMUserThirdParty>> jmGetUserThirdPartys();

    //第三方解绑
    @FormUrlEncoded
    @POST("user/uc/unbindThirdParty")
    z<Boolean> unbindThirdParty(@Field("id") String id);

    //更换手机号码
    @FormUrlEncoded
    @POST("user/uc/updatePhone")
    z<JMLoginResponse> jmUpdateMoblie(@Field("phone") String phone, @Field("smsCode") String smsCode);

    //邮箱绑定
    @FormUrlEncoded
    @POST("user/uc/bindEmail")
    z<Boolean> jmbindEmail(@Field("email") String email, @Field("code") String code);

    //邮箱解绑
    @POST("user/uc/unbindEmail")
    z<Boolean> jmUnbindEmail();

    //获取用户信息详情
    @GET("user/info/profile")
    z<JMUserInfoProfileResponse> jmGetUserInfoProfile(@Query("uuid") String uuid);

    //获取我的 二创统计
    @GET("square/personal/workStatis")
    z<JMMyCreateStatisResponse> jmGetMyCreateStatis();

    //获取我的 二创统计
    @GET("square/personal/creationStatis")
    z<JMMyCreateStatisResponse> jmGetMyCreationStatis();

    //获取我的 二创列表
    @GET("square/personal/work")
    z<JMPersonalWorkResponse> jmGetMyPersonalWorkList(@Query("page") int page, @Query("size") int size,
                                                               @Query("workType") String workType);

    //获取我的 素材列表
    @GET("square/personal/topics")
    z<JMPersonalWorkResponse> jmGetMyPersonalTopicList(@Query("page") int page, @Query("size") int size);

    //获取我的 观点列表
    @GET("square/personal/opinions")
    z<JMPersonalWorkResponse> jmGetMyPersonalOpinionList(@Query("page") int page, @Query("size") int size);

    //获取我的 草稿列表
    @GET("square/personal/draft")
    z<JMDraftResponse> jmGetMyPersonalDraftList(@Query("page") int page, @Query("size") int size,
                                                         @Query("workType") String workType);

    //获取我喜欢的列表
    @GET("square/personal/likes")
    z<JMPersonalFavorsResponse> jmGetMyPersonalLikeList(@Query("page") int page, @Query("size") int size);

    //获取我的 收藏列表
    @GET("square/personal/favors")
    z<JMPersonalFavorsResponse> jmGetMyPersonalFavorsList(@Query("page") int page, @Query("size") int size);

    //获取名牌信息详情
    @GET("user/info/contact")
    z<JMCardInfoResponse> jmGetUserCardInfo(@Query("uuid") String uuid);

    //修改名牌信息
    @FormUrlEncoded
    @POST("user/info/saveContact")
    z<Boolean> jmModifyUserCardInfo(@FieldMap Map<String, Object> params);

    //添加关注
    @FormUrlEncoded
    @POST("user/follow/add")
    z<Boolean> jmAddFollow(@Field("uuid") String uuid);

    //取消关注
    @FormUrlEncoded
    @POST("user/follow/cancel")
    z<Boolean> jmCancelFollow(@Field("followUuId") String followUuId);

    //获取粉丝列表
    @GET("user/follow/fans")
    z<JMFansResponse> jmGetMyFansList(@Query("page") int page, @Query("size") int size);

    //获取关注列表
    @GET("user/follow/jm/users")
    z<JMFansResponse> jmGetMyFollowsList(@Query("page") int page, @Query("size") int size);

    //取消关注话题
    @FormUrlEncoded
    @POST("user/favor/cancel")
    z<Boolean> jmCancelTopicFollow(@Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //添加关注话题
    @FormUrlEncoded
    @POST("user/favor/add")
    z<Boolean> jmAddTopicFollow(@Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //获取话题关注列表
    @GET("square/user/favor/topics")
    z<JMFollowTopicResponse> jmGetFollowTopicList(@Query("uid") String uid, @Query("page") int page, @Query("size") int size);

    //获取我的话题关注列表
    @GET("square/personal/favor/topics")
    z<JMFollowTopicResponse> jmGetMyFollowTopicList(@Query("page") int page, @Query("size") int size);

    //获取ta人的观点
    @GET("square/user/opinions")
    z<JMPersonalWorkResponse> jmGetUserOpinionList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取ta人的素材列表
    @GET("square/user/topics")
    z<JMPersonalWorkResponse> jmGetUserTopicList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取ta人的二创列表
    @GET("square/user/work")
    z<JMPersonalFavorsResponse> jmGetUserWorkList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取用户的粉丝列表
    @GET("user/home/fans")
    z<JMFansResponse> jmGetFansList(@Query("uid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取用户的关注列表
    @GET("user/home/follow/users")
    z<JMFansResponse> jmGetFollowsList(@Query("uid") String uuid, @Query("page") int page, @Query("size") int size);

    //点赞操作 二创 or 观点
    @FormUrlEncoded
    @POST("user/like/add")
    z<Boolean> jmLikeAdd(@Field("action") String action, @Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //删除二创
    @FormUrlEncoded
    @POST("square/work/delete")
    z<Boolean> jmDeleteWork(@Field("workId") String workId);

    //作品分享
    @GET("square/work/share")
    z<JMWorkDetail.ShareInfoBean> jmShareWork(@Query("workId") String workId);

    //作品分享成功 更新次数
    @FormUrlEncoded
    @POST("user/share/add")
    z<Boolean> jmShareWorkCount(@Field("channel") String channel, @Field("platform") String platform,
                                         @Field("subjectId") String subjectId, @Field("subjectType") String subjectType, @Field("uuid") String uuid);

    //状态统计
    @GET("user/jmstatis")
    z<JMStatisResponse> jmUserStatis();

    //扫码绑定
    @GET("user/qrcode/scan")
    z<Boolean> jmScanLogin(@Query("qrcode") String qrcode);

    //扫码确认登录
    @GET("user/qrcode/confirm")
    z<Boolean> jmScanLoginConfirm(@Query("qrcode") String qrcode);

    //话题邀请用户数量
    @GET("square/topic/invited/user/cnt")
    z<JMInvitedResponse> jmGetInvitedUserList(@Query("topicId") String topicId);

    //话题邀请用户列表
    @GET("square/topic/invite/recommend/users")
    z<JMInviteUsersResponse> jmGetInviteUserList(@Query("topicId") String topicId);

    //话题邀请用户列表
    @GET("square/topic/invite/mutual/users")
    z<List<JMFansResponse.RowsBean>> jmGetFollowUserList(@Query("topicId") String topicId);

    //话题邀请
    @FormUrlEncoded
    @POST("user/invite/addBatch")
    z<Boolean> jmInviteUsers(@Field("subjectId") String subjectId,
                                      @Field("subjectType") String subjectType,
                                      @Field("inviteUids") String inviteUids);

    //钉钉登录验证接口
    @GET("user/dingtalk/applogin")
    z<JMLoginResponse> jmDingDingLogin(@Query("code") String code);

    //钉钉登录验证绑定接口
    @GET("user/dingtalk/bind")
    z<Boolean> jmDingDingBind(@Query("code") String code);

    //QQ登录验证接口
    @GET("user/qq/applogin")
    z<JMLoginResponse> jmQQLogin(@Query("openid") String openid, @Query("token") String token,
                                          @Query("unionid") String unionid);

    //QQ登录验证绑定接口
    @GET("user/qq/bind")
    z<Boolean> jmQQBind(@Query("openid") String openid, @Query("token") String token,
                                 @Query("unionid") String unionid);

    //微博登录验证接口
    @GET("user/weibo/applogin")
    z<JMLoginResponse> jmWeiboLogin(@Query("accessToken") String accessToken, @Query("uid") String uid);

    //微博登录验证绑定接口
    @GET("user/weibo/bind")
    z<Boolean> jmWeiboBind(@Query("accessToken") String accessToken, @Query("uid") String uid);

    //获取用户信息详情
    @GET("user/info/detail")
    z<JMUserInfoDetailResponse> jmGetUserInfoDetail(@Query("uuid") String uuid);
}
