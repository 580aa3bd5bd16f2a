/*
 * Subclass of BaseViewModel that adds no fields or methods of its own.
 */
package com.fenranex.mup004.post.info;

import com.branetro.common.activity.mvvm.BaseViewModel;

public class TagInfoViewModel extends BaseViewModel {
}
