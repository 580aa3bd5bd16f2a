/*
 * Empty view model that supplies PictrueListActivity's BaseViewModel type.
 */
package com.branetro.common.picture;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class PictrueListViewModel extends BaseViewModel {

}
