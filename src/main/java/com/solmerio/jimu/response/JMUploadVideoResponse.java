/*
 * Holds four strings returned together for a video upload: accountId, uploadAddress, uploadAuth
 * and videoId, each stored and returned unchanged through its getter and setter. Unlike most beans
 * in this package it does not implement Serializable, so it cannot be written with Java object
 * serialization.
 */
package com.solmerio.jimu.response;

public class JMUploadVideoResponse {

    private String accountId;
    private String uploadAddress;
    private String uploadAuth;
    private String videoId;

    public String getAccountId() {
        return accountId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
