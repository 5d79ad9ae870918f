/*
 * Holds five values (gt, success, challenge, new_captcha and geeuser) with plain accessors and no
 * logic.
 */
package com.solmerio.jimu.response;

public class JMGeeResponse {

    private String gt;
    /**
     * An int, not a boolean, so callers compare it numerically; unset, it reads 0.
     */
    private int success;
    private String challenge;
    private boolean new_captcha;
    private String geeuser;

    public String getChallenge() {
        return challenge;
    }

    public String getGeeuser() {
        return geeuser;
    }

    public String getGt() {
        return gt;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * The boolean getter uses the is prefix with the underscore name kept, giving isNew_captcha().
     */
    public boolean isNew_captcha() {
        return new_captcha;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setGeeuser(String geeuser) {
        this.geeuser = geeuser;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setNew_captcha(boolean new_captcha) {
        this.new_captcha = new_captcha;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
