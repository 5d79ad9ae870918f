/*
 * The answer to binding a mobile number to a third-party sign-in; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class BindLoginMobileRespone {
}
