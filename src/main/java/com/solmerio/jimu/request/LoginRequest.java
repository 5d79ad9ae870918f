/*
 * The legacy account-service login request; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class LoginRequest {
}
