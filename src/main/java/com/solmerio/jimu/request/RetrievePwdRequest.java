/*
 * Resets a password by e-mail or mobile; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class RetrievePwdRequest {
}
