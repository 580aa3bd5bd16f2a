/*
 * Confirmation dialog that, on confirm, sends a follow request through the Retrofit API with the
 * stored user id, device info, numeric UUID and type, then runs the caller's callback and closes.
 * Values reach it only through the five-argument constructor, which fills the public fields. main
 * calls initView, initData and initListener in that order, and only initView does any work: it
 * wires the cancel button to close and the confirm button to the request. The request runs on the
 * io scheduler, and its result is delivered on the Android main thread, where the callback and
 * dismiss run.
 */
package com.branetro.common.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CancelFollowDialog extends AbsDialogFragment {
    /**
     * Android needs a public no-argument constructor to recreate a fragment, and an instance built
     * this way has a null callback, null strings and a type of zero.
     */
    public CancelFollowDialog() {
    }

    /**
     * type is passed to the request unchanged, and UUID must be a decimal int string because it is
     * parsed when confirm is tapped.
     */
    public CancelFollowDialog(String belvaRiaUId, String belvaRiaDeviceInfo,String UUID, int type, ResultCallBack callback) {
        this.callback = callback;
        this.UUID = UUID;
        this.belvaRiaUId = belvaRiaUId;
        this.belvaRiaDeviceInfo = belvaRiaDeviceInfo;
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_follow;
    }

    protected void initData() {

    }

    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    protected void initListener() {

    }

    @Override
    protected void main(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }

    protected void initView() {
        findViewById(R.id.dialog_cancel_follow_cancel).setOnClickListener(view -> {
            dismiss();
        });

        // The callback fires and the dialog closes whether the request succeeds or fails
        findViewById(R.id.dialog_cancel_follow_next).setOnClickListener(view -> {
            // A dialog restored by the system has no target or callback, so it only closes.
            if (callback == null) {
                dismiss();
                return;
            }
            // Integer.parseInt throws NumberFormatException on a null or non-numeric UUID during
            // the click, before any request is sent; for example "42" sends 42.
            RetrofitUtil.getInstance().getApi().onFollowNew(belvaRiaUId, belvaRiaDeviceInfo, Integer.parseInt(UUID),type)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseBean>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            callback.onCallBack();
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onCallBack();
                            dismiss();
                        }

                        // Nothing is done here because onNext and onError already run the callback
                        // and close the dialog.
                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    public interface ResultCallBack {
        void onCallBack();
    }

    /**
     * These are set only by the five-argument constructor and are read when confirm is tapped.
     */
    public ResultCallBack callback;
    public String UUID;
    public String belvaRiaUId;
    public String belvaRiaDeviceInfo;
    public int type;



    /**
     * Handler for an Integer result: on success it closes, runs the callback and shows a success
     * toast, and on error it closes and shows a toast without running the callback.
     */
    class Observer extends BaseObserver<Integer> {
        @Override
        public void onSuccess(boolean success, Integer result) {
            dismiss();
            callback.onCallBack();
            ToastUtil.toastSuccess("取消关注");
        }

        @Override
        public void onError(boolean isNet) {
            dismiss();
            ToastUtil.toastSuccess("取消关注失败");
        }
    }
}
