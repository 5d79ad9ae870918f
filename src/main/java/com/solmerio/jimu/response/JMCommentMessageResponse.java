/*
 * A page of comment messages (comments on the user's content): page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMCommentMessageResponse {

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
     * One comment message: its time and its formatted content.
     */
    public static class RowsBean {
        private String createdAt;
        private FormatContentBean formatContent;

        public String getCreatedAt() {
            return createdAt;
        }

        public FormatContentBean getFormatContent() {
            return formatContent;
        }

        /**
         * What the message is about: the title of the content, the user's own comment that was
         * answered (citeComment) and the comment received.
         */
        public static class FormatContentBean {
            private CiteCommentBean citeComment;
            private ReceiveCommentBean receiveComment;
            private String title;
            private String subjectId;
            private int subjectType;

            public String getSubjectId() {
                return subjectId;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public CiteCommentBean getCiteComment() {
                return citeComment;
            }

            public ReceiveCommentBean getReceiveComment() {
                return receiveComment;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The user's own comment that was answered.
             */
            public static class CiteCommentBean {
                private String comment;

                public String getComment() {
                    return comment;
                }
            }

            /**
             * The comment received: its id, which a reply takes as parentId, and its author.
             */
            public static class ReceiveCommentBean {
                private int commentId;
                private UserBeanX user;

                public int getCommentId() {
                    return commentId;
                }

                public UserBeanX getUser() {
                    return user;
                }

                /**
                 * The author of the comment received.
                 */
                public static class UserBeanX {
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
}
