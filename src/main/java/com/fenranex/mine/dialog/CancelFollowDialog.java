/*
 * Shows a centred confirmation popup for cancelling a follow on the item whose numeric key is
 * passed in as UUID. onCreate reads the stored device info and derives an encoded user ID from it
 * and the current UID. The cancel button only closes the popup. The confirm button sends
 * onFollowNew with operation 0 and closes the popup at once. The Observer reports success on the
 * main thread through the caller's ResultCallBack and a toast.
 */
package com.fenranex.mine.dialog;

import BelvaRia.BelvaRia_2;

import android.content.Context;

import com.fenranex.mine.R;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitApi;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CancelFollowDialog extends CenterPopupView {
    public interface ResultCallBack{
        public void onCallBack(); //这是一个我们自己定义的监听器里面有一个方法
    }

    /**
     * Called from Observer.onSuccess without a null check, so callers must pass a non-null
     * callback.
     */
    public  ResultCallBack callback;

    public CancelFollowDialog(Context context, String UUID, ResultCallBack callBack) {
        super(context);
        this.UUID = UUID;
        this.callback = callBack;
    }

    /**
     * Passed to Integer.parseInt when the request is built, so it must hold decimal integer text
     * such as "123".
     */
    private String UUID;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_follow;
    }

    @Override
    protected int getMaxHeight() {

        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both values are read when the popup is created, not on each click, so a login change
        // while it is open is not seen.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        findViewById(com.branetro.common.R.id.dialog_cancel_follow_cancel).setOnClickListener(view -> dismiss());
        findViewById(com.branetro.common.R.id.dialog_cancel_follow_next).setOnClickListener(view -> {
            RetrofitApi api = RetrofitUtil.getInstance().getApi();
            HashMap<String, String> tags = new HashMap<>();
            tags.put("UID", UserMsgBean.getInstance().getUID() + "");
            tags.put("KeyNO", UUID);
            tags.put("OperateVal", "0");
            tags.put("TypeID", "7");
            // The final 0 is the operation value for this call; RecommendFollowViewModel sends 1
            // to follow and 0 to unfollow through the same endpoint.
            api.onFollowNew(belvaRiaUId, belvaRiaDeviceInfo, Integer.parseInt(UUID), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer());
            // Runs right after subscribing, without waiting for the reply, so the callback and
            // toast arrive after the popup has closed.
            dismiss();
        });

    }

    class Observer extends BaseObserver<Integer> {

        @Override
        public void onSuccess(boolean isCache, Integer data) {
            // Runs on the main thread because of observeOn, so the callback may touch views.
            callback.onCallBack();
            ToastUtil.toastSuccess("取消关注");
        }

        @Override
        public void onError(boolean isNetwork) {

        }
    }
}
