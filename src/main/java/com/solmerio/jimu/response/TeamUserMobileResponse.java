/*
 * A user found by mobile number; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class TeamUserMobileResponse {
}
