/*
 * Names a project by its id.
 */
package com.solmerio.jimu.request;

public class ProjectItemRequest {

    private String project_id;

    public String getProject_id() {
        return project_id;
    }
}
