/*
 * Holds a phone number, an sms code, and a third-party key and id for binding a mobile number.
 * thirdId is an int that reads 0 until set; the other fields are Strings that read null.
 */
package com.solmerio.jimu.request;

public class JMBindMobileRequest {

    private String thirdKey;
    private int thirdId;
    private String smscode;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public String getSmscode() {
        return smscode;
    }

    public int getThirdId() {
        return thirdId;
    }

    public String getThirdKey() {
        return thirdKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }
}
