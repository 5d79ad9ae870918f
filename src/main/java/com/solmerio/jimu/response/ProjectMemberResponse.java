/*
 * The members of a project; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ProjectMemberResponse {
}
