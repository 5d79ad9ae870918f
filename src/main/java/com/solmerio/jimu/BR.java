/*
 * Ids of the binding variables of the app's layouts, as the binding classes' setVariable and
 * DataBinderMapperImpl's InnerBrLookup number them: 0 stands for every property at once.
 */
package com.solmerio.jimu;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int viewModel = 2;
}
