/*
 * A page of notification categories: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMInformListResponse {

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
     * One notification category: its kind, last text and time, read (0 = unread) and the user
     * shown.
     */
    public static class RowsBean {
        private String content;
        private String createdAt;
        private String kind;
        private int read;
        private UserBean user;

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getKind() {
            return kind;
        }

        public int getRead() {
            return read;
        }

        public UserBean getUser() {
            return user;
        }

        public void setRead(int read) {
            this.read = read;
        }

        /**
         * The user shown on a notification category.
         */
        public static class UserBean {
            private String avatar;
            private String nickname;
            private String uuid;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
