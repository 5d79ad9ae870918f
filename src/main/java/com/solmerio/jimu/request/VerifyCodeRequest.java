/*
 * Asks for a verification code: mobile, operation, app id and client type.
 */
package com.solmerio.jimu.request;

public class VerifyCodeRequest {

    private String appClientType;
    private String appId;
    private String mobile;
    private String operation;

    public void setAppClientType(String appClientType) {
        this.appClientType = appClientType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
