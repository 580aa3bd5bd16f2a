/*
 * Serves as the Android application object and as a process-wide store of screen and flow state
 * that other classes reach through the static instance. onCreate stores the instance and starts
 * skin-model compilation on a background thread. It then either runs the full init or, before the
 * welcome guide has been shown, only starts push with collection authorization turned off, and
 * finally asks for the server digest. init sets up crash reporting, analytics, screen metrics, the
 * API domain chosen from a stored environment code, the image loaders and the activity lifecycle
 * callbacks. Most other members are plain fields with getters and setters, so a value set by one
 * screen stays until another overwrites it or the process ends.
 */
package com.fenranex.mup004.application;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.fenranex.armakeup.utils.ARLibraryInitializer;
import com.fenranex.zaldeviaGraphicFramework.ai.UNetSkinRetouch;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.bean.home.shareBean;
import com.fenranex.mup004.library.config.ImageLoaderConfig;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.main.other.CrashHandler;
import com.fenranex.mup004.util.SecurityCheck;
import com.fenranex.mup004.util.collect.CreateJson;
import com.fenranex.mup004.util.collect.MySqlite;
import com.fenranex.post.util.ScreenUtils;
import com.fenranex.welfare.bean.AdressBean;
import com.branetro.common.BaseApplication;
import com.branetro.common.bean.WelfareAddressHolder;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.content.ByteArrayBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself for activity lifecycle callbacks only inside init, so the callback methods near
 * the end of the class run only in processes where init has been called.
 */
