/*
 * Switches the user's company; no present caller sets a field.
 */
package com.solmerio.jimu.request;

public class SwitchCompanyRequest {
}
