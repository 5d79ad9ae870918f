/*
 * Renames an asset; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class RenameMaterialRequest {
}
