/*
 * Routes every user-account call to one of two collaborators. Calls on local storage (stored user
 * records, the current phone, clearing user data) go to localSource. Login, binding, social,
 * profile, statistics and update calls go to remoteSource. Each method forwards its arguments
 * untouched and returns the delegate's Observable or value as is, so threading, error mapping and
 * subscription stay with the caller. Only logout chains both sides, running the remote logout
 * first and the local clear after it, while one shared instance is created by getInstance and
 * dropped by destroyInstance.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.model.MTUser;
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
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Implements both interfaces, so callers holding either type reach the same two delegates: the
 * local source is typed as UserRepository and the remote one as AppConfig.
 */
public class UserDataRepository extends BaseModel implements UserRepository, AppConfig {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully built
     * object; the double-checked locking in getInstance depends on this.
     */
    private static volatile UserDataRepository instance = null;

    /**
     * Answers every call served from device storage; final, so it stays fixed for the life of the
     * instance.
     */
    private final UserRepository localSource;
    /**
     * Answers every network-backed call; it is assigned only in the constructor, although it is
     * not final.
     */
    private AppConfig remoteSource;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private UserDataRepository(Context context, UserRepository localSource, AppConfig remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    /**
     * Clears the shared reference, so the next getInstance call builds a new repository with the
     * sources passed at that time; objects already holding the old instance keep using it.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Returns the shared instance and creates it on first use. While an instance exists, the
     * arguments of later calls are ignored, so new sources take effect only after destroyInstance.
     * The outer null check skips the lock on the common path, and the inner one stops two threads
     * that both saw null from each building an instance.
     */
    public static UserDataRepository getInstance(Context context, UserRepository localSource, AppConfig remoteSource) {
        if (instance == null) {
            synchronized (UserDataRepository.class) {
                if (instance == null) {
                    instance = new UserDataRepository(context, localSource, remoteSource);
                }
            }
        }
        return instance;
    }


    /**
     * Remote call: the request is passed through, and the response Observable comes back with no
     * scheduler or error mapping added.
     */
    @Override
    public Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest request) {
        return remoteSource.bindLoginMobile(request);
    }

    /**
     * Local only: clears stored user data without contacting the server; logout also reaches this
     * after its remote step succeeds.
     */
    @Override
    public Observable<Boolean> clearUserInfo() {
        return localSource.clearUserInfo();
    }

    /**
     * Synchronous read from local storage, unlike most methods here, which return Observables.
     */
    @Override
    public String getCurrentUserPhone() {
        return localSource.getCurrentUserPhone();
    }

    /**
     * Looks up the stored profile by uuid and identified value, both passed to the local source
     * unchanged.
     */
    @Override
    public Observable<JMUserInfoResponse> getLocalUserInfo(String uuid, int identified) {
        return localSource.getLocalUserInfo(uuid, identified);
    }

    /**
     * Fetches the profile from the server; nothing here writes the result to local storage, so
     * caching it needs a separate save call.
     */
    @Override
    public Observable<UserInfoResponse> getRemoteUserInfo() {
        return remoteSource.getRemoteUserInfo();
    }

    /**
     * Emits all locally stored user records as one list; the overload taking a uuid, further down,
     * returns a single record.
     */
    @Override
    public Observable<List<MTUser>> getUserInfo() {
        return localSource.getUserInfo();
    }

    @Override
    public Observable<UserPermissionResponse> getUserPermissions() {
        return remoteSource.getUserPermissions();
    }

    @Override
    public Observable<Boolean> initFIoSystem() {
        return remoteSource.initFIoSystem();
    }

    /**
     * The type string selects the binding target on the remote side, and this method does no
     * checking of it.
     */
    @Override
    public Observable<Boolean> jm3rdBind(String type, JMBind3rdRequest request) {
        return remoteSource.jm3rdBind(type, request);
    }

    /**
     * Third-party login chosen by the type argument; the platform-specific login methods below
     * take no type and map to their own remote methods.
     */
    @Override
    public Observable<JMLoginResponse> jm3rdLogin(String type, JMLoginGeeRequest request) {
        return remoteSource.jm3rdLogin(type, request);
    }

    @Override
    public Observable<Boolean> jmBindMoblie(JMBindMobileRequest request) {
        return remoteSource.jmBindMoblie(request);
    }

    @Override
    public Observable<Boolean> jmDeleteWork(String id) {
        return remoteSource.jmDeleteWork(id);
    }

