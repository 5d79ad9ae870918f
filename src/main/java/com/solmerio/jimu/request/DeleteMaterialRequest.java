/*
 * Names a project by its String id and lists the asset ids to delete in it.
 */
package com.solmerio.jimu.request;

import java.util.List;

public class DeleteMaterialRequest {

    private String project_id;
    private List<String> asset_ids;

    public List<String> getAsset_ids() {
        return asset_ids;
    }

    public String getProject_id() {
        return project_id;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also appear in this
     * request.
     */
    public void setAsset_ids(List<String> asset_ids) {
        this.asset_ids = asset_ids;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }
}
