/*
 * Models one channel block as plain mutable value objects. The outer class carries the block's
 * code, titles, display numbers and a list of Data entries, each Data wraps a single Content, and
 * a Content can carry Category lists, Creator lists and a further list of Content works. Creator
 * points back to Content through its own works list, so the types nest in both directions and a
 * tree can be of any depth. Nothing here computes or validates anything: each getter returns the
 * stored field and each setter replaces it. Unset int fields read as 0 and unset String and List
 * fields read as null, except Creator.position.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Cloneable so that clone() can call Object.clone without a CloneNotSupportedException;
 * the nested Category, Creator, Data and Content types follow the same pattern.
 */
public class JMChannelResponse implements Cloneable {

    private String code;
    /**
     * Entries are held as the exact list passed to setData, and getData hands back that same list,
     * so adding or removing through either side changes this object.
     */
    private List<Data> data;
    /**
     * dataType, showSize and changable are plain ints stored as given, with no range checks; any
     * of them left unset reads as 0.
     */
    private int dataType;
    private String moreLink;
    private String moreText;
    private String apiUrl;
    private int showSize;
    /**
     * No method in these classes sorts by sortnum; data keeps whatever order it was given in, and
     * any ordering by sortnum is left to the caller.
     */
    private int sortnum;
    private String title;
    private String subTitle;
    private int changable;

    /**
     * Public override of Object.clone that returns a field-by-field copy. The String fields are
     * immutable, so sharing them changes nothing, but both copies point at the same data list, so
     * adding to or removing from one copy's list shows up in the other. Callers must cast the
     * result because the declared return type is Object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getChangable() {
        return changable;
    }

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public String getMoreText() {
        return moreText;
    }

    public int getShowSize() {
        return showSize;
    }

    public int getSortnum() {
        return sortnum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setChangable(int changable) {
        this.changable = changable;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setShowSize(int showSize) {
        this.showSize = showSize;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Category is a flat bean of Strings and ints; level, pid and sortnum are ints while id is a
     * String, so matching a pid against another Category's id needs a conversion by the caller.
     */
    public static class Category implements Cloneable, Serializable{

        /**
         * bgColor2 and bgColor, and likewise bgImgurl and bgImage, are separate fields with no
         * link between them; setting one neither fills nor clears the other.
         */
        private String bgColor2;
        private String bgColor;
        private String bgImgurl;
        private String bgImage;
        private int level;
        private int pid;
        private String id;
        private String title;
        private String subTitle;
        private String showname;
        private String targetType;
        private String jumpUrl;
        private String remark;
        private int sortnum;
        /**
         * createdAt is kept as a raw String with no parsing or format check, so any reading of it
         * as a date is left to the caller.
         */
        private String createdAt;


        /**
         * Protected, so only code in this package or in subclasses can call it. Every field is a
         * String or an int, so the shallow copy it returns shares nothing that can be changed in
         * place and is independent of the original.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getBgColor2() {
            return bgColor2;
        }

        public String getBgImage() {
            return bgImage;
        }

        public String getBgImgurl() {
            return bgImgurl;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getLevel() {
            return level;
        }

        public int getPid() {
            return pid;
        }

        public String getRemark() {
            return remark;
        }

        public String getShowname() {
            return showname;
        }

        public int getSortnum() {
            return sortnum;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTitle() {
            return title;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgColor2(String bgColor2) {
            this.bgColor2 = bgColor2;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public void setBgImgurl(String bgImgurl) {
            this.bgImgurl = bgImgurl;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Creator holds one creator's profile strings, counters and int flags, plus a works list of
     * Data.Content items, which lets a Content's creators list reach into further Content objects.
     */
    public static class  Creator implements Cloneable, Serializable{
        private String avatar;
        private String bannerImg;
        /**
         * The counters, followed and identified are plain ints stored as received, with no check
         * that they are non-negative and no derivation from the works list; workCnt, for example,
         * need not equal works.size().
         */
        private int creationCnt;
        private String cover;
        private int fansCnt;
        private int favoredCnt;
        private int followCnt;
        private int followed;
        private int identified;
        private String jumpUrl;
        private String nickname;
        /**
         * Starts at -1 rather than the default 0, so a Creator whose position was never set can be
         * told apart from one set to 0; setPosition overwrites it with any int, including -1
         * again.
         */
        private int position = -1;
        private String profession;
        private String targetType;
        private String uuid;
        private int workCnt;
        /**
         * Held by reference: getWorks returns the list itself, setWorks stores the caller's list,
         * and clone copies only this reference.
         */
        private List<Data.Content> works;

