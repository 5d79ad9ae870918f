/*
 * The upgrade check's answer: the newest version name, the APK url, the dialog title and remark,
 * force (1 = the dialog cannot be dismissed) and whether an update is offered. Passed to the
 * upgrade dialog in a Bundle.
 */
package com.solmerio.jimu.response;

public class AppUpdateResponse implements java.io.Serializable {

    private int force;
    private String remark;
    private String title;
    private String url;
    private String version;
    private boolean update;

    public int getForce() {
        return force;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
