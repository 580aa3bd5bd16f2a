/*
 * Shows the state of one trial application, chosen by the "id" intent extra, and lets the user
 * confirm receipt of the goods. loadDatas asks NewWelfareFragmentPImpl for the campaign; replies
 * come back to getResponse, tagged with a method name, which parses them with Gson and hands
 * successful campaign data to setdata to choose a status and fill product and address views.
 * onCreate fixes the call order: bind views, initUI, addListeners creates the presenter,
 * initCoponent creates the loading dialog, and loadDatas uses both. The loading dialog and
 * llRemarkStatusTotal visibility are the state shared between sending a request and handling its
 * response.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.RemarkBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.StringUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.customview.CustomReDialogView;
import com.fenranex.mup004.view.impl.welfare.MyCanyuActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;

import org.json.JSONException;

/**
 * Implementing ResponseCallbackNew is what lets the presenter created with this as callback
 * deliver results to getResponse.
 */
public class RemarkStatusActivity extends BaseActivity implements ResponseCallbackNew {
    /**
     * The bound fields are package-visible because the generated binder assigns them directly.
     */
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_remark_top_title)
    LinearLayout llRemarkTopTitle;
    @Bind(R.id.tv_remark_status)
    TextView tvRemarkStatus;
    @Bind(R.id.tv_remark_status_se)
    TextView tvRemarkStatusSe;
    @Bind(R.id.remark_address_name)
    TextView remarkAddressName;
    @Bind(R.id.remark_address_telephone)
    TextView remarkAddressTelephone;
    @Bind(R.id.remark_address)
    TextView remarkAddress;
    @Bind(R.id.ll_remark_adr)
    LinearLayout llRemarkAdr;
    @Bind(R.id.img_remark_card)
    RoundImageView imgRemarkCard;
    @Bind(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @Bind(R.id.tv_confirm_price)
    TextView tvConfirmPrice;
    @Bind(R.id.btn_remark_status)
    Button btnRemarkStatus;
    @Bind(R.id.ll_remark_status)
    LinearLayout llRemarkStatus;
    @Bind(R.id.rl_remark_already)
    RelativeLayout rlRemarkAlready;
    @Bind(R.id.ll_first_view)
    LinearLayout llFirstView;
    @Bind(R.id.ll_remark_second_view)
    LinearLayout llRemarkSecondView;
    @Bind(R.id.remark_need_explain)
    LinearLayout remarkNeedExplain;
    @Bind(R.id.btn_remark_more_welf)
    Button btnRemarkMoreWelf;
    @Bind(R.id.ll_remark_status_total)
    LinearLayout llRemarkStatusTotal;
    @Bind(R.id.tv_remark_try_method)
    TextView tvRemarkTryMethod;
    /**
     * This stays null until initCoponent runs; every use checks for null first.
     */
    private LoadingDialogUntil loadingDialogUntil;
    /**
     * uid is taken from shared preferences and id from the intent in loadDatas; both feed the
     * campaign and receipt requests.
     */
    private String uid = "";
    private String id = "";
    private final String TAG = RemarkStatusActivity.class.getSimpleName();;
    SharedPreferencesUtil sp;

    private void initCoponent() {
        // This runs after addListeners and before loadDatas, so the dialog exists by the time
        // loadDatas shows it.
        loadingDialogUntil = new LoadingDialogUntil(this, true,"加载中");
    }
    private NewWelfareFragmentPImpl welfareFragmentP;
    /**
     * Loads an image URL into the view, showing loading_1 until it is ready, caching the fetched
     * source data on disk and skipping the fade animation. The anonymous target only delegates to
     * super.
     */
    private void setGlide(String s, ImageView imageview, Context context) {
        Glide.with(context).load(s).placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(new DrawableImageViewTarget(imageview) {
            @Override
            public void onResourceReady(Drawable glideDrawable, Transition<? super Drawable> glideAnimation) {
                super.onResourceReady(glideDrawable, glideAnimation);
            }
        });


    }
    /**
     * The checks run in order and the first match wins. For example, a pushTime still in the
     * future yields the under-review text even when isWin is 0. Product, price and address are
     * filled after the chain whichever branch matched.
     */
    @SuppressLint("SetTextI18n")
    private void setdata(BaseDataBean<RemarkBean> bean){
        // convert2long parses pushTime with TIME_FORMAT. A positive difference from the current
        // time means the push moment has not yet come.
        if (SimpleDateUtil.convert2long(bean.getData().getData().getCampaign().getPushTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis()>0) {
            tvRemarkStatus.setText("申请审核中");
            tvRemarkStatusSe.setText("审核结果请留意个人中心消息-通知，或查看“我的试用”列表");
        }else if (bean.getData().getData().getMysetting().getIsWin() == 0) {
            tvRemarkStatus.setText("申请未通过");
            tvRemarkStatusSe.setText(StringUtils.getDescription("申请未通过"));
        } else if (bean.getData().getData().getCampaign().getState() == 0) {
            tvRemarkStatus.setText("待发货");
            tvRemarkStatusSe.setText(StringUtils.getDescription("待发货"));
        } else if (bean.getData().getData().getMysetting().getIsReceipt()) {
            // When an evaluation already exists, the earlier step views are swapped for the
            // rlRemarkAlready panel and the more-welfare button. INVISIBLE keeps
            // tvRemarkTryMethod's space in the layout.
            if (bean.getData().getData().getMysetting().getIsEvaluation()) {
                rlRemarkAlready.setVisibility(View.VISIBLE);
                llFirstView.setVisibility(View.GONE);
                llRemarkSecondView.setVisibility(View.GONE);
                remarkNeedExplain.setVisibility(View.GONE);
                btnRemarkStatus.setVisibility(View.GONE);
                btnRemarkMoreWelf.setVisibility(View.VISIBLE);
                tvRemarkTryMethod.setVisibility(View.INVISIBLE);
            }else {
                if (SimpleDateUtil.convert2long(bean.getData().getData().getCampaign().getEvaluationTime(), SimpleDateUtil.TIME_FORMAT) - SimpleDateUtil.curTimeMillis()>0) {

                } else {
                    // The overdue status is set only once the evaluation deadline is not after the
                    // current time.
                    tvRemarkStatus.setText("逾期未测评");
                    tvRemarkStatusSe.setText(StringUtils.getDescription("逾期未测评"));
                }


            }
        } else {
            // Only this awaiting-receipt branch reveals llRemarkStatus and the confirm-receipt
            // button, which initUI hid.
            tvRemarkStatus.setText("待收货");
            tvRemarkStatusSe.setText(StringUtils.getDescription("待收货"));
            llRemarkStatus.setVisibility(View.VISIBLE);
            btnRemarkStatus.setVisibility(View.VISIBLE);
        }
        // The strike-through style on this text comes from initUI, so the price shows crossed out.
        tvConfirmPrice.setText("商品价 ￥"+bean.getData().getData().getCampaign().getProductJson().getPrice());
        setGlide(bean.getData().getData().getCampaign().getProductJson().getImage(),imgRemarkCard,this);
        // Brand and product names are joined with no separator.
        tvConfirmTitle.setText(bean.getData().getData().getCampaign().getProductJson().getBrandCName() +
                bean.getData().getData().getCampaign().getProductJson().getProductCName());
        remarkAddressName.setText(bean.getData().getData().getAddress().getAddressNickName());
        remarkAddressTelephone.setText(bean.getData().getData().getAddress().getAddressMobile());
        // Province, city, area and detail are concatenated directly into one line.
        remarkAddress.setText(bean.getData().getData().getAddress().getAddressProvince()
                +bean.getData().getData().getAddress().getAddressCity()
                +bean.getData().getData().getAddress().getAddressArea()
                +bean.getData().getData().getAddress().getAddressDetail());
    }
    @Override
    public void addListeners() {
    // The presenter gets this activity as both context and callback. It must exist before
    // loadDatas calls getAppCampaign.
    welfareFragmentP = new NewWelfareFragmentPImpl(this,this);
    }

    /**
     * 状态栏沉浸
     */
    private void setStatusTransparent() {
        // ImmersionBar sizes statusBarView to sit under the system status bar.
        ImmersionBar.with(this).statusBarView(statusBarView).init();
    }

    @Override
    public void getResponse(String response, String method) throws JSONException {
        // This runs for every method before dispatch. The content is revealed only when the dialog
        // was showing, which is the case after loadDatas or a receipt confirmation.
        if (loadingDialogUntil != null &&loadingDialogUntil.isShowing()) {
            loadingDialogUntil.dismiss();
            llRemarkStatusTotal.setVisibility(View.VISIBLE);
        }
        switch (method){
            case "AppCampaign":
                NewLogUtils.getNewLogUtils().e(TAG,response);
                try {
                    // The TypeToken keeps the generic RemarkBean parameter so Gson builds the
                    // nested data; the result is cast back to the generic type.
                    BaseDataBean<RemarkBean> bean = (BaseDataBean<RemarkBean>) GsonUtil.GsonTypeToBean(response, new TypeToken<BaseDataBean<RemarkBean>>() {}.getType());
                    // On an unsuccessful reply, only errmsg is logged and the views keep their
                    // layout defaults.
                    if (bean.isSuccess()) {
                        setdata(bean);
                    }
                    else {
                        NewLogUtils.getNewLogUtils().e(TAG,bean.getErrmsg());
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown inside setdata while walking nested
                    // fields, hides the content again and shows a failure toast.
                    llRemarkStatusTotal.setVisibility(View.INVISIBLE);
                    CusToastUtil.fail(RemarkStatusActivity.this,"加载失败");
                    NewLogUtils.getNewLogUtils().e(TAG,"json解析异常:      "+e.getMessage());
                }
                break;
            case "RecieveGoods":
                NewLogUtils.getNewLogUtils().e(TAG+"/"+method,response);
                try {
                    // The raw BaseDataBean is enough here because only the success flag is read.
                    BaseDataBean  bean = GsonUtil.GsonToBean(response, BaseDataBean.class);
                    if (bean.isSuccess()) {
                        // The next screen receives the same campaign id this activity was opened
                        // with.
                        Intent intent = new Intent(RemarkStatusActivity.this,RemarkNeedActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                        // Both this activity and any open MyCanyuActivity are closed through
                        // ActivityManager after the next screen starts.
                        finish();
                        ActivityManager.getAppInstance().finishActivity(MyCanyuActivity.class);
                    }
                }
             catch (Exception e) {
                CusToastUtil.fail(RemarkStatusActivity.this,"加载失败");
                NewLogUtils.getNewLogUtils().e(TAG+"/"+method,"json解析异常:      "+e.getMessage());
            }
            default:
                break;
        }
    }

    @Override
    public void initUI() {
        setStatusTransparent();
        // The 3dp corner radius is converted to pixels for the current screen density.
        imgRemarkCard.setCorners(ScreenUtil.dip2px(this, 3));
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint flags already set on the view.
        tvConfirmPrice.setPaintFlags(tvConfirmPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This stays hidden until setdata reaches its awaiting-receipt branch.
        llRemarkStatus.setVisibility(View.GONE);
    }

    @Override
    public void loadDatas() {
        sp = new SharedPreferencesUtil(this);
        // When no UID is stored, uid becomes "-1", and that value is still sent with the requests.
        uid = sp.get("UID", "-1").toString();
        id = getIntent().getStringExtra("id");
        // With a missing or empty id, no request is made and no dialog is shown, so the screen
        // keeps its layout defaults.
        if (id != null && !id.equals("")) {
            welfareFragmentP.getAppCampaign(id + "", uid);
            if (loadingDialogUntil != null) {
                loadingDialogUntil.show();
                // The content is hidden until getResponse dismisses the dialog.
                llRemarkStatusTotal.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * These ids match the three views given click listeners in the binder.
     */
    @OnClick({R.id.back, R.id.btn_remark_status,R.id.btn_remark_more_welf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_remark_status:
                // The dialog is shown before its text and listeners are set. Its exit button
                // confirms and its cancel button only closes it.
                final CustomReDialogView custonIosDialogView = new CustomReDialogView(this);
                custonIosDialogView.show();
                custonIosDialogView.setTv("请确认您已收到该商品，确认后直接进入待测评状态");
                custonIosDialogView.setTitle("是否确认收货？");
                custonIosDialogView.setBtnText("");
                custonIosDialogView.setOnExitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skipping the call while the loading dialog is showing stops a second
                        // receipt request from being sent while one is pending.
                        if (loadingDialogUntil != null && !loadingDialogUntil.isShowing()) {
                            loadingDialogUntil.show();
                            welfareFragmentP.reciept(uid,id);
                        }
                        custonIosDialogView.dismiss();
                    }
                });
                custonIosDialogView.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        custonIosDialogView.dismiss();
                    }
                });
                break;
            case R.id.btn_remark_more_welf:
                // Leaves this screen and also closes any open MyCanyuActivity.
                onBackPressed();
                ActivityManager.getAppInstance().finishActivity(MyCanyuActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must come before initUI, which
        // reads bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_status);
        ButterKnife.bind(this);
        initUI();
        addListeners();
        initCoponent();
        loadDatas();
    }

}
