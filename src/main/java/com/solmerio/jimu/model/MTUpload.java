/*
 * An upload of a project asset kept by the transfer store: the user's phone, asset id and root id,
 * name, file path, md5, url, and its progress in parts.
 */
package com.solmerio.jimu.model;

/**
 * A plain in-memory object with no Realm ties.
 */
public class MTUpload {

    private String assetId;
    private String assetName;
    private String assetRootId;
    private int currentPart;
    private String filePath;
    private String md5;
    private String phoneNo;
    private String url;
    /**
     * Ints default to 0 and strings to null, so an upload read before its setters run shows part 0
     * and no file or url.
     */
    private int handleResult;
    private int progress;
    private int totalPart;

    public String getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetRootId() {
        return assetRootId;
    }

    public int getCurrentPart() {
        return currentPart;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store values as given, with no checks for null, empty or negative input.
     */
    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetRootId(String assetRootId) {
        this.assetRootId = assetRootId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * currentPart is not checked against totalPart.
     */
    public void setCurrentPart(int currentPart) {
        this.currentPart = currentPart;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalPart(int totalPart) {
        this.totalPart = totalPart;
    }
}
