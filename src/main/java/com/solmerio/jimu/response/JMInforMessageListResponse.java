/*
 * A page of notices of one kind: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMInforMessageListResponse {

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
     * One notice: its time, the in-app link it opens (schema) and its formatted content.
     */
    public static class RowsBean {
        private String createdAt;
        private FormatContentBean formatContent;
        private String schema;

        public String getCreatedAt() {
            return createdAt;
        }

        public FormatContentBean getFormatContent() {
            return formatContent;
        }

        public String getSchema() {
            return schema;
        }

        /**
         * The text of a notice and the user it is about.
         */
        public static class FormatContentBean {
            private String content;
            private UserBean user;

            public String getContent() {
                return content;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * The user a notice is about.
             */
            public static class UserBean {
                private String avatar;
                private String nickname;
                private String uid;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getUid() {
                    return uid;
                }
            }
        }
    }
}
