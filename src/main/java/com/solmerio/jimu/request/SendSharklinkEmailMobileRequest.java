/*
 * Sends a share link or shared slides by e-mail or SMS; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class SendSharklinkEmailMobileRequest {
}