    @Override
    public Observable<Boolean> jmDingDingBind(JMBind3rdRequest request) {
        return remoteSource.jmDingDingBind(request);
    }

    @Override
    public Observable<JMLoginResponse> jmDingDingLogin(JMLoginGeeRequest request) {
        return remoteSource.jmDingDingLogin(request);
    }

    @Override
    public Observable<JMLoginResponse> jmDoBindMoblie(JMBindMobileRequest request) {
        return remoteSource.jmDoBindMoblie(request);
    }

    @Override
    public Observable<Boolean> jmFollowUser(String id, boolean isFollow) {
        return remoteSource.jmFollowUser(id, isFollow);
    }

    /**
     * The paging pair from and count reaches the remote source unchanged, so any range checking or
     * clamping happens there.
     */
    @Override
    public Observable<JMFansResponse> jmGetFansList(String id, int from, int count) {
        return remoteSource.jmGetFansList(id, from, count);
    }

    @Override
    public Observable<JMFollowTopicResponse> jmGetFollowTopicList(String personalSpaceId, int from, int count) {
        return remoteSource.jmGetFollowTopicList(personalSpaceId, from, count);
    }

    /**
     * Returns the rows as a plain List rather than a paged response object, and takes no paging
     * arguments.
     */
    @Override
    public Observable<List<JMFansResponse.RowsBean>> jmGetFollowUserList(String personalSpaceId) {
        return remoteSource.jmGetFollowUserList(personalSpaceId);
    }

    @Override
    public Observable<JMFansResponse> jmGetFollowsList(String id, int from, int count) {
        return remoteSource.jmGetFollowsList(id, from, count);
    }

    @Override
    public Observable<JMInviteUsersResponse> jmGetInviteUserList(String projectId) {
        return remoteSource.jmGetInviteUserList(projectId);
    }

    @Override
    public Observable<JMInvitedResponse> jmGetInvitedUserList(String projectId) {
        return remoteSource.jmGetInvitedUserList(projectId);
    }

    /**
     * A separate remote call from jmGetMyCreationStatis below, although both return the same
     * response type.
     */
    @Override
    public Observable<JMMyCreateStatisResponse> jmGetMyCreateStatis() {
        return remoteSource.jmGetMyCreateStatis();
    }

    @Override
    public Observable<JMMyCreateStatisResponse> jmGetMyCreationStatis() {
        return remoteSource.jmGetMyCreationStatis();
    }

    @Override
    public Observable<JMFansResponse> jmGetMyFansList(int from, int count) {
        return remoteSource.jmGetMyFansList(from, count);
    }

    @Override
    public Observable<JMFollowTopicResponse> jmGetMyFollowTopicList(int from, int count) {
        return remoteSource.jmGetMyFollowTopicList(from, count);
    }

    @Override
    public Observable<JMFansResponse> jmGetMyFollowsList(int from, int count) {
        return remoteSource.jmGetMyFollowsList(from, count);
    }

