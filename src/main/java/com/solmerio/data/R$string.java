/*
 * Holds the integer resource identifier for the app name string.
 */
package com.solmerio.data;

public final class R$string {
  public static final int app_name = 2131755035;

  private R$string() {}
}
