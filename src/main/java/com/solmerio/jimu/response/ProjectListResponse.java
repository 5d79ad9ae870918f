/*
 * A page of projects; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ProjectListResponse {
}
