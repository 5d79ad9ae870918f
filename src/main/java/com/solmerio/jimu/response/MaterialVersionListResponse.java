/*
 * The versions of an asset; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class MaterialVersionListResponse {
}
