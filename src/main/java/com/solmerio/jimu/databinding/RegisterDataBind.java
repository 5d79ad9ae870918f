/*
 * What the registration form holds: mobile, e-mail, real name, the password typed twice, whether
 * the user agreement is ticked and whether the form may be sent. The register binding and the
 * fragment's text watcher write it, and RegisterViewModel reads it to build the RegisterRequest.
 */
package com.solmerio.jimu.databinding;

public class RegisterDataBind {
    private String mobile;
    private String email;
    private String name;
    private String password;
    private String password2;
    private boolean checked;
    private boolean commitEnable;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword2() {
        return password2;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommitEnable(boolean commitEnable) {
        this.commitEnable = commitEnable;
    }
}
