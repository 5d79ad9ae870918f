/*
 * Holds one page of topic rows with paging numbers. Each row carries a topic id, a title and a
 * shared JMStatisBean reference. Rows are only stored and returned, so their order is whatever
 * order the list was given.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMTopicHotRankResponse {

    private int page;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until setRows is called. The returned list is the stored reference, and no position or
     * rank field is kept per row.
     */
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The smallest topic row shape among these responses. Its statis stays null until setStatis is
     * called.
     */
    public static class RowsBean {

        private JMStatisBean statis;
        private String title;
        private String topicId;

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
