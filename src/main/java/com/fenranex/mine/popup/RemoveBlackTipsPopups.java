/*
 * Variant of the block-list removal dialog that sends both the current UID and userID to
 * onRemoveBlackUser. It reads the raw BaseStringBean reply through a DisposableObserver. It has no
 * callback, so the caller is never told to refresh; it only shows toasts. Cancel dismisses, and
 * confirm sends the request and dismisses without waiting.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RemoveBlackTipsPopups extends CenterPopupView {

    private String userID;


    public RemoveBlackTipsPopups(@NonNull Context context, String userID) {

        super(context);
        this.userID = userID;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_remove_black_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.remove_black_user_cancel).setOnClickListener((view) -> {
            dismiss();
        });


        findViewById(R.id.remove_black_user_confirm).setOnClickListener((view) -> {

            RetrofitUtil.getInstance()
                    .getApi()
                    .onRemoveBlackUser(UserMsgBean.getInstance().getUID() + "", userID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseStringBean>() {
                        @Override
                        public void onNext(BaseStringBean baseStringBean) {

                            ToastUtil.toastWarning("移除成功");

                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtil.toastWarning("移除失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


            // The subscription is not stored, so dismissing does not dispose it, and the toast
            // still appears when the reply comes.
            dismiss();
        });
    }

}
