/*
 * A team the user belongs to; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class ProjectTeamResponse {
}
