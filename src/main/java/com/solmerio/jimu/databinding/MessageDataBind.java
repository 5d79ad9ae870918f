/*
 * Holds one message entry as plain mutable fields: message type and status, project, asset and
 * file details, sender name and avatar string, creation time, a URL, a list position and a
 * RecordsBean reference. Every getter and setter reads or writes one field with no check or
 * conversion. Null strings and any int values are stored exactly as given. Until they are set, int
 * fields read 0 and references read null, so callers cannot tell an unset id from an id of 0.
 */
package com.solmerio.jimu.databinding;

import com.solmerio.jimu.response.MessageListResponse;

public class MessageDataBind {
    private int messageType;
    private int projectId;
    private String projectName;
    private String projectUuid;
    /**
     * messageId and userId share one declaration but are separate fields with separate accessors.
     */
    private int messageId, userId;
    private int status;
    private String assetUuid;
    private int processingState;
    private String fileType;
    private String fileName;
    private String content;
    private String userName;
    /**
     * Kept as the raw string. Nothing here parses or formats it.
     */
    private String createTime;
    private String url;
    private String userHead;
    /**
     * No range check is made, so negative or out-of-bounds positions are accepted as given.
     */
    private int position;
    /**
     * This field is independent of the other fields. Setting it does not fill in messageId,
     * content or any other value.
     */
    private MessageListResponse.RecordsBean messageListResponse;

    public String getAssetUuid() {
        return assetUuid;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public int getMessageId() {
        return messageId;
    }

    public MessageListResponse.RecordsBean getMessageListResponse() {
        return messageListResponse;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getPosition() {
        return position;
    }

    public int getProcessingState() {
        return processingState;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Stores the reference passed in. Later changes to that bean are visible through
     * getMessageListResponse.
     */
    public void setMessageListResponse(MessageListResponse.RecordsBean messageListResponse) {
        this.messageListResponse = messageListResponse;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Any int is accepted. Callers that use this as a list index must check the bounds themselves.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setProcessingState(int processingState) {
        this.processingState = processingState;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
