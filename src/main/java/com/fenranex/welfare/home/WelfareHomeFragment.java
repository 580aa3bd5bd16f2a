/*
 * Renders a rewards home screen: a featured item, two paged horizontal lists of exchange campaigns
 * and boxes, a seven-day sign-in row, a task list, a two-reel lottery and a bottom banner.
 * initView looks up views, builds adapters and the scroll Handler. initData fires WelfareViewModel
 * requests, builds the popup builders and wires click listeners. observe turns each LiveData
 * emission into view updates. Fields such as currentDay, hasSignedToday, userIsVip, userPoints,
 * freeCount, lotteryCount and lotteryId carry state between observers and click handlers. A prize
 * that needs delivery goes through ReAddressDialog, which calls back getAddressInfo to bind the
 * address to the drawn lotteryId.
 */
package com.fenranex.welfare.home;

import BelvaRia.BelvaRia_2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.util.PermissionInterceptor;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.bean.WelfareHomeBannerBean;
import com.fenranex.welfare.bean.WelfareHomeBoxsBean;
import com.fenranex.welfare.bean.WelfareHomeCampaignsBean;
import com.fenranex.welfare.bean.WelfareHomeChildBean;
import com.fenranex.welfare.bean.WelfareHomeLotteryBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfareHomeUser;
import com.fenranex.welfare.bean.WelfareHomeUserData;
import com.fenranex.welfare.bean.WelfareRuleChildBean;
import com.fenranex.welfare.bean.WelfareSignInDetailBean;
import com.fenranex.welfare.bean.WelfareTaskCommonBean;
import com.fenranex.welfare.home.adapter.ImageAdapter;
import com.fenranex.welfare.home.adapter.WelfareOneDataAdapter;
import com.fenranex.welfare.home.adapter.WelfareTaskAdapter;
import com.fenranex.welfare.home.adapter.WelfareTwoDataAdapter;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.home.dialog.WelfareCollectDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyErrorDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyLotteryDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyLotteryJfDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyNoVipDialog;
import com.fenranex.welfare.officer.AddressBean;
import com.fenranex.welfare.view.LoopScrollAvatarViewNew;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.WelfareAddressHolder;
import com.branetro.common.bean.WelfareAddressListener;
import com.branetro.common.engine.image.impl.GlideEngine;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.CalendarReminderUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.vip.VipDetailActivity;
import com.branetro.common.widget.RoundImageView;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosted on a WelfareViewModel (mViewModel, supplied by the base class through viewModelClass).
 * Implements WelfareAddressListener so ReAddressDialog can hand back the address the user typed;
 * see getAddressInfo.
 */
public class WelfareHomeFragment extends BaseViewModelFragment<WelfareViewModel> implements WelfareAddressListener {
    private NestedScrollView nestedScrollView;
    private View fragmentTopView;
    private ImageView welHeadImage;
    private RecyclerView recyclerViewOne;
    private WelfareOneDataAdapter oneDataAdapter;
    private RecyclerView recyclerViewTwo;
    private WelfareTwoDataAdapter twoDataAdapter;
    private LinearLayoutManager layoutManagerOne;
    private LinearLayoutManager layoutManagerTwo;
    private ImageView signNowImage;
    private RecyclerView recyclerViewLucky1;
    private LinearLayout welLuckyBtnLayout;
    private RecyclerView recyclerViewLucky2;
    private ImageView welfareRemindImage;
    private RoundImageView welBannerOneImage;
    private TextView welBannerOneTitle;
    private TextView welBannerOneSubTitle;
    private TextView welBannerOneContent;
    private TextView welBannerOneNeedPoints;

    private ImageView signOneImage;
    private TextView signOneText;
    private ImageView signTwoImage;
    private TextView signTwoText;
    private ImageView signThreeImage;
    private TextView signThreeText;
    private ImageView signFourImage;
    private TextView signFourText;
    private ImageView signFiveImage;
    private TextView signFiveText;
    private ImageView signSixImage;
    private TextView signSixText;
    private ImageView signSevenImage;
    private TextView signSevenText;

    private Banner welfareBottomBanner;

    private WelfareTaskAdapter taskAdapter;
    /**
     * The same list instance is handed to WelfareTaskAdapter in initView. The task observer later
     * passes a fresh list to setNewData instead of filling this one.
     */
    private List<WelfareTaskCommonBean> commonList=new ArrayList<>();

    private LoopScrollAvatarViewNew welBannerOneLoopAvatar;
    private LinearLayout welBannerOneNeedPointsLayout;
    /**
     * Set only by the getUserVipData response and read by the lottery button. It stays false until
     * that response arrives, so taps made before then open the non-member dialog.
     */
    private boolean userIsVip;
    /**
     * Taken from the home data's user details in setDataUserDetails. setLottery compares it with
     * luckyNeedPoint for paid draws.
     */
    private int userPoints;
    private boolean isScrolling = true;

    /**
     * Last home payload from welfareBeanMutableLiveData. The banner click handlers read their
     * target ids from it, so a click before the first payload does nothing because of their null
     * checks.
     */
    private WelfareHomeChildBean mHomeBean;
    private TextView welfareRemindText;
    private View signInOneImageView;
    private RelativeLayout signInOneLayout;
    private ImageView signTwoUImage;
    private View signInTwoImageView;
    private RelativeLayout signInTwoLayout;
    private View signInThreeImageView;
    private RelativeLayout signInThreeLayout;
    private View signInFourImageView;
    private RelativeLayout signInFourLayout;
    private View signInFiveImageView;
    private RelativeLayout signInFiveLayout;
    private View signInSixImageView;
    private RelativeLayout signInSixLayout;
    private View signInSevenImageView;
    private RelativeLayout signInSevenLayout;
    private TextView welLuckyHintText;
    private ImageView welLuckyHintImage;
    private ImageView signFiveImage1;
    private ImageView signFourImage1;
    private ImageView signSevenImage1;
    private ImageView signSixImage1;
    private ImageView signThreeImage1;
    private ImageView signTwoImage1;
    private ImageView signOneImage1;

