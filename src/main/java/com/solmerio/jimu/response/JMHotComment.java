/*
 * A top comment shown under a work or opinion: content, creation time and author.
 */
package com.solmerio.jimu.response;

public class JMHotComment {

    private String content;
    private String createdAt;
    private UserBean user;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The author of a top comment.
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
