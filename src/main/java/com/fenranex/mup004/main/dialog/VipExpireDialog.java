/*
 * Shows a popup offering VIP products, requires agreement to the membership terms, then pays with
 * WeChat Pay or Alipay. onCreate preselects the first product, derives the encrypted user id and
 * wires selection, the agreement toggle and the pay button. The pay button leads to
 * selectPaymentDialog and then to requestWxPay or requestZFB, each fetching an order on an io
 * thread before handing it to the SDK on the main thread. WeChat outcomes arrive through
 * getPayEvent and Alipay outcomes through mHandler. Success notifies VipExpirePayListener and
 * dismisses the popup, while failure offers a retention popup that can reopen the payment choice.
 */
package com.fenranex.mup004.main.dialog;

import BelvaRia.BelvaRia_2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.mup004.R;
import com.fenranex.mup004.main.adapter.VipPriceDetailAdapter;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.bean.VipZFBDataBean;
import com.branetro.common.bean.VipZFBReturnBean;
import com.branetro.common.bean.WxPayHomeBean;
import com.branetro.common.dialog.VipPayHintDialog;
import com.branetro.common.dialog.VipPrivacyDialog;
import com.branetro.common.dialog.VipRetentionDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipExpireDialog extends CenterPopupView {

    Activity context;
    private String text;
    private int isAgreePrivacy = 1;
    /**
     * Only this flag gates the pay button. It starts false, so the user must tick the image or
     * accept the privacy popup first.
     */
    private boolean isAgree = false;
    /**
     * These fields hold the selected product, the first one by default and updated on selection.
     * productId goes as a string to both order requests, productName only to Alipay, and payPrice
     * only to the payment chooser.
     */
    private int productId;
    private String productName;
    private double payPrice;
    private List<VipProductBean> dataList;
    private VipPriceDetailAdapter priceDetailAdapter;

    private VipExpirePayListener listener;
    private ImageView vipAgreeImage;
    private TextView agreeOne;

    /**
     * dataList must hold at least one item, because onCreate reads index 0 and an empty list
     * throws IndexOutOfBoundsException.
     */
    public VipExpireDialog(Activity context, String text, List<VipProductBean> dataList, VipExpirePayListener listener) {
        super(context);
        this.text = text;
        this.dataList = dataList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.dialog_expire_title);
        TextView conver = findViewById(R.id.dialog_btn);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        productId = dataList.get(0).productId;
        productName = dataList.get(0).productName;
        payPrice = dataList.get(0).price;
        // Computed once here and reused by both order requests, so this must run before any
        // payment starts.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        title.setText(text);
        priceDetailAdapter = new VipPriceDetailAdapter(context, null);
        recyclerView.setAdapter(priceDetailAdapter);
        priceDetailAdapter.setNewData(dataList);
        // Copies the fields from dataList at pos, which relies on the adapter's positions matching
        // dataList.
        priceDetailAdapter.setOnItemSelectListener(new VipPriceDetailAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int pos, VipProductBean itemBean) {
                productId = dataList.get(pos).productId;
                productName = dataList.get(pos).productName;
                payPrice = dataList.get(pos).price;
            }
        });
        vipAgreeImage = findViewById(R.id.vip_agree_image);
        agreeOne = findViewById(R.id.vip_agree_text_one);
        TextView agreeTwo = findViewById(R.id.vip_agree_text_two);
        // Without agreement, the tap only shows a warning and no order is requested.
        conver.setOnClickListener(v -> {
            if (isAgree) {
                selectPaymentDialog();
            } else
                ToastUtil.toastWarning("请阅读并同意会员协议");
        });
        // Both agreement texts open the same privacy popup, whose answer sets the flag.
        agreeOne.setOnClickListener(v -> {
            setDialog();
        });
        agreeTwo.setOnClickListener(v -> {
            setDialog();
        });
        // Tapping the check image toggles agreement directly, without the privacy popup.
        vipAgreeImage.setOnClickListener(v -> {
            if (isAgree) {
                isAgree = false;
                isAgreePrivacy = 2;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
            } else {
                isAgree = true;
                isAgreePrivacy = 1;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
            }
        });
    }

    private void selectPaymentDialog() {
        // A type of 1 chooses WeChat Pay; any other value chooses Alipay.
        VipPayHintDialog vipPayHintDialog = new VipPayHintDialog(context, payPrice, type -> {
            if (type == 1) {
                requestWxPay();
            } else {
                requestZFB();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(context)
                .dismissOnTouchOutside(true);
        builder.asCustom(vipPayHintDialog).show();
    }

    /**
     * Fetches a WeChat order for productId. Only code 200 with non-null order data starts payment,
     * and other codes and network errors end silently.
     */
    private void requestWxPay() {
        RetrofitUtil.getInstance()
                .getApi()
                .getWxPayOrder(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WxPayHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WxPayHomeBean> vipWxPayOrderBeanBaseBean) {
                        if (vipWxPayOrderBeanBaseBean.getCode() == 200) {
                            if (vipWxPayOrderBeanBaseBean.getData().data != null) {
                                WxPayHomeBean.WxPayBean wxPayBean = vipWxPayOrderBeanBaseBean.getData().data;
                                startWeChatPay(wxPayBean.appid, wxPayBean.partnerid, wxPayBean.prepayid, wxPayBean.noncestr, wxPayBean.timestamp, wxPayBean.sign);
                            } else {
                                ToastUtil.toastWarning("发起支付失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reacts only to the two WeChat result codes and ignores any other event. Success reports true
     * and dismisses the popup, while failure shows the retention popup, whose true answer reopens
     * the payment chooser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayEvent(MessageEvent event) {
        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_SUCCESS")) {
            listener.payListener(true);
            dismiss();
        }
        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_FAIL")) {
            VipRetentionDialog vipRetentionDialog = new VipRetentionDialog(context, type -> {
               if (type){
                   selectPaymentDialog();
                }
            });
            XPopup.Builder builder = new XPopup.Builder(context)
                    .dismissOnTouchOutside(true);
            builder.asCustom(vipRetentionDialog).show();
        }
    }


    /**
     * Stops with a toast when WeChat is not installed. Otherwise it fills a PayReq with the
     * server's order fields and the fixed package value. sendReq does not wait for the outcome,
     * which getPayEvent handles.
     */
    public void startWeChatPay(String wxAppId, String partnerId, String prepayid, String noncestr, String timestamp, String sign) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (null == iwxapi || !iwxapi.isWXAppInstalled()) {
            Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = wxAppId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayid;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = noncestr;
        payReq.timeStamp = timestamp;
        payReq.sign = sign;
        iwxapi.sendReq(payReq);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main looper, so the Alipay result posted from the payment thread is handled on
     * the UI thread, where handleAlipayResult may show popups and dismiss.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    /*
                    对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    handleAlipayResult(payResult);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result map
     * goes back to mHandler tagged with SDK_PAY_FLAG.
     */
    private void startAlipay(String zfbJson) {
        if (!isAlipayInstalled(context)) {
            ToastUtil.toastWarning("未安装支付宝");
            return;
        }
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(zfbJson, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 处理支付结果
     */
    private void handleAlipayResult(Map<String, String> payResult) {
        String resultStatus = payResult.get("resultStatus");
        if (TextUtils.equals(resultStatus, "9000")) {
            listener.payListener(true);
            dismiss();
        } else {
            VipRetentionDialog vipRetentionDialog = new VipRetentionDialog(context, type -> {
                if (type){
                    selectPaymentDialog();
                }
            });
            XPopup.Builder builder = new XPopup.Builder(context)
                    .dismissOnTouchOutside(true);
            builder.asCustom(vipRetentionDialog).show();
            EventBus.getDefault().post(new MyEventBus("paySuccess"));
        }
    }

    /**
     * 检查支付宝是否安装
     */
    public boolean isAlipayInstalled(Context context) {
        // The package lookup throws NameNotFoundException when Alipay is absent, and that
        // exception maps to false.
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Both are set in onCreate and passed to the WeChat and Alipay order requests.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    //支付宝
    private void requestZFB() {
        // The request carries the encrypted uid, device info, the app id, the product id as a
        // string, its name, a label and a trailing 0.
        VipZFBDataBean vipZFBDataBean = new VipZFBDataBean(belvaRiaUId, belvaRiaDeviceInfo, "YOUR_ALIPAY_APP_ID", String.valueOf(productId), productName, "支付宝app", 0);
        RetrofitUtil.getInstance()
                .getApi()
                .getZFBPayOrder(vipZFBDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VipZFBReturnBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<VipZFBReturnBean> vipZFBPayOrderBeanBaseBean) {
                        // A non-success response ends silently. Otherwise the returned order
                        // string is passed unchanged to startAlipay.
                        if (!vipZFBPayOrderBeanBaseBean.success())
                            return;
                        String data = vipZFBPayOrderBeanBaseBean.getData().getData();
                        //开始支付
                        startAlipay(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the exception text as a warning.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the popup's answer in isAgreePrivacy. A value of 1 sets agreement and the ticked
     * image, and any other value clears them. Dragging is disabled so the popup closes only by its
     * own answer or an outside tap.
     */
    private void setDialog() {
        VipPrivacyDialog vipPrivacyDialog = new VipPrivacyDialog(context, type -> {
            isAgreePrivacy = type;
            if (type == 1) {
                isAgree = true;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
            } else {
                isAgree = false;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnTouchOutside(true);
        builder.asCustom(vipPrivacyDialog).show();
    }


    /**
     * Receives the payment outcome. Within this class it is called only with true, on WeChat or
     * Alipay success.
     */
    public interface VipExpirePayListener {
        void payListener(boolean type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_expire_vip;
    }

    @Override
    protected boolean onBackPressed() {
        // Besides closing, a back press posts a "finishMid" event, then defers to the base class
        // for the return value.
        dismiss();
        EventBus.getDefault().post(new MyEventBus("finishMid"));
        return super.onBackPressed();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
