/*
 * Adds nothing to BaseViewModel except a log tag.
 */
package com.fenranex.mup004.main.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class BJoinViewModel extends BaseViewModel {
    private static final String TAG = "BJoinViewModel";
}
