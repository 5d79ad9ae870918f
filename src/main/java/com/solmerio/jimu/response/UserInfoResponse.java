/*
 * The legacy account-service user info; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class UserInfoResponse {
}
