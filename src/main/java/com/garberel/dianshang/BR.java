/*
 * Holds fixed integer ids for the data-binding variables used by the layouts.
 */
package com.garberel.dianshang;

/** Ids of the data-binding variables; the mapper's InnerBrLookup names them. */
public class BR {
  /**
   * Id 0 is the value data binding uses to mean all variables at once.
   */
  public static final int _all = 0;

  public static final int bank = 1;

  public static final int bean = 2;

  public static final int data = 3;

  public static final int mViewModel = 4;

  public static final int showEmptyView = 5;

  public static final int viewModel = 6;
}
