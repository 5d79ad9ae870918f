/*
 * Gives share-link operations one process-wide ShareLinkApi backed by a ShareLinkApiService. getInstance
 * stores the given ShareLinkApiService as is, and every method forwards to it and returns its stream.
 * Only the list query is reshaped, turning a request object into a map of named parameters; all
 * other calls pass their arguments through unchanged.
 */
package unnamed;

import android.content.Context;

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

import java.util.HashMap;

import io.reactivex.Observable;

public class ShareLinkRemoteRepository implements ShareLinkApi {

    //单例
    //通过双重校验锁实现对象单例
    private volatile static ShareLinkApi instance = null;

    /**
     * Used exactly as given, with no proxy wrapped around it, unlike the api in
     * ShareSlideRepository.
     */
    private ShareLinkApiService api;


    private ShareLinkRemoteRepository(Context context, ShareLinkApiService shareLinkApi) {
        api = shareLinkApi;
    }

    //调用Repository的静态方法。
    public static ShareLinkApi getInstance(Context context, ShareLinkApiService shareLinkApi) {
        // Double-checked locking on the class: once built, later calls return the same instance
        // and ignore their arguments. The field is typed as ShareLinkApi, so callers only see that
        // interface.
        if (instance == null) {
            synchronized (ShareLinkRemoteRepository.class) {
                if (instance == null) {
                    instance = new ShareLinkRemoteRepository(context, shareLinkApi);
                }
            }
        }
        return instance;
    }


    /**
     * Clears the shared instance; the next getInstance builds a fresh one around whatever
     * ShareLinkApiService it is given.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest checkSharelinkPwdRequest) {
        return api.checkSharelinkPwd(checkSharelinkPwdRequest);
    }

    @Override
    public Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest shareLinkRequest) {
        return api.copySharelink(shareLinkRequest);
    }

    @Override
    public Observable<Boolean> deleteSharelink(SharelinkItemRequest shareLinkRequest) {
        return api.deleteSharelink(shareLinkRequest);
    }

    @Override
    public Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest editSharelinkRequest) {
        return api.editSharelink(editSharelinkRequest);
    }

    @Override
    public Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest shareLinkRequest) {
        return api.generateSharelink(shareLinkRequest);
    }

    @Override
    public Observable<AssetDetailResponse> getAssetDetail(String assetId) {
        return api.getAssetDetail(assetId);
    }

    @Override
    public Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String shareId, String parentId) {
        return api.getSharelinkChildrenList(shareId, parentId);
    }

    @Override
    public Observable<SharelinkInfoResponse> getSharelinkInfo(String shareId) {
        return api.getSharelinkInfo(shareId);
    }

    @Override
    public Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest sharelinkListRequest) {
        // Copies the five request fields into keys named after their getters. For example, page 1
        // and page_size 20 become the entries page=1 and page_size=20. HashMap accepts null
        // values, so unset fields are passed on as null entries rather than left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", sharelinkListRequest.getPage());
        map.put("page_size", sharelinkListRequest.getPage_size());
        map.put("project_uuid", sharelinkListRequest.getProject_uuid());
        map.put("order_by", sharelinkListRequest.getOrder_by());
        map.put("trend", sharelinkListRequest.getTrend());
        return api.getSharelinkList(map);
    }

    @Override
    public Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest sendSharklinkEmailMobileRequest) {
        return api.sendShareLinkEmailMobile(sendSharklinkEmailMobileRequest);
    }

    @Override
    public Observable<Boolean> sharelinkINC(SharelinkItemRequest sharelinkItemRequest) {
        return api.sharelinkINC(sharelinkItemRequest);
    }

    @Override
    public Observable<Boolean> sharelinkInfoPage(String shareId, String ruuid) {
        return api.sharelinkInfoPage(shareId, ruuid);
    }
}
