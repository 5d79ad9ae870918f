/*
 * Plain holder for a new project's name, status and option values. Every field has a getter and a
 * setter that store what they receive, with no range checks. The accessors appear in alphabetical
 * order, not in field order.
 */
package com.solmerio.jimu.request;

public class CreateProjectRequest {

    /**
     * project_status, upload_file and view_permission_team are plain ints; any value a setter
     * receives is kept as is.
     */
    private int project_status;
    private String project_name;
    private int upload_file;
    private int view_permission_team;
    /**
     * The remaining eight ints come in pairs, a my_ field and an _o field for each of comment,
     * media upload, media status update and person joins. Each field is set on its own, and
     * nothing keeps a pair consistent.
     */
    private int new_comment_o;
    private int new_media_upload_o;
    private int my_media_status_update;
    private int media_status_update_o;
    private int my_new_comment;
    private int my_new_media_upload;
    private int my_new_person_joins;
    private int new_person_joins_o;

    /**
     * Any int that is never set reads back as 0, which cannot be told apart from an explicit 0.
     */
    public int getMedia_status_update_o() {
        return media_status_update_o;
    }

    public int getMy_media_status_update() {
        return my_media_status_update;
    }

    public int getMy_new_comment() {
        return my_new_comment;
    }

    public int getMy_new_media_upload() {
        return my_new_media_upload;
    }

    public int getMy_new_person_joins() {
        return my_new_person_joins;
    }

    public int getNew_comment_o() {
        return new_comment_o;
    }

    public int getNew_media_upload_o() {
        return new_media_upload_o;
    }

    public int getNew_person_joins_o() {
        return new_person_joins_o;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getProject_status() {
        return project_status;
    }

    public int getUpload_file() {
        return upload_file;
    }

    public int getView_permission_team() {
        return view_permission_team;
    }

    public void setMedia_status_update_o(int media_status_update_o) {
        this.media_status_update_o = media_status_update_o;
    }

    public void setMy_media_status_update(int my_media_status_update) {
        this.my_media_status_update = my_media_status_update;
    }

    public void setMy_new_comment(int my_new_comment) {
        this.my_new_comment = my_new_comment;
    }

    public void setMy_new_media_upload(int my_new_media_upload) {
        this.my_new_media_upload = my_new_media_upload;
    }

    public void setMy_new_person_joins(int my_new_person_joins) {
        this.my_new_person_joins = my_new_person_joins;
    }

    public void setNew_comment_o(int new_comment_o) {
        this.new_comment_o = new_comment_o;
    }

    public void setNew_media_upload_o(int new_media_upload_o) {
        this.new_media_upload_o = new_media_upload_o;
    }

    public void setNew_person_joins_o(int new_person_joins_o) {
        this.new_person_joins_o = new_person_joins_o;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_status(int project_status) {
        this.project_status = project_status;
    }

    public void setUpload_file(int upload_file) {
        this.upload_file = upload_file;
    }

    public void setView_permission_team(int view_permission_team) {
        this.view_permission_team = view_permission_team;
    }
}
