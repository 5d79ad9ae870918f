/*
 * Holds a work entry for lists, with the same kind of fields as JMWorkDetail plus categoryName and
 * viewCnt. Each getter and setter passes its value through unchanged; the images and creators
 * lists are stored and returned by reference. The class does not implement Serializable, unlike
 * JMWorkDetail.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMWorks {

    private String workId;
    private String cover;
    private int delicated;
    /**
     * duration and durationStr are kept independently; setDuration never rewrites durationStr, and
     * setDurationStr never rewrites duration.
     */
    private float duration;
    /**
     * category and categoryName are two separate strings; neither is looked up from the other.
     */
    private String category;
    private String title;
    private String content;
    private String durationStr;

    private String categoryName;
    private String videoId;
    private int viewCnt;
    /**
     * statis is a JMStatisBean reference that stays null until setStatis runs.
     */
    private JMStatisBean statis;
    private List<String> images;
    private List<JMChannelResponse.Creator> creators;
    /**
     * workType is a String here, while JMWorkDetail, JMUserWorkRecommend and RowsBean store
     * workType as an int. Moving values between them needs an explicit Integer.parseInt or
     * String.valueOf, and parseInt throws NumberFormatException on non-numeric text.
     */
    private String workType;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getDelicated() {
        return delicated;
    }

    public float getDuration() {
        return duration;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public List<String> getImages() {
        return images;
    }

    public JMStatisBean getStatis() {
        return statis;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDelicated(int delicated) {
        this.delicated = delicated;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setStatis(JMStatisBean statis) {
        this.statis = statis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public List<JMChannelResponse.Creator> getCreators() {
        return creators;
    }

    public void setCreators(List<JMChannelResponse.Creator> creators) {
        this.creators = creators;
    }
}
