/*
 * Deprecated Rx observer for BaseBean that hands a successful response's payload to onSuccess and
 * calls onError(false) for any other response.
 */
package com.branetro.common.base;

import io.reactivex.observers.DisposableObserver;

/**
 * @param <T> 数据
 */
@Deprecated
public abstract class BaseObserver<T> extends DisposableObserver<BaseBean<T>> {

    private static final String TAG = "BaseObserver";

    public BaseObserver() {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.isSuccess() || bean.success()) {
            // isSuccess() already includes the success flag, so result is always true here and
            // getData returns the payload; a response with only isSuccessed set goes to
            // onError(false).
            onSuccess(bean.isSuccess(), bean.getData());
        } else if (!bean.isSuccess() || !bean.success()) {
            onError(false);
        }
    }

    /**
     * Stream errors are reported through onError(true), as network errors; a refused response
     * gives onError(false).
     */
    @Override
    public void onError(Throwable e) {
        onError(true);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(boolean result, T resultData);

    public abstract void onError(boolean result);

}
