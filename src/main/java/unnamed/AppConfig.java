/*
 * The remote user contract: login and registration (password, SMS, third-party), tokens,
 * profile and business card, bindings, follows, likes, shares, invitations, personal lists and
 * statistics. UserRepositoryImpl answers it from JimuApi, UserDataRepository forwards to it, and
 * TokenRefreshProxy calls its refreshToken() to renew an expired access token.
 */
package unnamed;

import com.solmerio.jimu.request.AppUpdateRequest;
import com.solmerio.jimu.request.BindLoginMobileRequest;
import com.solmerio.jimu.request.JMBind3rdRequest;
import com.solmerio.jimu.request.JMBindMobileRequest;
import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.request.JMModifyCardInfoRequest;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.request.Login3rdRequest;
import com.solmerio.jimu.request.LoginRequest;
import com.solmerio.jimu.request.RegisterRequest;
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

import io.reactivex.Observable;

/**
 * Every method returns an RxJava Observable with the server's answer; the contract holds an older
 * set of calls and a set prefixed jm, and some of them overlap.
 */
public interface AppConfig {

    /**
     * retrieveMobile and retrieveEmail take the same RetrievePwdRequest type, so only the method
     * chosen tells the two paths apart.
     */
    Observable<Object> retrieveMobile(RetrievePwdRequest retrievePwdRequest);

    Observable<Object> retrieveEmail(RetrievePwdRequest retrievePwdRequest);

    Observable<Boolean> register(RegisterRequest registerRequest);

    /**
     * login is overloaded: a LoginRequest gives a LoginResponse and a Login3rdRequest gives a
     * Login3redResponse, so the argument's static type picks the call.
     */
    Observable<LoginResponse> login(LoginRequest loginRequest);

    Observable<Login3redResponse> login(Login3rdRequest login3rdRequest);

    Observable<Boolean> logout();

    Observable<AppUpdateResponse> update(AppUpdateRequest updateRequest);

    /**
     * refreshToken() takes no argument and returns LoginResponse, while the overload that takes a
     * refresh token returns JMLoginResponse, so the two are not interchangeable.
     */
    Observable<LoginResponse> refreshToken();

    Observable<UserInfoResponse> getRemoteUserInfo();

    Observable<UserPermissionResponse> getUserPermissions();

    Observable<Boolean> initFIoSystem();

    Observable<Boolean> unbindThirdParty(String platform);

