/*
 * Shows the monthly trial welfare screen, which has a product, three tasks (avatar, signature,
 * post) and up to five post thumbnails, filled from the CivilianStatus response. onCreate binds
 * the views, hides the content behind a loading image and asks the JudgePre presenter for the
 * status; the presenter is built with this activity, which implements ResponseCallbackNew.
 * getResponse handles the CivilianStatus reply 700 ms later, parsing it and running setDataWithUI,
 * setGoodTie and setTaskStatusColor in that order. The task labels' own text is the shared state:
 * onClick, setTaskStatusColor and judgeStatusTask all compare it with 已完成, and when all three
 * labels match, the screen opens JudgeStatusActivity. onRestart repeats the load unless
 * MyApplication.civilianToRefresh is set, and onDestroy clears that flag.
 */
package com.fenranex.mup004.adapter.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.civilian.CvTabActivity;
import com.fenranex.mup004.adapter.home.civilian.LongPicActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.CivilianBaseBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.CustomReStatusDialog;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StringUtils;
import com.fenranex.mup004.view.impl.judge.JudgePre;
import com.fenranex.mup004.view.impl.judge.JudgePreImp;
import com.fenranex.post.send.activity.SendPostActivity;
import com.branetro.common.PostStorage;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.CircleImageView;

/**
 * The same path text is what toDisPatchActivity hands to PostStorage before opening the post
 * screen.
 */
@Route(path = "/zaldevia/CivilianActivity")
public class CivilianActivity extends BaseActivity implements ResponseCallbackNew {
    /**
     * Built in onCreate with this activity as both arguments; loadDatas calls its CivilianStatus.
     */
    private JudgePre judgePreImp;
    /**
     * Time in milliseconds of the last post-task tap that checkDoubleClickSe accepted; it is 0
     * until then, so the first tap always passes.
     */
    private long lastClickTime;
    /**
     * The package-private fields of view types, through imgLoading, are assigned by
     * CivilianActivity$$ViewBinder.bind and nulled by its unbind, which is why they cannot be
     * private.
     */
    LinearLayout llSpace;
    CircleImageView civilianImgProduct;
    /**
     * Set to this in onCreate; the delayed response handler and setDataWithUI use it for intents,
     * toasts and resources.
     */
    private Context mContext;
    View statusBarView;
    TextView civilianTvMonthStatus;
    TextView civilianTvProductName;
    TextView tvCivilianToAvater;
    TextView tvCivilianToMyinfo;
    TextView tvTaskTobeJudge;
    CircleImageView imgCivilianQuestion;
    TextView tvCivilianToTiezi;
    TextView tvCivilianCountTiezi;
    RoundImageView imgCivilianImgOne;
    RoundImageView imgCivilianDigOne;
    RoundImageView imgCivilianYesOne;
    RoundImageView imgCivilianImgSe;
    RoundImageView imgCivilianDigSe;
    RoundImageView imgCivilianYesSe;
    RoundImageView imgCivilianImgThird;
    RoundImageView imgCivilianDigThird;
    RoundImageView imgCivilianYesThird;
    RoundImageView imgCivilianImgFourth;
    RoundImageView imgCivilianDigFourth;
    RoundImageView imgCivilianYesFourth;
    RoundImageView imgCivilianImgFive;
    RoundImageView imgCivilianDigFive;
    RoundImageView imgCivilianYesFive;
    ImageView back;
    LinearLayout llTotalTopTitle;
    ScrollView scroll;
    LinearLayout llToTuwen;
    LinearLayout llToVideo;
    LinearLayout llCivilianTotal;
    RoundImageView imgCivilianDeleteOne;
    RoundImageView imgCivilianDeleteSe;
    RoundImageView imgCivilianDeleteThird;
    RoundImageView imgCivilianDeleteFourth;
    RoundImageView imgCivilianDeleteFive;
    TextView tvMoreWelf;
    TextView tvCivilianShuomingOne;
    TextView tvCivilianShuomingTwo;
    TextView tvCivilianShuomingThree;

    View vwCivilianImgOne;
    View vwCivilianImgSe;
    View vwCivilianImgThree;
    View vwCivilianImgFourth;
    View vwCivilianImgFive;
    RelativeLayout rlTotal;
    ImageView imgLoading;
    /**
     * A new instance is made on each question-icon tap and shown through the support fragment
     * manager under the tag CustomReStatusDialog.
     */
    CustomReStatusDialog customReStatusDialog;
    private LoadingDialogUntil loading;

