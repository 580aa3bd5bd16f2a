/*
 * Runs a two-tab screen: one tab shows the user's point history with totals and expiry notes, and
 * the other shows their welfare orders filtered by status, with cancel, delete and
 * continue-payment actions. onCreate binds views with ButterKnife, then runs initUI, addListeners
 * and loadDatas in that order, because the listeners and requests depend on the adapters, views
 * and encrypted uid and token that initUI sets. Point data returns through getResponse, routed by
 * tag string, while order lists and payment calls go through Retrofit with RxJava, working on the
 * io scheduler and delivering on the main thread. Paging state for both lists lives in fields
 * shared by the pull listeners and the reply handlers. A payment is in progress while
 * isRewardsPaying is set; the flag is cleared when a request fails, the payment app is missing or
 * a result arrives.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenranex.post.widget.CustomSnapHelper;
import BelvaRia.BelvaRia_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.CanyuOrderAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.JifenRecordNewAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.welfare.bean.WelfareAliPayBean;
import com.fenranex.welfare.bean.WelfareOrderBean;
import com.fenranex.welfare.bean.WelfareOrderListBean;
import com.fenranex.welfare.bean.WelfareWxPayBean;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.VipPayHintDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Registered under this path so ARouter can open the screen by path string; callers must use
 * exactly this value.
 */
@Route(path = "/zaldevia/MyJFActivity")
public class MyJFActivity extends BaseActivity implements ResponseCallbackNew {
    /**
     * Intent extra. When it is true, onCreate shows the order tab instead of the default points
     * tab.
     */
    public static final String EXTRA_SELECT_JOIN = "select_join";
    /**
     * Message.what value posted by the Alipay worker thread; mAliPayHandler ignores any other
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The fields from backLeft to viewline are filled by the generated ViewBinder, so they stay
     * package-visible and are null until ButterKnife.bind runs in onCreate.
     */
    ImageView backLeft;
    RecyclerView recyclerView;

    LinearLayout emptyLayout;
    RelativeLayout jifenLayout;
    RelativeLayout rootLayout;

    RelativeLayout jointLayout;


    SmartRefreshLayout welfMorSfl;

    SmartRefreshLayout srlJifen;

    RecyclerView rvCanyu;


    ClassicsFooter welfareMoreFooter;

    RelativeLayout emptyLayoutMyCanyu;

    ImageView leftBackImage;


    TextView titleLeftText;

    TextView titleRightText;

    LinearLayout llExpireTips;

    View viewline;


    /**
     * Used only in onCreate, to read the stored UID.
     */
    SharedPreferencesUtil sp;
    boolean isMore = false;
    /**
     * Created in loadDatas. The points pull listeners call it, so loadDatas must have run before
     * the user can pull.
     */
    NewWelfareFragmentPre newWelfareFragmentPre;
    /**
     * Last requested page of point history. totalPage is taken from the first-page reply and
     * bounds load more.
     */
    int currentPage = 1;
    int totalPage = 1;
    String uid;
    private ImageView rightRule;
    private JifenRecordNewAdapter adapter;
    private CanyuOrderAdapter canyuOrderAdapter;
    private int jointNowDataTotalPage;
    /**
     * Encrypted uid and device token, both set in initUI and sent with every points and order
     * request. They must be set before loadDatas runs.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    TextView integralTotal, integralToday;
    private TextView integralTotal1, integralToday1;
    private TextView title, titleTextOne;
    private TextView tabAll, tabUnpaid, tabPending, tabShipped, tabRefund;
    /**
     * Order list paging. joinDataPageNew is the page last requested, and joinTotalPageNew is
     * derived from record_count at 10 orders per page.
     */
    int joinDataPageNew = 1;
    int joinTotalPageNew = 1;
    /**
     * Holds every order loaded under the current filter and decides whether the empty view shows.
     * It is final, so it is cleared and refilled rather than replaced.
     */
    private final List<WelfareOrderBean> allJoinList = new ArrayList<>();
    /**
     * Order status filter. -1 means all, and the other tabs set 10, 0, 1 or 2.
     * OrderStatus.toOrderType turns it into the request parameter.
     */
    private int currentJoinFilter = -1;
    private LinearLayout llExpireHeader, llExpireDetail;
    private LinearLayout llExpiringDetailContainer, llExpiredDetailContainer;
    private ImageView ivExpireArrow;
    private TextView tvExpireArrow, tvExpiringCount, tvExpiredCount;
    private TextView tvExpiringDetail, tvExpiredDetail;
    private View viewLine;
    /**
     * Whether the expiry detail is open. toggleExpireDetail flips it after starting the animation.
     */
    private boolean isExpireExpanded = false;
    /**
     * Order number captured when the pay dialog opens, so the dialog's later callback pays that
     * order. It is cleared after a success or failure result.
     */
    private String payingOrderNo;
    /**
     * True from the moment a pay method is chosen until a result or failure arrives. It blocks
     * opening a second pay dialog and makes the result handlers ignore payments this screen did
     * not start.
     */
    private boolean isRewardsPaying = false;
    /**
     * Bound to the main looper, so the Alipay result produced on a worker thread is handled on the
     * UI thread, where views may change.
     */
    private final Handler mAliPayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The cast is unchecked because Message.obj is an Object. startAlipay is the only
                // sender, and it stores the Map returned by payV2 there.
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                handleAlipayResult(result);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font is loaded before the content view exists. It is applied after initUI, which is
        // what looks up the four text views.
        Typeface typefaceLight = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        sp = new SharedPreferencesUtil(this);
        // The stored UID falls back to -1 when absent, and the next line treats that value as not
        // logged in.
        uid = sp.get("UID", "-1").toString();
        // With no login the login screen is started, but this activity still goes on building its
        // UI and sending its requests.
        if (uid.equals("-1")) {
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(MyJFActivity.this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_my_jfactivity);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // Binding must follow setContentView, since the binder searches the inflated layout, and
        // precede initUI, which uses the bound fields.
        ButterKnife.bind(this);
        initUI();
        addListeners();
        // loadDatas sends belvaRiaUId and belvaRiaDeviceInfo, which initUI fills, so it must come
        // after initUI.
        loadDatas();
        titleTextOne.setTypeface(typefaceLight);
        title.setTypeface(typefaceLight);
        integralTotal.setTypeface(typefaceLight);
        integralToday.setTypeface(typefaceLight);
        // Switching tabs only changes styling and visibility. Both lists were already requested in
        // loadDatas, whichever tab is shown.
        if (getIntent().getBooleanExtra(EXTRA_SELECT_JOIN, false)) {
            selectMyJoinTab();
        }
    }

