/*
 * Marks one message read or unread; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class MessageItemRequest {
}
