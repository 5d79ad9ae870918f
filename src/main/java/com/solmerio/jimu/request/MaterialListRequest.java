/*
 * Lists the children of a project folder: project, folder (asset_id), page, page size, sort and
 * order, sent as query fields.
 */
package com.solmerio.jimu.request;

public class MaterialListRequest {

    private String asset_id;
    private String order;
    private String page_num;
    private String page_size;
    private String project_id;
    private String sort;

    public String getAsset_id() {
        return asset_id;
    }

    public String getOrder() {
        return order;
    }

    public String getPage_num() {
        return page_num;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getSort() {
        return sort;
    }
}
