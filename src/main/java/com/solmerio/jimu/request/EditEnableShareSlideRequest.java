/*
 * Carries only a slide's uuid, its slide_status and deleted values, which EditShareSlideRequest
 * also holds, with plain accessors and no checks.
 */
package com.solmerio.jimu.request;

public class EditEnableShareSlideRequest {

    private int slide_status;
    private String uuid;
    private int deleted;

    public int getDeleted() {
        return deleted;
    }

    public int getSlide_status() {
        return slide_status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setSlide_status(int slide_status) {
        this.slide_status = slide_status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
