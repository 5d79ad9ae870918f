/*
 * Retrofit interface for asset endpoints under m/project-service/asset, where GET calls send their
 * arguments as query parameters and POST calls serialize a request object as the body. Each method
 * returns an io.reactivex.Observable typed with the decoded response.
 */
package unnamed;

import com.solmerio.jimu.request.DeleteMaterialRequest;
import com.solmerio.jimu.request.MaterialStatusRequest;
import com.solmerio.jimu.request.RenameMaterialRequest;
import com.solmerio.jimu.request.UploadPreRequest;
import com.solmerio.jimu.response.MaterialInfoResponse;
import com.solmerio.jimu.response.MaterialLatestListResponse;
import com.solmerio.jimu.response.MaterialListResponse;
import com.solmerio.jimu.response.MaterialVersionListResponse;
import com.solmerio.jimu.response.UploadPreResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MaterialApi {

    /**
     * asset_id and project_id are sent as query parameters of the same names.
     */
    @GET("m/project-service/asset/info")
    io.reactivex.Observable<MaterialInfoResponse> getMaterialInfo(@Query("asset_id") String asset_id, @Query("project_id") String project_id);

    @POST("m/project-service/asset/rename")
    io.reactivex.Observable<Boolean> renameMaterial(@Body RenameMaterialRequest request);

    @GET("m/project-service/asset/versionList")
    io.reactivex.Observable<MaterialVersionListResponse> getMaterialVersionList(@Query("asset_id") String asset_id,@Query("project_id") String project_id);

    @POST("m/project-service/asset/uploadPre")
    io.reactivex.Observable<UploadPreResponse> uploadPre(@Body UploadPreRequest request);

    @GET("m/project-service/asset/children")
    io.reactivex.Observable<MaterialListResponse> getMaterialList(@QueryMap HashMap<String,Object> params);

    /**
     * Paged list for one team; page_num and page_size are passed through unchanged.
     */
    @GET("m/project-service/asset/getAssetLatestList")
    io.reactivex.Observable<MaterialLatestListResponse> getAssetLatestList(@Query("team_id") int team_id,@Query("page_num") int page_num,@Query("page_size") int page_size);

    @POST("m/project-service/asset/label")
    io.reactivex.Observable<Boolean> changeMaterialStatus(@Body MaterialStatusRequest request);

    @POST("m/project-service/asset/delete")
    io.reactivex.Observable<Boolean> deleteMaterial(@Body DeleteMaterialRequest request);
}
