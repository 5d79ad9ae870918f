/*
 * Holds a login result with bindFlag, openid and a nested LoginVOBean that carries the token
 * fields. All values are stored and returned unchanged; loginVO is null until setLoginVO runs, so
 * getLoginVO().getToken() throws NullPointerException on an instance where it was never set.
 */
package com.solmerio.jimu.response;

public class Login3redResponse {

    private LoginVOBean loginVO;
    private int bindFlag;
    private String openid;

    public int getBindFlag() {
        return bindFlag;
    }

    public LoginVOBean getLoginVO() {
        return loginVO;
    }

    public String getOpenid() {
        return openid;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setLoginVO(LoginVOBean loginVO) {
        this.loginVO = loginVO;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * LoginVOBean declares the same four fields as LoginResponse but is a separate class, so a
     * LoginVOBean cannot be passed where a LoginResponse is expected; values must be copied field
     * by field.
     */
    public static class LoginVOBean {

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
}
