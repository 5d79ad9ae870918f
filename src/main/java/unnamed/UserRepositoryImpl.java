/*
 * Implements the AppConfig contract as a single shared object that forwards each account, profile,
 * social and login call to a JimuApi and returns the Observable it gives back. Most methods are
 * one-line delegations. The rest do one of three things: flatten a request object into a key/value
 * map before the call, drop optional fields that are unset, or choose between two endpoints from a
 * boolean or a source string. The class keeps no state besides the api reference, so its methods
 * can be called in any order once an instance exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class UserRepositoryImpl implements AppConfig {

    /**
     * Holds the one shared instance; volatile so that the double-checked locking in getInstance
     * hands other threads a fully constructed object.
     */
    private volatile static AppConfig instance = null;
    /**
     * Every method in this class routes through this reference; it is set once in the constructor
     * and never reassigned.
     */
    private JimuApi api;
    private UserRepositoryImpl(Context context, JimuApi api) {
        this.api = api;
    }
    /**
     * Creates the instance on the first call. Later calls return that same object and ignore the
     * api they pass, so a different JimuApi only takes effect after destroyInstance.
     */
    public static AppConfig getInstance(Context context, JimuApi jimuApi) {

        // The outer unsynchronized check keeps the common path lock-free; the second check inside
        // the lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (UserRepositoryImpl.class) {
                if (instance == null) {
                    instance = new UserRepositoryImpl(context, jimuApi);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new one from its arguments;
     * callers still holding the old reference keep using the old api.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<Object> retrieveMobile(RetrievePwdRequest retrievePwdRequest) {
        return api.retrieveMobile(retrievePwdRequest);
    }

    @Override
    public Observable<Object> retrieveEmail(RetrievePwdRequest retrievePwdRequest) {
        return api.retrieveEmail(retrievePwdRequest);
    }

    @Override
    public Observable<Boolean> register(RegisterRequest registerRequest) {

        // Flattens the request into the four keys the endpoint receives; every key is always
        // present, and a null getter value is stored under its key because HashMap accepts null
        // values.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", registerRequest.getEmail());
        map.put("password", registerRequest.getPassword());
        map.put("mobile", registerRequest.getMobile());
        map.put("real_name", registerRequest.getReal_name());

        return api.register(map);
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest loginRequest) {
        return api.login(loginRequest);
    }

    @Override
    public Observable<Login3redResponse> login(Login3rdRequest login3rdRequest) {
        return api.login(login3rdRequest);
    }

    @Override
    public Observable<Boolean> logout() {
        return api.logout();
    }

    @Override
    public Observable<AppUpdateResponse> update(AppUpdateRequest updateRequest) {
        return api.update(updateRequest);
    }

    @Override
    public Observable<LoginResponse> refreshToken() {
        return api.refreshToken();
    }

    @Override
    public Observable<UserInfoResponse> getRemoteUserInfo() {
        return api.getRemoteUserInfo();
    }

    @Override
    public Observable<UserPermissionResponse> getUserPermissions() {
        return api.getUesrPermissions();
    }

    @Override
    public Observable<Boolean> initFIoSystem() {
        return api.initFIoSystem();
    }

    @Override
    public Observable<Boolean> unbindThirdParty(String platform) {
        return api.unbindThirdParty(platform);
    }

    @Override
    public Observable<Boolean> setPassword(String password, String repassword) {
        return api.setPassword(password, repassword);
    }

    @Override
    public Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest request) {
        // Sends mobile, openid and code as a map; as in register, all three keys are put even when
        // a value is null.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile",request.getMobile());
        hashMap.put("openid",request.getOpenid());
        hashMap.put("code", request.getCode());
        return api.bindLoginMobile(hashMap);
    }

    @Override
    public Observable<JMLoginResponse> refreshToken(String refreshToken) {
        return api.refreshToken(refreshToken);
    }

    @Override
    public Observable<JMUserInfoResponse> jmGetUserInfo() {
        return api.jmGetUserInfo();
    }

    @Override
    public Observable<JMUserInfoDetailResponse> jmGetUserInfoDetail(String userId) {
        return api.jmGetUserInfoDetail(userId);
    }

    @Override
    public Observable<JMUserInfoProfileResponse> jmGetUserInfoProfile(String userId) {
        return api.jmGetUserInfoProfile(userId);
    }

    @Override
    public Observable<JMMyCreateStatisResponse> jmGetMyCreateStatis() {
        return api.jmGetMyCreateStatis();
    }

    /**
     * page, rows and keyword are forwarded exactly as given; no range check or default is applied
     * here, and the same holds for every paged method below.
     */
    @Override
    public Observable<JMDraftResponse> jmGetMyPersonalDraftList(int page, int rows, String keyword) {
        return api.jmGetMyPersonalDraftList(page, rows, keyword);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalWorkList(int page, int rows, String keyword) {
        return api.jmGetMyPersonalWorkList(page, rows, keyword);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalOpinionList(int page, int rows) {
        return api.jmGetMyPersonalOpinionList(page, rows);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalTopicList(int page, int rows) {
        return api.jmGetMyPersonalTopicList(page, rows);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetMyPersonalLikeList(int page, int rows) {
        return api.jmGetMyPersonalLikeList(page, rows);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetMyPersonalFavorsList(int page, int rows) {
        return api.jmGetMyPersonalFavorsList(page, rows);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetUserOpinionList(String userId, int page, int rows) {
        return api.jmGetUserOpinionList(userId, page, rows);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetUserTopicList(String userId, int page, int rows) {
        return api.jmGetUserTopicList(userId, page, rows);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetUserWorkList(String userId, int page, int rows) {
        return api.jmGetUserWorkList(userId, page, rows);
    }

    @Override
    public Observable<JMWorkDetail.ShareInfoBean> jmShareWork(String id) {
        return api.jmShareWork(id);
    }

    /**
     * All five share-count arguments are forwarded untouched and in this order; all are Strings,
     * so swapping originId and originType would still compile.
     */
    @Override
    public Observable<Boolean> jmShareWorkCount(String id, String source, String channel, String originId, String originType) {
        return api.jmShareWorkCount(id, source, channel, originId, originType);
    }

    @Override
    public Observable<JMInvitedResponse> jmGetInvitedUserList(String id) {
        return api.jmGetInvitedUserList(id);
    }

    @Override
    public Observable<JMInviteUsersResponse> jmGetInviteUserList(String id) {
        return api.jmGetInviteUserList(id);
    }

    @Override
    public Observable<Boolean> jmDeleteWork(String id) {
        return api.jmDeleteWork(id);
    }

    /**
     * isFollowed is the state the caller wants, not the current one: true calls jmAddFollow and
     * false calls jmCancelFollow. FollowCreatorWorksItemViewModel passes true when its followed flag is
     * 0.
     */
    @Override
    public Observable<Boolean> jmFollowUser(String targetId, boolean isFollowed) {

        if (isFollowed) {
            return api.jmAddFollow(targetId);
        } else {
            return api.jmCancelFollow(targetId);
        }
    }

    /**
     * Same choice as jmFollowUser, but the boolean comes first here, and both endpoints receive
     * the topic id and the topic name.
     */
    @Override
    public Observable<Boolean> jmTopicFollow(boolean isFollowed, String topic_id, String topic_name) {

        if (isFollowed) {
            return api.jmAddTopicFollow(topic_id, topic_name);
        } else {
            return api.jmCancelTopicFollow(topic_id, topic_name);
        }
    }

    @Override
    public Observable<JMFansResponse> jmGetFansList(String id, int page, int rows) {
        return api.jmGetFansList(id, page, rows);
    }

    @Override
    public Observable<JMFansResponse> jmGetFollowsList(String id, int page, int rows) {
        return api.jmGetFollowsList(id, page, rows);
    }

    /**
     * Returns the row list directly rather than a paged JMFansResponse; keyword is the only
     * argument.
     */
    @Override
    public Observable<List<JMFansResponse.RowsBean>> jmGetFollowUserList(String keyword) {
        return api.jmGetFollowUserList(keyword);
    }

    @Override
    public Observable<JMCardInfoResponse> jmGetUserCardInfo(String id) {
        return api.jmGetUserCardInfo(id);
    }

    @Override
    public Observable<Boolean> jmModifyUserCardInfo(JMModifyCardInfoRequest request) {

        // Only null fields are left out, so an empty string is still sent, unlike
        // jmModifyUserInfo, which drops empty values. Example: phone "" with the other three null
        // gives the map {phone=""}.
        HashMap<String, Object> maps = new HashMap<>();
        if (request.getPhone() != null) {
            maps.put("phone", request.getPhone());
        }

        if (request.getWechat() != null) {
            maps.put("wechat", request.getWechat());
        }

        if (request.getEmail() != null) {
            maps.put("email", request.getEmail());
        }

        if (request.getAddress() != null) {
            maps.put("address", request.getAddress());
        }


        return api.jmModifyUserCardInfo(maps);
    }

    @Override
    public Observable<Boolean> jmModifyUserInfo(JMModifyUserInfoRequest request) {

        // Builds a partial update: each text field is added only when StringUtils.isEmpty returns
        // false for it, so unset fields are never sent.
        HashMap<String, Object> maps = new HashMap<>();

        if (!StringUtils.isEmpty(request.getAvatar())) {
            maps.put("avatar", request.getAvatar());
        }

        if (!StringUtils.isEmpty(request.getBirthday())) {
            maps.put("birthday", request.getBirthday());
        }

        if (!StringUtils.isEmpty(request.getCity())) {
            maps.put("city", request.getCity());
        }

        if (!StringUtils.isEmpty(request.getCountry())) {
            maps.put("country", request.getCountry());
        }

        if (!StringUtils.isEmpty(request.getCover())) {
            maps.put("cover", request.getCover());
        }

        if (!StringUtils.isEmpty(request.getIntro())) {
            maps.put("intro", request.getIntro());
        }

        if (!StringUtils.isEmpty(request.getNickname())) {
            maps.put("nickname", request.getNickname());
        }

        if (!StringUtils.isEmpty(request.getProfession())) {
            maps.put("profession", request.getProfession());
        }

        if (!StringUtils.isEmpty(request.getProvince())) {
            maps.put("province", request.getProvince());
        }

        // -1 marks sex as unset; any other value, including 0, is sent. Example: nickname "A", sex
        // -1 and the rest empty gives {nickname="A"}; with sex 0 instead it gives {nickname="A",
        // sex=0}.
        if (request.getSex() != -1) {
            maps.put("sex", request.getSex());
        }


        return api.jmModifyUserInfo(maps);
    }

    @Override
    public Observable<JMLoginResponse> jmLogin(JMLoginGeeRequest request) {
        // account and password are always sent, even when null.
        HashMap<String, String> map = new HashMap<>();
        map.put("account", request.getAccount());
        map.put("password", request.getPassword());
        // The verification fields are added only when geeuser is non-empty (TextUtils.isEmpty
        // treats null and "" alike). The challenge, seccode and validate values are then put as
        // they are, even if one of them is null.
        if (!TextUtils.isEmpty(request.getGeeuser())) {
            map.put("geetest_challenge", request.getGeetest_challenge());
            map.put("geetest_seccode", request.getGeetest_seccode());
            map.put("geetest_validate", request.getGeetest_validate());
            map.put("geeuser", request.getGeeuser());
        }

        return api.jmLogin(map);
    }

    @Override
    public Observable<JMLoginResponse> jmSmslogin(String mobile, String smscode) {
        return api.jmSmslogin(mobile, smscode);
    }

    @Override
    public Observable<JMLoginResponse> jmUpdateMoblie(String mobile, String smscode) {
        return api.jmUpdateMoblie(mobile, smscode);
    }

    @Override
    public Observable<Boolean> jmLogout() {
        return api.jmLogout();
    }

    @Override
    public Observable<Boolean> jmbindEmail(String newemail, String smscode) {
        return api.jmbindEmail(newemail, smscode);
    }

    @Override
    public Observable<Boolean> jmBindMoblie(JMBindMobileRequest request) {
        // The values are Object, so thirdId stays an Integer in the map rather than being turned
        // into a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", request.getPhone());
        map.put("smscode", request.getSmscode());

        // Both third-party fields are optional: thirdKey is left out when empty and thirdId when
        // 0, so an id of 0 can never be sent.
        if (!StringUtils.isEmpty(request.getThirdKey())) {
            map.put("thirdKey", request.getThirdKey());
        }

        if (request.getThirdId() != 0) {
            map.put("thirdId", request.getThirdId());
        }
        return api.jmBindMoblie(map);
    }

    @Override
    public Observable<Boolean> jmSetPassword(String password, String rePassword) {
        return api.jmSetPassword(password, rePassword);
    }

    @Override
    public Observable<Boolean> jmUnbindEmail() {
        return api.jmUnbindEmail();
    }

    @Override
    public Observable<Boolean> jmScanLogin(String uuid) {
        return api.jmScanLogin(uuid);
    }

    @Override
    public Observable<Boolean> jmScanLoginConfirm(String uuid) {
        return api.jmScanLoginConfirm(uuid);
    }

    @Override
    public Observable<List<JMUserThirdParty>> jmGetUserThirdPartys() {
        return api.jmGetUserThirdPartys();
    }

    @Override
    public Observable<Boolean> jm3rdBind(String source, JMBind3rdRequest request) {

        // Chooses a provider-specific bind method by exact, case-sensitive match on source. Any
        // other value returns null instead of an Observable, and a null source throws
        // NullPointerException, as a switch on a String does.
        switch (source) {
            case "weibo":
                return jmWeiboBind(request);
            case "qq":
                return jmQQBind(request);
            case "weixin":
                return jmWeixinBind(request);
            case "dd":
                return jmDingDingBind(request);

            default:
                return null;
        }

    }

    @Override
    public Observable<JMLoginResponse> jm3rdLogin(String source, JMLoginGeeRequest request) {

        // Uses the same source mapping as jm3rdBind, but for login; an unlisted source also
        // returns null.
        switch (source) {
            case "weibo":
                return jmWeiboLogin(request);
            case "qq":
                return jmQQLogin(request);
            case "weixin":
                return jmWeixinLogin(request);
            case "dd":
                return jmDingDingLogin(request);

            default:
                return null;
        }
    }

    @Override
    public Observable<Boolean> jmQQBind(JMBind3rdRequest request) {
        // Each provider reads different fields of the shared request: qq uses openid, token and
        // unionid; weixin and dd use only code; weibo uses accessToken and uid. The login methods
        // below follow the same split.
        return api.jmQQBind(request.getOpenid(), request.getToken(), request.getUnionid());
    }

    @Override
    public Observable<Boolean> jmWeixinBind(JMBind3rdRequest request) {
        return api.jmWeixinBind(request.getCode());
    }

    @Override
    public Observable<Boolean> jmDingDingBind(JMBind3rdRequest request) {
        return api.jmDingDingBind(request.getCode());
    }

    @Override
    public Observable<Boolean> jmWeiboBind(JMBind3rdRequest request) {
        return api.jmWeiboBind(request.getAccessToken(), request.getUid());
    }

    /**
     * Builds exactly the same map as jmBindMoblie but calls jmDoBindMoblie, which yields a
     * JMLoginResponse rather than a Boolean. The two bodies are separate copies, so a rule changed
     * in one is not changed in the other.
     */
    @Override
    public Observable<JMLoginResponse> jmDoBindMoblie(JMBindMobileRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", request.getPhone());
        map.put("smscode", request.getSmscode());

        if (!StringUtils.isEmpty(request.getThirdKey())) {
            map.put("thirdKey", request.getThirdKey());
        }

        if (request.getThirdId() != 0) {
            map.put("thirdId", request.getThirdId());
        }
        return api.jmDoBindMoblie(map);
    }

    @Override
    public Observable<JMLoginResponse> jmWeixinLogin(JMLoginGeeRequest request) {
        return api.jmWeixinLogin(request.getCode());
    }

    @Override
    public Observable<JMLoginResponse> jmDingDingLogin(JMLoginGeeRequest request) {
        return api.jmDingDingLogin(request.getCode());
    }

    @Override
    public Observable<JMLoginResponse> jmWeiboLogin(JMLoginGeeRequest request) {
        return api.jmWeiboLogin(request.getAccessToken(), request.getUid());
    }

    @Override
    public Observable<JMLoginResponse> jmQQLogin(JMLoginGeeRequest request) {
        return api.jmQQLogin(request.getOpenid(), request.getToken(), request.getUnionid());
    }

    @Override
    public Observable<Boolean> jmLikeAdd(String item_id, String item_name, String source_id) {
        return api.jmLikeAdd(item_id, item_name, source_id);
    }

    @Override
    public Observable<Boolean> jmInviteUsers(String itemid, String userIds, String page_position) {
        return api.jmInviteUsers(itemid, userIds, page_position);
    }

    /**
     * A separate endpoint from jmGetMyCreateStatis, although both return JMMyCreateStatisResponse.
     */
    @Override
    public Observable<JMMyCreateStatisResponse> jmGetMyCreationStatis() {
        return api.jmGetMyCreationStatis();
    }

    @Override
    public Observable<JMFansResponse> jmGetMyFansList(int page, int rows) {
        return api.jmGetMyFansList(page, rows);
    }

    @Override
    public Observable<JMFansResponse> jmGetMyFollowsList(int page, int rows) {
        return api.jmGetMyFollowsList(page, rows);
    }

    @Override
    public Observable<JMStatisResponse> jmUserStatis() {
        return api.jmUserStatis();
    }

    @Override
    public Observable<JMFollowTopicResponse> jmGetMyFollowTopicList(int page, int rows) {
        return api.jmGetMyFollowTopicList(page, rows);
    }

    /**
     * Takes a userId to list another user's followed topics; jmGetMyFollowTopicList covers the
     * current user and takes only page and rows.
     */
    @Override
    public Observable<JMFollowTopicResponse> jmGetFollowTopicList(String userId, int page, int rows) {
        return api.jmGetFollowTopicList(userId, page, rows);
    }
}
