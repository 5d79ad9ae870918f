/*
 * Serves share-slide requests through one process-wide repository. getInstance builds it once and
 * wraps the given ShareSlideApi with TokenRefreshProxy. Every ShareSlideApi method then hands its
 * argument to that wrapped object and returns its stream unchanged. destroyInstance drops the
 * shared instance, so the next getInstance call builds a new one from its own arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.TokenRefreshProxy;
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

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

public class ShareSlideRepository extends BaseModel
        implements ShareSlideCallbacks, ShareSlideApi {

    private ShareSlideApi api;

    //单例
    //通过双重校验锁实现对象单例
    private volatile static ShareSlideRepository instance = null;

    private ShareSlideRepository(Context context,
                                 ShareSlideCallbacks shareSliceCallbacks,
                                 ShareSlideApi shareslideApi,
                                 AppConfig appConfig) {
        // Calls go through the object that TokenRefreshProxy.newInstance returns, not through
        // shareslideApi itself. The cast assumes that object implements ShareSlideApi; otherwise
        // construction fails with ClassCastException.
        api = (ShareSlideApi) TokenRefreshProxy.newInstance(context, shareslideApi, appConfig);
    }

    //调用Repository的静态方法。
    public static ShareSlideRepository getInstance(Context context,
                                                   ShareSlideCallbacks shareslideCallbacks,
                                                   ShareSlideApi shareslideApi,
                                                   AppConfig appConfig) {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check stops two racing threads from both constructing, and volatile makes the
        // fully built object visible to other threads. Arguments passed after the first successful
        // call are ignored.
        if (instance == null) {
            synchronized (ShareSlideRepository.class) {
                if (instance == null) {
                    instance = new ShareSlideRepository(context, shareslideCallbacks, shareslideApi, appConfig);
                }
            }
        }
        return instance;
    }

    /**
     * Not synchronized with getInstance. References already handed out stay usable and keep their
     * own wrapped api.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Each override passes its argument straight through with no checks, so null handling and
     * errors are whatever the wrapped api does.
     */
    @Override
    public Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest checkSharelinkPwdRequest) {
        return api.checkShareSlidePwd(checkSharelinkPwdRequest);
    }

    @Override
    public Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest editSharelinkRequest) {
        return api.editEnableShareSlide(editSharelinkRequest);
    }

    @Override
    public Observable<Boolean> editShareSlide(EditShareSlideRequest editSharelinkRequest) {
        return api.editShareSlide(editSharelinkRequest);
    }

    @Override
    public Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest sharelinkListRequest) {
        return api.getShareSlideList(sharelinkListRequest);
    }

    @Override
    public Observable<ShareSlideDetailResponse> getShareslideInfo(String shareId) {
        return api.getShareslideInfo(shareId);
    }

    @Override
    public Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest shareLinkRequest) {
        return api.issueShareslide(shareLinkRequest);
    }

    @Override
    public Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest sendSharklinkEmailMobileRequest) {
        return api.sendShareSlideEmailMobile(sendSharklinkEmailMobileRequest);
    }

    @Override
    public Observable<Boolean> shareSlideINC(SharelinkItemRequest sharelinkItemRequest) {
        return api.shareSlideINC(sharelinkItemRequest);
    }

    @Override
    public Observable<ShareslidePresentationsResponse> shareslidePresentations(String shareId) {
        return api.shareslidePresentations(shareId);
    }
}
