/*
 * Runs a VIP membership purchase screen: it shows the user's VIP status and a product list, lets
 * the user pick a product and accept the agreement, then pays through WeChat or Alipay. initView
 * wires the views, starts a repeating slide animation and fires two RxJava requests through
 * RetrofitUtil that work on the IO thread and deliver results on the main thread. The fields
 * productId, productName and payPrice hold the current selection; the product list, the adapter
 * callback and the payment requests all read or write them. Alipay runs on a worker thread and
 * reports back through mHandler, while WeChat outcomes arrive as EventBus events in dealEvent.
 * Both paths finish the screen on success or offer a retention dialog on failure, and the EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.branetro.common.vip;

import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.bean.VipZFBDataBean;
import com.branetro.common.bean.VipZFBReturnBean;
import com.branetro.common.bean.WxPayHomeBean;
import com.branetro.common.dialog.VipPayHintDialog;
import com.branetro.common.dialog.VipPrivacyDialog;
import com.branetro.common.dialog.VipRetentionDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AppManageUtils;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.vip.adapter.VipDetailAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipDetailActivity extends AbsActivity {

    /**
     * Tags Alipay result messages posted to mHandler; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Gates the purchase button together with isAgreePrivacy; it starts false, so the user must
     * tick the box or confirm the privacy dialog before paying.
     */
    private boolean isAgree = false;
    private VipDetailAdapter vipDetailAdapter ;
    private TextView vipTextHint;
    /**
     * productId, productName and payPrice start at 0, null and 0.0 until getVipProductList
     * preselects the first product or the adapter reports a selection.
     */
    private int productId;
    /**
     * Set to 1 when the checkbox is ticked and to 2 when it is unticked; setDialog copies whatever
     * value the privacy dialog returns. The button requires exactly 1.
     */
    private int isAgreePrivacy = 1;
    private String productName;
    private double payPrice;
    /**
     * Built once in initView from the device info and the user's UID, then sent with the VIP
     * status request and both payment order requests.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    private ImageView vipImage;
    private ImageView vipLogo;
    private ImageView vipAgreeImage;
    private RelativeLayout vipImageLayout;
    public List<String> list = new ArrayList<>();
    /**
     * Kept as a field so onDestroy can cancel a slide that is still running.
     */
    private ObjectAnimator animator;


    @Override
    protected int initLayout() {
        return R.layout.activity_vip_detail_new;
    }

    @Override
    protected void initView() {
        // Registered first so dealEvent can receive the WeChat payment result events for as long
        // as the screen lives.
        EventBus.getDefault().register(this);
        AppManageUtils.addActivity(this, getClass());
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This second status-bar colour call overrides the white set above, so the bar ends up
        // transparent with the dark icons requested by LIGHT_STATUS_BAR.
        getWindow().setStatusBarColor(getColor(R.color.trans));
        onShowBar(R.color.color_1A1A1F, false);

        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/SourceHanSansTC-Medium.otf");
        RelativeLayout vipBottomBtn = findViewById(R.id.vip_bottom_btn);
        TextView  detailVipTitle = findViewById(R.id.detail_vip_title);//标题
        detailVipTitle.setTypeface(tf);
        RelativeLayout titleLayout = findViewById(R.id.title_layout);
        RelativeLayout backTitle = findViewById(R.id.back_title_layout);
        vipTextHint = findViewById(R.id.vip_text_hint);
        TextView vipUserName = findViewById(R.id.vip_user_name);
        TextView vipAgree1 = findViewById(R.id.vip_agree_text_one);
        TextView vipAgree2 = findViewById(R.id.vip_agree_text_two);
        TextView vipAgree3 = findViewById(R.id.vip_agree_text_three);
        ImageView vipUserHead = findViewById(R.id.vip_user_head);
        vipLogo = findViewById(R.id.vip_logo);
        vipAgreeImage = findViewById(R.id.vip_agree_image);
        vipImageLayout = findViewById(R.id.vip_image_layout);
        vipImage = findViewById(R.id.vip_image);
        // Deferred with post until layout has run, because getWidth returns 0 before the view is
        // measured and the slide distance would come out wrong.
        vipImageLayout.post(()->{
            int width = vipImageLayout.getWidth();
            startSlidingAnimation(width);
        });
        vipUserName.setText(UserMsgBean.getInstance().getNickName());
        GlideUtil.loadRoundAvatar(this,UserMsgBean.getInstance().getAvatar(),vipUserHead);
        vipAgree1.setOnClickListener((view)->{
            setDialog();
        });
        vipAgree2.setOnClickListener((view)->{
            setDialog();
        });
        vipAgree3.setOnClickListener((view)->{
            setDialog();
        });
        // Flips both agreement flags together so the button check sees a consistent pair: tick
        // gives true and 1, untick gives false and 2.
        vipAgreeImage.setOnClickListener((view) -> {
            if (isAgree){
                isAgree = false;
                isAgreePrivacy = 2;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
            }else {
                isAgree = true;
                isAgreePrivacy = 1;
                vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
            }
        });
        backTitle.setOnClickListener(v->finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        vipDetailAdapter = new VipDetailAdapter(this,null);
        recyclerView.setAdapter(vipDetailAdapter);
        // Overwrites the first-item default that getVipProductList set, so the next payment
        // request uses whichever product the user tapped last.
        vipDetailAdapter.setOnItemSelectListener(new VipDetailAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, VipProductBean bean) {
                VipDetailActivity.this.productId = bean.productId;
                VipDetailActivity.this.productName = bean.productName;
                VipDetailActivity.this.payPrice = bean.price;
            }
        });

        vipBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rejections show the same warning; the payment chooser opens only when
                // isAgree is true and isAgreePrivacy equals 1.
                if (!isAgree){
                    ToastUtil.toastWarning("请阅读并同意会员协议");
                    return;
                }
                if (isAgreePrivacy == 1){
                    selectPaymentDialog();
                }else {
                    ToastUtil.toastWarning("请阅读并同意会员协议");
                }
            }
        });

        // The encrypted UID and device info are computed once here. The status and product
        // requests then run concurrently, and their results may arrive in either order.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        BelvaRia_2.decryptUID(belvaRiaDeviceInfo,belvaRiaUId);
        getUserVipData(belvaRiaUId,belvaRiaDeviceInfo);
        getVipProductList();
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    /**
     * Opens the agreement dialog. A returned value of 1 ticks the box and sets isAgree; any other
     * value unticks it, and the raw value is stored in isAgreePrivacy.
     */
    private void setDialog(){
        VipPrivacyDialog vipPrivacyDialog = new VipPrivacyDialog(this, new VipPrivacyDialog.VipPrivacyDialogListener() {
            @Override
            public void onSureListener(int showText) {
                VipDetailActivity.this.isAgreePrivacy = showText;
                if (showText == 1){
                    isAgree = true;
                    vipAgreeImage.setImageResource(R.mipmap.icon_vip_agree);
                }else {
                    isAgree = false;
                    vipAgreeImage.setImageResource(R.mipmap.icon_vip_no_agree);
                }
            }
        });
        new XPopup.Builder(this)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(vipPrivacyDialog)
                .show();
    }

    /**
     * 展示支付方式弹窗选择方式
     */
    private void selectPaymentDialog(){
        // Hands the current payPrice to the chooser. A choice of 1 requests a WeChat order, and
        // any other value goes to Alipay.
        VipPayHintDialog vipPayHintDialog = new VipPayHintDialog(this, payPrice, new VipPayHintDialog.VipPayHintDialogListener() {
            @Override
            public void onSureListener(int showText) {
                if (showText == 1){
                    requestWxPay();
                }else {
                    requestZFB();
                }
            }
        });
        new XPopup.Builder(this)
                .hasBlurBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(vipPayHintDialog)
                .show();
    }

    /**
     * 请求支付宝
     */
    private void requestZFB(){
        // Sends the product id as a string, alongside the encrypted UID, device info and product
        // name, to obtain a signed Alipay order string.
        VipZFBDataBean bean = new VipZFBDataBean(belvaRiaUId,belvaRiaDeviceInfo,"YOUR_ALIPAY_APP_ID",
                String.valueOf(productId),productName,"支付宝app",0);
        RetrofitUtil.getInstance().getApi().getZFBPayOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VipZFBReturnBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<VipZFBReturnBean> bean) {
                        // Only a successful response reaches startAlipay; the order string sits
                        // one level down, inside the returned bean's own data.
                        if (bean.success()){
                            String data = bean.getData().getData();
                            startAlipay(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parse failures surface as a warning toast showing the
                        // exception text.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户vip信息及开通时间
     */
    public void getUserVipData(String UId, String tokenVipDeviceInfo) {
        BelvaRia_2.decryptUID(UId, tokenVipDeviceInfo);
        RetrofitUtil.getInstance().getApi().getUserVipData(UId, tokenVipDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<UserVipData> userVipDataBaseBean) {
                        UserVipData data = userVipDataBaseBean.getData();
                        // A VIP user sees the expiry date and the selected logo; everyone else
                        // sees the upsell text and the default logo.
                        if (data.vip) {
                            vipTextHint.setText("会员有效期至 " + data.vipExpireDate);
                            vipLogo.setImageResource(R.mipmap.icon_vip_select_vip);
                        } else {
                            vipTextHint.setText("开通VIP，解锁全部特权");
                            vipLogo.setImageResource(R.mipmap.icon_vip_default_vip);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 获取充值列表
     */
    private void getVipProductList(){
        RetrofitUtil.getInstance().getApi().getVipProductList(1,"0",
                        1,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseListBean<VipProductBean> vipProductBeanBaseListBean) {
                        // The list sits in a nested data field. A null or empty list leaves both
                        // the adapter and the current selection untouched.
                        List<VipProductBean> data = vipProductBeanBaseListBean.data.data;
                        if (data != null && data.size() > 0){
                            vipDetailAdapter.setNewData(data);
                            // Preselects the first product so the purchase button works even if
                            // the user never taps an item.
                            VipDetailActivity.this.productName = data.get(0).productName;
                            productId = data.get(0).productId;
                            payPrice = data.get(0).price;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 弹起微信支付后
     */
    private void requestWxPay(){
        RetrofitUtil.getInstance().getApi().getWxPayOrder(belvaRiaUId,belvaRiaDeviceInfo,String.valueOf(productId))
.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WxPayHomeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<WxPayHomeBean> wxPayHomeBeanBaseBean) {
                        // A WeChat launch needs both code 200 and a non-null payload; with 200 and
                        // no payload the user gets a failure toast, and any other code changes
                        // nothing on screen.
                        if (wxPayHomeBeanBaseBean.getCode() == 200){
                            if (wxPayHomeBeanBaseBean.getData().data != null){
                                WxPayHomeBean.WxPayBean data = wxPayHomeBeanBaseBean.getData().data;
                                // The six server-signed fields are passed through unchanged,
                                // because the WeChat SDK checks them against the signature.
                                startWeChatPay(data.appid,data.partnerid,data.prepayid,data.noncestr,data.timestamp,data.sign);
                            }else {
                                ToastUtil.toastWarning("发起支付失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 微信支付
     */
    public void startWeChatPay(String appId,String partnerId,String prepayId,String nonceStr,String timeStamp, String sign) {
        // WeChat must be installed; otherwise a short toast is shown and no request is sent.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            Toast.makeText(this,"微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq request = new PayReq();
        request.appId = appId;//你的微信appid
        request.partnerId = partnerId;//商户号
        request.prepayId =prepayId;//预支付交易会话ID
        request.packageValue = "Sign=WXPay";//扩展字段,这里暂填写固定值Sign=WXPay
        request.nonceStr =nonceStr;//随机字符串，不长于32位
        request.timeStamp = timeStamp;//时间戳
        request.sign = sign;//签名
        // sendReq only hands off to WeChat. dealEvent later reacts to the WeChat success and fail
        // event codes.
        wxApi.sendReq(request);
    }

    /**
     * 调用支付宝支付
     */
    private void startAlipay(String orderInfo){
        // Checks for the Alipay app before starting the pay thread; if it is missing, the user
        // gets a warning toast and nothing else happens.
        boolean alipayInstalled = isAlipayInstalled(this);
        if (!alipayInstalled){
            ToastUtil.toastWarning("未安装支付宝");
            return;
        }
        // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread rather
        // than the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipDetailActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                // The result map is sent to mHandler because finishing the activity and showing
                // dialogs must happen on the main thread.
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
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
     * message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SDK_PAY_FLAG){
                @SuppressWarnings("unchecked")
                Map<String,String> result = (Map<String, String>) msg.obj;
                handleAlipayResult(result);
            }

        }
    };

    /**
     * 处理支付宝回调响应
     */
    private void handleAlipayResult(Map<String,String> result){
        // Only resultStatus 9000 counts as success; any other status, or a missing one, opens the
        // retention dialog.
        String resultStatus = result.get("resultStatus");
        if (TextUtils.equals(resultStatus,"9000")){
            // WeChat success in dealEvent posts this same code, so listeners see a single success
            // code for both payment channels.
            EventBus.getDefault().post(new MessageEvent("MessageEvent_PAY_ALI_SUCCESS"));
            finish();
        }else {
            payFailDialog();
        }
    }

    /**
     * 付款失败弹窗挽留
     */
    private void payFailDialog(){
        // If the user chooses to retry (true), the payment chooser reopens with the current
        // selection; false simply closes the dialog.
        VipRetentionDialog vipRetentionDialog = new VipRetentionDialog(this, new VipRetentionDialog.VipRetentionDialogListener() {
            @Override
            public void isReyPayListener(boolean showText) {
                if (showText){
                    selectPaymentDialog();
                }
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(vipRetentionDialog)
                .show();
    }

    /**
     * 判断是否安装支付宝
     */
    public boolean isAlipayInstalled(Context ctx) {
        // getPackageInfo throws NameNotFoundException when the Alipay package is absent, and that
        // exception is the only path to false.
        PackageManager packageManager = ctx.getPackageManager();
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 微信支付
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        // Calls super first so base-class event handling still runs before the payment codes are
        // checked.
        super.dealEvent(event);
        // The two code checks are independent: success posts the shared success code and finishes,
        // while failure offers a retry.
        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_SUCCESS")){
            EventBus.getDefault().post(new MessageEvent("MessageEvent_PAY_ALI_SUCCESS"));
            finish();
        }
        if (event.getCodes().equals("MessageEvent_PAY_WECHAT_FAIL")){
            payFailDialog();
        }
    }

    /**
     * Slides vipImage from 0 to width minus its own width minus 80 pixels over 1000 ms, showing it
     * only while moving. For example, a 1000 px layout with a 200 px image ends at 720 px.
     */
    private void startSlidingAnimation(int width) {
        Handler handler = new Handler(Looper.getMainLooper());
        // vipImage's width is read here, inside the same post as the layout width, so both values
        // are measured.
        animator = ObjectAnimator.ofFloat(vipImage, "translationX", 0f, width - vipImage.getWidth() - 80);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                vipImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                vipImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Restarts the slide every 2800 ms, which after the 1000 ms run leaves it hidden for about
        // 1800 ms each cycle.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // stop repeating once the activity is gone
                if (isDestroyed()) {
                    return;
                }
                // start restarts the animator from translation 0 each cycle, so every pass begins
                // at the left edge.
                animator.start();
                handler.postDelayed(this, 2800);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a slide in progress so the animator no longer updates vipImage after teardown; the
        // repost loop then ends at its next isDestroyed check.
        if (animator != null && animator.isRunning()){
            animator.cancel();
        }
        // Unregisters to match the register call in initView, so no further payment events reach
        // this closed screen.
        EventBus.getDefault().unregister(this);
    }
}
