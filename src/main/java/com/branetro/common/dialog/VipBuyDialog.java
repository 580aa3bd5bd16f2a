/*
 * Bottom sheet that lets the user pick a VIP product, accept the membership agreement, and pay
 * with WeChat or Alipay. onCreate builds the identifying strings sent to the server and fills a
 * horizontal product list whose selection updates productId, productName and price. The pay button
 * goes on only once isAgree is true. selectPaymentDialog opens VipPayHintDialog, whose choice
 * routes to requestWxPay or requestZFB; each asks the server for an order and hands it to the
 * matching SDK. WeChat results arrive later as EventBus MessageEvents, while Alipay results come
 * back through mHandler on the main thread; success calls the listener with true and closes the
 * sheet, failure offers VipRetentionDialog to retry.
 */
package com.branetro.common.dialog;

import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenranex.armakeup.utils.MyEventBus;
import com.branetro.common.R;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.bean.VipZFBDataBean;
import com.branetro.common.bean.VipZFBReturnBean;
import com.branetro.common.bean.WxPayHomeBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.vip.adapter.VipDetailDialogAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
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

public class VipBuyDialog extends BottomPopupView {

    /**
     * Activity used to build every child popup and by both payment SDKs, since the Alipay PayTask
     * and the WeChat API are created from it.
     */
    Activity  context;
    /**
     * Products shown in the list and the source of the current selection; it is indexed by adapter
     * position, so it must be non-empty and in the same order as the adapter data.
     */
    private List<VipProductBean> dataList;
    private List<VipProductBean> dataListName;
    private String nickName;
    private String avatar;
    /**
     * Told true after a payment reports success, either through the WeChat success event or Alipay
     * resultStatus 9000.
     */
    private VipBuyPayListener listener;

    /**
     * Agreement flag that gates the pay button; toggled by the tick image and overwritten by the
     * privacy dialog's answer.
     */
    private boolean isAgree = false;
    private ImageView vipAgreeImage;
    /**
     * Current selection, seeded from the first product in onCreate and replaced on each list
     * selection; productId goes into both order requests, productName only into the Alipay one,
     * and price is only shown in the pay hint.
     */
    private int productId;
    private String productName;

