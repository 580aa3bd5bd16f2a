/*
 * RxJava observer for follow-list responses. It sorts a successful response by its isFollow and
 * isInfo flags, where only the value 1 counts as set, and forwards it to one of the abstract
 * callbacks. An unsuccessful response reaches none of them. Stream errors are logged and passed on
 * to the no-argument onError().
 */
package com.example.home.vm;

import android.util.Log;

import com.example.home.follow.bean.FollowListBean;
import com.branetro.common.base.BaseBean;

import io.reactivex.observers.DisposableObserver;

//关注列表的观察者
public abstract class BaseFollowListObserver<T> extends DisposableObserver<BaseBean<FollowListBean<T>>> {

    private static final String TAG = "BaseFollowListObserver";

    /**
     * 关注且完整
     *
     * @param data data内容
     */
    public abstract void onFollowTrueAndInfoTrue(T data);

    /**
     * 关注且不完整
     */
    public abstract void onFollowTrueAndInfoFalse();

    /**
     * 未关注且不完整
     */
    public abstract void onFollowFalseAndInfoFalse();

    public abstract void onError();

    @Override
    public void onNext(BaseBean<FollowListBean<T>> tBaseBean) {
        Log.i(TAG, "onNext");
        if (tBaseBean.isSuccess()) {
            // The four branches cover every pair of flags, so exactly one callback runs for each
            // successful response.
            if (tBaseBean.getData().isFollow == 1 && tBaseBean.getData().isInfo == 1) {
                onFollowTrueAndInfoTrue(tBaseBean.getData().data);
            }else  if (tBaseBean.getData().isFollow == 1 && tBaseBean.getData().isInfo != 1) {
                onFollowTrueAndInfoFalse();
            } else if (tBaseBean.getData().isFollow != 1 && tBaseBean.getData().isInfo == 1) {
                // A complete but not-followed response (isFollow 0, isInfo 1) also goes to
                // onFollowTrueAndInfoTrue, together with its data.
                onFollowTrueAndInfoTrue(tBaseBean.getData().data);
            } else if (tBaseBean.getData().isFollow != 1 && tBaseBean.getData().isInfo != 1) {
                onFollowFalseAndInfoFalse();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i(TAG, "onError" + e.getMessage());
        onError();
    }

    @Override
    public void onComplete() {

    }
}
