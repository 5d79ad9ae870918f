/*
 * Holds one page of works search results, with the same paging fields as the author search
 * response and a list of RowsBean entries, each describing one matching work. RowsBean keeps a
 * duration both as a float and as a separate string, and offers two setDuration overloads.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JKeyWordSearchWorksResponse {

    /**
     * The paging fields are plain ints with no relation enforced between them, and an unset page
     * reads 0.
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
     * Returns the stored list reference, or null if rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String category;
        private String cover;
        private float duration;
        /**
         * durationStr is set separately and never derived from duration, so the two can disagree.
         */
        private String durationStr;
        private int identified;
        private String nickname;
        private int resultType;
        private String title;
        private String uid;
        private String workId;
        /**
         * workType, resultType and identified are raw ints whose meaning is left to the reader of
         * this row.
         */
        private int workType;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public float getDuration() {
            return duration;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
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

        public int getResultType() {
            return resultType;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        /**
         * This int overload is the one Java picks for int arguments, and it widens the value to
         * float before storing it. Ints above 16777216 may round: 16777217 is stored as
         * 16777216.0f.
         */
        public void setDuration(int i) {
            duration = i;
        }
    }
}
