/*
 * Holds one invite entry: an invite name, a target id, and the numeric id and name of a project,
 * with accessors that store and return values unchanged.
 */
package com.solmerio.jimu.response;

public class InviteListResponse {

    private String invite_name;
    private String invite_to_id;
    /**
     * project_id is a primitive int, so an unset id reads as 0 rather than null, unlike the String
     * fields.
     */
    private int project_id;
    private String project_name;

    public String getInvite_name() {
        return invite_name;
    }

    public void setInvite_name(String invite_name) {
        this.invite_name = invite_name;
    }

    public String getInvite_to_id() {
        return invite_to_id;
    }

    public void setInvite_to_id(String invite_to_id) {
        this.invite_to_id = invite_to_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
