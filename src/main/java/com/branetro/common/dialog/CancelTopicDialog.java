/*
 * Confirmation dialog that reuses the cancel-follow layout but sends no request. Confirm runs the
 * caller's callback, if there is one, and closes, while cancel only closes. main calls initView,
 * initData and initListener in that order, and only initView attaches listeners.
 */
package com.branetro.common.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.util.ToastUtil;

public class CancelTopicDialog extends AbsDialogFragment {
    public CancelTopicDialog() {
    }

    public CancelTopicDialog(ResultCallBack callback) {
        this.callback = callback;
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

        findViewById(R.id.dialog_cancel_follow_next).setOnClickListener(view -> {
            // callback is null after the no-argument constructor, as when Android recreates the
            // fragment, so confirm then only closes.
            if (callback != null) {
                callback.onCallBack();
            }
            dismiss();
        });
    }

    public interface ResultCallBack {
        void onCallBack();
    }

    public ResultCallBack callback;


    /**
     * Handler for an Integer result: on success it runs the callback and shows a success toast
     * without closing, and errors are ignored.
     */
    class Observer extends BaseObserver<Integer> {
        @Override
        public void onSuccess(boolean success, Integer result) {

            callback.onCallBack();
            ToastUtil.toastSuccess("取消关注");
        }

        @Override
        public void onError(boolean isNet) {

        }
    }
}
