/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.branetro.common.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class TopMessageDialogViewModel extends BaseViewModel {

}
