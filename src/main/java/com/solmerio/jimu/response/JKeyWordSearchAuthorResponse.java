/*
 * Holds one page of author search results: page number, page size, total count, total pages and a
 * list of RowsBean entries. Each entry describes one matching author with counts, profile strings
 * and int flags. Accessors store and return values unchanged, and no field is derived from
 * another.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JKeyWordSearchAuthorResponse {

    /**
     * page, pageSize, total and totalPage are stored independently, and totalPage is never
     * recomputed. For total 45 and pageSize 20 it holds whatever was set rather than the computed
     * 3.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPage;
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the list itself, or null when rows was never set, so callers that iterate it must
     * check first.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One author match. All int fields read 0 until set, so a missing count looks the same as a
     * real zero.
     */
    public static class RowsBean {

        private String avatar;
        private String city;
        private int fansCnt;
        /**
         * followed and identified are ints rather than booleans, and any flag meaning is decided
         * by the code that reads them, not here.
         */
        private int followed;
        private int identified;
        private String nickname;
        private String profession;
        private int resultType;
        private String uuid;
        private int workCnt;
        /**
         * position is stored apart from the row's index in rows, and nothing here keeps the two in
         * sync.
         */
        private int position;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getFansCnt() {
            return fansCnt;
        }

        public void setFansCnt(int fansCnt) {
            this.fansCnt = fansCnt;
        }

        public int getFollowed() {
            return followed;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public int getIdentified() {
            return identified;
        }

        public void setIdentified(int identified) {
            this.identified = identified;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public int getResultType() {
            return resultType;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getWorkCnt() {
            return workCnt;
        }

        public void setWorkCnt(int workCnt) {
            this.workCnt = workCnt;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
