package com.branetro.common.base;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Routes each BaseBean to onSuccess or onError according to its success flags.
 */
public abstract class AbsObserver<T> extends DisposableObserver<BaseBean<T>> {

    private static final String TAG = "AbsObserver";

    public AbsObserver() {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // Either flag counts as success. Otherwise both are false, so the else branch always
        // reports onError(false, code).
        if (bean.isSuccess() || bean.success()) {
            onSuccess(bean.isSuccess(), bean.getData(), bean.getCode());
        } else if (!bean.isSuccess() || !bean.success()) {
            onError(false, bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors are logged and reported through onError(false, -1), since no server code
        // exists. Concatenation turns a null message into the text "null".
        Log.i(TAG, e.getMessage() + "");
        onError(false, -1);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(boolean result, T resultData, int code);

    public abstract void onError(boolean result, int code);


}
