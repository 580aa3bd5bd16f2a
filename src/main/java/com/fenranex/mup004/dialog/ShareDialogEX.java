/*
 * Shows a bottom share sheet and sends prepared content to QQ, Qzone, WeChat chat or timeline, or
 * a separate weibo share screen, and also offers report, delete, edit, copy-link and collect
 * actions. Callers pick flags through a constructor, then call one of the content setters, which
 * fills one shareBean per target based on the host activity's class and publishes the weibo bean
 * on the MyApplication singleton. onCreate inflates the layout, initUI finds the views, and
 * addListeners routes every tap to onClick. onClick passes each tap through a static 2.5 s
 * debounce, a network check and the global canClick flag, then dispatches by view id to shareToQQ,
 * shareToWX or a presenter. Results come back through TencentShareListenter and the presenter
 * callbacks, which show toasts, report to ShareActivityCallBack, post EventBus events and request
 * share points through addPoint.
 */
package com.fenranex.mup004.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.WBShareActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.shareBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.event.ClosefAnitionEvent;
import com.fenranex.mup004.event.FreshTiesiEvent;
import com.fenranex.mup004.event.HomeShareEvent;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.kt.DeleteSuccessEvent;
import com.fenranex.mup004.kt.ProductJsonData;
import com.fenranex.mup004.kt.Tag;
import com.fenranex.mup004.kt.VideoDetailBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleBrandDetailPre;
import com.fenranex.mup004.presenter.impl.home.ModuleBrandDetailPreImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.network.HttpJudgeUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.beauty.Information_DetailActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.myprofile.ReportActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享dialog
 */

@Deprecated
public class ShareDialogEX extends BaseDialog implements View.OnClickListener, ResponseCallback, DialogInterface.OnCancelListener {
    /**
     * Target codes passed to shareToQQ and shareToWX and matched in their switches: QQ and Qzone
     * go through shareToQQ, WX and WX_circle through shareToWX. Because they are compile-time
     * constants they can be used as case labels.
     */
    private final int QQ = 0;
    private final int Qzone = 1;
    private final int WX = 2;
    private final int WX_circle = 3;
    private final int joinActivity = 0;
    private final int PHOTO_TYPE = 0;
    private final int VIDEO_TYPE = 1;
    /**
     * Context given to every constructor; used for toasts, starting activities, reading
     * preferences and creating the QQ and WeChat SDK objects.
     */
    private Context mContext;
    private LinearLayout layout_qq;
    private LinearLayout layout_qzone;
    private LinearLayout layout_weixin;
    private LinearLayout layout_weixin_circle;
    private LinearLayout layout_sina;
    private LinearLayout layout_share_delete;
    private LinearLayout layout_share_edit;
    private LinearLayout layout_share_link;
    /**
     * Spacer rows whose visibility only setShareContentVideo changes, to fill the gaps left by
     * hidden action buttons.
     */
    private LinearLayout space_share_ll;
    private LinearLayout space_share_lls;
    private LinearLayout space_share_llt;
    LinearLayout delete;
    LinearLayout share_reportLayout;
    LinearLayout report;
    private RelativeLayout layout_shareDialog;
    private LinearLayout layout_btns;
    private TextView btn_back;
    private TextView btn_collect;
    private ImageView btn_arror_cancle;
    private TextView btn_cancle;
    /**
     * Host activity handed to the QQ SDK calls and tested with instanceof by the content setters
     * to choose share text. The keyNo constructors fill it by casting the context, which throws
     * ClassCastException for a non-Activity context; every content setter overwrites it.
     */
    private Activity activity;
    /**
     * Receives "cancel" for every tap that passes the debounce, "dismiss" on every dismiss(), and
     * "successed", "cancel" from the QQ listener, so one share can report several strings in a
     * row.
     */
    private ShareActivityCallBack callback;
    private String Activity_type;
    private String urlImage;
    /**
     * "0" for a make-up photo and "1" for a make-up video; shareToQQ and shareToWX switch on it
     * only while isMakeUp is true. The web content setters reset it to "". A switch on a null
     * String throws NullPointerException, so the make-up setter must receive a non-null type.
     */
    private String makeUp_type;
    private String isActivityShow = "-1";
    private String isEditShow = "";
    /**
     * One bean per share target, null until a content setter runs; onClick shows the "network"
     * toast when the bean for the tapped target is still null. The make-up photo setter leaves
     * shareContent_qzone untouched.
     */
    private shareBean shareContent_weixin;
    private shareBean shareContent_weixin_circle;
    private shareBean shareContent_qq;
    private shareBean shareContent_weibo;
    private shareBean shareContent_qzone;
    /**
     * Collect state from the collect constructor; a collect tap while not collected sends
     * collectType and relateID to collectLike, and getResponse keeps this flag in step with the
     * server.
     */
    private boolean isCollected = false;
    private String collectType;
    private String relateID;
    private RelativeLayout rlCancle;
    private TextView dividing_line_cancle;
    private MyProfileFraPImpl myProfileFraPre;
    private CollectionCallBackListener collectionBack;
    private shareMakeUpCallBack makeUpCallBack;
    boolean isReport = false;
    boolean isTitle = false;
    private String ID;
    /**
     * Caller's type tag: "上妆" turns on the staggered button animation in show() and makes a
     * background tap toggle the dialog; "首页关注" makes the close paths post HomeShareEvent instead
     * of ClosefAnitionEvent.
     */
    private String mType = "其他";//类型
    /**
     * Gates the points request for non-make-up Qzone and WeChat shares; only the seven-argument
     * setShareContent changes it. The QQ web share and the QQ success listener call addPoint
     * without checking it.
     */
    private boolean addPoint = true;
    /**
     * Only initUI reads it, to choose between INVISIBLE and GONE for the cancel button.
     */
    private boolean isViewDismissFlag;
    /**
     * Turned on only by the make-up setShareContent(Activity, String, String, String); nothing in
     * this class sets it back to false, so later web content still takes the make-up branches of
     * onClick, shareToQQ and shareToWX.
     */
    private boolean isMakeUp = false;
    /**
     * Back does not go through super, so the dialog is dismissed rather than cancelled and
     * onCancel never runs; this method therefore posts the close event itself when isAnimition is
     * set, and lets a make-up host show its own UI again.
     */
    @Override
    public void onBackPressed() {
        dismiss();
        if (makeUpCallBack != null) {
            makeUpCallBack.showMakeUp();
        }
      if (isAnimition){
          NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
          if (mType.equals("首页关注")){
              EventBus.getDefault().post(new HomeShareEvent());
          }else {
              EventBus.getDefault().post(new ClosefAnitionEvent());
          }
      }
    }
    private TextView prompt_share;
    private LinearLayout layout_menu;
    /**
     * CollectID returned by the collect responses; stays "0" until one of them arrives.
     */
    private String collectID = "0";
    /**
     * Set false when a collect tap starts and set true again only by the "collectLike" and
     * "removeCollectLike" responses, so a second collect tap is ignored while a request is
     * pending.
     */
    private boolean canCollect = true;
    /**
     * True for every constructor except (Context, int); it chooses dialog_share_ex over
     * dialog_share_start and decides whether share taps close the sheet.
     */
    private boolean alignBottom = true;
    private LinearLayout ll_share_seview;

    /**
     * Key of the post that the delete actions send to the presenters.
     */
    String keyNo;

    /**
     * The only constructor that clears alignBottom, which makes onCreate inflate
     * dialog_share_start and initUI hide the prompt and the cancel button.
     */
    public ShareDialogEX(Context context, int resLayout) {
        super(context, resLayout);
        this.mContext = context;
        this.alignBottom = false;
    }
    public ShareDialogEX(Context context , int resLayout , String type){
        super(context, resLayout);
        this.mContext = context;
        this.mType = type;
    }
    public ShareDialogEX(Context context , int resLayout , String type , boolean isViewDismissFlag){
        super(context, resLayout);
        this.mContext = context;
        this.mType = type;
        this.isViewDismissFlag = isViewDismissFlag;
    }
    public ShareDialogEX(Context context , int resLayout , String type , String isActivityShow){
        super(context, resLayout);
        this.isActivityShow = isActivityShow;
        this.mContext = context;
        this.mType = type;
    }

    /**
     * Collect variant: the collect state is logged here and later drives the collect button
     * through onClick and getResponse.
     */
    public ShareDialogEX(Context context, int resLayout, String type, boolean isCollected, String collectType, String relateID) {
        super(context, resLayout);
        this.mContext = context;
        this.mType = type;
        this.isCollected = isCollected;
        this.collectType = collectType;
        this.relateID = relateID;
        LogUtil.b_Log().i("isCollected::"+isCollected);
        LogUtil.b_Log().i("relateID::"+relateID);
    }

