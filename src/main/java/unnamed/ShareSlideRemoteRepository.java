/*
 * The remote ShareSlideApi that ShareSlideRepository wraps with TokenRefreshProxy: each call goes
 * unchanged to the ShareSlideApiService Retrofit service.
 */
package unnamed;

import android.content.Context;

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

/**
 * Wraps the service and adds nothing of its own, so threading and error handling stay with each
 * subscriber.
 */
public class ShareSlideRemoteRepository implements ShareSlideApi {

    /**
     * The field is volatile so the unlocked read in getInstance never sees a half-built object
     * from another thread.
     */
    private static volatile ShareSlideApi instance;

    private ShareSlideApiService api;

    private ShareSlideRemoteRepository(Context context, ShareSlideApiService api) {
        this.api = api;
    }

    /**
     * Only the first call's service is kept, and the arguments of every later call are ignored. A
     * test or caller that passes a different service still gets the first instance.
     */
    public static ShareSlideApi getInstance(Context context, ShareSlideApiService api) {
        // This outer check lets calls after creation skip the lock entirely.
        if (instance == null) {
            synchronized (ShareSlideRemoteRepository.class) {
                // Two threads can both pass the outer check, so the inner check stops the second
                // one from building another instance.
                if (instance == null) {
                    instance = new ShareSlideRemoteRepository(context, api);
                }
            }
        }
        return instance;
    }

    /**
     * Each override returns the service's Observable unchanged. No scheduler is applied here, so
     * the caller must choose threads, for example through a compose step.
     */
    @Override
    public Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest request) {
        return api.issueShareslide(request);
    }

    @Override
    public Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest request) {
        return api.getShareSlideList(request);
    }

    @Override
    public Observable<Boolean> shareSlideINC(SharelinkItemRequest request) {
        return api.shareSlideINC(request);
    }

    @Override
    public Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest request) {
        return api.sendShareSlideEmailMobile(request);
    }

    /**
     * The shareId is passed straight through, so a null shareId reaches Retrofit unchanged.
     */
    @Override
    public Observable<ShareSlideDetailResponse> getShareslideInfo(String shareId) {
        return api.getShareslideInfo(shareId);
    }

    @Override
    public Observable<Boolean> editShareSlide(EditShareSlideRequest request) {
        return api.editShareSlide(request);
    }

    @Override
    public Observable<ShareslidePresentationsResponse> shareslidePresentations(String shareId) {
        return api.shareslidePresentations(shareId);
    }

    @Override
    public Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest request) {
        return api.checkShareSlidePwd(request);
    }

    @Override
    public Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest request) {
        return api.editEnableShareSlide(request);
    }
}
