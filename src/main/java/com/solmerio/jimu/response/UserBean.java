/*
 * A user named in a material's info; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class UserBean {
}