    private ImageView signViewSevenDot;
    private ImageView signViewSevenDotLeftLine;
    private ImageView signViewSixDot;
    private ImageView signViewSixDotLeftLine;
    private ImageView signViewSixDotRightLine;
    private ImageView signViewFiveDot;
    private ImageView signViewFiveDotLeftLine;
    private ImageView signViewFiveDotRightLine;
    private ImageView signViewFourDot;
    private ImageView signViewFourDotLeftLine;
    private ImageView signViewFourDotRightLine;
    private ImageView signViewThreeDot;
    private ImageView signViewThreeDotLeftLine;
    private ImageView signViewThreeDotRightLine;
    private ImageView signViewTwoDot;
    private ImageView signViewTwoDotLeftLine;
    private ImageView signViewTwoDotRightLine;
    private ImageView signViewOneDotRight;
    private ImageView signViewOneDot;
    private LoopScrollAvatarViewNew welBannerTwoLoopAvatar;
    private RoundImageView welBannerTwoImage;
    private TextView welBannerTwoTitle;
    private TextView welBannerTwoSubTitle;
    private TextView welBannerTwoContent;
    private TextView welBannerTwoNeedPoints;
    private LinearLayout welBannerTwoNeedPointsLayout;
    private LoopScrollAvatarViewNew welBannerThreeLoopAvatar;
    private RoundImageView welBannerThreeImage;
    private TextView welBannerThreeTitle;
    private TextView welBannerThreeSubTitle;
    private TextView welBannerThreeContent;
    private TextView welBannerThreeNeedPoints;
    private LinearLayout welBannerThreeNeedPointsLayout;
    private LinearLayout welBannerThreeNeedPointsBoxLayout;
    private ImageView welBannerThreeNeedPointsImage;
    private RelativeLayout welBannerThreeLayout;
    private RelativeLayout welfareBannerOneLayout;
    private TextView welLuckyNeedPoints;
    private ImageView leftBack;
    /**
     * Passed to every ReAddressDialog built here, together with the fragment itself as listener.
     */
    private String activityFlag = "WelfareHomeFragment";
    private TextView earnPointsText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare_n;
    }
    private List<WelfareHomeTopBean> boxData;
    private List<WelfareHomeTopBean> campaignData;
    @Override
    protected void initView() {
        // The device info and the value BelvaRia_2.encryptUID derives from it and the UID are
        // computed once here. They are then passed to almost every WelfareViewModel request, so
        // initView must run before initData.
        belvaRiaDeviceInfo=UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId= BelvaRia_2.encryptUID(belvaRiaDeviceInfo,UserMsgBean.getInstance().getUID());
        // Spacer at the top of the layout whose height is set below from the status bar height.
        fragmentTopView = getView().findViewById(R.id.fragment_top);
        nestedScrollView = getView().findViewById(R.id.nested_scrollview);
        welHeadImage = getView().findViewById(R.id.welfare_right_head_image);
        leftBack=getView().findViewById(R.id.welfare_n_left_back);
        welfareBannerOneLayout= getView().findViewById(R.id.welfare_n_banner_one_layout);
        welBannerOneImage = getView().findViewById(R.id.welfare_n_banner_one_image);
        welBannerOneTitle = getView().findViewById(R.id.welfare_n_banner_one_title);
        welBannerOneSubTitle = getView().findViewById(R.id.welfare_n_banner_one_sub_title);
        welBannerOneContent = getView().findViewById(R.id.welfare_n_banner_one_content);
        welBannerOneLoopAvatar = getView().findViewById(R.id.welfare_n_banner_one_loop_avatar);
        welBannerOneNeedPointsLayout = getView().findViewById(R.id.welfare_n_banner_one_need_points_layout);
        welBannerOneNeedPoints = getView().findViewById(R.id.welfare_n_banner_one_need_points);

        welBannerTwoImage = getView().findViewById(R.id.welfare_n_banner_two_image);
        welBannerTwoTitle = getView().findViewById(R.id.welfare_n_banner_two_title);
        welBannerTwoSubTitle = getView().findViewById(R.id.welfare_n_banner_two_sub_title);
        welBannerTwoContent = getView().findViewById(R.id.welfare_n_banner_two_content);
        welBannerTwoLoopAvatar = getView().findViewById(R.id.welfare_n_banner_two_loop_avatar);
        welBannerTwoNeedPointsLayout = getView().findViewById(R.id.welfare_n_banner_two_need_points_layout);
        welBannerTwoNeedPoints = getView().findViewById(R.id.welfare_n_banner_two_need_points);


        welBannerThreeLayout = getView().findViewById(R.id.welfare_n_banner_three_layout);
        welBannerThreeImage = getView().findViewById(R.id.welfare_n_banner_three_image);
        welBannerThreeTitle = getView().findViewById(R.id.welfare_n_banner_three_title);
        welBannerThreeSubTitle = getView().findViewById(R.id.welfare_n_banner_three_sub_title);
        welBannerThreeContent = getView().findViewById(R.id.welfare_n_banner_three_content);
        welBannerThreeLoopAvatar = getView().findViewById(R.id.welfare_n_banner_three_loop_avatar);
        welBannerThreeNeedPointsLayout = getView().findViewById(R.id.welfare_n_banner_three_need_points_layout);
        welBannerThreeNeedPointsBoxLayout = getView().findViewById(R.id.welfare_n_banner_three_need_points_box_layout);
        welBannerThreeNeedPointsImage = getView().findViewById(R.id.welfare_n_banner_three_need_points_image);
        welBannerThreeNeedPoints = getView().findViewById(R.id.welfare_n_banner_three_need_points);

        welfareBottomBanner = getView().findViewById(R.id.welfare_n_bottom_banner);

        recyclerViewOne = getView().findViewById(R.id.recycler_view_one);
        // Both exchange lists scroll horizontally. The scroll listeners in setListener read these
        // managers to detect the last visible item for paging.
        layoutManagerOne = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewOne.setLayoutManager(layoutManagerOne);
        // Click positions from this adapter are resolved against mViewModel.oneAllData, which
        // setDataCampaigns fills in the same order.
        oneDataAdapter = new WelfareOneDataAdapter(getActivity());
        recyclerViewOne.setAdapter(oneDataAdapter);

        recyclerViewTwo = getView().findViewById(R.id.recycler_view_two);
        layoutManagerTwo = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewTwo.setLayoutManager(layoutManagerTwo);
        twoDataAdapter = new WelfareTwoDataAdapter(getActivity());
        recyclerViewTwo.setAdapter(twoDataAdapter);

        // Main-looper Handler shared by the reel auto-scroll loops and the delayed steps of
        // setLottery. stopScroll clears everything queued on it, so it must not carry unrelated
        // work.
        handler = new Handler();
        recyclerViewLucky1 = getView().findViewById(R.id.welfare_n_lucky_recycler_one);
        recyclerViewLucky2 = getView().findViewById(R.id.welfare_n_lucky_recycler_two);
        // Local managers; accelerateScroll later fetches them back through getLayoutManager to
        // find visible positions.
        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        LinearLayoutManager layoutManagerRight = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewLucky1.setLayoutManager(layoutManagerLeft);
        recyclerViewLucky2.setLayoutManager(layoutManagerRight);
        welLuckyNeedPoints = getView().findViewById(R.id.welfare_n_lucky_need_points);
        welLuckyHintImage=getView().findViewById(R.id.welfare_n_lucky_hint_image);
        welLuckyHintText=getView().findViewById(R.id.welfare_n_lucky_hint_text);
        welLuckyBtnLayout=getView().findViewById(R.id.welfare_n_lucky_btn_layout);



        RecyclerView recyclerViewEarnPoints = getView().findViewById(R.id.welfare_n_earn_points);
        earnPointsText=getView().findViewById(R.id.welfare_n_earn_points_text);
        recyclerViewEarnPoints.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Task rows raise two listener types, daily and new-task, both set in setListener.
        taskAdapter = new WelfareTaskAdapter(getActivity(),commonList);
        recyclerViewEarnPoints.setAdapter(taskAdapter);

        signTwoUImage=getView().findViewById(R.id.sign_two_image);
        signOneImage=getView().findViewById(R.id.welfare_n_sign_one_image);
        signOneText=getView().findViewById(R.id.welfare_n_sign_one_text);
        signTwoImage=getView().findViewById(R.id.welfare_n_sign_two_image);
        signTwoText=getView().findViewById(R.id.welfare_n_sign_two_text);
        signThreeImage=getView().findViewById(R.id.welfare_n_sign_three_image);
        signThreeText=getView().findViewById(R.id.welfare_n_sign_three_text);
        signFourImage=getView().findViewById(R.id.welfare_n_sign_four_image);
        signFourText=getView().findViewById(R.id.welfare_n_sign_four_text);
        signFiveImage=getView().findViewById(R.id.welfare_n_sign_five_image);
        signFiveText=getView().findViewById(R.id.welfare_n_sign_five_text);
        signSixImage=getView().findViewById(R.id.welfare_n_sign_six_image);
        signSixText=getView().findViewById(R.id.welfare_n_sign_six_text);
        signSevenImage=getView().findViewById(R.id.welfare_n_sign_seven_image);
        signSevenText=getView().findViewById(R.id.welfare_n_sign_seven_text);

        signInOneLayout=getView().findViewById(R.id.sign_one_layout);
        signInOneImageView=getView().findViewById(R.id.sign_one_image_view);
        signInTwoLayout=getView().findViewById(R.id.sign_two_layout);
        signInTwoImageView=getView().findViewById(R.id.sign_two_image_view);
        signInThreeLayout=getView().findViewById(R.id.sign_three_layout);
        signInThreeImageView=getView().findViewById(R.id.sign_three_image_view);
        signInFourLayout=getView().findViewById(R.id.sign_four_layout);
        signInFourImageView=getView().findViewById(R.id.sign_four_image_view);
        signInFiveLayout=getView().findViewById(R.id.sign_five_layout);
        signInFiveImageView=getView().findViewById(R.id.sign_five_image_view);
        signInSixLayout=getView().findViewById(R.id.sign_six_layout);
        signInSixImageView=getView().findViewById(R.id.sign_six_image_view);
        signInSevenLayout=getView().findViewById(R.id.sign_seven_layout);
        signInSevenImageView=getView().findViewById(R.id.sign_seven_image_view);


        // Targets for the per-day icons that setDataSign loads with Glide, normal or highlighted.
        signOneImage1=getView().findViewById(R.id.sign_one_image);
        signTwoImage1=getView().findViewById(R.id.sign_two_image);
        signThreeImage1=getView().findViewById(R.id.sign_three_image);
        signFourImage1=getView().findViewById(R.id.sign_four_image);
        signFiveImage1=getView().findViewById(R.id.sign_five_image);
        signSixImage1=getView().findViewById(R.id.sign_six_image);
        signSevenImage1=getView().findViewById(R.id.sign_seven_image);


        // Dots for days one to seven and the line segments between them. setSignView and
        // setDataSign switch their backgrounds between select and normal drawables to show
        // progress.
        signViewSevenDot=getView().findViewById(R.id.sign_view_seven_dot);
        signViewSevenDotLeftLine=getView().findViewById(R.id.sign_view_seven_dot_left_line);
        signViewSixDot=getView().findViewById(R.id.sign_view_six_dot);
        signViewSixDotLeftLine=getView().findViewById(R.id.sign_view_six_dot_left_line);
        signViewSixDotRightLine=getView().findViewById(R.id.sign_view_six_dot_right_line);
        signViewFiveDot=getView().findViewById(R.id.sign_view_five_dot);
        signViewFiveDotLeftLine=getView().findViewById(R.id.sign_view_five_dot_left_line);
        signViewFiveDotRightLine=getView().findViewById(R.id.sign_view_five_dot_right_line);
        signViewFourDot=getView().findViewById(R.id.sign_view_four_dot);
        signViewFourDotLeftLine=getView().findViewById(R.id.sign_view_four_dot_left_line);
        signViewFourDotRightLine=getView().findViewById(R.id.sign_view_four_dot_right_line);
        signViewThreeDot=getView().findViewById(R.id.sign_view_three_dot);
        signViewThreeDotLeftLine=getView().findViewById(R.id.sign_view_three_dot_left_line);
        signViewThreeDotRightLine=getView().findViewById(R.id.sign_view_three_dot_right_line);
        signViewTwoDot=getView().findViewById(R.id.sign_view_two_dot);
        signViewTwoDotLeftLine=getView().findViewById(R.id.sign_view_two_dot_left_line);
        signViewTwoDotRightLine=getView().findViewById(R.id.sign_view_two_dot_right_line);
        signViewOneDotRight=getView().findViewById(R.id.sign_view_one_dot_right_line);
        signViewOneDot=getView().findViewById(R.id.sign_view_one_dot);

        welfareRemindImage=getView().findViewById(R.id.welfare_remind_image);
        welfareRemindText=getView().findViewById(R.id.welfare_remind_text);


        // When ScreenUtil reports a zero status bar height, the spacer takes ImmersionBar's full
        // height plus 2 dp; otherwise only half of it plus 2 dp. Example: a 96 px bar at density 3
        // gives 96 + 6 = 102 px in the first case and 48 + 6 = 54 px in the second.
        if(ScreenUtil.getStatusBarHeight(getActivity())==0){
            int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
            //设置view的高度和宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight + DensityUtil.dpToPx(2f)
            );
            fragmentTopView.setLayoutParams(layoutParams);
        }else { //获取状态栏高度
           // Integer division: an odd height such as 75 px becomes 37 px.
           int statusBarHeight=ImmersionBar.getStatusBarHeight(getActivity())/2;
            //设置view的高度和宽度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight + DensityUtil.dpToPx(2f)
            );
            fragmentTopView.setLayoutParams(layoutParams);
        }




    }
    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }
    private Handler handler;
    @Override
    protected void initData() {
        // Starts the parallel loads whose results arrive through the observers in observe. VIP
        // status is fetched directly here through getUserVipData.
        mViewModel.getTaskData(belvaRiaUId,belvaRiaDeviceInfo);
        getUserVipData(belvaRiaUId,belvaRiaDeviceInfo);
        mViewModel.getWelfareHomeData(belvaRiaUId,belvaRiaDeviceInfo);
        // Must be built before SING_FLAG is read below and before the reminder click handler,
        // which reads and writes the same preference.
        sharedPreferencesUtil=new SharedPreferencesUtil(getActivity());
        // The rule result arrives in ruleBean and is kept as luckyRuleData for the lottery hint
        // dialog.
        mViewModel.getRule(1,0);
        mViewModel.getLotteryCount(belvaRiaUId,belvaRiaDeviceInfo);

        // The result lands in mAddressBean, which decides whether a prize claim opens the address
        // editor or a prefilled dialog.
        mViewModel.getAddress();
        // Stored reminder state: 0 means no calendar reminder was set, and any other value shows
        // the selected icon and the reminded label.
        singFlag=(int)sharedPreferencesUtil.get(SING_FLAG,0);
        if(singFlag==0){
            welfareRemindText.setText("提醒我");
            welfareRemindImage.setImageResource(R.mipmap.icon_n_welfare_remid_normal);
        }else {
            welfareRemindImage.setImageResource(R.mipmap.icon_n_welfare_remid_select);
            welfareRemindText.setText("已提醒");
        }



        // The deny path of the permission callback can turn clicking off; this restores it each
        // time data is initialised.
        welfareRemindImage.setClickable(true);
        setListener();
        // Five reusable XPopup builders, one per dialog family. They only need to exist before a
        // user tap reaches the listeners registered just above.
        builderJf=new XPopup.Builder(getActivity());
        buildRule=new XPopup.Builder(getActivity());
        buildNoVip=new XPopup.Builder(getActivity());
        buildError=new XPopup.Builder(getActivity());
        buildLucky=new XPopup.Builder(getActivity());


    }

    /**
     * Computed in initView and reused as request parameters; see the comment there.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    /**
     * Registers every click and scroll listener. It reads fields that the observers fill later, so
     * every handler guards against data that has not arrived yet.
     */
    private void setListener() {
        // Toggling the reminder needs both calendar permissions; all calendar work happens only
        // inside the grant callback.
        welfareRemindImage.setOnClickListener(v->{
            //申请多个权限
            XXPermissions
                    .with(this)
                    .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant (all false) is treated as a refusal and changes
                            // nothing.
                            if (!all) {
                                ToastUtil.toastWarning("请开启所需的全部权限");
                                return;
                            }
                            welfareRemindImage.setClickable(true);
                            // The preference, not the icon, decides the direction of the toggle,
                            // so the state survives restarts.
                            if((int)sharedPreferencesUtil.get(SING_FLAG,0)==0) {
                                welfareRemindImage.setImageResource(R.mipmap.icon_n_welfare_remid_select);
                                welfareRemindText.setText("已提醒");
                                // The reminder starts at the timestamp TimeUtils derives for
                                // tomorrow at 10 AM and repeats daily, per the
                                // addCalendarEventEveryDay call below.
                                String tomorrowAt10AM = TimeUtils.getInstance().getTomorrowAt10AM();
                                CalendarReminderUtils.addCalendarEventEveryDay(getActivity(), "美的你签到提醒", "签到提醒通知", TimeUtils.getInstance().getTimestamp(tomorrowAt10AM), 1);
                                // Written only after the event is added, so the flag tracks what
                                // was put in the calendar.
                                sharedPreferencesUtil.put(SING_FLAG,1);
                            }else {
                                welfareRemindImage.setImageResource(R.mipmap.icon_n_welfare_remid_normal);
                                welfareRemindText.setText("提醒我");
                                // Deletion looks the event up by the same title used when adding,
                                // so both strings must stay identical.
                                CalendarReminderUtils.deleteCalendarEvent(getActivity(), "美的你签到提醒");
                                sharedPreferencesUtil.put(SING_FLAG,0);
                            }
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again; the library
                            // then opens the system permission settings.
                            if (never) {
                                // Both deny paths disable further clicks on the reminder image.
                                welfareRemindImage.setClickable(false);
                                ToastUtil.toastWarning("被永久拒绝授权，请手动授予日历权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(WelfareHomeFragment.this, permissions);
                            } else {
                                welfareRemindImage.setClickable(false);
                                ToastUtil.toastWarning("请开启日历权限");
                            }
                        }
                    });
        });
        oneDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is checked against oneAllData before use, because the adapter and
                // that list are filled separately.
                if (mViewModel != null && mViewModel.oneAllData != null && position < mViewModel.oneAllData.size()) {
                    openPointsExchangeActivity(mViewModel.oneAllData.get(position).getId());
                }
            }
        });
        // Box list clicks open the box screen with the id from twoAllData at the same position.
        twoDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mViewModel != null && mViewModel.twoAllData != null && position < mViewModel.twoAllData.size()) {
                    openNewBoxActivity(mViewModel.twoAllData.get(position).getId());
                }
            }
        });
        // Shows the rules stored from ruleBean; luckyRuleData is null if that response has not
        // arrived.
        welLuckyHintImage.setOnClickListener(v->{
            buildRule.dismissOnTouchOutside(true).enableDrag(false).hasBlurBg(false)
                    .asCustom(new WelfareLuckyDialog(getActivity(),luckyRuleData)).show();
        });
        // Members draw with type 1 while free draws remain (freeCount > 0), otherwise with type 2,
        // which costs points. Non-members get an upgrade dialog whose confirm action opens
        // VipDetailActivity.
        welLuckyBtnLayout.setOnClickListener(v->{
            if(userIsVip){
                if(freeCount>0){
                    setLottery(1);
                }else {
                    setLottery(2);
                }

            }else {
                buildNoVip.dismissOnTouchOutside(true).enableDrag(false).hasBlurBg(false)
                        .asCustom(new WelfareLuckyNoVipDialog(getActivity(),()->{
                            startActivity(new Intent(getActivity(), VipDetailActivity.class));
                        })).show();
            }
        });
        // The avatar opens the points screen.
        welHeadImage.setOnClickListener(v->{
            openMyJFActivity();
        });
        // Banner three shows the first box of the home data, so a click opens that box's id; an
        // empty or missing list ignores the click.
        welBannerThreeImage.setOnClickListener(v->{
            if(mHomeBean!=null&&mHomeBean.getBoxs()!=null&&mHomeBean.getBoxs().getData()!=null&&!mHomeBean.getBoxs().getData().isEmpty()){
                openNewBoxActivity(mHomeBean.getBoxs().getData().get(0).getId());
            }
        });
        // Banner two mirrors banner three for the first campaign and opens the exchange screen.
        welBannerTwoImage.setOnClickListener(v->{
            if(mHomeBean!=null&&mHomeBean.getCampaigns()!=null&&mHomeBean.getCampaigns().getData()!=null&&!mHomeBean.getCampaigns().getData().isEmpty()){
                openPointsExchangeActivity(mHomeBean.getCampaigns().getData().get(0).getId());
            }
        });
        // The featured item picks its target by dataType: 0 opens the exchange screen, and any
        // other value opens the box screen.
        welBannerOneImage.setOnClickListener(v->{
            if(mHomeBean!=null&&mHomeBean.top!=null){
                if(mHomeBean.top.getDataType()==0){
                    openPointsExchangeActivity(mHomeBean.top.getId());
                }else {
                    openNewBoxActivity(mHomeBean.top.getId());
                }
            }
        });
        // Daily and new-task rows both ask the view model to collect the reward at the tapped
        // position. The outcome comes back through collectStatus.
        taskAdapter.setOnItemClickListener(new WelfareTaskAdapter.DailyOnItemClickListener() {
            @Override
            public void onDailyItemClick(int position) {
                    mViewModel.collectTaskReward(belvaRiaUId,belvaRiaDeviceInfo,position);
            }
        });
        taskAdapter.setOnItemClickListener(new WelfareTaskAdapter.NewTaskOnItemClickListener() {
            @Override
            public void onNewTaskItemClick(int position) {
                    mViewModel.collectTaskReward(belvaRiaUId,belvaRiaDeviceInfo,position);
            }
        });
        // Each of the seven day cells signs in only when the user has not signed today and the
        // cell is the current day. For example, with currentDay = 3 only signInThreeLayout reacts.
        // The result arrives in signStatusNew.
        signInOneLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==1){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInTwoLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==2){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInThreeLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==3){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInFourLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==4){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInFiveLayout.setOnClickListener(v->{
            if(!hasSignedToday){

                if(currentDay==5){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInSixLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==6){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        signInSevenLayout.setOnClickListener(v->{
            if(!hasSignedToday){
                if(currentDay==7){
                    mViewModel.getSignInDataNew(belvaRiaUId,belvaRiaDeviceInfo);
                }
            }
        });
        ((SimpleItemAnimator) recyclerViewOne.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewTwo.getItemAnimator()).setSupportsChangeAnimations(false);

        // Infinite paging: once the last item is visible and more data is expected, the next page
        // of type 0 with page size 4 is requested. campaignPage starts at 1, so the first request
        // asks for page 2.
        recyclerViewOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Here dx and dy are ignored, so any scroll event while the end is visible can
                // trigger the request.
                int lastVisibleItemPosition = layoutManagerOne.findLastVisibleItemPosition();
                // 滚动到列表底部，加载更多数据
                if (campaignHasMoreData && lastVisibleItemPosition == oneDataAdapter.getItemCount() - 1) {
                     campaignPage++;
                    mViewModel.getDataMoreNew(belvaRiaUId,belvaRiaDeviceInfo,0,campaignPage,4);
                }
            }
        });

        // Same paging scheme as above for boxes, with type 1. The box observer clears
        // boxHasMoreData when a page returns fewer than 4 items.
        recyclerViewTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManagerTwo.findLastVisibleItemPosition();
                // 滚动到列表底部，加载更多数据
                if (boxHasMoreData && lastVisibleItemPosition == twoDataAdapter.getItemCount() - 1) {
                    boxPage++;
                    mViewModel.getDataMoreNew(belvaRiaUId,belvaRiaDeviceInfo,1,boxPage,4);
                }
            }
        });

        // The price button of banner three leads to the same box as its image.
        welBannerThreeNeedPointsBoxLayout.setOnClickListener(v->{
            if(mHomeBean!=null&&mHomeBean.getBoxs()!=null&&mHomeBean.getBoxs().getData()!=null&&!mHomeBean.getBoxs().getData().isEmpty()){
                openNewBoxActivity(mHomeBean.getBoxs().getData().get(0).getId());
            }
        });
        // Every banner position opens the membership screen; the banner holds at most one image,
        // see setDataBanner.
        welfareBottomBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                startActivity(new Intent(getActivity(), VipDetailActivity.class));
            }
        });
    }
    /**
     * Tries an explicit component name first. Any exception from startActivity, for example when
     * that class is not in this build, falls back to the ARouter route.
     */
    private void openMyJFActivity() {
        if (getActivity() == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(getActivity(), "com.fenranex.mup004.view.impl.welfare.MyJFActivity");
            startActivity(intent);
        } catch (Exception e) {
            ARouter.getInstance().
                    build("/zaldevia/MyJFActivity").
                    navigation(getActivity());
        }
    }
    /**
     * Opens the exchange screen for a campaign id. Both routes pass the id under the extra key
     * campaignId, so the target reads it the same way either way.
     */
    private void openPointsExchangeActivity(int campaignId) {
        if (getActivity() == null) {
            return;
        }
        try {
            Intent points =    new Intent();
            points.setClassName(getActivity(), "com.fenranex.mup004.main.welfare.activity.WelfarePointsExchangeActivity");
            points.putExtra("campaignId", campaignId);
            startActivity(points);
        } catch (Exception e) {
            ARouter.getInstance().
                    build("/zaldevia/WelfarePointsExchangeActivity").
                    withInt("campaignId", campaignId).
                    navigation(getActivity());
        }
    }
    /**
     * Same two-route launch as openPointsExchangeActivity, with the id under boxId.
     */
    private void openNewBoxActivity(int boxId) {
        if (getActivity() == null) {
            return;
        }
        try {
            Intent points =    new Intent();
            points.setClassName(getActivity(), "com.fenranex.mup004.main.welfare.activity.WelfareNewBoxActivity");
            points.putExtra("boxId", boxId);
            startActivity(points);
        } catch (Exception e) {
            ARouter.getInstance().
                    build("/zaldevia/WelfareNewBoxActivity").
                    withInt("boxId", boxId).
                    navigation(getActivity());
        }
    }
    /**
     * Kept so rewardCollectStatus can close it after an address is submitted. It is assigned only
     * for physical prizes (rewordType 1).
     */
    private WelfareLuckyLotteryDialog welfareLuckyLotteryDialog;
    /**
     * True from the start of a draw animation until its 4600 ms callback, so repeated taps cannot
     * start overlapping draws.
     */
    private boolean isClicked=false;

    /**
     * Id of the last physical prize drawn, set when its dialog is confirmed and sent with the
     * address in getAddressInfo.
     */
    private int lotteryId;

    /**
     * type 1 is a free draw and type 2 a paid draw. Both run the same sequence: speed up the
     * reels, request the result after 4600 ms, stop the loops, then restart slow scrolling 2000 ms
     * later. lotteryCount must be above zero for either type.
     */
    private void setLottery(int type) {
        if(lotteryCount>0){
            if(type==2){
                if((userPoints-=luckyNeedPoint)>=0){
                    // Ignores taps while an earlier draw is still animating.
                    if(!isClicked){
                        isClicked=true;
                        // 开始加速向右滚动
                        accelerateScroll(recyclerViewLucky1, 100, 5000);
                        // 开始加速向左滚动
                        accelerateScroll(recyclerViewLucky2, -100, 5000);
                        // 在指定时间后停止加速效果
                        handler.postDelayed(() -> {
                            // The handler already runs on the main looper, so runOnUiThread
                            // executes the request at once. getActivity() must still be attached
                            // when the 4600 ms delay ends.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewModel.getLotteryData(belvaRiaDeviceInfo,belvaRiaUId);
                                }
                            });

                            // Unlocks the button before the result arrives, so a new draw can
                            // start while the result dialog is pending.
                            isClicked=false;

                            // Removes the auto-scroll loops and anything else pending on the
                            // handler. The acceleration animators are ValueAnimators and finish
                            // their 5000 ms on their own.
                            stopScroll();
                            // Posted after stopScroll on purpose; posting it earlier would let
                            // stopScroll remove it.
                            handler.postDelayed(() -> {
                                // 恢复匀速滚动
                                startAutoScroll(recyclerViewLucky1, 2);
                                startAutoScroll(recyclerViewLucky2, 2);
                            },2000);
                        }, 4600);
                    }
                }else {
                    ToastUtil.toastWarning("您的积分不足");
                }
            }else {
                // Free draws skip the points check and otherwise follow the same timeline as the
                // paid path above.
                if(!isClicked){
                    isClicked=true;
                    // 开始加速向右滚动
                    accelerateScroll(recyclerViewLucky1, 100, 5000);
                    // 开始加速向左滚动
                    accelerateScroll(recyclerViewLucky2, -100, 5000);
                    // 在指定时间后停止加速效果
                    handler.postDelayed(() -> {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.getLotteryData(belvaRiaDeviceInfo,belvaRiaUId);
                            }
                        });
                        isClicked=false;

                        stopScroll();
                        handler.postDelayed(() -> {
                            // 恢复匀速滚动
                            startAutoScroll(recyclerViewLucky1, 2);
                            startAutoScroll(recyclerViewLucky2, 2);
                        },2000);
                    }, 4600);
                }
            }


        }else {
            // The draw counter is checked before the animation starts, so no request is made when
            // it is zero.
            ToastUtil.toastWarning("当日次数已用完，请明天再试");
        }

    }

    /**
     * Binds one observer per LiveData; each keeps this fragment as lifecycle owner.
     */
    @Override
    protected void observe() {
        super.observe();
        // Reloads the header avatar whenever user info changes; setUserData does the same for
        // callers outside.
        mViewModel.userInfo.observe(this,bean->{
            if(bean==null){
                return;
            }
            GlideEngine glideEngine=GlideEngine.getInstance();
            glideEngine.loadRoundImage(getActivity(),bean.getAvatar(),welHeadImage);

        });
        // Caches the day and the signed flag for the day cell listeners, then redraws the row.
        mViewModel.signInDetailBean.observe(this,bean->{
            if(bean==null){
                return;
            }
            // Expected in 1 to 7; setDataSign and the cell listeners ignore other values.
            currentDay=bean.getCurrentDay();
            hasSignedToday=bean.isHasSignedToday();
            setDataSign(currentDay,hasSignedToday,bean.getSignItems());
        });
        // A non-null message means sign-in went through; the detail reload then redraws the row
        // with hasSignedToday set.
        mViewModel.signStatusNew.observe(this,message->{
            if(message==null){
                return;
            }else {
                ToastUtil.toastSuccess(message);
                mViewModel.getSignInDetail(belvaRiaUId, belvaRiaDeviceInfo);
            }
        });
        // Builds an AdressBean from the response so a prize claim can prefill the dialog. A null
        // data field marks the user as having no default address.
        mViewModel.mAddressBean.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean bean) {
                if(bean.getData()!=null){
                    AddressBean.BeanData data = bean.getData();
                    AdressBean adressBean = new AdressBean();
                    // When this is false, a prize claim goes through the address editor screen
                    // instead of the prefilled dialog.
                    isDefaultAddress=true;
                    adressBean.setAddressArea(data.AddressArea);
                    adressBean.setAddressCity(data.AddressCity);
                    adressBean.setAddressDetail(data.AddressDetail);
                    adressBean.setAddressMobile(data.AddressMobile);
                    adressBean.setAddressProvince(data.AddressProvince);
                    adressBean.setAddressNickName(data.AddressNickName);
                    adressBean.setCreateTime(data.CreateTime);
                    adressBean.setID(data.ID);
                    adressBean.setUID(data.UID);
                    // Each emission appends, and claims always use the first entry, so an earlier
                    // address wins over later ones.
                    beanList.add(adressBean);

                }else {
                    isDefaultAddress=false;
                }
            }
        });
        mViewModel.lotteryBeanMutableLiveData.observe(this,bean->{

            // resultCode 1 carries a prize whose rewordType selects the dialog: 0 the error
            // dialog, 1 a prize needing an address, 2 the points dialog. Codes 0 and -1 show
            // warnings.
            if(bean.getResultCode()==1){
                if(bean.getWinLotterItem().getRewordType()==0){
                    buildError.dismissOnTouchOutside(true).enableDrag(false).hasBlurBg(false)
                            .asCustom(new WelfareLuckyErrorDialog(getActivity())).show();
                }else if(bean.getWinLotterItem().getRewordType()==1){
                    // The confirm callback first stores lotteryId so the later getAddressInfo call
                    // binds the address to this prize.
                    welfareLuckyLotteryDialog =new WelfareLuckyLotteryDialog(bean.getWinLotterItem(), getActivity(), () -> {
                        lotteryId=bean.getWinLotterItem().getLotteryID();
                        // With no default address the editor screen is started, and the dialog is
                        // shown through handlerAddress 500 ms later.
                        if(!isDefaultAddress){
                            reAddressDialog = new ReAddressDialog(mContext,false,activityFlag);
                            reAddressDialog.startContentAddressActivity(getActivity());
                            handlerAddress.sendEmptyMessageDelayed(1,500);
                        }else {
                            // With a default address the first cached one prefills the dialog and
                            // is also placed in WelfareAddressHolder. An empty cache falls back to
                            // a blank dialog.
                            if(beanList.size()>0){
                                reAddressDialog = new ReAddressDialog(mContext, beanList.get(0),true,activityFlag);
                                WelfareAddressHolder.set(beanList.get(0));
                            }else {
                                reAddressDialog = new ReAddressDialog(mContext,false,activityFlag);
                            }
                            showAddressDialog(reAddressDialog);
                        }
                    });
                    // Outside taps do not dismiss this dialog, so the prize cannot be skipped by
                    // tapping around it.
                    buildLucky.dismissOnTouchOutside(false).enableDrag(false).hasBlurBg(false)
                            .asCustom(welfareLuckyLotteryDialog).show();
                }else if(bean.getWinLotterItem().getRewordType()==2){
                    // The points dialog's callback is empty; nothing follows its confirmation
                    // here.
                    WelfareLuckyLotteryJfDialog jfDialog = new WelfareLuckyLotteryJfDialog(bean.getWinLotterItem(), getActivity(), () -> {
                    });
                    builderJf.asCustom(jfDialog).show();
                }
            }else if(bean.getResultCode()==0){
                ToastUtil.toastWarning("您的积分不足");
            }else if(bean.getResultCode()==-1){
              ToastUtil.toastWarning(bean.getMessage());
            }
            // Runs for every result code so the daily counter shown in the hint always reflects
            // the draw.
            mViewModel.getLotteryCount(belvaRiaUId,belvaRiaDeviceInfo);

        });
        // On success the task list reloads so the collected row's new status is applied; on
        // failure only a message is shown.
        mViewModel.collectStatus.observe(this,b->{
            if(b){
                ToastUtil.toastSuccess("领取成功");
                mViewModel.getTaskData(belvaRiaUId,belvaRiaDeviceInfo);
            }else {
                ToastUtil.toastSuccess("领取失败，请稍后再试");
            }
        });
        // Feeds setLottery's checks and the hint label.
        mViewModel.lotteryCountBean.observe(this,bean->{
            if(bean==null){
                return;
            }
            lotteryCount=bean.getLotteryCount();
            freeCount=bean.getFreeCount();
            // The label shows sumCount minus lotteryCount over sumCount. Example: sumCount 5 and
            // lotteryCount 2 give "(3/5)".
            int remain=bean.getSumCount()-lotteryCount;
            welLuckyHintText.setText("每日限("+remain+"/"+bean.getSumCount()+")次");
        });
        // Fired after bindAddress; the prize dialog is closed first, then success or failure is
        // shown.
        mViewModel.rewardCollectStatus.observe(this,b->{
            // Assumes a prize dialog was created earlier; only the rewordType 1 branch assigns it.
            if(welfareLuckyLotteryDialog.isShow()){
                welfareLuckyLotteryDialog.dismiss();
            }
            if(b){
                new XPopup.Builder(getActivity()).asCustom(
                        new WelfareCollectDialog(getActivity(),"领取成功")).show();
            }else {
                ToastUtil.toastSuccess("提交地址失败，请稍后再试");
            }
        });
        // Appends each further box page. An empty page, or one with fewer than 4 items, ends
        // paging. Example: a page of 3 is shown and then boxHasMoreData turns false.
        mViewModel.welfareBoxBeanMutableLiveData.observe(this,list->{
            // Returning here keeps empty pages from reaching the adapter.
            if(list.size()==0){
                boxHasMoreData=false;
                return;
            }else {
                twoDataAdapter.addMoreData(list);
            }
            // 4 matches the page size passed to getDataMoreNew in the scroll listener.
            if(list.size()<4){
                boxHasMoreData=false;
                return;
            }
        });
        // Same paging end rule as boxes, applied to campaigns and campaignHasMoreData.
        mViewModel.welfareCampaignBeanMutableLiveData.observe(this,list->{
            if(list.size()==0){
                campaignHasMoreData=false;
                return;
            }else {
                oneDataAdapter.addMoreData(list);
            }
            if(list.size()<4){
                campaignHasMoreData=false;
                return;
            }
        });
        // The lambda parameter shadows the field, so the payload is copied into this.mHomeBean
        // before the section setters read it.
        mViewModel.welfareBeanMutableLiveData.observe(this,mHomeBean->{
            if(mHomeBean==null){
                return;
            }
            // Stored before rendering so the banner click handlers see the new ids.
            this.mHomeBean=mHomeBean;
            // Renders the six sections in turn; each setter reads its own part of the payload.
            if(!isNowSign){
                setDataTop(this.mHomeBean.top);
                setDataCampaigns(this.mHomeBean.getCampaigns());
                setDataBoxs(this.mHomeBean.getBoxs());
                setDataLottery(this.mHomeBean.getLotteryItems());
                setDataBanner(this.mHomeBean.getBanner());
                setDataUserDetails(this.mHomeBean.getUserDetails());
            }else {
                isNowSign=false;
            }
        });
        // Rows with status 2 are dropped before display.
        mViewModel.taskCommonBean.observe(this,list->{
            if(list==null){
                return;
            }else {
                // Walks backwards so removing an item does not shift the ones still to be checked.
                // Example: statuses [0, 2, 2, 1] go i=3 keep, i=2 remove, i=1 remove, giving [0,
                // 1]. A forward loop would skip the second 2.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).status == 2) {
                        list.remove(i);
                    }
                }
                taskAdapter.setNewData(list);
            }
        });
        // Kept for the hint dialog opened from welLuckyHintImage.
        mViewModel.ruleBean.observe(this,luckyRuleData->{
            this.luckyRuleData=luckyRuleData;
        });
    }
    /**
     * Point price of one paid draw, taken from the home user details.
     */
    private int luckyNeedPoint;
    /**
     * Free draws left, from lotteryCountBean. Above zero, a member's tap uses draw type 1.
     */
    private int freeCount;

    /**
     * Copies the user's points and the draw price into fields for setLottery and shows the price
     * next to the button.
     */
    private void setDataUserDetails(WelfareHomeUser userDetails) {
        userPoints=userDetails.getUserPoints();
        luckyNeedPoint=userDetails.getLotteryPoints();
        welLuckyNeedPoints.setText(""+userDetails.getLotteryPoints());

    }

    /**
     * Each time the fragment resumes, tasks and sign-in details reload, so changes made on other
     * screens appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getTaskData(belvaRiaUId, belvaRiaDeviceInfo);
       mViewModel.getSignInDetail(belvaRiaUId,belvaRiaDeviceInfo);
    }

    /**
     * The home payload carries one banner image; a null banner hides the view.
     */
    private void setDataBanner(WelfareHomeBannerBean banner) {
        if(banner!=null){
            welfareBottomBanner.setVisibility(View.VISIBLE);
            // Wrapped in a list because the banner widget takes a list of image paths.
            List<String> list=new ArrayList<>();
            list.add(banner.getImgUrl());
            loadBanner(list);
        }else {
            welfareBottomBanner.setVisibility(View.GONE);
        }

    }
    /**
     * Configures the banner with a Glide loader, no indicator, autoplay and a 3200 ms delay.
     */
    private void loadBanner(List<String> list) {
        // The banner hands back each path as Object; toString() turns it into the URL Glide loads.
        welfareBottomBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // image loader
                GlideUtil.load(getActivity(),path.toString(),imageView);
            }
        });
        //set images
        welfareBottomBanner.setImages(list != null ? list.size() == 0 ? new ArrayList<String>() : list : new ArrayList<String>());
        //set animation
        welfareBottomBanner.setBannerAnimation(Transformer.Default);
        // The nested ternary turns a null or empty list into a fresh empty list, so setImages
        // always gets a non-null list.
        welfareBottomBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Autoplay with a 3200 ms delay between pages.
        welfareBottomBanner.isAutoPlay(true);
        welfareBottomBanner.setDelayTime(3200);
        // start() runs only when there is at least one image.
        if (list != null && list.size() != 0) {
            welfareBottomBanner.start();
        }
    }
    /**
     * Sign-in day from the latest detail, read by the seven day cell listeners.
     */
    private int currentDay;
    private boolean hasSignedToday;
    private int continueSignDay;
    /**
     * Pulse animation on today's cell. setSignAnimation replaces it, stopSignAnimation and
     * onDestroyView cancel it.
     */
    private AnimatorSet signAnimatorSet;
    /**
     * Draws the seven-day row. Signed: no highlight, no pulse, dots through today. Not signed:
     * today's cell gets the highlight view, the pulse and the highlighted icon. signItems needs at
     * least 7 entries, since indexes 0 to 6 are read.
     */
    private void setDataSign(int currentDay, boolean hasSignedToday, List<WelfareSignInDetailBean.SignInDataItem> signItems) {
        // Both branches pass this value on to setSignUi.
        continueSignDay=currentDay;
        if(hasSignedToday){
            // A signed day stops the pulse so no cell keeps animating.
            stopSignAnimation();
            // All seven highlight views are hidden when today's sign-in is done.
            signInOneImageView.setVisibility(View.GONE);
            signInTwoImageView.setVisibility(View.GONE);
            signInThreeImageView.setVisibility(View.GONE);
            signInFourImageView.setVisibility(View.GONE);
            signInFiveImageView.setVisibility(View.GONE);
            signInSixImageView.setVisibility(View.GONE);
            signInSevenImageView.setVisibility(View.GONE);
            // Marks days 1 through currentDay as done, see setSignUi.
            setSignUi(continueSignDay);
            // setSignView counts from zero, so day 3 becomes position 2 and lights dots one to
            // three.
            setSignView(continueSignDay-1);
        }else {
            // Each currentDay branch lights dots one to currentDay and the lines between them, the
            // same pattern setSignView(currentDay - 1) draws. It also shows only today's highlight
            // view, pulses today's cell and loads the highlighted icon for today and normal icons
            // for the other six.
            if(currentDay==1){
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);

                // Exactly one highlight view is visible per branch; the other six are set to GONE.
                signInOneImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                // Starting the pulse cancels any pulse still running on another cell.
                setSignAnimation(signInOneLayout);
                // Item index is day minus one: day 1 reads signItems.get(0).
                GlideUtil.load(getActivity(),signItems.get(0).getHighLightIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }else if(currentDay==2){
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);

                signInTwoImageView.setVisibility(View.VISIBLE);
                signInOneImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                setSignAnimation(signInTwoLayout);
                GlideUtil.load(getActivity(),signItems.get(1).getHighLightIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }else  if(currentDay==3){
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);

                signInThreeImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInOneImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                setSignAnimation(signInThreeLayout);
                GlideUtil.load(getActivity(),signItems.get(2).getHighLightIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }else  if(currentDay==4){
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);

                signInFourImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInOneImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                setSignAnimation(signInFourLayout);
                GlideUtil.load(getActivity(),signItems.get(3).getHighLightIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }else  if(currentDay==5) {
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);


                signInFiveImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInOneImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                setSignAnimation(signInFiveLayout);
                GlideUtil.load(getActivity(),signItems.get(4).getHighLightIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }else  if(currentDay==6) {
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);

                signInSixImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInOneImageView.setVisibility(View.GONE);
                signInSevenImageView.setVisibility(View.GONE);
                setSignAnimation(signInSixLayout);
                GlideUtil.load(getActivity(),signItems.get(5).getHighLightIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
                GlideUtil.load(getActivity(),signItems.get(6).getIconUrl(),signSevenImage1);
            }
            else  if(currentDay==7) {
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);

                signInSevenImageView.setVisibility(View.VISIBLE);
                signInTwoImageView.setVisibility(View.GONE);
                signInThreeImageView.setVisibility(View.GONE);
                signInFourImageView.setVisibility(View.GONE);
                signInFiveImageView.setVisibility(View.GONE);
                signInSixImageView.setVisibility(View.GONE);
                signInOneImageView.setVisibility(View.GONE);
                setSignAnimation(signInSevenLayout);
                GlideUtil.load(getActivity(),signItems.get(6).getHighLightIconUrl(),signSevenImage1);
                GlideUtil.load(getActivity(),signItems.get(1).getIconUrl(),signTwoImage1);
                GlideUtil.load(getActivity(),signItems.get(2).getIconUrl(),signThreeImage1);
                GlideUtil.load(getActivity(),signItems.get(3).getIconUrl(),signFourImage1);
                GlideUtil.load(getActivity(),signItems.get(4).getIconUrl(),signFiveImage1);
                GlideUtil.load(getActivity(),signItems.get(5).getIconUrl(),signSixImage1);
                GlideUtil.load(getActivity(),signItems.get(0).getIconUrl(),signOneImage1);
            }
            // Runs after whichever branch matched. A currentDay outside 1 to 7 skips the dots and
            // icons but still reaches setSignUi.
            setSignUi(continueSignDay);
        }
    }

    /**
     * Zero-based position p selects dots one to p+1 and the line segments up to dot p+1; the rest
     * are normal. Example: p = 2 selects dots one, two, three and the lines up to dot three's left
     * line, while dot three's right line stays normal.
     */
    private void setSignView(int position){
        // No default branch: positions outside 0 to 6 leave the row unchanged.
        switch (position){
            case 0:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 1:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 2:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 3:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 4:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 5:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_normal_line);
                break;
            case 6:
                signViewOneDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewOneDotRight.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewTwoDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewTwoDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewThreeDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewThreeDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFourDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFourDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewFiveDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewFiveDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSixDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSixDotRightLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                signViewSevenDot.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_dot);
                signViewSevenDotLeftLine.setBackgroundResource(R.drawable.bg_n_welfare_sign_select_line);
                break;
        }
    }
    /**
     * Shows the done image and hides the label for the first continueSignDay days; later days show
     * their label. Example: 3 gives images on days one to three and labels on days four to seven,
     * and 0 shows all seven labels.
     */
    private void setSignUi(int continueSignDay) {
        // Values outside 0 to 7 match no case, so visibility stays as it was.
        switch (continueSignDay){
            case 0:
                signOneImage.setVisibility(View.GONE);
                signOneText.setVisibility(View.VISIBLE);
                signTwoImage.setVisibility(View.GONE);
                signTwoText.setVisibility(View.VISIBLE);
                signThreeImage.setVisibility(View.GONE);
                signThreeText.setVisibility(View.VISIBLE);
                signFourImage.setVisibility(View.GONE);
                signFourText.setVisibility(View.VISIBLE);
                signFiveImage.setVisibility(View.GONE);
                signFiveText.setVisibility(View.VISIBLE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 1:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.GONE);
                signTwoText.setVisibility(View.VISIBLE);
                signThreeImage.setVisibility(View.GONE);
                signThreeText.setVisibility(View.VISIBLE);
                signFourImage.setVisibility(View.GONE);
                signFourText.setVisibility(View.VISIBLE);
                signFiveImage.setVisibility(View.GONE);
                signFiveText.setVisibility(View.VISIBLE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 2:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);;
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.GONE);
                signThreeText.setVisibility(View.VISIBLE);
                signFourImage.setVisibility(View.GONE);
                signFourText.setVisibility(View.VISIBLE);
                signFiveImage.setVisibility(View.GONE);
                signFiveText.setVisibility(View.VISIBLE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 3:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.VISIBLE);
                signThreeText.setVisibility(View.GONE);
                signFourImage.setVisibility(View.GONE);
                signFourText.setVisibility(View.VISIBLE);
                signFiveImage.setVisibility(View.GONE);
                signFiveText.setVisibility(View.VISIBLE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 4:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.VISIBLE);
                signThreeText.setVisibility(View.GONE);
                signFourImage.setVisibility(View.VISIBLE);
                signFourText.setVisibility(View.GONE);
                signFiveImage.setVisibility(View.GONE);
                signFiveText.setVisibility(View.VISIBLE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 5:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.VISIBLE);
                signThreeText.setVisibility(View.GONE);
                signFourImage.setVisibility(View.VISIBLE);
                signFourText.setVisibility(View.GONE);
                signFiveImage.setVisibility(View.VISIBLE);
                signFiveText.setVisibility(View.GONE);
                signSixImage.setVisibility(View.GONE);
                signSixText.setVisibility(View.VISIBLE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 6:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.VISIBLE);
                signThreeText.setVisibility(View.GONE);
                signFourImage.setVisibility(View.VISIBLE);
                signFourText.setVisibility(View.GONE);
                signFiveImage.setVisibility(View.VISIBLE);
                signFiveText.setVisibility(View.GONE);
                signSixImage.setVisibility(View.VISIBLE);
                signSixText.setVisibility(View.GONE);
                signSevenImage.setVisibility(View.GONE);
                signSevenText.setVisibility(View.VISIBLE);
                break;
            case 7:
                signOneImage.setVisibility(View.VISIBLE);
                signOneText.setVisibility(View.GONE);
                signTwoImage.setVisibility(View.VISIBLE);
                signTwoText.setVisibility(View.GONE);
                signThreeImage.setVisibility(View.VISIBLE);
                signThreeText.setVisibility(View.GONE);
                signFourImage.setVisibility(View.VISIBLE);
                signFourText.setVisibility(View.GONE);
                signFiveImage.setVisibility(View.VISIBLE);
                signFiveText.setVisibility(View.GONE);
                signSixImage.setVisibility(View.VISIBLE);
                signSixText.setVisibility(View.GONE);
                signSevenImage.setVisibility(View.VISIBLE);
                signSevenText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Splits the prize list between the two reels and starts both scrolling.
     */
    private void setDataLottery(List<WelfareHomeLotteryBean> lotteries) {
        // An empty list leaves the reels as they were; a null list is not checked.
        if(lotteries.size()==0){
            return;
        }
        // The first reel gets the extra item when the count is odd: splitIndex = (size + 1) / 2.
        // Example: 7 items give 4 on the first reel and 3 on the second, and 1 item gives 1 and 0.
        List<WelfareHomeLotteryBean> leftData = new ArrayList<>();
        List<WelfareHomeLotteryBean> rightData = new ArrayList<>();
        // 计算分割点
        int splitIndex = (lotteries.size()+1) / 2;

        // 将列表分割成左右两部分
        leftData.addAll(lotteries.subList(0, splitIndex));
        // subList views are copied into new lists, so the adapters do not hold views of the
        // payload list.
        rightData.addAll(lotteries.subList(splitIndex, lotteries.size()));

        // Each reel gets its own ImageAdapter over its half.
        ImageAdapter leftAdapter = new ImageAdapter(getActivity(), leftData);
        ImageAdapter rightAdapter = new ImageAdapter(getActivity(), rightData);
        // Fresh adapters replace any earlier ones when new home data arrives.
        recyclerViewLucky1.setAdapter(leftAdapter);
        recyclerViewLucky2.setAdapter(rightAdapter);
        // Both reels step 2 px every 10 ms. The second reel also gets a 1200 ms burst in the
        // negative direction, so the two rows start visibly apart.
        startAutoScroll(recyclerViewLucky1,2);
        startAutoScroll(recyclerViewLucky2,2);
        // 设置左侧的加速滚动动画
        accelerateScroll(recyclerViewLucky2, -30, 1200);

    }
    /**
     * The first box feeds banner three and the rest feed the horizontal box list. The data list
     * must hold at least one item, since subList(1, size) and get(0) assume it.
     */
    private void setDataBoxs(WelfareHomeBoxsBean boxsBean) {
        // Kept in boxData; the click handlers still read mHomeBean.
        boxData=boxsBean.getData();
        // Copies items 1 to the end. Example: 5 boxes give 4 list items with the first shown in
        // the banner.
        ArrayList<WelfareHomeTopBean> data = new ArrayList<>(boxsBean.getData().subList(1, boxsBean.getData().size()));
        // Only one box hides the list and leaves only the banner.
        if(data.size()!=0){
            recyclerViewTwo.setVisibility(View.VISIBLE);
            // Also appended to twoAllData so list click positions line up with adapter positions.
            mViewModel.twoAllData.addAll(data);
            twoDataAdapter.setNewData(data);
        }else {
            recyclerViewTwo.setVisibility(View.GONE);
        }


        // A null first box or an empty picture URL hides banner three and skips the rest of its
        // setup.
        WelfareHomeTopBean firstBox =boxsBean.getData().get(0);
        if(firstBox==null||firstBox.getListPicUrl().isEmpty()){
            welBannerThreeLayout.setVisibility(View.GONE);
            return;
        }else {
            welBannerThreeLayout.setVisibility(View.VISIBLE);
        }
        // Collects the avatar of every user on the first box for the rotating avatar strip.
        List<String> headUrl=new ArrayList<>();
        List<WelfareHomeUserData> campaignUserV2s = firstBox.getCampaignUserV2s();
        for (int i = 0; i < campaignUserV2s.size(); i++) {
            headUrl.add(campaignUserV2s.get(i).getAvatar());
        }
        // The strip starts looping at once; onDestroyView stops it.
        welBannerThreeLoopAvatar.setImageList(headUrl);
        welBannerThreeLoopAvatar.startLoop();
        // Picture corners are rounded with radius 12.
        GlideUtil.loadRoundCorner(getActivity(),firstBox.getListPicUrl(),welBannerThreeImage,12);
        // mutate() gives this view its own drawable state, so the setColor below does not recolour
        // other views sharing bg_n_welfare_btn_bg.
        GradientDrawable drawable=(GradientDrawable) getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg,null).mutate();
        drawable.setColor(Color.parseColor(firstBox.getButtonColor()));
        welBannerThreeNeedPointsLayout.setBackground(drawable);
        // dataType 0 and 1 pick the two title texts; other values keep the previous title.
        if(firstBox.getDataType()==0){
            welBannerThreeTitle.setText("积分兑换");
        }else if(firstBox.getDataType()==1){
            welBannerThreeTitle.setText("盲盒");
        }
        welBannerThreeSubTitle.setText(firstBox.getTitle());
        welBannerThreeContent.setText(firstBox.getSubTitle());
        welBannerThreeNeedPoints.setText(""+firstBox.getNeedPoints()+" 兑换");
    }
    /**
     * Same split as setDataBoxs for campaigns: the first one feeds banner two and the rest the
     * campaign list. The list must not be empty.
     */
    private void setDataCampaigns(WelfareHomeCampaignsBean campaigns) {
        campaignData=campaigns.getData();
        // Copies items 1 to the end into the list shown below banner two.
        ArrayList<WelfareHomeTopBean> data = new ArrayList<>(campaigns.getData().subList(1, campaigns.getData().size()));
        if(data.size()!=0){
            recyclerViewOne.setVisibility(View.VISIBLE);
            mViewModel.oneAllData.addAll(data);
            // addData appends, unlike the box list's setNewData, so a second home payload adds its
            // campaigns after the ones already shown.
            oneDataAdapter.addData(data);
        }else {
            recyclerViewOne.setVisibility(View.GONE);
        }

        // Unlike the box banner, there is no null or empty picture check before banner two is
        // filled.
        WelfareHomeTopBean firstCampaign =campaigns.getData().get(0);
        List<String> headUrl=new ArrayList<>();
        List<WelfareHomeUserData> campaignUserV2s = firstCampaign.getCampaignUserV2s();
        for (int i = 0; i < campaignUserV2s.size(); i++) {
            headUrl.add(campaignUserV2s.get(i).getAvatar());
        }
        welBannerTwoLoopAvatar.setImageList(headUrl);
        welBannerTwoLoopAvatar.startLoop();
        GlideUtil.loadRoundCorner(getActivity(),firstCampaign.getListPicUrl(),welBannerTwoImage,12);
        GradientDrawable drawable=(GradientDrawable) getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg,null).mutate();
        drawable.setColor(Color.parseColor(firstCampaign.getButtonColor()));
        welBannerTwoNeedPointsLayout.setBackground(drawable);
        if(firstCampaign.getDataType()==0){
            welBannerTwoTitle.setText("积分兑换");
        }else if(firstCampaign.getDataType()==1){
            welBannerTwoTitle.setText("盲盒");
        }
        welBannerTwoSubTitle.setText(firstCampaign.getTitle());
        welBannerTwoContent.setText(firstCampaign.getSubTitle());
        welBannerTwoNeedPoints.setText(""+firstCampaign.getNeedPoints()+" 兑换");

    }
    /**
     * Fills the featured item (banner one) and the page background.
     */
    private void setDataTop(WelfareHomeTopBean top) {
        // Without a featured item the page uses the no-top background and hides banner one.
        if(top==null){
            nestedScrollView.setBackgroundResource(R.drawable.bg_n_welfare_home_no_top_bg);
            welfareBannerOneLayout.setVisibility(View.GONE);
            return;
        }
        // The regular background is set only when a featured item is present.
        nestedScrollView.setBackgroundResource(R.drawable.bg_n_welfare_home_bg);

        welfareBannerOneLayout.setVisibility(View.VISIBLE);
        List<String> headUrl=new ArrayList<>();
        List<WelfareHomeUserData> campaignUserV2s = top.getCampaignUserV2s();
        for (int i = 0; i <campaignUserV2s.size() ; i++) {
            headUrl.add(campaignUserV2s.get(i).getAvatar());
        }
        welBannerOneLoopAvatar.setImageList(headUrl);
        welBannerOneLoopAvatar.startLoop();
        GlideUtil.loadRoundCorner(getActivity(),top.getListPicUrl(),welBannerOneImage,12);
        GradientDrawable drawable=(GradientDrawable) getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg,null).mutate();
        // Color.parseColor needs a colour string it can parse, such as #RRGGBB or #AARRGGBB.
        drawable.setColor(Color.parseColor(top.getButtonColor()));
        welBannerOneNeedPointsLayout.setBackground(drawable);
        if(top.getDataType()==0){
            welBannerOneTitle.setText("积分兑换");
        }else if(top.getDataType()==1){
            welBannerOneTitle.setText("盲盒");
        }
        welBannerOneSubTitle.setText(top.getTitle());
        welBannerOneContent.setText(top.getSubTitle());
        welBannerOneNeedPoints.setText(""+top.getNeedPoints()+" 兑换");
    }
    /**
     * Receives the delayed message from the prize claim path and then shows the address dialog
     * built there.
     */
    private Handler handlerAddress = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; it opens the dialog stored in reAddressDialog at that
            // moment.
            if(msg.what==1){
                //address
                showAddressDialog(reAddressDialog);
            }
        }
    };
    /**
     * Reminder flag read in initData to choose the icon and label.
     */
    private int singFlag;
    /**
     * Preference key for the reminder flag, shared by initData and the permission callback.
     */
    private String SING_FLAG="SING_FLAG";
    private SharedPreferencesUtil sharedPreferencesUtil;
   /**
    * Builders created in initData and reused for each dialog of their kind.
    */
   private XPopup.Builder builderJf;
    private  XPopup.Builder buildRule;
    private  XPopup.Builder buildNoVip;
    private  XPopup.Builder buildError;
    private  XPopup.Builder buildLucky;

    /**
     * Rule tree from ruleBean, shown by WelfareLuckyDialog.
     */
    private List<WelfareRuleChildBean.WelfareRuleChildTreeBean> luckyRuleData;
    /**
     * Must be above zero for setLottery to start a draw.
     */
    private int lotteryCount;

    /**
     * The address dialog of the current claim, shared with handlerAddress for the delayed show.
     */
    ReAddressDialog reAddressDialog ;
    /**
     * Addresses received from mAddressBean, in arrival order; only index 0 is used.
     */
    private List<AdressBean> beanList = new ArrayList<>();
    /**
     * Set by the address observer; chooses between the editor screen and the prefilled dialog.
     */
    private boolean isDefaultAddress = false;
    private boolean isNowSign=false;
    /**
     * Called by ReAddressDialog with the entered address. Forwards it with the last drawn
     * lotteryId, and the outcome arrives in rewardCollectStatus.
     */
    @Override
    public void getAddressInfo(String nickName, String phone, String sheng, String city, String qu, String address, String postal) {
        mViewModel.bindAddress(nickName, phone, sheng, city, qu, address, postal,lotteryId);
    }
    /**
     * Registers this fragment as listener before showing, so a submit reaches getAddressInfo.
     */
    public void showAddressDialog(ReAddressDialog reAddressDialog){
        reAddressDialog.setAddressListener(this);
        reAddressDialog.show();
    }
    /**
     * Paging flags, cleared when a page returns fewer than 4 items.
     */
    boolean campaignHasMoreData =true ;
    boolean boxHasMoreData=true ;
    /**
     * Page counters start at 1; the scroll listeners increment before each request.
     */
    private int campaignPage=1;
    private int boxPage=1;
    /**
     * Stops view-bound work when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the pulse so it no longer drives the old cell.
        if (signAnimatorSet != null && signAnimatorSet.isRunning()) {
            signAnimatorSet.cancel(); // 结束动画
        }
        // Clearing the adapters releases the reels' item views.
        recyclerViewLucky1.setAdapter(null);
        recyclerViewLucky2.setAdapter(null);
        // Stops the banner-three avatar loop started in setDataBoxs.
        welBannerThreeLoopAvatar.stopLoop();
    }
    /**
     * Fetches membership status with the same id pair as the other requests. Work runs on the IO
     * scheduler and the result is delivered on the main thread.
     */
    public void getUserVipData(String belvaRiaUId,String veStr){
        BelvaRia_2.decryptUID(belvaRiaUId,veStr);
        // The subscription is not kept, so the request runs to completion whatever the fragment's
        // state.
        RetrofitUtil.getInstance().getApi().getUserVipData(belvaRiaUId,veStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserVipData> userVipDataBaseBean) {
                // Copies the vip flag into userIsVip, which the lottery button checks.
                if(userVipDataBaseBean.getData().vip){
                    userIsVip=true;
                }else {
                    userIsVip=false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures only show the exception text, and userIsVip keeps its earlier value.
                ToastUtil.toastWarning(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 启动自动滚动
    private void startAutoScroll(RecyclerView recyclerView, int scrollSpeed) {
        // Posts a runnable that scrolls by scrollSpeed px and reposts itself every 10 ms. Example:
        // a speed of 2 is about 200 px per second at nominal timing. Each call starts another
        // loop, and only stopScroll ends them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                    // 向左滚动
                    recyclerView.scrollBy(scrollSpeed, 0);

                // The self-repost keeps the loop going until handler callbacks are removed.
                handler.postDelayed(this, 10); // 每隔 10ms 滚动一次
            }
        });
    }
    /**
     * Eases a reel's speed up over duration ms and pulls it back to the middle item when it nears
     * an end. The sign of scrollSpeedFactor gives the direction.
     */
    private void accelerateScroll(final RecyclerView recyclerView, final int scrollSpeedFactor, long duration) {
        // Animates from 0 to scrollSpeedFactor * 130. Example: 100 reaches 13000, -30 reaches
        // -3900.
        ValueAnimator animator = ValueAnimator.ofInt(0, scrollSpeedFactor*130);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // Each frame scrolls the current value divided by 100, truncated toward zero. Example:
            // 13000 gives 130 px per frame at the end, and values below 100 move nothing.
            recyclerView.scrollBy( ((int) animation.getAnimatedValue())/100,0);
            // The manager is looked up again per frame; a null manager skips the recentring.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();

                // Moving backwards with the first visible item below 5, the reel jumps to
                // itemCount / 2. Example: 40 items with first visible 3 jump to 20.
                if (scrollSpeedFactor < 0 && firstVisibleItemPosition < 5) {
                    layoutManager.scrollToPosition(itemCount / 2);
                }
                // Moving forwards with the last visible item beyond itemCount - 5, the reel jumps
                // to the middle too. Example: 40 items with last visible 36 jump to 20.
                if (scrollSpeedFactor > 0 && lastVisibleItemPosition > itemCount - 5) {
                    layoutManager.scrollToPosition(itemCount / 2);
                }
            }
        });
        // The animator is not stored, so nothing here can cancel it before it ends.
        animator.start();
    }
    // 停止滚动
    private void stopScroll() {
        // The null token removes every pending callback and message on this handler: the
        // auto-scroll loops and any delayed setLottery steps.
        handler.removeCallbacksAndMessages(null); // 移除所有未执行的回调
    }
    /**
     * Pulses the given cell by animating scale and alpha, replacing any earlier pulse.
     */
    private void setSignAnimation(View target) {
        // Cancelling first keeps two cells from pulsing at once when the sign-in day changes.
        if (signAnimatorSet != null && signAnimatorSet.isRunning()) {
            signAnimatorSet.cancel(); // 取消正在播放的动画
        }

        // 创建动画，这里以放大缩小为例
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1, 1.3f, 1);
        // Scale runs 1 to 1.3 to 1 on both axes so the cell grows and shrinks about its pivot.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1, 1.3f, 1);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1, 1.3f, 1);



        // Scale lasts 3000 ms and repeats forever in reverse, so the set keeps running until
        // cancelled.
        scaleX.setDuration(3000);
        scaleY.setDuration(3000);
        // REVERSE with INFINITE makes the scale run back and forth with no end.
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);


        // A new set each time; the field keeps it so later calls and onDestroyView can cancel it.
        signAnimatorSet = new AnimatorSet();
        signAnimatorSet.playTogether(scaleX, scaleY, alpha);
        signAnimatorSet.start();
    }
    /**
     * Public so callers outside can stop the pulse; safe to call when none is running.
     */
    public void stopSignAnimation() {
        if (signAnimatorSet != null && signAnimatorSet.isRunning()) {
            signAnimatorSet.cancel();
        }
    }

    /**
     * Loads the given avatar into the header image, the same as the userInfo observer.
     */
    public void setUserData(UserInfoBean userInfoBean) {
        GlideEngine glideEngine=GlideEngine.getInstance();
            glideEngine.loadRoundImage(getActivity(),userInfoBean.getAvatar(),welHeadImage);

    }
}
