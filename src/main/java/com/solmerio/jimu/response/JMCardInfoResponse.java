/*
 * A user's business card: phone, WeChat, e-mail, address, and the work url shown as a QR code.
 * Passed between the card screens in a Bundle.
 */
package com.solmerio.jimu.response;

public class JMCardInfoResponse implements java.io.Serializable {

    private String address;
    private String email;
    private String phone;
    private String wechat;
    private String workUrl;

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

    public String getWorkUrl() {
        return workUrl;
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
