/*
 * Holds one page of favourite rows plus the paging numbers that came with it. RowsBean nests its
 * own UserInfoBean and shares JMStatisBean for counters. Each item is reached by getRows(), then
 * per row through getUserInfo() and getStatis(). Every value is stored exactly as set, and nothing
 * here computes or checks paging.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMPersonalFavorsResponse {
    /**
     * page, pageSize, total and totalPage are independent fields. For example, total 45 with
     * pageSize 10 does not set totalPage to 5 here; the caller must set it.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPage;

    /**
     * Null until setRows is called. An empty page and an unset page are therefore different states
     * for callers.
     */
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One favourite entry. It carries both media fields (cover, duration, images) and text fields
     * (title, content), and any of them may be left unset.
     */
    public static class RowsBean {

        /**
         * Kept exactly as given. Like the other int flags in this class, the code gives it no
         * meaning or range.
         */
        private int delicated;
        private float duration;
        private int favored;
        private String cover;
        /**
         * Stored separately from duration. Neither setter updates the other.
         */
        private String durationStr;
        private String content;
        private int followed;
        private int workType;
        /**
         * Kept as a raw string. No date parsing or format check happens here.
         */
        private String createdAt;
        private String category;
        /**
         * Refers to the UserInfoBean nested inside this RowsBean, whose full name is
         * JMPersonalFavorsResponse.RowsBean.UserInfoBean. It is a different type from
         * JMPersonalWorkResponse.UserInfoBean even though the fields match.
         */
        private UserInfoBean userInfo;
        /**
         * Shared counter type also used by other responses. It is null until setStatis is called,
         * so callers must check before reading counts.
         */
        private JMStatisBean statis;
        private String workId;
        private String title;
        private int liked;
        /**
         * Returned by reference without copying. It is null until set.
         */
        private List<String> images;

        public String getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getDelicated() {
            return delicated;
        }

        public float getDuration() {
            return duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public int getFavored() {
            return favored;
        }

        public int getFollowed() {
            return followed;
        }

        public List<String> getImages() {
            return images;
        }

        public int getLiked() {
            return liked;
        }

        public JMStatisBean getStatis() {
            return statis;
        }

        public String getTitle() {
            return title;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getWorkId() {
            return workId;
        }

        public int getWorkType() {
            return workType;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDelicated(int delicated) {
            this.delicated = delicated;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public void setFavored(int favored) {
            this.favored = favored;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public void setStatis(JMStatisBean statis) {
            this.statis = statis;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        /**
         * Static nested class inside RowsBean, so code outside must name it through both enclosing
         * classes.
         */
        public static class UserInfoBean {

            private String uuid;
            private String avatar;
            private int followed;
            private String nickname;
            private int identified;
            private String profession;

            public String getAvatar() {
                return avatar;
            }

            public int getFollowed() {
                return followed;
            }

            public int getIdentified() {
                return identified;
            }

            public String getNickname() {
                return nickname;
            }

            public String getProfession() {
                return profession;
            }

            public String getUuid() {
                return uuid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public void setIdentified(int identified) {
                this.identified = identified;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
