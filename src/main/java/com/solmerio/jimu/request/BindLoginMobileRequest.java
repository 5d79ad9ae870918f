/*
 * Binds a mobile number to a third-party sign-in: the mobile, the third-party openid and the SMS
 * code, sent as form fields.
 */
package com.solmerio.jimu.request;

public class BindLoginMobileRequest {

    private String code;
    private String mobile;
    private String openid;

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenid() {
        return openid;
    }
}
