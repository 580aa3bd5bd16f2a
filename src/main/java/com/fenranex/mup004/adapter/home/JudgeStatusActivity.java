/*
 * Shows a user's reviewer status page. On start it asks JudgePreImp for the address and status and
 * the view model for the address, and getResponse parses replies by action name. setDataUI fills
 * the product, tag and expiry views from the status reply and sets the flags, tag ids and welfId
 * that onClick reads later. Claiming opens ReAddressDialog from beanList or mAddressData, or the
 * address editor when no address is known. A view-model submit or a takeGift reply then marks the
 * gift as received.
 */
package com.fenranex.mup004.adapter.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.civilian.CvTabActivity;
import com.fenranex.mup004.adapter.home.civilian.LongPicActivity;
import com.fenranex.mup004.adapter.home.welfare.AddressContentActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.CivilianBaseBean;
import com.fenranex.mup004.bean.welfare.SeAdresBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.CustomJudgeDialog;
import com.fenranex.mup004.dialog.CustomReStatusDialog;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.event.CAddressEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.post.info.ModuleNewTagActivity;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StringUtils;
import com.fenranex.mup004.view.impl.judge.JudgePre;
import com.fenranex.mup004.view.impl.judge.JudgePreImp;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.officer.AddressBean;
import com.fenranex.welfare.officer.RankInfoViewModel;
import com.fenranex.welfare.officer.SubmitAddressDialogListener;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Reachable through ARouter at this path. flagr and fromr are the extras the companion injector
 * copies in.
 */
@Route(path = "/judge/status")
public class JudgeStatusActivity extends BaseViewModelActivity<RankInfoViewModel> implements ResponseCallbackNew, SubmitAddressDialogListener {

