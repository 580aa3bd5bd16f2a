/*
 * Empty view model that takes all its behaviour from BaseViewModel.
 */
package com.zaldevia.verifyface;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class VerifyFaceViewModel extends BaseViewModel {

}
