/*
 * Serializable record for one project entry, holding titles, uuids, URL, size, types, comment
 * count and creation time, plus a selection flag and a list position, with only unchecked getters
 * and setters. Counts, sizes and times are stored as Strings, so any arithmetic or sorting on them
 * must parse them first. Unset ints read as 0.
 */
package com.solmerio.jimu.databinding;

import java.io.Serializable;
import java.util.List;

public class BaseProject implements Serializable {
    /**
     * Private, unlike the other fields, so subclasses must go through isSelect and setSelect; it
     * starts false.
     */
    private boolean isSelect;
    /**
     * Protected, so subclasses may read and write these fields directly without the setters.
     */
    protected String title;
    protected String assetUuid;
    protected String parentUuid;
    protected String url;
    protected String size;
    protected String fileType;
    protected String assetType;
    protected List<String> assetUuids;
    protected String commentCount;
    protected String createdAt;
    protected String projectUuid;
    protected int projectId;
    /**
     * Reads 0 until setPosition is called.
     */
    protected int position;

    public String getAssetType() {
        return assetType;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public List<String> getAssetUuids() {
        return assetUuids;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFileType() {
        return fileType;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public int getPosition() {
        return position;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public void setAssetUuids(List<String> assetUuids) {
        // Keeps the caller's list object itself, so later adds or removes on that list show up
        // through getAssetUuids; a null is stored as given.
        this.assetUuids = assetUuids;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
