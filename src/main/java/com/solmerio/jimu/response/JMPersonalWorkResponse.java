/*
 * Holds one page of a user's own items with paging numbers. Each RowsBean row is one flat record
 * whose fields cover works, opinions and topics at once, and a row fills only the fields that
 * apply to it. User details sit in an outer-level UserInfoBean, and counters sit in the shared
 * JMStatisBean. All values are stored as set, with no derivation or checks.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMPersonalWorkResponse {
    /**
     * The four paging numbers are set separately. Nothing here derives totalPage from total and
     * pageSize or keeps page within range.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until setRows is called. Getters hand back the stored list itself.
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
     * A flat record: work fields, opinion fields and topic fields live side by side, and unused
     * ones stay null or 0. Callers must decide from the data which group to read.
     */
    public static class RowsBean {

        private String tips;
        private String workId;
        private String title;
        /**
         * online, position, workType and checked are ints stored without range checks. Each reads
         * 0 if never set.
         */
        private int online;
        private String cover;
        /**
         * duration and durationStr are independent copies. Changing one leaves the other as it
         * was.
         */
        private float duration;
        private String durationStr;
        private int position;
        private int workType;
        private int checked;
        private String opinionId;
        private String content;
        /**
         * Raw string with no parsing here.
         */
        private String onlineAt;
        private String opinionContent;
        private List<String> images;
        /**
         * Resolves to JMPersonalWorkResponse.UserInfoBean, the static class declared beside
         * RowsBean rather than inside it. It therefore differs from the nested type used by
         * JMPersonalFavorsResponse.
         */
        private UserInfoBean userInfo;
        /**
         * Shared JMStatisBean reference. It is null until set, so reading counters needs a null
         * check.
         */
        private JMStatisBean statis;
        private String reason;
        /**
         * topicId and topicTitle are stored separately. Setting one does not fill or clear the
         * other.
         */
        private String topicId;
        private String topicTitle;
        public int getChecked() {
            return checked;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public float getDuration() {
            return duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public List<String> getImages() {
            return images;
        }

        public int getOnline() {
            return online;
        }

        public String getOnlineAt() {
            return onlineAt;
        }

        public String getOpinionContent() {
            return opinionContent;
        }

        public String getOpinionId() {
            return opinionId;
        }

        public int getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }

        public JMStatisBean getStatis() {
            return statis;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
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

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setOnlineAt(String onlineAt) {
            this.onlineAt = onlineAt;
        }

        public void setOpinionContent(String opinionContent) {
            this.opinionContent = opinionContent;
        }

        public void setOpinionId(String opinionId) {
            this.opinionId = opinionId;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatis(JMStatisBean statis) {
            this.statis = statis;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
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
    }
    /**
     * Declared at the outer level, so code names it as JMPersonalWorkResponse.UserInfoBean. It has
     * the same fields as the favours response's user type, but the two have no shared parent and
     * nothing converts between them.
     */
    public static class UserInfoBean {

        private String uuid;
        private String avatar;
        private String nickname;
        private String profession;
        private int followed;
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