@SuppressWarnings("all")
public class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * 通知渠道 id
     */
    public static final String CHANNEL_ID = "mup004";
    /**
     * Paired with CHANNEL_ID as the name for the notification channel; both are public constants
     * for other classes to read.
     */
    public static final String CHANEL_NAME = "美的你";

    /**
     * Log tag for the start-up message in onCreate; the other debug lines in onCreate and init
     * pass the literal text "TAG" instead.
     */
    private final static String TAG = "MyApplication";

    //OSS存储空间
    private String bucket = "zaldevia";
    private String endpoint = standin.server.ServerUrl.get();
    private boolean IsMyFragment = false;
    /**
     * Assigned in onCreate and read by getInstance; being static, it outlives any single activity.
     */
    private static MyApplication instance;
    // 全局上下文
    public static Context mContext;
    //注册的ID
    public String RegistrationID;
    private boolean IsWelfareFragment = false;
    private boolean IsRefreshShowFragment = false;
    /**
     * Public, and also exposed through isFirst_Fragment_beauty and setIsFirst_Fragment_beauty,
     * which read and write this same field; IsFirst_Fragment_welfare below follows the same
     * pattern, and both start true.
     */
    public boolean IsFirst_Fragment_beauty = true;
    public boolean IsFirst_Fragment_welfare = true;

    /**
     * The six showTag strings start empty rather than null, so a read before any setter runs
     * yields an empty string; each has a plain getter and setter further down.
     */
    public String showTag_brand = "";
    public String showTag_product = "";
    public String showTag_currency = "";
    public String showTag_price = "";
    public String showTag_country = "";
    public String showTag_address = "";
    /**
     * Lists like this one are handed out by reference from their getters, so an add or remove by
     * one screen is seen by every later reader until a setter swaps in a new list.
     */
    public List<Drawable> ShowLaunchImages = new ArrayList<>();
    public Drawable showPng;
    //所有图片
    public List<String> ShowImages = new ArrayList<>();
    /* *   根据比ImageView例保证大小一致 */
    public List<Float> widthRatioList = new ArrayList<>();
    /**
     * Paired with widthRatioList; the two are stored and replaced independently, with nothing here
     * keeping their lengths or indices in step.
     */
    public List<Float> heightRatioList = new ArrayList<>();

    public boolean isFirstToDispatch = false;
    ///保存活动的页面数
    private int activityNum;
    public int jpushWelfId = 0;
    public boolean jpushMes = false;
    public String nowDate = "";
    public String nickName = "";
    public boolean offerToRefresh = false;
    //图鉴更新状态
    public int ProdStatus = 0;
    //验证信息更新状态
    public int InfoType = 0;

    //头条页面刷新
    public boolean civilianToRefresh = false;

    //真实美妆入口
    private boolean isMakeupV2 = false;

    //放社区所选择图片。
    public List<ByteArrayBody> ShowLaunch_ImagesByte = new ArrayList<>();
    /**
     * Starts as an empty HashMap keyed by Integer; setMap_tags replaces the whole map rather than
     * merging entries into it.
     */
    public Map<Integer, String> map_tags = new HashMap<>();
    /**
     * Starts as an empty JSONObject, so getShowJson returns a usable object until setShowJson
     * stores something else, null included.
     */
    public JSONObject ShowJson = new JSONObject();
    public boolean ShowAnim = false;
    public boolean isFromShow = false;
    public boolean isFromWelfare = false;
    public String fromWelfareID = "";
    public boolean isAddWelfareShow = false;
    public boolean address_WelfareShow = false;
    public boolean canTurnTable = false;
    public boolean isSignin = false;
    public String integralSum = "";
    public String signCount = "";
    public boolean hasNewMyprofile = false;
    /**
     * Held as a String rather than a boolean, starting at "0"; getIsActivityShow and
     * setIsActivityShow read and write it.
     */
    public String isActivityShow = "0";
    /**
     * Distinct from the private isfinish field declared further down: isFinish() returns this one,
     * while setisfinish and isfinish() touch the other.
     */
    public boolean isFinish = true;
    public boolean isClicked = false;
    public JSONObject faceppJson = new JSONObject();
    public int cycleView_position = 0;
    public Bundle pushBundle = null;
    public String brandNO = "";
    /**
     * Starts at -1, and getCategoryID returns -1 until setCategoryID stores another value.
     */
    public int categoryID = -1;
    public int sort = 0;
    public boolean isLoad_search = false;
    public shareBean shareContent_weibo= null;
    public String picPath = "";
    public String postVideoPath = "";
    public String postPicturePath = "";
    public String shareType = "";
    public String shareID = "";
    public boolean canDownLoadAD = false;
    public boolean IsLogin_QQ = false;
    public boolean GoXml = false;
    public boolean WebLogin = false;
    public boolean showBtn = true;
    public boolean toSignle = false;
    public boolean showAddress = false;
    public boolean reloadMy = false;
    public boolean canClick = true;
    public boolean isWhite = false;
    public String UploadType = "";
    public String UploadImg = "";
    //是否显示加载图（第一次显示静态图片时不使用加载图）
    private boolean IsFirstSingle = true;
    /**
     * Written by setCurrentIndex, which has no matching getter, so readers use this public field
     * directly.
     */
    public int currentIndex = 0;
    private boolean feelings = false;
    private int fromFlag = -1;
    //选中的图片
    private List<String> chosenImages = new ArrayList<>();
    private boolean showDel = false;
    private boolean isSuccess = false;
    public boolean isRefreshVideoData = false;
    //正在编辑图片的Position
    private int editPosition = -1;
    private String showEdit = "";
    private boolean showCam = false;
    private boolean fromSearch = false;
    private boolean creatShow = false;
    private boolean editCover = false;
    /**
     * Starts as an empty ArrayList; setShowImgs stores the caller's list itself, so later changes
     * made through that list show up here.
     */
    private ArrayList<Show_Bean> showImgs = new ArrayList<>();
    private String lastUID = "-1";
    /* 提示领取礼品后跳转到“我的”页面 */
    //1、提示用户领取礼品后跳转到“我的”页面，2、用户在ShowActivity发帖成功后
    //3、用户在PostAppraise中评分后
    private String originalFlag = "";

    /* 活动控制标志 */
    public boolean afterGuideDialog = false;

    private String flagToActivity = "";

    public String flagSaveAddress = "false";

    /**
     * Static, so every reader in the process sees one shared value, starting at 2; it has no
     * accessor and is used only as a field.
     */
    public static int versionCamera = 2;

    private boolean addressUpdate;

    public String device;
    private String singleID;

    public AdressBean verbAddress;

    public AdressBean jifenAddress;

    public Class targetActivity;

    /**
     * Starts true and stays true until setHasNotchInScreen stores false.
     */
    private boolean hasNotchInScreen = true;

    //美妆新增类型：单类型与组合类型；
    private String type;

    /**
     * MultiDex.install has to run here, before onCreate and before classes from secondary dex
     * files are loaded; a failure is printed and start-up continues without rethrowing.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            MultiDex.install(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Float> getWidthRatioList() {
        return widthRatioList;
    }

    public void setWidthRatioList(List<Float> widthRatioList) {
        this.widthRatioList = widthRatioList;
    }

    public boolean isMakeupV2() {
        return isMakeupV2;
    }

    public void setMakeupV2(boolean makeupV2) {
        isMakeupV2 = makeupV2;
    }

    /**
     * Reads imageSize, which is declared just below this pair; field order does not matter to
     * Java, and the value starts at 0.
     */
    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    //所有当朋贴子之中的图片
    public int imageSize;

    public List<String> getShowImages() {
        return ShowImages;
    }

    public void setShowImages(List<String> showImages) {
        ShowImages = showImages;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getOriginalFlag() {
        return originalFlag;
    }

    public List<Float> getHeightRatioList() {
        return heightRatioList;
    }

    public void setHeightRatioList(List<Float> heightRatioList) {
        this.heightRatioList = heightRatioList;
    }

    public void setOriginalFlag(String originalFlag) {
        this.originalFlag = originalFlag;
    }

    //防止Crash不保存发帖信息的标志
    private boolean crashIsSavePost = true;

    public boolean isCrashIsSavePost() {
        return crashIsSavePost;
    }

    public void setCrashIsSavePost(boolean crashIsSavePost) {
        this.crashIsSavePost = crashIsSavePost;
    }

    //Seek取值
    private float seekValueOne = 30.0F;
    /**
     * Seek defaults are 30, 60, 80 and 30 for one to four; the setters store any float as given,
     * with no clamping to a range.
     */
    private float seekValueTwo = 60.0F;
    private float seekValueThree = 80.0F;
    private float seekValueFour = 30.0F;


    public float getSeekValueOne() {
        return seekValueOne;
    }

    public void setSeekValueOne(float seekValueOne) {
        this.seekValueOne = seekValueOne;
    }

    public float getSeekValueTwo() {
        return seekValueTwo;
    }

    public void setSeekValueTwo(float seekValueTwo) {
        this.seekValueTwo = seekValueTwo;
    }

    public float getSeekValueThree() {
        return seekValueThree;
    }

    public void setSeekValueThree(float seekValueThree) {
        this.seekValueThree = seekValueThree;
    }

    public float getSeekValueFour() {
        return seekValueFour;
    }

    public void setSeekValueFour(float seekValueFour) {
        this.seekValueFour = seekValueFour;
    }

    /**
     * Reads the shared WelfareAddressHolder; the instanceof test returns null both when nothing is
     * held and when the held object is not an AdressBean, so callers need a null check.
     */
    @Deprecated
    public AdressBean getAddressInfo() {
        Object value = WelfareAddressHolder.get();
        return value instanceof AdressBean ? (AdressBean) value : null;
    }

    @Deprecated
    public void setAddressInfo(AdressBean addressInfo) {
        // Writes through to WelfareAddressHolder rather than to a field here, so the value is
        // shared with any other code using that holder; verbAddress and jifenAddress are left
        // untouched.
        WelfareAddressHolder.set(addressInfo);
    }

    //标记是点击其他地方进入产品详情还是跳转社区进入的。
    private String flagReaClick = "";

    public String getFlagReaClick() {
        return flagReaClick;
    }

    public void setFlagReaClick(String flagReaClick) {
        this.flagReaClick = flagReaClick;
    }

    public String getFlagToActivity() {
        return flagToActivity;
    }

    public void setFlagToActivity(String flagToActivity) {
        this.flagToActivity = flagToActivity;
    }

    private List<String> tagIdList;

    public List<String> getTagIdList() {
        return tagIdList;
    }

    public void setTagIdList(List<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    /**
     * Empties the list in place when one is set, so every holder of the same list sees it empty;
     * with no list set it does nothing.
     */
    public void clearTagId() {
        if (tagIdList != null) {
            tagIdList.clear();
        }
    }

    public String getSingleID() {
        return singleID;
    }

    public void setSingleID(String singleID) {
        this.singleID = singleID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    //试妆分享：妆容名、照片与视频路径（相对外部存储）、上传后的视频地址与封面
    private String makeupTitle;
    private String makeUp_pic;
    private String makeUp_video;
    private String makeUp_videoUrl;
    private android.graphics.Bitmap makeUp_VideoCover;

    public String getMakeupTitle() {
        return makeupTitle;
    }

    public void setMakeupTitle(String makeupTitle) {
        this.makeupTitle = makeupTitle;
    }

    public String getMakeUp_pic() {
        return makeUp_pic;
    }

    public void setMakeUp_pic(String makeUp_pic) {
        this.makeUp_pic = makeUp_pic;
    }

    public String getMakeUp_video() {
        return makeUp_video;
    }

    public void setMakeUp_video(String makeUp_video) {
        this.makeUp_video = makeUp_video;
    }

    public String getMakeUp_videoUrl() {
        return makeUp_videoUrl;
    }

    /**
     * The Bitmap stays referenced from this object, and so from the application, until
     * setMakeUp_VideoCover replaces it.
     */
    public android.graphics.Bitmap getMakeUp_VideoCover() {
        return makeUp_VideoCover;
    }

    public int getFromFlag() {
        return fromFlag;
    }

    public void setFromFlag(int fromFlag) {
        this.fromFlag = fromFlag;
    }

    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    private boolean falgVideo;

    public boolean isFalgVideo() {
        return falgVideo;
    }

    public void setFalgVideo(boolean falgVideo) {
        this.falgVideo = falgVideo;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String infoID;

    public String getInfoID() {
        return infoID;
    }

    public void setInfoID(String infoID) {
        this.infoID = infoID;
    }

    private boolean isBack = false;

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    private boolean jifenToastFlag = false;
    private boolean verbToastFlag = false;

    public boolean isJifenToastFlag() {
        return jifenToastFlag;
    }

    public void setJifenToastFlag(boolean jifenToastFlag) {
        this.jifenToastFlag = jifenToastFlag;
    }

    public boolean isVerbToastFlag() {
        return verbToastFlag;
    }

    public void setVerbToastFlag(boolean verbToastFlag) {
        this.verbToastFlag = verbToastFlag;
    }

    private boolean isfinish = false;

    /**
     * Writes the private isfinish field, not the public isFinish; read it back through isfinish(),
     * since isFinish() returns the other field.
     */
    public void setisfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public boolean isfinish() {
        return isfinish;
    }

    //标记话题是否选择成功
    boolean isChoiseReflesh = false;

    public boolean isChoiseReflesh() {
        return isChoiseReflesh;
    }

    public void setChoiseReflesh(boolean choiseReflesh) {
        isChoiseReflesh = choiseReflesh;
    }

    //新建话题发帖内容
    String shareContent;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    /**
     * Public, and also wrapped by setUserReflesh and isUserReflesh, which read and write this same
     * field.
     */
    public boolean UserReflesh = false;

    public void setUserReflesh(boolean UserReflesh) {
        this.UserReflesh = UserReflesh;
    }

    public boolean isUserReflesh() {
        return UserReflesh;
    }

    private boolean isTopic = false;

    public boolean isTopic() {
        return this.isTopic;
    }

    public void setTopic(boolean isTopic) {
        this.isTopic = isTopic;
    }

    private List<String> topicList;

    public List<String> getTopicList() {
        return this.topicList;
    }

    //创建话题时清空记录
    public void clearTopList() {
        // Empties, in place, the list passed to setTopicList, so other holders of that list see it
        // cleared; topicList starts null, so setTopicList has to have been called first.
        this.topicList.clear();
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    //保存单个产品信息，替换之前的产品列表
    public void setPorductJson(String productId, String productImageUrl, String productCName, String brandCName) {
        // Builds a one-element JSONArray holding a single product object with four keys; each call
        // replaces the earlier array instead of appending. For example, two calls in a row leave
        // only the second product, in an array of length 1. A null argument drops that key, since
        // JSONObject.put with a null value removes the name.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("ProductID", productId);
            object.put("ProductImageUrl", productImageUrl);
            object.put("ProductCName", productCName);
            object.put("BrandCName", brandCName);
            array.put(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned after the try, so ja is replaced even when a put threw; the object is appended
        // last, so in that case the array is empty.
        ja = array;
    }

    /**
     * Returns null until setPorductJson has run once, and afterwards the live array, so changes a
     * caller makes to it are kept.
     */
    public JSONArray getPorductJson() {
        return ja;
    }

    //标题上是否有需要显示的文字
    boolean topTitle = false;
    //标题需要显示的文字
    private String show;
    String goFirst = "";

    /**
     * Public counters starting at 0, with no accessors; readers and writers use the fields
     * directly.
     */
    public int countLike = 0;
    public int countFans = 0;
    public int countDis = 0;

    public List<String> updateInfoList = new ArrayList<>();

    /**
     * Held as text, "1" here and "5" for ShareTie below, and public with no accessors.
     */
    public String LikeJifen = "1";

    public String ShareTie = "5";

    public boolean isTopTitle() {
        return topTitle;
    }

    public void setTopTitle(boolean topTitle) {
        this.topTitle = topTitle;
    }

    public void setTitleshow(String show) {
        this.show = show;
    }

    public String getTitleshow() {
        return show;
    }

    public void setGoFirst(String goFirst) {
        this.goFirst = goFirst;
    }

    public String getGoFirst() {
        return goFirst;
    }


    public String getTouxiang_pic() {
        return touxiang_pic;
    }

    public void setTouxiang_pic(String touxiang_pic) {
        this.touxiang_pic = touxiang_pic;
    }

    /**
     * Declared after its getter and setter; starts null, so getTouxiang_pic returns null until
     * set.
     */
    private String touxiang_pic = null;

    public boolean isAddressUpdate() {
        return addressUpdate;
    }

    public void setAddressUpdate(boolean addressUpdate) {
        this.addressUpdate = addressUpdate;
    }

    public boolean isShareApp() {
        return isShareApp;
    }

    public void setIsShareApp(boolean isShareApp) {
        this.isShareApp = isShareApp;
    }

    private boolean isShareApp;
    /**
     * Starts as the text "-6", which getMyUID returns until setMyUID stores another value.
     */
    private String myUID = "-6";

    public void setMyUID(String myUID) {
        this.myUID = myUID;
    }

    public String getMyUID() {
        return this.myUID;
    }

    //社区分享内容
    String showShareContent_weibo = "";
    /**
     * Both share texts start empty, not null; they are package-private, so classes in this package
     * can also read them directly.
     */
    String showShareContent_weixin = "";

    public void setShowShareContent_weibo(String showShareContent_weibo) {
        this.showShareContent_weibo = showShareContent_weibo;
    }

    public String getShowShareContent_weibo() {
        return this.showShareContent_weibo;
    }

    public void setShowShareContent_weixin(String showShareContent_weixin) {
        this.showShareContent_weixin = showShareContent_weixin;
    }

    public String getShowShareContent_weixin() {
        return this.showShareContent_weixin;
    }


    /**
     * Null until setActAddress runs; the setter stores the caller's map itself, not a copy.
     */
    Map<String, String> actAddress;

    public void setActAddress(Map<String, String> actAddress) {
        this.actAddress = actAddress;
    }

    public Map<String, String> getActAddress() {
        return this.actAddress;
    }

    /**
     * Share counters start at 0 and are stored as given; nothing in this class increments them.
     */
    int weiboshare = 0;
    int wechatshare = 0;

    public void setWechatshare(int wechatshare) {
        this.wechatshare = wechatshare;
    }

    public int getWechatshare() {
        return this.wechatshare;
    }

    public void setWeiboshare(int weiboshare) {
        this.weiboshare = weiboshare;
    }

    public int getWeiboshare() {
        return this.weiboshare;
    }


    /**
     * Public, and also wrapped by isFirstNotice and setFirstNotice, which act on this same field.
     */
    public boolean isFirstNotice = false;

    public boolean isFirstNotice() {
        return isFirstNotice;
    }

    public void setFirstNotice(boolean firstNotice) {
        isFirstNotice = firstNotice;
    }

    /**
     * After onCreate has run, this returns the object the system created; the lazy branch below
     * only runs while instance is still null.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * Runs once per process on the main thread, after attachBaseContext; the welcome-guide flag
     * decides between the full init and a push-only start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step so that getInstance returns this object to any code the later
        // steps reach.
        instance = this;
        //后台编译美肤模型
        new Thread(() -> UNetSkinRetouch.compile(getApplicationContext()))
                .start();
        Log.d(TAG, "onCreate:启动了");
        // Reads WelcomeGuide from the named preferences file; when it is true init runs, otherwise
        // only push is started, with collection authorization set to false first.
        if (SpUtils.getInstance().getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "WelcomeGuide")) {
            //已显示过引导页，完整初始化
            this.init();
        } else {
            //没有显示引导页前不推送
            JCollectionAuth.setAuth(context, false);
            // Runs after setAuth, so the false authorization setting is already in place when push
            // starts.
            JPushInterface.init(context);
            Log.d("TAG", "onCreate: 2");
        }
        //获取服务端MD5
        SecurityCheck.getServerMD5();
    }

    /**
     * Within this class it is called only from onCreate when the guide flag is set; until it runs,
     * none of the setup below is in place, including the domain choice and the lifecycle
     * callbacks.
     */
    @Override
    public void init() {
        // Base setup runs first, before crash reporting and analytics are configured.
        super.init();
        //注册crash
        Log.d("TAG", "init: 1");
        CrashHandler.register(this);
        /**
         * 开启友盟错误统计
         */
        MobclickAgent.setCatchUncaughtExceptions(true);

        /**
         * 设置统计场景类型
         */
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //初始化屏幕宽高度

        ScreenUtils.init(this.context);
        com.fenranex.mup004.util.Density.setDensity(this);
        // sp is created here, and the lifecycle callbacks are registered further down, so sp is
        // already set whenever onActivityDestroyed reads UID through it.
        sp = new SharedPreferencesUtil(context);

        // The stored value comes back as Object, hence the cast, with 2 as the default when DevEvi
        // was never saved. It selects Domain: 0 gives DevDomain, 1 gives ProductionDomain2, and
        // any other value, 2 included, gives ProductionDomain; a stored 5, for example, also ends
        // up on ProductionDomain.
        DomainEnv = (int) sp.get("DevEvi", 2);
        if (DomainEnv == 0) {
            Domain = DevDomain;
        } else if (DomainEnv == 1) {
            Domain = ProductionDomain2;
        } else {
            Domain = ProductionDomain;
        }

        // 初始化全局上下文
        mContext = context;

        // ImageLoader
        ImageLoaderConfig.initImageLoader(context);
        // Only activities started after this call are counted by onActivityStarted and
        // onActivityStopped.
        registerActivityLifecycleCallbacks(this);//Activity生命周期回调

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //启用下采样的Fresco配置

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build();
        // Fresco is set up with downsampling enabled; it has to be initialized before any Fresco
        // view is inflated or any image is requested through it.
        Fresco.initialize(context, config);

        //全局创建文件夹
        FileUtil.getInstance().makeDirMei();

        ARLibraryInitializer.initialize(this, true, false);
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    private String mobileModel;
    private String systemVersion;
    private String screenHeight;
    private String screenWidth;
    //开发环境
    private static String DevDomain = standin.server.ServerUrl.get();
    //测试环境
    private static String TestDomain = standin.server.ServerUrl.get();
    //产品环境域名
    private static String ProductionDomain = standin.server.ServerUrl.get();
    //产品环境域名 预生产环境
    private static String ProductionDomain2 = standin.server.ServerUrl.get();

    //api域名
    private static String Domain;
    /**
     * 环境
     * 0-dev
     * 1-ppe
     * 2-production[Default]
     */
    private static int DomainEnv = 2;


    //美肤图片给个背景颜色
    private Bitmap bitmap_blur;


    //社区的小视频
    private RecyclerView.ViewHolder videoViewHolder;

    //********第三方跳转*******
    //第三方跳转标识
    private boolean isThirdPartyLanding;
    //第三方跳转原生页面标题
    private String webName;
    //分享信息内容URL;
    private String UMImageShareUrl;
    private String webUrl;

    /**
     * Static, and null until init picks a domain or setDomain stores one.
     */
    public static String getDomain() {
        return Domain;
    }

    /**
     * Replaces Domain for the rest of the process without changing DomainEnv, so getDomainEnv may
     * then disagree with getDomain; a later init call picks Domain again from the stored value.
     */
    public static void setDomain(String domain) {
        Domain = domain;
    }

    /**
     * Returns ProductionDomain2 whatever Domain currently holds.
     */
    public static String getProductionDomain2() {
        return ProductionDomain2;
    }

    public Bitmap getBitmap_blur() {
        return bitmap_blur;
    }

    public void setBitmap_blur(Bitmap bitmap_blur) {
        this.bitmap_blur = bitmap_blur;
    }

    public boolean isThirdPartyLanding() {
        return isThirdPartyLanding;
    }

    public void setThirdPartyLanding(boolean thirdPartyLanding) {
        isThirdPartyLanding = thirdPartyLanding;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isWelfareFragment() {
        return IsWelfareFragment;
    }

    public void setIsWelfareFragment(boolean isWelfareFragment) {
        this.IsWelfareFragment = isWelfareFragment;
    }

    public boolean isFirst_Fragment_beauty() {
        return IsFirst_Fragment_beauty;
    }

    public void setIsFirst_Fragment_beauty(boolean isFirst_Fragment_beauty) {
        IsFirst_Fragment_beauty = isFirst_Fragment_beauty;
    }

    public boolean isFirst_Fragment_welfare() {
        return IsFirst_Fragment_welfare;
    }

    public void setIsFirst_Fragment_welfare(boolean isFirst_Fragment_welfare) {
        IsFirst_Fragment_welfare = isFirst_Fragment_welfare;
    }

    public boolean isRefreshShowFragment() {
        return IsRefreshShowFragment;
    }

    public void setIsRefreshShowFragment(boolean isRefreshShowFragment) {
        IsRefreshShowFragment = isRefreshShowFragment;
    }

    public String getWebName() {
        return webName;
    }

    public void setWebName(String webName) {
        this.webName = webName;
    }

    public String getUMImageShareUrl() {
        return UMImageShareUrl;
    }

    public void setUMImageShareUrl(String UMImageShareUrl) {
        this.UMImageShareUrl = UMImageShareUrl;
    }

    public String getRegistrationID() {
        return RegistrationID;
    }

    public void setRegistrationID(String registrationID) {
        RegistrationID = registrationID;
    }


    /**
     * Returns 2 until init copies in the stored DevEvi value or setDomainEnv changes it.
     */
    public static int getDomainEnv() {
        return DomainEnv;
    }

    /**
     * Only changes the stored code; Domain keeps its value, and init overwrites this field from
     * preferences before choosing a domain.
     */
    public static void setDomainEnv(int domainEnv) {
        DomainEnv = domainEnv;
    }

    public Drawable getShowPng() {
        return showPng;
    }

    public void setShowPng(Drawable showPng) {
        this.showPng = showPng;
    }

    public String getShowTag_address() {
        return showTag_address;
    }

    public void setShowTag_address(String showTag_address) {
        this.showTag_address = showTag_address;
    }

    public String getShowTag_brand() {
        return showTag_brand;
    }

    public void setShowTag_brand(String showTag_brand) {
        this.showTag_brand = showTag_brand;
    }

    public String getShowTag_country() {
        return showTag_country;
    }

    public void setShowTag_country(String showTag_country) {
        this.showTag_country = showTag_country;
    }

    public String getShowTag_currency() {
        return showTag_currency;
    }

    public void setShowTag_currency(String showTag_currency) {
        this.showTag_currency = showTag_currency;
    }

    public String getShowTag_price() {
        return showTag_price;
    }

    public void setShowTag_price(String showTag_price) {
        this.showTag_price = showTag_price;
    }

    public String getShowTag_product() {
        return showTag_product;
    }

    public void setShowTag_product(String showTag_product) {
        this.showTag_product = showTag_product;
    }

    public List<Drawable> getShowLaunchImages() {
        return ShowLaunchImages;
    }

    public void setShowLaunchImages(List<Drawable> showLaunchImages) {
        ShowLaunchImages = showLaunchImages;
    }


    public Map<Integer, String> getMap_tags() {
        return map_tags;
    }

    public void setMap_tags(Map<Integer, String> map_tags) {
        this.map_tags = map_tags;
    }

    public JSONObject getShowJson() {
        return ShowJson;
    }

    public void setShowJson(JSONObject showJson) {
        ShowJson = showJson;
    }

    /**
     * Starts empty; the list is public, so screens may fill it directly as well as through
     * setShowLaunch_ImagesByte.
     */
    public List<ByteArrayBody> getShowLaunch_ImagesByte() {
        return ShowLaunch_ImagesByte;
    }

    public void setShowLaunch_ImagesByte(
            List<ByteArrayBody> showLaunch_ImagesByte) {
        ShowLaunch_ImagesByte = showLaunch_ImagesByte;
    }

    /**
     * The held ViewHolder keeps its item view reachable from the application until it is replaced
     * or set to null.
     */
    public RecyclerView.ViewHolder getVideoViewHolder() {
        return videoViewHolder;
    }

    public void setVideoViewHolder(RecyclerView.ViewHolder videoViewHolder) {
        this.videoViewHolder = videoViewHolder;
    }

    public boolean isShowAnim() {
        return ShowAnim;
    }

    public void setShowAnim(boolean showAnim) {
        ShowAnim = showAnim;
    }

    public String getDrawImg() {
        return drawImg;
    }

    public void setDrawImg(String drawImg) {
        this.drawImg = drawImg;
    }

    public boolean isFromShow() {
        return isFromShow;
    }

    public void setIsFromShow(boolean isFromShow) {
        this.isFromShow = isFromShow;
    }

    public boolean isFromWelfare() {
        return isFromWelfare;
    }

    public void setIsFromWelfare(boolean isFromWelfare) {
        this.isFromWelfare = isFromWelfare;
    }

    public String getFromWelfareID() {
        return fromWelfareID;
    }

    public void setFromWelfareID(String fromWelfareID) {
        this.fromWelfareID = fromWelfareID;
    }

    public boolean isAddWelfareShow() {
        return isAddWelfareShow;
    }

    public void setIsAddWelfareShow(boolean isAddWelfareShow) {
        this.isAddWelfareShow = isAddWelfareShow;
    }

    public boolean isAddress_WelfareShow() {
        return address_WelfareShow;
    }

    public void setAddress_WelfareShow(boolean address_WelfareShow) {
        this.address_WelfareShow = address_WelfareShow;
    }

    public boolean isMyFragment() {
        return IsMyFragment;
    }

    public void setIsMyFragment(boolean isMyFragment) {
        this.IsMyFragment = isMyFragment;
    }

    public boolean isCanTurnTable() {
        return canTurnTable;
    }

    public void setCanTurnTable(boolean canTurnTable) {
        this.canTurnTable = canTurnTable;
    }

    public String getIntegralSum() {
        return integralSum;
    }

    public void setIntegralSum(String integralSum) {
        this.integralSum = integralSum;
    }

    public boolean isSignin() {
        return isSignin;
    }

    public void setIsSignin(boolean isSignin) {
        this.isSignin = isSignin;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public boolean isHasNewMyprofile() {
        return hasNewMyprofile;
    }

    public void setHasNewMyprofile(boolean hasNewMyprofile) {
        this.hasNewMyprofile = hasNewMyprofile;
    }

    public String getIsActivityShow() {
        return isActivityShow;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public boolean isLoad_search() {
        return isLoad_search;
    }

    public void setLoad_search(boolean load_search) {
        isLoad_search = load_search;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public void setTargetActivity(Class targetActivity) {
        this.targetActivity = targetActivity;
    }

    public boolean isLogin_QQ() {
        return IsLogin_QQ;
    }

    public void setLogin_QQ(boolean login_QQ) {
        IsLogin_QQ = login_QQ;
    }

    public boolean isGoXml() {
        return GoXml;
    }

    public void setGoXml(boolean goXml) {
        GoXml = goXml;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public boolean isToSignle() {
        return toSignle;
    }

    public void setToSignle(boolean toSignle) {
        this.toSignle = toSignle;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public boolean isWebLogin() {
        return WebLogin;
    }

    public void setWebLogin(boolean webLogin) {
        WebLogin = webLogin;
    }

    /**
     * Starts as an empty list; setChoiceTags swaps in the caller's list instead of copying into
     * this one.
     */
    private List<TagListBean> choiceTags = new ArrayList<>();
    private boolean isRequest;

    public List<TagListBean> getChoiceTags() {
        return choiceTags;
    }


    public void setChoiceTags(List<TagListBean> tagsBeans) {
        choiceTags = tagsBeans;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public void setIsActivityShow(String isActivityShow) {
        this.isActivityShow = isActivityShow;
    }

    /**
     * Returns null until setDialog adds the first dialog, then the live list, so later additions
     * show up in a list already returned.
     */
    public ArrayList<Dialog> getDialogList() {
        if (integralList != null) {
            return integralList;
        }
        return null;
    }

    /**
     * Creates the list on first use, checking again inside a lock on the class so two first calls
     * do not each create their own list; the add runs outside the lock, and the same dialog added
     * twice appears twice.
     */
    public void setDialog(Dialog dialog) {
        if (integralList == null) {
            synchronized (MyApplication.class) {
                if (integralList == null) {
                    integralList = new ArrayList<Dialog>();
                }
            }
        }
        integralList.add(dialog);
    }

    private ArrayList<Dialog> integralList;

    /**
     * Returns the public isFinish field, which starts true; it is not the isfinish field set by
     * setisfinish.
     */
    public boolean isFinish() {
        return isFinish;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public int getCycleView_position() {
        return cycleView_position;
    }

    public void setCycleView_position(int cycleView_position) {
        this.cycleView_position = cycleView_position;
    }

    public String getBrandNO() {
        return brandNO;
    }

    public void setBrandNO(String brandNO) {
        this.brandNO = brandNO;
    }

    public void setShareContent_weibo(shareBean shareContent_weibo) {
        this.shareContent_weibo = shareContent_weibo;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getShareID() {
        return shareID;
    }

    public void setShareID(String shareID) {
        this.shareID = shareID;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPostVideoPath() {
        return postVideoPath;
    }

    public void setPostVideoPath(String postVideoPath) {
        this.postVideoPath = postVideoPath;
    }

    public String getPostPicturePath() {
        return postPicturePath;
    }

    public void setPostPicturePath(String postPicturePath) {
        this.postPicturePath = postPicturePath;
    }

    public void setCanDownLoadAD(boolean canDownLoadAD) {
        this.canDownLoadAD = canDownLoadAD;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setWhite(boolean isWhite) {
        this.isWhite = isWhite;
    }

    public String getUploadImg() {
        return UploadImg;
    }

    public void setUploadImg(String uploadImg) {
        UploadImg = uploadImg;
    }

    public String getUploadType() {
        return UploadType;
    }

    public void setUploadType(String uploadType) {
        UploadType = uploadType;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public boolean isFeelings() {
        return feelings;
    }

    public void setFeelings(boolean b) {
        feelings = b;
    }

    public List<String> getChosenImages() {
        return chosenImages;
    }

    /**
     * Stores the given list itself, not a copy, so later changes through the caller's reference
     * show up in getChosenImages.
     */
    public void setChosenImages(List<String> res) {
        chosenImages = res;
    }

    /**
     * bucket has no setter, so this always returns the value the field was declared with.
     */
    public String getBucket() {
        return bucket;
    }

    public List<String> getShowTags() {
        return showTags;
    }

    public void setShowTags(List<String> showTags) {
        this.showTags = showTags;
    }


    public List<String> getShowTagIDs() {
        return showTagIDs;
    }

    //获取所有的位置标识
    public void setShowTagIDs(List<String> showTagIDs) {
        this.showTagIDs = showTagIDs;
    }

    /**
     * Both tag lists start null, unlike most lists here, so getShowTags and getShowTagIDs return
     * null until their setters run.
     */
    private List<String> showTags;
    private List<String> showTagIDs;

    public int getEditPosition() {
        return editPosition;
    }

    //标识当前所选中图片的下标
    public void setEditPosition(int currentPosition) {
        this.editPosition = currentPosition;
    }

    public String getShowEdit() {
        return showEdit;
    }

    //标识点击什么之后进入编辑
    public void setShowEdit(String showEdit) {
        this.showEdit = showEdit;
    }

    public boolean isShowCam() {
        return showCam;
    }

    //标识点击下一步的动作是否及时拍摄
    public void setShowCam(boolean showCam) {
        this.showCam = showCam;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public void setCreatShow(boolean creatShow) {
        this.creatShow = creatShow;
    }

    public boolean isEditCover() {
        return editCover;
    }

    public void setEditCover(boolean editCover) {
        this.editCover = editCover;
    }

    public ArrayList<Show_Bean> getShowImgs() {
        return showImgs;
    }

    //社区所选择图片内容
    public void setShowImgs(ArrayList<Show_Bean> showImgs) {
        this.showImgs = showImgs;
    }

    public String getLastUID() {
        return lastUID;
    }

    public void setLastUID(String lastUID) {
        this.lastUID = lastUID;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    public boolean isHasNotchInScreen() {
        return hasNotchInScreen;
    }

    public void setHasNotchInScreen(boolean hasNotchInScreen) {
        this.hasNotchInScreen = hasNotchInScreen;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Each start adds one and each stop in onActivityStopped takes one away, so the count is the
     * number of activities started but not yet stopped.
     */
    @Override
    public void onActivityStarted(Activity activity) {
            activityNum++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count stays above 0. For example: A starts (1), B starts (2), A stops (1); only when B
        // stops too does it reach 0.
        activityNum--;
        // Reaching 0 means no started activity remains, so the app is marked as gone to the
        // background and the moment is kept in exitTime.
        if (activityNum == 0) {
            appJoinBack = true;
            exitTime = System.currentTimeMillis();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Matches the exact class name string, so only that class triggers the save; a subclass has a
     * different name and would not.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        //首页销毁时保存用户数据
        if (activity.getClass().getName().equals("com.fenranex.mup004.view.impl.home.NativeHomeActivity")) {
            MySqlite mySqlite = new MySqlite(context);
            // UID is read from sp with "0" as the default, so the save still runs, keyed by "0",
            // when no user id is stored; it runs on the main thread, where lifecycle callbacks are
            // delivered.
            CreateJson.saveJs(sp.get("UID", "0").toString(), this, mySqlite);
        }

    }

    /**
     * Only Glide's memory cache is cleared here; the Fresco pipeline set up in init is left as it
     * is.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(context).clearMemory();
    }

    private long joinTime;

    public String drawImg;
    private long exitTime;
    private boolean appJoinBack;
    /**
     * Backs setPorductJson and getPorductJson; being package-private, it can also be reached by
     * classes in this package.
     */
    JSONArray ja;

    /**
     * Null before init runs; onActivityDestroyed dereferences it, which works because the
     * callbacks are registered after sp is created.
     */
    private SharedPreferencesUtil sp;

    //页面间共享的状态：相册、试妆、发布、福利与分页
    private String albumType;
    private int cateID;
    private String key;
    private String makeUp_videoTempPath;
    /**
     * Maps int keys to strings without boxing the keys; null until setMakeupMirrorArray is called.
     */
    private android.util.SparseArray<String> makeupMirrorArray;
    private String meidaupdate;
    private int mpmLocation;
    private String remarkCampaignId;
    private Map<String, Object> showProductMap;
    private String singleMakeupJson;
    private ArrayList<com.fenranex.mup004.bean.home.makeup.starmakeup.StarMakeupBean> starMakeupBeans;
    private String tryMakeupId;
    private boolean chosen_MakeUp;
    private boolean deleteFile;
    private boolean needRemark;
    private boolean noticePermission;
    private String appVersion;
    /**
     * Paging values start at 0 and are stored as given; nothing here checks that currentPage stays
     * within totalPage.
     */
    private int currentPage;
    private int dataSize;
    private boolean isLoadWelfareActivity;
    private int makeUp_left;
    private String makeUp_picUrl;
    private int totalPage;

    public String getAlbumType() {
        return albumType;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public int getCateID() {
        return cateID;
    }

    public void setCateID(int cateID) {
        this.cateID = cateID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMakeUp_videoTempPath() {
        return makeUp_videoTempPath;
    }

    public void setMakeUp_videoTempPath(String makeUp_videoTempPath) {
        this.makeUp_videoTempPath = makeUp_videoTempPath;
    }

    public android.util.SparseArray<String> getMakeupMirrorArray() {
        return makeupMirrorArray;
    }

    public void setMakeupMirrorArray(android.util.SparseArray<String> makeupMirrorArray) {
        this.makeupMirrorArray = makeupMirrorArray;
    }

    public String getMeidaupdate() {
        return meidaupdate;
    }

    public void setMeidaupdate(String meidaupdate) {
        this.meidaupdate = meidaupdate;
    }

    public int getMpmLocation() {
        return mpmLocation;
    }

    public void setMpmLocation(int mpmLocation) {
        this.mpmLocation = mpmLocation;
    }

    public String getRemarkCampaignId() {
        return remarkCampaignId;
    }

    public void setRemarkCampaignId(String remarkCampaignId) {
        this.remarkCampaignId = remarkCampaignId;
    }

    public Map<String, Object> getShowProductMap() {
        return showProductMap;
    }

    public void setShowProductMap(Map<String, Object> showProductMap) {
        this.showProductMap = showProductMap;
    }

    public String getSingleMakeupJson() {
        return singleMakeupJson;
    }

    public void setSingleMakeupJson(String singleMakeupJson) {
        this.singleMakeupJson = singleMakeupJson;
    }

    public ArrayList<com.fenranex.mup004.bean.home.makeup.starmakeup.StarMakeupBean> getStarMakeupBeans() {
        return starMakeupBeans;
    }

    public void setStarMakeupBeans(ArrayList<com.fenranex.mup004.bean.home.makeup.starmakeup.StarMakeupBean> starMakeupBeans) {
        this.starMakeupBeans = starMakeupBeans;
    }

    public String getTryMakeupId() {
        return tryMakeupId;
    }

    public void setTryMakeupId(String tryMakeupId) {
        this.tryMakeupId = tryMakeupId;
    }

    public boolean isChosen_MakeUp() {
        return chosen_MakeUp;
    }

    public void setChosen_MakeUp(boolean chosen_MakeUp) {
        this.chosen_MakeUp = chosen_MakeUp;
    }

    public boolean isDeleteFile() {
        return deleteFile;
    }

    public void setDeleteFile(boolean deleteFile) {
        this.deleteFile = deleteFile;
    }

    public boolean isNeedRemark() {
        return needRemark;
    }

    public void setNeedRemark(boolean needRemark) {
        this.needRemark = needRemark;
    }

    public boolean isNoticePermission() {
        return noticePermission;
    }

    public void setNoticePermission(boolean noticePermission) {
        this.noticePermission = noticePermission;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public boolean isLoadWelfareActivity() {
        return isLoadWelfareActivity;
    }

    public void setIsLoadWelfareActivity(boolean isLoadWelfareActivity) {
        this.isLoadWelfareActivity = isLoadWelfareActivity;
    }

    public int getMakeUp_left() {
        return makeUp_left;
    }

    public void setMakeUp_left(int makeUp_left) {
        this.makeUp_left = makeUp_left;
    }

    public String getMakeUp_picUrl() {
        return makeUp_picUrl;
    }

    public void setMakeUp_picUrl(String makeUp_picUrl) {
        this.makeUp_picUrl = makeUp_picUrl;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Setter for a field declared near the top next to its getter; getMakeUp_videoUrl returns the
     * stored URL.
     */
    public void setMakeUp_videoUrl(String makeUp_videoUrl) {
        this.makeUp_videoUrl = makeUp_videoUrl;
    }

    public void setMakeUp_VideoCover(android.graphics.Bitmap makeUp_VideoCover) {
        this.makeUp_VideoCover = makeUp_VideoCover;
    }

    /**
     * Sets the public reloadMy field, which has no getter here, so readers use the field itself.
     */
    public void setReloadMy(boolean reloadMy) {
        this.reloadMy = reloadMy;
    }
}
