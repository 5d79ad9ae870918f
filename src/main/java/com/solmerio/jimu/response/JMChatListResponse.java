/*
 * A page of private conversations: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMChatListResponse {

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
     * One conversation: the other user's uuid, nickname and avatar, the last message, its time,
     * and read (0 = unread).
     */
    public static class RowsBean {
        private String avatar;
        private String content;
        private String createdAt;
        private String nickname;
        private int read;
        private String uuid;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRead() {
            return read;
        }

        public String getUuid() {
            return uuid;
        }

        public void setRead(int read) {
            this.read = read;
        }
    }
}
