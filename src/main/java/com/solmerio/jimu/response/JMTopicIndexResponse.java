/*
 * Holds one page of topic rows, each carrying a list of opinions. Every opinion holds attachments,
 * a shared JMStatisBean and a small user record. Data is reached down a chain: getRows(), then
 * getOpinions(), then per opinion getAttachment(), getUser() or getStatis(). Any link in that
 * chain may be null if it was never set. Paging values are stored as given and never derived.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMTopicIndexResponse {


    private int page;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until set. An empty list and an unset list are different states.
     */
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String title;
        private String topicId;
        /**
         * Null until setOpinions is called. The returned list is the stored one, so changes by
         * callers show here.
         */
        private List<OpinionsBean> opinions;

        public List<OpinionsBean> getOpinions() {
            return opinions;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setOpinions(List<OpinionsBean> opinions) {
            this.opinions = opinions;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /**
         * Static nested two levels deep, so it is named
         * JMTopicIndexResponse.RowsBean.OpinionsBean. It keeps no link back to its topic row.
         */
        public static class OpinionsBean {

            private String opinionId;
            private String content;
            /**
             * Kept as a raw string, with no date parsing.
             */
            private String onlineAt;
            /**
             * Int flag stored as given. It reads 0 if never set.
             */
            private int liked;
            /**
             * May hold several attachments of different types. It is null until set.
             */
            private List<AttachmentBean> attachment;
            private JMStatisBean statis;
            private UserBean user;

            public String getOnlineAt() {
                return onlineAt;
            }

            public void setOnlineAt(String onlineAt) {
                this.onlineAt = onlineAt;
            }

            public List<AttachmentBean> getAttachment() {
                return attachment;
            }

            public String getContent() {
                return content;
            }

            public int getLiked() {
                return liked;
            }

            public String getOpinionId() {
                return opinionId;
            }

            public JMStatisBean getStatis() {
                return statis;
            }

            public void setAttachment(List<AttachmentBean> attachment) {
                this.attachment = attachment;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLiked(int liked) {
                this.liked = liked;
            }

            public void setOpinionId(String opinionId) {
                this.opinionId = opinionId;
            }

            public void setStatis(JMStatisBean statis) {
                this.statis = statis;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Has the same fields as the other user records except that there is no profession
             * field. It is a separate type from them.
             */
            public static class UserBean {
                private String avatar;
                private int followed;
                private String nickname;
                private int identified;
                private String uuid;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public int getFollowed() {
                    return followed;
                }

                public void setFollowed(int followed) {
                    this.followed = followed;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public int getIdentified() {
                    return identified;
                }

                public void setIdentified(int identified) {
                    this.identified = identified;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }


            /**
             * type, url and videoId are all stored independently. Nothing here makes which field
             * is filled depend on type, so callers must check for null.
             */
            public static class AttachmentBean {

                private int type;
                private String url;
                private String videoId;

                public int getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public String getVideoId() {
                    return videoId;
                }
                public void setType(int type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }
            }
        }
    }
}
