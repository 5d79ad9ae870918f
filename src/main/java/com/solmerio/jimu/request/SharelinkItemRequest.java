/*
 * Names one share link; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class SharelinkItemRequest {
}
