/*
 * Empty ViewModel base with no state, extended by BaseViewModel.
 */
package com.branetro.common.activity.base;

import androidx.lifecycle.ViewModel;

/**
 * 文件名称:AbsViewModel.java
 * 内容摘要:ViewModel基础类
 */
public class AbsViewModel extends ViewModel {

  public AbsViewModel() {
  }
}
