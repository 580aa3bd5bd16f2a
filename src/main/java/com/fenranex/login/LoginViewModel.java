/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package com.fenranex.login;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
}
