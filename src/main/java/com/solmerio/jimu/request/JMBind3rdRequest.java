/*
 * The credentials of a third-party account to bind: code (WeChat, DingTalk), openid, token and
 * unionid (QQ), accessToken and uid (Weibo).
 */
package com.solmerio.jimu.request;

/**
 * Every field has a plain getter and setter with no checks. On a new instance all six fields are
 * null, so a request built for one provider leaves the other providers' fields null unless the
 * caller sets them too.
 */
public class JMBind3rdRequest {

    private String accessToken;
    private String code;
    private String openid;
    private String token;
    private String uid;
    private String unionid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * The setters store values as given, with no trimming or null check, so an empty string is
     * kept as empty rather than treated as absent.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