    /**
     * The type string is forwarded after the paging pair to narrow the drafts returned.
     */
    @Override
    public Observable<JMDraftResponse> jmGetMyPersonalDraftList(int from, int count, String type) {
        return remoteSource.jmGetMyPersonalDraftList(from, count, type);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetMyPersonalFavorsList(int from, int count) {
        return remoteSource.jmGetMyPersonalFavorsList(from, count);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetMyPersonalLikeList(int from, int count) {
        return remoteSource.jmGetMyPersonalLikeList(from, count);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalOpinionList(int from, int count) {
        return remoteSource.jmGetMyPersonalOpinionList(from, count);
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalTopicList(int from, int count) {
        return remoteSource.jmGetMyPersonalTopicList(from, count);
    }

    /**
     * status is forwarded after the paging pair to narrow the work list.
     */
    @Override
    public Observable<JMPersonalWorkResponse> jmGetMyPersonalWorkList(int from, int count, String status) {
        return remoteSource.jmGetMyPersonalWorkList(from, count, status);
    }

    @Override
    public Observable<JMCardInfoResponse> jmGetUserCardInfo(String id) {
        return remoteSource.jmGetUserCardInfo(id);
    }

    @Override
    public Observable<JMUserInfoResponse> jmGetUserInfo() {
        return remoteSource.jmGetUserInfo();
    }

    @Override
    public Observable<JMUserInfoDetailResponse> jmGetUserInfoDetail(String id) {
        return remoteSource.jmGetUserInfoDetail(id);
    }

    @Override
    public Observable<JMUserInfoProfileResponse> jmGetUserInfoProfile(String id) {
        return remoteSource.jmGetUserInfoProfile(id);
    }

    /**
     * Pages through items for the given id, whereas the jmGetMy variants above take no id.
     */
    @Override
    public Observable<JMPersonalWorkResponse> jmGetUserOpinionList(String id, int from, int count) {
        return remoteSource.jmGetUserOpinionList(id, from, count);
    }

    @Override
    public Observable<List<JMUserThirdParty>> jmGetUserThirdPartys() {
        return remoteSource.jmGetUserThirdPartys();
    }

    @Override
    public Observable<JMPersonalWorkResponse> jmGetUserTopicList(String id, int from, int count) {
        return remoteSource.jmGetUserTopicList(id, from, count);
    }

    @Override
    public Observable<JMPersonalFavorsResponse> jmGetUserWorkList(String id, int from, int count) {
        return remoteSource.jmGetUserWorkList(id, from, count);
    }

    /**
     * Phone and name go to the remote source exactly as given; no format check happens here.
     */
    @Override
    public Observable<Boolean> jmInviteUsers(String projectId, String phone, String name) {
        return remoteSource.jmInviteUsers(projectId, phone, name);
    }

    @Override
    public Observable<Boolean> jmLikeAdd(String workId, String likeId, String type) {
        return remoteSource.jmLikeAdd(workId, likeId, type);
    }

    /**
     * Only forwards the login request; nothing in the returned response is saved locally here.
     */
    @Override
    public Observable<JMLoginResponse> jmLogin(JMLoginGeeRequest request) {
        return remoteSource.jmLogin(request);
    }

    /**
     * Unlike logout below, this does not clear local user data afterwards.
     */
    @Override
    public Observable<Boolean> jmLogout() {
        return remoteSource.jmLogout();
    }

    @Override
    public Observable<Boolean> jmModifyUserCardInfo(JMModifyCardInfoRequest jmModifyCardInfoRequest) {
        return remoteSource.jmModifyUserCardInfo(jmModifyCardInfoRequest);
    }

    @Override
    public Observable<Boolean> jmModifyUserInfo(JMModifyUserInfoRequest request) {
        return remoteSource.jmModifyUserInfo(request);
    }

    @Override
    public Observable<Boolean> jmQQBind(JMBind3rdRequest request) {
        return remoteSource.jmQQBind(request);
    }

    @Override
    public Observable<JMLoginResponse> jmQQLogin(JMLoginGeeRequest request) {
        return remoteSource.jmQQLogin(request);
    }

    @Override
    public Observable<Boolean> jmScanLogin(String request) {
        return remoteSource.jmScanLogin(request);
    }

    @Override
    public Observable<Boolean> jmScanLoginConfirm(String request) {
        return remoteSource.jmScanLoginConfirm(request);
    }

    /**
     * password and key are forwarded in that order; setPassword further down is a different remote
     * method with the same parameters.
     */
    @Override
    public Observable<Boolean> jmSetPassword(String password, String key) {
        return remoteSource.jmSetPassword(password, key);
    }

    @Override
    public Observable<JMWorkDetail.ShareInfoBean> jmShareWork(String id) {
        return remoteSource.jmShareWork(id);
    }

    /**
     * All five strings are forwarded in this order, so swapping two of them still compiles but
     * sends the wrong values.
     */
    @Override
    public Observable<Boolean> jmShareWorkCount(String workId, String shareId, String userId, String terminal, String requestId) {
        return remoteSource.jmShareWorkCount(workId, shareId, userId, terminal, requestId);
    }

    /**
     * Takes a name and password pair and returns the same JMLoginResponse type as the other jm
     * login calls.
     */
    @Override
    public Observable<JMLoginResponse> jmSmslogin(String name, String password) {
        return remoteSource.jmSmslogin(name, password);
    }

    @Override
    public Observable<Boolean> jmTopicFollow(boolean follow, String path, String source) {
        return remoteSource.jmTopicFollow(follow, path, source);
    }

    @Override
    public Observable<Boolean> jmUnbindEmail() {
        return remoteSource.jmUnbindEmail();
    }

    /**
     * Returns a JMLoginResponse, like the login calls, rather than the Boolean returned by the
     * other binding calls.
     */
    @Override
    public Observable<JMLoginResponse> jmUpdateMoblie(String mobile, String sms) {
        return remoteSource.jmUpdateMoblie(mobile, sms);
    }

    @Override
    public Observable<JMStatisResponse> jmUserStatis() {
        return remoteSource.jmUserStatis();
    }

    @Override
    public Observable<Boolean> jmWeiboBind(JMBind3rdRequest request) {
        return remoteSource.jmWeiboBind(request);
    }

    @Override
    public Observable<JMLoginResponse> jmWeiboLogin(JMLoginGeeRequest request) {
        return remoteSource.jmWeiboLogin(request);
    }

    @Override
    public Observable<Boolean> jmWeixinBind(JMBind3rdRequest request) {
        return remoteSource.jmWeixinBind(request);
    }

    @Override
    public Observable<JMLoginResponse> jmWeixinLogin(JMLoginGeeRequest request) {
        return remoteSource.jmWeixinLogin(request);
    }

    @Override
    public Observable<Boolean> jmbindEmail(String email, String code) {
        return remoteSource.jmbindEmail(email, code);
    }

    /**
     * Overload for LoginRequest; the Login3rdRequest overload further down returns
     * Login3redResponse instead.
     */
    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        return remoteSource.login(request);
    }

    /**
     * Runs the remote logout first and then clears local user data. flatMap subscribes to
     * clearUserInfo for each value the remote call emits, so the caller receives the local result
     * rather than the remote Boolean. If the remote call fails, its error goes straight downstream
     * and local data is left as it was.
     */
    @Override
    public Observable<Boolean> logout() {
        return remoteSource.logout().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                // The remote Boolean is ignored here: even a false value leads to clearing.
                return localSource.clearUserInfo();
            }
        });
    }

