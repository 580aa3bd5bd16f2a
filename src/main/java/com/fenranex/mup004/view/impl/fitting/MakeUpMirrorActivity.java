/*
 * Runs a live front-camera makeup mirror. The camera feed passes through a GPUImage filter chain
 * that RealTimeMakeupModel builds from a list of effect beans, and the user edits that list by
 * picking full looks or single products from paged lists that the presenter fetches and
 * MirrorResponse routes by tag. A tab strip switches between the full-look list (cateID -1) and
 * the single-product categories, and per-category remembered positions, proportions and a product
 * list let earlier picks be restored and summarized. Picks flow from the adapters' callbacks into
 * setCallBack and setEffect, which rebuild the chain on a worker thread guarded by effectLock and
 * effectSeq, post it via EventBus and install it on the main thread in onDownSuccess. A tap on the
 * capture button saves a photo and a long press records up to ten seconds through the
 * GPUImageMovieWriter kept last in every chain; both end on a share screen.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.fitting.FitMirrorAdapter;
import com.fenranex.mup004.adapter.fitting.MPMirrorTypeAdapter;
import com.fenranex.mup004.adapter.fitting.MakeupProductAdapter;
import com.fenranex.mup004.adapter.fitting.MirrorStyleAdapter;
import com.fenranex.mup004.adapter.fitting.SelectMakeupAdapter;
import com.fenranex.mup004.adapter.fitting.SelectSingleAdapter;
import com.fenranex.mup004.adapter.fitting.SingleMirrorAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MakeUp_EffectBean;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.fitting.MakeupTypesBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.customview.JCVideoPlayer.JCVideoPlayerStandard;
import com.fenranex.mup004.customview.RingView;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.ViewPagerLayoutManager.CenterScrollListener;
import com.fenranex.mup004.customview.ViewPagerLayoutManager.ScaleLayoutManager;
import com.fenranex.mup004.customview.camera.CameraHelper;
import com.fenranex.mup004.customview.camera.CameraLoader;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.DownSuccessEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.fitting.MakeupActPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.Dp2pxUtils;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mup004.view.impl.realtimebeauty.RealTimeMakeupModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.CallbackGpuImage;
import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.GPUImageCamera;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Keeps all mirror state in instance fields shared by its inner listener classes; the adapters and
 * selection arrays marked static can be reached from outside this instance and are reset in
 * loadDatas and onDestroy.
 */
public class MakeUpMirrorActivity extends BaseActivity {
    /**
     * 镜子试戴——美妆动画
     */
    private ImageView base_anim;
    /**
     * Circular image used only by the fallback entry animation in startObjectAnimator, which makes
     * it visible.
     */
    private CircleImageView img_anim;
    /**
     * Presenter that issues every network fetch; its results come back through MirrorResponse,
     * which addListeners registers.
     */
    private MakeupActPImpl mMakeupActPre;
    private final String mPageName = "美妆魔镜页面";
    FrameLayout mainLayout;

    private LinearLayout layout_mirror;
    private ImageView
            btn_back, btn_switch, btn_select, btn_style,
            btn_teach, btn_back_select, btn_back_video;
    private TextView shadow_color,
            btn_photo, video_shrink,shadow_product,shadow_top,shadow_bottom,count_product,tv_select;
    private TextView title_teach, description_teach;
    private RingView ring_takephoto, ring_rec,bg_ring_rec;
    private CameraHelper mCameraHelper;
    private CameraLoader mCamera;
    private LinearLayoutManager manager_fit, manager_single;
    private ScaleLayoutManager manager_type;
    private LinearLayout
            layout_fit, layout_select,layout_product,layout_btn_product;
    private RecyclerView
            rv_fit, rv_single, rv_select, rv_type, rv_style,rv_product;
    private FrameLayout layout_teach,layout_video_teach,layout_btn_rec;
    private RelativeLayout layout_video_control;
    View space,vspace;
    private View notch_space_select;

    private List<MakeUpListBean> list_makeup;
    /**
     * Selection flags for the list currently shown (full looks or singles), keyed by position;
     * setSingleAdapter and response case 1 replace it with a new array, so the adapter must
     * receive the new instance through setChosed or its constructor.
     */
    public static SparseBooleanArray chosedSparse;
    /**
     * Selection flags for the type tabs, the style strip and the filter panel; each update puts
     * the new position true and the old one false, so one entry stays true at a time.
     */
    public static SparseBooleanArray chosedSparse_type;
    public static SparseBooleanArray chosedSparse_style;
    public static SparseBooleanArray chosedSparse_select;
    /**
     * Response case 1 and setSingleAdapter build a new adapter only while these are null and
     * otherwise refresh the existing one; onDestroy nulls them so the next activity instance
     * starts with fresh adapters.
     */
    public static FitMirrorAdapter adapter_fit;
    public static SingleMirrorAdapter adapter_single;
    private MirrorStyleAdapter adapter_style;
    private SelectSingleAdapter adapter_select_single;
    private SelectMakeupAdapter adapter_select_makeup;
    private MPMirrorTypeAdapter adapter_type;
    private MakeupProductAdapter adapter_product;
    private List<MakeupProductBean> list_select;
    private List<String> list_style;
    private List<MakeupTypesBean> selectMakeupList;
    private List<MakeupProductBean> list_Product;
    /**
     * Products of the single items picked across categories, shown in the product panel;
     * setCallBack keeps at most one per category by removing the previous entry through bean, and
     * FitCallBack replaces it with an empty list.
     */
    List<MakeupProductBean> slist_Product = new ArrayList<>();
    private CenterScrollListener scrollListener;
    private GLSurfaceView mSurfaceView;

    /**
     * Renders camera frames through whatever filter list setListFilter last received; this class
     * always swaps the whole list rather than editing one in place.
     */
    private GPUImageCamera mGPUImage;
    /**
     * Builds filter lists from effect beans and receives the draw size, display size, global alpha
     * and per-category alpha that this class sets.
     */
    private RealTimeMakeupModel mGmm;
    /**
     * Recording filter; response case 0 replaces it with a new instance, and every chain rebuild
     * appends whichever instance is current.
     */
    private GPUImageMovieWriter mMovieWriter;

    private boolean isFirst = true;

    /**
     * type_fit holds TYPE_FIT or TYPE_SINGLE to tell MirrorFitScroll which list is showing, and
     * only TYPE_FIT is paged; TYPE_PHOTO and TYPE_VIDEO pick the branch in endToShare.
     */
    private final int TYPE_FIT = 0, TYPE_SINGLE = 1;
    private final int TYPE_PHOTO = 0, TYPE_VIDEO = 1;
    private int type_fit;

    /**
     * Effect beans behind the makeup now shown; setEffect adds or replaces entries, setCallBack
     * case 3 removes them, and onResume rebuilds the filter chain from it so the look survives a
     * pause.
     */
    private List<MakeUp_EffectBean> curListEffectBean = new ArrayList<>();
    /**
     * effectSeq counts chain requests: each setEffect worker keeps its own number and gives up if
     * a newer request has raised the counter; effectLock serializes those builds with the
     * synchronous rebuild in setCallBack case 3.
     */
    private final Object effectLock = new Object();
    private volatile int effectSeq;
    private List<SingleMirrorBean> list_single;
    private List<String> fit_type;

    /**
     * canSwitch blocks a second camera switch until swithCamera's fade-out ends; canLoad stops
     * MirrorFitScroll from asking for a page while one is pending; isRecording tells MirrorTouch
     * and onDestroy that a clip is in progress.
     */
    private boolean canSwitch = true, isRecording, isVideoShrink, canLoad, teach_playing;
    private JCVideoPlayerStandard video_teach;

    /**
     * Category of the current tab: -1 for full looks, otherwise the numeric ID its label maps to,
     * which getCategoryName turns into an effect class name. lastCateID is read only by setEffect
     * and is a different field from lastcateID further down.
     */
    private int cateID = -1;
    private int lastCateID = -1;
    /**
     * Position last picked in each category's list, -1 when none, so setSingleAdapter and response
     * case 1 can restore the highlight after a tab change. MakeupEffectID is the chosen full
     * look's ID, set to -1 when a single is picked, and endToShare reports it.
     */
    int zhengPos=-1,kouPos=-1,saiPos=-1,meiPos=-1,yingPos=-1,jiePos=-1,
            xianPos=-1,fenPos=-1,MakeupEffectID;
    /**
     * mChosedPosition is the highlighted item in the shown list, -1 for none; the mChosed_ fields
     * hold the selected tab, filter entry and style; cur_position is only sent as the analytics
     * value in video_stop.
     */
    private int mChosedPosition = -1, mChosed_type = 0, mChosed_select = 0,mChosed_style=0,cur_position;
    /**
     * Paging state: currentPage and totalPage come from full-look responses, the _select pair from
     * label responses.
     */
    private int currentPage = 1, currentPage_select = 1, totalPage = 1, totalPage_select = 1;

