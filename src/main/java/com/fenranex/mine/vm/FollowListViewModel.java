/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.fenranex.mine.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class FollowListViewModel extends BaseViewModel {

}
