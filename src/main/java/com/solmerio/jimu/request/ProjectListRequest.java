/*
 * Lists projects or their members: project id, page, page size and the search text, sent as query
 * fields.
 */
package com.solmerio.jimu.request;

public class ProjectListRequest {

    private String page_num;
    private String page_size;
    private String project_id;
    private String search_box;

    public String getPage_num() {
        return page_num;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getSearch_box() {
        return search_box;
    }
}
