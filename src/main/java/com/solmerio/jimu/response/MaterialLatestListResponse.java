/*
 * The latest assets of a team; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class MaterialLatestListResponse {
}
