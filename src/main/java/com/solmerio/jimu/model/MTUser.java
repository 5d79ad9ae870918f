/*
 * A signed-in user kept in the local user table (DBUser): tokens, session, profile fields,
 * counters, the third-party id and key, and the login time.
 */
package com.solmerio.jimu.model;

/**
 * Only uuid can be read back through a getter. Setters exist for token, sessionId, mobile,
 * phoneNo, name, fresh, loginTime, thirdId, thirdKey and uuid; the other fields have neither
 * getter nor setter in this class.
 */
public class MTUser {

    private int company_id;
    private String company_name;
    private String email;
    private String token;
    private String sessionId;
    private String refreshToken;
    /**
     * epirationDate stands as spelled, and no method of this class reads or writes it.
     */
    private String epirationDate;
    private String mobile;
    private String username;
    private String profession;
    private String avatar;
    private String cover;
    private String uuid;
    private String phoneNo;
    private String name;
    private String password;
    private String intro;
    /**
     * fresh has no range enforced: setFresh stores whatever int it is given.
     */
    private int fresh;
    private int followCnt;
    private int fansCnt;
    private int favoredCnt;
    private int followed;
    private long loginTime;
    private String thirdId;
    private String thirdKey;

    public String getUuid() {
        return uuid;
    }

    public void setFresh(int fresh) {
        this.fresh = fresh;
    }

    /**
     * loginTime is stored exactly as passed; this class neither checks nor converts its unit.
     */
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
