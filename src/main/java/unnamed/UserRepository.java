/*
 * Defines access to the user data cached locally after login: the whole local user table, single
 * users by id, a per-id cache of user info responses keyed by id and type, and the current user's
 * phone.
 */
package unnamed;

import com.solmerio.jimu.model.MTUser;
import com.solmerio.jimu.response.JMUserInfoResponse;

import java.util.List;

/**
 * 访问用户的抽象层  封装本地登录缓存用户
 */
public interface UserRepository {

    /**
     * 获取当前本地表里的用户信息
     * @return
     */
    io.reactivex.Observable<List<MTUser>> getUserInfo();

    /**
     * 获取某个用户信息
     * @param userId
     * @return
     */
    io.reactivex.Observable<MTUser> getUserInfo(String userId);

    /**
     * 当前登录用户与需要获取用户信息用户id相同时，获取本地缓存数据
     *
     * @param type
     * @param userId 用户id
     */
    io.reactivex.Observable<JMUserInfoResponse> getLocalUserInfo(String userId, int type);

    /**
     * 当前登录用户与需要获取用户信息用户id相同时，保存本地缓存数据
     *
     * @param type
     * @param userId 用户id
     */
    io.reactivex.Observable<Boolean> saveUserInfo(String userId, int type, JMUserInfoResponse userInfoResponse);

    /**
     * 保存用户信息到本地
     *
     * @param user
     * @return
     */
    io.reactivex.Observable<MTUser> saveUserInfo(MTUser user);

    /**
     * 更新本地用户信息
     *
     * @param user
     */
    io.reactivex.Observable<MTUser> updateUserInfo(MTUser user);


    /**
     * Returns an Observable that reports whether the cached user data was cleared.
     */
    io.reactivex.Observable<Boolean> clearUserInfo();

    /**
     * Unlike the other members, the phone getter and saveCurrentUserPhone work synchronously
     * rather than through an Observable.
     */
    String getCurrentUserPhone();

    void saveCurrentUserPhone(String phone);
}
