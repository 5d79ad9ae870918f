/*
 * Creates a share link; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class ShareLinkRequest {
}
