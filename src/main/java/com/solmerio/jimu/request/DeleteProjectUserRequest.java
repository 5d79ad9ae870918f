/*
 * Removes members from a project; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class DeleteProjectUserRequest {
}