    Observable<Boolean> setPassword(String password, String repassword);

    Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest request);

    Observable<JMLoginResponse> refreshToken(String refreshToken);

    Observable<JMUserInfoResponse> jmGetUserInfo();

    Observable<JMUserInfoDetailResponse> jmGetUserInfoDetail(String userId);

    Observable<JMUserInfoProfileResponse> jmGetUserInfoProfile(String userId);

    Observable<JMMyCreateStatisResponse> jmGetMyCreateStatis();

    /**
     * Among the paged lists, only drafts and works also take a keyword.
     */
    Observable<JMDraftResponse> jmGetMyPersonalDraftList(int page, int rows, String keyword);

    Observable<JMPersonalWorkResponse> jmGetMyPersonalWorkList(int page, int rows, String keyword);

    Observable<JMPersonalWorkResponse> jmGetMyPersonalOpinionList(int page, int rows);

    Observable<JMPersonalWorkResponse> jmGetMyPersonalTopicList(int page, int rows);

    Observable<JMPersonalFavorsResponse> jmGetMyPersonalLikeList(int page, int rows);

    Observable<JMPersonalFavorsResponse> jmGetMyPersonalFavorsList(int page, int rows);

    Observable<JMPersonalWorkResponse> jmGetUserOpinionList(String userId, int page, int rows);

    Observable<JMPersonalWorkResponse> jmGetUserTopicList(String userId, int page, int rows);

    /**
     * jmGetUserWorkList returns the favors response type, not the JMPersonalWorkResponse of the
     * opinion and topic lists beside it.
     */
    Observable<JMPersonalFavorsResponse> jmGetUserWorkList(String userId, int page, int rows);

    /**
     * jmShareWork returns the share data of one work; jmShareWorkCount reports a share with its
     * source, channel and origin.
     */
    Observable<JMWorkDetail.ShareInfoBean> jmShareWork(String id);

    Observable<Boolean> jmShareWorkCount(String id, String source, String channel, String originId, String originType);

    /**
     * jmGetInvitedUserList and jmGetInviteUserList differ by one letter and return different
     * types, JMInvitedResponse and JMInviteUsersResponse.
     */
    Observable<JMInvitedResponse> jmGetInvitedUserList(String id);

    Observable<JMInviteUsersResponse> jmGetInviteUserList(String id);

    Observable<Boolean> jmDeleteWork(String id);

    /**
     * BaseOpinionItemViewModel passes true to follow and false to unfollow the user whose uuid is
     * targetId.
     */
    Observable<Boolean> jmFollowUser(String targetId, boolean isFollowed);

    /**
     * Here the flag comes first, before the topic id and name, unlike jmFollowUser.
     */
    Observable<Boolean> jmTopicFollow(boolean isFollowed, String topic_id, String topic_name);

    /**
     * The fan and follow lists take a user id plus page and rows; jmGetMyFansList and
     * jmGetMyFollowsList are the forms without an id.
     */
    Observable<JMFansResponse> jmGetFansList(String id, int page, int rows);

    Observable<JMFansResponse> jmGetFollowsList(String id, int page, int rows);

    /**
     * jmGetFollowUserList filters by keyword and returns a plain list of rows, with no paging.
     */
    Observable<List<JMFansResponse.RowsBean>> jmGetFollowUserList(String keyword);

    Observable<JMCardInfoResponse> jmGetUserCardInfo(String id);

    Observable<Boolean> jmModifyUserCardInfo(JMModifyCardInfoRequest request);

    Observable<Boolean> jmModifyUserInfo(JMModifyUserInfoRequest request);

    /**
     * jmLogin, jmSmslogin and jmUpdateMoblie all answer with a JMLoginResponse.
     */
    Observable<JMLoginResponse> jmLogin(JMLoginGeeRequest request);

    Observable<JMLoginResponse> jmSmslogin(String mobile, String smscode);

    Observable<JMLoginResponse> jmUpdateMoblie(String mobile, String smscode);

    Observable<Boolean> jmLogout();

    Observable<Boolean> jmbindEmail(String newemail, String smscode);

    Observable<Boolean> jmBindMoblie(JMBindMobileRequest request);

    Observable<Boolean> jmSetPassword(String password, String rePassword);

    Observable<Boolean> jmUnbindEmail();

    /**
     * jmScanLogin and jmScanLoginConfirm take the same uuid argument.
     */
    Observable<Boolean> jmScanLogin(String uuid);

    Observable<Boolean> jmScanLoginConfirm(String uuid);

    Observable<List<JMUserThirdParty>> jmGetUserThirdPartys();

    /**
     * jm3rdBind and jm3rdLogin take the platform as a source string; the jmQQ, jmWeixin,
     * jmDingDing and jmWeibo methods below fix the platform in the method name instead.
     */
    Observable<Boolean> jm3rdBind(String source, JMBind3rdRequest request);

    Observable<JMLoginResponse> jm3rdLogin(String source, JMLoginGeeRequest request);

    Observable<Boolean> jmQQBind(JMBind3rdRequest request);

    Observable<Boolean> jmWeixinBind(JMBind3rdRequest request);

    Observable<Boolean> jmDingDingBind(JMBind3rdRequest request);

    Observable<Boolean> jmWeiboBind(JMBind3rdRequest request);

    /**
     * jmDoBindMoblie takes the same JMBindMobileRequest as jmBindMoblie but answers with a login
     * response instead of a Boolean.
     */
    Observable<JMLoginResponse> jmDoBindMoblie(JMBindMobileRequest request);

    Observable<JMLoginResponse> jmWeixinLogin(JMLoginGeeRequest request);

    Observable<JMLoginResponse> jmDingDingLogin(JMLoginGeeRequest request);

    Observable<JMLoginResponse> jmWeiboLogin(JMLoginGeeRequest request);

    Observable<JMLoginResponse> jmQQLogin(JMLoginGeeRequest request);

    /**
     * BaseOpinionItemViewModel calls this with "1" or "0" (like or unlike) in item_id, the opinion
     * id in item_name and "6" in source_id.
     */
    Observable<Boolean> jmLikeAdd(String item_id, String item_name, String source_id);

    Observable<Boolean> jmInviteUsers(String itemid, String userIds, String page_position);

    /**
     * jmGetMyCreationStatis returns the same JMMyCreateStatisResponse type as jmGetMyCreateStatis.
     */
    Observable<JMMyCreateStatisResponse> jmGetMyCreationStatis();

    Observable<JMFansResponse> jmGetMyFansList(int page, int rows);

    Observable<JMFansResponse> jmGetMyFollowsList(int page, int rows);

    Observable<JMStatisResponse> jmUserStatis();

    /**
     * jmGetMyFollowTopicList is the current user's form of jmGetFollowTopicList, which takes a
     * userId.
     */
    Observable<JMFollowTopicResponse> jmGetMyFollowTopicList(int page, int rows);

    Observable<JMFollowTopicResponse> jmGetFollowTopicList(String userId, int page, int rows);
}
