/*
 * Passes material operations straight through to a MaterialApi, so callers depend on the
 * MaterialService interface rather than on the API object. Every method returns the API's
 * Observable unchanged. The only extra work is in getMaterialList, which turns a request object
 * into a parameter map. One shared instance keeps the api given on its first creation.
 */
package unnamed;

import android.content.Context;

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

import java.util.Collections;
import java.util.HashMap;

public class MaterialRepository implements MaterialService {
    private MaterialApi api;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile MaterialRepository instance = null;

    private MaterialRepository(Context context, MaterialApi api) {
        this.api = api;
    }

    /**
     * After this the next getInstance call builds a new repository with the api passed at that
     * time.
     */
    public static void destroyInstance() {
        if (instance != null)
            instance = null;
    }

    /**
     * While an instance exists, both arguments of later calls are ignored. A different api only
     * takes effect after destroyInstance.
     */
    public static MaterialRepository getInstance(Context context, MaterialApi api) {
        if (instance == null) {
            synchronized (MaterialRepository.class) {
                if (instance == null) {
                    instance = new MaterialRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Boolean> changeMaterialStatus(MaterialStatusRequest request) {
        return api.changeMaterialStatus(request);
    }

    @Override
    public Observable<Boolean> deleteMaterial(DeleteMaterialRequest request) {
        return api.deleteMaterial(request);
    }

    @Override
    public Observable<MaterialLatestListResponse> getAssetLatestList(int page, int pagesize, int after_page) {
        return api.getAssetLatestList(page, pagesize, after_page);
    }

    @Override
    public Observable<MaterialInfoResponse> getMaterialInfo(String project_id, String material_id) {
        return api.getMaterialInfo(project_id, material_id);
    }

    @Override
    public Observable<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest) {
        // The request fields are flattened into snake_case keys for the API. A field that is unset
        // is left out of the map, so its key is not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("asset_id", materialListRequest.getAsset_id());
        params.put("project_id", materialListRequest.getProject_id());
        params.put("page_num", materialListRequest.getPage_num());
        params.put("page_size", materialListRequest.getPage_size());
        params.put("sort", materialListRequest.getSort());
        params.put("order", materialListRequest.getOrder());
        params.values().removeAll(Collections.singleton(null));
        return api.getMaterialList(params);
    }

    @Override
    public Observable<MaterialVersionListResponse> getMaterialVersionList(String project_id, String material_id) {
        return api.getMaterialVersionList(project_id, material_id);
    }

    @Override
    public Observable<Boolean> renameMaterial(RenameMaterialRequest request) {
        return api.renameMaterial(request);
    }

    @Override
    public Observable<UploadPreResponse> uploadPre(UploadPreRequest request) {
        return api.uploadPre(request);
    }
}
