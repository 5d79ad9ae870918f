/*
 * Declares the slide-sharing calls: each takes a request or share id and returns an Observable of a
 * response type or of a Boolean. Issuing, listing, sending by mail or phone, editing, password
 * checking and enabling are separate calls, so the caller composes them itself. Nothing here fixes
 * an order between them.
 */
package unnamed;

import com.solmerio.jimu.request.CheckSharelinkPwdRequest;
import com.solmerio.jimu.request.EditEnableShareSlideRequest;
import com.solmerio.jimu.request.EditShareSlideRequest;
import com.solmerio.jimu.request.SendSharklinkEmailMobileRequest;
import com.solmerio.jimu.request.ShareSlideRequest;
import com.solmerio.jimu.request.SharelinkItemRequest;
import com.solmerio.jimu.request.SharelinkListRequest;
import com.solmerio.jimu.response.ShareLinkResponse;
import com.solmerio.jimu.response.ShareSlideDetailResponse;
import com.solmerio.jimu.response.ShareSlideListResponse;
import com.solmerio.jimu.response.ShareslidePresentationsResponse;

public interface ShareSlideApi {


    /**
     * 分享PPT
     */
    io.reactivex.Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest data);

    /**
     * 获取ppt分享列表
     */
    io.reactivex.Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest data);

    /**
     * Takes a SharelinkItemRequest and yields a Boolean, like the other editing calls; the
     * implementation decides what the result means.
     */
    io.reactivex.Observable<Boolean> shareSlideINC(SharelinkItemRequest data);


    /**
     * 通过邮件或手机发送ppt分享
     */
    io.reactivex.Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest data);


    /**
     * 获取ppt详情
     */
    io.reactivex.Observable<ShareSlideDetailResponse> getShareslideInfo(String share_id);

    /**
     * 编辑保存 ppt分享
     */
    io.reactivex.Observable<Boolean> editShareSlide(EditShareSlideRequest data);


    /**
     * 访问ppt分享，获取ppt详情
     */
    io.reactivex.Observable<ShareslidePresentationsResponse> shareslidePresentations(String share_id);


    /**
     * 校验ppt分享 密码
     */
    io.reactivex.Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest data);


    /**
     * 编辑 有效期 是否有效
     */
    io.reactivex.Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest data);


}
