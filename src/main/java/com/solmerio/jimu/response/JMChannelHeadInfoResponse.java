/*
 * Holds header data for a channel: a background image string, a numeric cid, a title and a
 * subtitle, each set and read directly with no checks.
 */
package com.solmerio.jimu.response;

public class JMChannelHeadInfoResponse {

    private String bgImage;
    /**
     * cid is a primitive int, so an unset value reads as 0.
     */
    private int cid;
    private String subTitle;
    private String title;

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
