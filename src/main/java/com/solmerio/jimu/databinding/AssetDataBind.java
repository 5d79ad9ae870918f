/*
 * Serializable holder for one asset's strings, ids, flags and linked objects: cover bean,
 * thumbnail and image URLs, author, version and download info, and the uuids that tie it to a
 * project and a parent. Fields are set and read only through plain getters and setters with no
 * checks, so nulls pass through unchanged. Unset fields keep Java defaults: null for references, 0
 * for projectId, false for the flags. It shares several field names with BaseProject, such as
 * title, assetUuid and parentUuid, but does not extend it.
 */
package com.solmerio.jimu.databinding;

import android.graphics.drawable.Drawable;

import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.response.CoverAssetBean;

import java.io.Serializable;

public class AssetDataBind implements Serializable {
    private  CoverAssetBean coverAssetBean;
    private String time;
    private String thumbUrl;
    private String label;
    private String author;
    /**
     * Stays 0 until setProjectId is called, so a stored 0 can't be told apart from an id that was
     * never set.
     */
    private int projectId;
    private Drawable drawable;
    /**
     * The three flag fields keep the is prefix, while their setters drop it (setCanVersion,
     * setCanDown, setCanStatus) and their getters reuse the field name. Tools that map by bean
     * property see canVersion, canDown and canStatus; tools that map by field see the is names.
     */
    private boolean isCanVersion;
    private boolean isCanDown;
    private boolean isCanStatus;
    private String versionUuid;
    private MTDownload mtDownload;
    private String fileType;
    /**
     * title, assetUuid and parentUuid are protected, so a subclass can write them directly and
     * skip the setters.
     */
    protected String title;
    protected String assetUuid;
    private String projectUuid;
    private UpdatedDoc updatedDoc;
    private String assetType;
    private String imgUrl;
    private String level;
    protected String parentUuid;
    private String coverAssetType;

    public String getAssetType() {
        return assetType;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public String getAuthor() {
        return author;
    }

    public CoverAssetBean getCoverAssetBean() {
        return coverAssetBean;
    }

    public String getCoverAssetType() {
        return coverAssetType;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getFileType() {
        return fileType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLevel() {
        return level;
    }

    public MTDownload getMtDownload() {
        return mtDownload;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public UpdatedDoc getUpdatedDoc() {
        return updatedDoc;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public boolean isCanDown() {
        return isCanDown;
    }

    public boolean isCanStatus() {
        return isCanStatus;
    }

    public boolean isCanVersion() {
        return isCanVersion;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCanDown(boolean canDown) {
        isCanDown = canDown;
    }

    public void setCanStatus(boolean canStatus) {
        isCanStatus = canStatus;
    }

    public void setCanVersion(boolean canVersion) {
        isCanVersion = canVersion;
    }

    public void setCoverAssetBean(CoverAssetBean coverAssetBean) {
        // Keeps the reference it is given rather than a copy, so later changes to that bean show
        // through getCoverAssetBean.
        this.coverAssetBean = coverAssetBean;
    }

    public void setCoverAssetType(String coverAssetType) {
        this.coverAssetType = coverAssetType;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMtDownload(MTDownload mtDownload) {
        this.mtDownload = mtDownload;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedDoc(UpdatedDoc updatedDoc) {
        this.updatedDoc = updatedDoc;
    }

    public void setVersionUuid(String versionUuid) {
        this.versionUuid = versionUuid;
    }


}
