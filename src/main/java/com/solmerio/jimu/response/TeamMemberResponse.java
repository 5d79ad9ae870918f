/*
 * A project role; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class TeamMemberResponse {
}
