/*
 * Lists messages: page, page size, messageType (5 = mentions), read (only unread) and atUser.
 */
package com.solmerio.jimu.request;

public class MessageListRequest {

    private int messageType;
    private int page;
    private int pageSize;
    private boolean atUser;
    private boolean read;

    public int getMessageType() {
        return messageType;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isAtUser() {
        return atUser;
    }

    public boolean isRead() {
        return read;
    }
}
