/*
 * The contract of a project's materials (assets) that MaterialRepository answers from MaterialApi:
 * info, rename, versions, upload preparation, folder listing, latest assets, status label and
 * delete.
 */
package unnamed;

import com.solmerio.jimu.request.DeleteMaterialRequest;
import com.solmerio.jimu.request.MaterialListRequest;
import com.solmerio.jimu.request.MaterialStatusRequest;
import com.solmerio.jimu.request.RenameMaterialRequest;
import com.solmerio.jimu.request.UploadPreRequest;
import com.solmerio.jimu.response.MaterialInfoResponse;
import com.solmerio.jimu.response.MaterialLatestListResponse;
import com.solmerio.jimu.response.MaterialListResponse;
import com.solmerio.jimu.response.MaterialVersionListResponse;
import com.solmerio.jimu.response.UploadPreResponse;

import io.reactivex.Observable;

/**
 * The change calls (status, delete, rename) answer with a Boolean, the reads with their own
 * response types.
 */
public interface MaterialService {

    Observable<Boolean> changeMaterialStatus(MaterialStatusRequest request);

    Observable<Boolean> deleteMaterial(DeleteMaterialRequest request);

    /**
     * The latest assets are paged by three ints: page, pagesize and after_page.
     */
    Observable<MaterialLatestListResponse> getAssetLatestList(int page, int pagesize, int after_page);

    /**
     * Info and versions both identify a material by its project id together with its material id.
     */
    Observable<MaterialInfoResponse> getMaterialInfo(String project_id, String material_id);

    /**
     * Listing takes a request object instead of separate arguments, as do the change calls and
     * uploadPre.
     */
    Observable<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest);

    Observable<MaterialVersionListResponse> getMaterialVersionList(String project_id, String material_id);

    Observable<Boolean> renameMaterial(RenameMaterialRequest request);

    /**
     * Prepares an upload from an UploadPreRequest and answers with an UploadPreResponse.
     */
    Observable<UploadPreResponse> uploadPre(UploadPreRequest request);
}
