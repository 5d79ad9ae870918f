/*
 * Checks the password of a share link or shared slides; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class CheckSharelinkPwdRequest {
}
