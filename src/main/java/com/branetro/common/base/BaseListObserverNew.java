/*
 * Rx observer for BaseListNewBean that passes a non-null data list to onSuccess when success is
 * true and otherwise calls onError with errmsg.
 */
package com.branetro.common.base;

import com.branetro.common.bean.post.ProductFatherListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public abstract class BaseListObserverNew<T> extends DisposableObserver<BaseListNewBean<T>> {

    @Override
    public void onNext(BaseListNewBean<T> bean) {
        if (bean.success) {
            if (bean.data != null) {
                // A non-null but empty list still counts as success.
                onSuccess(true, bean.data);
            } else {
                onError(false, bean.errmsg);
            }
        } else if (!bean.success) {
            onError(false, bean.errmsg);
        }
    }

    /**
     * Stream errors are reported through onError with the exception message.
     */
    @Override
    public void onError(Throwable e) {
        // Throwable.getMessage can return null, so the error string handed on may be null.
        onError(false, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(boolean result, List<ProductFatherListBean> resultData);

    public abstract void onError(boolean result, String error);

}
