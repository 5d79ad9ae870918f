/*
 * The current user's permissions on a project; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ProjectPermissionResponse {
}
