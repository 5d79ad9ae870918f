/*
 * Holds one topic entry as a mutable bean: plain fields, each read and written only through its
 * own getter and setter, with no validation, no derived values and no defaults beyond Java's. The
 * nested AttachmentBean, ShareInfoBean and InviteInfoBean carry grouped sub-objects, while user
 * and statis refer to JMChannelResponse.Creator and JMStatisBean. Every type here implements
 * Serializable. A whole instance can therefore be written with Java serialization, as long as the
 * user and statis objects, when non-null, are serializable too.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;
import java.util.List;

public class JMTopicInfoResponse implements Serializable {

    private String opinionId;
    private String topicId;
    /**
     * liked, favored, repostable and original are plain ints that start at 0; no code here limits
     * them to particular values, so callers decide what each number means.
     */
    private int liked;
    private int favored;
    private int repostable;
    private int original;
    private String title;
    private String topicTitle;
    private String onlineAt;
    private String content;
    /**
     * user and statis hold references to objects of other classes; if either is non-null and its
     * class is not Serializable, writing this object with ObjectOutputStream throws
     * NotSerializableException.
     */
    private JMChannelResponse.Creator user;
    private ShareInfoBean shareInfo;
    private InviteInfoBean inviteInfo;
    private JMStatisBean statis;
    /**
     * webHeight is stored as given and never computed here; it stays 0 until setWebHeight is
     * called.
     */
    private int webHeight;
    /**
     * attachment is null until set; setAttachment keeps the caller's list reference and
     * getAttachment hands that same list back, so changes made through either side show up in this
     * object.
     */
    private List<AttachmentBean> attachment;

    public String getOpinionId() {
        return opinionId;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getLiked() {
        return liked;
    }

    public int getFavored() {
        return favored;
    }

    public int getRepostable() {
        return repostable;
    }

    public int getOriginal() {
        return original;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public String getContent() {
        return content;
    }

    public JMChannelResponse.Creator getUser() {
        return user;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public InviteInfoBean getInviteInfo() {
        return inviteInfo;
    }

    public JMStatisBean getStatis() {
        return statis;
    }

    public int getWebHeight() {
        return webHeight;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setOpinionId(String opinionId) {
        this.opinionId = opinionId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setFavored(int favored) {
        this.favored = favored;
    }

    public void setRepostable(int repostable) {
        this.repostable = repostable;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser(JMChannelResponse.Creator user) {
        this.user = user;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setInviteInfo(InviteInfoBean inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setStatis(JMStatisBean statis) {
        this.statis = statis;
    }

    public void setWebHeight(int webHeight) {
        this.webHeight = webHeight;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    /**
     * Describes one attachment entry; type is an int with no values enforced here, and url and
     * videoId are independent strings, so nothing guarantees which one is filled for a given type.
     */
    public static class AttachmentBean implements Serializable {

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

    /**
     * ShareInfoBean and InviteInfoBean declare the same five string fields but are separate
     * classes, so one cannot be assigned to the other; data must be copied field by field.
     */
    public static class ShareInfoBean implements Serializable {

        private String title;
        private String image;
        private String subTitle;
        private String url;
        private String platform;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getUrl() {
            return url;
        }

        public String getPlatform() {
            return platform;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Kept as its own class even though its shape matches ShareInfoBean; changing fields in one
     * does not change the other.
     */
    public static class InviteInfoBean implements Serializable {

        private String title;
        private String image;
        private String subTitle;
        private String url;
        private String platform;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getUrl() {
            return url;
        }

        public String getPlatform() {
            return platform;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }
}
