/*
 * Plain holder that pairs a share_link string with a uuid through unchecked accessors; both stay
 * null until set.
 */
package com.solmerio.jimu.response;

public class EditSharelinkResponse {

    private String share_link;
    private String uuid;

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
