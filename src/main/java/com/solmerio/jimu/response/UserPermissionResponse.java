/*
 * The legacy system permissions of the user; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class UserPermissionResponse {
}
