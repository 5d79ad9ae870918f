/*
 * Sets the status label of assets; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class MaterialStatusRequest {
}
