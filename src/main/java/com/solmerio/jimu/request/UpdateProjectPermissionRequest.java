/*
 * Changes a project's permissions; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class UpdateProjectPermissionRequest {
}
