/*
 * A comment to publish: its text, the subject it is on (subjectId and subjectType, 6 = opinion),
 * and for a reply the parent comment id and the uuid of the user answered.
 */
package com.solmerio.jimu.request;

public class JMCommentRequest {

    private String content;
    private int parentId;
    private String replyUuid;
    private String subjectId;
    private int subjectType;

    public String getContent() {
        return content;
    }

    public int getParentId() {
        return parentId;
    }

    public String getReplyUuid() {
        return replyUuid;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setReplyUuid(String replyUuid) {
        this.replyUuid = replyUuid;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }
}
