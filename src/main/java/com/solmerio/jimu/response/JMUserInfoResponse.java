/*
 * The signed-in user's profile: uuid, show id, nickname, avatar, cover, intro, sex, birthday,
 * location, profession, phone, e-mail, identification level, whether a password is set, and the
 * token handed to web pages. Kept in AppState and passed in Bundles.
 */
package com.solmerio.jimu.response;

public class JMUserInfoResponse implements java.io.Serializable {

    private String avatar;
    private String birthday;
    private String city;
    private String country;
    private String cover;
    private String email;
    private int identified;
    private String intro;
    private String nickname;
    private String phone;
    private String profession;
    private String province;
    private int sex;
    private String showid;
    private String uuid;
    private boolean hasPassword;
    private String token;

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

    public String getEmail() {
        return email;
    }

    public int getIdentified() {
        return identified;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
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

    public String getShowid() {
        return showid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