    /**
     * Found with findViewById in initUI because the binder does not cover it; loaded from
     * WechatImage after each successful response.
     */
    private ImageView mWXImg;
    /**
     * Set only in the prodstatus 0 branch of setDataWithUI, true when some posts exist in any
     * state but fewer than five passed; other statuses leave it unchanged, and it gates the count
     * label's tap.
     */
    private boolean isGotoJudge = false;
    /**
     * Sent as the flag extra to CvTabActivity; it is "" from onCreate and becomes "true" once a
     * response takes the last branch of setDataWithUI, after which nothing sets it back.
     */
    private String currentBeJudgeFlag="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since the binder looks the ids up
        // among this activity's views.
        setContentView(R.layout.activity_remark_civilian_layout);
        ButterKnife.bind(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        Log.d("ShowActivity", "CivilianActivity");
        judgePreImp = new JudgePreImp(CivilianActivity.this, this);
        // Reset here because setDataWithUI only changes these two for some statuses.
        isGotoJudge = false;
        currentBeJudgeFlag="";
        mContext = this;
        // initUI must run before loadDatas so the presenter exists and the loading image is
        // already up when the request starts.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        loading = new LoadingDialogUntil(CivilianActivity.this, true, "加载中");
        // Html.fromHtml turns the markup in these string resources into styled text.
        tvCivilianShuomingOne.setText(Html.fromHtml(getResources().getString(R.string.app_info)));
        tvCivilianShuomingTwo.setText(Html.fromHtml(getResources().getString(R.string.app_info_one)));
        tvCivilianShuomingThree.setText(Html.fromHtml(getResources().getString(R.string.app_info_three)));
        scroll.setVerticalScrollBarEnabled(false);
        // rlTotal is INVISIBLE rather than GONE, so it keeps its layout space until the
        // CivilianStatus handler swaps these two.
        imgLoading.setVisibility(View.VISIBLE);
        rlTotal.setVisibility(View.INVISIBLE);
        mWXImg = (ImageView) findViewById(R.id.wx_remark_civilian_layout);
    }

