package com.example.home.follow.dialog;

import BelvaRia.BelvaRia_2;

import android.content.Context;

import com.example.home.R;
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

    /**
     * The target key from the caller. Confirm parses it with Integer.parseInt, so a non-numeric
     * key throws NumberFormatException on tap.
     */
    private String UUID;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    public CancelFollowDialog(Context context, String uuid, ResultCallBack callback) {
        super(context);
        this.UUID = uuid;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_follow;
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public ResultCallBack callback;

    @Override
    protected void onCreate() {
        super.onCreate();
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Computed once in onCreate and reused by every confirm tap while this popup instance
        // lives.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        findViewById(com.branetro.common.R.id.dialog_cancel_follow_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(com.branetro.common.R.id.dialog_cancel_follow_next).setOnClickListener(v -> {
            RetrofitApi api = RetrofitUtil.getInstance().getApi();
            HashMap<String, String> map = new HashMap<>();
            map.put("UID", UserMsgBean.getInstance().getUID() + "");
            map.put("KeyNO", UUID);
            map.put("OperateVal", "0");
            map.put("TypeID", "7");

            // The final 0 matches the value FollowListFragment sends through its view model to
            // turn a follow off.
            api.onFollowNew(belvaRiaUId,belvaRiaDeviceInfo, Integer.parseInt(UUID),0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CancelFollowDialog.Observer());
            // The popup is dismissed right after subscribing, so the reply arrives after it is
            // gone; the observer still reaches callback through the outer instance.
            dismiss();
        });
    }

    class Observer extends BaseObserver<Integer> {

        @Override
        public void onSuccess(boolean status, Integer value) {
            // callback is not null-checked, so a popup built with a null callback throws here on
            // success only.
            callback.onCallBack();
            ToastUtil.toastSuccess("取消关注");
        }

        @Override
        public void onError(boolean isNoFeed) {

        }
    }

    /**
     * Called only after a successful reply, never on error or when the user cancels.
     */
    public interface ResultCallBack {
        void onCallBack();
    }

}
