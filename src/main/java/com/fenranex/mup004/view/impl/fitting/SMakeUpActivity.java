/*
 * Runs a live camera preview through a GPU filter chain that draws makeup effects on the face. The
 * user either picks a full look from a list the server sends page by page, or picks single
 * products of one category, and can then take a photo (tap) or record a video (long press, at most
 * 20 s) before a share screen opens. Presenter responses reach MirrorResponse, which fills the
 * adapters. Adapter callbacks go through setCallBack to setEffect, which rebuilds
 * curListEffectBean and builds the filters on a worker thread. EventBus carries the result back to
 * onDownSuccess on the main thread, and every chain handed to setListFilter ends with
 * mMovieWriter.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.fitting.FitMirrorAdapter;
import com.fenranex.mup004.adapter.fitting.MakeupProductAdapter;
import com.fenranex.mup004.adapter.fitting.MirrorStyleAdapter;
import com.fenranex.mup004.adapter.fitting.SSingleMirrorAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MakeUp_EffectBean;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.customview.JCVideoPlayer.JCVideoPlayerStandard;
import com.fenranex.mup004.customview.RingView;
import com.fenranex.mup004.customview.ToastUtil;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe smakeup界面
 */
public class SMakeUpActivity extends BaseActivity {
    private final String mPageName = "美妆魔镜页面";
    /**
     * Sends the network requests and reports each result to MirrorResponse, which addListeners
     * registers, so it must exist before addListeners runs.
     */
    private MakeupActPImpl mMakeupActPre;

    /**
     * Overlay image hidden at startup by makeUpAnim, either through a shrinking circular reveal or
     * through an alpha fade.
     */
    private ImageView base_anim;
    private CircleImageView img_anim;

    /***
     * 最外层布局
     */
    private LinearLayout layout_mirror;
    /***
     * 底层渲染布局
     */
    private GLSurfaceView mSurfaceView;
    /***
     * 渲染工具类
     */
    private GPUImageCamera mGPUImage;
    /***
     * 渲染model
     */
    private RealTimeMakeupModel mGmm;
    /***
     * 相机辅助类
     */
    private CameraHelper mCameraHelper;
    /***
     * 相机加载类
     */
    private CameraLoader mCamera;
    /***
     * 混合试妆gpu编码器
     */
    private GPUImageMovieWriter mMovieWriter;
    /***
     * 保存当前渲染了哪些层
     */
    private List<MakeUp_EffectBean> curListEffectBean = new ArrayList<>();

    /***
     * 整妆层
     */
    private LinearLayout layout_fit;
    /***
     * fitadapter
     */
    FitMirrorAdapter adapter_fit;

    /**
     * Static, so it outlives a single activity instance. onDestroy sets it to null so that the
     * next instance's setSingleAdapter builds a new adapter over its own list_single instead of
     * notifying one bound to the old list.
     */
    public static SSingleMirrorAdapter adapter_single;
    /***
     * 拍照按钮
     */
    private TextView btn_photo;
    /***
     * 录像按钮
     */
    private FrameLayout layout_btn_rec;
    /***
     * 录像圆环
     */
    private RingView ring_rec;
    /***
     * 录像圆环背景
     */
    private RingView bg_ring_rec;
    /***
     * 拍照圆环
     */
    private RingView ring_takephoto;
    /***
     * 返回按钮
     */
    private ImageView btn_back;
    /***
     * 切换相机按钮
     */
    private ImageView btn_switch;
    /***
     * 切换相机遮罩
     */
    private TextView shadow_switch;
    /***
     * 选择按钮
     */
    private ImageView btn_select;
    /***
     * 风格按钮
     */
    private ImageView btn_style;
    /***
     * linearmanager
     */
    private LinearLayoutManager manager_fit, manager_single;
    /***
     * type
     */
    private ScaleLayoutManager manager_type;
    /***
     * 分割线
     */
    private TextView line;
    /***
     * 录制的start
     */
    private long start_rec;
    /***
     * 是否是录像状态
     */
    private boolean isRecording;
    /***
     * 录制视频的timer
     */
    private CountDownTimer countDownTimer_video;
    /***
     * 风格recyclerview
     */
    private RecyclerView rv_style;
    /***
     * 风格adapter
     */
    private MirrorStyleAdapter adapter_style;
    /***
     * 整妆/单品类型
     */
    private final int TYPE_FIT = 0, TYPE_SINGLE = 1;
    /***
     * 拍照/录像类型
     */
    private final int TYPE_PHOTO = 0, TYPE_VIDEO = 1;
    /***
     * 搭配list
     */
    private List<MakeUpListBean> list_makeup;
    /***
     * 商品list
     */
    private List<MakeupProductBean> list_Product;
    /***
     * 单品list
     */
    private List<SingleMirrorBean> list_single;
    /***
     * 风格list
     */
    private List<String> list_style;

    /***
     * 选中单品的位置
     */
    public static String index;
    /***
     * 商品adapter
     */
    private MakeupProductAdapter adapter_product;
    /***
     * fit上头尾滑动距离
     */
    private int dx_target;
    /***
     * 搭配recylerview
     */
    private RecyclerView rv_fit, rv_single, rv_product;
    /***
     * 效果选择down记录
     */
    public static SparseBooleanArray chosedSparse, chosedSparse_style;

    /**
     * Opens the product layer. setCallBack shows it only after a full look whose product JSON
     * parses to a list.
     */
    private LinearLayout layout_btn_product;

    /***
     * 商品层
     */
    private LinearLayout layout_product;
    /***
     * 商品阴影切换
     */
    private TextView shadow_product, shadow_top, shadow_bottom;
    /***
     * 教程
     */
    private JCVideoPlayerStandard video_teach;

    /**
     * Launches the tutorial screen. setCallBack shows it only for full-look selections.
     */
    private ImageView btn_teach;
    /***
     * 视频标题
     */
    private TextView title_teach;
    /***
     * 视频内容描述
     */
    private TextView description_teach;
    /***
     * 视频界面
     */
    private FrameLayout layout_teach;
    /**
     * Tutorial video address of the selected look, filled in setCallBack and passed on to
     * MakeUpVideoActivity.
     */
    private String mVideoUrl;
    /**
     * Closes the inline tutorial layer through video_stop, which also resumes the camera.
     */
    private ImageView btn_back_video;
    /***
     * 购买产品数量
     */
    private TextView count_product;

    /**
     * The call order matters: initUI finds the views the later steps use, and addListeners needs
     * the presenter created in initUI. setViewSize runs last, so its 4:3 layout params are the
     * ones the surface keeps and mGmm receives the final display size.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it adjusts is in place before
        // the layout is inflated.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smakeup);
        initUI();
        makeUpAnim();
        addListeners();
        loadDatas();
        setViewSize(mSurfaceView);
    }

    /**
     * Spacer views that initUI sizes to the status bar height so the content starts below the bar.
     */
    View space, vspace;

