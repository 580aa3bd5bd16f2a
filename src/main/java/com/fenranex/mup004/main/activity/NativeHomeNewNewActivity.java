/*
 * Hosts the app's main screen: a four-page ViewPager (home, circle, welfare, mine) driven by a
 * custom tab strip, a timed splash advert overlay, login and version checks, and dialogs fed by a
 * NativeViewModel. initView binds views and creates the presenter, then initData builds the
 * fragments and navigator, subscribes the LiveData observers, starts the VIP, user-info and
 * recommendation requests, and registers a broadcast receiver. Later input arrives through three
 * channels: bottom-panel callbacks in onListener, EventBus codes in dealEvent, and broadcasts in
 * mReceiver. The static TYPE, set by onNewIntent and cleared by onPause, carries a one-shot action
 * into onResume.
 */
package com.fenranex.mup004.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.bean.AdvertisementBean;
import com.example.home.view.AdvertisementView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.utils.ARLibraryInitializer;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.mine.fragment.MineFragment;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.BJoinOfMineActivity;
import com.fenranex.mup004.adapter.home.CivilianActivity;
import com.fenranex.mup004.adapter.home.JudgeStatusActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.AppHtmlChildData;
import com.fenranex.mup004.bean.BannerProductJson;
import com.fenranex.mup004.bean.HomeBannerBean;
import com.fenranex.mup004.customview.NetworkConnected;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.jpush.TitleTextWindow;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.main.HomeNew4Fragment;
import com.fenranex.mup004.main.NVHomeFragment;
import com.fenranex.mup004.main.bundle.NativeHomeActivityBundle;
import com.fenranex.mup004.main.dialog.CustomDialog;
import com.fenranex.mup004.main.dialog.RankDialog;
import com.fenranex.mup004.main.dialog.SignDialog;
import com.fenranex.mup004.main.dialog.UpdateDialog;
import com.fenranex.mup004.main.dialog.VipExpireDialog;
import com.fenranex.mup004.main.view.LinePagerIndicatorNew;
import com.fenranex.mup004.main.view.MainBottomTabPanel;
import com.fenranex.mup004.main.vm.MainViewModel;
import com.fenranex.mup004.main.vm.NativeViewModel;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.TopRoundCornerFrameLayout;
import com.fenranex.mup004.util.TopRoundCornerNewFrameLayout;
import com.fenranex.mup004.util.VipTipUtil;
import com.fenranex.mup004.util.collect.MySqlite;
import com.fenranex.mup004.view.customview.CustonPopDialog;
import com.fenranex.mup004.view.impl.beauty.LimitHtmlActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.post.cover.PostCoverDialog;
import com.fenranex.post.send.activity.SendPostActivity;
import com.fenranex.post.send.service.UpdatePostService;
import com.fenranex.welfare.home.WelfareHomeFragment;
import com.branetro.common.AppConfig;
import com.branetro.common.PostStorage;
import com.branetro.common.activity.TransparentNewActivity;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.dialog.NoticeNewDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.AppInfoUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.FileUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xingin.xhssharesdk.XhsShareSdkTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reachable by ARouter path; besides the click listener it acts as callback target for the advert
 * view, the bottom tab panel and the MainViewModel.
 */
@Route(path = "/zaldevia/NativeHomeNewNewActivity")
public class NativeHomeNewNewActivity extends BaseNativeHomeActivity<NativeViewModel> implements View.OnClickListener, AdvertisementView.AdvertisementViewCallBack, MainBottomTabPanel.MainBottomTagListener, MainViewModel.MainViewModelCallBack {
    /**
     * Taken from the launching intent's "isShowAdvertising" extra in initData, true when the extra
     * is absent.
     */
    boolean isShowAdvertising = true;
    private RelativeLayout advertisementLayout;
    private TextView advertisementText;
    /**
     * Wall-clock time in milliseconds of the last onStop; 0 until the activity has stopped once.
     */
    long beginTime = 0;
    /**
     * Banner list; the shown code never assigns it, so it stays null.
     */
    private List<HomeBannerBean> mHomeBanner;
    private MagicIndicator indicator;
    /**
     * Blurred backdrop behind the tab strip; its overlay colour changes per page in the
     * navigator's onEnter callback.
     */
    private RealtimeBlurView testBg;

    /**
     * Container shown together with the send-post button, and only while page 1 (circle) is
     * active.
     */
    private TopRoundCornerNewFrameLayout frameLayout1;
    private CommonNavigator commonNavigator;

    /**
     * ViewPager index (0..3) of the tab last chosen through onListener, a CLICK_HOME event or the
     * report hint; onListener reads it to decide whether a repeat home tap should refresh.
     */
    private int mTabPosition = 0;

    private WelfareHomeFragment welfareNFragment;

    /**
     * Fragment at page 1 of the pager, despite the field name; it also receives post-upload
     * progress in dealEvent.
     */
    private HomeNew4Fragment mHomeFragment;
    private MineFragment mineFragment;

    private NVHomeFragment mNvHomeFragment;

    /**
     * Page order of the pager: index 0 NVHomeFragment, 1 HomeNew4Fragment, 2 WelfareHomeFragment,
     * 3 MineFragment, matching the order of tabs.
     */
    private ArrayList<Fragment> fgs;
    /**
     * Tab titles whose positions must line up with fgs and with the two four-entry icon arrays in
     * getTitleView; a fifth title would overrun those arrays.
     */
    private final String[] tabs = {"首页", "圈子", "福利社", "我的"};

    private ViewPager mViewPagers;

    /**
     * The send-post layout and image are made visible together for the circle page and hidden for
     * every other page.
     */
    private RelativeLayout homeSendPostLayout, homeReportLayoutHint;
    private ImageView homeSendPostImage, homeReportImageHint;

    private UserInfoBean mUserData;
    private List<AppHtmlChildData> mAppHtmlData;
    String count = "0";

    /**
     * Opens the activity class 'to' with "Param" always set, and id under a key picked by mark:
     * "infodetail" gives "id", "activitydetail" gives "WelfareID", "product" gives "productID",
     * and "majorsuit" or "credits" give "ID". For example mark "product" with id "7" sends
     * productID=7; an unrecognised mark sends only Param. mark must be non-null because equals is
     * called on it.
     */
    public void goDetail(String id, String Param, String mark, Class<?> to) {
        Intent intent = new Intent(this, to);
        intent.putExtra("Param", Param);
        if (mark.equals("infodetail")) {
            intent.putExtra("id", id);
        } else if (mark.equals("activitydetail")) {
            intent.putExtra("WelfareID", id);
        } else if (mark.equals("product")) {
            intent.putExtra("productID", id);
        } else if (mark.equals("majorsuit")) {
            intent.putExtra("ID", id);
        } else if (mark.equals("credits")) {
            intent.putExtra("ID", id);
        }
        startActivity(intent);
    }

    /**
     * Database helper created in initData from the application context.
     */
    MySqlite helper;

    /**
     * Called from initData; registers mReceiver so broadcasts can switch pages and handle share
     * requests.
     */
    public void initUI() {

        regFilter();

    }

    /**
     * Held only for the brief open/release in initPermissions; onPause and onStop release it if
     * still set.
     */
    private Camera camera;

