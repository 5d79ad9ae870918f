/*
 * Names a project by its uuid; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class ProjectItemUuidRequest {
}
