/*
 * Profile fields to change; empty fields are not sent, and sex -1 means unchanged. mail, phone and
 * password carry the values of the binding screens.
 */
package com.solmerio.jimu.request;

/**
 * country and password have getters but no setters, so on any instance built through these methods
 * they stay null. The other fields each have a matching setter and are stored unchecked.
 */
public class JMModifyUserInfoRequest {

    private String avatar;
    private String birthday;
    private String city;
    private String country;
    private String cover;
    private String intro;
    private String mail;
    private String nickname;
    private String password;
    private String profession;
    private String province;
    /**
     * The initializer starts a new request at the unchanged marker, because an int field would
     * otherwise start at 0 rather than -1.
     */
    private int sex = -1;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getMail() {
        return mail;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * mail is stored as given; nothing here checks its format or ties it to phone.
     */
    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * setSex stores any int, with no check that it is -1 or a valid code. Passing -1 again puts
     * the request back to unchanged.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}