    /**
     * Screen x toward which a tapped type tab is scrolled; set once after layout to half the
     * screen width plus 50 px.
     */
    private int dx_target;
    private CountDownTimer countDownTimer_video;
    /**
     * 录像相关参数
     */
    private String mVideoUrl;
    /**
     * Time in ms at which the long press started recording; MirrorTouch keeps the clip only if the
     * release comes more than 2000 ms later.
     */
    private long start_rec;
    /**
     * Loading spinner shown while a tab's list loads; response cases 1 and 2 dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Density is set before super.onCreate and the layout inflation. initUI must run first because
     * addListeners and loadDatas use the views and presenter it creates; setViewSize runs last, so
     * its 4:3 size is the one the surface keeps and the one mGmm is told.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_makeup);
        initUI();
        makeUpAnim();
        addListeners();
        loadDatas();
        setViewSize(mSurfaceView);
    }

    /**
     * Plays the entry animation 800 ms after creation. On API levels above 21 a circular reveal is
     * tried first and any exception falls back to the scale animation; on 21 and below only the
     * scale animation runs.
     */
    private void makeUpAnim() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        startViewAnimation(800);
                    } catch (Exception e) {
                        LogUtil.b_Log().d("e::" + e.getMessage());
                        startObjectAnimator(800);
                    }

                }
            }, 800);

        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    startObjectAnimator(800);
                }
            }, 800);
        }
    }

    /**
     * Lets CameraLoader close this activity through toBackHome; called again before each camera
     * resume in onResume and video_stop, so the callback is registered whenever the camera
     * restarts.
     */
    private void cameraBack() {
        mCamera.setCallBack(new CameraLoader.CameraCallBack() {
            @Override
            public void toBackHome() {
                finishActivity();
            }
        });
    }

    /**
     * Sizes the three status-bar spacers to statusBarHeight, finds the views, and builds the
     * render pipeline in which GPUImageCamera draws into the GLSurfaceView using mGmm for makeup
     * filters.
     */
    @Override
    public void initUI() {
         space=findViewById(R.id.space_mmakeup);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(statusParams);
        vspace=findViewById(R.id.space_vmakeup);
        LinearLayout.LayoutParams statusParams_v = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        vspace.setLayoutParams(statusParams_v);
        mMakeupActPre = new MakeupActPImpl(this);
        mainLayout = findViewById(R.id.makeupLayout);
        notch_space_select = findViewById(R.id.notch_space_select);
        notch_space_select.setLayoutParams(statusParams);
        layout_mirror = (LinearLayout) findViewById(R.id.layout_mirror_mp);//试妆区

        base_anim=(ImageView) findViewById(R.id.base_anim);
        img_anim=(CircleImageView) findViewById(R.id.img_makeup);

        mSurfaceView = (GLSurfaceView) findViewById(R.id.surfaceView_mirror_mp);
        mGPUImage = new GPUImageCamera(this);
        mGPUImage.setGLSurfaceView(mSurfaceView);
        mGmm = new RealTimeMakeupModel(getApplicationContext());
        mGPUImage.setGmm(mGmm);
        // A chain is installed here only when a key is already stored; without one the chain is
        // left for onResume or for response case 0 after GetKey.
        if (MyApplication.getInstance().getKey().length() > 0) {//已有key时设置滤镜
            //设置滤镜
            List<GPUImageFilter> list = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
            mMovieWriter = new GPUImageMovieWriter();
            list.add(mMovieWriter);
            mGPUImage.setListFilter(list);
        }else{
            List<GPUImageFilter> list = new ArrayList<GPUImageFilter>();
            mMovieWriter = new GPUImageMovieWriter();
            list.add(mMovieWriter);
        }

        // Orientation is computed for the front camera before CameraLoader is built from the
        // helper and the GPUImage renderer.
        mCameraHelper = new CameraHelper(this);
        mCameraHelper.getCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_FRONT);
        mCamera = new CameraLoader(this, mCameraHelper, mGPUImage);//初始化camera

        //妆容 单品列表
        layout_fit = (LinearLayout) findViewById(R.id.layout_fit_mirror_mp);
        rv_fit = (RecyclerView) findViewById(R.id.rv_fit_mirror_mp);
        rv_single = (RecyclerView) findViewById(R.id.rv_single_mirror_mp);
        //类型
        rv_type = (RecyclerView) findViewById(R.id.rv_type_mirror_mp);
        // Reports the type tab that comes to rest in the center to MirrorTypeScroll, which
        // addListeners registers.
        scrollListener = new CenterScrollListener();

        //拍照录像
        btn_photo = (TextView) findViewById(R.id.btn_takephoto_mirror_mp);
        layout_btn_rec = (FrameLayout) findViewById(R.id.layout_btn_rec);
        ring_rec = (RingView) findViewById(R.id.ring_rec_mirror_mp);
        bg_ring_rec=(RingView) findViewById(R.id.ring_rec_bg_mirror_mp);
        ring_takephoto = (RingView) findViewById(R.id.ring_takephoto_mirror_mp);
        //返回 切换摄像头
        btn_back = (ImageView) findViewById(R.id.btn_back_mirror_mp);
        btn_switch = (ImageView) findViewById(R.id.btn_switch_mirror_mp);
        shadow_color = (TextView) findViewById(R.id.shadow_switch_mirror_mp);
        //选择美妆
        btn_select = (ImageView) findViewById(R.id.btn_select_mirror_mp);
        layout_select = (LinearLayout) findViewById(R.id.layout_select_mirror_mp);
        btn_back_select = (ImageView) findViewById(R.id.btn_back_select_mirror_mp);
        tv_select = (TextView) findViewById(R.id.tv_select_mirror_mp);
        rv_select = (RecyclerView) findViewById(R.id.rv_select_mirror_mp);
        //切换样式
        btn_style = (ImageView) findViewById(R.id.btn_style_mirror_mp);
        rv_style = (RecyclerView) findViewById(R.id.rv_style_mirror_mp);
        //教学
        btn_teach = (ImageView) findViewById(R.id.btn_teach_mirror_mp);
        layout_teach = (FrameLayout) findViewById(R.id.layout_tostudy);
        btn_back_video = (ImageView) findViewById(R.id.btn_back_video_makeup_act);
        layout_video_teach = (FrameLayout) findViewById(R.id.layout_video_tostudy);
        title_teach = (TextView) findViewById(R.id.title_video_makeup_act);
        video_teach = (JCVideoPlayerStandard) findViewById(R.id.textureview_tostudy);
        layout_video_control = (RelativeLayout) findViewById(R.id.layout_video_tostudy_control);
        video_shrink = (TextView) findViewById(R.id.video_tostudy_shrink);
        description_teach = (TextView) findViewById(R.id.description_video_makeup_act);
        //产品
        layout_product=(LinearLayout)findViewById(R.id.layout_product_mirror_mp);
        rv_product= (RecyclerView) findViewById(R.id.rv_product_mirror_mp);
        layout_btn_product=(LinearLayout)findViewById(R.id.layout_btn_product_mirror_mp);
        count_product=(TextView)findViewById(R.id.count_product_mirror_mp);
        shadow_product=(TextView)findViewById(R.id.shadow_product_mirror_mp);
        shadow_top=(TextView)findViewById(R.id.shadow_top_mirror_mp);
        shadow_bottom=(TextView)findViewById(R.id.shadow_bottom_mirror_mp);
    }

    /**
     * isFirst makes the first full-look page load only once; it is false from here on, which also
     * lets setSingleAdapter show the singles list. The try list and the label list are requested
     * on every call, and the key only when none is stored.
     */
    @Override
    public void loadDatas() {
        if (isFirst) {
            isFirst = false;
            mMakeupActPre.FetchMakeups("1");
        }
        mMakeupActPre.FetchTryMakeupList(null,"1",null);
        mMakeupActPre.GetLabelMakeUp(currentPage_select+"");
        if(MyApplication.getInstance().getKey().length()<=0){
            mMakeupActPre.GetKey();
        }
        //ring_takephoto
        ring_takephoto.setAngles(new int[]{360});
        ring_takephoto.setInnerCirclePaintColor("#FFFFFF");
        ring_takephoto.initPaint(new int[]{R.color.normal_pink});
        ring_takephoto.setRingStrokeWidth(3);
        ring_takephoto.showViewWithoutAnimation();
        //bg_ring_rec
        bg_ring_rec.setAngles(new int[]{360});
        bg_ring_rec.setInnerCirclePaintColor("#FFFFFF");
        bg_ring_rec.initPaint(new int[]{R.color.normal_greyWhite});
        bg_ring_rec.setRingStrokeWidth(3);
        bg_ring_rec.showViewWithoutAnimation();
        //按屏幕宽度设置尺寸 单位：px
        LogUtil.b_Log().d("11111surface_high::" + mScreenHeight);
        // Width divided by 0.75 gives a 3:4 portrait box: a 1080 px wide screen gets a 1440 px
        // tall preview and product panel.
        mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (mScreenWidth / 0.75)));
        layout_product.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (mScreenWidth / 0.75)));

        list_makeup = new ArrayList<>();
        list_single = new ArrayList<>();
        list_style = new ArrayList<>();
        // 500 is only an initial capacity; the arrays grow past it as needed.
        chosedSparse = new SparseBooleanArray(500);
        chosedSparse_type = new SparseBooleanArray(500);
        chosedSparse_select = new SparseBooleanArray(500);
        chosedSparse_style = new SparseBooleanArray(500);
        manager_fit = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_fit.setHasFixedSize(true);
        rv_fit.setLayoutManager(manager_fit);
        //设置动画时长为0 取消局部刷新闪烁问题
        rv_fit.getItemAnimator().setChangeDuration(0);
        manager_single = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_single.setHasFixedSize(true);
        rv_single.setLayoutManager(manager_single);
        rv_single.getItemAnimator().setChangeDuration(0);
        // The type strip's layout manager is created after the view has been laid out, with 3 dp
        // item spacing converted to pixels; the application's makeup-left value is reset to 0 at
        // the same time.
        rv_type.post(new Runnable() {
            @Override
            public void run() {
                int[] loaction = new int[2];
                rv_type.getLocationOnScreen(loaction);
                LogUtil.b_Log().d("11111Scroll_view::" + loaction[0]);
                MyApplication.getInstance().setMakeUp_left(0);
                manager_type = new ScaleLayoutManager(new Dp2pxUtils(MakeUpMirrorActivity.this).change(3));
                rv_type.setHasFixedSize(true);
                rv_type.setLayoutManager(manager_type);
            }
        });
        // dx_target is taken after layout as half the screen width plus 50, e.g. 590 on a 1080 px
        // screen; MirrorTypeCallBack scrolls the strip by the tapped tab's x minus this value.
        ring_takephoto.post(new Runnable() {
            @Override
            public void run() {
                int[] loaction_ring = new int[2];
                ring_takephoto.getLocationOnScreen(loaction_ring);
                dx_target=mScreenWidth/2+50;
            }
        });

        //本地选择Type
        fit_type = new ArrayList<>();
        fit_type.add("整妆");
        fit_type.add("口红");
        fit_type.add("腮红");
        fit_type.add("眉毛");
        fit_type.add("眼影");
        fit_type.add("睫毛");
        fit_type.add("眼线");
        fit_type.add("粉底");
        chosedSparse_type.put(0, true);
        adapter_type = new MPMirrorTypeAdapter(this, fit_type, chosedSparse_type);
        rv_type.setAdapter(adapter_type);
        adapter_type.setCallBack(new MirrorTypeCallBack());
        //初始化
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_select.setLayoutManager(manager);
        LinearLayoutManager manager_product=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_product.setHasFixedSize(true);
        rv_product.setLayoutManager(manager_product);
        LinearLayoutManager manager_style=new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        rv_style.setHasFixedSize(true);
        rv_style.setLayoutManager(manager_style);
        rv_style.getItemAnimator().setChangeDuration(0);
        //初始化
        showPopupWindow();
    }

    /**
     * Builds the loading popup with a linearly rotating icon but does not show it;
     * MirrorTypeCallBack shows it centered on mainLayout. Being focusable and outside-touchable,
     * it can be dismissed by a tap outside it.
     */
    private void showPopupWindow() {
        //自定义布局
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_loading, null);
        ImageView loadingIcon = (ImageView) contentView.findViewById(R.id.iv_loading);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_more);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        loadingIcon.startAnimation(rotateAnimation);
        // 创建PopupWindow对象,指定宽度和高度
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }


    /**
     * The response callback is registered here, before loadDatas issues its requests in onCreate.
     * Each clickable view gets its own MirrorOnclick, which dispatches on the view id.
     */
    @Override
    public void addListeners() {
        mMakeupActPre.setResponseCallback(new MirrorResponse());

        layout_mirror.setOnClickListener(new MirrorOnclick());
        btn_switch.setOnClickListener(new MirrorOnclick());
        btn_back.setOnClickListener(new MirrorOnclick());

        // The capture button has three listeners: MirrorTouch takes the photo or ends recording on
        // release, MirrorLongClick starts recording, and the click only closes the product panel.
        btn_photo.setOnClickListener(new MirrorOnclick());
        btn_photo.setOnLongClickListener(new MirrorLongClick());
        btn_photo.setOnTouchListener(new MirrorTouch());

        btn_select.setOnClickListener(new MirrorOnclick());
        btn_back_select.setOnClickListener(new MirrorOnclick());

        btn_teach.setOnClickListener(new MirrorOnclick());
        btn_back_video.setOnClickListener(new MirrorOnclick());
        video_shrink.setOnClickListener(new MirrorOnclick());
        layout_btn_product.setOnClickListener(new MirrorOnclick());
        shadow_product.setOnClickListener(new MirrorOnclick());
        shadow_top.setOnClickListener(new MirrorOnclick());
        shadow_bottom.setOnClickListener(new MirrorOnclick());
        rv_product.setOnClickListener(new MirrorOnclick());

        // Both lists share one scroll listener class, but it pages only while type_fit is
        // TYPE_FIT.
        rv_fit.addOnScrollListener(new MirrorFitScroll());
        rv_single.addOnScrollListener(new MirrorFitScroll());
        rv_type.addOnScrollListener(scrollListener);
        scrollListener.setCallBack(new MirrorTypeScroll());

        btn_style.setOnClickListener(new MirrorOnclick());
    }



    /**************** 录像播放 ****************/

    private void finishActivity() {
        // Clears the application's chosen-makeup flag, then finishes and applies the exit
        // animation after finish.
        if (MyApplication.getInstance().isChosen_MakeUp()) {
            MyApplication.getInstance().setChosen_MakeUp(false);
        }
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    /**
     * Back closes the topmost overlay first, in the order filter panel, teaching layout, product
     * panel; only with none of them open does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (layout_select.getVisibility() == View.VISIBLE) {//选妆
            layout_select.setVisibility(View.GONE);
        } else if (layout_teach.getVisibility() == View.VISIBLE) {//教学视频
            video_stop();
        }else if(layout_product.getVisibility()==View.VISIBLE){
            productHide();
        }
        else {//退出
            finishActivity();
        }
    }

    private void video_shrink() {
    }

    private void video_expand() {
        mCamera.onPause();

        layout_teach.setVisibility(View.VISIBLE);
        video_teach.setUp(
                mVideoUrl, 2,
                "");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    /**
     * Releases the player, re-registers the camera back callback before resuming the camera, hides
     * the teaching layout and logs two analytics events, the second carrying cur_position as its
     * value.
     */
    private void video_stop() {
        MobclickAgent.onEvent(this, "TopsellingSkiminfo");
        video_teach.release();
        cameraBack();
        mCamera.onResume();
        layout_teach.setVisibility(View.GONE);

        //统计教学视频播放
        MobclickAgent.onEventValue(MakeUpMirrorActivity.this, "PlayCouseVideo",
                new HashMap<String, String>(),
                cur_position);
    }



    /**************** 录像播放 ****************/

    @Override
    protected void onResume() {
        // The camera is resumed before the draw size is read from the loader's width and height;
        // the chain is then rebuilt from curListEffectBean, using an empty list if it is null, so
        // the makeup shown before the pause comes back.
        super.onResume();
        cameraBack();
        mCamera.onResume();
        mGmm.setDrawSize(mCamera.width,mCamera.height);
        List<GPUImageFilter> list ;
        if(curListEffectBean!=null){
            list = mGmm.createMakeupFilterListByEffectJson(curListEffectBean);
        }else{
            list = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
        }
        list.add(mMovieWriter);
        mGPUImage.setListFilter(list);
    }

    @Override
    protected void onPause() {
        // Pauses the camera while the activity is not in front; onResume restarts it.
        super.onPause();
        mCamera.onPause();
    }

    @Override
    protected void onDestroy() {
        // A clip still recording is stopped and its timer cancelled, so onFinish cannot open the
        // share screen after destruction. The static adapters are nulled so the next instance
        // builds fresh ones, and the camera is released.
        super.onDestroy();
        if (isRecording) {
            countDownTimer_video.cancel();
            endRec();
        }
        adapter_fit = null;
        adapter_single = null;
        adapter_select_makeup = null;
        adapter_type = null;
        adapter_product=null;
        mCamera.releaseCamera();
        mCamera = null;
        System.gc();
    }

    public void setViewSize(View view) {
        // Makes the view full width and 4:3 tall with integer math, e.g. 1080 px wide gives
        // 1080*4/3 = 1440 px, and passes the same size to mGmm as its display size with draw type
        // 0.
        DisplayMetrics outMetrics = this.getResources().getDisplayMetrics();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //4:3
        lp.width = outMetrics.widthPixels;
        lp.height = lp.width * 4 / 3;
        mGmm.nDrawType = 0;
        view.setLayoutParams(lp);
        mGmm.nshowWidth = lp.width;
        mGmm.nshowHeight = lp.height;
    }

    /**** EventBus ****/
    @Override
    protected void onStart() {
        // EventBus registration spans onStart to onStop, so a chain posted by a setEffect worker
        // while stopped is not delivered here; onResume rebuilds the chain from curListEffectBean
        // instead.
        super.onStart();
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a chain built by a setEffect worker, on the main thread, appends the current writer
     * so recording keeps working, and installs it; a null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownSuccess(DownSuccessEvent event) {
        List<GPUImageFilter> filter = event.getFliter();
        if (filter != null) {
            filter.add(mMovieWriter);
            mGPUImage.setListFilter(filter);
        }
    }


    private void startViewAnimation(int time) {
        // Circular reveal centered horizontally at 12/15 (80%) of the screen height, with the
        // radius shrinking from the screen height to 0, so base_anim vanishes inward and is hidden
        // at the end. Duration is time capped at 1000 ms; makeUpAnim passes 800.
        Animator viewAnim=ViewAnimationUtils.createCircularReveal(base_anim,mScreenWidth/2, mScreenHeight*12/15,mScreenHeight,0);
        int duration=(time > 1000 ? 1000 : time);
        viewAnim.setDuration(duration);
        viewAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                base_anim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        viewAnim.start();
    }



    private void startObjectAnimator(final int time) {
        // Fallback entry: img_anim plays the enter animation while base_anim fades from opaque to
        // transparent, the fade being started when the view animation starts; both durations are
        // capped at 1000 ms.
        img_anim.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.acitivity_mackup_enter);
        img_anim.setAnimation(anim);
        anim.setDuration(time > 1000 ? 1000 : time);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //页面子控件动画
                ObjectAnimator anim_view = ObjectAnimator.ofFloat(base_anim, "alpha", 1.0f, 0.0f);
                anim_view.setDuration(time > 1000 ? 1000 : time);
                anim_view.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.start();
    }

    /**
     * Receives events from the full-look adapter: type is the setCallBack code and flag the item
     * position or -1. For a real position it scrolls the next look into view unless this is the
     * last, sets the global alpha from the look's proportion, records the look ID and reports the
     * try to the server, then forwards to setCallBack.
     */
    private class FitCallBack implements FitMirrorAdapter.CallBack {

        @Override
        public void callBack(int type, int flag, int makeupId) {
            if (-1 != flag) {
                if (flag < adapter_fit.getItemCount() - 1) {
                    rv_fit.scrollToPosition(flag + 1);
                }
                MyApplication.getInstance().setMakeupTitle(list_makeup.get(flag).getTitle());
                // Proportion is a percent string: 80% becomes 80 and then a global alpha of 0.8; a
                // value that is not a whole number after removing % throws NumberFormatException.
                int np = Integer.parseInt(list_makeup.get(flag).getProportion().replace("%", ""));
                mGmm.setGlobalAlpha(np / 100f);
                mGmm.resetSPAlpha();

                MakeupEffectID=list_makeup.get(flag).getID();
                // Asynchronous PUT carrying the look ID and Try=1 on the client NativeHomeActivity
                // exposes; failures are ignored and the response is only closed.
                FormBody body=new FormBody.Builder()
                        .add("ID",list_makeup.get(flag).getID()+"")
                        .add("Try","1")
                        .build();
                Request request=new Request.Builder()
                        .url(standin.server.ServerUrl.get() + "/Makeup/Api/Makeup")
                        .put(body)
                        .build();
                NativeHomeActivity
                        .getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response)throws IOException {
                        response.close();
                    }
                });

            }
            setCallBack(type, flag, 0);

            // Runs after every event, whatever its type, so products collected from single items
            // are dropped once any full-look event arrives.
            slist_Product=new ArrayList<>();
        }
    }

    /**
     * Receives events from the single-product adapter. For a valid position it sets global alpha
     * to 0.5 and the category's own alpha from the item's proportion, e.g. 60% in the lipstick tab
     * gives LipStick 0.6, clears MakeupEffectID and stores the product in the application.
     */
    private class SingleCallBack implements SingleMirrorAdapter.CallBack {
        @Override
        public void callBack(int type, int flag, int makeupId) {
            if (-1 != flag&&flag<list_single.size()) {
                try {
                    int np = Integer.parseInt(list_single.get(flag).getProportion().replace("%", ""));
                    mGmm.setGlobalAlpha(0.5f);
                    mGmm.setSPAlpha(getCategoryName(cateID),np / 100f);
                    MakeupEffectID=-1;
                    MyApplication.getInstance().setPorductJson(list_single.get(flag).getPID()+""
                            ,list_single.get(flag).getMaskImageUrl()
                            ,list_single.get(flag).getProductCName()
                            ,list_single.get(flag).getBrandCName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // list_style is refilled in place because the style adapter holds the same list:
            // eyebrow, eyelash, eyeliner and blush take their blend-parameter style images, eye
            // shadow takes its combination images, and other categories hide the style button.
            // With flag -1 the lookup throws and is caught, leaving the list empty.
            list_style.clear();
            LogUtil.b_Log().d("11111style_type::"+type);
            try{
                if(10==cateID ||12==cateID ||13==cateID){
                    for (SingleMirrorBean.BlendParamsEntity bean : list_single.get(flag).getBlendParams()) {
                        list_style.add(bean.getMaskStyleImageUrl());
                    }
                }else if(4==cateID){
                    for(SingleMirrorBean.BlendParamsEntity bean:list_single.get(flag).getBlendParams()){
                        list_style.add(bean.getMaskStyleImageUrl());
                    }
                }else if(14==cateID){
                    for(SingleMirrorBean.EyeShadowEntity bean:list_single.get(flag).getEyeShadowCombinationList())
                    {
                        list_style.add(bean.getCombinationalEyeShowImgUrl());
                    }
                }else{
                    btn_style.setVisibility(View.GONE);
                }
            }catch (Exception e){
                LogUtil.b_Log().d("e::"+e.getMessage());
            }

            // After setCallBack, the chosen item's proportion string is stored per category so
            // setSingleAdapter can put it back when the tab is loaded again.
            setCallBack(type, flag, 1);
            if(cateID==9){
                kouAph=list_single.get(flag).getProportion();
            }else if(cateID==4){
                saiAph=list_single.get(flag).getProportion();
            }else if(cateID==10){
                meiAph=list_single.get(flag).getProportion();
            }else if(cateID==14){
                yingAph=list_single.get(flag).getProportion();
            }else if(cateID==12){
                jieAph=list_single.get(flag).getProportion();
            }else if(cateID==13){
                xianAph=list_single.get(flag).getProportion();
            }else if(cateID==6){
                fenAph=list_single.get(flag).getProportion();
            }

        }
    }
    /**
     * Handles a tap on a type tab. With the product panel open the tap only closes it, and a tap
     * on the selected tab does nothing. Otherwise the shown item is unhighlighted, the strip is
     * scrolled toward dx_target, style and filter state are reset, and the new tab's lists are
     * requested behind the loading popup.
     */
    private class MirrorTypeCallBack implements MPMirrorTypeAdapter.CallBack {
        @Override
        public void callBack(int flag, int scroll) {
            if(layout_product.getVisibility()==View.VISIBLE){
                productHide();
            }else{
            if (mChosed_type == flag) {
                return;
            }
            //更新单品item选中状态
            chosedSparse.put(mChosedPosition,false);
            mChosedPosition=-1;
            LogUtil.b_Log().d("11111Scroll_location::" + scroll);
            LogUtil.b_Log().d("11111Scroll_dx_target::" + dx_target);
            //偏移量
            int dx = scroll - dx_target;
            rv_type.smoothScrollBy(dx, 0);

            //恢复局部为全局
            rv_style.setVisibility(View.GONE);
            layout_fit.setVisibility(View.VISIBLE);
            btn_style.setVisibility(View.GONE);
            //重置样式选择
            chosedSparse_style.put(mChosed_style,false);
            mChosed_style=0;
            //重置筛选列表
            list_select = new ArrayList<>();
            list_select.add(new MakeupProductBean());
            chosedSparse_select = new SparseBooleanArray(list_select.size());
            mChosed_select = 0;
            chosedSparse_select.put(0, true);
            currentPage = 1;
            currentPage_select = 1;
            // An unknown label leaves cateID unchanged; no label in fit_type maps to 26.
            switch(fit_type.get(flag))
            {
                case "整妆":
                    cateID=-1;
                    break;
                case "口红":
                    cateID=9;
                    break;
                case "腮红":
                    cateID=4;
                    break;
                case "眉毛":
                    cateID=10;
                    break;
                case "眼影":
                    cateID=14;
                    break;
                case "睫毛":
                    cateID=12;
                    break;
                case "眼线":
                    cateID=13;
                    break;
                case "粉底":
                    cateID=6;
                    break;
                case "头发":
                    cateID=26;
                    break;
                default:
                    break;
            }
            popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
            // Full looks reload page 1 and the label filter list; a category reloads its singles
            // and the product list for the filter panel and hides the teaching button. Both filter
            // adapters are nulled so the responses build new ones.
            if (-1 == cateID) {//全局类型(adapter赋值不同)
                list_makeup.clear();
                currentPage = 1;

                mMakeupActPre.FetchMakeups(currentPage + "");
                selectMakeupList = new ArrayList<MakeupTypesBean>();
                selectMakeupList.add(new MakeupTypesBean());
                adapter_select_single = null;
                adapter_select_makeup = null;
                tv_select.setText("妆容分类");
                mMakeupActPre.GetLabelMakeUp(currentPage_select+"");
            }else{
                list_single.clear();
                currentPage = 1;
                mMakeupActPre.GetSingle(cateID + "", currentPage + "");
                adapter_select_single = null;
                adapter_select_makeup = null;
                btn_teach.setVisibility(View.GONE);
                tv_select.setText("产品选择");
                mMakeupActPre.GetRealProduct(cateID + "", currentPage + "");
            }
            //选择
            chosedSparse_type.put(flag, true);
            if (mChosed_type >= 0) {
                chosedSparse_type.put(mChosed_type, false);
                adapter_type.notifyItemChanged(mChosed_type);
            }
            adapter_type.notifyDataSetChanged();
            mChosed_type = flag;
        }}
    }

    /**
     * Closes the product panel, brings back the list area and hides the top shade; does nothing
     * while the panel is already hidden.
     */
    private void productHide(){
        if(layout_product.getVisibility()==View.VISIBLE){
            layout_fit.setVisibility(View.VISIBLE);
            layout_product.setVisibility(View.GONE);
            shadow_top.setVisibility(View.GONE);
        }
    }
    /**
     * Routes presenter results by tag: the tag becomes a code 0 to 5, and an unknown tag stays -1
     * and does nothing. infos is cast to the type each tag carries: a map for paged results, a
     * list or a string otherwise.
     */
    private class MirrorResponse implements ResponseCallback {
        @Override
        public void getResponse(Object infos, String tag) throws JSONException {
            int type=-1;
            switch(tag) {
                case "GetKey":
                    type=0;
                    break;
                case "Makeups":
                    type=1;
                    break;
                case "GetSingle":
                    type=2;
                    break;
                case "GetRealProduct":
                    type=3;
                    break;
                case "GetRealProductCosmetic":
                    type=4;
                    break;
                case "GetLabelMakeUp":
                    type=5;
                    break;
            }
            switch (type) {
                case 0:
                    // Key received: the string goes to EncryptionTools with the application
                    // context, then a makeup-free chain with a new writer is installed at the
                    // camera's draw size.
                    String shaderInfo = (String) infos;
                    EncryptionTools.getInstance().setmContext(getApplication());
                    EncryptionTools.getInstance().setShaderInfo(shaderInfo);

                    //设置滤镜
                    mGmm.setDrawSize(mCamera.width,mCamera.height);
                    List<GPUImageFilter> list = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
                    mMovieWriter = new GPUImageMovieWriter();
                    list.add(mMovieWriter);
                    mGPUImage.setListFilter(list);
                    break;
                case 1:
                    // Appends the page to list_makeup. The first page builds adapter_fit; later
                    // pages refresh it and, if a look was remembered, highlight it again in a new
                    // selection array.
                    Map<String, Object> map = (Map<String, Object>) infos;

                    // TotalPage must arrive as an Integer and CurrentPage as a String. Other types
                    // throw ClassCastException. Label responses (case 5) keep their own page count.
                    totalPage = (int) map.get("TotalPage");
                    currentPage = Integer.parseInt((String) map.get("CurrentPage"));
                    List<MakeUpListBean> item = (List<MakeUpListBean>) map.get("List");
                    list_makeup.addAll(item);
                    LogUtil.b_Log().d("11111Chosed_mChosedPosition::" + mChosedPosition);

                    rv_fit.setVisibility(View.VISIBLE);
                    rv_single.setVisibility(View.GONE);
                    if (adapter_fit == null) {
                        adapter_fit = new FitMirrorAdapter(MakeUpMirrorActivity.this, list_makeup, chosedSparse);
                        rv_fit.setAdapter(adapter_fit);
                    } else {
                        //切换tab后恢复已选中的整妆
                        if(zhengPos!=-1){//整妆
                            chosedSparse = new SparseBooleanArray(list_single.size());
                            mChosedPosition = zhengPos;
                            chosedSparse.put(zhengPos, true);
                            adapter_fit.setChosed(chosedSparse);
                        }
                        adapter_fit.notifyDataSetChanged();
                    }
                    adapter_fit.setCallBack(new FitCallBack());

                    // Paging is reopened for MirrorFitScroll and the full-look list marked as
                    // shown before the spinner is dismissed.
                    canLoad = true;
                    type_fit = TYPE_FIT;
                    if(popupWindow!=null){
                        if(popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }
                    }
                    break;
                case 2:
                    List<SingleMirrorBean> list_item = (List<SingleMirrorBean>) infos;
                    setSingleAdapter(list_item);
                    if(popupWindow!=null){
                        if(popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }
                    }
                    break;
                case 3:
                    // Products for the singles filter panel are appended after the all entry; a
                    // new adapter is built on every response.
                    List<MakeupProductBean> item_product = (List<MakeupProductBean>) infos;
                    list_select.addAll(item_product);
                    adapter_select_single = new SelectSingleAdapter(MakeUpMirrorActivity.this, list_select, chosedSparse_select);
                    rv_select.setAdapter(adapter_select_single);
                    adapter_select_single.setCallBack(new SelectCallBack());

                    break;
                case 4:
                    // Singles filtered by a product chosen in SelectCallBack; no spinner was shown
                    // for that request, so none is dismissed.
                    List<SingleMirrorBean> item_product1 = (List<SingleMirrorBean>) infos;
                    setSingleAdapter(item_product1);
                    break;
                    //标签储存
                case 5:
                    // Labels replace selectMakeupList and gain an empty all entry at index 0; the
                    // adapter is built when the first load or a tab switch left it null, otherwise
                    // only refreshed.
                    Map<String, Object> mp =(Map<String, Object>) infos;
                    totalPage_select = (int) mp.get("TotalPage");
                    currentPage_select = Integer.parseInt((String) mp.get("CurrentPage"));
                    selectMakeupList= (List<MakeupTypesBean>) mp.get("RelatedMakeUp");
                    selectMakeupList.add(0,new MakeupTypesBean());
                if (adapter_select_makeup == null) {
                    mChosed_select=0;
                    chosedSparse_select.put(0, true);
                    adapter_select_makeup = new SelectMakeupAdapter(MakeUpMirrorActivity.this, selectMakeupList, chosedSparse_select);
                    rv_select.setAdapter(adapter_select_makeup);
                } else {
                    adapter_select_makeup.notifyDataSetChanged();
                }
                adapter_select_makeup.setCallBack(new SelectMakeupCallBack());
                    break;
            }
        }
    }
    /**
     * Shows a page of singles: hides the full-look list, appends the items, starts a new selection
     * array and saves cateID in the application. On first use it builds adapter_single; later it
     * restores the current category's remembered position, proportion and product entry.
     */
    private void setSingleAdapter(List<SingleMirrorBean> list_item) {
        rv_fit.setVisibility(View.GONE);
        if(!isFirst){
            rv_single.setVisibility(View.VISIBLE);
        }
        list_single.addAll(list_item);
        chosedSparse = new SparseBooleanArray(list_single.size());
        //保存当前分类
        MyApplication.getInstance().setCateID(cateID);
        if (adapter_single == null) {
            adapter_single = new SingleMirrorAdapter(this, list_single, chosedSparse);
            rv_single.setAdapter(adapter_single);
        } else {
            //恢复该分类已选中的单品
            try {
                if (cateID == 9) {
                    if(kouPos!=-1){
                        chosedSparse.put(kouPos, true);
                        mChosedPosition = kouPos;
                        lastcateID = cateID;
                        // Finds the entry already in slist_Product with the same product name and
                        // makes it bean, so a later pick in this category removes that entry
                        // instead of adding a second one; the branches below repeat this for each
                        // category.
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(kouPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(kouPos).setProportion(kouAph);
                    }
                } else if (cateID == 4) {
                    if(saiPos!=-1){
                        chosedSparse.put(saiPos, true);
                        mChosedPosition = saiPos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(saiPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(saiPos).setProportion(saiAph);
                    }
                }else if (cateID == 10) {
                    if(meiPos!=-1){
                        chosedSparse.put(meiPos, true);
                        mChosedPosition = meiPos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(meiPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(meiPos).setProportion(meiAph);
                    }
                }else if (cateID == 14) {
                    if(yingPos!=-1){
                        chosedSparse.put(yingPos, true);
                        mChosedPosition = yingPos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(yingPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(yingPos).setProportion(yingAph);
                    }
                }else if (cateID == 12) {
                    if(jiePos!=-1){
                        chosedSparse.put(jiePos, true);
                        mChosedPosition = jiePos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(jiePos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(jiePos).setProportion(jieAph);
                    }
                }else if (cateID == 13) {
                    if(xianPos!=-1){
                        chosedSparse.put(xianPos, true);
                        mChosedPosition = xianPos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(xianPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(xianPos).setProportion(xianAph);
                    }
                }else if (cateID == 6) {
                    if(fenPos!=-1){
                        chosedSparse.put(fenPos, true);
                        mChosedPosition = fenPos;
                        lastcateID = cateID;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            MakeupProductBean bean = slist_Product.get(i);
                            if (bean.getProductCName().equals(list_single.get(fenPos).getProductCName())) {
                                this.bean = bean;
                                break;
                            }
                        }
                        list_single.get(fenPos).setProportion(fenAph);
                    }
                }
                adapter_single.setChosed(chosedSparse);
                adapter_single.notifyDataSetChanged();
            } catch (Exception e) {
                // An index past the end of the reloaded list lands here, e.g. a remembered
                // position 12 after a filter returns 5 items; setChosed and the refresh are then
                // skipped.
                e.printStackTrace();
            }
        }
        adapter_single.setCallBack(new SingleCallBack());

        //可加载更多
        canLoad = true;
        type_fit = TYPE_SINGLE;
    }
    /**
     * Handles a pick in the singles filter panel: it empties the singles list and forgets the
     * category's remembered position before requesting new items. Entry 0 is the all placeholder,
     * which reloads page 1; any other entry asks for singles matching that product's ID.
     */
    private class SelectCallBack implements SelectSingleAdapter.CallBack {
        @Override
        public void callBack(int flag) {
            LogUtil.b_Log().d("11111select_ProductCName::" + list_select.get(flag).getProductCName());
            LogUtil.b_Log().d("11111Cosmetic_id::" + list_select.get(flag).getID());
            layout_select.setVisibility(View.GONE);
            // The panel closes even when the selected entry is tapped again; only a different
            // entry reloads.
            if (mChosed_select == flag) {
                return;
            }
            String Cosmetic_id=list_select.get(flag).getID();
            // The list is emptied before the request because response cases 2 and 4 append to it.
            list_single.clear();
            if (adapter_single != null) {
                adapter_single.notifyDataSetChanged();
            }
            //重置单品选择状态
            chosedSparse.put(mChosedPosition,false);
            mChosedPosition=-1;
            if(cateID==-1){//仅重置单品 全局
                zhengPos=-1;
            }else if(cateID==9){//仅重置单品 口红
                kouPos=-1;
            }else if(cateID==4){//仅重置单品 腮红
                saiPos=-1;
            }else if(cateID==10){//仅重置单品 眉毛
                meiPos=-1;
            }else if(cateID==14){//仅重置单品 眼影
                yingPos=-1;
            }else if(cateID==12){//仅重置单品 睫毛
                jiePos=-1;
            }else if(cateID==13){//仅重置单品 眼线
                xianPos=-1;
            }else if(cateID==6){//仅重置单品 粉底
                fenPos=-1;
            }
            if (flag == 0) {//0为全部
                mMakeupActPre.GetSingle(cateID + "", 1 + "");
            } else {
                mMakeupActPre.GetRealProductCosmetic(Cosmetic_id,cateID+"");
            }
            //选择
            chosedSparse_select.put(flag, true);
            if (mChosed_select >= 0) {
                chosedSparse_select.put(mChosed_select, false);
            }
            adapter_select_single.notifyDataSetChanged();
            mChosed_select = flag;
        }
    }

    /**
     * One click handler for all buttons, dispatched on the view id; several buttons first close an
     * open product panel instead of doing their own action.
     */
    private class MirrorOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back_mirror_mp:
                    if(layout_product.getVisibility()==View.VISIBLE)
                    {
                        productHide();
                    }else{
                        mMovieWriter.stopRecording();
                        finishActivity();
                    }
                    break;
                case R.id.btn_switch_mirror_mp:
                    if(canSwitch){
                        // canSwitch stays false until swithCamera's fade-out ends, so repeated
                        // taps are dropped.
                        canSwitch=!canSwitch;
                        swithCamera();
                    }
                    break;
                case R.id.btn_select_mirror_mp:
                    layout_select.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_back_select_mirror_mp:
                    layout_select.setVisibility(View.GONE);
                    break;
                case R.id.btn_teach_mirror_mp:
                    if(layout_product.getVisibility()==View.VISIBLE)
                    {
                        productHide();
                    }else{
                        // The camera is paused before the video screen opens and onResume restarts
                        // it on return; the teaching URL, title and description set by the last
                        // full-look pick are passed along.
                        mCamera.onPause();
                        Intent intentToVideo=new Intent(MakeUpMirrorActivity.this,MakeUpVideoActivity.class);
                        intentToVideo.putExtra("videoUrl",mVideoUrl);
                        intentToVideo.putExtra("title",title_teach.getText().toString());
                        intentToVideo.putExtra("description",description_teach.getText().toString());
                        startActivity(intentToVideo);
                    }
                    break;
                case R.id.btn_back_video_makeup_act:
                    video_stop();
                    break;
                case R.id.btn_style_mirror_mp:
                    // Toggles between the style strip and the list area; the adapter is refreshed
                    // from list_style before the strip is shown.
                    if(rv_style.getVisibility()==View.VISIBLE){
                        rv_style.setVisibility(View.GONE);
                        layout_fit.setVisibility(View.VISIBLE);
                    }else{
                        setStyleAdapter();
                        layout_fit.setVisibility(View.GONE);
                        rv_style.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.btn_takephoto_mirror_mp:
                    LogUtil.b_Log().d("111111takephoto_ring_takephoto::");
                    // The photo is taken in MirrorTouch on release; a click here only closes the
                    // product panel.
                    if(layout_product.getVisibility()==View.VISIBLE)
                    {
                        productHide();
                    }
                    break;
                case R.id.layout_mirror_mp:
                    productHide();
                    break;
                case R.id.layout_btn_product_mirror_mp:
                      // Opens the product panel with the top shade in place of the list area, or
                      // closes it when open.
                      if(layout_product.getVisibility()==View.VISIBLE)
                        {
                            productHide();
                        }else{
                            layout_fit.setVisibility(View.GONE);
                            layout_product.setVisibility(View.VISIBLE);
                            shadow_top.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.shadow_bottom_mirror_mp:
                    productHide();
                    break;
                case R.id.shadow_product_mirror_mp:
                    productHide();
                    break;
                case R.id.shadow_top_mirror_mp:
                    productHide();
                    break;
            }
        }
    }
    /**
     * Builds the style adapter once over list_style; since SingleCallBack refills that same list,
     * a notify is enough afterwards. The callback is set again on every call.
     */
    private void setStyleAdapter() {
        if (adapter_style == null) {
            adapter_style = new MirrorStyleAdapter(this, list_style, chosedSparse_style);
            rv_style.setAdapter(adapter_style);
        } else {
            adapter_style.notifyDataSetChanged();
        }
        adapter_style.setCallBack(new MirrorStyleCallBack());
    }

    /**
     * Handles a style pick: the strip closes and the list area returns even when the same style is
     * tapped. A new pick moves the selection and loads its image into the style button with
     * rounded corners of radius 15; only the selection and the button image change here.
     */
    private class MirrorStyleCallBack implements MirrorStyleAdapter.StyleCallBack {

        @Override
        public void callBack(int position) {
            LogUtil.b_Log().d("11111style_position::"+position);
            rv_style.setVisibility(View.GONE);
            layout_fit.setVisibility(View.VISIBLE);
            String url=list_style.get(position);
            if(mChosed_style==position){
                return;
            }
            chosedSparse_style.put(position, true);
            if (mChosed_style > -1) {
                chosedSparse_style.put(mChosed_style, false);
                adapter_style.notifyItemChanged(mChosed_style);
            }
            mChosed_style = position;
            Glide.with(getBaseContext()).
                    asBitmap().
                    load(list_style.get(position)).
                    transform(new GlideRoundImage(getBaseContext(), 15)).
                    into(btn_style);
        }
    }

    /**
     * Watches the capture button's touches to finish a recording or take a photo.
     */
    private  class MirrorTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the release of the capture button matters, and false is returned so click and
            // long-click handling still run.
            if (v.getId() == R.id.btn_takephoto_mirror_mp && event.getAction() == MotionEvent.ACTION_UP) {
                if (isRecording) {//录像时
                    countDownTimer_video.cancel();
                    endRec();
                    // Clips longer than 2000 ms go to sharing; released after 1500 ms, the
                    // recording is still stopped but only the too-short toast appears.
                    if(System.currentTimeMillis() - start_rec > 2000){
                        endToShare(TYPE_VIDEO);
                    } else {
                        ToastUtil.makeText(MakeUpMirrorActivity.this, "录制时间太短");
                    }

                } else {
                    if (mCamera.mCameraInstance != null) {
                        // With continuous picture focus the shot is taken at once; otherwise after
                        // one autofocus pass, whatever its result.
                        if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            takePicture();
                        } else {
                            mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean b, Camera camera) {
                                    takePicture();
                                }
                            });
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Saves the rendered frame as a JPEG named by timestamp in a fixed folder of external storage;
     * the timestamp's space becomes an underscore and its colons are removed so it can be used in
     * a file name. The application gets the relative path without extension.
     */
    private void takePicture() {
        File file = Environment.getExternalStorageDirectory();
        final long currentTime = System.currentTimeMillis();
        Date date  = new Date(currentTime);
        String currentTime_String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).replace(" ", "_").replace(":", "");

        FileUtil.getInstance().makeDir();
        final String tempPicUrl =file.getPath() + "/MeiDeNi/MeiDeNi_PIC_" + currentTime_String + ".jpg";
        LogUtil.b_Log().d("111111share_fileName::" + tempPicUrl);
        MyApplication.getInstance().setMakeUp_pic("/MeiDeNi/MeiDeNi_PIC_" + currentTime_String);
        // The save callback is set before takePicture so saveSucess can open the share screen once
        // the file is written.
        mGPUImage.setCallbackGpuImage(new CallbackGpuImage() {
            @Override
            public void saveSucess() {
                endToShare(TYPE_PHOTO);
            }
        });
        mGPUImage.takePicture(tempPicUrl);
    }

    /**
     * Opens the share screen with Type_MakeUp 0 for a photo, adding the camera ID and storing
     * MakeupEffectID in the application, or 1 for a video.
     */
    private void endToShare(int type) {
        switch (type) {
            case TYPE_PHOTO:
                Intent intent = new Intent(MakeUpMirrorActivity.this, MirrorShareActivity.class);
                intent.putExtra("Type_MakeUp", "0");
                intent.putExtra("Type_Camera", mCamera.mCurrentCameraId+"");
                MyApplication.getInstance().setTryMakeupId(MakeupEffectID+"");
                startActivity(intent);
                break;
            case TYPE_VIDEO:
                LogUtil.b_Log().d("11111rec_stop::");
                Intent intent1 = new Intent(MakeUpMirrorActivity.this, MirrorShareActivity.class);
                intent1.putExtra("Type_MakeUp", "1");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Clears isRecording first, so a later release follows the photo path, then stops the writer
     * and the ring and swaps the recording ring back for the photo ring.
     */
    private void endRec() {
        isRecording = false;
        mMovieWriter.stopRecording();
        ring_rec.stopAnim();
        layout_btn_rec.setVisibility(View.GONE);
        ring_takephoto.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a recording on long press when audio recording is allowed, otherwise only shows a
     * toast.
     */
    private class MirrorLongClick implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            if (!PermissionUtils.isRecCanUse()) {
                ToastUtil.makeText(MakeUpMirrorActivity.this, "请开启录音权限");
            } else {
                LogUtil.b_Log().d("111111takephoto_开始录像::");
                start_rec = System.currentTimeMillis();
                isRecording = true;
                layout_btn_rec.setVisibility(View.VISIBLE);
                ring_takephoto.setVisibility(View.GONE);
                ring_rec.setAngles(new int[]{360});
                ring_rec.setInnerCirclePaintColor("#FFFFFF");
                ring_rec.initPaint(new int[]{R.color.normal_pink});
                ring_rec.setRingStrokeWidth(3);
                // The pink ring fills over 10 000 ms, matching the timer below.
                ring_rec.showViewWithAnimation(1000 * 10);

                File file = Environment.getExternalStorageDirectory();
                final long currentTime = System.currentTimeMillis();
                Date date  = new Date(currentTime);
                String currentTime_String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).replace(" ", "_").replace(":", "");

                FileUtil.getInstance().makeDir();
                final String tempVideoUrl = file.getPath() + "/MeiDeNi/MeiDeNi_VID_" + currentTime_String + ".mp4";
                MyApplication.getInstance().setMakeUp_video("" + tempVideoUrl);
                // Output is screen width by width/3*4 in integer math: 1080 gives 1440, while 1000
                // gives 333*4 = 1332.
                mMovieWriter.startRecording(tempVideoUrl, mScreenWidth, mScreenWidth / 3 * 4);

                // Ten-second limit whose 10 ms ticks do nothing; when it ends the clip is stopped
                // and sent to sharing. MirrorTouch cancels it on an earlier release.
                countDownTimer_video = new CountDownTimer(1000 * 10, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }
                    @Override
                    public void onFinish() {
                        endRec();
                        endToShare(TYPE_VIDEO);
                    }
                };
                countDownTimer_video.start();
            }
            // Returning false lets the release still produce a click, which only closes the
            // product panel.
            return false;
        }
    }

    /**
     * Fades the shade in over 1000 ms, switches camera while the preview is covered, then fades
     * out over 2000 ms and only then sets canSwitch again, so one switch locks the button for
     * about 3 s.
     */
    private void swithCamera() {
        final ObjectAnimator containerIn = ObjectAnimator.ofFloat(shadow_color, "alpha", 0.0f, 1.0f);
        containerIn.setDuration(1000);
        containerIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                mCamera.switchCamera();
                final ObjectAnimator containerIn = ObjectAnimator.ofFloat(shadow_color, "alpha", 1.0f, 0.0f);
                containerIn.setDuration(2000);
                containerIn.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        canSwitch=true;
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                containerIn.start();
            }
            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        containerIn.start();
    }

    /**
     * Pages the full-look list when scrolling stops near its end.
     */
    private class MirrorFitScroll extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItemPosition = manager_fit.findLastVisibleItemPosition();
                if (type_fit == TYPE_FIT && adapter_fit != null) {
                    // The threshold is five items before the end: with 20 items loading starts
                    // once position 15 is visible; with 5 or fewer the whole count is used, which
                    // the last visible position can never reach.
                    int posi = adapter_fit.getItemCount() > 5 ? adapter_fit.getItemCount() - 5 : adapter_fit.getItemCount();
                    LogUtil.b_Log().d("11111load_lastPosition::" + lastVisibleItemPosition);
                    if (list_makeup != null && list_makeup.size() > 1 && lastVisibleItemPosition >= posi && canLoad) {
                        // canLoad is cleared before the request so further idle events do not
                        // repeat it, and response case 1 sets it again; on the last page no
                        // request is made and it stays false.
                        canLoad = false;
                        if (currentPage < totalPage) {
                            int nextPage = currentPage + 1;
                            mMakeupActPre.FetchMakeups(nextPage + "");
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Same reset and reload as MirrorTypeCallBack, triggered when a tab settles in the center
     * after a scroll; it neither scrolls the strip nor shows the loading popup.
     */
    private class MirrorTypeScroll implements CenterScrollListener.CenterScrollCallBack {
        @Override
        public void getCurrent(int position) {
            LogUtil.b_Log().d("11111Scroll_position::" + position);
            String log = "11111Scroll_position::" + position;
            if(layout_product.getVisibility()==View.VISIBLE){
                productHide();
            }else{
            if (mChosed_type == position) {
                return;
            }
            //更新单品item选中状态
            chosedSparse.put(mChosedPosition,false );
            mChosedPosition=-1;
            //恢复局部为全局
            rv_style.setVisibility(View.GONE);
            layout_fit.setVisibility(View.VISIBLE);
            btn_style.setVisibility(View.GONE);
            //重置样式选择
            chosedSparse_style.put(mChosed_style,false);
            mChosed_style=0;
            //重置筛选列表
            list_select = new ArrayList<MakeupProductBean>();
            list_select.add(new MakeupProductBean());
            chosedSparse_select = new SparseBooleanArray(list_select.size());
            mChosed_select = 0;
            chosedSparse_select.put(0, true);
            currentPage = 1;
            currentPage_select = 1;
        switch(fit_type.get(position))
        {
            case "整妆":
                cateID=-1;
                break;
            case "口红":
                cateID=9;
                break;
            case "腮红":
                cateID=4;
                break;
            case "眉毛":
                cateID=10;
                break;
            case "眼影":
                cateID=14;
                break;
            case "睫毛":
                cateID=12;
                break;
            case "眼线":
                cateID=13;
                break;
            case "粉底":
                cateID=6;
                break;
            case "头发":
                cateID=26;
                break;
            default:
                break;
        }
            if (-1 == cateID) {//全局类型(adapter赋值不同)
                list_makeup.clear();
                currentPage = 1;

                mMakeupActPre.FetchMakeups(currentPage+"");
                selectMakeupList = new ArrayList<MakeupTypesBean>();
                selectMakeupList.add(new MakeupTypesBean());
                adapter_select_single = null;
                adapter_select_makeup = null;
                tv_select.setText("妆容分类");
                mMakeupActPre.GetLabelMakeUp(currentPage_select+"");
            }else{
                list_single.clear();
                currentPage = 1;
                mMakeupActPre.GetSingle(cateID + "", currentPage + "");
                adapter_select_single = null;
                adapter_select_makeup = null;
                btn_teach.setVisibility(View.GONE);
                tv_select.setText("产品选择");
                mMakeupActPre.GetRealProduct(cateID + "", currentPage + "");
            }
            //选择
            chosedSparse_type.put(position, true);
            if (mChosed_type >= 0) {
                chosedSparse_type.put(mChosed_type, false);
                adapter_type.notifyItemChanged(mChosed_type);
            }
            adapter_type.notifyDataSetChanged();
            mChosed_type = position;
            }
        }
    }

    //妆容标签
    private class SelectMakeupCallBack implements SelectMakeupAdapter.CallBack {
        /**
         * Handles a pick in the full-look label panel. The look list is emptied and adapter_fit
         * nulled, so the next full-look response builds a new adapter with the current
         * chosedSparse. Entry 0 reloads page 1 of all looks; other entries request the looks tied
         * to that label.
         */
        @Override
        public void callBack(int position) {
                LogUtil.b_Log().d("11111select_RelatedMakeUp::" + selectMakeupList.get(position).getRelatedMakeUp());
            //点击选择监听
            layout_select.setVisibility(View.GONE);
            if (mChosed_select == position) {
                return;
            }
            list_makeup.clear();
            if (adapter_fit != null) {
                adapter_fit.notifyDataSetChanged();
            }
            adapter_fit = null;
            //重置单品选择状态
            chosedSparse.put(mChosedPosition,false);
            mChosedPosition=-1;
            if(cateID==-1){//仅重置单品 全局
                zhengPos=-1;
            }
            if (position == 0) {//0为全部
                mMakeupActPre.FetchMakeups(1+"");
            } else {
                mMakeupActPre.SelectMakeup(selectMakeupList.get(position).getRelatedMakeUp());
            }
            //选择
            chosedSparse_select.put(position, true);
            if (mChosed_select >= 0) {
                chosedSparse_select.put(mChosed_select, false);
            }
            adapter_select_makeup.notifyDataSetChanged();
            mChosed_select = position;
        }
    }
    /**
     * Category of the single whose product entry is bean; setCallBack uses it to replace rather
     * than add a product when that category is picked again. A different field from lastCateID.
     */
    int lastcateID=-1;
    /**
     * Proportion strings last chosen per category, written by SingleCallBack and restored by
     * setSingleAdapter.
     */
    String kouAph,saiAph,meiAph,yingAph,jieAph,xianAph,fenAph;
    /**
     * Central handler for list events: type 0 and 1 stop and restore parent touch interception
     * while a finger is on an item, 2 selects flag and 3 cancels; cur is 0 for the full-look list
     * and 1 for singles.
     */
    private void setCallBack(int type, int flag, int cur) {
        switch (type) {
            case 0: //开始触摸 解决手势冲突
                LogUtil.b_Log().d("11111mpmirror_stopScroll::");
                rv_fit.requestDisallowInterceptTouchEvent(true);
                rv_single.requestDisallowInterceptTouchEvent(true);
                break;
            case 1: //结束触摸
                rv_fit.requestDisallowInterceptTouchEvent(false);
                rv_single.requestDisallowInterceptTouchEvent(false);
                break;
            case 2://选中
                LogUtil.b_Log().d("11111style_cateID::" + cateID);
                //整妆、粉底、口红没有样式选择
                if (-1 == cateID||6==cateID||9==cateID||list_style.isEmpty()) {
                    btn_style.setVisibility(View.GONE);
                } else {
                    btn_style.setVisibility(View.VISIBLE);
                    Glide.with(getBaseContext()).
                            asBitmap().
                            load(list_style.get(0)).
                            transform(new GlideRoundImage(getBaseContext(), 15)).
                            into(btn_style);
                }
                if (mChosedPosition == flag) {
                    return;
                }
                //内容选择
                chosedSparse.put(flag, true);
                // Single pick: remembers the position for this category and forgets the full look.
                if (1 == cur) {
                    zhengPos=-1;
                if(cateID==9){
                kouPos=flag;
                }else if(cateID==4){
                saiPos=flag;
                }else if(cateID==10){
                meiPos=flag;
                }else if(cateID==14){
                yingPos=flag;
                }else if(cateID==12){
                jiePos=flag;
                }else if(cateID==13){
                xianPos=flag;
                }else if(cateID==6){
                fenPos=flag;
                }
                    btn_teach.setVisibility(View.GONE);
                    //同一分类只保留一个单品
                    if(lastcateID==cateID){
                        if(bean!=null){
                            slist_Product.remove(bean);
                        }
                    }
                    lastcateID = cateID;
                    bean = new MakeupProductBean();
                    bean.setBrandCName(list_single.get(flag).getBrandCName());
                    bean.setProductCName(list_single.get(flag).getProductCName());
                    bean.setProductImageUrl(list_single.get(flag).getProductImg());
                    bean.setID(""+list_single.get(flag).getPID());
                    // Then an entry with the same product name is replaced: with entries A and B,
                    // a new C is appended; a new B removes the old B and appends, giving A, C, B.
                    if(slist_Product.size()!=0){
                        MakeupProductBean bean1=null;
                        int sign = 0;
                        for (int i = 0; i < slist_Product.size(); i++) {
                            bean1 = slist_Product.get(i);
                            if (bean1.getProductCName().equals(bean.getProductCName())) {
                                sign = 0;
                                break;
                            } else
                                sign = 1;
                        }
                        if (sign == 1) {
                            slist_Product.add(bean);
                        } else {
                            //移除同名的旧对象，再加入当前对象
                            slist_Product.remove(bean1);
                            slist_Product.add(bean);
                        }
                    }else{
                        slist_Product.add(bean);
                    }

                    if(slist_Product!=null&&slist_Product.size()>0){
                        layout_btn_product.setVisibility(View.VISIBLE);
                        count_product.setText(slist_Product.size() + "");
                        // More than five products give the panel a fixed 3:4 height so it scrolls;
                        // five or fewer wrap their content.
                        if(slist_Product.size()>5){
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (mScreenWidth / 0.75)));
                        }else{
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        adapter_product=new MakeupProductAdapter(MakeUpMirrorActivity.this, slist_Product);
                        rv_product.setAdapter(adapter_product);
                    }else{
                        layout_btn_product.setVisibility(View.GONE);
                    }
                } else {//整妆
                    // Full-look pick: the remembered positions of all categories are cleared, and
                    // the teaching video details and product list come from the chosen look.
                    if (cateID == -1) {
                        zhengPos=flag;
                        kouPos=-1;
                        saiPos=-1;
                        meiPos=-1;
                        yingPos=-1;
                        jiePos=-1;
                        xianPos=-1;
                        fenPos=-1;
                    }
                    layout_btn_product.setVisibility(View.VISIBLE);
                    btn_teach.setVisibility(View.VISIBLE);
                    mVideoUrl = list_makeup.get(flag).getVideoUrl();
                    title_teach.setText(list_makeup.get(flag).getTitle());
                    description_teach.setText(list_makeup.get(flag).getCourseContent());
                    // Products are parsed from the look's product JSON with Gson; the panel button
                    // stays hidden when that yields null or an empty list.
                    list_Product = GsonUtil.GsonToList(list_makeup.get(flag).getProductJSON(), new TypeToken<List<MakeupProductBean>>() {
                    }.getType());
                    if (list_Product != null&&list_Product.size()>0) {
                        layout_btn_product.setVisibility(View.VISIBLE);
                        count_product.setText(list_Product.size() + "");
                        if(list_Product.size()>5){
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (mScreenWidth / 0.75)));
                        }else{
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        adapter_product=new MakeupProductAdapter(MakeUpMirrorActivity.this,list_Product);
                        rv_product.setAdapter(adapter_product);
                        }
                     else {
                        layout_btn_product.setVisibility(View.GONE);
                    }
                }
                //上次位置刷新复原、当前位置选中
                if (mChosedPosition > -1) {
                    chosedSparse.put(mChosedPosition, false);
                    if (1 == cur) {
                        adapter_single.notifyDataSetChanged();
                    } else {
                        adapter_fit.notifyDataSetChanged();
                    }
                }
                mChosedPosition = flag;
                // Errors while applying the effect, such as malformed effect JSON, are logged
                // rather than interrupting the selection.
                try {
                    setEffect(flag);
                } catch (Exception e) {
                    LogUtil.b_Log().d("11111e::" + e.getMessage());
                }

                break;
            // Cancel: forgets the remembered position, hides the style button and updates the
            // product panel; a full look hides its buttons, a single drops its product entry and
            // updates the count.
            case 3://取消选中
                LogUtil.b_Log().d("11111style_cancel::");
                btn_style.setVisibility(View.GONE);
                if (-1 == cateID) {
                    zhengPos=-1;
                }else if (9==cateID) {
                    kouPos=-1;
                }else if (4==cateID) {
                    saiPos=-1;
                }else if(10==cateID){
                    meiPos=-1;
                }else if(14==cateID){
                    yingPos=-1;
                }else if(12==cateID){
                    jiePos=-1;
                }else if(13==cateID){
                    xianPos=-1;
                }else if(6==cateID){
                    fenPos=-1;
                }
                if (0 == cur) {
                    layout_btn_product.setVisibility(View.GONE);
                    btn_teach.setVisibility(View.GONE);
                } else {
                    slist_Product.remove(bean);
                    adapter_product.notifyDataSetChanged();
                    if(slist_Product!=null&&slist_Product.size()>0){
                        layout_btn_product.setVisibility(View.VISIBLE);
                        count_product.setText(slist_Product.size() + "");
                    }else{
                        layout_btn_product.setVisibility(View.GONE);
                    }
                }
                mChosedPosition=-1;
                // A full look clears all effects; a single removes only its category's entries.
                if (-1 == cateID) {
                    curListEffectBean.clear();
                } else {
                    removeList(curListEffectBean, getCategoryName(cateID));
                }
                // Rebuilt on this thread under the lock, raising effectSeq so a setEffect worker
                // that has not yet checked drops its older result.
                synchronized (effectLock) {
                    effectSeq++;
                    List<GPUImageFilter> filters = mGmm.createMakeupFilterListByEffectJson(curListEffectBean);
                    filters.add(mMovieWriter);
                    mGPUImage.setListFilter(filters);
                }
                break;
        }
    }
    /**
     * Product entry of the last picked single, removed from slist_Product on cancel or on a new
     * pick in the same category.
     */
    MakeupProductBean bean;
    /**
     * Updates curListEffectBean for the item at position and builds the new chain off the main
     * thread.
     */
    private void setEffect(final int position) {
        // Coming from a full look, or on the first call while lastCateID is still -1, the old
        // effects are dropped, so a single never stacks on a look's effects.
        if(lastCateID==-1){
            curListEffectBean.clear();
        }
        lastCateID = cateID;

        if (-1 == cateID) {
            LogUtil.b_Log().d("111111上妆_整妆::" + list_makeup.get(position).getTitle());
            List<MakeUp_EffectBean> listBean = GsonUtil.GsonToList(list_makeup.get(position).getEffectJSON(), new TypeToken<List<MakeUp_EffectBean>>() {
            }.getType());
            curListEffectBean.clear();
            // A null parse keeps the list that was just cleared, so no makeup is applied.
            curListEffectBean = listBean == null ? curListEffectBean : listBean;
        } else {
            // Global alpha 1.0 here overrides the 0.5 that SingleCallBack set earlier in the same
            // event, since setEffect runs later through setCallBack.
            mGmm.setGlobalAlpha(1.0f);
            LogUtil.b_Log().d("111111上妆_口红::" + list_single.get(position).getProductCName());
            SingleMirrorBean bean = list_single.get(position);
            bean.makeupClassName = getCategoryName(cateID);
            //保证同类别只有一个
            removeList(curListEffectBean, bean.makeupClassName);
            // Eye shadow style type is reset to 0 before the bean is turned into effect beans,
            // which are appended once the category's old entries are gone.
            mGmm.eyeshadowStyleType = 0;
            List<MakeUp_EffectBean> list = mGmm.createMakeUp_EffectBeanListByJson(bean);
            for (int i = 0; i < list.size(); i++) {
                curListEffectBean.add(list.get(i));
            }
        }
        // The worker gets a copy, so later edits of curListEffectBean cannot alter its build.
        // Example: picks numbered 5 and 6 in quick succession; worker 5 finds effectSeq 6 and
        // returns, or, if it already passed the check, worker 6 waits for the lock and posts after
        // it.
        final List<MakeUp_EffectBean> effects = new ArrayList<>(curListEffectBean);
        final int seq = ++effectSeq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (effectLock) {
                    if (seq != effectSeq) {
                        return;
                    }
                    // The chain is built at the camera's draw size and posted; onDownSuccess
                    // appends the writer and installs it on the main thread.
                    mGmm.setDrawSize(mCamera.width,mCamera.height);
                    List<GPUImageFilter> list = mGmm.createMakeupFilterListByEffectJson(effects);
                    //eventbus
                    EventBus.getDefault().post(new DownSuccessEvent(list));
                }
            }
        }).start();
    }

    /**
     * Removes every entry whose class name equals name; removing through the iterator avoids the
     * ConcurrentModificationException a for-each removal would throw.
     */
    private void removeList(List<MakeUp_EffectBean> list, String name) {
        Iterator<MakeUp_EffectBean> sListIterator = list.iterator();
        while (sListIterator.hasNext()) {
            MakeUp_EffectBean e = sListIterator.next();
            if (e.getMakeupClassName().equals(name)) {
                sListIterator.remove();
            }
        }
    }

    /**
     * Maps cateID to the effect class names used by removeList and setSPAlpha; -1 and any unlisted
     * ID, such as 26, give Makeup.
     */
    private String getCategoryName(int cateID) {
        String name = "Makeup";
        switch (cateID) {
            case 4:
                name = "Blush";
                break;
            case 6:
                name = "SPFoundation";
                break;
            case 9:
                name = "LipStick";
                break;
            case 10:
                name = "Eyebrow";
                break;
            case 12:
                name = "EyeLasher";
                break;
            case 13:
                name = "EyeLiner";
                break;
            case 14:
                name = "SPEyeShadow";
                break;
        }
        return name;
    }

}
