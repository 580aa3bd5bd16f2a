/*
 * Fixed integer ids for binding variables, numbered 0 through 3.
 */
package com.fenranex.mine;

public class BR {
    public static final int _all = 0;

    public static final int userBean = 1;

    public static final int userBean1 = 2;

    public static final int viewModel = 3;
}
