/*
 * Shares slides; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class ShareSlideRequest {
}
