/*
 * The answer to a login: access and refresh token, the user's uuid, username and phone, the
 * session id, fresh (first login), and the third-party id and key when the sign-in still needs a
 * phone.
 */
package com.solmerio.jimu.response;

public class JMLoginResponse {

    private int fresh;
    private String phone;
    private String refreshToken;
    private String sessionId;
    private int thirdId;
    private String thirdKey;
    private String token;
    private String username;
    private String uuid;

    public int getFresh() {
        return fresh;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getThirdId() {
        return thirdId;
    }

    public String getThirdKey() {
        return thirdKey;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }
}
