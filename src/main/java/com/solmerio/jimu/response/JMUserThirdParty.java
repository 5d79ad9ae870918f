/*
 * A bound third-party account: its id, platform (0 WeChat, 1 QQ, 2 Weibo, 3 DingTalk) and
 * nickname.
 */
package com.solmerio.jimu.response;

public class JMUserThirdParty {

    private int id;
    private String nickname;
    private int platform;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlatform() {
        return platform;
    }
}
