/*
 * Holds the full detail of one work as a mutable Serializable bean, with a nested ShareInfoBean
 * for share data and a MaterialBean for material data. Besides the fields that arrive with the
 * data, it carries isZan and position, which start at false and -1 and change only through their
 * setters. Every accessor stores or returns values unchanged, including list references, so
 * changes to a returned list alter this object. Java serialization of an instance also writes
 * user, creators and statis, whose classes must be serializable when those values are non-null.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;
import java.util.List;

public class JMWorkDetail implements Serializable {

    private String workId;
    private String cover;
    private int delicated;
    private JMStatisBean statis;
    private String category;
    private JMChannelResponse.Creator user;
    private int liked;
    /**
     * cateId and id are ints alongside the string workId and category; nothing here links cateId
     * to category or id to workId, so each must be set on its own.
     */
    private int cateId;
    private int favored;
    private String title;
    /**
     * tag holds a single string and tags a list; the two are separate fields and neither is built
     * from the other.
     */
    private String tag;
    private int workType;
    private int id;
    private String content;
    private int original;
    private String onlineAt;
    private int repostable;
    private ShareInfoBean shareInfo;
    private String videoId;
    /**
     * creators is a list of the same Creator type used by user; user is not added to it or checked
     * against it.
     */
    private List<JMChannelResponse.Creator> creators;
    private List<String> tags;
    private List<String> images;
    /**
     * Because the field is named isZan, the bean accessors are isZan() and setZan(boolean), so
     * tools that work through JavaBeans properties see a property called zan while field-based
     * tools see isZan.
     */
    private boolean isZan;
    /**
     * position is the only field with a non-default start value: an instance that never had
     * setPosition called reports -1, not 0, so code using it as a list index must check for -1
     * first.
     */
    private int position=-1;
    /**
     * role is a plain string; no set of allowed values is enforced here.
     */
    private String role;
    /**
     * material is null unless setMaterial is called; getMaterial returns the stored object itself.
     */
    private MaterialBean material;

    public int getCateId() {
        return cateId;
    }

    public String getContent() {
        return content;
    }

    public int getFavored() {
        return favored;
    }

    public int getId() {
        return id;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public int getLiked() {
        return liked;
    }

    public int getOriginal() {
        return original;
    }

    public String getTag() {
        return tag;
    }


    public int getRepostable() {
        return repostable;
    }

    public List<JMChannelResponse.Creator> getCreators() {
        return creators;
    }

    public List<String> getImages() {
        return images;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public JMStatisBean getStatis() {
        return statis;
    }

    public String getVideoId() {
        return videoId;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getCover() {
        return cover;
    }

    public int getDelicated() {
        return delicated;
    }

    public String getCategory() {
        return category;
    }

    public JMChannelResponse.Creator getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkId() {
        return workId;
    }

    public int getWorkType() {
        return workType;
    }

    public boolean isZan() {
        return isZan;
    }

    public int getPosition() {
        return position;
    }

    public String getRole() {
        return role;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFavored(int favored) {
        this.favored = favored;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public void setRepostable(int repostable) {
        this.repostable = repostable;
    }

    public void setCreators(List<JMChannelResponse.Creator> creators) {
        this.creators = creators;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setStatis(JMStatisBean statis) {
        this.statis = statis;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDelicated(int delicated) {
        this.delicated = delicated;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setUser(JMChannelResponse.Creator user) {
        this.user = user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    public void setMaterial(MaterialBean material) {
        this.material = material;
    }

    /**
     * This ShareInfoBean has only url, image, title and subTitle, and it is a different class from
     * JMTopicInfoResponse.ShareInfoBean, which also has platform; the two cannot be assigned to
     * each other.
     */
    public static class ShareInfoBean implements Serializable {

        private String url;
        private String image;
        private String title;
        private String subTitle;

        public String getImage() {
            return image;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Groups six strings about the attached material; materialType and ext are strings, not enums,
     * so any value is accepted and none is checked against url.
     */
    public static class MaterialBean implements Serializable {

        private String declaration;
        private String ext;
        private String materialType;
        private String name;
        private String requirement;
        private String url;

        public String getDeclaration() {
            return declaration;
        }

        public String getExt() {
            return ext;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getName() {
            return name;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getUrl() {
            return url;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
