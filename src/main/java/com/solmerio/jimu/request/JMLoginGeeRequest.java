/*
 * A login or code request: account and password, phone, the Geetest fields (challenge, seccode,
 * validate, geeuser), and the third-party credentials (code, openid, token, unionid, accessToken,
 * uid).
 */
package com.solmerio.jimu.request;

/**
 * One class serves account, phone and third-party logins, so a caller fills only the fields its
 * kind of login needs and the rest stay null. The three geetest_ fields have getters but no
 * setters, so on any instance built through this class's methods they stay null.
 */
public class JMLoginGeeRequest {

    private String accessToken;
    private String account;
    private String code;
    /**
     * The geetest_ names keep their snake case, and their getters follow the same spelling
     * (getGeetest_challenge and so on).
     */
    private String geetest_challenge;
    private String geetest_seccode;
    private String geetest_validate;
    /**
     * Unlike the three geetest_ fields, geeuser has a setter, so it is the only Geetest value this
     * class lets a caller fill.
     */
    private String geeuser;
    private String openid;
    /**
     * password is held as a plain String and returned unchanged by getPassword; this class does no
     * hashing or masking.
     */
    private String password;
    private String phone;
    private String token;
    private String uid;
    private String unionid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeeuser() {
        return geeuser;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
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

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stored as given; nothing here ties geeuser to the geetest_ fields or checks that they are
     * set together.
     */
    public void setGeeuser(String geeuser) {
        this.geeuser = geeuser;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