    /**
     * Creates the presenter and sends three requests: the points expiry data and the first page of
     * point history, whose tag strings match the cases in getResponse, and the first order page
     * through LoadMoreOrRefreshData.
     */
    private void loadDatas() {
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        //积分到期
        newWelfareFragmentPre.getAppPointsDDL("getAppPointsDDL", belvaRiaUId, belvaRiaDeviceInfo);
        //加载我的积分数据
        newWelfareFragmentPre.getAppPointsMyNew("getAppPointsMyNew", belvaRiaUId, belvaRiaDeviceInfo, currentPage, 10);
        //加载参与数据
        LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, this);
    }

    /**
     * Makes the points title bold, larger and highlighted and dims the order title, then shows the
     * points layout and hides the order layout. selectMyJoinTab does the mirror image, so both
     * must change the same properties to stay consistent.
     */
    private void selectMyPointsTab() {
        titleLeftText.setTypeface(Typeface.DEFAULT_BOLD);
        titleLeftText.setTextColor(Color.parseColor("#E6C292"));
        titleLeftText.setTextSize(DensityUtil.getDimensDp(mContext, R.dimen.dp_12));
        titleRightText.setTypeface(Typeface.DEFAULT);
        titleRightText.setTextColor(Color.parseColor("#B3A590"));
        titleRightText.setTextSize(DensityUtil.getDimensDp(mContext, R.dimen.dp_11));
        leftBackImage.setImageResource(R.mipmap.icon_back_jifen);
        jifenLayout.setVisibility(View.VISIBLE);
        jointLayout.setVisibility(View.GONE);
        // Only the points tab has a background drawable. selectMyJoinTab removes it again.
        rootLayout.setBackgroundResource(R.drawable.icon_jifen_new_bg);
    }

    /**
     * Highlights the order title and shows the order layout instead of the points layout. It does
     * not reload data; the order list keeps whatever pages were last fetched.
     */
    private void selectMyJoinTab() {
        titleLeftText.setTypeface(Typeface.DEFAULT);
        titleLeftText.setTextSize(DensityUtil.getDimensDp(mContext, R.dimen.dp_11));
        titleLeftText.setTextColor(Color.parseColor("#B3A590"));
        titleRightText.setTypeface(Typeface.DEFAULT_BOLD);
        titleRightText.setTextSize(DensityUtil.getDimensDp(mContext, R.dimen.dp_12));
        titleRightText.setTextColor(Color.parseColor("#E6C292"));
        leftBackImage.setImageResource(R.mipmap.icon_back_left);
        jifenLayout.setVisibility(View.GONE);
        jointLayout.setVisibility(View.VISIBLE);
        // Resource id 0 removes the background that selectMyPointsTab set.
        rootLayout.setBackgroundResource(0);
    }

    /**
     * Requires initUI to have run, since rightRule is looked up there and the presenter used by
     * the pull listeners is created afterwards in loadDatas.
     */
    private void addListeners() {
        leftBackImage.setOnClickListener(view -> finish());
        titleLeftText.setOnClickListener(view -> selectMyPointsTab());

        titleRightText.setOnClickListener(view -> selectMyJoinTab());
        backLeft.setOnClickListener(v -> MyJFActivity.this.finish());
        rightRule.setOnClickListener(v -> startActivity(new Intent(MyJFActivity.this, jIFenRuleActivity.class)));

        // Pull-to-refresh restarts the point history at page 1 and refetches the expiry data. The
        // getAppPointsMyNew reply replaces the adapter rows and ends the refresh.
        srlJifen.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            newWelfareFragmentPre.getAppPointsMyNew("getAppPointsMyNew", belvaRiaUId, belvaRiaDeviceInfo, 1, 10);
            newWelfareFragmentPre.getAppPointsDDL("getAppPointsDDL", belvaRiaUId, belvaRiaDeviceInfo);
        });

        // Load more asks for the next page under the AppPointsMyMore tag, so getResponse appends
        // instead of replacing. Example: with totalPage 3 and currentPage 3, nothing is requested
        // and the footer switches to no more data.
        srlJifen.setOnLoadMoreListener(refreshLayout -> {
            if (currentPage < totalPage) {
                isMore = true;
                currentPage++;
                String url = "AppPointsMyMore";
                newWelfareFragmentPre.getAppPointsMyNew(url, belvaRiaUId, belvaRiaDeviceInfo, currentPage, 10);
            } else {
                srlJifen.finishLoadMoreWithNoMoreData();
            }
        });

        // Resets the order paging and reloads page 1 under the current filter.
        welfMorSfl.setOnRefreshListener(refreshlayout -> {
            joinDataPageNew = 1;
            LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, this);
        });
        welfMorSfl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: 23 records give joinTotalPageNew 3, so two pulls request pages 2 and 3,
                // and a third pull ends with the no-more-data footer.
                if (joinDataPageNew < joinTotalPageNew) {
                    joinDataPageNew++;
                    LoadMoreOrRefreshData(joinDataPageNew, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
                } else {
                    welfMorSfl.finishLoadMore(1000);
                    welfMorSfl.finishLoadMoreWithNoMoreData();
                    // Over-scroll bounce is switched off once the last order page has been
                    // reached.
                    welfMorSfl.setEnableOverScrollBounce(false);
                }
            }
        });
        welfMorSfl.setEnableRefresh(true);
    }

    /**
     * Must run after ButterKnife.bind. It configures the two bound RecyclerViews, looks up the
     * views the binder does not cover, and wires the order row actions.
     */
    private void initUI() {
        // The device info serves both as the request token and as input to encryptUID. It is read
        // first because every request sends both values.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        integralTotal = (TextView) findViewById(R.id.integral_total);
        integralToday = (TextView) findViewById(R.id.integral_today);
        findViewById(R.id.view_status);
        title = findViewById(R.id.tv_jifen_title_detail);
        titleTextOne = findViewById(R.id.title_text_one);
        rightRule = ((ImageView) findViewById(R.id.right_rule));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        CustomSnapHelper snapHelper = new CustomSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new JifenRecordNewAdapter(this);
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // item changes need not relayout the list itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCanyu.setLayoutManager(layoutManager);

        canyuOrderAdapter = new CanyuOrderAdapter(this);
        // Routes each order row action. Cancel and delete call the server and reload page 1,
        // continue pay opens the payment dialog, and contact service only shows a toast.
        canyuOrderAdapter.setOnOrderActionListener(new CanyuOrderAdapter.OnOrderActionListener() {
            @Override
            public void onCancelOrder(WelfareOrderBean order) {
                requestCancelOrder(order);
            }

            @Override
            public void onDeleteOrder(WelfareOrderBean order) {
                requestDeleteOrder(order);
            }

            @Override
            public void onContactService(WelfareOrderBean order) {
                ToastUtil.makeText(getApplicationContext(), "客服功能开发中");
            }

            @Override
            public void onContinuePay(WelfareOrderBean order) {
                showContinuePayDialog(order);
            }
        });
        rvCanyu.setAdapter(canyuOrderAdapter);
        // 取消RecyclerView动画
        rvCanyu.setItemAnimator(null);

        //初始化tab切换按钮
        initCanyuTabs();

        //初始化积分到期区域
        initExpireTipsViews();

    }

    /**
     * Looks up the five status tabs, gives them one shared listener, and styles "all" as selected
     * without sending a request, since loadDatas already requests page 1 with filter -1.
     */
    private void initCanyuTabs() {
        tabAll = findViewById(R.id.tab_all);
        tabUnpaid = findViewById(R.id.tab_unpaid);
        tabPending = findViewById(R.id.tab_pending);
        tabShipped = findViewById(R.id.tab_shipped);
        tabRefund = findViewById(R.id.tab_refund);

        // Maps the clicked id to a status code. Any id not matched, which here can only be tabAll,
        // selects -1.
        View.OnClickListener tabClick = v -> {
            int tabId = v.getId();
            if (tabId == R.id.tab_unpaid) {
                selectCanyuTab(10);
            } else if (tabId == R.id.tab_pending) {
                selectCanyuTab(0);
            } else if (tabId == R.id.tab_shipped) {
                selectCanyuTab(1);
            } else if (tabId == R.id.tab_refund) {
                selectCanyuTab(2);
            } else {
                selectCanyuTab(-1);
            }
        };
        tabAll.setOnClickListener(tabClick);
        tabUnpaid.setOnClickListener(tabClick);
        tabPending.setOnClickListener(tabClick);
        tabShipped.setOnClickListener(tabClick);
        tabRefund.setOnClickListener(tabClick);

        // 默认选中"全部"
        currentJoinFilter = -1;
        updateTabStyle(tabAll, true);
        updateTabStyle(tabUnpaid, false);
        updateTabStyle(tabPending, false);
        updateTabStyle(tabShipped, false);
        updateTabStyle(tabRefund, false);
    }

    /**
     * Stores the filter and restyles every tab so exactly one is selected. It then clears the
     * footer's no-more state and reloads page 1, since the loaded pages belonged to the old
     * filter.
     */
    private void selectCanyuTab(int status) {
        currentJoinFilter = status;
        updateTabStyle(tabAll, status == -1);
        updateTabStyle(tabUnpaid, status == 10);
        updateTabStyle(tabPending, status == 0);
        updateTabStyle(tabShipped, status == 1);
        updateTabStyle(tabRefund, status == 2);

        joinDataPageNew = 1;
        if (welfMorSfl != null) {
            // Without this reset, the footer would keep the no-more-data state left by the
            // previous filter and block load more.
            welfMorSfl.setNoMoreData(false);
        }
        LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
    }

    /**
     * A null tab is skipped, so a layout that lacks one of the tab ids does not stop the others
     * from being styled.
     */
    private void updateTabStyle(TextView tab, boolean selected) {
        if (tab == null) {
            return;
        }
        if (selected) {
            tab.setBackgroundResource(R.drawable.bg_canyu_tab_selected);
            tab.setTextColor(Color.WHITE);
        } else {
            tab.setBackgroundResource(0);
            tab.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Decides from allJoinList rather than the adapter, so it must run after that list has been
     * refilled or extended.
     */
    private void updateJoinEmpty() {
        if (allJoinList.isEmpty()) {
            rvCanyu.setVisibility(View.GONE);
            emptyLayoutMyCanyu.setVisibility(View.VISIBLE);
        } else {
            rvCanyu.setVisibility(View.VISIBLE);
            emptyLayoutMyCanyu.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the order number, encrypted uid and token as untyped multipart parts. On success it
     * reloads page 1 because the order's status changed. On failure it shows the server message,
     * then getErrorMessage, then a fixed text, whichever is first non-empty.
     */
    private void requestCancelOrder(WelfareOrderBean order) {
        if (order == null || TextUtils.isEmpty(order.order_no)) {
            ToastUtil.makeText(getApplicationContext(), "订单号为空");
            return;
        }
        HashMap<String, RequestBody> map = new HashMap<>();
        // RequestBody.create with a null media type builds a part with no content type.
        map.put("order_no", RequestBody.create(null, order.order_no));
        map.put("crypt_uid", RequestBody.create(null, belvaRiaUId));
        map.put("token", RequestBody.create(null, belvaRiaDeviceInfo));
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<Object> bean) {
                        if (bean.isSuccess()) {
                            ToastUtil.makeText(getApplicationContext(), "已取消订单");
                            joinDataPageNew = 1;
                            LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
                        } else {
                            // bean.message takes priority; getErrorMessage is consulted only when
                            // it is empty.
                            String msg = bean.message;
                            if (TextUtils.isEmpty(msg)) {
                                msg = bean.getErrorMessage();
                            }
                            ToastUtil.makeText(getApplicationContext(),
                                    TextUtils.isEmpty(msg) ? "取消失败" : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows the throwable's own text.
                        ToastUtil.makeText(getApplicationContext(), e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the same flow as requestCancelOrder, but sends the three values to deleteOrder as a
     * plain map instead of request body parts.
     */
    private void requestDeleteOrder(WelfareOrderBean order) {
        if (order == null || TextUtils.isEmpty(order.order_no)) {
            ToastUtil.makeText(getApplicationContext(), "订单号为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order.order_no);
        map.put("crypt_uid", belvaRiaUId);
        map.put("token", belvaRiaDeviceInfo);
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .deleteOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<Object> bean) {
                        if (bean.isSuccess()) {
                            ToastUtil.makeText(getApplicationContext(), "已删除订单");
                            // Page 1 is reloaded so the deleted order disappears and paging
                            // restarts from the top.
                            joinDataPageNew = 1;
                            LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
                        } else {
                            String msg = bean.message;
                            if (TextUtils.isEmpty(msg)) {
                                msg = bean.getErrorMessage();
                            }
                            ToastUtil.makeText(getApplicationContext(),
                                    TextUtils.isEmpty(msg) ? "删除失败" : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.makeText(getApplicationContext(), e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks run in order: only points-plus-cash orders need payment, the order number must be
     * present, and no payment may already be running. Only then does the dialog open with the
     * amount.
     */
    private void showContinuePayDialog(WelfareOrderBean order) {
        if (order == null || !order.isPointsPlusCash()) {
            ToastUtil.makeText(getApplicationContext(), "纯积分订单无需支付");
            return;
        }
        if (TextUtils.isEmpty(order.order_no)) {
            ToastUtil.makeText(getApplicationContext(), "订单号为空");
            return;
        }
        // 防止重复点击:支付中直接忽略
        if (isRewardsPaying) {
            return;
        }
        // A zero or negative amount shows as 0.01 in the dialog. It is display only, because the
        // pay requests send just the order number.
        double payAmount = order.getDisplayPayAmount();
        if (payAmount <= 0) {
            payAmount = 0.01; // 兜底展示
        }
        // Kept in a field because the dialog callback runs later and reads the order number from
        // there.
        payingOrderNo = order.order_no;
        VipPayHintDialog dialog = new VipPayHintDialog(this, payAmount, payType -> {
            if (TextUtils.isEmpty(payingOrderNo)) {
                ToastUtil.makeText(getApplicationContext(), "订单号为空");
                return;
            }
            // Set before the request goes out, so a further dialog is refused. Each request error
            // path, and each missing-app path, resets it.
            isRewardsPaying = true;
            // 1 为微信支付，其余为支付宝
            if (payType == 1) {
                requestRewardsWechatPay(payingOrderNo);
            } else {
                requestRewardsAlipay(payingOrderNo);
            }
        });
        new XPopup.Builder(this)
                .hasBlurBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * Asks the server to create a WeChat payment for the order number. When data is present, it
     * hands the signed fields to startWeChatPay; otherwise it clears isRewardsPaying so the user
     * can try again.
     */
    private void requestRewardsWechatPay(String outTradeNo) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("out_trade_no", RequestBody.create(null, outTradeNo));
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .rewardsWechatPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareWxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareWxPayBean> bean) {
                        WelfareWxPayBean data = bean.peekData();
                        // The reply counts as success either through isSuccess or through a code
                        // of 200, but data must be non-null in both cases.
                        if ((bean.isSuccess() || bean.getCode() == 200) && data != null) {
                            startWeChatPay(data.appId, data.partnerId, data.getPrepayId(),
                                    data.nonceStr, data.timeStamp, data.paySign);
                        } else {
                            isRewardsPaying = false;
                            ToastUtil.makeText(getApplicationContext(), "发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRewardsPaying = false;
                        ToastUtil.makeText(getApplicationContext(), e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the WeChat path, but needs a non-empty body string, which becomes the order info
     * passed to the Alipay SDK.
     */
    private void requestRewardsAlipay(String outTradeNo) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("out_trade_no", RequestBody.create(null, outTradeNo));
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .rewardsAlipay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareAliPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareAliPayBean> bean) {
                        WelfareAliPayBean data = bean.peekData();
                        // Unlike the WeChat branch, a code of 200 alone is not accepted here;
                        // isSuccess must be true.
                        if (bean.isSuccess() && data != null && !TextUtils.isEmpty(data.body)) {
                            startAlipay(data.body);
                        } else {
                            isRewardsPaying = false;
                            ToastUtil.makeText(getApplicationContext(), "发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRewardsPaying = false;
                        ToastUtil.makeText(getApplicationContext(), e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a PayReq from the server's signed fields and sends it to the WeChat app. The flag
     * stays set, because the outcome arrives later as a MessageEvent handled in dealEvent.
     */
    private void startWeChatPay(String appId, String partnerId, String prepayId,
                                String nonceStr, String timeStamp, String paySign) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The flag is cleared here because no result event can follow when WeChat is not
        // installed.
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
            isRewardsPaying = false;
            return;
        }
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // packageValue is a fixed string and is not taken from the server reply.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = paySign;
        // 微信支付结果通过 MessageEvent 通知，此处不提前改状态
        api.sendReq(request);
    }

    /**
     * payV2 blocks until the user finishes, so it runs on a new thread. The result map is posted
     * to mAliPayHandler, which calls handleAlipayResult on the main thread.
     */
    private void startAlipay(String orderInfo) {
        if (!isAlipayInstalled(this)) {
            ToastUtil.makeText(getApplicationContext(), "未安装支付宝");
            isRewardsPaying = false;
            return;
        }
        // 支付宝支付在子线程中进行
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MyJFActivity.this);
            // The second argument asks the SDK to show its loading indicator while it works.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mAliPayHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Ignores a result when no payment from this screen is running. Otherwise it clears the flag
     * before branching, so a repeated result is ignored.
     */
    private void handleAlipayResult(Map<String, String> result) {
        // 仅处理本界面发起的支付
        if (!isRewardsPaying) {
            return;
        }
        isRewardsPaying = false;
        String resultStatus = result.get("resultStatus");
        // Only a resultStatus equal to the string 9000 counts as success. Any other value,
        // including a missing key, leads to the failure path.
        if (TextUtils.equals(resultStatus, "9000")) {
            onContinuePaySuccess();
        } else {
            onContinuePayFail();
        }
    }

    /**
     * Returns true when the package manager finds the package name below. A NameNotFoundException
     * is the only signal of absence.
     */
    private boolean isAlipayInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Reloads page 1 with the no-more flag cleared, so the paid order shows its updated status.
     */
    private void onContinuePaySuccess() {
        ToastUtil.makeText(getApplicationContext(), "支付成功");
        payingOrderNo = null;
        joinDataPageNew = 1;
        if (welfMorSfl != null) {
            welfMorSfl.setNoMoreData(false);
        }
        LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
    }

    /**
     * Only clears the stored order number; the list stays as it was.
     */
    private void onContinuePayFail() {
        ToastUtil.makeText(getApplicationContext(), "支付未完成");
        payingOrderNo = null;
    }

    /**
     * The refund event is handled whatever the payment state. The WeChat success and failure
     * events are acted on only while isRewardsPaying is set, so results of payments started
     * elsewhere are ignored.
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // 退款申请提交成功，刷新订单列表
        if ("MessageEvent_REFUND_APPLY_SUCCESS".equals(event.getCodes())) {
            joinDataPageNew = 1;
            if (welfMorSfl != null) {
                welfMorSfl.setNoMoreData(false);
            }
            LoadMoreOrRefreshData(1, belvaRiaUId, belvaRiaDeviceInfo, MyJFActivity.this);
            // Returning here keeps the refund event away from the payment checks below.
            return;
        }
        // 仅在本界面发起支付后才响应支付结果
        if (!isRewardsPaying) {
            return;
        }
        // 微信支付结果
        if ("MessageEvent_PAY_WECHAT_SUCCESS".equals(event.getCodes())) {
            // The flag is cleared before onContinuePaySuccess, so a duplicate success event is
            // dropped by the check above.
            isRewardsPaying = false;
            onContinuePaySuccess();
        }
        if ("MessageEvent_PAY_WECHAT_FAIL".equals(event.getCodes())) {
            isRewardsPaying = false;
            onContinuePayFail();
        }
    }

    /**
     * 初始化积分到期提示区域
     */
    private void initExpireTipsViews() {
        llExpireHeader = findViewById(R.id.ll_expire_header);
        llExpireDetail = findViewById(R.id.ll_expire_detail);
        llExpiringDetailContainer = findViewById(R.id.ll_expiring_detail_container);
        llExpiredDetailContainer = findViewById(R.id.ll_expired_detail_container);
        ivExpireArrow = findViewById(R.id.iv_expire_arrow);
        tvExpireArrow = findViewById(R.id.tv_expire_arrow);
        tvExpiringCount = findViewById(R.id.tv_expiring_count);
        tvExpiredCount = findViewById(R.id.tv_expired_count);
        tvExpiringDetail = findViewById(R.id.tv_expiring_detail);
        tvExpiredDetail = findViewById(R.id.tv_expired_detail);
        // viewLine refers to the same view as the bound viewline field. toggleExpireDetail uses
        // this one.
        viewLine = findViewById(R.id.view_line);

        // The arrow icon and its label share the same toggle, so tapping either has the same
        // effect.
        ivExpireArrow.setOnClickListener(v -> toggleExpireDetail());
        tvExpireArrow.setOnClickListener(v -> toggleExpireDetail());
    }

    /**
     * 切换到期详情展开/收起
     */
    private void toggleExpireDetail() {
        // The branch is chosen on the state before the tap, and the flag flips only afterwards.
        // Closed expands and turns the arrow to 180 degrees; open collapses and turns it back to
        // 0.
        if (isExpireExpanded) {
            collapse(llExpireDetail);
            ivExpireArrow.animate().rotation(0).setDuration(200).start();
            tvExpireArrow.setText("详情");
            viewLine.setVisibility(View.GONE);
        } else {
            expand(llExpireDetail);
            ivExpireArrow.animate().rotation(180).setDuration(200).start();
            tvExpireArrow.setText("收起");
            viewLine.setVisibility(View.VISIBLE);
        }
        isExpireExpanded = !isExpireExpanded;
    }

    /**
     * 带动画展开View
     */
    private void expand(View v) {
        // Measures at the exact screen width with unbounded height, so the content height is known
        // even while the view is GONE. The height then grows from 0 to that value over 300 ms.
        v.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = v.getMeasuredHeight();
        // The height is forced to 0 before the view becomes visible, so it does not appear at full
        // size before the first animation frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            // requestLayout on every frame is what makes each new height take effect.
            v.requestLayout();
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * 带动画收起View
     */
    private void collapse(View v) {
        // Starts from the current laid-out height and animates to 0. The view stays VISIBLE with
        // height 0 afterwards; expand measures again from scratch the next time.
        int initialHeight = v.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * 设置积分到期数据并显示（数量为0的部分隐藏）
     *
     * @param latestDate     到期时间（yyyy-MM-dd）
     * @param expiringPoints 即将过期积分数量
     * @param expiredPoints  已过期积分数量
     * @param expiringDetail 即将过期详情文案
     * @param expiredDetail  已过期详情文案
     */
    public void setExpireData(String latestDate, int expiringPoints, int expiredPoints,
                              String expiringDetail, String expiredDetail) {
        // Each part shows only when its count is positive, and a zero count hides both its header
        // text and its detail container. Example: expiring 120 and expired 0 show only the
        // expiring line, built from the formatted date, the label and 120.
        boolean hasExpiring = expiringPoints > 0;
        boolean hasExpired = expiredPoints > 0;

        tvExpiringCount.setVisibility(hasExpiring ? View.VISIBLE : View.GONE);
        llExpiringDetailContainer.setVisibility(hasExpiring ? View.VISIBLE : View.GONE);
        if (hasExpiring) {
            // Both header lines use the same latestDate argument, which getResponse chooses.
            tvExpiringCount.setText(formatDate(latestDate) + "即将过期" + expiringPoints + "积分");
            tvExpiringDetail.setText(buildExpireDetailSpan("即将过期", expiringDetail));
        }

        tvExpiredCount.setVisibility(hasExpired ? View.VISIBLE : View.GONE);
        llExpiredDetailContainer.setVisibility(hasExpired ? View.VISIBLE : View.GONE);
        if (hasExpired) {
            tvExpiredCount.setText(formatDate(latestDate) + "已过期" + expiredPoints + "积分");
            tvExpiredDetail.setText(buildExpireDetailSpan("已过期", expiredDetail));
        }
    }

    /**
     * Appends status, separator and detail in that order, recording each segment's start and end
     * so colour and size spans cover only that segment. The separator gets a colour span but no
     * size span, so it keeps the view's own text size.
     */
    private SpannableStringBuilder buildExpireDetailSpan(String statusText, String detail) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int statusStart = builder.length();
        builder.append(statusText);
        int statusEnd = builder.length();
        // EXCLUSIVE_EXCLUSIVE stops these spans from spreading onto text appended right after
        // them.
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), statusStart, statusEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(this, 10)), statusStart, statusEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int separatorStart = builder.length();
        builder.append(" | ");
        int separatorEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#8E8D99")), separatorStart, separatorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int detailStart = builder.length();
        builder.append(detail);
        int detailEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#8E8D99")), detailStart, detailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(this, 10)), detailStart, detailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * yyyy-MM-dd 或 yyyy-MM → 中文日期格式
     */
    private String formatDate(String dateStr) {
        // Splits on hyphens and parses each part as an int, which drops leading zeros, so parts 01
        // and 05 become 1 and 5. Three parts produce year, month and day, and two parts produce
        // year and month.
        try {
            String[] parts = dateStr.split("-");
            if (parts.length == 3) {
                return Integer.parseInt(parts[0]) + "年"
                        + Integer.parseInt(parts[1]) + "月"
                        + Integer.parseInt(parts[2]) + "日";
            } else if (parts.length == 2) {
                return Integer.parseInt(parts[0]) + "年"
                        + Integer.parseInt(parts[1]) + "月";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Dispatches by tag. getAppPointsMyNew replaces the totals and history, AppPointsMyMore
     * appends a page, and getAppPointsDDL fills the expiry area; any other tag does nothing.
     */
    @Override
    public void getResponse(String data, String tag) throws JSONException {
        switch (tag) {
            case "getAppPointsMyNew":
                Log.e("AppPointsMyNew: ", data);
                if (srlJifen != null) {
                    // The refresh indicator stops before parsing, so it ends even when the reply
                    // carries no data.
                    srlJifen.finishRefresh();
                }
                MyJiFenNewBean myJiFenNewBean = GsonUtil.GsonToBean(data, MyJiFenNewBean.class);
                MyJiFenNewBean.MyJiFenNewBeanDataX dataX = myJiFenNewBean.getData();
                // A missing data object leaves the totals and the list untouched.
                if (dataX == null) {
                    break;
                }
                integralTotal.setText(dataX.getTotalPoint() + "");
                integralToday.setText(dataX.getTodayPoint() + "");
                MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory history = dataX.getHistory();
                // totalPage is updated only by this first-page reply, and load more relies on it.
                totalPage = history.getTotalPageCount();
                List<MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory.MyJiFenHistoryChildData> historyList = history.getData();
                // An empty first page shows the empty view and breaks out before setNewData, so
                // the adapter keeps its previous rows.
                if (historyList == null || historyList.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                adapter.setNewData(historyList);
                // 加载完最后一页后，标记底部"没有更多数据"
                if (currentPage >= totalPage && srlJifen != null) {
                    srlJifen.setNoMoreData(true);
                }
                break;
            case "getAppPointsDDL":
                Log.e("getAppPointsDDL: ", data);
                PointsDDLBean ddlBean = GsonUtil.GsonToBean(data, PointsDDLBean.class);
                // An unparsable, unsuccessful or empty reply leaves the expiry area as it was.
                if (ddlBean == null || !ddlBean.isSuccess() || ddlBean.getData() == null) {
                    break;
                }
                int nearExpirePoints = 0;
                int expiredPoints = 0;
                String nearExpireDate = "";
                String earliestExpireDate = "";
                String nearObtainMonth = "";
                String expiredObtainMonth = "";
                List<PointsDDLBean.PointsDDLData> ddlList = ddlBean.getData();
                for (PointsDDLBean.PointsDDLData ddlData : ddlList) {
                    // Entries of type 1 fill the expiring values and entries of type 0 fill the
                    // expired values. When several entries share a type, the last one wins.
                    if (ddlData.getType() == 1) {
                        nearExpirePoints = ddlData.getTotalPoint();
                        // 即将过期的到期日
                        nearExpireDate = ddlData.getExpireDate();
                        nearObtainMonth = ddlData.getPointObtainYearMonth();
                    } else if (ddlData.getType() == 0) {
                        expiredPoints = ddlData.getTotalPoint();
                        // 已过期的到期日（即之前获得且已过期的）
                        earliestExpireDate = ddlData.getExpireDate();
                        expiredObtainMonth = ddlData.getPointObtainYearMonth();
                    }
                }
                // 生成即将过期的文案
                String nearExpireText = "";
                // The text is built only when the points are positive and a date is present;
                // otherwise it stays empty.
                if (nearExpirePoints > 0 && !nearExpireDate.isEmpty()) {
                    // 即将过期 文案：你1月获得的123积分，有效期将超过180天，将于1月31日23:59过期
                    nearExpireText = "你" + formatDate(nearObtainMonth) + "获得的" + nearExpirePoints + "积分，有效期将超过180天，将于" + formatDate(nearExpireDate) + "23:59过期";
                }
                // 生成已过期的文案
                String expiredText = "";
                if (expiredPoints > 0 && !earliestExpireDate.isEmpty()) {
                    // 已过期 文案：你1月获得的456积分，有效期已超过180天，已于1月31日23:59过期
                    expiredText = "你" + formatDate(expiredObtainMonth) + "获得的" + expiredPoints + "积分，有效期已超过180天，已于" + formatDate(earliestExpireDate) + "23:59过期";
                }
                // 有一个大于0就显示
                if (nearExpirePoints > 0 || expiredPoints > 0) {
                    llExpireTips.setVisibility(View.VISIBLE);
                    // The shared header date is the expiring date when there are expiring points,
                    // and the expired date otherwise.
                    setExpireData(nearExpirePoints > 0 ? nearExpireDate : earliestExpireDate, nearExpirePoints, expiredPoints,
                            nearExpireText, expiredText);
                } else {
                    llExpireTips.setVisibility(View.GONE);
                    // The line under the tips is hidden along with them when both counts are zero.
                    viewline.setVisibility(View.GONE);
                }

                break;
            case "AppPointsMyMore": {
                Log.e("AppPointsMyMore: ", data);
                if (srlJifen != null) {
                    // The footer stops before parsing, so it ends even when the page comes back
                    // empty.
                    srlJifen.finishLoadMore();
                }
                MyJiFenNewBean moreBean = GsonUtil.GsonToBean(data, MyJiFenNewBean.class);
                MyJiFenNewBean.MyJiFenNewBeanDataX moreDataX = moreBean.getData();
                if (moreDataX == null || moreDataX.getHistory() == null) {
                    break;
                }
                MyJiFenNewBean.MyJiFenNewBeanDataX.MyJiFenHistory moreHistory = moreDataX.getHistory();
                // setMoreData appends this page. The totalPage value from the first page still
                // bounds further requests.
                adapter.setMoreData(moreHistory.getData());
                if (currentPage >= totalPage && srlJifen != null) {
                    srlJifen.finishLoadMoreWithNoMoreData();
                }
                break;
            }
        }
    }

    /**
     * Fetches one page of 10 orders for the current filter. Page 1 recomputes the page total,
     * replaces allJoinList and the adapter rows and ends the refresh. Later pages append to both.
     * In either case the empty view and the no-more footer are updated.
     */
    public void LoadMoreOrRefreshData(int curPage, String cryptUid, String token, Context context) {
        // The filter is read when the request is built, so a tab switch affects the next request.
        int tabType = OrderStatus.toOrderType(currentJoinFilter);
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .getAppOrders(cryptUid, token, curPage, 10, tabType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareOrderListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareOrderListBean> baseBean) {
                        WelfareOrderListBean orderData = baseBean.peekData();
                        // A missing body counts as zero records and an empty list, so page 1 then
                        // shows the empty view.
                        List<WelfareOrderBean> dataList = orderData == null ? null : orderData.data;
                        int recordCount = orderData == null ? 0 : orderData.record_count;
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        if (curPage == 1) {
                            // Pages are ceil(record_count / 10) with a floor of 1: 0 records give
                            // 1 page, 10 give 1, and 23 give 3.
                            joinTotalPageNew = Math.max(1, (int) Math.ceil(recordCount / 10.0));
                            allJoinList.clear();
                            allJoinList.addAll(dataList);
                            // Page 1 passes the whole list to setNewData, while later pages pass
                            // only the new rows to setMoreData.
                            canyuOrderAdapter.setNewData(allJoinList);
                            if (welfMorSfl != null) {
                                welfMorSfl.finishRefresh();
                            }
                        } else {
                            welfMorSfl.finishLoadMore(1000);
                            joinTotalPageNew = Math.max(1, (int) Math.ceil(recordCount / 10.0));
                            allJoinList.addAll(dataList);
                            canyuOrderAdapter.setMoreData(dataList);
                        }
                        updateJoinEmpty();
                        // Reaching the last page switches the footer to its no-more-data state,
                        // even right after a page-1 refresh.
                        if (curPage >= joinTotalPageNew) {
                            welfMorSfl.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        NewLogUtils.getNewLogUtils().e("MyJFActivity", e.getMessage());
                        // Ends whichever indicator the page number started, passing false to mark
                        // the load or refresh as failed.
                        if (curPage > 1) {
                            if (welfMorSfl != null) {
                                welfMorSfl.finishLoadMore(false);
                            }
                        } else if (welfMorSfl != null) {
                            welfMorSfl.finishRefresh(false);
                        }
                        // The toast uses the context passed in by the caller, which every call
                        // here supplies as this activity.
                        BCusToastUtils.failMsgString(context, "网络开小差了带测评");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