    @Override
    public void addListeners() {
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The float cast keeps the division from truncating to 0; for example, a 200 px
                // spacer and scrollY 100 give 0.5, times 1.5 is 0.75, and full opacity is reached
                // at two thirds of the spacer height.
                float apha = (float) scrollY / llSpace.getHeight();
                llTotalTopTitle.setAlpha(apha * 1.5f);
            }
        });

    }

    @Override
    public void loadDatas() {
        // Only starts the request; the screen is updated later in getResponse.
        judgePreImp.CivilianStatus();
    }

    /**
     * Shared handler for every view the binder wires; an id with no matching case does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_civilian_question:
                // A new dialog object is made for every tap on the question icon.
                customReStatusDialog = new CustomReStatusDialog();
                customReStatusDialog.show(getSupportFragmentManager(), "CustomReStatusDialog");
                break;
            case R.id.backse:
                onBackPressed();
                break;
            case R.id.tv_civilian_to_tiezi:
                //发帖任务，所以在这里加跳转
                if (tvCivilianToTiezi.getText().toString().equals("已完成")) {
                    return;
                } else if (checkDoubleClickSe()) {
                    return;
                }
                // Only the 已完成 label blocks the post task; 已失效 or any other text still opens the
                // post screen once the double-tap check passes.
                toDisPatchActivity();
                break;
            case R.id.tv_civilian_count_tiezi:
                // isGotoJudge comes from the latest setDataWithUI run; when it is false the tap is
                // ignored.
                if (isGotoJudge) {
                    Intent intent = new Intent(CivilianActivity.this, CvTabActivity.class);
                    intent.putExtra("flag",""+currentBeJudgeFlag);
                    startActivity(intent);
                }
                break;
            case R.id.tv_civilian_to_avater:
                //上传头像
                if (tvCivilianToAvater.getText().toString().equals("已完成")) {
                    return;
                }
                Intent intentAvater = new Intent(CivilianActivity.this, PersonalDataActivity.class);
                startActivity(intentAvater);
                break;
            case R.id.tv_civilian_to_myinfo:
                //明晰个签
                if (tvCivilianToMyinfo.getText().toString().equals("已完成")) {
                    return;
                }
                // The signature task opens the same PersonalDataActivity as the avatar task, with
                // no extra to tell the two apart.
                Intent intentInfo = new Intent(CivilianActivity.this, PersonalDataActivity.class);
                startActivity(intentInfo);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_to_tuwen:
                Intent intentTu = new Intent(CivilianActivity.this, LongPicActivity.class);
                // LongPicActivity gets the flag "tu" here and "shipin" from the video row.
                intentTu.putExtra("flag", "tu");
                startActivity(intentTu);
                break;
            case R.id.ll_to_video:
                //视频
                Intent intentVideo = new Intent(CivilianActivity.this, LongPicActivity.class);
                intentVideo.putExtra("flag", "shipin");
                startActivity(intentVideo);
                break;
        }
    }

    /**
     * Stores this screen's route path in PostStorage first, so the path is already set when
     * SendPostActivity starts.
     */
    private void toDisPatchActivity() {
        PostStorage.getInstance().setSendPostTag("/zaldevia/CivilianActivity");
        SendPostActivity.startAct(this, true, true);
    }

    /**
     * 判断任务是否已完成
     */
    private boolean judgeStatusTask() {
        // Reads the labels rather than the response, so it has to run after setDataWithUI; under
        // status 2 the labels keep earlier text, and the result depends on it.
        if (tvCivilianToAvater.getText().toString().equals("已完成") && tvCivilianToMyinfo.getText().toString().equals("已完成") && tvCivilianToTiezi.getText().toString().equals("已完成")) {
            return true;
        }
        return false;
    }

    /**
     * Styles each task label by its text: 已完成 gets a white background with pink text, and other
     * text gets the bg_civilian_btn_finish drawable with white text; the post label also has a
     * white and text_gg style for 已失效.
     */
    private void setTaskStatusColor() {
        if (tvCivilianToAvater.getText().toString().equals("已完成")) {
            tvCivilianToAvater.setBackgroundColor(getResources().getColor(R.color.white));
            tvCivilianToAvater.setTextColor(getResources().getColor(R.color.remark_civilian_pink));
        } else {
            tvCivilianToAvater.setBackground(getResources().getDrawable(R.drawable.bg_civilian_btn_finish));
            tvCivilianToAvater.setTextColor(getResources().getColor(R.color.white));
        }
        if (tvCivilianToMyinfo.getText().toString().equals("已完成")) {
            tvCivilianToMyinfo.setBackgroundColor(getResources().getColor(R.color.white));
            tvCivilianToMyinfo.setTextColor(getResources().getColor(R.color.remark_civilian_pink));
        } else {
            tvCivilianToMyinfo.setBackground(getResources().getDrawable(R.drawable.bg_civilian_btn_finish));
            tvCivilianToMyinfo.setTextColor(getResources().getColor(R.color.white));
        }
        if (tvCivilianToTiezi.getText().toString().equals("已完成")) {
            tvCivilianToTiezi.setBackgroundColor(getResources().getColor(R.color.white));
            tvCivilianToTiezi.setTextColor(getResources().getColor(R.color.remark_civilian_pink));
        } else if(tvCivilianToTiezi.getText().toString().equals("已失效")){
            tvCivilianToTiezi.setBackgroundColor(getResources().getColor(R.color.white));
            tvCivilianToTiezi.setTextColor(getResources().getColor(R.color.text_gg));
        }else{
            tvCivilianToTiezi.setBackground(getResources().getDrawable(R.drawable.bg_civilian_btn_finish));
            tvCivilianToTiezi.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void getResponse(final String result, String tag) {
        switch (tag) {
            case "CivilianStatus":
                // new Handler() posts to the looper of the thread that delivered the response, and
                // the 700 ms delay keeps the loading image up at least that long before the
                // content appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Content is revealed before parsing, so it shows even when parsing fails.
                        rlTotal.setVisibility(View.VISIBLE);
                        imgLoading.setVisibility(View.GONE);
                        // Any exception in parsing or in filling the UI, such as null data or an
                        // empty products list, is caught here and shown as a toast with its
                        // message.
                        try {
                            Gson gson = new GsonBuilder().create();
                            // TypeToken keeps the generic CivilianBaseBean type, which a plain
                            // class literal would lose to erasure.
                            BaseDataBean<CivilianBaseBean> civilianBaseBean = gson.fromJson(result.toString(), new TypeToken<BaseDataBean<CivilianBaseBean>>() {
                            }.getType());
                            if (civilianBaseBean.isSuccess()) {
                                setDataWithUI(civilianBaseBean);
                                setGoodTie(civilianBaseBean);
                                setTaskStatusColor();
                                // Checked after the labels are set and styled, so it sees this
                                // response's values except under status 2; when all three read
                                // 已完成, JudgeStatusActivity gets infotype as flag and
                                // "CivilianActivity" as from.
                                if (judgeStatusTask()) {
                                    Intent intent = new Intent(mContext, JudgeStatusActivity.class);
                                    intent.putExtra("flag", "" + civilianBaseBean.getData().getUserStatus().getInfotype());
                                    intent.putExtra("from", "CivilianActivity");
                                    startActivity(intent);
                                }
                                // Concatenating with "" passes the text "null" when WechatImage is
                                // null.
                                GlideUtil.load(mContext, civilianBaseBean.getData().WechatImage + "", mWXImg);
                            } else {
                                // A failed response shows its errmsg and leaves every label as it
                                // was.
                                BCusToastUtils.fail(mContext, civilianBaseBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            BCusToastUtils.fail(mContext, "json解析异常:    " + e.getMessage());
                        }
                    }
                }, 700);

                break;
            // Apptest replies are only logged.
            case "Apptest":
                NewLogUtils.getNewLogUtils().e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", result);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every restart unless MyApplication.civilianToRefresh is true, so the labels
        // are refreshed after returning from the screens opened here. onCreate made the first load.
        if (!MyApplication.getInstance().civilianToRefresh) {
            loadDatas();
        }
    }

    private void setGoodTie(BaseDataBean<CivilianBaseBean> civilianBaseBean) {
        // A null or empty list skips the whole loop, leaving all five slots as they were.
        if (civilianBaseBean.getData().getInfoList() != null && civilianBaseBean.getData().getInfoList().size() != 0) {
            // Index i picks the slot: 0 is One, 1 is Se, 2 is Third, 3 is Fourth and 4 is Five,
            // and entries past index 4 are skipped; slots are only ever turned on, so after a
            // reload with a shorter list the higher slots keep what an earlier response put there.
            for (int i = 0; i < civilianBaseBean.getData().getInfoList().size(); i++) {
                if (i == 0) {
                    com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getInfoList().get(0).getInfoImg(), imgCivilianImgOne);
                    // isDeleted 1 shows the delete marker and hides the yes marker a few lines
                    // down, and any other value does the reverse; for a list [isDeleted 0,
                    // isDeleted 1], slot One gets a yes marker and slot Se a delete marker.
                    imgCivilianDeleteOne.setVisibility(civilianBaseBean.getData().getInfoList().get(0).getIsDeleted() == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgCivilianImgOne.setVisibility(View.VISIBLE);
                    imgCivilianImgOne.setCorners(4);
                    // The dig marker is hidden for every filled slot.
                    imgCivilianDigOne.setVisibility(View.INVISIBLE);
                    imgCivilianYesOne.setVisibility(civilianBaseBean.getData().getInfoList().get(0).getIsDeleted() == 1 ? View.INVISIBLE : View.VISIBLE);
                    vwCivilianImgOne.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getInfoList().get(1).getInfoImg(), imgCivilianImgSe);
                    imgCivilianDeleteSe.setVisibility(civilianBaseBean.getData().getInfoList().get(1).getIsDeleted() == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgCivilianImgSe.setVisibility(View.VISIBLE);
                    imgCivilianImgSe.setCorners(4);
                    imgCivilianDigSe.setVisibility(View.INVISIBLE);
                    imgCivilianYesSe.setVisibility(civilianBaseBean.getData().getInfoList().get(1).getIsDeleted() == 1 ? View.INVISIBLE : View.VISIBLE);
                    vwCivilianImgSe.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getInfoList().get(2).getInfoImg(), imgCivilianImgThird);
                    imgCivilianDeleteThird.setVisibility(civilianBaseBean.getData().getInfoList().get(2).getIsDeleted() == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgCivilianImgThird.setVisibility(View.VISIBLE);
                    imgCivilianImgThird.setCorners(4);
                    imgCivilianDigThird.setVisibility(View.INVISIBLE);
                    imgCivilianYesThird.setVisibility(civilianBaseBean.getData().getInfoList().get(2).getIsDeleted() == 1 ? View.INVISIBLE : View.VISIBLE);
                    vwCivilianImgThree.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getInfoList().get(3).getInfoImg(), imgCivilianImgFourth);
                    imgCivilianDeleteFourth.setVisibility(civilianBaseBean.getData().getInfoList().get(3).getIsDeleted() == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgCivilianImgFourth.setVisibility(View.VISIBLE);
                    imgCivilianImgFourth.setCorners(4);
                    imgCivilianDigFourth.setVisibility(View.INVISIBLE);
                    imgCivilianYesFourth.setVisibility(civilianBaseBean.getData().getInfoList().get(3).getIsDeleted() == 1 ? View.INVISIBLE : View.VISIBLE);
                    vwCivilianImgFourth.setVisibility(View.VISIBLE);
                } else if (i == 4) {
                    com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getInfoList().get(4).getInfoImg(), imgCivilianImgFive);
                    imgCivilianDeleteFive.setVisibility(civilianBaseBean.getData().getInfoList().get(4).getIsDeleted() == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgCivilianImgFive.setVisibility(View.VISIBLE);
                    imgCivilianImgFive.setCorners(4);
                    imgCivilianDigFive.setVisibility(View.INVISIBLE);
                    imgCivilianYesFive.setVisibility(civilianBaseBean.getData().getInfoList().get(4).getIsDeleted() == 1 ? View.INVISIBLE : View.VISIBLE);
                    vwCivilianImgFive.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 判断做了几个任务
     */
    private int haveDoneTask(BaseDataBean<CivilianBaseBean> civilianBaseBean) {
        // Counts only fields equal to 1, so a post task of 2 does not count; avatar 1, signature 0
        // and info 2 give 1, and setDataWithUI then writes "2项任务 ".
        int existNum = 0;
        if (civilianBaseBean.getData().getTask().getAvatar() == 1) {
            existNum++;
        }
        if (civilianBaseBean.getData().getTask().getSignature() == 1) {
            existNum++;
        }
        if (civilianBaseBean.getData().getTask().getInfo() == 1) {
            existNum++;
        }
        return existNum;
    }

    private SpannableString addImageSpan() {
  /* 在TextView中增加一个ImageSpan对象 */
        SpannableString spanString = new SpannableString(" ");
        // The icon is drawn at half its intrinsic size plus 5 px in width and 3 px in height, so a
        // 40 × 30 icon becomes 25 × 18.
        Drawable imgIcon = getResources().getDrawable(
                R.mipmap.img_civilian_right);
  /* 设置图片大小 */
        imgIcon.setBounds(0, 0, imgIcon.getIntrinsicWidth()/2+5,
                imgIcon.getIntrinsicHeight()/2+3);
        ImageSpan span = new ImageSpan(imgIcon,
                ImageSpan.ALIGN_BASELINE);
        // The span covers the single space from index 0 to 1, so the icon takes that character's
        // place; EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the span.
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * 显示数据
     */
    private void setDataWithUI(BaseDataBean<CivilianBaseBean> civilianBaseBean) {
        // Branches on prodstatus: 2 changes nothing, 3 marks the post task expired, 0 fills the
        // whole page, and any other value only sets the three task labels and the CvTabActivity
        // flag.
        if (civilianBaseBean.getData().getUserStatus().getProdstatus() == 2) {
            // 状态为 2 时界面不更新
        } else if (civilianBaseBean.getData().getUserStatus().getProdstatus() == 3) {
            // Under status 3 only the post label changes; the avatar and signature labels keep
            // their earlier text.
            tvCivilianToTiezi.setText("已失效");
            tvCivilianCountTiezi.setText(mContext.getResources().getString(R.string.no_vip_judge_content));
        } else if (civilianBaseBean.getData().getUserStatus().getProdstatus() == 0) {
            if (civilianBaseBean.getData().getPassCount() >= 5) {
                tvCivilianCountTiezi.setText("发帖任务已完成，在完成所有任务后，请点击领取按钮，输入地址后领取本月福利");
            } else {
                // The remaining count is 5 − passCount, with a floor of 1: passCount 2 gives 3 and
                // passCount 4 gives 1; a nonzero auditCount adds the review note, so auditCount 1
                // appends "正在审核您的1条帖子 ".
                tvCivilianCountTiezi.setText("还差" + (5 - civilianBaseBean.getData().getPassCount() > 1 ? 5 - civilianBaseBean.getData().getPassCount() : 1) + "篇优质帖子,就可以成为试用官领取福利啦!" + (civilianBaseBean.getData().getAuditCount() == 0 ? "" : "正在审核您的" + civilianBaseBean.getData().getAuditCount() + "条帖子 "));
            }
            // With no posts in any state the count label is not tappable; otherwise it is tappable
            // only below five passed posts, and then it also gets the arrow icon from
            // addImageSpan.
            if (civilianBaseBean.getData().getAuditCount() == 0 && civilianBaseBean.getData().getPassCount() == 0 && civilianBaseBean.getData().getNopassCount() == 0) {
                isGotoJudge = false;
            } else {
                if (civilianBaseBean.getData().getPassCount() >= 5) {
                    isGotoJudge = false;
                    // append adds to the text set just above, so these calls must come after it.
                    tvCivilianCountTiezi.append(" ");
                } else {
                    isGotoJudge = true;
                    tvCivilianCountTiezi.append(" ");
                    tvCivilianCountTiezi.append(addImageSpan());
                }
            }
            // get(0) needs a non-empty products list; an empty one throws, getResponse's catch
            // shows a toast, and the rest of this branch stays unset.
            com.fenranex.mup004.util.GlideUtil.setGlide(CivilianActivity.this, civilianBaseBean.getData().getProducts().get(0).getProductimage(), civilianImgProduct);
            civilianTvMonthStatus.setText(StringUtils.currentMonth() + "月试用官福利");
            civilianTvProductName.setText(civilianBaseBean.getData().getProducts().get(0).getProductname());
            // Unfinished tasks are 3 minus the completed count from haveDoneTask.
            tvTaskTobeJudge.setText((3 - haveDoneTask(civilianBaseBean)) + "项任务 ");
            // Only 0 gives 去完成; any other value shows 已完成.
            tvCivilianToAvater.setText(civilianBaseBean.getData().getTask().getAvatar() == 0 ? "去完成" : "已完成");
            tvCivilianToMyinfo.setText(civilianBaseBean.getData().getTask().getSignature() == 0 ? "去完成" : "已完成");
            // tieZiString maps 0, 1 and 2 to 去完成, 已完成 and 已失效.
            tvCivilianToTiezi.setText(tieZiString(civilianBaseBean.getData().getTask().getInfo()));
        }else{
            tvCivilianToAvater.setText(civilianBaseBean.getData().getTask().getAvatar() == 0 ? "去完成" : "已完成");
            tvCivilianToMyinfo.setText(civilianBaseBean.getData().getTask().getSignature() == 0 ? "去完成" : "已完成");
            tvCivilianToTiezi.setText(tieZiString(civilianBaseBean.getData().getTask().getInfo()));
            // Once set to "true" nothing in this class resets it, and later count-label taps send
            // it to CvTabActivity.
            currentBeJudgeFlag="true";
        }
    }

    public boolean checkDoubleClickSe() {
        long t = System.currentTimeMillis();
        // A tap within 1000 ms of the last accepted one, boundary included, is rejected: after an
        // accepted tap at 5000, taps at 5800 and 6000 return true and one at 6001 passes.
        if (lastClickTime >= t - 1000) {
            return true;
        }
        // Only accepted taps move the window, so repeated rejected taps cannot extend it.
        lastClickTime = t;
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag so a later instance's onRestart loads data again.
        MyApplication.getInstance().civilianToRefresh = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1025, it shows a toast if READ_CALENDAR is still not granted when
        // control returns; nothing else happens either way.
        if (requestCode == 1025) {
            if (!XXPermissions.isGranted(this, Manifest.permission.READ_CALENDAR)) {
                CusToastUtil.fail(this, "未开启权限，无法使用");
            }
        }
    }

    private String tieZiString(int type) {
        switch (type) {
            case 0:
                return "去完成";
            case 1:
                return "已完成";
            case 2:
                return "已失效";
        }
        // Any other value gives "", which setTaskStatusColor styles like an unfinished task and
        // onClick does not block.
        return "";
    }
}
