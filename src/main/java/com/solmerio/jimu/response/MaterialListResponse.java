/*
 * The children of a project folder; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class MaterialListResponse {
}
