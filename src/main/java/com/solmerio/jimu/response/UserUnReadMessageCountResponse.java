/*
 * The legacy unread message count; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class UserUnReadMessageCountResponse {
}
