/*
 * Confirms unbinding the item identified by ID for the current user. Confirm calls onRelieveBind
 * with ID and the current UID, then dismisses at once. When a reply arrives it runs the caller's
 * onRefresh so the owning screen can reload. Cancel only dismisses.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RelieveBindTipsPopup extends CenterPopupView {
    private Context mContext;
    private String ID;

    /**
     * Must be non-null, because onSuccess calls it with no check.
     */
    public CallBack callBack;

    public interface CallBack {
        void onRefresh();
    }

    public RelieveBindTipsPopup(@NonNull Context context, String ID, CallBack callBack) {
        super(context);
        this.ID = ID;
        this.callBack = callBack;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_relieve_bind;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.relieve_bind_cancel).setOnClickListener((view) -> {
            dismiss();
        });
        findViewById(R.id.relieve_bind_confirm).setOnClickListener((view) -> {
            //接口
            RetrofitUtil.getInstance()
                    .getApi()
                    .onRelieveBind(ID,UserMsgBean.getInstance().getUID() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(boolean isSuccess, String data) {
                            // Runs for every reply that reaches onSuccess, whatever isSuccess
                            // says; errors are ignored.
                            callBack.onRefresh();
                        }

                        @Override
                        public void onError(boolean isSuccess) {

                        }
                    });
            // Dismisses before the request completes, so onRefresh fires after the dialog has
            // gone.
            dismiss();
        });
    }

}
