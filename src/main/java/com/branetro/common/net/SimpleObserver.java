/*
 * Turns an RxJava observer of BaseBean-wrapped responses into two callbacks that subclasses can
 * override: onSuccess with the unwrapped data, and onFailure with a code and a message. Failures
 * reported inside the bean and errors delivered to onError both end in onFailure. A subclass
 * therefore only overrides those two callbacks. Every default body here does nothing.
 */
package com.branetro.common.net;

import com.branetro.common.base.BaseBean;
import com.branetro.common.engine.net.exception.NoNetworkException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

/**
 * 网络请求简单观察者
 *
 * @param <T> 响应体数据
 */
public abstract class SimpleObserver<T> extends DisposableObserver<BaseBean<T>> {

    @Override
    public void onNext(BaseBean<T> baseBean) {
        // Passing either success check is enough. When both are false, the bean's own code and
        // error message are forwarded.
        if (baseBean.isSuccess()) {
            onSuccess(baseBean.getData());
        } else if (baseBean.success()) {
            onSuccess(baseBean.getData());
        } else {
            onFailure(baseBean.getCode(), baseBean.getErrorMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Connection, DNS, socket, protocol and URL exceptions, plus NoNetworkException, all
        // become code 501 with a fixed network-error message. Any other throwable becomes code 500
        // with its own message, which may be null.
        if (e instanceof NoNetworkException
                || e instanceof ConnectException
                || e instanceof UnknownHostException
                || e instanceof HttpRetryException
                || e instanceof MalformedURLException
                || e instanceof ProtocolException
                || e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownServiceException) {
            onFailure(501, "网络错误，请检查网络设置");
        } else {
            onFailure(500, e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 获取数据
     *
     * @param data 数据
     */
    public void onSuccess(T data) {

    }

    /**
     * 失败
     *
     * @param code  错误码
     * @param error 错误信息
     */
    public void onFailure(int code, String error) {

    }
}
