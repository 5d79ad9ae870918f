/*
 * Plain holder for the fields of a request that adds users to a project, with one getter and one
 * setter per field and no checks.
 */
package com.solmerio.jimu.request;

public class AddProjectUserRequest {

    private String invite_message;
    private String mobile;
    /**
     * The int ids read back as 0 until their setters run, and the Strings read null.
     */
    private int user_id;
    private int project_id;
    /**
     * A single String rather than a list, so joining several addresses is up to the caller.
     */
    private String user_email_list;
    private int role_id;

    public String getInvite_message() {
        return invite_message;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public String getUser_email_list() {
        return user_email_list;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setInvite_message(String invite_message) {
        this.invite_message = invite_message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setUser_email_list(String user_email_list) {
        this.user_email_list = user_email_list;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
