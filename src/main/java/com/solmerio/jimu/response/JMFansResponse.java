/*
 * Holds one page of user rows: four paging counters plus RowsBean entries, each a user summary
 * with identity strings, counters, int flags and a boolean invite flag. No method computes
 * anything; fields are only filled and read through the accessors.
 */
package com.solmerio.jimu.response;

import java.util.List;

/*
粉丝列表
 */

public class JMFansResponse {

    /**
     * The paging ints are stored as given; an unset totalPage reads 0 even when total is positive,
     * since nothing derives it.
     */
    private int total;
    private int page;
    private int pageSize;
    private int totalPage;
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Each RowsBean is one user entry. Its position is a plain int that defaults to 0, unlike
     * Creator.position in JMChannelResponse, which starts at -1.
     */
    public static class RowsBean {

        private int position;
        private String uuid;
        private String nickname;
        private String avatar;
        private String area;
        private String profession;
        private int identified;
        /**
         * followed, identified and mutual are ints, not booleans, so callers compare them to
         * numbers; no allowed values are enforced here.
         */
        private int followed;
        /**
         * The field is named isInvite, but its accessors isInvite() and setInvite(boolean)
         * describe, under JavaBeans naming, a boolean property called invite, so anything that
         * maps by bean property name sees invite rather than isInvite.
         */
        private boolean isInvite;
        private int fansCnt;
        private int creationCnt;
        private int mutual;
        /**
         * tips is a free String with no format rule in this class.
         */
        private String tips;

        public String getArea() {
            return area;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCreationCnt() {
            return creationCnt;
        }

        public int getFansCnt() {
            return fansCnt;
        }

        public int getFollowed() {
            return followed;
        }

        public int getIdentified() {
            return identified;
        }

        public int getMutual() {
            return mutual;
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

        public String getTips() {
            return tips;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isInvite() {
            return isInvite;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreationCnt(int creationCnt) {
            this.creationCnt = creationCnt;
        }

        public void setFansCnt(int fansCnt) {
            this.fansCnt = fansCnt;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setIdentified(int identified) {
            this.identified = identified;
        }

        public void setInvite(boolean invite) {
            isInvite = invite;
        }

        public void setMutual(int mutual) {
            this.mutual = mutual;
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

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
