/*
 * Holds one page of a user's listing: paging counters at the top level and a list of RowsBean
 * entries, each with an optional nested UserInfoBean. All values are stored as given; nothing here
 * computes totalPage from total and pageSize or checks that rows fits the page size. None of these
 * classes implements Serializable.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMUserDynamicResponse {

    /**
     * total, page, pageSize and totalPage are independent ints starting at 0; no relation among
     * them is enforced, so a caller reading totalPage gets exactly what setTotalPage last stored.
     */
    private int total;
    private int page;
    private int pageSize;
    private int totalPage;
    /**
     * rows is null until setRows runs; code that iterates getRows() without a null check fails
     * with NullPointerException on an object that never had rows set.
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
     * One entry of the list; it shares field names with JMWorks and JMWorkDetail but is an
     * unrelated class, so values must be copied by hand between them.
     */
    public static class RowsBean {

        private String workId;
        private String cover;
        private int delicated;
        private String category;
        private int liked;
        private int favored;
        /**
         * statis is a JMStatisBean stored by reference that may be null; this class reads nothing
         * from it.
         */
        private JMStatisBean statis;
        private String title;
        private String content;
        /**
         * duration and durationStr are separate fields that nothing keeps in step; setting one
         * leaves the other unchanged, so the string can disagree with the float.
         */
        private float duration;
        private String durationStr;
        private String createdAt;
        /**
         * workType and delicated are ints with no range check; they start at 0 until set.
         */
        private int workType;
        private UserInfoBean userInfo;
        /**
         * images keeps the list reference passed to setImages; getImages returns that same list,
         * not a copy.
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
         * Nested author summary for a row; followed and identified are plain ints starting at 0,
         * and uuid, nickname, avatar and profession are strings left null until set.
         */
        public static class UserInfoBean {

            private String uuid;
            private String nickname;
            private String avatar;
            private int followed;
            private String profession;
            private int identified;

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
