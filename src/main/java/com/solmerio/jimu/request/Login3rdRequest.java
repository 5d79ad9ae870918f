/*
 * The legacy third-party login request; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class Login3rdRequest {
}
