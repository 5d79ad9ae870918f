/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each abstract method carries a verb
 * annotation and a path relative to the Retrofit base URL. Its parameters are sent as a JSON body,
 * URL query parameters or form fields. Every method returns an Observable of the decoded response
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

import io.reactivex.Observable;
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
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);
    
    //注册
    @FormUrlEncoded
    @POST("user-service/user/register")
    Observable<Boolean> register(@FieldMap Map<String, String> params);

    //忘记密码 邮箱
    @POST("auth-service/retrieve/email")
    Observable<Object> retrieveEmail(@Body RetrievePwdRequest retrievePwdRequest);

    //忘记密码 手机
    @POST("auth-service/retrieve/mobile")
    Observable<Object> retrieveMobile(@Body RetrievePwdRequest retrievePwdRequest);


    //获取userinfo
    @GET("user-service/person/info")
    Observable<UserInfoResponse> getRemoteUserInfo();

    //登出
    @GET("account-service/logout")
    Observable<Boolean> logout();

    //刷新token
    @POST("account-service/refresh")
    Observable<LoginResponse> refreshToken();

    //三方登录接口
    @POST("account-service/thirdpartys/mobileLogin")
    Observable<Login3redResponse> login(@Body Login3rdRequest login3rdRequest);

    /**
     * Posts each map entry as a form field. Retrofit throws when the map, or any key or value in
     * it, is null, so callers must leave out absent entries rather than put null values.
     */
    @FormUrlEncoded
    @POST("account-service/thirdpartys/bind")
    Observable<BindLoginMobileRespone> bindLoginMobile(@FieldMap Map<String, String> params);

    //设置密码
    @FormUrlEncoded
    @POST("account-service/setPassword")
    Observable<Boolean> setPassword(@Field("password") String password, @Field("passwordAgain") String passwordAgain);

    //获取系统权限信息
    @GET("auth-service/init/system/initFIoSystem")
    Observable<Boolean> initFIoSystem();

    //获取当前用户权限
    @GET("auth-service/permission/system/info")
    Observable<UserPermissionResponse> getUesrPermissions();

    //APP更新 检查版本
    @POST("m/project-service/version/update")
    Observable<AppUpdateResponse> update(@Body AppUpdateRequest appUpdateRequest);

    //登录接口
    @FormUrlEncoded
    @POST("user/login")
    Observable<JMLoginResponse> jmLogin(@FieldMap Map<String, String> params);

    //微信登录验证接口
    @GET("user/wechat/mlogin")
    Observable<JMLoginResponse> jmWeixinLogin(@Query("code") String code);

    //微信登录验证绑定接口
    @GET("user/wechat/bind")
    Observable<Boolean> jmWeixinBind(@Query("code") String code);

    //手机号码绑定
    @FormUrlEncoded
    @POST("user/bind")
    Observable<Boolean> jmBindMoblie(@FieldMap Map<String, Object> params);

    //手机号码验证
    @FormUrlEncoded
    @POST("user/dobind")
    Observable<JMLoginResponse> jmDoBindMoblie(@FieldMap Map<String, Object> params);

    //刷新token
    @FormUrlEncoded
    @POST("user/refresh")
    Observable<JMLoginResponse> refreshToken(@Field("refreshToken") String refreshToken);

    //登出
    @POST("user/logout")
    Observable<Boolean> jmLogout();

    //验证码登录接口
    @FormUrlEncoded
    @POST("user/smslogin")
    Observable<JMLoginResponse> jmSmslogin(@Field("phone") String phone, @Field("smscode") String smscode);

    //设置密码
    @FormUrlEncoded
    @POST("user/resetPass")
    Observable<Boolean> jmSetPassword(@Field("confirm") String confirm, @Field("password") String password);

    //获取用户信息
    @GET("user/info")
    Observable<JMUserInfoResponse> jmGetUserInfo();

    //修改用户信息
    @FormUrlEncoded
    @POST("user/uc/settingBasicInfo")
    Observable<Boolean> jmModifyUserInfo(@FieldMap Map<String, Object> params);

    //用户信息 绑定第三方信息
    @GET("user/uc/getUserThirdPartys")
    Observable<List<JMUserThirdParty>> jmGetUserThirdPartys();

    //第三方解绑
    @FormUrlEncoded
    @POST("user/uc/unbindThirdParty")
    Observable<Boolean> unbindThirdParty(@Field("id") String id);

    //更换手机号码
    @FormUrlEncoded
    @POST("user/uc/updatePhone")
    Observable<JMLoginResponse> jmUpdateMoblie(@Field("phone") String phone, @Field("smsCode") String smsCode);

    //邮箱绑定
    @FormUrlEncoded
    @POST("user/uc/bindEmail")
    Observable<Boolean> jmbindEmail(@Field("email") String email, @Field("code") String code);

    //邮箱解绑
    @POST("user/uc/unbindEmail")
    Observable<Boolean> jmUnbindEmail();

    //获取用户信息详情
    @GET("user/info/profile")
    Observable<JMUserInfoProfileResponse> jmGetUserInfoProfile(@Query("uuid") String uuid);

    //获取我的 二创统计
    @GET("square/personal/workStatis")
    Observable<JMMyCreateStatisResponse> jmGetMyCreateStatis();

    //获取我的 二创统计
    @GET("square/personal/creationStatis")
    Observable<JMMyCreateStatisResponse> jmGetMyCreationStatis();

    //获取我的 二创列表
    @GET("square/personal/work")
    Observable<JMPersonalWorkResponse> jmGetMyPersonalWorkList(@Query("page") int page, @Query("size") int size,
                                                               @Query("workType") String workType);

    //获取我的 素材列表
    @GET("square/personal/topics")
    Observable<JMPersonalWorkResponse> jmGetMyPersonalTopicList(@Query("page") int page, @Query("size") int size);

    //获取我的 观点列表
    @GET("square/personal/opinions")
    Observable<JMPersonalWorkResponse> jmGetMyPersonalOpinionList(@Query("page") int page, @Query("size") int size);

    //获取我的 草稿列表
    @GET("square/personal/draft")
    Observable<JMDraftResponse> jmGetMyPersonalDraftList(@Query("page") int page, @Query("size") int size,
                                                         @Query("workType") String workType);

    //获取我喜欢的列表
    @GET("square/personal/likes")
    Observable<JMPersonalFavorsResponse> jmGetMyPersonalLikeList(@Query("page") int page, @Query("size") int size);

    //获取我的 收藏列表
    @GET("square/personal/favors")
    Observable<JMPersonalFavorsResponse> jmGetMyPersonalFavorsList(@Query("page") int page, @Query("size") int size);

    //获取名牌信息详情
    @GET("user/info/contact")
    Observable<JMCardInfoResponse> jmGetUserCardInfo(@Query("uuid") String uuid);

    //修改名牌信息
    @FormUrlEncoded
    @POST("user/info/saveContact")
    Observable<Boolean> jmModifyUserCardInfo(@FieldMap Map<String, Object> params);

    //添加关注
    @FormUrlEncoded
    @POST("user/follow/add")
    Observable<Boolean> jmAddFollow(@Field("uuid") String uuid);

    //取消关注
    @FormUrlEncoded
    @POST("user/follow/cancel")
    Observable<Boolean> jmCancelFollow(@Field("followUuId") String followUuId);

    //获取粉丝列表
    @GET("user/follow/fans")
    Observable<JMFansResponse> jmGetMyFansList(@Query("page") int page, @Query("size") int size);

    //获取关注列表
    @GET("user/follow/jm/users")
    Observable<JMFansResponse> jmGetMyFollowsList(@Query("page") int page, @Query("size") int size);

    //取消关注话题
    @FormUrlEncoded
    @POST("user/favor/cancel")
    Observable<Boolean> jmCancelTopicFollow(@Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //添加关注话题
    @FormUrlEncoded
    @POST("user/favor/add")
    Observable<Boolean> jmAddTopicFollow(@Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //获取话题关注列表
    @GET("square/user/favor/topics")
    Observable<JMFollowTopicResponse> jmGetFollowTopicList(@Query("uid") String uid, @Query("page") int page, @Query("size") int size);

    //获取我的话题关注列表
    @GET("square/personal/favor/topics")
    Observable<JMFollowTopicResponse> jmGetMyFollowTopicList(@Query("page") int page, @Query("size") int size);

    //获取ta人的观点
    @GET("square/user/opinions")
    Observable<JMPersonalWorkResponse> jmGetUserOpinionList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取ta人的素材列表
    @GET("square/user/topics")
    Observable<JMPersonalWorkResponse> jmGetUserTopicList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取ta人的二创列表
    @GET("square/user/work")
    Observable<JMPersonalFavorsResponse> jmGetUserWorkList(@Query("uuid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取用户的粉丝列表
    @GET("user/home/fans")
    Observable<JMFansResponse> jmGetFansList(@Query("uid") String uuid, @Query("page") int page, @Query("size") int size);

    //获取用户的关注列表
    @GET("user/home/follow/users")
    Observable<JMFansResponse> jmGetFollowsList(@Query("uid") String uuid, @Query("page") int page, @Query("size") int size);

    //点赞操作 二创 or 观点
    @FormUrlEncoded
    @POST("user/like/add")
    Observable<Boolean> jmLikeAdd(@Field("action") String action, @Field("subjectId") String subjectId, @Field("subjectType") String subjectType);

    //删除二创
    @FormUrlEncoded
    @POST("square/work/delete")
    Observable<Boolean> jmDeleteWork(@Field("workId") String workId);

    //作品分享
    @GET("square/work/share")
    Observable<JMWorkDetail.ShareInfoBean> jmShareWork(@Query("workId") String workId);

    //作品分享成功 更新次数
    @FormUrlEncoded
    @POST("user/share/add")
    Observable<Boolean> jmShareWorkCount(@Field("channel") String channel, @Field("platform") String platform,
                                         @Field("subjectId") String subjectId, @Field("subjectType") String subjectType, @Field("uuid") String uuid);

    //状态统计
    @GET("user/jmstatis")
    Observable<JMStatisResponse> jmUserStatis();

    //扫码绑定
    @GET("user/qrcode/scan")
    Observable<Boolean> jmScanLogin(@Query("qrcode") String qrcode);

    //扫码确认登录
    @GET("user/qrcode/confirm")
    Observable<Boolean> jmScanLoginConfirm(@Query("qrcode") String qrcode);

    //话题邀请用户数量
    @GET("square/topic/invited/user/cnt")
    Observable<JMInvitedResponse> jmGetInvitedUserList(@Query("topicId") String topicId);

    //话题邀请用户列表
    @GET("square/topic/invite/recommend/users")
    Observable<JMInviteUsersResponse> jmGetInviteUserList(@Query("topicId") String topicId);

    //话题邀请用户列表
    @GET("square/topic/invite/mutual/users")
    Observable<List<JMFansResponse.RowsBean>> jmGetFollowUserList(@Query("topicId") String topicId);

    //话题邀请
    @FormUrlEncoded
    @POST("user/invite/addBatch")
    Observable<Boolean> jmInviteUsers(@Field("subjectId") String subjectId,
                                      @Field("subjectType") String subjectType,
                                      @Field("inviteUids") String inviteUids);

    //钉钉登录验证接口
    @GET("user/dingtalk/applogin")
    Observable<JMLoginResponse> jmDingDingLogin(@Query("code") String code);

    //钉钉登录验证绑定接口
    @GET("user/dingtalk/bind")
    Observable<Boolean> jmDingDingBind(@Query("code") String code);

    //QQ登录验证接口
    @GET("user/qq/applogin")
    Observable<JMLoginResponse> jmQQLogin(@Query("openid") String openid, @Query("token") String token,
                                          @Query("unionid") String unionid);

    //QQ登录验证绑定接口
    @GET("user/qq/bind")
    Observable<Boolean> jmQQBind(@Query("openid") String openid, @Query("token") String token,
                                 @Query("unionid") String unionid);

    //微博登录验证接口
    @GET("user/weibo/applogin")
    Observable<JMLoginResponse> jmWeiboLogin(@Query("accessToken") String accessToken, @Query("uid") String uid);

    //微博登录验证绑定接口
    @GET("user/weibo/bind")
    Observable<Boolean> jmWeiboBind(@Query("accessToken") String accessToken, @Query("uid") String uid);

    //获取用户信息详情
    @GET("user/info/detail")
    Observable<JMUserInfoDetailResponse> jmGetUserInfoDetail(@Query("uuid") String uuid);
}
