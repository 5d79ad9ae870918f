/*
 * Describes one downloadable asset and its transfer state as a Serializable bean. Descriptive
 * fields such as project, asset, url and author sit beside progress counters, a local filePath,
 * md5 and downloadTime. Equality and hashing use assetId alone, so two records for the same asset
 * compare equal whatever their progress or path, and a set or map key holds one entry per asset.
 * Everything else is a plain get/set pair with no checks, and toString prints most fields as text.
 */
package com.solmerio.jimu.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * All fields are primitives or String, so serializing an instance needs nothing beyond the
 * Serializable marker.
 */
public class MTDownload implements Serializable {
    private String phoneNo;
    private String id;
    private String projectName;
    private String assetName;
    /**
     * projectId is an int, unlike the String ids beside it, and reads as 0 when unset.
     */
    private int projectId;
    private String assetId;
    private String form;
    private String url;
    private String assetType;
    private String parentUuid;
    /**
     * size, commentCount and duration are kept as text, unlike the numeric currentSize and
     * totalSize.
     */
    private String size;
    private String createdAt;
    private String commentCount;
    private String fileType;
    private String projectUuid;
    private String status;
    private String level;
    private String author;
    private String duration;
    private String imgUrl;
    private String filePath;
    private String md5;
    private int handleResult;
    /**
     * progress, currentSize and totalSize are stored independently, and nothing here derives one
     * from the others. For example, with currentSize 512 and totalSize 2048, progress stays at
     * whatever was last set unless the caller also sets 25.
     */
    private int progress;
    private long currentSize;
    private long totalSize;
    /**
     * fps reads as 0.0 until setFps is called.
     */
    private double fps;
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;
    private long downloadTime;



    /**
     * Objects.hash wraps assetId in a one-element array, so the result is 31 + assetId.hashCode(),
     * or 31 when assetId is null. It must use the same field as equals, or HashSet and HashMap
     * lookups stop matching.
     */
    @Override
    public int hashCode() {
        return Objects.hash(assetId);
    }

    /**
     * The getClass comparison means a subclass instance never equals an MTDownload, even with the
     * same assetId. Two objects whose assetId is null are equal, because Objects.equals treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MTDownload that = (MTDownload) object;
        return Objects.equals(assetId, that.assetId);
    }

    /**
     * Getters return fields directly. Every field is a primitive or an immutable String, so
     * callers cannot change the object through a returned value.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAssetName() {
        return assetName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getForm() {
        return form;
    }

    public String getUrl() {
        return url;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getSize() {
        return size;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFileType() {
        return fileType;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getAuthor() {
        return author;
    }

    public String getDuration() {
        return duration;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Reads 0 until setHandleResult is called; no meaning is assigned to any value in this class.
     */
    public int getHandleResult() {
        return handleResult;
    }

    public String getReservedField() {
        return reservedField;
    }

    public String getReservedField1() {
        return reservedField1;
    }

    public String getReservedField2() {
        return reservedField2;
    }

    public String getReservedField3() {
        return reservedField3;
    }

    public String getReservedField4() {
        return reservedField4;
    }

    public double getFps() {
        return fps;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Setters accept any value, null included, and validate nothing. Only setAssetId affects
     * equals and hashCode.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }


    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Changing assetId changes equals and hashCode. An instance already held in a HashSet, or used
     * as a HashMap key, must be removed before this call and re-added after, or later lookups will
     * miss it.
     */
    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public void setReservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public void setReservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    public void setReservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    public void setReservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    public void setFps(double fps) {
        this.fps = fps;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Prints every field except fps and downloadTime, and a new field appears only if added here
     * by hand. A null String prints inside quotes, for example phoneNo='null'.
     */
    @Override
    public String toString() {
        return "MTDownload{" +
                "phoneNo='" + phoneNo + '\'' +
                ", id='" + id + '\'' +
                ", projectName='" + projectName + '\'' +
                ", assetName='" + assetName + '\'' +
                ", projectId=" + projectId +
                ", assetId='" + assetId + '\'' +
                ", form='" + form + '\'' +
                ", url='" + url + '\'' +
                ", assetType='" + assetType + '\'' +
                ", parentUuid='" + parentUuid + '\'' +
                ", size='" + size + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", fileType='" + fileType + '\'' +
                ", projectUuid='" + projectUuid + '\'' +
                ", status='" + status + '\'' +
                ", level='" + level + '\'' +
                ", author='" + author + '\'' +
                ", duration='" + duration + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", md5='" + md5 + '\'' +
                ", handleResult=" + handleResult +
                ", progress=" + progress +
                ", currentSize=" + currentSize +
                ", totalSize=" + totalSize +
                ", reservedField='" + reservedField + '\'' +
                ", reservedField1='" + reservedField1 + '\'' +
                ", reservedField2='" + reservedField2 + '\'' +
                ", reservedField3='" + reservedField3 + '\'' +
                ", reservedField4='" + reservedField4 + '\'' +
                '}';
    }
}
