/*
 * The files under a share-link folder; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ShareLinkItemListResponse {
}
