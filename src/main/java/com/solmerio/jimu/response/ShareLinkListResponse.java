/*
 * A page of share links; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ShareLinkListResponse {
}
