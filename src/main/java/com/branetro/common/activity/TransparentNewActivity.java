/*
 * Fetches two VIP product lists one after the other and then shows a purchase popup built from
 * both lists. The second request starts only after the first delivers data. Either request failing
 * shows a warning toast, and the popup then never appears. The activity listens on the default
 * EventBus between onCreate and onDestroy and finishes itself when a "finishMid" or "paySuccess"
 * message arrives. A successful purchase opens a success popup and broadcasts "refreshVip".
 */
package com.branetro.common.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fenranex.armakeup.utils.MyEventBus;
import com.branetro.common.R;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransparentNewActivity extends Activity {
    /**
     * Filled by the first request, whose second argument is "0"; it must be set before the second
     * request completes.
     */
    private List<VipProductBean> vipProductList;
    /**
     * Filled by the second request, whose second argument is "1"; it is the last data setPayDialog
     * needs.
     */
    private List<VipProductBean> vipProductListName;
    /**
     * Shared popup builder: dragging is turned off once here, and setPayDialog adds the dismiss
     * flags.
     */
    private XPopup.Builder builder;
    private VipBuyDialog vipBuyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        // Registered before the requests start, so a finish message sent while they load still
        // closes this screen.
        EventBus.getDefault().register(this);
        builder = new XPopup.Builder(this);
        builder.enableDrag(false);
            getVipProductList();
    }
    //获取vip商品列表数据
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onNext(BaseListBean<VipProductBean> listBean) {
                        // The list sits two levels down in the response; it is stored before the
                        // next request so both lists exist when the dialog is built.
                        vipProductList = listBean.data.data;
                        getVipProductListName();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onNext(BaseListBean<VipProductBean> listBean) {
                        vipProductListName = listBean.data.data;
                        setPayDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    //弹出购买vip弹窗
    private void setPayDialog() {
        // The dialog gets both lists plus the current user's nickname and avatar; its callback
        // receives a success flag.
        vipBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, UserMsgBean.getInstance().getNickName(),
                UserMsgBean.getInstance().getAvatar(), success -> {
            if (success) {
                VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(this);
                new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(vipBuySuccessDialog).show();
                // Broadcasts "refreshVip" to every MyEventBus subscriber; this activity itself
                // only reacts to the two finish codes.
                EventBus.getDefault().post(new MyEventBus("refreshVip"));
            }
        });
        // Back press and outside taps are both disabled, so the popup closes only through its own
        // controls.
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(vipBuyDialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEventBus event) {
        String code = event.getMessage();
        // Both codes have the same effect: the activity finishes.
        if (code.equals("finishMid")) {
            finish();
        }
        if (code.equals("paySuccess")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
