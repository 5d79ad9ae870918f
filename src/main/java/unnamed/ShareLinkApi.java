/*
 * Data-source contract for share links: listing, deleting, copying, creating and editing links,
 * reading link and asset details, listing a folder's children, sending a link by email or mobile,
 * and checking a link's password. Every method returns an RxJava Observable, so the caller
 * subscribes to run the request and chooses its threads; several operations emit only a Boolean
 * result.
 */
package unnamed;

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

public interface ShareLinkApi {

    Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest sharelinkListRequest);

    Observable<Boolean> deleteSharelink(SharelinkItemRequest sharelinkItemRequest);

    Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest request);

    //获取分享链接的详情
    Observable<SharelinkInfoResponse> getSharelinkInfo(String shareId);

    //获取资源的详情
    Observable<AssetDetailResponse> getAssetDetail(String assetUuid);

    //获取分享链接的子集文件夹数据
    Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String sharelinkId,String itemUuid);

    Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest request);

    Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest request);

    Observable<Boolean> sharelinkInfoPage(String uuid ,String referrer);
    Observable<Boolean> sharelinkINC(SharelinkItemRequest request);
    Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest request);

    //检查分享密码是否正确
    Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest request);
}
