/*
 * Holds one page of draft listing results: four paging counters and a list of RowsBean rows, each
 * describing one work by id, title, type, cover, duration and image list. Values are only stored
 * and returned; page arithmetic and any check that rows fits pageSize are left to callers.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMDraftResponse {

    /**
     * total, page, pageSize and totalPage are independent ints. totalPage is not computed from
     * total and pageSize here, so with total 45 and pageSize 20 it reads whatever was set, or 0 if
     * nothing was.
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

    /**
     * Returns the stored list itself, or null if setRows was never called.
     */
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

    public static class RowsBean {

        private String workId;
        private String title;
        private int workType;
        private String cover;
        /**
         * duration is a float and durationStr a separate String; this class derives neither from
         * the other, so the two can disagree if only one is set.
         */
        private float duration;
        private String updatedAt;
        private String durationStr;
        /**
         * Null rather than empty when never set; getImages returns the caller's own list object.
         */
        private List<String> images;

        public String getCover() {
            return cover;
        }

        public float getDuration() {
            return duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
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

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }
    }
}
