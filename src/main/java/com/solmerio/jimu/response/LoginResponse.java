/*
 * Holds four login fields, the strings epirationDate, refreshToken and token and the int
 * passwordFlag, each passed through unchanged by its getter and setter. epirationDate is kept as a
 * string, so nothing here parses it or compares it with the current time.
 */
package com.solmerio.jimu.response;

public class LoginResponse {

    private String epirationDate;
    private int passwordFlag;
    private String refreshToken;
    private String token;

    public String getEpirationDate() {
        return epirationDate;
    }

    public int getPasswordFlag() {
        return passwordFlag;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setEpirationDate(String epirationDate) {
        this.epirationDate = epirationDate;
    }

    public void setPasswordFlag(int passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
