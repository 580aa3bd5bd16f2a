/*
 * Shows a centered dialog that confirms blocking a user. Cancel only dismisses. Confirm sends the
 * current UID and the target userId to onAddBlackUser and dismisses at once without waiting, so
 * the result toast appears after the dialog has gone.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBlackUserTipsPopup extends CenterPopupView {
    private Context context;
    private String userId;


    public AddBlackUserTipsPopup(@NonNull Context context, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_black_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.add_black_user_cancel).setOnClickListener(this::onDismiss);
        findViewById(R.id.add_black_user_confirm).setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {

        // Both values travel as plain form parts typed multipart/form-data; the current UID is
        // turned into text by appending "".
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody uid = RequestBody.create(MediaType.parse("multipart/form-data"), UserMsgBean.getInstance().getUID() + "");
        RetrofitUtil.getInstance()
                .getApi()
                .onAddBlackUser(uid,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isSuccess , String data) {
                        if (isSuccess) {
                            ToastUtil.toastWarning("已拉黑,可在系统设置中查看");
                        }
                    }

                    @Override
                    public void onError(boolean isSuccess) {
                        Toast.makeText(context, "添加黑名单失败!", Toast.LENGTH_SHORT).show();
                    }
                });
        // Runs right after subscribe, before the request finishes.
        dismiss();
    }


    public void onDismiss(View view) {
        dismiss();
    }
}
