/*
 * Turns each BaseListBean response from an Rx stream into one of two abstract callbacks: onSuccess
 * with the item list plus Total and TotalPage, or onError with the server's errmsg or the
 * throwable's message.
 */
package com.fenranex.armakeup.http;

import com.fenranex.armakeup.bean.BaseListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public abstract class BaseListObserver<T> extends DisposableObserver<BaseListBean<T>> {

    @Override
    public void onNext(BaseListBean<T> baseListBean) {
        // Either success flag counts; a success with null data is still reported through onError
        // with errmsg.
        if (baseListBean.isSuccess || baseListBean.success) {
            if (baseListBean.data != null) {
                // The lowercase data list wins when both are present; if both are null no callback
                // runs.
                if (baseListBean.data.data != null) {
                    onSuccess(true, baseListBean.data.data, baseListBean.data.Total, baseListBean.data.TotalPage);
                } else if (baseListBean.data.Data != null) {
                    onSuccess(true, baseListBean.data.Data, baseListBean.data.Total, baseListBean.data.TotalPage);
                }
            }else{
                onError(false,baseListBean.errmsg);
            }
        } else if (!baseListBean.isSuccess) {
            // Reached only when both flags are false.
            onError(false,baseListBean.errmsg);
        }
    }

    /**
     * Stream errors are passed on to the abstract onError(boolean, String).
     */
    @Override
    public void onError(Throwable e) {
        onError(false, e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功
     *
     * @param success
     */
    public abstract void onSuccess(boolean success, List<T> t, long total, long totalPage);


    /**
     * 失败
     *
     * @param errorMessage
     */
    public abstract void onError(boolean success, String errorMessage);

}
