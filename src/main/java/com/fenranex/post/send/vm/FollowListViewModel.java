/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.fenranex.post.send.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class FollowListViewModel extends BaseViewModel {

}
