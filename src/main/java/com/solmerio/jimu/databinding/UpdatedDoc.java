/*
 * Holds one document entry as a BaseProject subtype: author, level, status, ids, duration, a video
 * string and an int progress. It also keeps a file status, two CoverAssetBean references, a
 * failure flag and three flags named for showing level, status and duration. Every accessor reads
 * or writes one field with no validation, so values are stored exactly as passed. status and
 * statusEnum are separate strings that nothing here keeps in step.
 */
package com.solmerio.jimu.databinding;

import com.solmerio.jimu.response.CoverAssetBean;

public class UpdatedDoc extends BaseProject {
    private String author;
    private String level;
    private String docId;
    private String status;
    private String uuid;
    private String duration;
    private String video;
    /**
     * No range is enforced. setProgress accepts any int, including values below 0 or above 100.
     */
    private int progress;//进度
    private int fileStatus;
    /**
     * listBean and listBean2 are two unrelated references declared together. Either may be null.
     */
    private CoverAssetBean listBean, listBean2;
    /**
     * Defaults to false, so a document counts as not failed until setFail(true) is called.
     */
    private boolean isFail;
    /**
     * The three show flags default to false and are independent of whether level, status or
     * duration hold a value.
     */
    private boolean showLevel;
    private boolean showStatus;
    private boolean showDuration;
    private String statusEnum;
    private String versionUuid;

    public String getAuthor() {
        return author;
    }

    public String getDocId() {
        return docId;
    }

    public String getDuration() {
        return duration;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public String getLevel() {
        return level;
    }

    public CoverAssetBean getListBean() {
        return listBean;
    }

    public CoverAssetBean getListBean2() {
        return listBean2;
    }

    public int getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusEnum() {
        return statusEnum;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Returns the same field that setFail writes. The getter keeps the field's "is" prefix, while
     * the setter drops it.
     */
    public boolean isFail() {
        return isFail;
    }

    public boolean isShowDuration() {
        return showDuration;
    }

    public boolean isShowLevel() {
        return showLevel;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Writes isFail. Because the setter is named setFail, bean-style tools see the property as
     * "fail".
     */
    public void setFail(boolean fail) {
        isFail = fail;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setListBean(CoverAssetBean listBean) {
        this.listBean = listBean;
    }

    public void setListBean2(CoverAssetBean listBean2) {
        this.listBean2 = listBean2;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShowDuration(boolean showDuration) {
        this.showDuration = showDuration;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusEnum(String statusEnum) {
        this.statusEnum = statusEnum;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionUuid(String versionUuid) {
        this.versionUuid = versionUuid;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
