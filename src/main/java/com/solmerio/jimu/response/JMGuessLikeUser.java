/*
 * Holds one suggested user record and that user's list of works as plain state, filled and read
 * only through the setters and getters below. Nothing here validates, copies or derives a value:
 * each setter stores its argument, and each getter returns the stored field, including the same
 * list reference. The nested WorksBean is independent of the outer object and can be built on its
 * own before being placed in the list with setWorks.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMGuessLikeUser {
    private String uuid;
    private String avatar;
    private String nickname;
    private int position;
    private String profession;
    private int followCnt;
    private int fansCnt;
    /**
     * The explicit zero matches Java's default for int, so leaving it out would not change
     * behaviour. A count that is never set reads as 0.
     */
    private int favoredCnt=0;
    private int identified;
    /**
     * followed and identified are ints kept exactly as set. No method here checks them against any
     * range.
     */
    private int followed;
    /**
     * Stays null until setWorks is called. Callers that loop over getWorks() must handle null
     * first.
     */
    private List<WorksBean> works;

    public String getAvatar() {
        return avatar;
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

    public String getNickname() {
        return nickname;
    }

    public int getPosition() {
        return position;
    }

    public String getProfession() {
        return profession;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this object's contents.
     */
    public List<WorksBean> getWorks() {
        return works;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCnt(int fansCnt) {
        this.fansCnt = fansCnt;
    }

    public void setFavoredCnt(int favoredCnt) {
        this.favoredCnt = favoredCnt;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWorks(List<WorksBean> works) {
        this.works = works;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing JMGuessLikeUser and can exist
     * without one.
     */
    public static class WorksBean {

        private String workId;
        private String cover;
        private String title;
        private float duration;
        /**
         * duration and durationStr are stored separately. Setting one never updates the other, so
         * they agree only if the caller keeps them in step.
         */
        private String durationStr;
        private int workType;
        private int viewCnt;

        public String getCover() {
            return cover;
        }

        public float getDuration() {
            return duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCnt() {
            return viewCnt;
        }

        public String getWorkId() {
            return workId;
        }

        public int getWorkType() {
            return workType;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCnt(int viewCnt) {
            this.viewCnt = viewCnt;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }
    }
}
