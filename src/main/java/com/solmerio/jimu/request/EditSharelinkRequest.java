/*
 * Plain holder for a share link's settings: title, status, password values, download, approval,
 * expiry, version and deletion. Each field has a getter and a setter with no checks, listed in
 * alphabetical order.
 */
package com.solmerio.jimu.request;

public class EditSharelinkRequest {

    /**
     * Unlike EditShareSlideRequest, download and expired are Strings here; expired_time is a
     * String rather than a long.
     */
    private String password;
    private String download;
    private String approve;
    /**
     * link_status and deleted are the only ints and read 0 until set; the String fields read null.
     */
    private int link_status;
    private String uuid;
    private int deleted;
    /**
     * password and link_password are separate Strings, and nothing copies one into the other.
     */
    private String link_password;
    private String link_title;
    private String expired_time;
    private String expired;
    private String version;

    public String getApprove() {
        return approve;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDownload() {
        return download;
    }

    public String getExpired() {
        return expired;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getLink_password() {
        return link_password;
    }

    public int getLink_status() {
        return link_status;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getPassword() {
        return password;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setLink_password(String link_password) {
        this.link_password = link_password;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