    @Bind(R.id.tv_jugde_status_day)
    TextView tvJugdeStatusDay;
    @Bind(R.id.tv_jugde_status_date)
    TextView tvJugdeStatusDate;
    @Bind(R.id.civilian_img_product)
    CircleImageView civilianImgProduct;
    @Bind(R.id.civilian_tv_month_status)
    TextView civilianTvMonthStatus;
    @Bind(R.id.civilian_tv_product_name)
    TextView civilianTvProductName;
    ///////// 代表快递
    @Bind(R.id.civilian_express_layout)
    LinearLayout civilianExpressLayout;
    @Bind(R.id.tv_express)
    TextView tvExpress;
    @Bind(R.id.tv_copy_code)
    TextView tvCopyCode;
    @Bind(R.id.tv_take_gift)
    TextView tvTakeGift;
    @Bind(R.id.ll_space)
    LinearLayout llSpace;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.ll_total_top_title)
    LinearLayout llTotalTopTitle;
    @Bind(R.id.rl_judge_total)
    RelativeLayout rlJudgeTotal;
    @Bind(R.id.img_juege_next_month)
    ImageView imgJuegeNextMonth;
    @Bind(R.id.tv_next_month)
    TextView tvNextMonth;
    @Bind(R.id.riv_avater)
    ImageView rivAvater;
    @Bind(R.id.img_small_status)
    ImageView imgSmallStatus;
    @Bind(R.id.tv_jugde_status_dayhui)
    TextView tvJugdeStatusDayhui;
    @Bind(R.id.tv_judge_topic_name_se)
    TextView tvJudgeTopicNameSe;
    @Bind(R.id.img_judge_delete_one)
    ImageView imgJudgeDeleteOne;
    @Bind(R.id.img_judge_delete_se)
    ImageView imgJudgeDeleteSe;
    @Bind(R.id.tv_civilian_shuoming_one)
    TextView tvCivilianShuomingOne;
    @Bind(R.id.tv_civilian_shuoming_two)
    TextView tvCivilianShuomingTwo;
    @Bind(R.id.tv_civilian_shuoming_three)
    TextView tvCivilianShuomingThree;
    @Bind(R.id.img_right_tie)
    ImageView imgRightTie;
    @Bind(R.id.sc_civilian)
    ScrollView scCivilian;
    @Bind(R.id.ll_judge_unsure)
    LinearLayout llJudgeUnsure;
    @Bind(R.id.img_civilian_question)
    CircleImageView imgCivilianQuestion;
    @Bind(R.id.tv_judge_next_d)
    TextView tvJudgeNextD;
    @Bind(R.id.tv_judge_next_e)
    TextView tvJudgeNextE;
    @Bind(R.id.judge_img_show_one)
    RoundImageView judgeImgShowOne;
    @Bind(R.id.tv_judge_topic_name)
    TextView tvJudgeTopicName;
    @Bind(R.id.tv_judge_to_topic_one)
    TextView tvJudgeToTopicOne;
    @Bind(R.id.judge_img_show_two)
    RoundImageView judgeImgShowTwo;
    @Bind(R.id.tv_judge_to_topic_two)
    TextView tvJudgeToTopicTwo;
    @Bind(R.id.ll_judge_next_total)
    LinearLayout llJudgeNextTotal;
    @Bind(R.id.ll_to_tuwen)
    LinearLayout llToTuwen;
    @Bind(R.id.ll_to_video)
    LinearLayout llToVideo;
    @Bind(R.id.img_loading)
    ImageView imgLoading;
    /**
     * Filled by the ARouter injector. initView uses them only when the "flag" or "from" extra is
     * missing or empty.
     */
    public String flagr;
    public String fromr;
    private SharedPreferencesUtil sp;
    private LoadingDialogUntil loading;
    private Context mContext;
    CustomReStatusDialog customReStatusDialog;//点击问号 弹出的dialog
    /**
     * Built on the first success and reused afterwards, as showSuceessGiftDialog shows.
     */
    CustomJudgeDialog customJudgeDialog;
    /**
     * Set only by the mAddressBean observer. When it is non-null, a claim tap opens the address
     * dialog; when null, the address editor opens.
     */
    public AdressBean mAddressData;
    /**
     * Holds at most one address, because both writers clear the list before adding a single entry.
     */
    private List<AdressBean> beanList = new ArrayList<>();
    /**
     * A new dialog replaces this each time the claim tap or an address event opens one.
     */
    ReAddressDialog reAddressDialog;
    private boolean isDefaultAdress = false;
    private String isAddAdress = "";
    private String flagFrom = "";
    /**
     * Product id of products[0], set by setDataUI and sent by both address-submission paths.
     */
    private String welfId = "";
    private boolean isTakeGift = false;//为 true 时不能点击领取
    private boolean leftBtnClick = false;//代表可以点击
    private boolean rightBtnClick = false;//代表可以点击
    /**
     * Ids of the first and second tag entries, copied near the end of setDataUI. onClick passes
     * one of them to the tag page, or both to CvTabActivity as "left,right"; for example 12 and 34
     * give "12,34".
     */
    private int leftTagId = 0;
    private int rightTagId = 0;
    /**
     * Starts as the "flag" extra or flagr, then setDataUI replaces it with the server's infotype.
     * The value "5" makes setTvGiftStatus and setDataUI's final branch show the claim button.
     */
    private String infoType = "";
    private ImageView mWechatImg;
    private String mWeChats;
    /**
     * Set by setDataUI when the first tag has posts under audit, or has rejected posts and none
     * under audit.
     */
    private boolean isToCvtab = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_remark_jugde_layout;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the lines below already use bound views such as
        // scroll and imgLoading.
        ButterKnife.bind(this);
        onNotShowBar();
        mWechatImg = findViewById(R.id.wechat_activity_renark_jugde_layout);
        scroll.setVerticalScrollBarEnabled(false);
        // The same application-wide flag is cleared again in onDestroy and onBackPressed.
        MyApplication.getInstance().setFlagReaClick("");
        sp = new SharedPreferencesUtil(this);
        // Cached avatar URL, which setDataUI uses when the server's avatar is an empty string.
        avatar = sp.get("Avatar", "").toString();
        loading = new LoadingDialogUntil(this, true, "加载中");
        mContext = this;
        // The loading image stays visible until a status reply parses successfully.
        imgLoading.setVisibility(View.VISIBLE);

        // Explicit "flag" and "from" extras take priority. An empty string counts as missing, so
        // the routed fields flagr and fromr are used instead.
        if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").length() > 0) {
            infoType = getIntent().getStringExtra("flag");
        } else {
            infoType = flagr;
        }
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").length() > 0) {
            flagFrom = getIntent().getStringExtra("from");
        } else {
            flagFrom = fromr;
        }

        // Sets the layout before any data arrives. Type "5" shows the unsure panel and the claim
        // button. Any other type shows the next-steps panel and leaves the button INVISIBLE, so it
        // still takes its space.
        if (infoType.equals("5")) {
            llJudgeUnsure.setVisibility(View.VISIBLE);
            llJudgeNextTotal.setVisibility(View.GONE);
            tvTakeGift.setVisibility(View.VISIBLE);
        } else {
            llJudgeUnsure.setVisibility(View.GONE);
            llJudgeNextTotal.setVisibility(View.VISIBLE);
            tvTakeGift.setVisibility(View.INVISIBLE);
        }

        if (flagFrom.equals("CivilianActivity")) {//从 CivilianActivity 跳转过来时关闭它
            // If closing CivilianActivity fails, the exception message is shown in a toast and
            // initView carries on.
            try {
                ActivityManager.getAppInstance().finishActivity(CivilianActivity.class);
            } catch (Exception e) {
                BCusToastUtils.fail(mContext, e.getMessage());
            }
        }
        // The three explanation texts are HTML string resources, and Html.fromHtml renders them as
        // styled text.
        tvCivilianShuomingOne.setText(Html.fromHtml(getResources().getString(R.string.app_info)));
        tvCivilianShuomingTwo.setText(Html.fromHtml(getResources().getString(R.string.app_info_one)));
        tvCivilianShuomingThree.setText(Html.fromHtml(getResources().getString(R.string.app_info_three)));

        judgeImgShowOne.setCorners(8);
        judgeImgShowTwo.setCorners(8);

        // Fades the top title bar in as the page scrolls. The alpha is scrollY divided by
        // llSpace's height: scrolling 150 px over a 300 px spacer gives 0.5, and 300 px gives 1.0.
        scroll.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float alpha = (float) scrollY / (float) llSpace.getHeight();
            llTotalTopTitle.setAlpha(alpha);
        });
        // initData and commitAdressGift call through this presenter, so it must exist before
        // either of them runs.
        judgePreImp = new JudgePreImp(this, this);
    }


    @Override
    protected void onDestroy() {
        // Resets both application-wide flags, so the next visit starts with no click flag and with
        // civilianToRefresh false, which lets initData send its requests.
        super.onDestroy();
        MyApplication.getInstance().setFlagReaClick("");
        MyApplication.getInstance().civilianToRefresh = false;
    }

    @Override
    protected Class<RankInfoViewModel> viewModelClass() {
        return RankInfoViewModel.class;
    }

    @Override
    protected void initData() {
        // When civilianToRefresh is true, the presenter's address and status requests are skipped
        // and no loading dialog is shown. The view model's address request runs in both cases.
        if (!MyApplication.getInstance().civilianToRefresh) {
            judgePreImp.getAddressInfo();//查询用户地址信息
            judgePreImp.JudgeStatus();
            if (loading != null) {
                loading.show();
            }
        }
        mViewModel.getAddress();
    }

    @Override
    protected void observe() {
        super.observe();
        /**
         * 获取地址
         * */
        mViewModel.mAddressBean.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                // Copies the view model's address into the AdressBean type the claim dialog takes.
                // addressBean and its data must be non-null, or this throws.
                AddressBean.BeanData data = addressBean.getData();

                AdressBean bean = new AdressBean();
                bean.setAddressArea(data.AddressArea);
                bean.setAddressCity(data.AddressCity);
                bean.setAddressDetail(data.AddressDetail);
                bean.setAddressMobile(data.AddressMobile);
                bean.setAddressProvince(data.AddressProvince);
                bean.setAddressNickName(data.AddressNickName);
                bean.setCreateTime(data.CreateTime);
                bean.setID(data.ID);
                bean.setUID(data.UID);

                // This is the only place mAddressData is assigned, so it alone decides between the
                // claim dialog and the address editor in onClick.
                mAddressData = bean;
            }
        });
        /**
         * 提交地址
         * */
        mViewModel.isSubmit.observe(this, aBoolean -> {
            // Runs on every emission whatever its Boolean value: it shows the success dialog and
            // marks the gift as received and completed.
            showSuceessGiftDialog();
            setTvGiftStatus(true, true);
        });
    }

    /**
     * 解绑 eventBus
     */
    @Override
    public void onBackPressed() {
        // Both back buttons in onClick route here too, so they also clear the flag and unregister
        // from EventBus.
        super.onBackPressed();
        MyApplication.getInstance().setFlagReaClick("");
        EventBus.getDefault().unregister(this);
    }

    //点击事件
    @OnClick({R.id.img_civilian_question, R.id.tv_judge_next_d, R.id.tv_judge_next_e, R.id.tv_judge_to_topic_one, R.id.tv_judge_to_topic_two, R.id.ll_to_tuwen, R.id.ll_to_video
            , R.id.tv_take_gift, R.id.back, R.id.backt, R.id.tv_copy_code, R.id.tv_more_welf})
    public void onClick(View view) {
        // Each case matches one id from the @OnClick list. tv_more_welf has no case, so its clicks
        // fall through with no effect.
        switch (view.getId()) {
            case R.id.back:
            case R.id.backt:
                onBackPressed();
                break;
            case R.id.img_civilian_question:
                // Each tap creates a new dialog fragment and shows it with a fixed tag.
                customReStatusDialog = new CustomReStatusDialog();
                customReStatusDialog.show(getSupportFragmentManager(), "CustomReStatusDialog");
                break;
            case R.id.tv_judge_next_d:
            case R.id.tv_judge_next_e:
                // Both notice texts open CvTabActivity only after setDataUI has set isToCvtab.
                if (!isToCvtab) {
                    return;
                }
                Intent intentCvt = new Intent(JudgeStatusActivity.this, CvTabActivity.class);
                intentCvt.putExtra("tagsId", leftTagId + "," + rightTagId);
                startActivity(intentCvt);
                break;
            case R.id.tv_judge_to_topic_one:
                BCusToastUtils.success(mContext, "宽:" + judgeImgShowOne.getWidth() + "   /   高" + judgeImgShowOne.getHeight());
                // Navigation happens only while leftBtnClick is true. setDataUI sets it false when
                // the left topic is already passed or when both topics have deleted passes.
                if (!leftBtnClick) {
                    return;
                }
                Intent intentone = new Intent(this, ModuleNewTagActivity.class);
                intentone.putExtra("tag_ID", leftTagId);
                startActivity(intentone);
                break;
            case R.id.tv_judge_to_topic_two:
                BCusToastUtils.success(mContext, "宽:" + judgeImgShowTwo.getWidth() + "   /   高" + judgeImgShowTwo.getHeight());
                // Same rule for the right topic, using rightBtnClick and rightTagId.
                if (!rightBtnClick) {
                    return;
                }
                Intent intenttwo = new Intent(this, ModuleNewTagActivity.class);
                intenttwo.putExtra("tag_ID", rightTagId);
                startActivity(intenttwo);
                NewLogUtils.getNewLogUtils().e(">>>>>>>>22", "" + judgeImgShowTwo.getWidth());
                break;
            case R.id.ll_to_tuwen:
                Intent intenttuwen = new Intent(JudgeStatusActivity.this, LongPicActivity.class);
                // The picture and video entries both open LongPicActivity and differ only in this
                // flag extra.
                intenttuwen.putExtra("flag", "tu");
                startActivity(intenttuwen);
                break;
            case R.id.ll_to_video:
                Intent intentshipin = new Intent(JudgeStatusActivity.this, LongPicActivity.class);
                intentshipin.putExtra("flag", "shipin");
                startActivity(intentshipin);
                break;
            case R.id.tv_take_gift:
                // Once a gift is received, further claims are blocked. isTakeGift is set only by
                // setTvGiftStatus.
                if (isTakeGift) {
                    return;
                } else {
                    // Without an address from the view model, the address editor opens instead of
                    // the claim dialog.
                    if (mAddressData != null) {
                        // The dialog is filled from the first entry of beanList, which
                        // AppAddressInfo or the address event supplied, or from mAddressData when
                        // beanList is empty.
                        reAddressDialog = new ReAddressDialog(mContext, beanList.isEmpty() ? mAddressData : beanList.get(0), true, TAG);
                        reAddressDialog.setListener(this);
                        reAddressDialog.show();
                    } else {
                        startAddAdress();
                    }
                }
                break;
            case R.id.tv_copy_code:
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(expressCode);
                ToastUtil.toastSuccess("复制成功");
                break;
        }
    }

    @Override
    public void onSubmitAddress(String name, String idCard) {
        // Callback from ReAddressDialog, registered through setListener. The view model submits
        // using the current welfId, and observe handles its isSubmit result.
        Log.d(TAG, "onSubmitAddress: id" + idCard);
        mViewModel.submitAddress(welfId, name, idCard);
    }


    private void startAddAdress() {
        // Opens the address editor with an empty name and this activity's class name as the flag
        // extra.
        Intent intent = new Intent(mContext, AddressContentActivity.class);
        intent.putExtra("name", "");
        intent.putExtra("flag", "JudgeStatusActivity");
        mContext.startActivity(intent);
    }

    @Override
    public void getResponse(String result, String action) throws JSONException {
        // Replies are dispatched by action name, and any action not listed here is ignored.
        switch (action) {
            case "AppAddressInfo":
                try {
                    // The list is cleared before parsing, so a failed parse leaves it empty, and
                    // the claim dialog then falls back to mAddressData.
                    beanList.clear();
                    BaseDataBean<SeAdresBean> baseDataBean = (BaseDataBean<SeAdresBean>) GsonUtil.GsonTypeToBean(result, new TypeToken<BaseDataBean<SeAdresBean>>() {
                    }.getType());
                    // Only the first address in the reply is kept. A total of zero leaves the list
                    // empty.
                    if (baseDataBean.getData().getTotalNum() != 0) {
                        isDefaultAdress = true;
                        AdressBean bean = new AdressBean();
                        bean.setAddressArea(baseDataBean.getData().getData().get(0).getAddressArea());
                        bean.setAddressCity(baseDataBean.getData().getData().get(0).getAddressCity());
                        bean.setAddressDetail(baseDataBean.getData().getData().get(0).getAddressDetail());
                        bean.setAddressMobile(baseDataBean.getData().getData().get(0).getAddressMobile());
                        bean.setAddressNickName(baseDataBean.getData().getData().get(0).getAddressNickName());
                        bean.setAddressProvince(baseDataBean.getData().getData().get(0).getAddressProvince());
                        bean.setID(baseDataBean.getData().getData().get(0).getID());
                        bean.setUID(baseDataBean.getData().getData().get(0).getUID());
                        beanList.add(bean);
                    } else {
                        isDefaultAdress = false;
                    }
                } catch (Exception e) {
                    CusToastUtil.fail(mContext, "网络有问题请重试");
                    NewLogUtils.getNewLogUtils().e(action, "json解析异常    " + e.getMessage());
                }
                break;
            case "takeGift":
                NewLogUtils.getNewLogUtils().e("JudgeStatusId", result);
                // The reply is handled 500 ms later on the Looper of the thread that created this
                // Handler. That handling also dismisses the loading dialog started by
                // commitAdressGift.
                new Handler().postDelayed(() -> {
                    try {
                        BaseDataBean baseDataBean2 = GsonUtil.GsonToBean(result, BaseDataBean.class);
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // Success marks the gift as received and completed. Failure or a parse
                        // error resets the button to "unclaimed", which leaves it invisible unless
                        // infoType is "5".
                        if (baseDataBean2.isSuccess()) {
                            showSuceessGiftDialog();
                            setTvGiftStatus(true, true);
                        } else {
                            setTvGiftStatus(false, false);
                            CusToastUtil.fail(mContext, "网络有问题，请重试");
                        }
                    } catch (Exception e) {
                        setTvGiftStatus(false, false);
                        BCusToastUtils.fail(mContext, e.getMessage());
                    }
                }, 500);
                break;
            case "JudgeStatus":
                NewLogUtils.getNewLogUtils().e("JudgeStatus", result);
                // Also handled after a 500 ms delay. setDataUI runs inside the try, so any
                // exception it throws (for example fewer than two products or tags) is shown in a
                // toast and leaves the loading image visible.
                new Handler().postDelayed(() -> {
                    BaseDataBean<CivilianBaseBean> baseDataBean = null;
                    try {
                        Gson gson = new GsonBuilder().create();
                        baseDataBean = gson.fromJson(result, new TypeToken<BaseDataBean<CivilianBaseBean>>() {
                        }.getType());
                        setDataUI(baseDataBean);
                        imgLoading.setVisibility(View.GONE);
                    } catch (Exception e) {
                        BCusToastUtils.fail(mContext, e.getMessage());
                        imgLoading.setVisibility(View.VISIBLE);
                    }
                    // The loading dialog is dismissed whether parsing succeeded or failed.
                    if (loading != null) {
                        loading.dismiss();
                    }
                }, 500);
                break;
        }
    }

    /**
     * Presenter created in initView with this activity, which implements ResponseCallbackNew. It
     * sends the address, status and gift requests.
     */
    private JudgePre judgePreImp;
    private String avatar;
    /**
     * Tracking number from the last status reply, read by the copy button.
     */
    private String expressCode;

    /**
     * 设置数据展示
     *
     * @param baseDataBean
     */
    private void setDataUI(BaseDataBean<CivilianBaseBean> baseDataBean) {


        // Reads indexes 0 and 1 of the product and tag lists without bounds checks, so the reply
        // must carry at least two of each, or the caller's catch takes over. The express row is
        // shown only for a non-empty SingleNum.
        if (baseDataBean.getData().getUserExpress() != null) {
            if (TextUtils.isEmpty(baseDataBean.getData().getUserExpress().SingleNum)) {
                civilianExpressLayout.setVisibility(View.GONE);
            } else {
                civilianExpressLayout.setVisibility(View.VISIBLE);
                expressCode = baseDataBean.getData().getUserExpress().SingleNum;
                tvExpress.setText(baseDataBean.getData().getUserExpress().Company + "  " + expressCode);
            }
        } else {
            civilianExpressLayout.setVisibility(View.GONE);
        }
        // infoType is replaced by the server's infotype before setTvGiftStatus runs below, so the
        // button follows the reply rather than the launch extra.
        infoType = baseDataBean.getData().getUserStatus().getInfotype() + "";
        // Product index 1 fills the next-month preview, and index 0 fills this month's welfare
        // further down.
        tvNextMonth.setText(baseDataBean.getData().getProducts().get(1).getProductname());
        GlideUtil.loadRoundAvatar(mContext, baseDataBean.getData().getProducts().get(1).getProductimage(), imgJuegeNextMonth);
        NewLogUtils.getNewLogUtils().e("----------->",baseDataBean.getData().getAvatar());
        // An empty server avatar falls back to the avatar cached in shared preferences.
        if (baseDataBean.getData().getAvatar().equals("")) {
            GlideUtil.loadRoundAvatar(this, avatar, rivAvater);
        } else {
            if(baseDataBean.getData()==null){
                return;
            }
            GlideUtil.loadRoundAvatar(this, baseDataBean.getData().getAvatar(), rivAvater);
        }
        tvJugdeStatusDay.setText("已担任试用官" + baseDataBean.getData().getUserStatus().getProdays() + "天");
        tvJugdeStatusDayhui.setText("试用官身份已过期" + baseDataBean.getData().getUserStatus().getExpiredDay() + "天");
        //设置本月福利 内容
        com.fenranex.mup004.util.GlideUtil.setGlide(this, baseDataBean.getData().getProducts().get(0).getProductimage(), civilianImgProduct);
        // welfId comes from the current-month product and is the id that commitAdressGift and
        // onSubmitAddress send.
        welfId = baseDataBean.getData().getProducts().get(0).getId() + "";
        civilianTvMonthStatus.setText(StringUtils.currentMonth() + "月试用官福利");
        civilianTvProductName.setText(baseDataBean.getData().getProducts().get(0).getProductname());
        tvJugdeStatusDate.setText("身份有限期至" + baseDataBean.getData().getUserStatus().getEndtime());
        // An isrecive of 1 counts as received. The button counts as completed only when both tags
        // have passed posts.
        setTvGiftStatus(baseDataBean.getData().getUserStatus().getIsrecive() == 1, getPassCountStatus(baseDataBean).equals("totalComplete"));//设置按钮 状态
        if (baseDataBean.getData().getTagTitleBeans() != null && baseDataBean.getData().getTagTitleBeans().size() > 0) {
            tvJudgeTopicName.setText(baseDataBean.getData().getTagTitleBeans().get(0).getTag());
            tvJudgeTopicNameSe.setText(baseDataBean.getData().getTagTitleBeans().get(1).getTag());

            com.fenranex.mup004.util.GlideUtil.setGlide(mContext, baseDataBean.getData().getTagTitleBeans().get(0).getProbationTagImage(), judgeImgShowOne);
            com.fenranex.mup004.util.GlideUtil.setGlide(mContext, baseDataBean.getData().getTagTitleBeans().get(1).getProbationTagImage(), judgeImgShowTwo);
        }
        // On day 31, an unclaimed gift with prodstatus 2 hides the button. The branch further down
        // can show it again when infoType is "5" or both tags are complete.
        if (StringUtils.currentDays() == 31) {
            if (baseDataBean.getData().getUserStatus().getIsrecive() == 0 && baseDataBean.getData().getUserStatus().getProdstatus() == 2) {
                tvTakeGift.setVisibility(View.INVISIBLE);//31号 未领取且 prodstatus 为 2 时隐藏领取按钮
            }
        }

        // If the first tag has posts under audit, the audit notice shows and the CvTabActivity
        // link is enabled. If none are under audit but some were rejected, the notice hides and
        // the right marker shows instead.
        if(baseDataBean.getData().getTagTitleBeans().get(0).getAuditCount()>0){
            tvJudgeNextE.setVisibility(View.VISIBLE);
            isToCvtab=true;
            tvJudgeNextE.setText("正在审核您的"+getAtditCount(baseDataBean)+"条帖子");
        }

        if (baseDataBean.getData().getTagTitleBeans().get(0).getAuditCount()<=0&&baseDataBean.getData().getTagTitleBeans().get(0).getNoPassCount()>0){
            tvJudgeNextE.setVisibility(View.GONE);
            imgRightTie.setVisibility(View.VISIBLE);
            isToCvtab=true;
        }

        // Chooses the panel from the pass status. totalComplete swaps in the unsure panel and
        // shows the claim button. unComplete and singleComplete keep the button invisible and
        // decide which topic buttons respond.
        if (infoType.equals("5")) {
            tvTakeGift.setVisibility(View.VISIBLE);
        } else {
            if (getPassCountStatus(baseDataBean).equals("totalComplete")) {
                llJudgeUnsure.setVisibility(View.VISIBLE);
                llJudgeNextTotal.setVisibility(View.GONE);
                tvTakeGift.setVisibility(View.VISIBLE);
            } else if (getPassCountStatus(baseDataBean).equals("unComplete")) {
                tvTakeGift.setVisibility(View.INVISIBLE);
                // The delete markers show, and both topic buttons are disabled, only when both
                // tags have deleted passed posts. Otherwise both buttons stay clickable.
                if (baseDataBean.getData().getTagTitleBeans().get(0).getDeletePassCount() > 0 && baseDataBean.getData().getTagTitleBeans().get(1).getDeletePassCount() > 0) {
                    imgJudgeDeleteOne.setVisibility(View.VISIBLE);
                    imgJudgeDeleteSe.setVisibility(View.VISIBLE);
                    tvJudgeNextD.setVisibility(View.VISIBLE);
                    tvJudgeNextD.setText("帖子删除失去试用官权益，请下个月继续努力!");
                    tvJudgeNextE.setVisibility(View.GONE);
                    leftBtnClick = false;//不能点击
                    rightBtnClick = false;//不能点击
                } else {
                    leftBtnClick = true;
                    rightBtnClick = true;
                    imgJudgeDeleteOne.setVisibility(View.INVISIBLE);
                    imgJudgeDeleteSe.setVisibility(View.INVISIBLE);
                    tvJudgeNextE.setVisibility(getAtditCount(baseDataBean) > 0 ? View.VISIBLE : View.GONE);
                    tvJudgeNextD.setVisibility(View.VISIBLE);
                }
            } else if (getPassCountStatus(baseDataBean).equals("singleComplete")) {
                tvTakeGift.setVisibility(View.INVISIBLE);
                tvJudgeNextE.setVisibility(getAtditCount(baseDataBean) > 0 ? View.VISIBLE : View.GONE);
                ///有一个审核通过
                if (baseDataBean.getData().getTagTitleBeans().get(0).getPassCount() > 0) {//给左边加背景色
                    leftBtnClick = false;
                    rightBtnClick = true;
                    tvJudgeToTopicOne.setBackground(getDrawable(R.drawable.bg_civilian_btn_get));
                    tvJudgeToTopicOne.setText("已完成");
                    tvJudgeToTopicTwo.setBackground(getDrawable(R.drawable.bg_civilian_btn_finish));
                    tvJudgeToTopicTwo.setText(baseDataBean.getData().getUserStatus().getIscomplete() == 1 ? "已删除,去完成" : "去完成");
                } else if (baseDataBean.getData().getTagTitleBeans().get(1).getPassCount() > 0) {//给右边贴色
                    leftBtnClick = true;
                    rightBtnClick = false;
                    tvJudgeToTopicTwo.setBackground(getDrawable(R.drawable.bg_civilian_btn_get));
                    tvJudgeToTopicTwo.setText("已完成");
                    tvJudgeToTopicOne.setBackground(getDrawable(R.drawable.bg_civilian_btn_finish));
                    tvJudgeToTopicOne.setText(baseDataBean.getData().getUserStatus().getIscomplete() == 1 ? "已删除,去完成" : "去完成");
                }
            }
        }
        // prodstatus 2 switches to the expired layout. Both branches replace tvJudgeNextD's text,
        // overwriting any text set above. The remaining count is 1 for singleComplete and 2
        // otherwise; for example, pass counts 3 and 0 give 1.
        if (baseDataBean.getData().getUserStatus().getProdstatus() == 2) {//已经是回热状态
            //有一个审核通过时还差一篇
            tvJudgeNextD.setText("还差" + (getPassCountStatus(baseDataBean).equals("singleComplete") ? 1 : 2) + "篇优质帖子,即刻恢复试用官身份 ");
            imgSmallStatus.setImageResource(R.mipmap.img_civilian_hui);
            tvJugdeStatusDay.setVisibility(View.INVISIBLE);
            tvJugdeStatusDayhui.setVisibility(View.VISIBLE);
            tvJugdeStatusDate.setVisibility(View.INVISIBLE);
        } else {
            //设置生效中的文案展示  到期日期
            try {
                tvJudgeNextD.setText("还差" + (getPassCountStatus(baseDataBean).equals("singleComplete") ? 1 : 2) + "篇优质帖子,测评官身份延续到" + baseDataBean.getData().getUserStatus().getUserStatusLastTime() + " ");
            } catch (Exception e) {
                NewLogUtils.getNewLogUtils().e("到期日转换异常", "" + e.getMessage());
                tvJudgeNextD.setText("--月--日");
            }
            imgSmallStatus.setImageResource(R.mipmap.img_civilian_one);
            tvJugdeStatusDay.setVisibility(View.VISIBLE);
            tvJugdeStatusDayhui.setVisibility(View.INVISIBLE);
            tvJugdeStatusDate.setVisibility(View.VISIBLE);
        }


        //获取 左 右两块的 tagid  为进行 点击

        try {
            // Tag ids used by onClick. An exception here is shown in a toast and leaves the
            // previous ids in place.
            leftTagId = baseDataBean.getData().getTagTitleBeans().get(0).getID();
            rightTagId = baseDataBean.getData().getTagTitleBeans().get(1).getID();
        } catch (Exception e) {
            BCusToastUtils.fail(mContext, "tag数组有异常" + e.getMessage());
        }

        GlideUtil.load(mContext,""+baseDataBean.getData().WechatImage,mWechatImg);
        // The Wechat value is kept for the success dialog's tip text.
        mWeChats = baseDataBean.getData().Wechat;
    }

    //判断两个贴子的状态
    public String getPassCountStatus(BaseDataBean<CivilianBaseBean> baseDataBean) {
        // Classifies the two tags' pass counts. Both positive gives totalComplete, both zero gives
        // unComplete, and anything else gives singleComplete: (2, 0) gives singleComplete, and (1,
        // 3) gives totalComplete. At least two tag entries are required.
        if (baseDataBean.getData().getTagTitleBeans().get(0).getPassCount() > 0 && baseDataBean.getData().getTagTitleBeans().get(1).getPassCount() > 0) {
            return "totalComplete";
        } else if (baseDataBean.getData().getTagTitleBeans().get(0).getPassCount() == 0 && baseDataBean.getData().getTagTitleBeans().get(1).getPassCount() == 0) {
            return "unComplete";
        }
        return "singleComplete";//代表有一个是完成
    }

    //左侧贴子的审核数量
    public int getAtditCount(BaseDataBean<CivilianBaseBean> baseDataBean) {
        try {
            // Returns the first tag's audit count, or 1 when the lookup throws, which keeps the
            // audit notice visible in that case.
            return baseDataBean.getData().getTagTitleBeans().get(0).getAuditCount();
        } catch (Exception e) {

        }
        return 1;
    }

    //获取审核通过数量
    public int getPassCount(BaseDataBean<CivilianBaseBean> baseDataBean) {
        try {
            // Sum of both tags' pass counts, so 1 and 2 give 3. Returns 1 when the lookup throws.
            return baseDataBean.getData().getTagTitleBeans().get(0).getPassCount() + baseDataBean.getData().getTagTitleBeans().get(1).getPassCount();
        } catch (Exception e) {

        }
        return 1;
    }

    /**
     * 设置按钮状态点击
     *
     * @param isInReceive //是否已领取
     * @param isOkPast    //完成了
     */
    public void setTvGiftStatus(boolean isInReceive, boolean isOkPast) {
        // infoType "5" always shows the button. Otherwise the button is visible only when isOkPast
        // is true, and INVISIBLE keeps its layout space.
        if (infoType.equals("5")) {//完善不能不显示
            tvTakeGift.setVisibility(View.VISIBLE);
        } else {
            tvTakeGift.setVisibility(isOkPast ? View.VISIBLE : View.INVISIBLE);
        }
        // isTakeGift mirrors isInReceive, and onClick checks it before starting the claim flow.
        if (isInReceive) {//已领取  表示已领
            isTakeGift = true;
            tvTakeGift.setBackground(getDrawable(R.drawable.bg_civilian_btn_get));
            tvTakeGift.setText("已领");
        } else {//未领取  显示领取按钮
            isTakeGift = false;
            tvTakeGift.setBackground(getDrawable(R.drawable.bg_civilian_btn_finish));
            tvTakeGift.setText("领取");
        }
    }

    /**
     * 添加地址后返回页面填写福利信息
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityInfo(CAddressEvent info) {
        // Runs on the main thread for each CAddressEvent. It replaces beanList with this one
        // address and opens the claim dialog at once. adrId must parse as an int; otherwise
        // parseInt throws and no dialog opens.
        isAddAdress = "true";
        beanList.clear();
        AdressBean bean = new AdressBean();
        bean.setAddressArea(info.getVillage());
        bean.setAddressCity(info.getCity());
        bean.setAddressDetail(info.getContent());
        bean.setAddressMobile(info.getTelephone());
        bean.setAddressNickName(info.getName());
        bean.setAddressProvince(info.getProvince());
        bean.setID(Integer.parseInt(info.getAdrId()));
        beanList.add(bean);
        reAddressDialog = new ReAddressDialog(mContext, beanList.get(0), true, TAG);
        reAddressDialog.setListener(this);
        reAddressDialog.show();
    }

    /**
     * 地址提交成功后 显示福利领取成功窗口
     */
    public void showSuceessGiftDialog() {
        // The dialog is built once, using the Wechat value known at that moment. Later calls
        // toggle it: they dismiss it when it is showing and show it otherwise.
        if (customJudgeDialog == null) {
            //第一次显示
            customJudgeDialog = new CustomJudgeDialog(this);
            customJudgeDialog.setTips("福利将于10个工作日寄出,请耐心等待，有问题联系小美客服微信"+mWeChats);
            customJudgeDialog.show();
        } else {
            //以前显示过
            if (customJudgeDialog.isShowing()) {
                customJudgeDialog.dismiss();
            } else {
                customJudgeDialog.show();
            }
        }
    }


    /**
     * 提交福利地址
     */
    public void commitAdressGift(String adressId) {
        // A null welfId is sent as an empty string.
        if (welfId == null) {
            welfId = "";
        }
        NewLogUtils.getNewLogUtils().e("活动id", "" + welfId);
        judgePreImp.getWelfGift("", adressId, welfId);
        if (loading == null) {
            loading = new LoadingDialogUntil(this, true, "加载中");
        }
        // The loading dialog stays up until the takeGift branch of getResponse dismisses it after
        // its delay.
        if (loading.isShowing()) {
            loading.dismiss();
        }
        loading.show();
    }
}
