/*
 * Holds a single recommended work entry as seven fields with matching getters and setters and no
 * logic: string ids and text, plus int counters and codes. It is not Serializable, and every int
 * starts at 0 and every string at null until the matching setter is called.
 */
package com.solmerio.jimu.response;

public class JMUserWorkRecommend {

    private String workId;
    private String cover;
    private int delicated;
    private String category;
    /**
     * viewCnt is an int, so it cannot exceed Integer.MAX_VALUE; no code here rejects negative
     * values.
     */
    private int viewCnt;
    private String title;
    private int workType;

    public String getCategory() {
        return category;
    }

    public String getCover() {
        return cover;
    }

    public int getDelicated() {
        return delicated;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public String getWorkId() {
        return workId;
    }

    public int getWorkType() {
        return workType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDelicated(int delicated) {
        this.delicated = delicated;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
