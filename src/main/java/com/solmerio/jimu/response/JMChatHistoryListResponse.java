/*
 * One message of a private chat or of the system list: id, content, creation time and the sender.
 */
package com.solmerio.jimu.response;

/**
 * Carries one chat message through getters and setters. The sender is a nested UserBean rather
 * than flat fields, so reading a sender's name takes getUser() and then getNickname(). Since user
 * is null until setUser is called, callers should check it first.
 */
public class JMChatHistoryListResponse {

    private String content;
    private int id;
    private JMChatHistoryListResponse.UserBean user;
    /**
     * The creation time is kept as text exactly as it was set, with no parsing or formatting here.
     */
    private String createdAt;

    public String getContent() {
        return content;
    }

    /**
     * id has no setter in this class, so a newly built instance reports 0.
     */
    public int getId() {
        return id;
    }

    public JMChatHistoryListResponse.UserBean getUser() {
        return user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUser(JMChatHistoryListResponse.UserBean user) {
        this.user = user;
    }

    /**
     * The sender of a chat message.
     */
    public static class UserBean {
        /**
         * The sender's fields all start null and change only through the setters below.
         */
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