    /**
     * These constructors pass no layout to the base class; onCreate still calls setContentView, so
     * the layout used is decided there.
     */
    public ShareDialogEX(Context context, String type, boolean isReport, boolean isTitle) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.isReport = isReport;
        this.isTitle = isTitle;
    }
    public ShareDialogEX(Context context, String type, boolean isReport, boolean isTitle,String keyNo) {
        super(context);
        activity = (Activity) context;
        this.mContext = context;
        this.mType = type;
        this.isReport = isReport;
        this.isTitle = isTitle;
        this.keyNo = keyNo;
    }
    public ShareDialogEX(Context context, String type, boolean isReport, boolean isTitle,String keyNo,String isEditShow) {
        super(context);
        activity = (Activity) context;
        this.mContext = context;
        this.mType = type;
        this.isReport = isReport;
        this.isTitle = isTitle;
        this.keyNo = keyNo;
        this.isEditShow = isEditShow;
    }
    /**
     * Controls share_reportLayout in the content setters; initUI hides that row first, so it
     * appears only once a setter runs.
     */
    boolean isShowView =true;
    public ShareDialogEX(Context context, String type, boolean isReport, boolean isTitle,String keyNo,boolean isShowView) {
        super(context);
        activity = (Activity) context;
        this.mContext = context;
        this.mType = type;
        this.isReport = isReport;
        this.isTitle = isTitle;
        this.keyNo = keyNo;
        this.isShowView = isShowView;
    }
    /**
     * Animation mode: the window is not dimmed, QQ and WeChat taps keep the sheet open, and every
     * close path posts an event so the host can end its own animation.
     */
    boolean isAnimition = false;
    public ShareDialogEX(Context context, String type, boolean isReport, boolean isTitle,String keyNo,boolean isShowView,boolean isAnimition) {
        super(context);
        activity = (Activity) context;
        this.mContext = context;
        this.mType = type;
        this.isReport = isReport;
        this.isTitle = isTitle;
        this.keyNo = keyNo;
        this.isShowView = isShowView;
        this.isAnimition = isAnimition;
    }
    /**
     * Created in loadData and used by the delete case of onClick; a delete tap therefore needs
     * onCreate to have run first. The loading dialog is built lazily on the first delete tap and
     * reused.
     */
    ModuleBrandDetailPre moduleBrandDetailPre;
    LoadingDialogUntil loading;
    /**
     * The layout must be set before the window is configured and before initUI looks up views;
     * initUI must run before addListeners because it creates myProfileFraPre, which addListeners
     * registers a callback on. Both show() and create() run this once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (alignBottom) {
            setContentView(R.layout.dialog_share_ex);
        } else {
            setContentView(R.layout.dialog_share_start);
        }
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        // No dimming in animation mode keeps the host's animation visible behind the sheet;
        // otherwise the background is darkened by half.
        if (isAnimition){
            window.setDimAmount(0);
        }else {
            window.setDimAmount(0.5f);
        }
         // The transparent window background lets the rounded drawable on layout_shareDialog show
         // through, and the full-width, wrap-content size makes the sheet span the screen bottom.
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initUI();
        addListeners();
        loadData();
    }
    /**
     * Looks up every view onClick and the setters use and sets their starting visibility. Outside
     * touches cancel the dialog, which runs onCancel, while back goes through onBackPressed.
     */
    @Override
    public void initUI() {
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        layout_shareDialog = (RelativeLayout) findViewById(R.id.layout_shareDialog_makeup);
        share_reportLayout = (LinearLayout) findViewById(R.id.share_reportLayout);
        report = (LinearLayout) findViewById(R.id.layout_share_report);
        delete = (LinearLayout) findViewById(R.id.layout_share_delete);

        space_share_ll = (LinearLayout) findViewById(R.id.space_share_ll);
        space_share_lls = (LinearLayout) findViewById(R.id.space_share_lls);
        space_share_llt = (LinearLayout) findViewById(R.id.space_share_llt);
        layout_menu = (LinearLayout) findViewById(R.id.layout_menu_sharedialogex);
        ll_share_seview = (LinearLayout) findViewById(R.id.ll_share_seview);
       // Hidden here; the content setters show it again depending on isShowView.
       share_reportLayout.setVisibility(View.GONE);
        if (isReport){
            layout_shareDialog.setBackgroundResource(R.drawable.bg_round_1);
        }else {
            layout_shareDialog.setBackgroundResource(R.drawable.bg_round_1);
        }
        myProfileFraPre = new MyProfileFraPImpl(mContext);
        layout_btns = (LinearLayout) findViewById(R.id.layout_btn_shareDialog_makeup);
        btn_back = (TextView) findViewById(R.id.btn_back_sharedialogex);
        prompt_share = (TextView) findViewById(R.id.prompt_sharedialogex);
        if (isTitle){
            prompt_share.setVisibility(View.GONE);
        }else {
            prompt_share.setVisibility(View.GONE);
        }

        // This second lookup replaces the value set a few lines above, so layout_btns ends up as
        // layout_btns_sharedialogex.
        layout_btns = (LinearLayout) findViewById(R.id.layout_btns_sharedialogex);
        layout_weixin = (LinearLayout) findViewById(R.id.layout_share_weixin);
        layout_weixin_circle = (LinearLayout) findViewById(R.id.layout_share_weixin_circle);
        layout_sina = (LinearLayout) findViewById(R.id.layout_share_sina);
        layout_qq = (LinearLayout) findViewById(R.id.layout_share_qq);
        layout_qzone = (LinearLayout) findViewById(R.id.layout_share_qzone);
        ImageView imageview_share_qzone = (ImageView) findViewById(R.id.imageview_share_qzone);
        TextView textview_share_qzone = (TextView) findViewById(R.id.text_share_qzone);
        btn_collect = (TextView) findViewById(R.id.collect_sharedialogex);
        btn_cancle = (TextView) findViewById(R.id.cancel_sharedialogex);
        btn_arror_cancle = (ImageView) findViewById(R.id.btn_arror_cancle_sharedialogex);
        dividing_line_cancle = (TextView) findViewById(R.id.dividing_sharedialogex);
        layout_share_delete = (LinearLayout) findViewById(R.id.layout_share_delete);
        layout_share_link = (LinearLayout) findViewById(R.id.layout_share_link);
        layout_share_edit = (LinearLayout) findViewById(R.id.layout_share_edit);
        if (isViewDismissFlag){
            btn_cancle.setVisibility(View.INVISIBLE);
        }else {
            btn_cancle.setVisibility(View.GONE);
        }
        if (StringUntil.isEmpty(keyNo)){
            dividing_line_cancle.setVisibility(View.VISIBLE);
        }else {
            dividing_line_cancle.setVisibility(View.VISIBLE);
        }
        btn_arror_cancle.setVisibility(View.GONE);

        // Whatever initUI chose above, the cancel button ends up VISIBLE here unless the start
        // layout hides it again below.
        rlCancle = (RelativeLayout) findViewById(R.id.rl_cancle);
        rlCancle.setVisibility(View.GONE);
        btn_cancle.setVisibility(View.VISIBLE);
        // For any type other than "上妆" the menu row is shown and the collect button hidden; the
        // Qzone icon and label come out the same either way.
        if ("上妆".equals(mType)) {
            imageview_share_qzone.setImageResource(R.drawable.icon_qzone);
            textview_share_qzone.setText("QQ空间");
        } else {
            if ("收藏".equals(mType)) {
                btn_collect.setVisibility(View.GONE);
            } else {
                btn_collect.setVisibility(View.GONE);
            }
            prompt_share.setVisibility(View.GONE);
            layout_menu.setVisibility(View.VISIBLE);
            imageview_share_qzone.setImageResource(R.drawable.icon_qzone);
            textview_share_qzone.setText("QQ空间");
        }
        // The start layout never shows the prompt or the cancel button.
        if (!alignBottom) {
            prompt_share.setVisibility(View.GONE);
            btn_cancle.setVisibility(View.GONE);
        }
    }

    /**
     * Sends every tap to onClick and the profile presenter's results to getResponse. delete and
     * layout_share_delete are the same view, and setShareContentVideo, setShareContent1 and
     * setonclickWeixLister can later replace listeners set here, after which those taps skip
     * onClick and its gates.
     */
    @Override
    public void addListeners() {
        report.setOnClickListener(this);
        delete.setOnClickListener(this);
        myProfileFraPre.setResponseCallback(this);
        layout_shareDialog.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        btn_arror_cancle.setOnClickListener(this);
        layout_share_delete.setOnClickListener(this);
        layout_share_edit.setOnClickListener(this);
        layout_btns.setOnClickListener(this);
        layout_qq.setOnClickListener(this);
        layout_weixin.setOnClickListener(this);
        layout_weixin_circle.setOnClickListener(this);
        layout_sina.setOnClickListener(this);
        layout_qzone.setOnClickListener(this);
    }
    /**
     * Hooks up the presenter used by the delete case of onClick. The "onDeteltTie" result is a
     * Boolean: true dismisses the sheet and finishes the host activity, false only shows a toast.
     * The callback dismisses loading, which exists because the delete tap created it before
     * sending the request.
     */
    private void loadData() {
        setOnCancelListener(this);
        ImageView imageview_share_sina = (ImageView) findViewById(R.id.imageview_share_sina);
        moduleBrandDetailPre=new ModuleBrandDetailPreImpl(mContext);
        moduleBrandDetailPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object result, String action) throws JSONException {
                switch (action){
                    case "onDeteltTie":
                        loading.dismiss();
                        if ((boolean) result){
                            dismiss();
                            com.fenranex.mup004.util.ToastUtil.showToast("删除成功！");
                            activity.finish();
                        }else {
                            com.fenranex.mup004.util.ToastUtil.showToast("删除失败！");
                        }
                        break;
                    // Shows the presenter's failure text; the loading dialog is not dismissed on
                    // this path.
                    case "fail1":
                        com.fenranex.mup004.util.ToastUtil.showToast(result.toString());
                }
            }

        });

    }

    /**
     * Posts UID, InfoID and Pop=1 with the stored token as a header to the share endpoint on the
     * shared OkHttp client, asynchronously. The InfoID held by MyApplication is taken and cleared
     * in one go: after setInfoID("123") the first call sends 123 and a second call right after
     * sends "-1". The UID falls back to "-1" when none is stored.
     */
    public static void addPoint(Context context) {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
        String infoID = "-1";
        String uid = sp.get("UID", "-1").toString();
        String token = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        String currentInfoID = MyApplication.getInstance().getInfoID();
        // Clearing here makes each stored InfoID count for one request only; shareToWX reads it
        // before calling this method for that reason.
        MyApplication.getInstance().setInfoID("");
        if (!StringUntil.isEmpty(currentInfoID)) {
            infoID = currentInfoID;
        }
        LogUtil.b_Log().d("分享的infoida=" + infoID);
        FormBody body = new FormBody.Builder().add("UID", uid).add("InfoID", infoID).add("Pop", "1").build();
        Request request = new Request.Builder().addHeader("ZaldeviaToken", token).url(Constant_url.Share).post(body).build();
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.b_Log().d("获得积分失败： " + e.getMessage());
                BCusToastUtils.fail(context, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, which also closes it; the result is only logged.
                String result = response.body().string();
                LogUtil.b_Log().d("获得积分成功： " + result);
            }
        });
    }

    /**
     * Static, so it is shared by every instance in the process: a tap on one sheet also debounces
     * a tap on another sheet opened within 2.5 s.
     */
    private static long lastClickTime;

    // 2.5 秒内的再次点击视为重复点击
    public static boolean checkDoubleClick() {
        // Only an accepted tap stores its time, so repeated rejected taps do not stretch the
        // window. Example: accepted at 10000 ms, a tap at 11000 gives 10000 >= 8500 and is
        // rejected; a tap at 12600 gives 10000 >= 10100 false, is accepted and stored.
        long time = System.currentTimeMillis();

        if (lastClickTime >= time - 2500) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
    /**
     * Taps pass the debounce, then reach the caller's callback and the animation close, and only
     * then the network and canClick checks, so in animation mode any accepted tap closes the sheet
     * even when the action itself is dropped offline.
     */
    @Override
    public void onClick(View v) {
        if (checkDoubleClick()) {
            LogUtil.b_Log().d("重复点击");
            return;
        }else {
            LogUtil.b_Log().d("未重复点击");
        }
        // Every accepted tap reports "cancel" first, before the action is known, so a listener
        // that later gets "successed" has already seen "cancel".
        if (callback != null) {
            callback.onComplete("cancel");
        }
        if (isAnimition){
            dismiss();
            NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
            if (mType.equals("首页关注")){
                EventBus.getDefault().post(new HomeShareEvent());
            }else {
                EventBus.getDefault().post(new ClosefAnitionEvent());
            }
        }
        LogUtil.b_Log().d("111111single_canClick::" + MyApplication.getInstance().canClick);
        // Offline taps and taps made while canClick is false are dropped without a message;
        // canClick is set false by a background tap and set true again by show(), the share
        // methods and the QQ listener.
        if (!HttpJudgeUtil.isNetworkConnected(mContext)) {
            return;
        } else if (!MyApplication.getInstance().canClick) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_arror_cancle_sharedialogex:
                dismiss();
                break;
            // A tap on the sheet background blocks further taps through canClick until show() or a
            // share resets it. For "上妆" the tap toggles the dialog, otherwise it closes it and
            // asks a make-up host to show its own UI.
            case R.id.layout_shareDialog_makeup:
                MyApplication.getInstance().setCanClick(false);
                if ("上妆".equals(mType)) {
                    if (isShowing()) {
                        if (isAnimition){
                            NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
                            if (mType.equals("首页关注")){
                                EventBus.getDefault().post(new HomeShareEvent());
                            }else {
                                EventBus.getDefault().post(new ClosefAnitionEvent());
                            }
                        }
                        dismiss();
                    } else {
                        show();
                    }
                } else {
                    if (isAnimition){
                        NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
                        if (mType.equals("首页关注")){
                            EventBus.getDefault().post(new HomeShareEvent());
                        }else {
                            EventBus.getDefault().post(new ClosefAnitionEvent());
                        }
                    }
                    dismiss();
                    if (makeUpCallBack != null) {
                        makeUpCallBack.showMakeUp();
                    }
                }
                break;
            case R.id.btn_back_sharedialogex:
                dismiss();
                if (makeUpCallBack!=null){
                    makeUpCallBack.showMakeUp();
                }

                break;
            case R.id.cancel_sharedialogex:
                dismiss();
                if (isAnimition){
                    NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
                    if (mType.equals("首页关注")){
                        EventBus.getDefault().post(new HomeShareEvent());
                    }else {
                        EventBus.getDefault().post(new ClosefAnitionEvent());
                    }
                }
                break;
            // The sheet is dismissed before the report screen starts, so it is not left open
            // behind it.
            case R.id.layout_share_report:
                Intent intent =new Intent(mContext, ReportActivity.class);
                dismiss();
                mContext.startActivity(intent);
                break;
            // Only reached while the listener from addListeners is in place; the delete result
            // arrives in the callback set up in loadData, which hides the loading dialog.
            case R.id.layout_share_delete:
                if (loading==null){
                    loading = new LoadingDialogUntil(mContext, true, "正在加载");
                }
                loading.show();
                moduleBrandDetailPre.onDeteltTie(keyNo);
                break;
            // When video data is present and the first item is of type 2, its fields are copied
            // into the PostDataBean singleton after clearing it; the edit screen opens in any case
            // with isEditOut set.
            case R.id.layout_share_edit:
                if (videoDetailBean!=null){
                    if (videoDetailBean.getData().getData().get(0).getType()==2){
                        Log.d("XX", "视频地址"+videoDetailBean.getData().getData().get(0).getVideo()+"title" + videoDetailBean.getData().getData().get(0).getTitle());
                        PostDataBean.getInstance().clearData();
                        PostDataBean.getInstance().setPicList(videoDetailBean.getData().getData().get(0).getVideo());
                        PostDataBean.getInstance().setTitle(videoDetailBean.getData().getData().get(0).getTitle());
                        PostDataBean.getInstance().setVideoCoverImg(videoDetailBean.getData().getData().get(0).getInfoImg());

                        PostDataBean.getInstance().tieInfoId=""+videoDetailBean.getData().getData().get(0).getID();
                        // isStartProduct is false only when CampaignID is 1: CampaignID 1 gives
                        // false, CampaignID 0 or 5 gives true.
                        PostDataBean.getInstance().isStartProduct=(videoDetailBean.getData().getData().get(0).getCampaignID()==1?false:true);
                        try {
                            // The content field is a JSON array string; only the "content" key of
                            // its first element is used, and a parse failure is printed while the
                            // product and tag copying below still run.
                            JSONArray jsonArray=new JSONArray(videoDetailBean.getData().getData().get(0).getContent());
                            JSONObject jsonchild=new JSONObject(jsonArray.get(0).toString());
                            String content=jsonchild.getString("content");
                            Log.d("XX", "onResourceReady: "+content);
                            PostDataBean.getInstance().setContent(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        for (ProductJsonData productJsonData:videoDetailBean.getData().getData().get(0).getProductJson()){
                            // The brand shown is the Chinese name, or the English name when the
                            // Chinese one is empty; each product is added with a trailing 0.
                            PostDataBean.getInstance().setProduct(productJsonData.getId(), productJsonData.getProductImg(), !TextUtils.isEmpty(productJsonData.getBrandCName())?productJsonData.getBrandCName():productJsonData.getBrandEName(), productJsonData.getProductcname(), productJsonData.getProductno(), productJsonData.getScore(),0);
                        }
                        for (Tag topicTag:videoDetailBean.getData().getData().get(0).getTagList()){
                            PostDataBean.getInstance().setTopic(topicTag.getID(), topicTag.getTag());
                        }
                    }
                }
                PostDataBean.getInstance().isEditOut=true;
                ActUtil.startEditPostActivity();

                if (isShowing()) {
                    dismiss();
                }

                break;
            case R.id.layout_share_qq:
                LogUtil.b_Log().d("11111share_qqcanClick::" + MyApplication.getInstance().canClick);
                // Only the bottom layout closes on a QQ tap, and not in make-up or animation mode;
                // in those modes the sheet stays open while the share runs.
                if (!isMakeUp && alignBottom&&!isAnimition) {
                    dismiss();
                }
                LogUtil.b_Log().d("111111share_shareContent_qq::" + shareContent_qq);
                if (shareContent_qq != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    // The app must be installed before the SDK is called; otherwise only a toast
                    // appears. The non-make-up Qzone branch below calls shareToQQ without this
                    // check.
                    if (!SystemUtil.isInstall(mContext, "com.tencent.mobileqq")) {
                        ToastUtil.makeText(mContext, "请先去安装QQ");
                    } else {
                        shareToQQ(QQ);
                    }
                } else {
                    LogUtil.b_Log().d("111111share_ToastUtil::" + shareContent_qq);
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");

                }
                break;
            // The make-up branch does not test shareContent_qzone because the photo case of
            // shareToQQ reads shareContent_qq, which the photo setter fills; the video case reads
            // shareContent_qzone, which the video setter fills.
            case R.id.layout_share_qzone:
                if (isMakeUp) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    if (!SystemUtil.isInstall(mContext, "com.tencent.mobileqq")) {
                        ToastUtil.makeText(mContext, "请先去安装QQ");
                    } else {
                        shareToQQ(Qzone);
                    }
                } else {
                    if (alignBottom&&!isAnimition) {
                        dismiss();
                    }
                    if (shareContent_qzone != null) {
                        MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                        shareToQQ(Qzone);
                    } else {
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                    }
                }
                break;
            // Same pattern as QQ: close the sheet only in the plain bottom layout, require the
            // target bean, then require the WeChat package before calling shareToWX.
            case R.id.layout_share_weixin:
                if (!isMakeUp && alignBottom&&!isAnimition) {
                    dismiss();
                }
                if (shareContent_weixin != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    if (!SystemUtil.isInstall(mContext, "com.tencent.mm")) {
                        ToastUtil.makeText(mContext, "请先去安装微信");
                    } else {
                        shareToWX(WX);
                    }
                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }
                break;
            case R.id.layout_share_weixin_circle:
                if (!isMakeUp && alignBottom&&!isAnimition) {
                    dismiss();
                }
                if (shareContent_weixin_circle != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    if (!SystemUtil.isInstall(mContext, "com.tencent.mm")) {
                        ToastUtil.makeText(mContext, "请先去安装微信");
                    } else {
                        shareToWX(WX_circle);
                    }
                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }
                break;
            // A stored UID of "-1" means no user is logged in, so the login screen opens instead.
            // The UID value is cast to String, so the preference must hold a string.
            case R.id.collect_sharedialogex:
                String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");
                if (canCollect) {
                    canCollect = false;
                    if ("-1".equals(uid)) {
                        ToastUtil.makeText(mContext, "先登录哦");
                        Intent intent_login = new Intent(mContext, ModuleLoginActivity1.class);
                        mContext.startActivity(intent_login);

                        dismiss();
                    } else {
                        // collectLike sends the request; its result comes back in getResponse
                        // under "collectLike", which updates isCollected, collectID and the button
                        // text and sets canClick back.
                        if (!isCollected) {
                            myProfileFraPre.collectLike(collectType, relateID);
                        } else {
                            if (!"0".equals(collectID)) {

                            }
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Unblocks taps first, then builds the SDK Bundle for the chosen target. In make-up mode it
     * shares the local image at shareContent_qq.imageUrl, or for a QQ video falls back to the
     * system share sheet; otherwise it shares a web link built from the QQ or Qzone bean. Results
     * arrive in TencentShareListenter.
     */
    private void shareToQQ(int type) {
        MyApplication.getInstance().setCanClick(true);
        // A new SDK instance is created for each share with the app id and this dialog's context.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        Bundle params = new Bundle();
        switch (type) {
            case QQ:
                if (isMakeUp) {
                    switch (makeUp_type) {
                        case "0":
                            params.putInt("req_type", 5);
                            params.putString("imageLocalUrl", shareContent_qq.imageUrl);
                            params.putString("appName", "美的你");
                            mTencent.shareToQQ(activity, params, TencentShareListenter);
                            break;
                        case "1":
                            // QQ video goes through the system chooser pinned to a matching QQ
                            // activity, not the SDK, so TencentShareListenter is not called for
                            // it.
                            shareVideo("tencent.mobileqq");
                            break;
                    }
                } else {
                    // Unlike the Qzone and WeChat paths, the QQ web share always requests points,
                    // and the success listener requests them again; the second request sends
                    // InfoID "-1" because this one already cleared the stored id.
                    addPoint(mContext);
                    params.putInt("req_type", 1);
                    params.putString("title", shareContent_qq.title);
                    params.putString("summary", shareContent_qq.description);
                    params.putString("targetUrl", shareContent_qq.targetUrl);
                    params.putString("imageUrl", shareContent_qq.imageUrl);
                    params.putString("appName", "美的你");
                    mTencent.shareToQQ(activity, params, TencentShareListenter);
                }
                break;
            case Qzone:
                if (isMakeUp) {
                    switch (makeUp_type) {
                        case "0":
                            params.putInt("req_type", 5);
                            params.putString("imageLocalUrl", shareContent_qq.imageUrl);
                            params.putString("appName", "美的你");
                            mTencent.shareToQQ(activity, params, TencentShareListenter);
                            break;
                        case "1":
                            // Qzone video is published from the local file path held by
                            // MyApplication, with the Qzone bean's text and image list; any
                            // exception is only logged.
                            try {
                                params.putInt("req_type", 4);
                                params.putString("title", shareContent_qzone.title);
                                params.putString("summary", shareContent_qzone.description);
                                params.putString("videoPath", MyApplication.getInstance().getPostVideoPath());
                                params.putStringArrayList("imageUrl", shareContent_qzone.imageList);
                                mTencent.publishToQzone(activity, params, TencentShareListenter);
                            } catch (Exception e) {
                                LogUtil.b_Log().d("11111share_e::" + e.getMessage());
                            }
                            break;
                    }
                } else {
                    if (addPoint) {
                        addPoint(mContext);
                    }
                    params.putInt("req_type", 1);
                    params.putString("title", shareContent_qzone.title);
                    params.putString("summary", shareContent_qzone.description);
                    params.putString("targetUrl", shareContent_qzone.targetUrl);
                    params.putStringArrayList("imageUrl", shareContent_qzone.imageList);
                    mTencent.shareToQzone(activity, params, TencentShareListenter);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Shared by every QQ and Qzone SDK call. Each outcome sets canClick true again so the sheet
     * accepts taps; error and cancel report "cancel", success reports "successed".
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onError(UiError uiError) {
            MyApplication.getInstance().setCanClick(true);
            String str = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage
                    + " errdetail=" + uiError.errorDetail;
            LogUtil.b_Log().i("errmsg::" + str);
            CusToastUtil.getToast().ToastShow(mContext, R.drawable.error, "分享失败");
            if (callback != null) {
                callback.onComplete("cancel");
            }


        }

        @Override
        public void onCancel() {
            MyApplication.getInstance().setCanClick(true);
            ToastUtil.makeText(mContext, "分享取消了");
            if (callback != null) {
                callback.onComplete("cancel");

            }
        }

        @Override
        public void onComplete(Object response) {
            LogUtil.b_Log().i("111111share_::");
            MyApplication.getInstance().setCanClick(true);
            CusToastUtil.getToast().ToastShow(mContext, R.drawable.success, "分享成功");
            if (callback != null) {
                callback.onComplete("successed");
            }
            // Posted sticky, so a subscriber that registers after this point still receives the
            // success event.
            EventBus.getDefault().postSticky(new ShareSucessEvent(true));
            //分享成功后加积分
            MyApplication.getInstance().setShowAddress(true);
            // Points are requested here regardless of the addPoint flag, using the application
            // context, which outlives this dialog.
            addPoint(mContext.getApplicationContext());

        }
    };

    private void shareVideo(String PackageName) {
        boolean isShell = true;
        MyApplication.getInstance().setCanClick(true);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        List<ResolveInfo> resInfo = mContext.getPackageManager().queryIntentActivities(intent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo.packageName.toLowerCase().contains(PackageName)
                        || activityInfo.name.toLowerCase().contains(PackageName)) {
                    LogUtil.b_Log().d("分享的视频地址：" + MyApplication.getInstance().getPostVideoPath());
                    intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                    intent.putExtra(Intent.EXTRA_TEXT, "分享我的唯美视频，不服来辩!");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MyApplication.getInstance().getPostVideoPath())));
                    // Pinning the package limits the chooser to that one app.
                    intent.setPackage(activityInfo.packageName);
                    isShell = true;
                    break;
                } else {
                    isShell = false;
                }
            }
            if (!isShell) {
                return;
            }
            mContext.startActivity(Intent.createChooser(intent, "分享"));
        }
    }


    /**
     * Make-up entry point: type "0" is a photo and "1" a video, and videoUrl is a local path in
     * both cases (the photo path is decoded by getPicBitmap in shareToWX and passed as a local
     * image to QQ). It turns on isMakeUp and records share type "2" and the type string on
     * MyApplication.
     */
    public void setShareContent(Activity ac, String type, String videoUrl, String id) {
        MyApplication.getInstance().setShareType("2");
        MyApplication.getInstance().setShareID(type);
        isMakeUp = true;
        this.makeUp_type = type;
        this.ID = id;
        this.activity = ac;
        File sdCardDir = Environment.getExternalStorageDirectory();
        LogUtil.b_Log().d("路径1：" + videoUrl);
        switch (type) {
            // For a photo the Qzone bean is left as it was; the Qzone tap then shares through
            // shareContent_qq.
            case "0": //化妆图片
                Activity_type = "MakeUp_PHOTO";
                shareContent_weixin = new shareBean();
                shareContent_weixin.imageUrl = videoUrl;

                shareContent_weixin_circle = new shareBean();
                shareContent_weixin_circle.imageUrl = videoUrl;

                shareContent_qq = new shareBean();
                shareContent_qq.imageUrl = videoUrl;

                shareContent_weibo = new shareBean();
                shareContent_weibo.imageUrl = videoUrl;
                break;
            // For a video every target bean gets the path, and the Qzone bean also gets the fixed
            // title and description that publishToQzone sends.
            case "1"://化妆视频

                try {
                    Activity_type = "MakeUp_VIDEO";

                    shareContent_weixin_circle = new shareBean();
                    shareContent_weixin_circle.videoUrl = videoUrl;
                    LogUtil.b_Log().d("11111share_weixin_circle::" + shareContent_weixin_circle.videoUrl);

                    shareContent_weibo = new shareBean();
                    shareContent_weibo.videoUrl = videoUrl;

                    shareContent_weixin = new shareBean();
                    shareContent_weixin.videoUrl = videoUrl;

                    shareContent_qq = new shareBean();
                    shareContent_qq.videoUrl = videoUrl;

                    shareContent_qzone = new shareBean();
                    shareContent_qzone.videoUrl = videoUrl;
                    shareContent_qzone.title = "快来赞我的新视频，剪辑小白也能玩。分享来自“美的你”，一个神奇的AR试妆新体验！";
                    shareContent_qzone.description = "快来赞我的新视频，剪辑小白也能玩。分享来自“美的你”，一个神奇的AR试妆新体验！";
                } catch (Exception e) {
                    LogUtil.b_Log().d("11111share_e::" + e.getMessage());
                }

                break;
        }
        // The weibo bean is published even when type matched neither case, in which case it keeps
        // whatever value it had before, possibly null.
        MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
    }

    /**
     * Same as the six-argument variant below, plus the addPoint flag, which gates the point
     * request for Qzone and WeChat web shares. It touches views found in initUI, so it creates
     * the dialog first when it has not been shown yet. The report row follows isShowView, which is
     * true unless a constructor cleared it.
     */
    public void setShareContent(Activity activity, String[] content, String weburl, String urlImage, String id, String UID,boolean addPoint) {
        create();
        makeUp_type = "";
        this.addPoint = addPoint;
        share_reportLayout.setVisibility(isShowView?View.VISIBLE:View.GONE);
        this.activity = activity;
        LogUtil.b_Log().i("activity::" + activity+"  weburl="+weburl);
        String weixin_title = null;
        String weixin_description = null;
        String weixin_cicle_content = null;
        String weibo_title = null;
        String targetUrl = null;
        String qq_title = null;
        String qq_description = null;
        String qzone_title = null;
        String qzone_description = null;
        String weinbo_description = "";
        targetUrl = weburl;
        this.ID = id;

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
        String uid = sharedPreferencesUtil.get("UID", "-1").toString();

        // A null UID is compared as "", which never equals a stored UID. Example: stored "42" and
        // UID "42" hides report and leaves delete as it is; UID "7" hides delete and shows report.
        if (uid.equals(UID==null?"":UID)){
            report.setVisibility(View.GONE);
        }else {
            delete.setVisibility(View.GONE);
            report.setVisibility(View.VISIBLE);
        }
        // Detail pages need content to hold at least a title and a description, content[0] and
        // content[1]; a shorter array throws ArrayIndexOutOfBoundsException. The first "share=no&"
        // is stripped from the link, so "a?share=no&id=5" becomes "a?id=5".
        if (activity instanceof Information_DetailActivity) {
            MyApplication.getInstance().setShareType("2");
            MyApplication.getInstance().setShareID(id);
            Activity_type = "ShareInfo";
            if (weburl != null && weburl.contains("share=no&")) {
                weburl = weburl.replace("share=no&", "");
            }
            weixin_title = content[0];
            weixin_description = content[1];
            weixin_cicle_content = weixin_title;
            weibo_title = content[0];
            targetUrl = weburl;
            qq_title = weixin_title;
            qq_description = weixin_description;
            qzone_title = weixin_cicle_content;
            qzone_description = weixin_description;
            weinbo_description = content[0] + "，分享来自#美的你App#——" + weburl + "，安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (activity instanceof HtmlActivity) {
            Activity_type = "ShareApp";
            targetUrl = "https://app.qq.com/#id=detail&appid=YOUR_QQ_APP_ID";
            weixin_title = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weixin_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weixin_cicle_content = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weibo_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            qzone_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qzone_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weinbo_description = "看我在【美的你】发现了哪些好东西？想邀请你去看看☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (activity instanceof NativeHomeNewNewActivity) {
            Activity_type = "NativeHomeActivity";
            if (weburl != null && weburl.contains("&share=no")) {
                weburl = weburl.replace("&share=no", "");
            }
            targetUrl = weburl;
            weinbo_description = "我在【美的你】APP看到一个超赞的宝贝：" + content[0] + weburl + ",查看上妆效果，来美的你试妆吧！安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
            qq_description = "分享来自【美的你】，一个有魔力的美妆APP";
            weixin_cicle_content = "我正在看个超赞的宝贝：" + content[0] + "。想看试用效果，来美的你吧！";
            weixin_title = content[0];
            weibo_title = "分享一个很赞的宝贝：" + content[0];
            qq_title = content[0];
            qzone_description = "想看试用效果，来【美的你】APP吧！";
            qzone_title = "分享一个很赞的宝贝：" + content[0];
            weixin_description = "分享来自【美的你】，一个有魔力的美妆APP";
        }
        LogUtil.b_Log().i("activity::" + activity);
        if (activity instanceof HtmlActivity) {
            this.urlImage = "http://static.example/icon.png";
        } else {
            this.urlImage = urlImage;
        }
        // For a host of any other class every title and description stays null, the target is the
        // raw weburl and the weibo description is "". The circle bean uses one text for both title
        // and description, and Qzone takes its image as a one-item list.
        shareContent_weixin = new shareBean();
        shareContent_weixin.title = weixin_title;
        shareContent_weixin.description = weixin_description;
        shareContent_weixin.imageUrl = this.urlImage;
        shareContent_weixin.targetUrl = targetUrl;

        shareContent_weixin_circle = new shareBean();
        shareContent_weixin_circle.title = weixin_cicle_content;
        shareContent_weixin_circle.description = weixin_cicle_content;
        shareContent_weixin_circle.imageUrl = this.urlImage;
        shareContent_weixin_circle.targetUrl = targetUrl;

        shareContent_qq = new shareBean();
        shareContent_qq.title = qq_title;
        shareContent_qq.description = qq_description;
        shareContent_qq.imageUrl = this.urlImage;
        shareContent_qq.targetUrl = targetUrl;

        shareContent_qzone = new shareBean();
        shareContent_qzone.title = qzone_title;
        shareContent_qzone.description = qzone_description;
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(this.urlImage);
        shareContent_qzone.imageList = imgUrl;
        shareContent_qzone.targetUrl = targetUrl;

        shareContent_weibo = new shareBean();
        shareContent_weibo.title = weibo_title;
        shareContent_weibo.targetUrl = targetUrl;
        shareContent_weibo.description = weinbo_description;
        shareContent_weibo.imageUrl = this.urlImage;
        // Published on MyApplication so that screens outside this dialog can read the weibo
        // content.
        MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
    }

    /**
     * Leaves addPoint at its current value, which is true unless a seven-argument call changed it.
     * It needs the views from initUI, so it creates the dialog first when it has not been shown
     * yet (most callers set the content before show()). Content depends on the class of the
     * activity:
     */
    public void setShareContent(Activity activity, String[] content, String weburl, String urlImage, String id, String UID) {
        create();
        // Does not touch isMakeUp, so content set here is still shared through the make-up
        // branches if the make-up setter was called on this dialog earlier.
        makeUp_type = "";
        share_reportLayout.setVisibility(isShowView?View.VISIBLE:View.GONE);
        this.activity = activity;
        LogUtil.b_Log().i("activity::" + activity+"  weburl="+weburl);
        String weixin_title = null;
        String weixin_description = null;
        String weixin_cicle_content = null;
        String weibo_title = null;
        String targetUrl = null;
        String qq_title = null;
        String qq_description = null;
        String qzone_title = null;
        String qzone_description = null;
        String weinbo_description = "";
        targetUrl = weburl;
        this.ID = id;

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
        String uid = sharedPreferencesUtil.get("UID", "-1").toString();

        // Same ownership rule as the seven-argument overload: equal UIDs hide report, different or
        // null UIDs hide delete and show report.
        if (uid.equals(UID==null?"":UID)){
            report.setVisibility(View.GONE);
        }else {
            delete.setVisibility(View.GONE);
            report.setVisibility(View.VISIBLE);
        }
        // Detail hosts take title and description from content[0] and content[1] and drop
        // "share=no&" from the link before it is used as the target and inside the weibo text.
        if (activity instanceof Information_DetailActivity) {
            MyApplication.getInstance().setShareType("2");
            MyApplication.getInstance().setShareID(id);
            Activity_type = "ShareInfo";
            if (weburl != null && weburl.contains("share=no&")) {
                weburl = weburl.replace("share=no&", "");
            }
            weixin_title = content[0];
            weixin_description = content[1];
            weixin_cicle_content = weixin_title;
            weibo_title = content[0];
            targetUrl = weburl;
            qq_title = weixin_title;
            qq_description = weixin_description;
            qzone_title = weixin_cicle_content;
            qzone_description = weixin_description;
            weinbo_description = content[0] + "，分享来自#美的你App#——" + weburl + "，安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (activity instanceof HtmlActivity) {
            Activity_type = "ShareApp";
            targetUrl = "https://app.qq.com/#id=detail&appid=YOUR_QQ_APP_ID";
            weixin_title = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weixin_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weixin_cicle_content = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weibo_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            qzone_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qzone_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weinbo_description = "看我在【美的你】发现了哪些好东西？想邀请你去看看☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (activity instanceof NativeHomeNewNewActivity) {
            Activity_type = "NativeHomeActivity";
            if (weburl != null && weburl.contains("&share=no")) {
                weburl = weburl.replace("&share=no", "");
            }
            targetUrl = weburl;
            weinbo_description = "我在【美的你】APP看到一个超赞的宝贝：" + content[0] + weburl + ",查看上妆效果，来美的你试妆吧！安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
            qq_description = "分享来自【美的你】，一个有魔力的美妆APP";
            weixin_cicle_content = "我正在看个超赞的宝贝：" + content[0] + "。想看试用效果，来美的你吧！";
            weixin_title = content[0];
            weibo_title = "分享一个很赞的宝贝：" + content[0];
            qq_title = content[0];
            qzone_description = "想看试用效果，来【美的你】APP吧！";
            qzone_title = "分享一个很赞的宝贝：" + content[0];
            weixin_description = "分享来自【美的你】，一个有魔力的美妆APP";
        }
        LogUtil.b_Log().i("activity::" + activity);
        // Only the app-share host swaps the caller's image for the fixed icon; all other hosts
        // keep urlImage as given, null included.
        if (activity instanceof HtmlActivity) {
            this.urlImage = "http://static.example/icon.png";
        } else {
            this.urlImage = urlImage;
        }
        shareContent_weixin = new shareBean();
        shareContent_weixin.title = weixin_title;
        shareContent_weixin.description = weixin_description;
        shareContent_weixin.imageUrl = this.urlImage;
        shareContent_weixin.targetUrl = targetUrl;

        shareContent_weixin_circle = new shareBean();
        shareContent_weixin_circle.title = weixin_cicle_content;
        shareContent_weixin_circle.description = weixin_cicle_content;
        shareContent_weixin_circle.imageUrl = this.urlImage;
        shareContent_weixin_circle.targetUrl = targetUrl;

        shareContent_qq = new shareBean();
        shareContent_qq.title = qq_title;
        shareContent_qq.description = qq_description;
        shareContent_qq.imageUrl = this.urlImage;
        shareContent_qq.targetUrl = targetUrl;

        shareContent_qzone = new shareBean();
        shareContent_qzone.title = qzone_title;
        shareContent_qzone.description = qzone_description;
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(this.urlImage);
        shareContent_qzone.imageList = imgUrl;
        shareContent_qzone.targetUrl = targetUrl;

        shareContent_weibo = new shareBean();
        shareContent_weibo.title = weibo_title;
        shareContent_weibo.targetUrl = targetUrl;
        shareContent_weibo.description = weinbo_description;
        shareContent_weibo.imageUrl = this.urlImage;
        MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
    }

    /**
     * Unblocks taps, then sends one SendMessageToWX request. Make-up photos go out as image data,
     * make-up videos as a system share (chat) or a video object (timeline). Other content goes out
     * as a web page, or as a mini program when the video flag is set and the target is a chat. The
     * web and mini program requests are sent only after their thumbnail image finishes loading.
     */
    private void shareToWX(int type) {
        MyApplication.getInstance().setCanClick(true);
        LogUtil.b_Log().d("微信分享：type="+type+" isMakeUp="+isMakeUp+" makeUp_type="+makeUp_type);
        if (isMakeUp) {
            switch (makeUp_type) {
                case "0": //化妆图片
                    try {
                        // The picture is decoded from the local path, its image data compressed to
                        // at most 450 KiB, and the thumbnail to at most 32 KiB, the SDK's
                        // thumbnail limit.
                        Bitmap bitmap = BitmapUtil.getPicBitmap(shareContent_weixin.imageUrl);
                        WXImageObject imgObj = new WXImageObject(bitmap);
                        imgObj.imageData = BitmapUtil.compressBitmap(BitmapUtil.bitmap2Bytes(bitmap), 450 * 1024);

                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        msg.title = MyApplication.getInstance().getPostPicturePath();
                        msg.thumbData = BitmapUtil.bitmap2Bytes(bitmap);
                        if (null != msg.thumbData && msg.thumbData.length > 32 * 1024) {
                            msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "img";
                        req.message = msg;

                        // WX picks a chat and WX_circle the timeline; any other code leaves scene
                        // at the SDK default.
                        switch (type) {
                            case WX:
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case WX_circle:
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                            default:
                                break;
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A make-up video to a chat uses the system chooser; only the timeline uses
                // WXVideoObject with the bean's videoUrl.
                case "1"://化妆视频
                    switch (type) {
                        case WX:
                            shareVideo("com.tencent.mm");
                            break;
                        case WX_circle:
                            try {
                                WXVideoObject videoObject = new WXVideoObject();
                                videoObject.videoUrl = shareContent_weixin_circle.videoUrl;
                                LogUtil.b_Log().d("11111share_videoObject::" + videoObject.videoUrl);
                                LogUtil.b_Log().d("分享的视频地址：" + videoObject.videoUrl);
                                WXMediaMessage msg = new WXMediaMessage(videoObject);
                                msg.mediaObject = videoObject;
                                msg.title = "分享我的唯美视频，不服来辩!";
                                msg.description = "分享我的唯美视频，不服来辩!";
                                msg.thumbData = BitmapUtil.bitmap2Bytes(null);
                                if (null != msg.thumbData && msg.thumbData.length > 32 * 1024) {
                                    msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "video";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                api.sendReq(req);
                            } catch (Exception e) {
                                LogUtil.b_Log().d("11111share_e::" + e.getMessage());
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        } else {
            // Read before addPoint runs, because addPoint clears the stored InfoID; the mini
            // program path below needs the value.
            String infoID = MyApplication.getInstance().getInfoID();
            if (addPoint) {
                addPoint(mContext);
            }
           // Example: type WX with the video flag set shares a mini program; type WX_circle, or
           // any type with the flag clear, shares a web page.
           boolean fla =MyApplication.getInstance().isFalgVideo();
            if (type ==WX_circle|| !fla) {
                // Both scenes read shareContent_weixin's link, title and description;
                // shareContent_weixin_circle is not read on this path.
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = shareContent_weixin.targetUrl;
                final WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = webPage;
                msg.title = shareContent_weixin.title;
                msg.description = shareContent_weixin.description;
                LogUtil.b_Log().d("分享的图片" + shareContent_weixin.imageUrl);
                // The request is built and sent in onLoadingComplete, so when the image fails or
                // is cancelled nothing is sent and the user sees nothing.
                ImageLoader.getInstance().loadImage(shareContent_weixin.imageUrl, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap
                            loadedImage) {
                        // setThumbImage fills thumbData from the bitmap; anything over 32 KiB is
                        // then compressed down.
                        if (loadedImage != null) {
                            msg.setThumbImage(loadedImage);
                            if (null != msg.thumbData && msg.thumbData.length > 32 * 1024) {
                                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                            }
                        }
                        SendMessageToWX.Req webReq = new SendMessageToWX.Req();
                        webReq.message = msg;
                        webReq.transaction = "webpage";
                        switch (type) {
                            case WX:
                                webReq.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case WX_circle:
                                webReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                            default:
                                break;
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        api.sendReq(webReq);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
            } else {
                // The path opens the info page with the stored InfoID, avatar and nickname, or the
                // tryout-invite page when the target link contains "lottery_share". Nickname
                // defaults to "游客" and UID to "-1".
                String username = "YOUR_MINI_PROGRAM_ID";
                WXMiniProgramObject miniProg = new WXMiniProgramObject();
                miniProg.webpageUrl = " ";//兼容低版本的网页链接
                miniProg.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProg.userName = username;     // 小程序原始id
                String activyID = infoID;
                String avatar = "";
                String nickname = "游客";
                SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
                avatar = sp.get("Avatar", "").toString();
                nickname = sp.get("NickName", "游客").toString();
                String uid = (String) sp.get("UID", "-1");
                String cover = MyApplication.getInstance().getCover();

                String shareKind = MyApplication.getInstance().getType();
                 miniProg.path = "pages/info/info?info_id=" + activyID + "&from=app&avatar=" + avatar + "&nickname=" + nickname;
                if (shareContent_weixin.targetUrl.contains("lottery_share")){
                    miniProg.path="pages/tryout_invite/tryout_invite?id=" + activyID + "&nickname=" + nickname + "&avatar=" + avatar + "&uid=" + uid + "&type=" + shareKind;
                }
                LogUtil.b_Log().d("微信分享：pages/info/info?info_id" + activyID + "&from=app&avatar=" + avatar + "&nickname=" + nickname);

                // The cover from MyApplication becomes the thumbnail: scaled to 300 by 300,
                // JPEG-encoded by bitmap2Byte, with the title from MyApplication and an empty
                // description. If the cover fails to load nothing is sent.
                ImageLoader.getInstance().loadImage(cover, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        WXMediaMessage msg = new WXMediaMessage(miniProg);
                        Bitmap bmp = loadedImage;
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                        msg.thumbData = bitmap2Byte(thumbBmp);
                        msg.title =MyApplication.getInstance().getTitle();
                        msg.description = "";
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "miniProgram";
                        req.message = msg;
                        switch (type) {
                            case WX:
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case WX_circle:
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                            default:
                                break;
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        api.sendReq(req);

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }
        }
    }
    /**
     * Encodes at JPEG quality 100 and returns the bytes, or null for a null bitmap.
     */
    public byte[] bitmap2Byte(Bitmap bitmap) {
        ByteArrayOutputStream baos;
        if (bitmap != null) {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return baos.toByteArray();
        } else {
            return null;
        }
    }
    /**
     * Results from myProfileFraPre. The map and Boolean casts assume the presenter's result types;
     * a different type throws ClassCastException.
     */
    @Override
    public void getResponse(Object object, String action) throws JSONException {
        switch (action) {
            // A successful collect toasts, tells the collection listener, switches the button to
            // "取消收藏" and closes the sheet; a failed one keeps "收 藏". Either way canCollect is set
            // true so the button works again.
            case "collectLike":
                //收藏赞
                Map<String, Object> mapCollect = (Map<String, Object>) object;
                isCollected = (boolean) mapCollect.get("IsCollected");
                collectID = (String) mapCollect.get("CollectID");
                if (isCollected) {
                    CusToastUtil.success(
                            mContext, R.mipmap.module_recycle_like, "收藏成功");
                    if (collectionBack != null) {
                        collectionBack.collectionBack();
                    }
                    btn_collect.setText("取消收藏");
                    dismiss();
                } else {
                    btn_collect.setText("收 藏");
                }
                canCollect = true;
                break;
            // The Boolean result decides the state: true clears isCollected and closes the sheet,
            // false keeps it collected.
            case "removeCollectLike":
                //取消收藏赞
                boolean isSucess_canclelCollect = (boolean) object;
                if (isSucess_canclelCollect) {
                    isCollected = false;
                    ToastUtil.makeText(mContext, "已取消收藏");
                    btn_collect.setText("收 藏");
                    dismiss();
                } else {
                    isCollected = true;
                    btn_collect.setText("取消收藏");
                }
                canCollect = true;
                break;
            // Only syncs the state and button text; no toast and no dismiss.
            case "checkUserIsCollected":
                //获取收藏状态
                LogUtil.b_Log().i("isCollected::"+object);
                Map<String,Object> map = (Map<String, Object>) object;
                isCollected =(boolean) map.get("IsCollected");
                collectID = (String) map.get("CollectID");
                if (isCollected){
                    btn_collect.setText("取消收藏");
                }else {
                    btn_collect.setText("收 藏");
                }
                break;
            default:
                break;
        }
    }
    public void setCallBack(ShareActivityCallBack callBack) {
        this.callback = callBack;
    }
    public void setCollectionBackListener(CollectionCallBackListener callback) {
        this.collectionBack = callback;
    }
    /**
     * Lets the host start a share by code without a tap: "0" chat, "1" timeline, "2" the weibo
     * share screen with the make-up flag and type as extras. It skips onClick's debounce, network,
     * canClick and app-installed checks, and does nothing while the target bean is null.
     */
    public void shareType(String type) {
        switch (type) {
            case "0":
                if (shareContent_weixin != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    shareToWX(WX);
                }

                break;
            case "1":
                if (shareContent_weixin_circle != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    shareToWX(WX_circle);
                }

                break;
            case "2":
                if (shareContent_weibo != null) {
                    MobclickAgent.onEvent(mContext, "ActivityClickParticipateShare");
                    Intent weiboIntent = new Intent(mContext, WBShareActivity.class);
                    weiboIntent.putExtra("IsMakeUp", isMakeUp);
                    weiboIntent.putExtra("Type_MakeUp", makeUp_type);
                    mContext.startActivity(weiboIntent);
                }

                break;
            default:
                break;
        }

    }
    /**
     * Every dismiss reports "dismiss", including those triggered inside onClick after it already
     * reported "cancel". The animation style is set on the window after it is dismissed, so it
     * applies when the window appears again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        getWindow().setWindowAnimations(R.style.citydialog);
        if (callback != null) {
            callback.onComplete("dismiss");
        }
    }

    /**
     * Resets canClick, undoing the false left by a background tap; "上妆" runs the staggered button
     * animation, other types use the window animation style.
     */
    @Override
    public void show() {
        super.show();
        MyApplication.getInstance().setCanClick(true);
        if ("上妆".equals(mType)) {
            List<LinearLayout> list_btn = new ArrayList<>();
            list_btn.add(layout_weixin);
            list_btn.add(layout_weixin_circle);
            list_btn.add(layout_sina);
            list_btn.add(layout_qq);
            list_btn.add(layout_qzone);
            showAnim(list_btn);
        } else {
            getWindow().setWindowAnimations(R.style.citydialog);
        }
    }
    private void showAnim(List<LinearLayout> list) {
        Animation animation;
        for (int i = 0; i < list.size(); i++) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.share_dialog_anim);
            // Durations grow by 80 ms per button: 500, 580, 660, 740 and 820 ms for the five
            // buttons show() passes.
            animation.setDuration(i * 80 + 500);
            list.get(i).setAnimation(animation);
            animation.start();
        }
    }

    public void setMakeUpCallBack(shareMakeUpCallBack callback) {
        this.makeUpCallBack = callback;
    }

    /**
     * Replaces onClick for the WeChat chat button, so those taps skip the debounce and gates; it
     * needs onCreate to have run, since layout_weixin is null before initUI.
     */
    public void setonclickWeixLister(View.OnClickListener listener) {
        layout_weixin.setOnClickListener(listener);
    }

    /**
     * Told after a collect succeeds, before the sheet closes.
     */
    public interface CollectionCallBackListener {
        void collectionBack();
    }
    /**
     * Receives the status strings "cancel", "dismiss" and "successed".
     */
    public interface ShareActivityCallBack {
        void onComplete(String type);
    }

    /**
     * Runs on outside touches or a cancel() call, not on back; posts the close event in animation
     * mode.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (isAnimition){
            NewLogUtils.getNewLogUtils().e("sharedialog","关闭分享动画"+mType);
            if (mType.equals("首页关注")){
                EventBus.getDefault().post(new HomeShareEvent());
            }else {
                EventBus.getDefault().post(new ClosefAnitionEvent());
            }
        }
    }
    /**
     * Lets a make-up host restore its own UI when the sheet closes through back, the back button
     * or a background tap.
     */
    public interface shareMakeUpCallBack {
        void showMakeUp();
    }

    /**
     * Read by the edit case of onClick; when null, the editor opens without copying post data.
     */
    private VideoDetailBean videoDetailBean=null;
    /**
     * Unlike setShareContent it does not call create(), so the dialog must already be created or
     * the view lookups return null and the listener calls throw. Only detail and app-share hosts
     * get share text; other hosts get null titles and the raw weburl.
     */
    public void setShareContentVideo(Activity ac, String[] content, String weburl, String urlImage, String ActivityID, String UID,String KeyNo, VideoDetailBean videoDetailBean){
        String weixin_title = null;
        this.videoDetailBean=null;
        // The delete callback expects JSON with "isSuccess"; on success it posts a sticky
        // DeleteSuccessEvent and a FreshTiesiEvent, finishes ac and closes the sheet.
        NewWelfareFragmentPre newWelfareFragmentPre=new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
            @Override
            public void getResponse(String str, String action) throws JSONException {
                switch (action){
                    case "Delete":
                        JSONObject jsonObject=new JSONObject(str);
                        if (jsonObject.getBoolean("isSuccess")){
                            com.fenranex.mup004.util.ToastUtil.showToast("删除成功");
                            EventBus.getDefault().postSticky(new DeleteSuccessEvent(true));
                            EventBus.getDefault().post(new FreshTiesiEvent(true));
                            ac.finish();
                            dismiss();
                        }else {
                            com.fenranex.mup004.util.ToastUtil.showToast("操作失败");
                        }
                        break;
                }
            }
        });

        String uids= new SharedPreferencesUtil(mContext).get("UID","-1").toString();
        // The copy-link action copies weburl as passed, before any "share=no&" is stripped below.
        String finalWebUrl = weburl;
        //设置复制链接
        layout_share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager= (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(finalWebUrl);
                com.branetro.common.util.ToastUtil.toastSuccess("链接复制成功,快去分享吧");
                dismiss();
            }
        });
        // A null UID never equals the stored value, so it takes the non-owner branch. The owner
        // branch routes the delete row to the presenter here and hides report and edit.
        if (uids.equals(UID)){
            layout_share_delete.setVisibility(View.GONE);
            layout_share_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newWelfareFragmentPre.getDelete(KeyNo);
                }
            });
            report.setVisibility(View.GONE);
            layout_share_edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            space_share_ll.setVisibility(View.VISIBLE);
            space_share_llt.setVisibility(View.VISIBLE);
        }else {
            report.setVisibility(View.VISIBLE);
            space_share_llt.setVisibility(View.VISIBLE);
            layout_share_edit.setVisibility(View.GONE);
            layout_share_delete.setVisibility(View.GONE);
        }
        // Same isShowView rule as the other setters, applied after the owner checks above.
        share_reportLayout.setVisibility(isShowView?View.VISIBLE:View.GONE);
        String weixin_description = null;
        String weixin_cicle_content = null;
        String weibo_title = null;
        String targetUrl = null;
        String qq_title = null;
        String qq_description = null;
        String qzone_title = null;
        String qzone_description = null;
        String weinbo_description = "";
        targetUrl = weburl;
        makeUp_type = "";
        this.activity = ac;
        LogUtil.b_Log().i("activity::" + ac);
        this.ID = ActivityID;
        // Detail hosts read content[0] and content[1] and strip "share=no&"; the weibo text embeds
        // the stripped link.
        if (ac instanceof Information_DetailActivity) {
            MyApplication.getInstance().setShareType("2");
            MyApplication.getInstance().setShareID(ActivityID);
            Activity_type = "ShareInfo";
            if (weburl != null && weburl.contains("share=no&")) {
                weburl = weburl.replace("share=no&", "");
            }
            weixin_title = content[0];
            weixin_description = content[1];
            weixin_cicle_content = weixin_title;
            weibo_title = content[0];
            targetUrl = weburl;
            qq_title = weixin_title;
            qq_description = weixin_description;
            qzone_title = weixin_cicle_content;
            qzone_description = weixin_description;
            weinbo_description = content[0] + "，分享来自#美的你App#——" + weburl + "，安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (ac instanceof HtmlActivity) {
            Activity_type = "ShareApp";
            targetUrl = "https://app.qq.com/#id=detail&appid=YOUR_QQ_APP_ID";
            weixin_title = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weixin_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weixin_cicle_content = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weibo_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            qzone_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qzone_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weinbo_description = "看我在【美的你】发现了哪些好东西？想邀请你去看看☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        }
        LogUtil.b_Log().i("activity::" + ac);
        if (ac instanceof HtmlActivity) {
            this.urlImage = "http://static.example/icon.png";
        } else {
            this.urlImage = urlImage;
        }
        shareContent_weixin = new shareBean();
        shareContent_weixin.title = weixin_title;
        shareContent_weixin.description = weixin_description;
        shareContent_weixin.imageUrl = this.urlImage;
        shareContent_weixin.targetUrl = targetUrl;

        shareContent_weixin_circle = new shareBean();
        shareContent_weixin_circle.title = weixin_cicle_content;
        shareContent_weixin_circle.description = weixin_cicle_content;
        shareContent_weixin_circle.imageUrl = this.urlImage;
        shareContent_weixin_circle.targetUrl = targetUrl;

        shareContent_qq = new shareBean();
        shareContent_qq.title = qq_title;
        shareContent_qq.description = qq_description;
        shareContent_qq.imageUrl = this.urlImage;
        shareContent_qq.targetUrl = targetUrl;

        shareContent_qzone = new shareBean();
        shareContent_qzone.title = qzone_title;
        shareContent_qzone.description = qzone_description;
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(this.urlImage);
        shareContent_qzone.imageList = imgUrl;
        shareContent_qzone.targetUrl = targetUrl;

        shareContent_weibo = new shareBean();
        shareContent_weibo.title = weibo_title;
        shareContent_weibo.targetUrl = targetUrl;
        shareContent_weibo.description = weinbo_description;
        shareContent_weibo.imageUrl = this.urlImage;
        MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
    }
    /**
     * Same content mapping as setShareContentVideo, without the copy-link, report and edit
     * handling; its delete callback posts only the sticky DeleteSuccessEvent and closes the sheet
     * without finishing ac. Views must already exist, since create() is not called.
     */
    public void setShareContent1(Activity ac, String[] content, String weburl, String urlImage, String ActivityID, String UID,String KeyNo){
        NewWelfareFragmentPre newWelfareFragmentPre=new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
            @Override
            public void getResponse(String str, String action) throws JSONException {
                switch (action){
                    case "Delete":
                        JSONObject jsonObject=new JSONObject(str);
                        if (jsonObject.getBoolean("isSuccess")){
                            com.fenranex.mup004.util.ToastUtil.showToast("删除成功");
                            EventBus.getDefault().postSticky(new DeleteSuccessEvent(true));
                            dismiss();
                        }else {
                            com.fenranex.mup004.util.ToastUtil.showToast("操作失败");
                        }
                        break;
                }
            }
        });

        // Equal UIDs route the delete row to getDelete with KeyNo, replacing the listener from
        // addListeners; a null UID takes the else branch.
        String uid= new SharedPreferencesUtil(mContext).get("UID","-1").toString();
        //本人时候是否显示删除
        if (uid.equals(UID)){
            layout_share_delete.setVisibility(View.GONE);
            layout_share_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newWelfareFragmentPre.getDelete(KeyNo);
                }
            });
        }else {
            layout_share_delete.setVisibility(View.GONE);
        }

        String weixin_title = null;
        String weixin_description = null;
        String weixin_cicle_content = null;
        String weibo_title = null;
        String targetUrl = null;
        String qq_title = null;
        String qq_description = null;
        String qzone_title = null;
        String qzone_description = null;
        String weinbo_description = "";
        targetUrl = weburl;
        makeUp_type = "";
        this.activity = ac;
        LogUtil.b_Log().i("activity::" + ac);
        this.ID = ActivityID;
        // Only detail and app-share hosts set texts; for any other class the beans below get null
        // titles and descriptions and the raw weburl.
        if (ac instanceof Information_DetailActivity) {
            MyApplication.getInstance().setShareType("2");
            MyApplication.getInstance().setShareID(ActivityID);
            Activity_type = "ShareInfo";
            if (weburl != null && weburl.contains("share=no&")) {
                weburl = weburl.replace("share=no&", "");
            }
            weixin_title = content[0];
            weixin_description = content[1];
            weixin_cicle_content = weixin_title;
            weibo_title = content[0];
            targetUrl = weburl;
            qq_title = weixin_title;
            qq_description = weixin_description;
            qzone_title = weixin_cicle_content;
            qzone_description = weixin_description;
            weinbo_description = content[0] + "，分享来自#美的你App#——" + weburl + "，安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        } else if (ac instanceof HtmlActivity) {
            Activity_type = "ShareApp";
            targetUrl = "https://app.qq.com/#id=detail&appid=YOUR_QQ_APP_ID";
            weixin_title = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weixin_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weixin_cicle_content = " 看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            weibo_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qq_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            qzone_title = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
            qzone_description = "看明星，学化妆，拿奖品，分享来自美的你，一个有魔力的App";
            weinbo_description = "看我在【美的你】发现了哪些好东西？想邀请你去看看☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
        }
        LogUtil.b_Log().i("activity::" + ac);
        if (ac instanceof HtmlActivity) {
            this.urlImage = "http://static.example/icon.png";
        } else {
            this.urlImage = urlImage;
        }
        shareContent_weixin = new shareBean();
        shareContent_weixin.title = weixin_title;
        shareContent_weixin.description = weixin_description;
        shareContent_weixin.imageUrl = this.urlImage;
        shareContent_weixin.targetUrl = targetUrl;

        shareContent_weixin_circle = new shareBean();
        shareContent_weixin_circle.title = weixin_cicle_content;
        shareContent_weixin_circle.description = weixin_cicle_content;
        shareContent_weixin_circle.imageUrl = this.urlImage;
        shareContent_weixin_circle.targetUrl = targetUrl;

        shareContent_qq = new shareBean();
        shareContent_qq.title = qq_title;
        shareContent_qq.description = qq_description;
        shareContent_qq.imageUrl = this.urlImage;
        shareContent_qq.targetUrl = targetUrl;

        shareContent_qzone = new shareBean();
        shareContent_qzone.title = qzone_title;
        shareContent_qzone.description = qzone_description;
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(this.urlImage);
        shareContent_qzone.imageList = imgUrl;
        shareContent_qzone.targetUrl = targetUrl;

        shareContent_weibo = new shareBean();
        shareContent_weibo.title = weibo_title;
        shareContent_weibo.targetUrl = targetUrl;
        shareContent_weibo.description = weinbo_description;
        shareContent_weibo.imageUrl = this.urlImage;
        MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
    }

}
