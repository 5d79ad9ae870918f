/*
 * Holds one project record with snake_case field names, each exposed through a getter and setter
 * that keep the underscore, such as getFile_count and setIs_locked. Values pass through unchanged:
 * the int flags and counters start at 0 and the strings at null until set. It implements
 * Serializable and all its fields are String or int, so an instance can be written with Java
 * serialization as is.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;

public class LastUpdateProjectResponse implements Serializable {

    private String project_name;
    private String root_asset_id;
    private int view_permission_team;
    private int upload_file;
    private int file_count;
    /**
     * project_id is an int while uuid and root_asset_id are strings; nothing here ties them
     * together or checks that they refer to the same project.
     */
    private int project_id;
    private String uuid;
    private int project_status;
    /**
     * is_locked, is_project_user, upload_file and view_permission_team are ints, not booleans, so
     * any int is accepted and no check limits them.
     */
    private int is_locked;
    private int is_project_user;
    private String image_url;

    public int getFile_count() {
        return file_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_locked() {
        return is_locked;
    }

    public int getIs_project_user() {
        return is_project_user;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getProject_status() {
        return project_status;
    }

    public String getRoot_asset_id() {
        return root_asset_id;
    }

    public int getUpload_file() {
        return upload_file;
    }

    public String getUuid() {
        return uuid;
    }

    public int getView_permission_team() {
        return view_permission_team;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_locked(int is_locked) {
        this.is_locked = is_locked;
    }

    public void setIs_project_user(int is_project_user) {
        this.is_project_user = is_project_user;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_status(int project_status) {
        this.project_status = project_status;
    }

    public void setRoot_asset_id(String root_asset_id) {
        this.root_asset_id = root_asset_id;
    }

    public void setUpload_file(int upload_file) {
        this.upload_file = upload_file;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setView_permission_team(int view_permission_team) {
        this.view_permission_team = view_permission_team;
    }
}
