/*
 * A user's personal centre: uuid, nickname, avatar, cover, intro, profession, identification
 * level, follow, fans and liked counts, whether the current user follows them, and the share card.
 */
package com.solmerio.jimu.response;

public class JMUserInfoDetailResponse {

    private String avatar;
    private String cover;
    private int fansCnt;
    private int favoredCnt;
    private int followCnt;
    private int followed;
    private int identified;
    private String intro;
    private String nickname;
    private String profession;
    private ShareInfoBean shareInfo;
    private String uuid;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public int getFansCnt() {
        return fansCnt;
    }

    public int getFavoredCnt() {
        return favoredCnt;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public int getFollowed() {
        return followed;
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

    public String getProfession() {
        return profession;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFansCnt(int fansCnt) {
        this.fansCnt = fansCnt;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    /**
     * The share card of a personal centre: title, subtitle, image and url.
     */
    public static class ShareInfoBean {
        private String image;
        private String subTitle;
        private String title;
        private String url;

        public String getImage() {
            return image;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
