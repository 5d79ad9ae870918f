/*
 * A created share link; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ShareLinkResponse {
}
