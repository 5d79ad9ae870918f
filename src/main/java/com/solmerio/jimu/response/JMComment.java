/*
 * A comment of a work or opinion: id, content, creation time, author, reply count and the first
 * replies.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMComment {

    private String content;
    private String createdAt;
    private int id;
    private int likeCount;
    private int replyCount;
    private List<TopReplyListBean> topReplyList;
    private UserBean user;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<TopReplyListBean> getTopReplyList() {
        return topReplyList;
    }

    public UserBean getUser() {
        return user;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * A reply to a comment: id, content, creation time, like count, the comment it answers
     * (parentId), its author and the user it answers (replyTo).
     */
    public static class TopReplyListBean {
        private String content;
        private String createdAt;
        private int id;
        private int likeCount;
        private int parentId;
        private String replyTo;
        private UserBean user;

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getParentId() {
            return parentId;
        }

        public String getReplyTo() {
            return replyTo;
        }

        public UserBean getUser() {
            return user;
        }
    }

    /**
     * The author of a comment or reply.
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
