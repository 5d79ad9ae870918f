/*
 * A registration: mobile, e-mail, password and real name, sent as form fields.
 */
package com.solmerio.jimu.request;

/**
 * Each field maps one to one to a getter and a setter with no validation, so an empty or malformed
 * mobile or e-mail passes through exactly as set.
 */
public class RegisterRequest {

    private String email;
    private String mobile;
    private String password;
    /**
     * real_name keeps its snake case, matching getReal_name and setReal_name.
     */
    private String real_name;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
