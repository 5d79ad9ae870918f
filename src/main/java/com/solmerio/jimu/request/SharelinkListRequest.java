/*
 * Lists share links: page, page size, project uuid, order field and direction (trend), sent as
 * query fields.
 */
package com.solmerio.jimu.request;

public class SharelinkListRequest {

    private String order_by;
    private int page;
    private String page_size;
    private String project_uuid;
    private String trend;

    public String getOrder_by() {
        return order_by;
    }

    public int getPage() {
        return page;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public String getTrend() {
        return trend;
    }
}
