/*
 * Plain holder for a share slide's settings: download, expiry, link, layout and display colours,
 * sharing email, status, password values and deletion. Each field has a getter and a setter that
 * store what they receive, with no validation. The accessors are in alphabetical order, not in
 * field order, and unset fields read 0 or null.
 */
package com.solmerio.jimu.request;

public class EditShareSlideRequest {

    private int download;
    private int expired;
    /**
     * expired_time is the only long; every other numeric field is an int.
     */
    private long expired_time;
    private int link;
    private int uploadTime;
    private int file_ext;
    private int layout;
    /**
     * The three colour fields are free-form Strings, and no format is checked.
     */
    private String background_color;
    private String font_color;
    private String button_color;
    private String share_email;
    private int slide_status;
    private String uuid;
    /**
     * password is an int while slide_password is a String; the two are set independently, and
     * neither setter touches the other.
     */
    private int password;
    private String slide_password;
    /**
     * deleted also appears in EditEnableShareSlideRequest together with uuid and slide_status.
     */
    private int deleted;

    public String getBackground_color() {
        return background_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getDownload() {
        return download;
    }

    public int getExpired() {
        return expired;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public int getFile_ext() {
        return file_ext;
    }

    public String getFont_color() {
        return font_color;
    }

    public int getLayout() {
        return layout;
    }

    public int getLink() {
        return link;
    }

    public int getPassword() {
        return password;
    }

    public String getShare_email() {
        return share_email;
    }

    public String getSlide_password() {
        return slide_password;
    }

    public int getSlide_status() {
        return slide_status;
    }

    public int getUploadTime() {
        return uploadTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setFile_ext(int file_ext) {
        this.file_ext = file_ext;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public void setShare_email(String share_email) {
        this.share_email = share_email;
    }

    public void setSlide_password(String slide_password) {
        this.slide_password = slide_password;
    }

    public void setSlide_status(int slide_status) {
        this.slide_status = slide_status;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
