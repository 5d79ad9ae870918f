/*
 * Carries an os String and an int version for an update check.
 */
package com.solmerio.jimu.request;

public class AppUpdateRequest {

    private String os;
    private int version;

    public String getOs() {
        return os;
    }

    public int getVersion() {
        return version;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "AppUpdateRequest{" +
                "version='" + version + '\'' +
                ", os='" + os + '\'' +
                '}';
    }
}
