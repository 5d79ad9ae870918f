/*
 * Business-card fields to change; fields left null are not sent.
 */
package com.solmerio.jimu.request;

/**
 * All four fields start null and have no checks. A caller sets only the fields that change;
 * setting one to an empty string gives a different value from leaving it null.
 */
public class JMModifyCardInfoRequest {

    private String address;
    private String email;
    private String phone;
    private String wechat;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