    @Override
    public void initUI() {
        space = findViewById(R.id.space_smakeup);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);

        vspace = findViewById(R.id.space_vmakeup);
        LinearLayout.LayoutParams layoutParamsV = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        vspace.setLayoutParams(layoutParamsV);
        // Created first in initUI because addListeners and loadDatas both call into it.
        mMakeupActPre = new MakeupActPImpl(this);
        layout_mirror = (LinearLayout) findViewById(R.id.layout_mirror_mp);
        base_anim = (ImageView) findViewById(R.id.base_anim_);
        img_anim = (CircleImageView) findViewById(R.id.img_makeup);
        mSurfaceView = (GLSurfaceView) findViewById(R.id.surfaceView_mirror_mp);
        // The GPU renderer draws into the GLSurfaceView and uses mGmm to turn effect lists into
        // filters.
        mGPUImage = new GPUImageCamera(this);
        mGPUImage.setGLSurfaceView(mSurfaceView);
        mGmm = new RealTimeMakeupModel(getApplicationContext());
        mGPUImage.setGmm(mGmm);
        // A non-empty key means the makeup filters can be built now. Without a key only the movie
        // writer goes in the list, and the GetKey response builds the real chain later. In both
        // branches mMovieWriter is created here. The local list is not handed to mGPUImage;
        // onResume builds and applies the chain.
        if (MyApplication.getInstance().getKey().length() > 0) {
            List<GPUImageFilter> listFilter = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
            mMovieWriter = new GPUImageMovieWriter();
            listFilter.add(mMovieWriter);
        } else {
            List<GPUImageFilter> listFilter = new ArrayList<>();
            mMovieWriter = new GPUImageMovieWriter();
            listFilter.add(mMovieWriter);
        }
        // Asks the helper for the front camera's display orientation before CameraLoader opens the
        // camera and feeds frames to mGPUImage.
        mCameraHelper = new CameraHelper(this);
        mCameraHelper.getCameraDisplayOrientation(this,
                Camera.CameraInfo.CAMERA_FACING_FRONT);
        mCamera = new CameraLoader(this, mCameraHelper, mGPUImage);

