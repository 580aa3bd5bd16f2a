/*
 * Turns list-page responses from an RxJava stream into one of two abstract callbacks. A success
 * passes the item list, the total count and the page count. A failure passes the server's error
 * message. Transport errors do not reach either callback and show a warning toast instead.
 */
package com.zaldevia.maccoidphoto.http;

import com.zaldevia.maccoidphoto.bean.BaseListBean;
import com.zaldevia.maccoidphoto.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListObserver<T> extends DisposableObserver<BaseListBean<T>> {

    @Override
    public void onNext(BaseListBean<T> t) { // 收到 Observable 数据
        String errorMsg = null;
        if (t.isSuccess || t.success) {
            if (t.data != null) {
                // The list can arrive under either the lowercase or the capitalised field. If
                // neither is present, an empty list is passed, so onSuccess never receives a null
                // list.
                if (t.data.data != null)
                    onSuccess(true, t.data.data, t.data.Total,t.data.TotalPage);
                else if (t.data.Data != null)
                    onSuccess(true, t.data.Data, t.data.Total, t.data.TotalPage);
                else
                    onSuccess(true, new ArrayList<T>(), t.data.Total, t.data.TotalPage);
            } else {
                errorMsg = t.errmsg;
                onError(false, errorMsg);
            }
        } else {
            // Both success flags are false at this point, so the server's errmsg is reported
            // through the abstract onError.
            if (!t.isSuccess) {
                errorMsg = t.errmsg;
                onError(false, errorMsg);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.toastWarning(e.toString());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(boolean b, List<T> msg, long total, long totalPage);
    public abstract void onError(boolean b, String msg);
}
