/*
 * A page of system messages of one kind: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMSysMessageListResponse {

    private int page;
    private List<RowsBean> rows;
    private int totalPage;

    public int getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * One system message: title, content, time and the in-app link it opens (schema).
     */
    public static class RowsBean {
        private String content;
        private String createdAt;
        private String schema;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getSchema() {
            return schema;
        }

        public String getTitle() {
            return title;
        }
    }
}
