/*
 * Fixed integer ids for bindable variable names, with _all as zero.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int userBean = 1;

  public static final int userBean1 = 2;

  public static final int viewModel = 3;
}
