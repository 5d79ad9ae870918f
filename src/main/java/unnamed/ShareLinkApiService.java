/*
 * Retrofit service behind ShareLinkRemoteRepository: a project's asset share links (list, create, edit,
 * copy, delete, count a visit, send by e-mail or SMS, check the password) and what a link shows.
 */
package unnamed;

import com.solmerio.jimu.request.CheckSharelinkPwdRequest;
import com.solmerio.jimu.request.EditSharelinkRequest;
import com.solmerio.jimu.request.SendSharklinkEmailMobileRequest;
import com.solmerio.jimu.request.ShareLinkRequest;
import com.solmerio.jimu.request.SharelinkItemRequest;
import com.solmerio.jimu.response.AssetDetailResponse;
import com.solmerio.jimu.response.CopySharelinkResponse;
import com.solmerio.jimu.response.EditSharelinkResponse;
import com.solmerio.jimu.response.ShareLinkItemListResponse;
import com.solmerio.jimu.response.ShareLinkListResponse;
import com.solmerio.jimu.response.ShareLinkResponse;
import com.solmerio.jimu.response.SharelinkInfoResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds this interface from its annotations: each path is resolved against the base URL
 * set in RepositoryProvider, GET arguments go out as query parameters, and POST methods send one
 * request object as a gson-written JSON body. The envelope converter hands each Observable the
 * answer's data, or fails it with MTCodedException when code is not 200.
 */
public interface ShareLinkApiService {

    /**
     * Each map entry becomes one query parameter; ShareLinkRemoteRepository fills the map from the
     * list request's five fields.
     */
    @GET("m/project-service/sharelink/list")
    Observable<ShareLinkListResponse> getSharelinkList(@QueryMap Map<String, Object> params);

    /**
     * An answer with code 200 and no data emits true, because the converter turns a missing
     * Boolean result into Boolean.TRUE.
     */
    @POST("m/project-service/sharelink/delete")
    Observable<Boolean> deleteSharelink(@Body SharelinkItemRequest request);

    @POST("m/project-service/sharelink/copy")
    Observable<CopySharelinkResponse> copySharelink(@Body SharelinkItemRequest request);

    @GET("m/project-service/sharelink/info")
    Observable<SharelinkInfoResponse> getSharelinkInfo(@Query("share_id") String shareId);

    @GET("m/project-service/sharelink/assetDetail")
    Observable<AssetDetailResponse> getAssetDetail(@Query("asset_uuid") String assetUuid);

    @GET("m/project-service/sharelink/children")
    Observable<ShareLinkItemListResponse> getSharelinkChildrenList(@Query("share_id") String shareId, @Query("parent_id") String parentId);

    @POST("m/project-service/sharelink/generate")
    Observable<ShareLinkResponse> generateSharelink(@Body ShareLinkRequest request);

    @POST("m/project-service/sharelink/edit")
    Observable<EditSharelinkResponse> editSharelink(@Body EditSharelinkRequest request);

    /**
     * ShareLinkRemoteRepository passes its shareId as uuid and its second argument as referrer.
     */
    @GET("m/project-service/sharelink/infoPage")
    Observable<Boolean> sharelinkInfoPage(@Query("uuid") String uuid, @Query("referrer") String referrer);

    @POST("m/project-service/sharelink/inc")
    Observable<Boolean> sharelinkINC(@Body SharelinkItemRequest request);

    @POST("m/project-service/sharelink/send")
    Observable<Boolean> sendShareLinkEmailMobile(@Body SendSharklinkEmailMobileRequest request);

    @POST("m/project-service/sharelink/checkPwd")
    Observable<Boolean> checkSharelinkPwd(@Body CheckSharelinkPwdRequest request);
}
