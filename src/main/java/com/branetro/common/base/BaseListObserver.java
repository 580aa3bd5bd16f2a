/*
 * Rx observer that unpacks a BaseListBean into onSuccess, with a list and paging totals, or into
 * onError, with a message. Any of the three success flags counts as success.
 */
package com.branetro.common.base;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public abstract class BaseListObserver<T> extends DisposableObserver<BaseListBean<T>> {

    @Override
    public void onNext(BaseListBean<T> bean) {
        // Lists are tried in order data.data, data.Data, then arrayData; the first non-null one
        // wins even when empty. A result from arrayData reports 0 for both totals.
        if (bean.isSuccess || bean.success || bean.isSuccessed) {
            if (bean.data != null) {
                if (bean.data.data != null) {
                    onSuccess(true, bean.data.data, bean.data.Total, bean.data.TotalPage);
                } else if (bean.data.Data != null) {
                    onSuccess(true, bean.data.Data, bean.data.Total, bean.data.TotalPage);
                } else if (bean.arrayData != null) {
                    onSuccess(true, bean.arrayData, 0, 0);
                } else {
                    onError(false, bean.errmsg);
                }
            } else if (bean.arrayData != null) {
                onSuccess(true, bean.arrayData, 0, 0);
            } else {
                onError(false, bean.errmsg);
            }
        } else if (!bean.isSuccess) {
            onError(false, bean.errmsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream failures pass the exception's toString, which starts with its class name, as the
        // error text.
        onError(false, e.toString());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(boolean result, List<T> resultData, long totalAll, long totalPage);

    public abstract void onError(boolean result, String error);

}
