/*
 * Confirms removing one entry from the block list, sending only id_2 to onRemoveBlackUser. On a
 * reply it shows a success toast and runs the caller's refresh callback; on an error it shows a
 * warning toast. Either way the dialog has already been dismissed when the result arrives. It
 * shares its layout and button ids with RemoveBlackTipsPopups.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RemoveBlackTipsPopup extends CenterPopupView {

    private String id_2;
    private Context context;
    /**
     * Package-private and set only by the constructor. It must be non-null, since onSuccess calls
     * refresh without a check.
     */
    CallBack callBack;

    public interface CallBack {
        void refresh();
    }


    public RemoveBlackTipsPopup(@NonNull Context context, String id_2, CallBack callBack) {
        super(context);
        this.id_2 = id_2;
        this.context = context;
        this.callBack = callBack;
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
                    .onRemoveBlackUser(id_2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(boolean isSuccess, String data) {

                            // Shown for every reply that reaches onSuccess, because isSuccess is
                            // not consulted before the toast and the refresh.
                            ToastUtil.toastSuccess("移除成功");
                            callBack.refresh();

                        }

                        @Override
                        public void onError(boolean isSuccess) {
                            ToastUtil.toastWarning("移除失败");
                        }
                    });


            // Runs right after subscribe, so the dialog closes before the server answers.
            dismiss();
        });
    }

}
