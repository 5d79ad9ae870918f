/*
 * Serves share-link operations as a process-wide singleton that passes each call straight to a
 * ShareLinkApi wrapped by TokenRefreshProxy.newInstance. The wrapper is built once, in the
 * constructor, from the context, service and appConfig given to the first getInstance call. Later
 * arguments are ignored until destroyInstance clears the field. Every method returns the wrapped
 * service's Observable as is, so subscribing, threading and error handling are left to callers.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.TokenRefreshProxy;
import com.solmerio.jimu.request.CheckSharelinkPwdRequest;
import com.solmerio.jimu.request.EditSharelinkRequest;
import com.solmerio.jimu.request.SendSharklinkEmailMobileRequest;
import com.solmerio.jimu.request.ShareLinkRequest;
import com.solmerio.jimu.request.SharelinkItemRequest;
import com.solmerio.jimu.request.SharelinkListRequest;
import com.solmerio.jimu.response.AssetDetailResponse;
import com.solmerio.jimu.response.CopySharelinkResponse;
import com.solmerio.jimu.response.EditSharelinkResponse;
import com.solmerio.jimu.response.ShareLinkItemListResponse;
import com.solmerio.jimu.response.ShareLinkListResponse;
import com.solmerio.jimu.response.ShareLinkResponse;
import com.solmerio.jimu.response.SharelinkInfoResponse;

import io.reactivex.Observable;

public class ShareLinkRepository extends me.goldze.mvvmhabit.base.BaseModel implements ContextService, ShareLinkApi {

    /**
     * volatile makes the double-checked locking in getInstance sound: a thread that reads a
     * non-null value also sees the fully constructed object.
     */
    private static volatile ShareLinkRepository instance;

    private ShareLinkApi service;

    private ShareLinkRepository(Context context, final ContextService client, final ShareLinkApi service, AppConfig appConfig) {
        // The cast throws ClassCastException here if the object returned by
        // TokenRefreshProxy.newInstance does not implement ShareLinkApi.
        this.service = (ShareLinkApi) TokenRefreshProxy.newInstance(context, service, appConfig);
    }

    /**
     * get share link instance
     */
    public static ShareLinkRepository getInstance(Context context, ContextService client, ShareLinkApi service, AppConfig appConfig) {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two racing threads from each building an instance.
        if(instance == null) {
            synchronized (ShareLinkRepository.class) {
                if(instance == null) {
                    instance = new ShareLinkRepository(context, client, service, appConfig);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the field without locking. References already handed out keep working, and the next
     * getInstance builds a fresh wrapper from its own arguments.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * All overrides below delegate one-to-one to the wrapped service, so request objects and ids
     * pass through unchanged.
     */
    @Override
    public Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest request) {
        return service.checkSharelinkPwd(request);
    }

    @Override
    public Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest request) {
        return service.copySharelink(request);
    }

    @Override
    public Observable<Boolean> deleteSharelink(SharelinkItemRequest request) {
        return service.deleteSharelink(request);
    }

    @Override
    public Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest request) {
        return service.editSharelink(request);
    }

    @Override
    public Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest request) {
        return service.generateSharelink(request);
    }

    @Override
    public Observable<AssetDetailResponse> getAssetDetail(String uuid) {
        return service.getAssetDetail(uuid);
    }

    @Override
    public Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String uuid, String dir) {
        return service.getSharelinkChildrenList(uuid, dir);
    }

    @Override
    public Observable<SharelinkInfoResponse> getSharelinkInfo(String uuid) {
        return service.getSharelinkInfo(uuid);
    }

    @Override
    public Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest request) {
        return service.getSharelinkList(request);
    }

    @Override
    public Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest request) {
        return service.sendShareLinkEmailMobile(request);
    }

    @Override
    public Observable<Boolean> sharelinkINC(SharelinkItemRequest request) {
        return service.sharelinkINC(request);
    }

    @Override
    public Observable<Boolean> sharelinkInfoPage(String uuid, String pwd) {
        return service.sharelinkInfoPage(uuid, pwd);
    }
}
