/*
 * The details of shared slides; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ShareSlideDetailResponse {
}
