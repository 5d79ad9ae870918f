/*
 * The legacy message list; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class MessageListResponse {

    /**
     * One message of the legacy list.
     */
    public static class RecordsBean {
    }
}
