/*
 * ViewModel base that holds a Context passed in through init and offers two helpers. toSubscribe
 * runs a request on the IO scheduler and delivers its results to the observer on the main thread.
 * getServiceApi returns a Retrofit service for the given interface from the shared RetrofitUtil.
 */
package com.branetro.common.activity.base;

import android.content.Context;

import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.net.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件名称:BaseViewModel.java
 */
public class BaseViewModel extends AbsViewModel {

  protected Context mContent;

  public BaseViewModel() {
    super();
  }

  /**
   * mContent stays null until this is called, so call it before any subclass code that uses the
   * context.
   */
  public void init(Context mContent) {
    this.mContent = mContent;
  }

  protected void toSubscribe(Observable<? extends BaseBean> observable, SimpleObserver observer) {
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  public <S> S getServiceApi(Class<S> serviceClass) {
    return RetrofitUtil.getInstance().getApi(serviceClass);
  }

}