    /**
     * The overload with no argument returns LoginResponse; the String overload below returns
     * JMLoginResponse.
     */
    @Override
    public Observable<LoginResponse> refreshToken() {
        return remoteSource.refreshToken();
    }

    @Override
    public Observable<Boolean> register(RegisterRequest request) {
        return remoteSource.register(request);
    }

    /**
     * The response type is Object, so callers get no typed body from this call.
     */
    @Override
    public Observable<Object> retrieveEmail(RetrievePwdRequest request) {
        return remoteSource.retrieveEmail(request);
    }

    @Override
    public Observable<Object> retrieveMobile(RetrievePwdRequest request) {
        return remoteSource.retrieveMobile(request);
    }

    /**
     * Void and synchronous, so any failure in the local source surfaces as an exception on the
     * calling thread rather than as an Observable error.
     */
    @Override
    public void saveCurrentUserPhone(String phone) {
        localSource.saveCurrentUserPhone(phone);
    }

    @Override
    public Observable<MTUser> saveUserInfo(MTUser user) {
        return localSource.saveUserInfo(user);
    }

    @Override
    public Observable<Boolean> setPassword(String password, String key) {
        return remoteSource.setPassword(password, key);
    }

    @Override
    public Observable<Boolean> unbindThirdParty(String platform) {
        return remoteSource.unbindThirdParty(platform);
    }

    @Override
    public Observable<AppUpdateResponse> update(AppUpdateRequest request) {
        return remoteSource.update(request);
    }

    /**
     * Local update only; nothing is sent to the server here, as jmModifyUserInfo does that.
     */
    @Override
    public Observable<MTUser> updateUserInfo(MTUser user) {
        return localSource.updateUserInfo(user);
    }

    /**
     * Single-record lookup by uuid, as opposed to the no-argument getUserInfo, which lists every
     * record.
     */
    @Override
    public Observable<MTUser> getUserInfo(String uuid) {
        return localSource.getUserInfo(uuid);
    }


    /**
     * Overloads are chosen by argument type, so passing a LoginRequest reaches the other login
     * method instead.
     */
    @Override
    public Observable<Login3redResponse> login(Login3rdRequest request) {
        return remoteSource.login(request);
    }

    @Override
    public Observable<JMLoginResponse> refreshToken(String request) {
        return remoteSource.refreshToken(request);
    }


    /**
     * Stores a JMUserInfoResponse along with the phone and identified value; this is a separate
     * local method from the MTUser overload above.
     */
    @Override
    public Observable<Boolean> saveUserInfo(String phone, int identified, JMUserInfoResponse user) {
        return localSource.saveUserInfo(phone, identified, user);
    }
}
