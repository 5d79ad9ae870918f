/*
 * A page of invitations to answer a topic: page, totalPage and the rows.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMInviteAnswersResponse {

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
     * One invitation: its time, title and formatted content.
     */
    public static class RowsBean {
        private String createdAt;
        private FormatContentBean formatContent;
        private String title;

        public String getCreatedAt() {
            return createdAt;
        }

        public FormatContentBean getFormatContent() {
            return formatContent;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The topic of an invitation: its id (subjectId), title, opinion and view counts, and the
         * user who invited.
         */
        public static class FormatContentBean {
            private int opinionCnt;
            private String subjectId;
            private String title;
            private UserBean user;
            private int viewCnt;

            public int getOpinionCnt() {
                return opinionCnt;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getTitle() {
                return title;
            }

            public UserBean getUser() {
                return user;
            }

            public int getViewCnt() {
                return viewCnt;
            }

            /**
             * The user who sent an invitation.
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
