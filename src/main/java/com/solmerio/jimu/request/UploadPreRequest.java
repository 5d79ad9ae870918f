/*
 * Prepares an asset upload; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class UploadPreRequest {
}
