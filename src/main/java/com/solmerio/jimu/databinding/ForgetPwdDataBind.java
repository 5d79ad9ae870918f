/*
 * Plain mutable bean that carries one set of values (a numeric type, several strings, a numeric
 * thirdId and three flags) between callers through matching getters and setters, with no checks or
 * derived values of its own. It implements Serializable, and every field is a primitive or a
 * String, so its whole state can be written and read back with Java serialization.
 */
package com.solmerio.jimu.databinding;

import java.io.Serializable;

public class ForgetPwdDataBind implements Serializable {
    private int type;
    private String hint;
    private String name;
    private String title;
    private String code;
    private String platform;
    private String thirdKey;
    private int thirdId;
    private String openid;
    private boolean hideHint;
    private boolean updateMail;
    private boolean updatePhone;

    /**
     * Leaves every field at its Java default: strings null, type and thirdId 0, and all three
     * flags false, so callers must set whatever they later read.
     */
    public ForgetPwdDataBind() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getThirdKey() {
        return thirdKey;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Returns the flag stored by setHideHint; it is false until that setter is called.
     */
    public boolean isHideHint() {
        return hideHint;
    }

    public void setHideHint(boolean hideHint) {
        this.hideHint = hideHint;
    }

    public boolean isHideHintt() {
        return hideHint;
    }

    public boolean isUpdateMail() {
        return updateMail;
    }

    public void setUpdateMail(boolean updateMail) {
        this.updateMail = updateMail;
    }

    public boolean isUpdatePhone() {
        return updatePhone;
    }

    public void setUpdatePhone(boolean updatePhone) {
        this.updatePhone = updatePhone;
    }
}