        /**
         * Shallow copy via Object.clone: the counters and Strings are independent in the copy, but
         * works still points at the same list and the same Content objects, so edits to that list
         * or its items are seen by both.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public String getCover() {
            return cover;
        }

        public int getCreationCnt() {
            return creationCnt;
        }

        public int getFansCnt() {
            return fansCnt;
        }

        public int getFavoredCnt() {
            return favoredCnt;
        }

        public int getFollowCnt() {
            return followCnt;
        }

        public int getFollowed() {
            return followed;
        }

        public int getIdentified() {
            return identified;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPosition() {
            return position;
        }

        public String getProfession() {
            return profession;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getUuid() {
            return uuid;
        }

        public int getWorkCnt() {
            return workCnt;
        }

        public List<Data.Content> getWorks() {
            return works;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreationCnt(int creationCnt) {
            this.creationCnt = creationCnt;
        }

        public void setFansCnt(int fansCnt) {
            this.fansCnt = fansCnt;
        }

        public void setFavoredCnt(int favoredCnt) {
            this.favoredCnt = favoredCnt;
        }

        public void setFollowCnt(int followCnt) {
            this.followCnt = followCnt;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setIdentified(int identified) {
            this.identified = identified;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setWorkCnt(int workCnt) {
            this.workCnt = workCnt;
        }

        public void setWorks(List<Data.Content> works) {
            this.works = works;
        }
    }

    /**
     * Data is one entry of the outer data list: an id, timestamps as raw Strings, the ints
     * moduleId, online and sortnum, and one Content holding the payload.
     */
    public static class Data implements Cloneable{
        /**
         * Only one Content per entry; it is null when never set, so a chain such as
         * getContent().getTitle() needs a null check first.
         */
        private Content content;
        private String createdAt;
        private String id;
        private int moduleId;
        private int online;
        private int sortnum;
        private String updatedAt;

        /**
         * Shallow copy: the clone shares the same Content object, so calling Content setters on
         * the clone's getContent() also alters the original's.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public Content getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public int getModuleId() {
            return moduleId;
        }

        public int getOnline() {
            return online;
        }

        public int getSortnum() {
            return sortnum;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Content is the broadest record here, with fields for text, images, video id, counters,
         * jump targets and three nested lists. Which fields are filled depends only on what was
         * set, and this class requires none of them.
         */
        public static class Content implements Cloneable, Serializable{

            /**
             * workType is an int with no fixed set of allowed values in this class; unset, it
             * reads 0.
             */
            private int workType;
            private String title;
            private String image;
            private String content;
            private int likeCnt;
            private int followCnt;
            private int viewCnt;
            private String cover;
            /**
             * duration (float) and durationStr (String) are stored separately and never derived
             * from each other, so setting one leaves the other unchanged; the same holds for image
             * versus images and cover versus bgImage and bannerImg.
             */
            private float duration;
            private String durationStr;
            /**
             * Holds the list reference passed to setImages; an unset list is null rather than
             * empty, so iterate only after a null check.
             */
            private List<String> images;
            private String id;
            private String bgImage;
            private String bannerImg;
            private String uid;
            private String delicated;
            private String jumpUrl;
            private String subTitle;
            private String targetType;
            private String workId;
            /**
             * These are the nesting points: works holds this same Content type, so a Content can
             * contain Contents to any depth, and a creator's own works list leads back to Content
             * as well. Nothing here limits depth, so code that walks these lists recursively must
             * handle that itself.
             */
            private List<Category> categories;
            private List<Creator> creators;
            private List<Content> works;
            private String videoId;
            private String updatedAt;

            /**
             * Like the other clone methods, it returns a shallow copy: the three nested lists and
             * the images list stay shared with the original, so a deep copy has to rebuild each
             * list and clone its items.
             */
            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public String getBgImage() {
                return bgImage;
            }

            public List<Category> getCategories() {
                return categories;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public List<Creator> getCreators() {
                return creators;
            }

            public float getDuration() {
                return duration;
            }

            public String getDurationStr() {
                return durationStr;
            }

            public int getFollowCnt() {
                return followCnt;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public List<String> getImages() {
                return images;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public int getLikeCnt() {
                return likeCnt;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTargetType() {
                return targetType;
            }

            public String getTitle() {
                return title;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getVideoId() {
                return videoId;
            }

            public int getViewCnt() {
                return viewCnt;
            }

            public String getWorkId() {
                return workId;
            }

            public int getWorkType() {
                return workType;
            }

            public List<Content> getWorks() {
                return works;
            }

            public String isDelicated() {
                return delicated;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public void setBgImage(String bgImage) {
                this.bgImage = bgImage;
            }

            public void setCategories(List<Category> categories) {
                this.categories = categories;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreators(List<Creator> creators) {
                this.creators = creators;
            }

            public void setDelicated(String delicated) {
                this.delicated = delicated;
            }

            public void setDuration(float duration) {
                this.duration = duration;
            }

            public void setDurationStr(String durationStr) {
                this.durationStr = durationStr;
            }

            public void setFollowCnt(int followCnt) {
                this.followCnt = followCnt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setLikeCnt(int likeCnt) {
                this.likeCnt = likeCnt;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTargetType(String targetType) {
                this.targetType = targetType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public void setViewCnt(int viewCnt) {
                this.viewCnt = viewCnt;
            }

            public void setWorkId(String workId) {
                this.workId = workId;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }

            /**
             * Replaces the nested works list by reference, so later changes to the caller's list
             * appear here as well.
             */
            public void setWorks(List<Content> works) {
                this.works = works;
            }
        }
    }
}
