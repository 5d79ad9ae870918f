/*
 * A page of the home feed: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

/**
 * Holds one page of the home feed, with read-only fields and no setters. A freshly built instance
 * therefore has page and totalPage at 0 and rows null, and callers should check rows before
 * iterating.
 */
public class JMHomeFeedResponse {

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
     * One feed entry: title, cover, duration text, category and its creators.
     */
    public static class RowsBean {
        private String category;
        private String cover;
        /**
         * Creators reuse JMChannelResponse.Creator, so any change to that type changes what each
         * feed row carries.
         */
        private List<JMChannelResponse.Creator> creators;
        private String durationStr;
        private String title;
        /**
         * workId is held as text rather than a number.
         */
        private String workId;

        public String getCategory() {
            return category;
        }

        public String getCover() {
            return cover;
        }

        public List<JMChannelResponse.Creator> getCreators() {
            return creators;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public String getTitle() {
            return title;
        }

        public String getWorkId() {
            return workId;
        }
    }
}
