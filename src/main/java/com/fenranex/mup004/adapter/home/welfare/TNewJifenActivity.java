/*
 * Shows a points screen with a header for today's points and the sign day count, a horizontal sign
 * strip, a task list, a reminder switch and an earn-points list. Two data paths feed it. In the
 * first, a presenter created in addListeners is given this activity as its callback, and its
 * responses arrive in getResponse, which waits 700 ms and then dispatches on the tag. In the
 * second, EarnPointsViewModel's page data is observed into rcJifen. The reminder switch keeps
 * signflag, the NOTICE_STATE preference and TimeUtil.setRep in step, and it turns on only while
 * system notifications are enabled.
 */
package com.fenranex.mup004.adapter.home.welfare;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.jifense.EveryDayTaskBean;
import com.fenranex.mup004.bean.jifense.JifenTopBean;
import com.fenranex.mup004.bean.welfare.JifenDetailTotalBean;
import com.fenranex.mup004.customview.wheelView.BRecycleView;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.dialog.NoticeDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.datetime.TimeUtil;
import com.fenranex.mup004.view.impl.jifense.JifenSeImp;
import com.fenranex.mup004.view.impl.jifense.JifenSePre;
import com.fenranex.mup004.view.impl.welfare.MyJFActivity;
import com.fenranex.welfare.movable.EarnPointsListAdapter;
import com.fenranex.welfare.movable.EarnPointsViewModel;
import com.fenranex.welfare.movable.bean.EarnPointsListBean;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.widget.CustomDrawShadow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Registered under this ARouter path so navigation by that string reaches this screen.
 * Implementing ResponseCallbackNew lets JifenSeImp return results through getResponse.
 */
@Route(path = "/zaldevia/TNewJifenActivity")
public class TNewJifenActivity extends BaseViewModelActivity<EarnPointsViewModel> implements ResponseCallbackNew {

    /**
     * View fields are package-private because the binder in the same package assigns and clears
     * them.
     */
    View statusBarView;
    ImageView back;
    LinearLayout llTotalTopTitle;
    TextView tvDayPointNow;
    TextView tvJifenDetail;
    TextView tvQian;
    TextView tvDays;
    Switch mSwtich;
    RecyclerView rcQian;
    BRecycleView rcEvery;
    TextView tvFirstDay;
    ImageView imgFirstDay;

    LinearLayout llFirst;
    TextView tvStatusFirstDay;
    TextView tvSecondDay;
    ImageView imgSecondDay;

    LinearLayout llSecond;
    TextView tvStatusSecondDay;
    TextView tvThirdDay;
    ImageView imgThirdDay;
    LinearLayout llThird;
    TextView tvStatusThirdDay;
    TextView tvFourthDay;
    ImageView imgFourthDay;
    LinearLayout llFourth;
    TextView tvStatusFourthDay;
    TextView tvFifthDay;
    ImageView imgFifthDay;
    LinearLayout llFifth;
    TextView tvStatusFifthDay;
    TextView tvSixthDay;
    ImageView imgSixthDay;
    LinearLayout llSixth;
    TextView tvStatusSixthDay;
    LinearLayout llSixthW;

    TextView tvSeventhDay;
    ImageView imgSeventhDay;
    LinearLayout llSeventh;
    TextView tvStatusSeventhDay;
    LinearLayout llSeventhW;
    LinearLayout llCard;
    NestedScrollView scroll;

    ImageView titleBack;
    LinearLayout llTotalTopJifenTitle;
    LinearLayout llSpace;
    ImageView imgLoading;
    BRecycleView rcJifen;

    private LoadingDialogUntil loading;
    BQianAdapter bQianAdapter;
    EdayTaskAdapter edayTaskAdapter;
    private JifenSePre jifenSePre;

    /**
     * The same list instance is cleared and refilled on each jifen response, then passed to
     * edayTaskAdapter.setNewData.
     */
    private List<EveryDayTaskBean> totalList = new ArrayList<>();

    private int currentPageDetail = 1;
    private int totalPageDetail = 1;

    /**
     * signflag mirrors the NOTICE_STATE preference. flag holds whether this app's notifications
     * are enabled and is refreshed in onResume.
     */
    private boolean signflag = false;
    private boolean flag = false;

    private SharedPreferencesUtil sp;