    /**
     * Both strings are set once in onCreate and sent with every order request.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    private RelativeLayout dialogVipImageLayout;
    private ImageView dialogVipImage;

    private double price;

    public VipBuyDialog(Activity context, List<VipProductBean> dataList, List<VipProductBean> dataListName, String nickName, String avatar, VipBuyPayListener listener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.dataListName = dataListName;
        this.nickName = nickName;
        this.avatar = avatar;
        this.listener = listener;
    }


    public interface VipBuyPayListener {
        void payListener(boolean isSignUSer);
    }

    /**
     * Registering here and unregistering in onDetachedFromWindow keeps getPayEvent receiving
     * WeChat results only while the sheet is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_buy_new;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Device info is read first because the encrypted uid is computed from it together with
        // the stored user id.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        long uid = UserMsgBean.getInstance().getUID();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, uid);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // 列表内容
        VipDetailDialogAdapter adapter = new VipDetailDialogAdapter(context, null);
        // Defaults to the first product so paying without touching the list still has a product;
        // an empty dataList throws here.
        productId   = dataList.get(0).productId;
        productName = dataList.get(0).productName;
        price = dataList.get(0).price;
        adapter.setOnItemSelectListener(new VipDetailDialogAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, VipProductBean item) {
                // Reads from dataList by position rather than from the passed item, so dataList
                // and the adapter data must stay in the same order.
                productId   = dataList.get(position).productId;
                productName = dataList.get(position).productName;
                price = dataList.get(position).price;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);


        dialogVipImageLayout = findViewById(R.id.dialog_vip_image_layout);
        dialogVipImage       = findViewById(R.id.dialog_vip_image);
        // Posted so the layout has been measured; getWidth returns 0 before the first layout pass,
        // which would give a wrong slide distance.
        dialogVipImageLayout.post(() -> {
            startSlidingAnimation(dialogVipImageLayout.getWidth());
        });

        vipAgreeImage = findViewById(R.id.vip_agree_image);
        TextView agreeTextOne   = findViewById(R.id.vip_agree_text_one);
        TextView agreeTextTwo   = findViewById(R.id.vip_agree_text_two);
        TextView agreeTextThree = findViewById(R.id.vip_agree_text_three);
        RelativeLayout bottomBtn = findViewById(R.id.dialog_bottom_btn);
        RelativeLayout deleteLayout = findViewById(R.id.dialog_delete);

        // Payment selection opens only after the agreement is accepted; otherwise a warning toast
        // is shown and nothing else happens.
        bottomBtn.setOnClickListener(v -> {
            if (isAgree) {
                selectPaymentDialog();
            } else {
                ToastUtil.toastWarning("请阅读并同意会员协议");
            }
        });

        vipAgreeImage.setOnClickListener(v -> {
            if (isAgree) {
                isAgree = false;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
            } else {
                isAgree = true;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
            }

        });

        // All three agreement texts open the same privacy dialog, whose answer replaces whatever
        // the tick image had set.
        agreeTextOne.setOnClickListener(v -> {
            setPrivacyDialog();
        });
        agreeTextTwo.setOnClickListener(v -> {
            setPrivacyDialog();
        });
        agreeTextThree.setOnClickListener(v -> {
            setPrivacyDialog();
        });



        // Closing posts finishMid and then dismisses; onBackPressed sends the same pair in the
        // opposite order.
        deleteLayout.setOnClickListener(v-> {
            EventBus.getDefault().post(new MyEventBus("finishMid"));
            dismiss();
        });
    }


    /**
     * Builds a fresh VipPayHintDialog with the current price each time; it is called from the pay
     * button and again from the retention dialog after a failed payment. A payType of 1 means
     * WeChat, and any other value is treated as Alipay.
     */
    private void selectPaymentDialog() {
        VipPayHintDialog dialog = new VipPayHintDialog(context, price,payType ->{
            if (payType == 1) {
//                微信
                requestWxPay();
            } else  {
//                支付宝
                requestZFB();
            }
        });
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Result 1 sets the agreement and any other result clears it; the privacy dialog's close
     * button also reports 1. Dragging is disabled so the sheet closes only through its buttons or
     * an outside touch.
     */
    private void setPrivacyDialog() {
        VipPrivacyDialog dialog = new VipPrivacyDialog(context, result ->{
            if (result == 1) {
                isAgree = true;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
            } else {
                isAgree = false;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
            }
        });
        new XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }



    /**
     * Asks the server for a WeChat prepay order for productId and, on code 200 with order data,
     * passes its fields to startWeChatPay. Other codes and errors show nothing; the payment
     * outcome itself arrives later through getPayEvent.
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
                    public void onNext(BaseBean<WxPayHomeBean> wxPayHomeBeanBaseBean) {
                        if (wxPayHomeBeanBaseBean.getCode() == 200) {
                            // A 200 response without nested order data is treated as a failure to
                            // start and shows a warning.
                            if (wxPayHomeBeanBaseBean.getData().data != null) {
                                WxPayHomeBean.WxPayBean data =  wxPayHomeBeanBaseBean.getData().data;
                                startWeChatPay(data.appid,data.partnerid,data.prepayid,data.noncestr,data.timestamp,data.sign);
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
//    EventBus通信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayEvent(MessageEvent event) {
        // Runs on the main thread for each MessageEvent posted while attached; only the two WeChat
        // result codes are acted on. Success reports to the listener and dismisses, while failure
        // keeps the sheet open and offers a retry through VipRetentionDialog.
        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_SUCCESS")) {
            listener.payListener(true);
            dismiss();
        }

        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_FAIL")) {
            VipRetentionDialog dialog = new VipRetentionDialog(context, isReyPay ->{
                if (isReyPay) {
                    selectPaymentDialog();
                }
            });
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
        }


    }


    /**
     * Builds a PayReq from the server's order fields plus a fixed package value and sends it to
     * the WeChat app; if the API is null or WeChat is not installed, a toast is shown and nothing
     * is sent.
     */
    public void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // 创建IWXAPI对象
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 判断微信是否已安装
        if (api != null && api.isWXAppInstalled()) {
            // 创建支付请求对象PayReq
            PayReq request = new PayReq();

            // 设置应用ID、商户号、预支付交易会话ID、随机字符串、时间戳、签名
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            // 调用微信支付接口
            api.sendReq(request);
        }else{
            Toast.makeText(context,"微信未安装",Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Tag that lets mHandler recognise the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map is
     * handed to mHandler for main-thread handling. Returns early with a warning if the Alipay app
     * package is not found.
     */
    private void startAlipay(String orderInfo) {

        if (!isAlipayInstalled(context)) {
            ToastUtil.toastWarning("未安装支付宝");
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Bound to the main looper, so handleAlipayResult can update views and show dialogs.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // 处理支付结果
                handleAlipayResult((Map<String, String>) msg.obj);
            }
        }
    };

    /**
     * Only resultStatus 9000 counts as success; any other status, including a missing one, shows
     * the retention dialog and also posts a paySuccess MyEventBus event.
     */
    private void handleAlipayResult(Map<String, String> result) {
        String resultStatus = result.get("resultStatus");
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功
            listener.payListener(true);
            dismiss();
        } else {
            VipRetentionDialog dialog = new VipRetentionDialog(context, isReyPay ->{
                if (isReyPay) {
                    selectPaymentDialog();
                }
            });
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
            EventBus.getDefault().post(new MyEventBus("paySuccess"));
        }
    }

    /**
     * Detects the Alipay app by package name; NameNotFoundException means it is absent.
     */
    public boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Sends an order request carrying the encrypted uid, device info, app id, product id and
     * product name; on success the returned order string goes to startAlipay. Errors show the
     * exception text as a toast, and unsuccessful responses show nothing.
     */
    private void requestZFB() {
        VipZFBDataBean vipZFBDataBean = new VipZFBDataBean(belvaRiaUId,
                belvaRiaDeviceInfo,
                "YOUR_ALIPAY_APP_ID",
                String.valueOf(productId),
                productName,
                "支付宝app",
                0);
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
                    public void onNext(BaseBean<VipZFBReturnBean> baseBeanBaseBean) {
                        if (baseBeanBaseBean.success()) {
                            String data = baseBeanBaseBean.getData().getData();
                            startAlipay(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Back press dismisses and posts finishMid, as the close button does, before letting the base
     * class handle the key.
     */
    @Override
    protected boolean onBackPressed() {
        dismiss();
        EventBus.getDefault().post(new MyEventBus("finishMid"));
        return super.onBackPressed();
    }


    /**
     * Slides the image linearly over 1000 ms from 0 to the layout width minus the image width
     * minus a 70 px margin, visible only while moving. For a 1000 px layout and a 200 px image it
     * travels 730 px. The runnable restarts it every 2800 ms, so the image is hidden about 1800 ms
     * between runs.
     */
    private void startSlidingAnimation(int mWith) {
        Handler handler = new Handler(Looper.getMainLooper());
        final ObjectAnimator animator = ObjectAnimator.ofFloat(dialogVipImage, "translationX",0, mWith - dialogVipImage.getWidth() - 70);
        animator.setDuration(1000); // 动画持续时间（毫秒）
        animator.setInterpolator(new LinearInterpolator()); // 设置插值器
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                dialogVipImage.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                dialogVipImage.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // 使用 Handler 每隔一段时间重新启动动画
        handler.post(new Runnable() {
            @Override
            public void run() {
                animator.start(); // 启动动画
                handler.postDelayed(this, 2800); // 间隔时间（毫秒）
            }
        });
    }



}
