package com.branetro.common.activity;

import com.branetro.common.activity.base.BaseViewModel;

/**
 * <pre>
 *     desc   : 所有的 activity 的ViewModel 都要继承 CommonViewModel。
 *     需要被初始化
 * </pre>
 */

public abstract class CommonViewModel extends BaseViewModel {

}