    /**
     * Order matters here. ButterKnife.bind must run before initUI uses the bound views, and sp
     * must exist before signflag is read. addListeners creates jifenSePre, which loadDatas calls,
     * so swapping those two would dereference null.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(TNewJifenActivity.this);
        rcJifen = findViewById(R.id.rc_jifen);
        rcJifen.setLayoutManager(new LinearLayoutManager(this));
        sp = new SharedPreferencesUtil(TNewJifenActivity.this);
        // Falls back to false when the preference was never written, so the switch starts off on
        // first launch.
        signflag = (boolean) sp.get("NOTICE_STATE", false);

        initUI();
        addListeners();
        loadDatas();
        onNotShowBar();
    }

    public void initUI() {
        loading = new LoadingDialogUntil(this, true, "加载中");
        bQianAdapter = new BQianAdapter(TNewJifenActivity.this);
        edayTaskAdapter = new EdayTaskAdapter(TNewJifenActivity.this);
        rcEvery.setLayoutManager(new LinearLayoutManager(TNewJifenActivity.this));
        rcQian.setLayoutManager(new LinearLayoutManager(TNewJifenActivity.this, OrientationHelper.HORIZONTAL, false));
        rcQian.setAdapter(bQianAdapter);
        rcEvery.setAdapter(edayTaskAdapter);
        mSwtich.setChecked(signflag);
        imgLoading.setVisibility(View.GONE);
        setShadowDrawable(llCard, 0, 0, 0, 0, 0);
    }

    public void addListeners() {
        // The presenter receives this activity as its callback, so results of loadDatas come back
        // through getResponse.
        jifenSePre = new JifenSeImp(mContext, this);
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The float cast avoids integer division. For example, with llSpace 200 px tall,
                // scrollY 100 gives 0.5 and an alpha of 0.75, and alpha reaches 1 once scrollY
                // passes about 133 px.
                float sl = (float) scrollY / llSpace.getHeight();
                llTotalTopJifenTitle.setAlpha(sl * 1.5f);
            }
        });
    }

    public void loadDatas() {
        jifenSePre.getJifenSeData();
        jifenSePre.getBottomDetailData(0, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both values are re-read on every resume, so a change made while the screen was away is
        // seen by the next switch click.
        checkNotifySetting();
        signflag = (boolean) sp.get("NOTICE_STATE", false);

    }

    @Override
    public void getResponse(String result, String tag) throws JSONException {
        // A new Handler uses the calling thread's looper. The Runnable captures result and tag and
        // handles all three cases after 700 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (tag) {
                    case "jifen":
                        // imgLoading is hidden before parsing either way. Parsing and UI errors
                        // are caught and only logged, so a bad response leaves the screen as it
                        // was.
                        imgLoading.setVisibility(View.GONE);
                        BaseDataBean baseDataBean = null;
                        NewLogUtils.getNewLogUtils().e(">>>>jifen", result);
                        try {
                            baseDataBean = new GsonBuilder().create().fromJson(result.toString(), new TypeToken<BaseDataBean<JifenTopBean>>() {
                            }.getType());
                            setDataUI(baseDataBean);

                        } catch (Exception e) {
                            Log.d("TAG", "run: " + e.getMessage());
                            NewLogUtils.getNewLogUtils().e("jifen", e.getMessage());
                        }

                        break;
                    case "detail":
                        NewLogUtils.getNewLogUtils().e(">>>>detail", result);
                        BaseDataBean basedetailviewpager = null;
                        try {
                            basedetailviewpager = new GsonBuilder().create().fromJson(result.toString(), new TypeToken<BaseDataBean<JifenDetailTotalBean>>() {
                            }.getType());
                            // Only the page count is read from the parsed detail. A null data
                            // field throws inside the try and is logged.
                            totalPageDetail = ((JifenDetailTotalBean) basedetailviewpager.getData()).getTotalPage();
                        } catch (Exception e) {
                            NewLogUtils.getNewLogUtils().e("detail", e.getMessage());
                        }
                        break;
                    case "moreDetail":
                        BaseDataBean basemoreDetailviewpager = null;
                        try {
                            basemoreDetailviewpager = new GsonBuilder().create().fromJson(result.toString(), new TypeToken<BaseDataBean<JifenDetailTotalBean>>() {
                            }.getType());
                            totalPageDetail = ((JifenDetailTotalBean) basemoreDetailviewpager.getData()).getTotalPage();
                        } catch (Exception e) {
                            NewLogUtils.getNewLogUtils().e("jifenMore", e.getMessage());
                        }
                        break;
                }
            }
        }, 700);

    }

    private void setDataUI(BaseDataBean<JifenTopBean> baseDataBean) {
        tvDayPointNow.setText("" + baseDataBean.getData().getNowDayPoint());

        // signDay is shown when non-zero. At 0 the text is "0" when isSign is 0 and "7" otherwise.
        // For example, signDay 0 with isSign 1 shows 7, and signDay 3 shows 3.
        tvDays.setText(baseDataBean.getData().getSignDay() == 0 ? (baseDataBean.getData().getIsSign() == 0 ? "0" : "7")
                : ("" + baseDataBean.getData().getSignDay()));


        // Clearing first stops a repeated response from doubling the list. Sign entries come
        // before new-user sign entries.
        totalList.clear();
        totalList.addAll(baseDataBean.getData().getSignList());
        totalList.addAll(baseDataBean.getData().getNewUseSignList());

        edayTaskAdapter.setNewData(totalList);


        // Any non-zero isSign counts as true.
        bQianAdapter.setData(baseDataBean.getData().getSignDay(), baseDataBean.getData().getIsSign() == 0 ? false : true, baseDataBean.getData().getSignPoint());
    }

    private void checkNotifySetting() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        // notificationEnable则为true
        flag = notification.areNotificationsEnabled();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.title_back:
                onBackPressed();
                break;
            // Each branch sets the checked state explicitly, because the Switch toggled itself
            // before this runs. If the reminder is already on, it turns off, false is stored and
            // setRep is called with false. If it is off and notifications are enabled, it turns
            // on, true is stored and setRep is called with true. Otherwise the switch is forced
            // unchecked, signflag and the preference are left alone, and a NoticeDialog opens that
            // cannot be closed by touching outside it.
            case R.id.swtich:
                Log.e(TAG, "oNClick: " + signflag + "--" + flag);
                if (signflag) {
                    mSwtich.setChecked(false);
                    signflag = false;
                    sp.put("NOTICE_STATE", false);
                    TimeUtil.setRep(8, 30, "签到提醒", "该签到了！", 11, "Sign", false, this);

                    return;
                }
                if (flag) {
                    mSwtich.setChecked(true);
                    signflag = true;
                    sp.put("NOTICE_STATE", true);
                    TimeUtil.setRep(8, 30, "签到提醒", "该签到了！", 11, "Sign", true, this);
                    return;
                } else {
                    mSwtich.setChecked(false);
                    NoticeDialog noticeDialog = new NoticeDialog(this);
                    noticeDialog.setCanceledOnTouchOutside(false);
                    noticeDialog.show();
                }
                break;
            case R.id.tv_jifen_detail:
                startActivity(new Intent(this, MyJFActivity.class));
                break;
        }
    }

    public void setShadowDrawable(View view, int marginLeft, int marginTop, int marginRight, int marginBottom, int shadowRadius) {
        // Builds the shadow from fixed values and the jifen_bg_pink color. The view is moved to a
        // software layer before the shadow becomes its background.
        CustomDrawShadow customDrawShadow = new CustomDrawShadow(1, null, 20, getResources().getColor(R.color.jifen_bg_pink),
                20, 0, 5, TNewJifenActivity.this, 0);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, customDrawShadow);
    }

    @Override
    protected Class<EarnPointsViewModel> viewModelClass() {
        return EarnPointsViewModel.class;
    }

    private EarnPointsListAdapter mEarnPointsListAdapter;

    @Override
    protected void initData() {
        // Relies on rcJifen having been found and given a layout manager in initView. The observer
        // in observe writes to mEarnPointsListAdapter, so the adapter must exist before any value
        // is delivered.
        mViewModel.refresh();
        mEarnPointsListAdapter = new EarnPointsListAdapter();
        rcJifen.setAdapter(mEarnPointsListAdapter);
        mEarnPointsListAdapter.addChildClickViewIds(R.id.tv4_movable_earn_points_list_adapter);
        mEarnPointsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EarnPointsListBean item = (EarnPointsListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv4_movable_earn_points_list_adapter:
                    break;
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        // Observed with this activity as lifecycle owner, so delivery stops once it is destroyed.
        // Each emission replaces the adapter's whole list.
        mViewModel.mRefreshPageData.observe(this, earnPointsListBeans -> {
            mEarnPointsListAdapter.setList(earnPointsListBeans);
        });
    }

    @Override
    protected int initLayout() {
        // This layout must contain every id the binder requires plus rc_jifen, or bind and
        // initView fail.
        return R.layout.activity_jifen_third;
    }
}
