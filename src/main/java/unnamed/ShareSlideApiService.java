/*
 * Retrofit service behind ShareSlideRemoteRepository: shared slide decks (issue, list, count a visit,
 * send by e-mail or SMS, details, edit, enable or delete, the presentations, check the password).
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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface. Each path has no leading slash, so
 * Retrofit resolves it against the base URL's path rather than the host root. Each request is sent
 * only when its returned Observable is subscribed.
 */
public interface ShareSlideApiService {

    /**
     * Issuing a share is the only POST here that returns a typed response body. The POSTs marked
     * Boolean return only a flag.
     */
    @POST("m/project-service/shareslide/issue")
    Observable<ShareLinkResponse> issueShareslide(@Body ShareSlideRequest request);

    @POST("m/project-service/shareslide/list")
    Observable<ShareSlideListResponse> getShareSlideList(@Body SharelinkListRequest request);

    /**
     * The body is a SharelinkItemRequest, the single-item request type, unlike the
     * SharelinkListRequest that the list call takes.
     */
    @POST("m/project-service/shareslide/inc")
    Observable<Boolean> shareSlideINC(@Body SharelinkItemRequest request);

    @POST("m/project-service/shareslide/send")
    Observable<Boolean> sendShareSlideEmailMobile(@Body SendSharklinkEmailMobileRequest request);

    /**
     * Retrofit appends the id as share_id in the query string. A null shareId drops the parameter
     * instead of sending an empty value.
     */
    @GET("m/project-service/shareslide/info")
    Observable<ShareSlideDetailResponse> getShareslideInfo(@Query("share_id") String shareId);

    @POST("m/project-service/shareslide/edit")
    Observable<Boolean> editShareSlide(@Body EditShareSlideRequest request);

    /**
     * Takes the same share_id query as the info call, but the server returns the presentations of
     * that share rather than its details.
     */
    @GET("m/project-service/shareslide/presentations")
    Observable<ShareslidePresentationsResponse> shareslidePresentations(@Query("share_id") String shareId);

    @POST("m/project-service/shareslide/checkPwd")
    Observable<Boolean> checkShareSlidePwd(@Body CheckSharelinkPwdRequest request);

    /**
     * Uses its own request type, separate from the edit call above.
     */
    @POST("m/project-service/shareslide/enable")
    Observable<Boolean> editEnableShareSlide(@Body EditEnableShareSlideRequest request);
}