    /**
     * Runs once per install: the "IsFirstCamera" preference starts true and is set false right
     * after a successful open. The camera is opened and released at once, only when
     * PermissionUtils reports it usable, and the flag is written before release so a release
     * failure does not repeat the probe.
     */
    private void initPermissions() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        boolean IsFirstCamera = (boolean) sp.get("IsFirstCamera", true);

        if (IsFirstCamera && PermissionUtils.isCameraCanUse()) {
            camera = Camera.open();
            sp.put("IsFirstCamera", false);
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }


    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Runs on every return to the screen: analytics start, rank refresh, user-info upload, push
     * resumption, the upgrade check in getVersion, a login check, AR library initialisation when
     * its configuration is missing, and the one-shot TYPE action.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        // mViewModel is null-checked here but dereferenced unguarded a few lines below.
        if (mViewModel != null) {
            mViewModel.startOnRank();
        }
        // Recreated only when null; this instance is separate from the one placed in fgs when it
        // has to be created here.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeNew4Fragment();
        }
        mViewModel.collectUserInfo(mContext);//上传用户基本数据
        // Consumes the application's "go first" marker so it takes effect on one resume only.
        if (MyApplication.getInstance().getGoFirst().equals("去首页")) {
            MyApplication.getInstance().setGoFirst("");
        }
        // Push may have been stopped by againLogin or by event code 7; resuming here re-enables it
        // whenever the screen returns.
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            Log.i("JPush---log", "重新开启了极光的推送");
            JPushInterface.resumePush(getApplicationContext());
        }
        getVersion();

        // With no stored token the user is sent to login straight away; otherwise the server is
        // asked through inspectLogin whether the session is still valid.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("VERSION_41317_TOKEN"))) {
            againLogin();
        } else {
            inspectLogin();
        }
        // A null configuration bean means the AR library has not been initialised in this process
        // yet.
        if (DataManager.getInstance().getConfigurationBean() == null) {
            ARLibraryInitializer.initialize(this, true, false);
        }

        // TYPE comes from onNewIntent and is reset to -1 in onPause, so each value triggers its
        // action on a single resume; 1 brings up the hot list and 37 starts a post upload.
        switch (TYPE) {
            case 1:
                showHotLayout();
                break;
            case 37:
                mViewModel.uploadPost(this);
                break;
        }


        // PostCoverDialog later reads this flag when a post finishes uploading.
        MyApplication.getInstance().setCrashIsSavePost(true);
    }

    @Override
    public void advertisementEnd() {
        if (homeActPre == null) {
            return;
        }
        mViewModel.loadApk();
    }

    /**
     * Asks the server whether the account is still bound; only a response with isSuccess true and
     * data "0" forces againLogin. Responses for other URLs are ignored, and malformed JSON raises
     * JSONException through the callback.
     */
    private void inspectLogin() {
        new NewWelfareFragmentPImpl(this, new ResponseCallbackNew() {
            @Override
            public void getResponse(String response, String url) throws JSONException {

                switch (url) {
                    case "CheckIsUnionID":
                        // The response string is parsed twice, once for each field read.
                        boolean isSuccess_3 = new JSONObject(response).getBoolean("isSuccess");
                        NewLogUtils.getNewLogUtils().e("CheckIsLoginRe", "" + isSuccess_3);
                        String data_3 = new JSONObject(response).getString("data");
                        if (isSuccess_3) {
                            if (data_3.equals("0")) {
                                againLogin();
                            }
                        }
                        break;
                }

            }
        }).getCheckIsUnionID();

    }


    @Override
    public void onClickAdvertisement() {
        AdvertisementBean mAp = AdvertisementBean.getInstance();
        if (mAp == null) {
            return;
        }
        if (mAp.getLikeType() == 1) {//无跳转
            return;
        }
        if (mAp.getLikeType() == 10) {//广告页
            Intent AdvertisementAt = new Intent(this, LimitHtmlActivity.class);
            AdvertisementAt.putExtra("Param", mAp.getLikeUrl());
            startActivity(AdvertisementAt);
            return;
        }
        if (mAp.getLikeType() == 2) {
            // Types not listed here (for example 7) fall through to the return below without
            // navigating.
            switch (mAp.getType()) {
                case 9:
                    int id_PLUGIN_PROMOTION = mAp.getCustomRelateId();
                    ARouter.getInstance().build("/zaldevia/EditorPickActivity").withInt("pickId", id_PLUGIN_PROMOTION).navigation();
                    break;
                case 10:
                    ARouter.getInstance().build("/zaldevia/ModuleNewTagActivity").withInt("tagIdR", mAp.getCustomRelateId()).navigation();
                    break;
                case 6:
                    int id_POST_DETAIL = mAp.getCustomRelateId();
                    // The advert's custom JSON decides the target; with info_type "2" it opens the
                    // video viewer with creator and item ids, otherwise the post detail page keyed
                    // by the advert's related id.
                    BannerProductJson bannerProductJson = GsonUtil.stringToBean(mAp.getCustomJson(), BannerProductJson.class);
                    if (bannerProductJson.getInfo_type().equals("2")) {//短视频
                        ARouter.getInstance().build("/post/VideoViewActivity")
                                .withString("creatorID", bannerProductJson.getCreatorId())
                                .withString("id", bannerProductJson.getId()).navigation();
                    } else {//帖子
                        ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", "" + id_POST_DETAIL).navigation();
                    }
                    break;
                case 5:
                    // prodstatus 0 opens CivilianActivity, 1 and 2 both open JudgeStatusActivity
                    // with the same extras, and any other value opens nothing.
                    int result = mAp.getProdstatus();
                    if (result == 0) {
                        Intent document = new Intent(mContext, CivilianActivity.class);
                        // NEW_TASK is added because the launch goes through mContext rather than
                        // directly through this activity.
                        document.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(document);
                    } else if (result == 1) {
                        Intent document = new Intent(mContext, JudgeStatusActivity.class);
                        document.putExtra("from", "ModuleChoice");
                        document.putExtra("flag", "" + mAp.getProdstatusInfoType());
                        document.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(document);
                    } else if (result == 2) {
                        Intent document = new Intent(mContext, JudgeStatusActivity.class);
                        document.putExtra("from", "ModuleChoice");
                        document.putExtra("flag", "" + mAp.getProdstatusInfoType());
                        document.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(document);
                    }
                    break;
            }
            return;
        }
        if (mAp.getLikeType() == 3) {
            return;
        }
        // Reached for any likeType other than 1, 2, 3 or 10; confirming runs the same version
        // check as advertisementEnd.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(null, "该功能不可用，请更新版本",
                        "取消", "去更新",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mViewModel.loadApk();
                            }
                        }, null, false)
                .show();

    }

    @Override
    public void onListener(int position) {
        switch (position) {
            case 1:

                homeSendPostLayout.setVisibility(View.GONE);
                homeSendPostImage.setVisibility(View.GONE);
                frameLayout1.setVisibility(View.GONE);
                // A second tap on home while page 0 is already current refreshes the home fragment
                // instead of only reselecting it.
                if (mTabPosition == 0) {
                    if (mHomeFragment != null) {
                        mHomeFragment.notifyFragment();
                    }
                }
                // false skips the swipe animation so the page change is immediate.
                mViewPagers.setCurrentItem(0, false);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
                mTabPosition = 0;
                break;
            case 2:
                //圈子
                homeSendPostLayout.setVisibility(View.VISIBLE);
                homeSendPostImage.setVisibility(View.VISIBLE);
                frameLayout1.setVisibility(View.VISIBLE);
                mViewPagers.setCurrentItem(1, false);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_GOOD_THING));
                mTabPosition = 1;
                break;
            case 3:

                // Records this route as the composer's origin so the send flow knows where it was
                // started.
                SendPostActivity.startAct(this, true, true);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_POST));
                PostStorage.getInstance().setSendPostTag("/zaldevia/NativeHomeNewNewActivity");
                break;
            case 4:
                homeSendPostLayout.setVisibility(View.GONE);
                homeSendPostImage.setVisibility(View.GONE);
                frameLayout1.setVisibility(View.GONE);
                mViewPagers.setCurrentItem(2, false);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_WELFARE));
                mTabPosition = 2;
                break;
            case 5:
                homeSendPostLayout.setVisibility(View.GONE);
                homeSendPostImage.setVisibility(View.GONE);
                frameLayout1.setVisibility(View.GONE);
                mViewPagers.setCurrentItem(3, false);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_MINE));
                mTabPosition = 3;
                break;
        }
    }

    //升级
    private void getVersion() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        String OldVersion = (String) sp.get("AppVersion", "4.12.8");
        String VersiconName = AppInfoUtil.getInstance().getVersionName(this);
        if (AppInfoUtil.getInstance().getVerCode(OldVersion) < AppInfoUtil.getInstance().getVerCode(VersiconName)) {
            sp.put("AppVersion", VersiconName);
            PostCacheBean postCacheBean = PostCacheBean.getInstance();
            List<PostDataBean> PostCache = postCacheBean.getCache();
            //先获取缓存数据
            if (PostCache == null || PostCache.size() <= 0) {
                return;
            } else {
                String UID = (String) sp.get("UID", "-1");

                List<PostDataBean> PostCache1 = new ArrayList<>();
                //重新赋值
                for (int i = 0; i < PostCache.size(); i++) {
                    // Reads through getCache() again on each pass rather than using the PostCache
                    // list fetched above.
                    PostDataBean postDataBean = (PostDataBean) postCacheBean.getCache().get(i);
                    postDataBean.setId(UID);
                    PostCache1.add(postDataBean);
                }
                // A fresh PostCacheBean receives each rewritten draft in turn through setCache.
                PostCacheBean postCacheBean1 = new PostCacheBean();
                //完成替换
                for (int i = 0; i < PostCache1.size(); i++) {
                    postCacheBean1.setCache((PostCache1.get(i)));
                }
            }
        }
    }


    /**
     * Adds nothing to the superclass handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);

        // Keeps the pager and mTabPosition in step when another component asks for the home page.
        if (event.getCode() == MessageEvent.CLICK_HOME) {
            if (mViewPagers != null) {
                mViewPagers.setCurrentItem(0, false);
            }
            mTabPosition = 0;
        }

        if (event.getCode() == 8227) {
            if (mHomeFragment != null) {
                mHomeFragment.showHotFragment();
            }
        }

        // The object is the unread count as a String; it is passed unchanged to the first page's
        // fragment in both branches.
        if (48 == event.getCode()) {//消息
            String num = (String) event.getObject();
            if (num.equals("0")) {
                mNvHomeFragment.setMessage("0");
            } else {
                mNvHomeFragment.setMessage(num);
            }
        }


        if (event.getCode() == 770) {
            mViewModel.getIsHotRed();
        }

        // Code 7 stops push delivery and closes this screen; onResume would resume push if the
        // screen came back.
        if (event.getCode() == 7) {
            Log.i("JPush---log", "停止了极光的推送 需要重新登录 走了正常退出的方法");
            JPushInterface.stopPush(getApplicationContext());
            finish();
        }


        // Code 0x1001 shows a popup for a push item when notifications are permitted and resets
        // the prompt counter. Otherwise the notification prompt is shown at most three times:
        // counter 0 becomes 1, 1 becomes 2, 2 becomes 3, and at 3 nothing appears until permission
        // resets it to 0.
        if (event.getCode() == 0x1001) {
            if (PermissionUtils.getAppOps(this)) {
                sp.put("JPushFlagMessageInt", 0);
                int position_id = (int) event.getObject();
                TitleTextWindow itemPopupWindow = new TitleTextWindow(NativeHomeNewNewActivity.this, position_id);
                itemPopupWindow.show();
            } else {
                int JPushFlagMessageInt = (int) sp.get("JPushFlagMessageInt", 0);
                if (3 != JPushFlagMessageInt) {
                    sp.put("JPushFlagMessageInt", ++JPushFlagMessageInt);
                    NoticeNewDialog loadDialog = new NoticeNewDialog(this,
                            "开启系统消息通知，新消息不容错过哦～", "noticeMessage");
                    loadDialog.setCanceledOnTouchOutside(false);
                    loadDialog.show();
                }
            }
        }
        //发帖成功后后 发布下一条的弹框
        if ("PostConfig_EVENTBUS_SHOW_COVER".equals(event.getCodes())) {
            if (PostDataBean.getInstance().isEdit) {
                return;
            }

            PostCoverDialog fragment = new PostCoverDialog(NativeHomeNewNewActivity.this, MyApplication.getInstance().isCrashIsSavePost());

            fragment.show(getSupportFragmentManager(), "PostCoverDialog");
        }
        // Progress values come from the upload service: 200 means finished, 0 means just started,
        // and other values are passed to the fragment as they are.
        if (event.getCodes().equals("PostConfig_EVENTBUS_UPDATE_PROGRESS")) {
            //添加完成后调用  发帖成功
            int progress = (int) event.getObject();
            if (mHomeFragment == null) {
                return;
            }
            // On completion the service is stopped, the fragment gets the value 502, and two
            // follow-up events are posted: code 6 and the cover-dialog event handled above.
            if (progress == 200) {
                PostConfig.isSendPost = false;//关闭发帖服务
                UpdatePostService.stopService(mContext);
                mHomeFragment.setPostProgress(502);
                EventBus.getDefault().post(new MessageEvent(6));
                EventBus.getDefault().post(new MessageEvent("PostConfig_EVENTBUS_SHOW_COVER"));//显示封面
            } else {
                mHomeFragment.setPostProgress(progress);
            }
            if (progress == 0) {
                mHomeFragment.showFollowView();
            }
        }


        // Opens the welfare page through the same path as a bottom-panel tap on position 4.
        if (event.getCode() == 4112) {
            onListener(4);
        }

        // The event object is a URL string, opened in LimitHtmlActivity.
        if (event.getCode() == 4113) {
            String urlData = (String) event.getObject();
            Intent ProtocolIntent = new Intent(NativeHomeNewNewActivity.this, LimitHtmlActivity.class);
            ProtocolIntent.putExtra("Param", urlData);
            startActivity(ProtocolIntent);
        }

        if (event.getCode() == MessageEvent.HOME_UPDATE_APP) {//获取版本更新
            mViewModel.loadApk();
        }
    }

    /**
     * Passes the action code under "type"; onNewIntent copies it into TYPE, which onResume
     * consumes.
     */
    public static void startNativeHomeActivity(Context context, int TYPE) {
        Intent intent = new Intent(context, NativeHomeNewNewActivity.class);
        intent.putExtra("type", TYPE);
        context.startActivity(intent);
    }

    /**
     * A null bundle starts the screen without the "data" extra, leaving mBundle null in initView.
     */
    public static void startNativeHomeActivity(Context context, NativeHomeActivityBundle homeActivityBundle) {
        Intent intent = new Intent(context, NativeHomeNewNewActivity.class);
        if (homeActivityBundle != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", homeActivityBundle);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void showHotLayout() {
        if (mHomeFragment != null) {
            mHomeFragment.showHotFragment();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        beginTime = System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isWelfFilter) {
            unregisterReceiver(mReceiver);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles two in-app broadcasts: one switching to the welfare page and one asking to save or
     * share an image.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Debounce flag shared across broadcasts; set on the first click and cleared by a
        // one-second timer, so repeats within that second are dropped.
        private boolean isClickFlag = false;//防止点击过快

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.fenranex.mup004.welf.position")) {
                homeSendPostImage.setVisibility(View.GONE);
                homeSendPostLayout.setVisibility(View.GONE);
                frameLayout1.setVisibility(View.GONE);
                mViewPagers.setCurrentItem(2, false);
            }
            if (ACTION_CLICK_EVENT.equals(intent.getAction())) {
                if (!isClickFlag) {
                    isClickFlag = true;
                    // The one-second timer exists only to reset isClickFlag; its ticks do nothing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            isClickFlag = false;
                        }
                    }.start();
                    // The path extra is decoded from file; a missing or unreadable file yields a
                    // null bitmap and the save/share branch is skipped.
                    String photo = intent.getStringExtra(EXTRA_BITMAP_PATH);
                    Bitmap bitmap = BitmapFactory.decodeFile(photo);
                    int type = intent.getIntExtra(EXTRA_INT_TYPE, 0);
                    int token = intent.getIntExtra(EXTRA_INT_VIP, -1);
                    // A value of 0 opens TransparentNewActivity instead of saving or sharing; the
                    // default -1 goes on to the bitmap handling.
                    if (token == 0) {
                        Intent it = new Intent(NativeHomeNewNewActivity.this, TransparentNewActivity.class);
                        startActivity(it);
                    } else {
                        if (bitmap != null) {
                            // Type 1 saves to the gallery on the calling thread under a
                            // timestamped name; every other type moves to a worker thread, where
                            // only type 2 does anything.
                            if (type == 1) {
                                String fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                                ImageManager.saveImageToGallery(NativeHomeNewNewActivity.this, bitmap, fileName);
                            } else {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (type == 2) {
                                            // Writes the bitmap and returns the stored image
                                            // reference used by every share target below.
                                            String image = BitmapUtil.getInstance().saveAndPostBitmapImage(NativeHomeNewNewActivity.this, bitmap, 0);
                                            ShareMessage shareMessage = new ShareMessage();
                                            shareMessage.from = "armakeup";
                                            shareMessage.isShareH5 = true;
                                            shareMessage.currentTag = "NativeHomeActivity";
                                            shareMessage.title = "";
                                            shareMessage.content = "";
                                            shareMessage.image = image;
                                            // Share targets 1..6: 1 and 2 go to the messaging app
                                            // with different modes, 3 to Weibo, 4 to Xiaohongshu,
                                            // 5 and 6 to QQ. When the target app is missing a hint
                                            // toast is shown and "dismissAnimation" is posted;
                                            // other values do nothing.
                                            int shareType = intent.getIntExtra(EXTRA_INT_TYPE_SHARE, 0);
                                            if (shareType == 1) {
                                                if (FileUtil.isInstall("com.tencent.mm", NativeHomeNewNewActivity.this)) {
                                                    shareToWXNew(1, image);
                                                } else {
                                                    shareHint(1);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                }
                                            } else if (shareType == 2) {
                                                if (FileUtil.isInstall("com.tencent.mm", NativeHomeNewNewActivity.this)) {
                                                    shareToWXNew(2, image);
                                                } else {
                                                    shareHint(1);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                }
                                            } else if (shareType == 3) {
                                                if (isWeiboInstalled(NativeHomeNewNewActivity.this)) {
                                                    shareToWeiBo(image);
                                                } else {
                                                    shareHint(2);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                }
                                            } else if (shareType == 4) {
                                                if (!XhsShareSdkTools.isXhsInstalled(NativeHomeNewNewActivity.this)) {
                                                    shareHint(3);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                } else {
                                                    onShareRedBook(shareMessage,false);
                                                }
                                            } else if (shareType == 5) {
                                                if (FileUtil.isInstall("com.tencent.mobileqq", NativeHomeNewNewActivity.this)) {
                                                    shareToQQ(1, image);
                                                } else {
                                                    shareHint(4);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                }
                                            } else if (shareType == 6) {
                                                if (FileUtil.isInstall("com.tencent.mobileqq", NativeHomeNewNewActivity.this)) {
                                                    shareToQQ(2, image);
                                                } else {
                                                    shareHint(4);
                                                    EventBus.getDefault().post(new MyEventBus("dismissAnimation"));
                                                }
                                            }
                                        }
                                    }
                                }).start();
                            }
                        }
                    }
                }
            }
        }
    };


    private boolean isWelfFilter = false;

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app; isWelfFilter
     * tells onDestroy that unregistering is needed.
     */
    private void regFilter() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.fenranex.mup004.welf.position");
        myIntentFilter.addAction(ACTION_CLICK_EVENT);
        registerReceiver(mReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        isWelfFilter = true;
    }

    /**
     * Called from the share worker thread, so the toast is posted to the UI thread; type 1
     * messaging app, 2 Weibo, 3 Xiaohongshu, 4 QQ, others show nothing.
     */
    public void shareHint(int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    com.branetro.common.util.ToastUtil.toastWarning("请先安装微信");
                } else if (type == 2) {
                    com.branetro.common.util.ToastUtil.toastWarning("请先安装微博客户端");
                } else if (type == 3) {
                    com.branetro.common.util.ToastUtil.toastWarning("请安装小红书后再试");
                } else if (type == 4) {
                    com.branetro.common.util.ToastUtil.toastWarning("请先安装QQ");
                }
            }
        });
    }

    /**
     * Forces sign-out: clears every preference in sp, writes logged-out defaults ("UID" "-1",
     * "IsLogIn" false), stops push and opens the login screen. sp must already be assigned, which
     * happens in initData.
     */
    public void againLogin() {
        com.fenranex.mup004.util.ToastUtil.showToast("请重新登陆");
        sp.clear();
        // Read after clear(), so this gets the "-1" default.
        String lastUid = (String) sp.get("UID", "-1");
        sp.put("LastUID", lastUid);
        sp.put("UID", "-1");
        sp.put("IsLogIn", false);
        sp.put("TRANSLAT", true);
        sp.put("first", false);
        MyApplication.getInstance().setBack(true);
        JPushInterface.stopPush(getApplicationContext());
        startActivity(new Intent(this, ModuleLoginActivity1.class));
    }

    /**
     * Bound to the main looper so the countdown runnable can update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starting value for the advert countdown; startAdCountdown copies it into currentSeconds.
     */
    private int totalSeconds = 5;  // 总时长（秒）
    private int currentSeconds; // 当前剩余时间
    private Runnable countdownRunnable;


    @Override
    protected Class<NativeViewModel> viewModelClass() {
        return NativeViewModel.class;
    }

    private NativeHomeActivityBundle mBundle;

    /**
     * Animated page change, unlike the other page switches in this class, which pass false.
     */
    public void switchToFragment(int index) {
        mViewPagers.setCurrentItem(index, true);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mBundle = (NativeHomeActivityBundle) bundle.getSerializable("data");
            }
        }

        Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");

        // Must exist before advertisementEnd, loadDatas and the fetchAppGuide call in initData use
        // it.
        homeActPre = new HomeActPImpl(this);

        advertisementLayout = findViewById(R.id.view_advertisement_rl);
        advertisementText = findViewById(R.id.view_advertisement_skip);
        RelativeLayout home_native_different = findViewById(R.id.root_view);
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.initActivity(home_native_different, "show");
        }


        homeSendPostLayout = findViewById(R.id.home_send_post_layout);
        homeSendPostImage = findViewById(R.id.home_send_post_image);

        // The advert countdown only starts while checkImageVisible reports the cutoff has not
        // passed; afterwards the overlay is hidden immediately.
        if (checkImageVisible()) {
            startAdCountdown();
        } else {
            advertisementLayout.setVisibility(View.GONE);
        }
        homeBottomLayout = findViewById(R.id.home_bottom_layout);

        // Skip hides the overlay; the countdown keeps running and ends on its own through endAd.
        advertisementText.setOnClickListener(v -> advertisementLayout.setVisibility(View.GONE));

        mViewPagers = findViewById(R.id.view_pager);


        indicator = findViewById(R.id.home_indicator);
        testBg = findViewById(R.id.test_bg);


        TopRoundCornerFrameLayout frameLayout = findViewById(R.id.frame_layout);
        frameLayout1 = findViewById(R.id.frame_layout1);
        // The radius comes from the dp_12 dimension converted to pixels.
        frameLayout.setCornerRadius(DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_12)));

        viewTitleStatus = this.findViewById(R.id.view_title_status);

        homeReportLayoutHint = findViewById(R.id.home_report_layout_hint);
        homeReportImageHint = findViewById(R.id.home_report_image_hint);
        // Same composer launch and origin tag as position 3 in onListener.
        homeSendPostImage.setOnClickListener(v -> {
            SendPostActivity.startAct(NativeHomeNewNewActivity.this, true, true);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_POST));
            PostStorage.getInstance().setSendPostTag("/zaldevia/NativeHomeNewNewActivity");
        });
        initPermissions();

    }

    @Override
    public void onClick(View v) {
        // Only the fuli_menu view is handled; clicks on other views registered with this listener
        // do nothing.
        if (v.getId() == R.id.fuli_menu) {
            Intent fuli = new Intent(this, BJoinOfMineActivity.class);
            startActivity(fuli);
        }
    }

    /**
     * Public hook for pages to change the blur tint outside the navigator's onEnter colours.
     */
    public void setBlurOverlayColor(int color) {
        testBg.setOverlayColor(color);
    }

    /**
     * Shared lazily created client; getClient builds it on first use and returns the same instance
     * afterwards.
     */
    public static OkHttpClient okHttpClient;
    /**
     * Status bar height from ImmersionBar, written in initData and readable by other classes.
     */
    public static int statusBarHeight;
    public static LinearLayout titleLayout;
    private RelativeLayout homeBottomLayout;

    private ImageView viewTitleStatus;
    private HomeActPImpl homeActPre;
    /**
     * Page name reported to the analytics start and end calls in onResume and onPause.
     */
    private final String mPageName = "首页";

    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            return okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_home_native_new_new;
    }

    /**
     * One-shot action code shared with onNewIntent and onResume; -1 means none.
     */
    public static int TYPE = -1;
    /**
     * Preferences helper used by dealEvent and againLogin; first assigned in initData.
     */
    SharedPreferencesUtil sp;

    String uid;

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        NativeHomeNewNewActivity.statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // When ScreenUtil reports a zero height, the title status view is instead pushed down by
        // the height from ImmersionBar.
        if (statusBarHeight == 0) {
            RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,NativeHomeNewNewActivity.statusBarHeight,0,0);
            viewTitleStatus.setLayoutParams(layoutParams);
        }

        // Device info must be read here, before the UID encoding further down.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();

        mViewModel.setCallBack(this);
        mViewModel.getIsHotRed();


        String oaid = SpUtils.getInstance().getStringValue("com.fenranex.mup004_oaid");
        mViewModel.setOaid(oaid);
        // The result arrives through the appHtmlData observer registered in observe().
        mViewModel.getHtmlData();

        observe();


        fgs = new ArrayList<>();
        mNvHomeFragment = new NVHomeFragment();
        fgs.add(mNvHomeFragment);
        mHomeFragment = new HomeNew4Fragment();
        fgs.add(mHomeFragment);
        welfareNFragment = new WelfareHomeFragment();
        fgs.add(welfareNFragment);
        mineFragment = new MineFragment();
        fgs.add(mineFragment);

        // Adjust mode spreads the four titles across the strip's width; pivot scrolling is turned
        // off.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabs is a final array initialised at declaration, so the null branch cannot
                // occur and the count is 4.
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_new_new);
                final ImageView ivIcon = (ImageView) commonPagerTitleView.findViewById(R.id.iv_icon);
                final TextView tvChoice = (TextView) commonPagerTitleView.findViewById(R.id.tv_choice);
                final TextView red_point = (TextView) commonPagerTitleView.findViewById(R.id.home_choice_hasnew);


                // Each title view shows its label and normal icon; the label stays hidden until
                // the tab is selected.
                tvChoice.setText(tabs[position]);
                int[] normalImageArray = new int[]{R.mipmap.icon_one_new_normal,
                        R.mipmap.icon_two_normal,
                        R.mipmap.icon_three_normal,
                        R.mipmap.icon_four_normal};


                ivIcon.setImageResource(normalImageArray[position]);
                tvChoice.setVisibility(View.GONE);


                int[] clickImageArray = new int[]{R.mipmap.icon_one_select,
                        R.mipmap.icon_two_select,
                        R.mipmap.icon_three_select,
                        R.mipmap.icon_four_select};

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    /**
                     * 选中
                     * @param index
                     * @param totalCount
                     */
                    @Override
                    public void onSelected(int index, int totalCount) {
                        ivIcon.setImageResource(clickImageArray[index]);
                        tvChoice.setVisibility(View.VISIBLE);
                        tvChoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvChoice.setTextColor(Color.parseColor("#E5E5E5"));

                        if (index == 3 && hasMyTabRedPoint) {
                            hasMyTabRedPoint = false;
                            red_point.setVisibility(View.VISIBLE);
                        } else {
                            red_point.setVisibility(View.GONE);
                        }
                        // Pages 0 and 3 keep the transparent status bar from onNotShowBarNew, page
                        // 2 uses onNotShowBarAndFontBlack with a white label, and only page 1
                        // shows the send-post controls.
                        if (index == 0) {
                            //首页
                            homeSendPostImage.setVisibility(View.GONE);
                            homeSendPostLayout.setVisibility(View.GONE);
                            frameLayout1.setVisibility(View.GONE);
                            onNotShowBarNew(R.color.trans);
                            viewTitleStatus.setVisibility(View.GONE);
                        } else if (index == 1) {
                            //圈子
                            onNotShowBarNew(R.color.trans);
                            viewTitleStatus.setVisibility(View.GONE);
                            homeSendPostImage.setVisibility(View.VISIBLE);
                            homeSendPostLayout.setVisibility(View.VISIBLE);
                            frameLayout1.setVisibility(View.VISIBLE);
                        } else if (index == 2) {
                            //福利社
                            homeSendPostImage.setVisibility(View.GONE);
                            homeSendPostLayout.setVisibility(View.GONE);
                            frameLayout1.setVisibility(View.GONE);
                            onNotShowBarAndFontBlack(R.color.trans);
                            viewTitleStatus.setVisibility(View.GONE);
                            tvChoice.setTextColor(Color.parseColor("#ffffff"));
                        } else if (index == 3) {
                            if (hasMyTabRedPoint) {
                                hasMyTabRedPoint = false;
                                red_point.setVisibility(View.GONE);
                            }
                            viewTitleStatus.setVisibility(View.GONE);
                            //我的
                            onNotShowBarNew(R.color.trans);
                        }
                    }

                    /**
                     * 未选中
                     * @param index
                     * @param totalCount
                     */
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Restores the normal icon for the tab being left and hides its label.
                        ivIcon.setImageResource(normalImageArray[index]);
                        tvChoice.setVisibility(View.GONE);
                    }


                    @Override
                    public void onLeave(int index, int totalCount,
                                        float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount,
                                        float leavePercent, boolean leftToRight) {

                        // Pages 0, 1 and 3 share the dark overlay; page 2 uses a light grey one.
                        if (index == 0) {
                            testBg.setOverlayColor(Color.parseColor("#CC212222"));
                        } else if (index == 1) {
                            testBg.setOverlayColor(Color.parseColor("#CC212222"));
                        } else if (index == 2) {
                            testBg.setOverlayColor(Color.parseColor("#CCDBDADB"));
                        } else if (index == 3) {
                            testBg.setOverlayColor(Color.parseColor("#CC212222"));
                        }

                    }

                });


                //点击
                commonPagerTitleView.setOnClickListener(view -> {
                    // A title tap mirrors the send-post visibility rules of onSelected, then moves
                    // the pager with animation.
                    if (position == 1) {
                        homeSendPostImage.setVisibility(View.VISIBLE);
                        homeSendPostLayout.setVisibility(View.VISIBLE);
                        frameLayout1.setVisibility(View.VISIBLE);
                    } else {
                        homeSendPostImage.setVisibility(View.GONE);
                        homeSendPostLayout.setVisibility(View.GONE);
                        frameLayout1.setVisibility(View.GONE);
                    }
                    mViewPagers.setCurrentItem(position);

                });
                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line height, width and corner radius come from dimension resources converted to
                // pixels.
                LinePagerIndicatorNew indicator = new LinePagerIndicatorNew(context);
                indicator.setMode(LinePagerIndicatorNew.MODE_EXACTLY);

                indicator.setLineHeight(com.fenranex.mup004.util.screen.ScreenUtil.dip2px(context, DensityUtil.getDimensDp(NativeHomeNewNewActivity.this, R.dimen.dp_3)));

                indicator.setLineWidth(UIUtil.dip2px(context, DensityUtil.getDimensDp(NativeHomeNewNewActivity.this, R.dimen.dp_10)));
                indicator.setRoundRadius(UIUtil.dip2px(context, DensityUtil.getDimensDp(NativeHomeNewNewActivity.this, R.dimen.dp_2)));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                // Start and end colours are equal, so the gradient draws as one flat colour with
                // the indicator's corner radius.
                int startColor = Color.parseColor("#CC3D6F");
                int endColor = Color.parseColor("#CC3D6F");
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        new int[]{startColor, endColor}
                );
                gradientDrawable.setCornerRadius(indicator.getRoundRadius());
                indicator.setGradientBackground(gradientDrawable); // 应用渐变效果
                return null;
            }
        });
        // Binds the navigator to the indicator view; pager scroll events reach it through
        // HomeVpListener.
        indicator.setNavigator(commonNavigator);
        CommonTabAdapter commonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), fgs, tabs);
        commonTabAdapter.setLazyMode(4);
        mViewPagers.setAdapter(commonTabAdapter);
        // The listener is added only after this call, so the initial page is pushed to the
        // indicator by hand on the next line.
        mViewPagers.setCurrentItem(0, false);
        indicator.onPageSelected(0);
        mViewPagers.addOnPageChangeListener(new HomeVpListener());


        // Requests version info; the result is handled by the updateData observer.
        mViewModel.loadApk();
        // belvaRiaDeviceInfo must be set before this line, and belvaRiaUId before
        // getVipProductList, whose success path calls getUserVipData with both values.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // Its success path calls getUserVipData, which reads belvaRiaUId and belvaRiaDeviceInfo.
        getVipProductList();

        mContext = NativeHomeNewNewActivity.this;
        sp = new SharedPreferencesUtil(this);
        // Defaults to "0" when no UID is stored; the delayed request below reads this field when
        // it runs.
        uid = sp.get("UID", "0").toString();

        // The user-info request is delayed by 800 ms and answered through the userInfo observer.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getUserInfo(uid, belvaRiaUId, belvaRiaDeviceInfo);
            }
        }, 800);

        //数据库
        helper = new MySqlite(getApplicationContext());
        initUI();
        isShowAdvertising = getIntent().getBooleanExtra("isShowAdvertising", true);

        addListeners();
        loadDatas();

        homeActPre.fetchAppGuide();
        sp.put("showUpdateAfterG", "false");

        // Tapping the report hint stores the acknowledgement read by the recordCount observer,
        // hides the hint and returns to page 0.
        homeReportLayoutHint.setOnClickListener(v -> {
            SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_record", "RecordData", true);
            homeReportLayoutHint.setVisibility(View.GONE);
            mViewPagers.setCurrentItem(0, false);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
            mTabPosition = 0;
        });

        homeReportImageHint.setOnClickListener(v -> {
            SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_record", "RecordData", true);
            homeReportLayoutHint.setVisibility(View.GONE);
            mViewPagers.setCurrentItem(0, false);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_HOME));
            mTabPosition = 0;
            // The image variant also pushes page 0 to the indicator, which the layout variant does
            // not.
            indicator.onPageSelected(0);
        });
    }

    @Override
    public void observe() {
        mViewModel.homeListIconFlag.observe(this, homeListIconFlagBeans -> mNvHomeFragment.setIconMenu(homeListIconFlagBeans));


        mViewModel.recommendData.observe(this, newRecommendBean -> {
            // An empty recommendation list leaves the fragment's existing data in place.
            if (newRecommendBean.size() > 0) {
                mNvHomeFragment.setData(newRecommendBean);
            }
        });

        //获取服务端返回的结果
        mViewModel.userInfo.observe(this, mUserInfoBean -> {
            mUserData = mUserInfoBean;
            if (mUserData == null)
                return;
            welfareNFragment.setUserData(mUserData);
        });

        // Copies four known server keys into static AppConfig fields; other keys are ignored and a
        // null list does nothing.
        mViewModel.appHtmlData.observe(this, appHtmlChildData -> {
            mAppHtmlData = appHtmlChildData;
            if (mAppHtmlData == null)
                return;

            for (int i = 0; i < mAppHtmlData.size(); i++) {
                if (mAppHtmlData.get(i).getKey().equals("HairStyleAlignImageApi")) {
                    AppConfig.INTERFACE_ZaldeviaAiGraph = mAppHtmlData.get(i).getValue();
                } else if (mAppHtmlData.get(i).getKey().equals("HairStyleHtmlFile")) {
                    AppConfig.HairStyleHtmlFile = mAppHtmlData.get(i).getValue();
                } else if (mAppHtmlData.get(i).getKey().equals("FaceAnalysisHtmlFile")) {
                    AppConfig.FaceAnalysisHtmlFile = mAppHtmlData.get(i).getValue();
                } else if (mAppHtmlData.get(i).getKey().equals("ColorAnalysisHtmlFile")) {
                    AppConfig.ColorAnalysisHtmlFile = mAppHtmlData.get(i).getValue();
                }
            }

        });

        // A server version code above the installed one shows the update dialog and loads tips
        // with (false, -1). Otherwise tips load with the stored "postCrash" index and, if that
        // index is not -1, resuming the unsent post is offered. Example: installed 120 and server
        // 121 gives the dialog; 121 and 121 gives the tips path.
        mViewModel.updateData.observe(this, updateBean -> {
            // Suppresses the dialog when the same tag fired within ClickUtils' fast-click window.
            if (ClickUtils.isFastTag("UpdateDialog")) {
                return;
            }
            int Code = AppInfoUtil.getInstance().getVersionCode(mContext);
            int getCode = updateBean.getCode();
            if (Code < getCode) {
                UpdateDialog updateDialog = new UpdateDialog(
                        updateBean.getCode() + "",
                        updateBean.getApkPath(),
                        updateBean.getIsForce(mContext),
                        updateBean.getDesc(), getCode);
                updateDialog.show(getSupportFragmentManager(), "UpdateDialog");
                mViewModel.loadTipsDialog(false, -1);
            } else {
                int postCrashPosition = SpUtils.getInstance().getInt("postCrash", -1);
                mViewModel.loadTipsDialog(true, postCrashPosition);

                if (postCrashPosition != -1) {
                    Log.d("PostDataBean---", "postCrashPosition!=-1");
                    // On confirm, the cached draft at that index replaces the singleton post data,
                    // which is flagged as a draft with its position; the editor opens only if the
                    // draft exists.
                    CustonPopDialog customDialog = new CustonPopDialog(NativeHomeNewNewActivity.this, "你有未发布成功的帖子，是否继续", () -> {
                        PostCacheBean.getInstance().getCache(postCrashPosition);
                        PostDataBean rmDraftDate = PostCacheBean.getInstance().getCache(postCrashPosition);
                        PostDataBean.getInstance().clearData();
                        PostDataBean.getInstance().resetBean(rmDraftDate);
                        PostDataBean.getInstance().draftPosition = postCrashPosition;
                        PostDataBean.getInstance().isDraft = true;
                        if (rmDraftDate != null) {
                            PostDataBean.getInstance().isPostCache = true;
                            PostDataBean.getInstance().setIsStartTopic(PostDataBean.getInstance().isStartTopic);
                            ActUtil.startEditPostActivity();
                        }
                    });

                    XPopup.Builder builder = new XPopup.Builder(NativeHomeNewNewActivity.this);
                    builder.asCustom(customDialog).show();

                }

            }
        });
        // With a positive count and no stored acknowledgement, the red-point flag is set and the
        // navigator rebuilt so onSelected can use the flag, and the report hint is shown. An
        // acknowledged or zero count hides the hint.
        mViewModel.recordCount.observe(this, count -> {
            if (count > 0) {
                if (!SpUtils.getInstance().getRecordMessageHint("com.fenranex.mup004_sp_record", "RecordData")) {
                    hasMyTabRedPoint = true;
                    if (commonNavigator != null) {
                        commonNavigator.notifyDataSetChanged();
                    }
                    homeReportLayoutHint.setVisibility(View.VISIBLE);
                } else {
                    hasMyTabRedPoint = false;
                    homeReportLayoutHint.setVisibility(View.GONE);
                }
            } else {
                homeReportLayoutHint.setVisibility(View.GONE);
            }
        });

        // Dialog type 1 is the rank dialog, 2 the custom push dialog and 3 the sign-in dialog,
        // each guarded by its own fast-click tag; other types show nothing.
        mViewModel.tipsData.observe(this, tipsBean -> {
            switch (tipsBean.getDialogType()) {
                case 1://排行上榜标签
                    if (ClickUtils.isFastTag("RankDialog")) {
                        return;
                    }
                    RankDialog rankDialog = new RankDialog(tipsBean);
                    rankDialog.show(getSupportFragmentManager(), "RankDialog");
                    break;
                case 2://自定义推送
                    if (ClickUtils.isFastTag("CustomDialog")) {
                        return;
                    }
                    CustomDialog customDialog = new CustomDialog(this, tipsBean);
                    customDialog.show(getSupportFragmentManager(), "CustomDialog");
                    break;
                case 3://签到

                    if (ClickUtils.isFastTag("SignDialog")) {
                        return;
                    }
                    SignDialog signDialog = new SignDialog(tipsBean);
                    signDialog.show(getSupportFragmentManager(), "SignDialog");
                    break;
            }
        });
    }

    /**
     * Shows the expiry dialog with the product list fetched by getVipProductList; a successful
     * purchase shows a confirmation and refreshes the VIP state through getUserVipData.
     */
    private void setExpireVip(String tipContent) {
        VipExpireDialog mVipExpireDialog = new VipExpireDialog(this, tipContent, mVipData, isBuySuccess -> {
                    if (isBuySuccess) {
                        VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(this);
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .asCustom(vipBuySuccessDialog).show();
                        //刷新 数据
                        getUserVipData();
                    }
                }
        );

        new XPopup.Builder(this).asCustom(mVipExpireDialog).show();
    }


    @Override
    public void onPostCallBack(int state) {
    }

    /**
     * Set by the recordCount observer and consumed when the mine tab is selected in onSelected.
     */
    private boolean hasMyTabRedPoint = false;

    /**
     * Honours a "tohomeTui" request for page 0, refreshes HTML config when online or warns
     * otherwise, then requests read counts and server time. Recommendations and icon flags follow
     * 800 ms later and reach the fragments through observe().
     */
    public void loadDatas() {
        if (getIntent().getStringExtra("toFragment") != null) {
            if (getIntent().getStringExtra("toFragment").equals("tohomeTui")) {
                mViewPagers.setCurrentItem(0, false);
            }
        }
        if (NetworkConnected.isConnected(this)) {
            homeActPre.upDateHtml();
        } else {
            ToastUtil.makeText(this, "请检查网络连接");
        }
        mViewModel.getReadCount();
        homeActPre.getSystemTime();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.loadRecommend();
                mViewModel.getHomeIconFlag();
            }
        }, 800);
    }


    /**
     * Currently adds no listeners.
     */
    public void addListeners() {

    }


    /**
     * Ends the analytics page, clears the one-shot TYPE and releases any camera left open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        Log.d(TAG, "不可见");
        TYPE = -1;//清除标记
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TYPE = intent.getIntExtra("type", -1);
    }

    /**
     * Returns true while the current time is before a fixed cutoff built from local calendar
     * fields with milliseconds zeroed, so the comparison is exact to the second.
     */
    private boolean checkImageVisible() {
        // 获取当前日期
        Calendar today = Calendar.getInstance();

        // 设置目标日期（2026年2月24日）
        Calendar targetDate = Calendar.getInstance();
        targetDate.set(2026, Calendar.FEBRUARY, 24, 0, 0, 0);
        targetDate.set(Calendar.MILLISECOND, 0);  // 忽略毫秒

        // 如果当前日期小于目标日期，返回true（显示图像）
        return today.getTimeInMillis() < targetDate.getTimeInMillis();
    }

    /**
     * Shows the overlay and ticks once a second on the main handler: the first run shows 5, later
     * runs show 4, 3, 2 and 1, and the run about five seconds in finds 0 and calls endAd.
     */
    private void startAdCountdown() {  // 每秒更新一次
        currentSeconds = totalSeconds;
        advertisementLayout.setVisibility(View.VISIBLE);


        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("TimerTest", "seconds=" + currentSeconds);

                // Checked before the decrement so the last visible value is 1 and the zero state
                // only hides the overlay.
                if (currentSeconds <= 0) {
                    // 倒计时结束，执行操作
                    endAd();
                    return;
                }

                // 更新UI
                advertisementText.setText(("跳过 " + currentSeconds));
                // 减少时间，安排下一次更新
                currentSeconds--;
                handler.postDelayed(this, 1000);
            }
        };

        // 开始倒计时
        handler.post(countdownRunnable);
    }

    /**
     * Removes any pending tick before hiding, so the countdown cannot restart the overlay.
     */
    private void endAd() {
        handler.removeCallbacks(countdownRunnable);
        advertisementLayout.setVisibility(View.GONE);
        Log.e("TimerTest", "结束了");
    }


    /**
     * Forwards pager scroll, selection and state changes to the MagicIndicator so the tab strip
     * follows swipes.
     */
    public class HomeVpListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // During a drag this is the index of the page on the left of the visible pair.
            mCurrentPosition = position;

            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            indicator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            indicator.onPageScrollStateChanged(state);

        }
    }

    private int mCurrentPosition;

    /**
     * Lets a page supply the background resource for the bottom area.
     */
    public interface BottomStyleProvider {
        int getBottomBackgroundRes();
    }

    /**
     * Intent action and extra keys shared with the component sending click broadcasts; sender and
     * mReceiver must use the same strings.
     */
    public static final String ACTION_CLICK_EVENT = "com.fenranex.armakeup.ACTION_CLICK_EVENT";
    public static final String EXTRA_BITMAP_PATH = "com.fenranex.armakeup.EXTRA_BITMAP_BYTES";
    public static final String EXTRA_INT_VIP = "com.fenranex.armakeup.EXTRA_INT_TYPE";
    public static final String EXTRA_INT_TYPE = "com.fenranex.armakeup.EXTRA_INT_TYPE";
    /**
     * Action codes for callers of this screen; the shown code does not read them.
     */
    public static final int CODE_SHOW_HOME_HOT = 1;
    public static final int CODE_SHOW_WELFARE = 2;
    public static final String EXTRA_INT_TYPE_SHARE = "com.fenranex.armakeup.EXTRA_INT_TYPE_SHARE";
    public static int collectIndex1;

    /**
     * Requests the permissions through XXPermissions with its check mode turned off. The
     * one-element array lets the callback write a result that the enclosing method can return, and
     * the method returns whatever is in it once request() comes back. After a full grant, the
     * notification prompt is shown at most once, guarded by the "PushPrompt" flag.
     */
    public boolean checkPermissions(Context context, String... permissions) {
        boolean[] isGrant = {false};
        XXPermissions.setCheckMode(false);
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                if (allGranted) {
                    isGrant[0] = true;
                    // 仅提示一次开启系统通知
                    if (!PermissionUtils.getAppOps(context) && !SpUtils.getInstance()
                            .getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "PushPrompt")) {
                        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "PushPrompt", true);
                        NoticeNewDialog noticeDialog = new NoticeNewDialog(context,
                                "开启系统消息通知，新消息不容错过哦～", "noticeMessage");
                        noticeDialog.setCanceledOnTouchOutside(false);
                        noticeDialog.show();
                    }
                } else {
                    isGrant[0] = false;
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                isGrant[0] = false;
            }
        });
        return isGrant[0];
    }

    /**
     * 查看微博是否安装
     * */
    public boolean isWeiboInstalled(Context context) {
        // Asks the Weibo SDK whether its client app is installed; a null API instance counts as
        // not installed.
        IWBAPI iwbapi = WBAPIFactory.createWBAPI(context);
        return iwbapi != null && iwbapi.isWBAppInstalled();
    }


    /**
     * Renders the bottom background drawable into a new ARGB_8888 bitmap of the given size; width
     * and height must be positive or createBitmap throws.
     */
    public Bitmap drawableToBitmap(Context context, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_home_bottom_test);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Downscales by four before blurring, so 1080x1920 becomes 270x480, and returns the blurred
     * bitmap at that reduced size. ScriptIntrinsicBlur accepts radii above 0 up to 25, and the
     * RenderScript context is destroyed after the copy back.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // 降低采样以提升性能
        int scaledWidth = bitmap.getWidth() / 4;
        int scaledHeight = bitmap.getHeight() / 4;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);

        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // 释放资源
        rs.destroy();

        return outputBitmap;
    }


    /**
     * Fetches the first ten products for fixed filter values; a non-empty list is stored in
     * mVipData and triggers getUserVipData, an empty one stops there, and failures show the error
     * text as a toast.
     */
    private void getVipProductList() {
        final int userLevel = 1;
        final String identityInfo = "0";
        final int page = 1;
        final int size = 10;


        Observable<BaseListBean<VipProductBean>> observable = RetrofitUtil.getInstance()
                .getApi()
                .getVipProductList(userLevel, identityInfo, page, size);

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // onNext may touch views and start dialogs.
        observable.subscribeOn(Schedulers.io()) //在IO线程执行请求
                .observeOn(AndroidSchedulers.mainThread()) //观察到主线程
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 请求开始时可以显示加载框
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> result) {
                        List<VipProductBean> list = result.data.data;//会员数据
                        if (list != null && list.size() > 0) {
                            mVipData = list;
                            getUserVipData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        com.branetro.common.util.ToastUtil.toastWarning(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Encoded user id computed in initData; getUserVipData sends it with belvaRiaDeviceInfo.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    /**
     * Product list handed to VipExpireDialog; filled only by a non-empty product response.
     */
    private List<VipProductBean> mVipData;

    /**
     * Queries the user's VIP state; for a VIP, VipTipUtil decides from the expiry date whether to
     * prompt. When it does, the tip dialog opens and the day is marked so the prompt is not
     * repeated that day.
     */
    private void getUserVipData() {

        Observable<BaseBean<UserVipData>> userVipData = RetrofitUtil.getInstance()
                .getApi(VerifyServiceAPI.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);

        userVipData.subscribeOn(Schedulers.io()) //在IO线程执行请求
                .observeOn(AndroidSchedulers.mainThread()) //观察到主线程
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 请求开始时可以显示加载框
                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> result) {
                        UserVipData vipData = result.getData();
                        if (vipData.vip) {//是vip 弹出弹出框
                            String vipExpireDate = vipData.vipExpireDate;
                            if (VipTipUtil.shouldShow(NativeHomeNewNewActivity.this, vipExpireDate)) {
                                String tipText = VipTipUtil.getTipText(vipExpireDate);
                                setExpireVip(tipText);
                                VipTipUtil.markShownToday(NativeHomeNewNewActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        com.branetro.common.util.ToastUtil.toastWarning(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


}