        layout_fit = (LinearLayout) findViewById(R.id.layout_fit_mirror_mp);
        rv_fit = (RecyclerView) findViewById(R.id.rv_fit_mirror_mp);
        rv_single = (RecyclerView) findViewById(R.id.rv_single_mirror_mp);
        btn_photo = (TextView) findViewById(R.id.btn_takephoto_mirror_mp);
        layout_btn_rec = (FrameLayout) findViewById(R.id.layout_btn_rec);
        ring_rec = (RingView) findViewById(R.id.ring_rec_mirror_mp);
        bg_ring_rec = (RingView) findViewById(R.id.ring_rec_bg_mirror_mp);
        ring_takephoto = (RingView) findViewById(R.id.ring_takephoto_mirror_mp);
        btn_back = (ImageView) findViewById(R.id.btn_back_mirror_mp);
        btn_switch = (ImageView) findViewById(R.id.btn_switch_mirror_mp);
        line = (TextView) findViewById(R.id.line_item);
        shadow_switch = (TextView) findViewById(R.id.shadow_switch_mirror_mp);
        btn_select = (ImageView) findViewById(R.id.btn_select_mirror_mp);
        btn_style = (ImageView) findViewById(R.id.btn_style_mirror_mp);
        rv_style = (RecyclerView) findViewById(R.id.rv_style_mirror_mp);
        layout_product = (LinearLayout) findViewById(R.id.layout_product_mirror_mp);
        rv_product = (RecyclerView) findViewById(R.id.rv_product_mirror_mp);
        layout_btn_product = (LinearLayout) findViewById(R.id.layout_btn_product_mirror_mp);
        count_product = (TextView) findViewById(R.id.count_product_mirror_mp);
        shadow_product = (TextView) findViewById(R.id.shadow_product_mirror_mp);
        shadow_top = (TextView) findViewById(R.id.shadow_top_mirror_mp);
        shadow_bottom = (TextView) findViewById(R.id.shadow_bottom_mirror_mp);
        btn_teach = (ImageView) findViewById(R.id.btn_teach_mirror_mp);
        title_teach = (TextView) findViewById(R.id.title_video_makeup_act);
        description_teach = (TextView) findViewById(R.id.description_video_makeup_act);
        layout_teach = (FrameLayout) findViewById(R.id.layout_tostudy);
        video_teach = (JCVideoPlayerStandard) findViewById(R.id.textureview_tostudy);
        btn_back_video = (ImageView) findViewById(R.id.btn_back_video_makeup_act);
    }

    /**
     * Every clickable view gets its own MirrorOnclick, which dispatches on the view id. The photo
     * button gets three listeners: the long click starts recording, the touch listener handles
     * release (stopping a recording or taking a picture), and the click only closes the product
     * layer.
     */
    @Override
    public void addListeners() {
        mMakeupActPre.setResponseCallback(new MirrorResponse());
        layout_mirror.setOnClickListener(new MirrorOnclick());
        btn_switch.setOnClickListener(new MirrorOnclick());
        btn_back.setOnClickListener(new MirrorOnclick());
        btn_photo.setOnClickListener(new MirrorOnclick());
        btn_photo.setOnLongClickListener(new MirrorLongClick());
        btn_photo.setOnTouchListener(new MirrorTouch());
        btn_select.setOnClickListener(new MirrorOnclick());
        // Both lists share one scroll listener, but it only loads pages while type_fit is TYPE_FIT
        // and always reads positions from manager_fit.
        rv_fit.addOnScrollListener(new MirrorFitScroll());
        rv_single.addOnScrollListener(new MirrorFitScroll());
        btn_style.setOnClickListener(new MirrorOnclick());
        layout_btn_product.setOnClickListener(new MirrorOnclick());
        shadow_product.setOnClickListener(new MirrorOnclick());
        shadow_top.setOnClickListener(new MirrorOnclick());
        shadow_bottom.setOnClickListener(new MirrorOnclick());
        rv_product.setOnClickListener(new MirrorOnclick());
        btn_teach.setOnClickListener(new MirrorOnclick());
        btn_back_video.setOnClickListener(new MirrorOnclick());
    }

    /**
     * Stays true until the first GetSingle response. That response then requests page 1 of the
     * looks, and setSingleAdapter keeps rv_single hidden while the flag is still true.
     */
    private boolean isFirst = true;

    @Override
    public void loadDatas() {
        // With no stored key, a GetKey request is sent. Its response (case 0 in MirrorResponse)
        // installs the key and rebuilds the filter chain.
        if (MyApplication.getInstance().getKey().length() <= 0) {
            mMakeupActPre.GetKey();
        }
        // Both rings draw a full 360 degree circle at once. The photo ring uses the pink colour
        // and the recording background ring uses the grey-white one.
        ring_takephoto.setAngles(360);
        ring_takephoto.setInnerCirclePaintColor("#FFFFFF");
        ring_takephoto.initPaint(R.color.normal_pink);
        ring_takephoto.setRingStrokeWidth(3);
        ring_takephoto.showViewWithoutAnimation();

        bg_ring_rec.setAngles(360);
        bg_ring_rec.setInnerCirclePaintColor("#FFFFFF");
        bg_ring_rec.initPaint(R.color.normal_greyWhite);
        bg_ring_rec.setRingStrokeWidth(3);
        bg_ring_rec.showViewWithoutAnimation();
        LogUtil.b_Log().d("11111surface_high::" + mScreenHeight);
        // Height is width / 0.75, a 4:3 portrait frame. For example, a 1080 px wide screen gives
        // 1440 px. The product layer gets the same height so it covers the preview exactly.
        mSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenWidth / 0.75)));
        layout_product.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenWidth / 0.75)));
        list_makeup = new ArrayList<>();
        list_single = new ArrayList<>();
        list_style = new ArrayList<>();
        // Selection marks keyed by adapter position. The same arrays are handed to the adapters,
        // so marks set here show up in the lists after a notify call.
        chosedSparse = new SparseBooleanArray(500);
        chosedSparse_style = new SparseBooleanArray(500);
        manager_fit = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_fit.setHasFixedSize(true);
        rv_fit.setLayoutManager(manager_fit);
        // A change duration of zero makes notifyItemChanged redraw a selection mark at once,
        // without a cross-fade.
        rv_fit.getItemAnimator().setChangeDuration(0);
        rv_fit.getItemAnimator().setChangeDuration(0);
        LinearLayoutManager manager_product = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_product.setHasFixedSize(true);
        rv_product.setLayoutManager(manager_product);
        manager_single = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_single.setHasFixedSize(true);
        rv_single.setLayoutManager(manager_single);
        rv_single.getItemAnimator().setChangeDuration(0);

        // When the launching intent carries this particular type value, only the look named by the
        // RelateID extra is requested, as a one-element list.
        String type_Mp = getIntent().getStringExtra("type");
        if (type_Mp != null && type_Mp.equals("魔镜banner进")) {
            List<String> list = new ArrayList<>();
            String relateID = getIntent().getStringExtra("RelateID");
            list.add(relateID);
            mMakeupActPre.SelectMakeup(list);
        } else {
            // Otherwise the stored single-product JSON is read. Its "url" object supplies the
            // category, the image, the product id and the preselected index. A missing key throws
            // JSONException, which is printed and skips the image load and the product request.
            String url = MyApplication.getInstance().getSingleMakeupJson();
            if (url != null && url.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(url).getJSONObject("url");
                    int CategoryID = jsonObject.getInt("CategoryID");
                    String CategoryName = jsonObject.getString("CategoryName");
                    String productCName = jsonObject.getString("ProductCName");
                    String brand = jsonObject.getString("brand");
                    String imgPath = jsonObject.getString("Img");
                    String PID = jsonObject.getString("proID");
                    // Kept as a string in the static field. setSingleAdapter parses it to
                    // preselect that item once the product list arrives.
                    index = jsonObject.getString("index");
                    // cateID decides which branch setEffect takes and which class name
                    // getCategoryName returns. It is also stored on the application object.
                    cateID = CategoryID;
                    MyApplication.getInstance().setCateID(cateID);
                    // Shows the chosen product's image on the select button, with a placeholder
                    // until it loads and no fade-in.
                    Glide.with(this).load(imgPath).placeholder(R.drawable.loading_1)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .dontAnimate().
                            into(new DrawableImageViewTarget(btn_select) {
                                @Override
                                public void onResourceReady(Drawable glideDrawable, Transition<? super Drawable> glideAnimation) {
                                    super.onResourceReady(glideDrawable, glideAnimation);
                                }
                            });
                    // The response comes back as "GetRealProductCosmetic" (case 2) and fills the
                    // single-product list.
                    mMakeupActPre.GetRealProductCosmetic(PID, "" + CategoryID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Posted so it runs after the first layout pass. dx_target becomes half the screen width
        // plus 50 px, for example 590 on a 1080 px screen.
        ring_takephoto.post(new Runnable() {
            @Override
            public void run() {
                int avatar[] = new int[2];
                ring_takephoto.getLocationOnScreen(avatar);
                dx_target = mScreenWidth / 2 + 50;
            }
        });
        LinearLayoutManager manager_style = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_style.setHasFixedSize(true);
        rv_style.setLayoutManager(manager_style);
        rv_style.getItemAnimator().setChangeDuration(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the activity is paused. onResume opens it again.
        mCamera.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The back callback is set again before the camera resumes, so a toBackHome request from
        // the loader still closes this activity after a pause.
        cameraBack();
        mCamera.onResume();
        // Uses the camera's width and height as read after mCamera.onResume, so the model draws at
        // the resumed preview size.
        mGmm.setDrawSize(mCamera.width, mCamera.height);
        List<GPUImageFilter> listFilter = null;
        if (curListEffectBean != null) {
            // Rebuilds the chain from curListEffectBean, so the effects chosen before the pause
            // reappear on the preview.
            listFilter = mGmm.createMakeupFilterListByEffectJson(curListEffectBean);
        } else {
            listFilter = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
        }
        // The writer goes at the end of the chain, so a recording captures the frame with every
        // effect applied.
        listFilter.add(mMovieWriter);
        mGPUImage.setListFilter(listFilter);

    }

    @Override
    protected void onDestroy() {
        // The statics are set to null because the adapters were built with this activity as their
        // context and would otherwise keep it reachable after destruction.
        super.onDestroy();
        adapter_single = null;
        adapter_fit = null;
        index = null;
        adapter_product = null;
    }

    /***
     * 产品按钮隐藏
     */
    private void productHide() {
        // Does nothing unless the product layer is showing. It then brings back the look/product
        // list and hides the top shadow.
        if (layout_product.getVisibility() == View.VISIBLE) {
            layout_fit.setVisibility(View.VISIBLE);
            layout_product.setVisibility(View.GONE);
            shadow_top.setVisibility(View.GONE);
        }
    }


    /***
     * 关闭教程视频
     */
    private void video_stop() {
        // Sends analytics events, releases the player and resumes the camera, the reverse of what
        // happened when the tutorial opened. cur_position is sent as the event value.
        MobclickAgent.onEvent(this, "TopsellingSkiminfo");
        video_teach.release();
        cameraBack();
        mCamera.onResume();
        layout_teach.setVisibility(View.GONE);
        MobclickAgent.onEventValue(this, "PlayCouseVideo", new HashMap<String, String>(), cur_position);
    }

    private class MirrorFitScroll extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging is checked only once scrolling stops. The threshold is item count minus 5
            // when there are more than 5 items, otherwise the full count. For example, with 20
            // items the next page loads once position 15 or later is visible; with 4 items the
            // threshold of 4 is beyond the last position, 3.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastposition = manager_fit.findLastVisibleItemPosition();
                if (type_fit == TYPE_FIT) {
                    int count = adapter_fit.getItemCount() > 5 ? adapter_fit.getItemCount() - 5
                            : adapter_fit.getItemCount();
                    LogUtil.b_Log().d("11111load_lastPosition::" + lastposition);
                    if (list_makeup != null && list_makeup.size() > 1) {
                        // canLoad is cleared before the request and set true again only when the
                        // Makeups response arrives, so only one page request is pending at a time.
                        // Requests stop once currentPage reaches totalPage.
                        if (lastposition >= count && canLoad) {
                            canLoad = false;
                            if (currentPage < totalPage) {
                                mMakeupActPre.FetchMakeups("" + ((currentPage + 1)));
                            }
                        }
                    }
                }
            }
        }
    }

    private class MirrorOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shadow_product_mirror_mp:
                    productHide();
                    break;
                case R.id.shadow_top_mirror_mp:
                    productHide();
                    break;
                case R.id.shadow_bottom_mirror_mp:
                    productHide();
                    break;
                // A tap on the photo button only closes the product layer here. The picture itself
                // is taken in MirrorTouch on ACTION_UP.
                case R.id.btn_takephoto_mirror_mp:
                    if (layout_product.getVisibility() == View.VISIBLE) {
                        productHide();
                    }
                    break;
                case R.id.btn_switch_mirror_mp:
                    // canSwitch is cleared before switching and set back only after swithCamera's
                    // fade-out ends. Taps during the roughly 2.5 s of animation are ignored.
                    if (canSwitch) {
                        canSwitch = !canSwitch;
                        swithCamera();
                    }
                    break;
                case R.id.btn_back_mirror_mp:
                    // Back first closes the product layer and closes the activity only when that
                    // layer is hidden.
                    if (layout_product.getVisibility() == View.VISIBLE) {
                        productHide();
                    } else {
                        finishActivity();
                    }
                    break;
                case R.id.btn_style_mirror_mp:
                    // Toggles between the style list and the look/product list. setStyleAdapter
                    // runs each time the list opens so it shows the current list_style.
                    if (rv_style.getVisibility() == View.VISIBLE) {
                        rv_style.setVisibility(View.GONE);
                        layout_fit.setVisibility(View.VISIBLE);
                    } else {
                        setStyleAdapter();
                        layout_fit.setVisibility(View.GONE);
                        rv_style.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_btn_product_mirror_mp:
                    // Toggles the product layer. While the layer is open the top shadow is
                    // visible, and a tap on it closes the layer through productHide.
                    if (layout_product.getVisibility() == View.VISIBLE) {
                        productHide();
                    } else {
                        layout_fit.setVisibility(View.GONE);
                        layout_product.setVisibility(View.VISIBLE);
                        shadow_top.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.btn_teach_mirror_mp:
                    if (layout_product.getVisibility() == View.VISIBLE) {
                        productHide();
                    } else {
                        // The camera is paused before the tutorial activity starts. onResume
                        // reopens it on return. The title and description come from the text views
                        // that setCallBack fills for the selected look.
                        mCamera.onPause();
                        Intent intent = new Intent(SMakeUpActivity.this, MakeUpVideoActivity.class);
                        intent.putExtra("videoUrl", mVideoUrl);
                        intent.putExtra("title", title_teach.getText().toString());
                        intent.putExtra("description", description_teach.getText().toString());
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_back_video_makeup_act:
                    video_stop();
                    break;
                default:
                    break;
            }
        }

    }

    /***
     * 相机回调：请求返回时关闭页面
     */
    private void cameraBack() {
        // CameraLoader calls toBackHome when it wants the page closed. Routing that through
        // finishActivity also resets the chosen-makeup flag.
        mCamera.setCallBack(new CameraLoader.CameraCallBack() {
            @Override
            public void toBackHome() {
                finishActivity();
            }
        });
    }

    /***
     * 拍照录制按钮监听
     */
    private class MirrorTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.btn_takephoto_mirror_mp:
                    // Every release of the photo button ends up here, including the release after
                    // a long press. With isRecording set, that release stops the recording. For
                    // example, releasing 1500 ms after the start only shows a "too short" toast,
                    // while 2500 ms opens the share screen with type 1.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (isRecording) {
                            // The timer is cancelled first so its onFinish cannot call endRec and
                            // endToShare a second time.
                            countDownTimer_video.cancel();
                            endRec();
                            long temp = System.currentTimeMillis();
                            if (temp - start_rec > 2000) {
                                endToShare(1);
                            } else {
                                ToastUtil.makeText(SMakeUpActivity.this, "录制时间太短");
                            }
                        } else {
                            // Nothing happens if the camera is not open. In continuous-picture
                            // focus mode the picture is taken at once; otherwise one autofocus
                            // pass runs first, and the picture is taken whether or not focus
                            // succeeded.
                            if (mCamera.mCameraInstance != null) {
                                if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                    takePicture();
                                } else {
                                    mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                                        @Override
                                        public void onAutoFocus(boolean success, Camera camera) {
                                            takePicture();
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the button's click and long-click
            // detection still receive it.
            return false;
        }
    }

    /***
     * 长按录制
     */
    private class MirrorLongClick implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {
                case R.id.btn_takephoto_mirror_mp:
                    //按下开始录制视频
                    if (PermissionUtils.isRecCanUse()) {
                        LogUtil.b_Log().d("111111takephoto_开始录像::");
                        // Start time for the 2000 ms minimum length that MirrorTouch checks on
                        // release.
                        start_rec = System.currentTimeMillis();
                        isRecording = true;
                        layout_btn_rec.setVisibility(View.VISIBLE);
                        ring_takephoto.setVisibility(View.GONE);
                        ring_rec.setAngles(360);
                        ring_rec.setInnerCirclePaintColor("#FFFFFF");
                        ring_rec.initPaint(R.color.normal_pink);
                        ring_rec.setRingStrokeWidth(3);
                        // The ring animates over 20000 ms, the same span as the countdown timer,
                        // so it fills exactly when the recording limit is reached.
                        ring_rec.showViewWithAnimation(20000);
                        File sdCard = Environment.getExternalStorageDirectory();

                        long now = System.currentTimeMillis();
                        Date date = new Date(now);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Spaces become underscores and colons are dropped, so the timestamp has
                        // the shape yyyy-MM-dd_HHmmss and can be used in a file name.
                        String timestamp = dateFormat.format(date).replace(" ", "_").replace(":", "");
                        FileUtil.getInstance().makeDir();
                        String fileName = sdCard.getPath() + "/MeiDeNi/" + "MeiDeNi_VID_" + timestamp + ".mp4";
                        // The full video path is stored on the application object. endToShare(1)
                        // passes only the type, so the share screen has to read the path from
                        // there.
                        MyApplication.getInstance().setMakeUp_video(fileName);
                        // Records at the screen width and height, not at the 4:3 preview size.
                        mMovieWriter.startRecording(fileName, mScreenWidth, mScreenHeight);
                        // Counts down 20000 ms with 10 ms ticks. onFinish ends the recording and
                        // opens sharing automatically if the button is still held at the limit.
                        countDownTimer_video = new CountDownTimer(20000, 10) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                endRec();
                                endToShare(1);
                            }
                        };
                        countDownTimer_video.start();
                    } else {
                        ToastUtil.makeText(SMakeUpActivity.this, "请开启录音权限");
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // click on release; for this button that click only closes the product layer.
            return false;
        }

    }

    /***
     * 结束录像
     */
    private void endRec() {
        // Clears the flag first, so the release handler treats a later release as a photo tap, not
        // a second stop. Called both from release and from the timer's onFinish.
        isRecording = false;
        mMovieWriter.stopRecording();
        ring_rec.stopAnim();
        layout_btn_rec.setVisibility(View.GONE);
        ring_takephoto.setVisibility(View.VISIBLE);
    }

    /***
     * 摄像头切换
     */
    private boolean canSwitch = true;

    /**
     * Fades the shadow in over 500 ms and switches the camera only when it is fully opaque, which
     * hides the swap. The shadow then fades out over 2000 ms, and canSwitch is re-enabled when
     * that fade ends.
     */
    private void swithCamera() {
        ObjectAnimator animatorIn = ObjectAnimator.ofFloat(shadow_switch, "alpha", 0.0f, 1f);
        animatorIn.setDuration(500);
        animatorIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCamera.switchCamera();
                ObjectAnimator animatorOut = ObjectAnimator.ofFloat(shadow_switch, "alpha", 1f, 0f);
                animatorOut.setDuration(2000);
                animatorOut.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        canSwitch = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorOut.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorIn.start();
    }

    /***
     * 拍照
     */
    private void takePicture() {
        File sdCard = Environment.getExternalStorageDirectory();
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = dateFormat.format(date).replace(" ", "_").replace(":", "");
        FileUtil.getInstance().makeDir();
        // The picture goes into a folder under external storage, with the same timestamp format as
        // the video.
        String fileName = sdCard.getPath() + "/MeiDeNi/" + "MeiDeNi_PIC_" + timestamp + ".jpg";
        LogUtil.b_Log().d("111111share_fileName::" + fileName);
        // Stores the folder-relative name without the storage root and without the ".jpg"
        // extension, unlike the full path given to takePicture.
        MyApplication.getInstance().setMakeUp_pic("/MeiDeNi/" + "MeiDeNi_PIC_" + timestamp);

        // The callback is installed before takePicture so that saveSucess, which opens the share
        // screen as a photo, is already in place when the save completes.
        mGPUImage.setCallbackGpuImage(new CallbackGpuImage() {
            @Override
            public void saveSucess() {
                endToShare(0);
            }
        });

        mGPUImage.takePicture(fileName);
    }

    /***
     * @describe 保存成功以后的回调
     * @type 0:拍照，1:录像
     */
    private void endToShare(int type) {
        // Both cases open MirrorShareActivity. A photo also passes the current camera id and
        // stores MakeupEffectID: the look's ID after a full-look pick, -1 after a single-product
        // pick, 0 if nothing was picked. A video passes only its type, because its path was stored
        // when recording started.
        switch (type) {
            case 0:
                Intent intent_pic = new Intent(SMakeUpActivity.this, MirrorShareActivity.class);
                intent_pic.putExtra("Type_MakeUp", "0");
                intent_pic.putExtra("Type_Camera", "" + mCamera.mCurrentCameraId);
                MyApplication.getInstance().setTryMakeupId(MakeupEffectID + "");
                startActivity(intent_pic);
                break;
            case 1:
                LogUtil.b_Log().d("11111rec_stop::");
                Intent intent_video = new Intent(SMakeUpActivity.this, MirrorShareActivity.class);
                intent_video.putExtra("Type_MakeUp", "1");
                startActivity(intent_video);
                break;
        }
    }

    /***
     * surface按屏幕宽度以4:3显示
     */
    public void setViewSize(View cameraView) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        layoutParams.width = dm.widthPixels;
        // Integer 4:3 height from the screen width. For example, 1080 * 4 / 3 = 1440. The
        // FILL_PARENT values from the constructor are overwritten by these sizes.
        layoutParams.height = layoutParams.width * 4 / 3;
        // Gives the model the draw type and the shown size, so the rendering matches the surface
        // size set on the next lines.
        mGmm.nDrawType = 0;
        cameraView.setLayoutParams(layoutParams);
        mGmm.nshowWidth = layoutParams.width;
        mGmm.nshowHeight = layoutParams.height;
    }

    /***
     * 一层动画，消失
     */
    private void makeUpAnim() {
        // Above API level 21 the circular reveal is tried first, and any exception falls back to
        // the fade. Both variants start after an 800 ms delay and run for 800 ms.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            new Handler().postDelayed(new Runnable() {
                @Override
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
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startObjectAnimator(800);
                }
            }, 800);

        }
    }


    /***
     * 整妆动画分解，底层动画消失
     *
     * @param endTime
     */
    private void startObjectAnimator(final int endTime) {
        img_anim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(SMakeUpActivity.this, R.anim.acitivity_mackup_enter);
        img_anim.setAnimation(animation);
        // Durations are capped at 1000 ms. The 800 passed in stays at 800.
        animation.setDuration(endTime > 1000 ? 1000 : endTime);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The background starts fading as soon as the image animation starts, so both run
                // together. base_anim only becomes transparent here and stays VISIBLE, unlike in
                // the reveal path.
                ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(base_anim, "alpha", 1f, 0f);
                bgAlpha.setDuration(endTime > 1000 ? 1000 : endTime);
                bgAlpha.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        animation.start();
    }

    /***
     * 底层动画消失
     *
     * @param endTime
     */
    private void startViewAnimation(final int endTime) {
        Animator viewAnim;
        // The circle is centred horizontally at 12/15 of the screen height (1536 px on a 1920 px
        // screen). It shrinks from a radius equal to the screen height down to 0, and the view is
        // then set to GONE.
        viewAnim = ViewAnimationUtils.createCircularReveal(base_anim, mScreenWidth / 2, mScreenHeight * 12 / 15, mScreenHeight, 0);
        viewAnim.setDuration(endTime > 1000 ? 1000 : endTime);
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

    /***
     * 请求数据
     */
    private class MirrorResponse implements ResponseCallback {

        @SuppressWarnings("unchecked")
        @Override
        public void getResponse(Object object, String Requset) throws JSONException {
            // The request name is first mapped to a code (GetKey 0, GetSingle 1,
            // GetRealProductCosmetic 2, Makeups 3). Unknown names keep -1 and fall through without
            // action.
            int type = -1;
            switch (Requset) {
                case "GetKey":
                    type = 0;
                    break;
                case "GetSingle":
                    type = 1;
                    break;
                case "GetRealProductCosmetic":
                    type = 2;
                    break;
                case "Makeups":
                    type = 3;
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                    // The key string is handed to EncryptionTools before any filter is built. The
                    // chain is then rebuilt with no effects, and a new writer replaces
                    // mMovieWriter; later chains and recordings use that writer.
                    String auth = (String) object;
                    EncryptionTools.getInstance().setmContext(getApplication());
                    EncryptionTools.getInstance().setShaderInfo(auth);
                    mGmm.setDrawSize(mCamera.width, mCamera.height);
                    List<GPUImageFilter> listFilter = mGmm.createMakeupFilterListByEffectJson(new ArrayList<MakeUp_EffectBean>());
                    mMovieWriter = new GPUImageMovieWriter();
                    listFilter.add(mMovieWriter);
                    mGPUImage.setListFilter(listFilter);
                    break;
                case 1:
                    List<SingleMirrorBean> products_single;
                    products_single = (List<SingleMirrorBean>) object;
                    if (products_single != null) {
                        setSingleAdapter(products_single);
                    }
                    // Only the first GetSingle response also requests page 1 of the looks. isFirst
                    // is cleared after setSingleAdapter has run, so that call still sees it as
                    // true.
                    if (isFirst) {
                        isFirst = false;
                        mMakeupActPre.FetchMakeups("1");
                    }
                    break;
                case 2:
                    //单品
                    products_single = (List<SingleMirrorBean>) object;
                    if (products_single != null) {
                        setSingleAdapter(products_single);
                    }
                    break;
                case 3:
                    //搭配
                    Map<String, ?> products_fit = (Map<String, ?>) object;
                    // The map is expected to hold TotalPage as an Integer and CurrentPage as a
                    // numeric String. Any other type throws a ClassCastException or a
                    // NumberFormatException.
                    totalPage = (int) products_fit.get("TotalPage");
                    currentPage = Integer.parseInt((String) products_fit.get("CurrentPage"));
                    List<MakeUpListBean> list;
                    list = (List<MakeUpListBean>) products_fit.get("List");
                    // Pages are appended, so list_makeup grows with each page, and adapter
                    // positions stay the indexes used by FitCallBack and setCallBack.
                    list_makeup.addAll(list);
                    LogUtil.b_Log().d("11111Chosed_mChosedPosition::" + mChosedPosition);
                    rv_fit.setVisibility(View.VISIBLE);
                    rv_single.setVisibility(View.GONE);
                    btn_select.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    // The adapter is created once over list_makeup. Later pages only need a notify
                    // call because the adapter holds that same list.
                    if (adapter_fit == null) {
                        adapter_fit = new FitMirrorAdapter(SMakeUpActivity.this, list_makeup, chosedSparse);
                        rv_fit.setAdapter(adapter_fit);

                    } else {
                        adapter_fit.notifyDataSetChanged();
                    }
                    adapter_fit.setCallBack(new FitCallBack());
                    // Reopens paging that MirrorFitScroll closed when it sent this request.
                    canLoad = true;
                    type_fit = TYPE_FIT;
                    break;
                default:
                    break;
            }


        }
    }

    private boolean canLoad;
    /**
     * currentPage and totalPage come from each Makeups response. MirrorFitScroll requests page
     * currentPage + 1 only while currentPage < totalPage.
     */
    private int currentPage = 1, currentPage_select = 1;
    private int totalPage = 1;

    /***
     * setsingleadapter
     *
     * @param products_single
     */
    private void setSingleAdapter(List<SingleMirrorBean> products_single) {
        // Switches the UI to single-product mode: the look list is hidden and the select button
        // and divider are shown.
        rv_fit.setVisibility(View.GONE);
        btn_select.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        if (!isFirst) {
            rv_single.setVisibility(View.VISIBLE);
        }
        // Appends, so repeated responses add to the same list the adapter holds.
        list_single.addAll(products_single);
        // Selection marks are cleared on every call, keeping the array the adapters hold. Earlier
        // marks are dropped, and only the index preselection is restored.
        chosedSparse.clear();
        // The string "null" means no preselection. Otherwise the index must fall inside the list.
        // For example, index "2" with 5 items marks position 2, records it as chosen and applies
        // its effect at once.
        if (!index.equals("null") && Integer.parseInt(index) < list_single.size()) {
            chosedSparse.put(Integer.parseInt(index), true);
            mChosedPosition = Integer.parseInt(index);
            setEffect(Integer.parseInt(index));
        }

        if (adapter_single == null) {
            adapter_single = new SSingleMirrorAdapter(this, list_single,
                    chosedSparse);
            rv_single.setAdapter(adapter_single);

        } else {
            adapter_single.notifyDataSetChanged();
        }
        // The callback is set again on every call, including when the adapter already existed.
        adapter_single.setCallBack(new SingleCallBack());
        canLoad = true;
        type_fit = TYPE_SINGLE;
    }

    /***
     * 单品回调
     */
    private class SingleCallBack implements SSingleMirrorAdapter.CallBack {
        @Override
        public void callBack(int type, int position, int hasTry) {
            if (-1 != position) {
                if (position < list_single.size()) {
                    // The proportion string loses its "%" sign and becomes the category's alpha.
                    // For example, "60%" gives 60 and then 0.6. setEffect later sets the global
                    // alpha back to 1.0.
                    int proportion = Integer.parseInt(list_single.get(position).getProportion().replace("%", ""));
                    mGmm.setGlobalAlpha(0.5f);
                    mGmm.setSPAlpha(getCategoryName(cateID), proportion / 100f);
                    // -1 marks a single-product pick, and endToShare stores that value as the
                    // try-makeup id.
                    MakeupEffectID = -1;
                    MyApplication.getInstance().setPorductJson("" + list_single.get(position).getPID(), list_single.get(position).getMaskImageUrl(),
                            list_single.get(position).getProductCName(), list_single.get(position).getBrandCName());
                }
            }
            // The style choices are rebuilt for each callback from the picked item. Categories 10,
            // 12, 13 and 4 use the blend-parameter mask images, 14 uses the eyeshadow combination
            // images, and any other category hides the style button. Any exception is logged and
            // leaves list_style as filled so far.
            list_style.clear();
            LogUtil.b_Log().d("11111style_type::" + type);
            try {
                if (10 == cateID || 12 == cateID || 13 == cateID) {
                    List<SingleMirrorBean.BlendParamsEntity> blendParamsEntities = list_single.get(position).getBlendParams();
                    for (SingleMirrorBean.BlendParamsEntity blendParamsEntity : blendParamsEntities) {
                        list_style.add(blendParamsEntity.getMaskStyleImageUrl());
                    }
                } else if (4 == cateID) {
                    List<SingleMirrorBean.BlendParamsEntity> blendParamsEntities = list_single.get(position).getBlendParams();
                    for (SingleMirrorBean.BlendParamsEntity blendParamsEntity : blendParamsEntities) {
                        list_style.add(blendParamsEntity.getMaskStyleImageUrl());
                    }
                } else if (14 == cateID) {
                    List<SingleMirrorBean.EyeShadowEntity> blendParamsEntities = list_single.get(position).getEyeShadowCombinationList();
                    for (SingleMirrorBean.EyeShadowEntity blendParamsEntity : blendParamsEntities) {
                        list_style.add(blendParamsEntity.getCombinationalEyeShowImgUrl());
                    }
                } else {
                    btn_style.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtil.b_Log().d("e::" + e.getMessage());
            }
            // Passes 1 as the third argument, which setCallBack treats as a single-product
            // selection.
            setCallBack(type, position, 1);
        }

    }

    private class FitCallBack implements FitMirrorAdapter.CallBack {

        @Override
        public void callBack(int type, int position, int hasTry) {
            if (-1 != position) {
                MyApplication.getInstance().setMakeupTitle(list_makeup.get(position).getTitle());
                // The look's proportion becomes the global alpha. For example, "80%" gives 0.8.
                // Per-category alphas are reset so that earlier single-product values do not carry
                // over.
                int proportion = Integer.parseInt(list_makeup.get(position).getProportion().replace("%", ""));
                mGmm.setGlobalAlpha(proportion / 100f);
                mGmm.resetSPAlpha();
                MakeupEffectID = list_makeup.get(position).getID();
                // Reports the try-on to the server's Makeup endpoint as a form with the ID and
                // Try=1. It uses the shared OkHttp client asynchronously and does not wait. The
                // response is only closed, and failures are ignored.
                FormBody body = new FormBody.Builder()
                        .add("ID", "" + list_makeup.get(position).getID())
                        .add("Try", "1")//表单提交
                        .build();
                Request request = new Request.Builder()
                        .url(standin.server.ServerUrl.get() + "/Makeup/Api/Makeup")
                        .post(body)
                        .build();
                NativeHomeActivity.getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        response.close();
                    }
                });
            }
            // Passes 0, which setCallBack treats as a full-look selection.
            setCallBack(type, position, 0);
        }
    }

    /**
     * 0 until a selection is made, -1 after a single product, and the look's ID after a full look.
     */
    int MakeupEffectID = 0;

    /***
     * 风格adapter
     */
    private void setStyleAdapter() {
        // The adapter is built once over list_style. SingleCallBack refills that same list in
        // place, so later opens only need notifyDataSetChanged.
        if (adapter_style == null) {
            adapter_style = new MirrorStyleAdapter(this, list_style, chosedSparse_style);
            rv_style.setAdapter(adapter_style);

        } else {
            adapter_style.notifyDataSetChanged();
        }
        adapter_style.setCallBack(new MirrorStyleCallBack());
    }

    /***
     * 风格callback
     */
    private class MirrorStyleCallBack implements MirrorStyleAdapter.StyleCallBack {

        @Override
        public void callBack(int position) {
            LogUtil.b_Log().d("11111style_position::" + position);
            // Closes the style list and returns to the product list before anything else.
            rv_style.setVisibility(View.GONE);
            layout_fit.setVisibility(View.VISIBLE);
            String style_url = list_style.get(position);
            // Picking the current style does nothing more. mChosed_style starts at 0, so position
            // 0 counts as already chosen until another style is picked.
            if (mChosed_style == position) {
                return;
            }
            chosedSparse_style.put(position, true);


            // Clears the old mark and redraws that row. The new position was marked just before.
            if (mChosed_style > -1) {
                chosedSparse_style.put(mChosed_style, false);
                adapter_style.notifyItemChanged(mChosed_style);
            }
            mChosed_style = position;
            // Shows the chosen style image on the style button with corners rounded by 15.
            Glide.with(getBaseContext()).load(list_style.get(position))
                    .dontAnimate()
                    .transform(new GlideRoundImage(getBaseContext(), 15))
                    .into(btn_style);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so filter lists posted while the activity is
        // stopped are not delivered to onDownSuccess.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(SMakeUpActivity.this);
    }

    /***
     * back
     */
    @Override
    public void onBackPressed() {
        // Back closes the innermost open layer first: the product layer, then the tutorial layer,
        // and only then the activity.
        if (layout_product.getVisibility() == View.VISIBLE) {
            productHide();
        } else if (layout_teach.getVisibility() == View.VISIBLE) {
            video_stop();
        } else {
            finishActivity();
        }
    }

    /*****
     * exit
     */
    private void finishActivity() {
        // Clears the application's chosen-makeup flag before leaving. The exit animation is
        // applied after finish.
        if (MyApplication.getInstance().isChosen_MakeUp()) {
            MyApplication.getInstance().setChosen_MakeUp(false);
        }
        finish();
        ActivityAnimation.activityExitAnim(SMakeUpActivity.this);
    }

    /**
     * mChosed_style starts at 0, unlike mChosedPosition, which starts at -1 for "nothing chosen".
     */
    private int mChosed_type = 0, mChosed_select = 0, mChosed_style = 0;
    /***
     * 当前选中的位置
     */
    private int mChosedPosition = -1;
    /***
     * 当前搭配客户选择
     */
    private int cur_position;
    /***
     * 当前选择整妆还是单品
     */
    private int type_fit;

    /***
     * 选择整妆返回
     *
     * @param type
     */
    private void setCallBack(int type, int position, int proportion) {
        // type comes from the adapters: 0 stops the parent from intercepting touches on rv_single,
        // 1 allows it again, 2 is a selection and 3 hides the style button. The third argument is
        // 1 for a single product and 0 for a full look.
        switch (type) {
            case 0:
                LogUtil.b_Log().d("11111mpmirror_stopScroll::");
                rv_single.requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                rv_single.requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                LogUtil.b_Log().d("11111style_cateID::" + cateID);
                // Categories -1, 6, 7 and 9 have no style choice. For the others, the button is
                // also hidden while list_style holds no image.
                if (-1 == cateID || 6 == cateID || 9 == cateID || 7 == cateID || list_style.isEmpty()) {
                    btn_style.setVisibility(View.GONE);
                } else {
                    btn_style.setVisibility(View.VISIBLE);
                    // Uses the first style image as the button's preview.
                    Glide.with(getBaseContext()).load(list_style.get(0))
                            .transform(new GlideRoundImage(getBaseContext(), 15))
                            .dontAnimate()
                            .into(btn_style);
                }
                // Selecting the current item again stops here, after the style button has been
                // updated but before any effect is rebuilt.
                if (mChosedPosition == position) {
                    return;
                }
                chosedSparse.put(position, true);

                // The old mark is cleared, and the old row is redrawn in the adapter that matches
                // the selection kind.
                if (mChosedPosition > -1) {
                    chosedSparse.put(mChosedPosition, false);
                    if (1 == proportion) {
                        adapter_single.notifyItemChanged(mChosedPosition);
                    } else {
                        adapter_fit.notifyItemChanged(mChosedPosition);
                    }
                }
                mChosedPosition = position;
                // For a full look, cateID is set to -1 so that setEffect takes its full-look
                // branch. The finally block restores the category even if setEffect throws.
                int effectCateID = cateID;
                if (proportion == 0) {
                    cateID = -1;
                }
                try {
                    setEffect(position);
                } catch (Exception e) {
                    LogUtil.b_Log().d("11111e::" + e.getMessage());
                } finally {
                    cateID = effectCateID;
                }
                // A full look shows its tutorial data and parses its product JSON. With more than
                // 5 products the list gets the 4:3 preview height (1440 px on a 1080 px screen);
                // with 5 or fewer it wraps its content.
                if (proportion == 0) {
                    btn_teach.setVisibility(View.VISIBLE);
                    mVideoUrl = list_makeup.get(position).getVideoUrl();
                    title_teach.setText(list_makeup.get(position).getTitle());
                    description_teach.setText(list_makeup.get(position).getCourseContent());
                    list_Product = GsonUtil.GsonToList(list_makeup.get(position).getProductJSON(), new TypeToken<List<MakeupProductBean>>() {
                    }.getType());
                    if (list_Product != null) {
                        layout_btn_product.setVisibility(View.VISIBLE);
                        count_product.setText("" + list_Product.size());
                        if (list_Product.size() > 5) {
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenWidth / 0.75)));
                        } else {
                            rv_product.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        adapter_product = new MakeupProductAdapter(SMakeUpActivity.this, list_Product);
                        rv_product.setAdapter(adapter_product);
                    }
                } else {
                    // Single products have neither a product list nor a tutorial, so both buttons
                    // are hidden.
                    layout_btn_product.setVisibility(View.GONE);
                    btn_teach.setVisibility(View.GONE);
                }
                break;
            case 3:
                LogUtil.b_Log().d("11111style_cancel::");
                btn_style.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private String getCategoryName(int CategoryID) {
        // Maps a category ID to the effect class name the model uses. Categories 9 and 7 both give
        // "LipStick", and any other ID, including -1, gives "Makeup". The initial value is always
        // replaced by the switch.
        String typeName = "LipStick";
        switch (CategoryID) {
            case 6://粉底
                typeName = "SPFoundation";
                break;
            case 4://腮红
                typeName = "Blush";
                break;
            case 10://眉毛
                typeName = "Eyebrow";
                break;
            case 14://眼影
                typeName = "SPEyeShadow";
                break;
            case 13://眼线
                typeName = "EyeLiner";
                break;
            case 12://睫毛
                typeName = "EyeLasher";
                break;
            case 9://唇膏/唇彩
                typeName = "LipStick";
                break;
            case 7://口红
                typeName = "LipStick";
                break;
            default:
                typeName = "Makeup";
                break;
        }
        return typeName;
    }

    private void removeList(List<MakeUp_EffectBean> listbean, String makeupClassName) {
        // Removing through the iterator avoids a ConcurrentModificationException. Every effect of
        // that class is dropped, so a new product in one category replaces the old one instead of
        // stacking on it.
        for (Iterator it = listbean.iterator(); it.hasNext(); ) {
            MakeUp_EffectBean makeUp_effectBean = (MakeUp_EffectBean) it.next();
            if (makeUp_effectBean.getMakeupClassName().equals(makeupClassName)) {
                it.remove();
            }
        }
    }

    /**
     * cateID is -1 when no single-product category has been set. setCallBack also sets it to -1
     * for the duration of a full-look setEffect.
     */
    private int cateID = -1, lastCateID = -1;

    /***
     * @describe 得到选择单品的effect
     */
    private void setEffect(int pos) {
        // The full-look branch replaces all effects with the look's parsed EffectJSON. If parsing
        // returns null, the list stays cleared and the preview shows no effects.
        if (-1 == cateID) {
            LogUtil.b_Log().d("111111上妆_整妆::" + list_makeup.get(pos).getTitle());
            List<MakeUp_EffectBean> listbeanT = GsonUtil.GsonToList(list_makeup.get(pos).getEffectJSON(), new TypeToken<List<MakeUp_EffectBean>>() {
            }.getType());
            curListEffectBean.clear();
            curListEffectBean = null == listbeanT ? curListEffectBean : listbeanT;
        } else {
            // The single-product branch resets the global alpha to 1.0, tags the product with its
            // category's class name, removes effects of that class, and appends the effects built
            // for this product. Effects of other categories are kept.
            mGmm.setGlobalAlpha(1.0f);
            LogUtil.b_Log().d("111111上妆_口红::" + list_single.get(pos).getProductCName());
            SingleMirrorBean lip = list_single.get(pos);
            lip.makeupClassName = getCategoryName(cateID);
            removeList(curListEffectBean, lip.makeupClassName);
            List<MakeUp_EffectBean> listbeanT = null;
            mGmm.eyeshadowStyleType = 0;
            listbeanT = mGmm.createMakeUp_EffectBeanListByJson(lip);
            for (int n = 0; n < listbeanT.size(); n++) {
                curListEffectBean.add(listbeanT.get(n));
            }
        }
        // A copy is handed to the worker thread, so later changes to curListEffectBean on the main
        // thread do not affect the list being built.
        final List<MakeUp_EffectBean> effectBeans = new ArrayList<>(curListEffectBean);
        // Filters are built off the main thread, and the result is posted through EventBus to
        // onDownSuccess, which runs on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mGmm.setDrawSize(mCamera.width, mCamera.height);
                List<GPUImageFilter> gpuImageFilterList = mGmm.createMakeupFilterListByEffectJson(effectBeans);
                EventBus.getDefault().post(new DownSuccessEvent(gpuImageFilterList));
            }
        }).start();


    }

    /***
     * 滤镜生成完成后设置到GPUImage
     *
     * @param downSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownSuccess(DownSuccessEvent downSuccessEvent) {
        List<GPUImageFilter> gpuImageFilterList = downSuccessEvent.getFliter();
        // A null list is ignored and the current chain stays. Otherwise the writer is appended
        // last, as everywhere else a chain is installed.
        if (gpuImageFilterList != null) {
            gpuImageFilterList.add(mMovieWriter);
            mGPUImage.setListFilter(gpuImageFilterList);
        }
    }

}
