/*
 * Holds one page of topic rows: the same four paging counters as the other list responses and a
 * list of RowsBean, each pairing a topicId and title with a JMStatisBean value. Nothing is
 * computed; values are stored and returned as set.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMFollowTopicResponse {

    /**
     * Unset counters read 0, and nothing checks page against totalPage.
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

    public static class RowsBean {

        private String topicId;
        private String title;
        /**
         * Held by reference: getStatis returns the very object passed to setStatis, or null when
         * unset.
         */
        private JMStatisBean statis;

        public JMStatisBean getStatis() {
            return statis;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setStatis(JMStatisBean statis) {
            this.statis = statis;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }
}
