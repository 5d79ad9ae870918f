/*
 * The details of a shared asset; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class AssetDetailResponse {
}
