/*
 * Runs the AR makeup camera screen: it lays makeup controls over the camera preview inherited from
 * ArCamera2ApiActivity and drives a three-page pager for whole-look makeup, single-product makeup
 * and face beauty. Fragment listener methods land here, update shared selection fields such as
 * currentType, makeupWholeBean, makeupSingleFatherBean and singleEffectBean, and then call through
 * callback fields that setMakeupCallback fills with engine calls. One seek bar serves all three
 * modes, and currentType picks where its progress goes. Catalogue data comes from DataManager or
 * from network requests, and the pager is built once pendingRequests drops back to zero.
 */
package com.fenranex.armakeup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.armakeup.adapter.MakeupStyleAdapter;
import com.fenranex.armakeup.bean.BaseBean;
import com.fenranex.armakeup.bean.ConfigurationBean;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.bean.MakeupAllDataBean;
import com.fenranex.armakeup.bean.MakeupSingleAllBean;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.bean.MakeupSingleEffectBean;
import com.fenranex.armakeup.bean.MakeupSingleStyleBean;
import com.fenranex.armakeup.bean.MakeupWholeBean;
import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.armakeup.dialog.ClearMakeupHintDialog;
import com.fenranex.armakeup.fragment.MakeupBeautyFragment;
import com.fenranex.armakeup.fragment.MakeupFragment;
import com.fenranex.armakeup.fragment.MakeupSingleFragment;
import com.branetro.common.action.HandlerAction;
import com.fenranex.armakeup.http.MyRetrofitUtil;
import com.fenranex.armakeup.service.MakeupServiceAPI;
import com.fenranex.armakeup.utils.CenterItemUtils;
import com.fenranex.armakeup.utils.MakeupImageManager;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.armakeup.utils.ScaleItemDecoration;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.widget.NoSlideViewpager;
import com.fenranex.zaldeviaGraphicFramework.Activity.ArCamera2ApiActivity;
import com.fenranex.zaldeviaGraphicFramework.R;
import com.fenranex.zaldeviaGraphicFramework.Utility.ScreenUtil;
import com.fenranex.zaldeviaGraphicFramework.models.RealSingleProductMakeupColorEffect;
import com.fenranex.zaldeviaGraphicFramework.models.RealSingleProductMakeupEffect;
import com.lxj.xpopup.XPopup;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMakeUpActivity extends ArCamera2ApiActivity implements View.OnClickListener, HandlerAction, MakeupBeautyFragment.OnBeautyClickListener, MakeupFragment.onMakeupFatherClickListener, MakeupFragment.OnMakeupClickListener, MakeupSingleFragment.OnMakeupSingleClassClickListener, MakeupSingleFragment.OnMakeupSingleEffectClickListener {
    private RelativeLayout titleRelayout;

    private NoSlideViewpager viewPager;

    TextView makeUpBtnOne;

    private RelativeLayout mRootView;
    TextView makeUpBtnTwo;
    TextView makeUpBtnThree;
    private LinearLayout makeUpBtnLayout;

    ImageView makeupSwitchImage;

    ImageView makeupContrastImage;

    ImageView deleteImage;

    ImageView btnTakePicture;

    TextView makeupReturnText;

    ImageView makeupReturnImage;

    TextView makeupTitleName;

    private FrameLayout makeupAnimLayout;


    private LinearLayout bottomLayout;

    private InterceptNoTouchRelativeLayout animationLayout;

    private FAImageView animationImage;

    private RecyclerView recyclerViewRight;

    private TextView seekBarMakeupText;
    private IndicatorSeekBar seekBarIndicated;

    private IndicatorStayLayout seekBarIndicatedLayout;


    private MakeupBeautyFragment makeupBeautyFragment;
    private MakeupFragment makeupFragment;
    private MakeupSingleFragment singleFragment;
    private boolean isNullData = false;
    private MakeupAllDataBean makeupAllData;
    private List<MakeupWholeListBean> wholeListBeans;
    private List<MakeupSingleClassBean> fatherBeanList;
    private List<MakeupSingleEffectBean> childBeanList;

    /**
     * These callback fields are filled by setMakeupCallback with handlers in this activity; the
     * fragment listener methods below reach the camera engine only through them, and every call
     * site checks the field for null first.
     */
    public MakeupSingleClassCallBack mMakeupSingleClassCallBack;
    public MakeupSingleEffectCallBack mMakeupSingleEffectCallBack;
    private MakeupSingleStyleCallBack mMakeupSingleStyleCallBack;
    private MakeupClearCallBack mClearCallBack;
    public MakeupWholeCallBack mMakeupWholeCallBack;
    private MakeupSingleClearCallBack mMakeupSingleClearCallBack;
    private MakeupBeautyCallBack mMakeupBeautyCallBack;
    private MakeupBeautySwitchCallBack mMakeupBeautySwitchCallBack;
    private MakeupTakePicCallBack mMakeupTakePicCallBack;
    private SeekbarCallBack mSeekbarCallBack;
    public MakeupContrastCallBack mMakeupContrastCallBack;
    /**
     * Mirrors the open/closed icon of the smoothing switch; onClick flips it and
     * setMakeupSwitchImageStatus overwrites it from configuration or a beauty reset.
     */
    private boolean beautySwitch = false;

    /**
     * Last beauty item type reported by the beauty fragment; setTitleView(3) passes it to
     * setVisibleUi so returning to the beauty page restores that item's controls.
     */
    private int beautyType = 0;

    /**
     * Key into makeupEffectHashtable for the single class in use, and compared against "LipStick",
     * "EyeShadow" and "FaceShadow" to choose how effects and styles are applied.
     */
    private String currentMakeupClassName;

    private String singleTitleName;
    /**
     * Non-null while a single-product class has been chosen; onClick uses it to ask for
     * confirmation before switching to the whole-look page, and the clear dialog sets it back to
     * null.
     */
    private MakeupSingleClassBean makeupSingleFatherBean;

    /**
     * Selected single effect; adjustMakeupEffect writes the seek bar value into it, so reselecting
     * the effect later restores the same position.
     */
    private MakeupSingleEffectBean singleEffectBean;
    /**
     * Non-null while a whole look is chosen; its progressBar field holds the seek bar value that
     * setTitleView and the seek callback read and write.
     */
    private MakeupWholeListBean.AppMakeupEffectDataBean makeupWholeBean;


    /**
     * Style list of the selected class, or null for a class without styles; setView pads the list
     * it receives with nulls in place, so callers run it through removeEmptyItems before reuse.
     */
    private List<MakeupSingleStyleBean> currentStyleBean;

    private boolean isHasStyle;


    public interface MakeupClearCallBack {
        void makeupClearCallBack();
    }

    public interface MakeupSingleStyleCallBack {
        void makeupSingleStyleCallBack(MakeupSingleStyleBean makeupSingleStyleBean);
    }

    public interface MakeupSingleClassCallBack {
        void makeupSingleClassCallBack(MakeupSingleClassBean makeupSingleClassBean);
    }

    public interface MakeupSingleClearCallBack {
        void makeupSingleClearCallBack();
    }

    public interface MakeupWholeCallBack {
        void makeupWholeCallBack(MakeupWholeListBean.AppMakeupEffectDataBean appMakeupEffectDataBean);
    }

    public interface MakeupBeautyCallBack {
        void makeupBeautyCallBack(int type);
    }

    public interface MakeupTakePicCallBack {
        void makeupTakePicCallBack();
    }

    public interface MakeupSingleEffectCallBack {
        void makeupSingleEffectCallBack(MakeupSingleEffectBean makeupSingleEffectBean);
    }

    public interface SeekbarCallBack {
        void seekbarCallBack(int progress);
    }

    public interface SetRayDataCallback {
        void rayTraceStyleData(List<MakeupSingleStyleBean> styleBeanList);
    }

    public interface MakeupBeautySwitchCallBack {
        void makeupBeautySwitchCallBack(boolean switchStatus);
    }

    public interface MakeupContrastCallBack {
        void makeupContrastCallBack();
    }

    private MakeupStyleAdapter makeupRightResultAdapter;

    private boolean beautyFlag;

    /**
     * Debounce flag for the shutter button, set on the first tap and cleared 1500 ms later.
     */
    private boolean isClicked = false;

    /**
     * Overwritten in onCreate by the "type" intent extra; the value "single" opens on the
     * single-product page, anything else on the whole-look page.
     */
    private String makeupType = "whole";

    /**
     * Last beauty seek value, shown again when setVisibleUi handles types 3 to 7.
     */
    private int beautyProgress = 0;

    /**
     * Index into fatherBeanList of the last clicked single class; stays -1 until
     * onMakeupSingleClassClickListener runs, and onMakeupSingleEffectClickListener relies on it
     * being set.
     */
    private int singleFatherP = -1;

    private int bottomFlag = 0;

    private View viewTitle;

    // 0: beauty, 1: single makeup, 2: whole makeup
    private int currentType = -1;


    /**
     * True until setTitleView first runs and again after onDestroy; while it is true the return
     * button does not open the clear-all dialog.
     */
    private boolean isStop = true;


    /**
     * Maps a single makeup class name to the effect last applied for it; entries are put in the
     * apply callbacks and removed when that class is cleared, and the seek bar and style picker
     * read them back.
     */
    private Hashtable<String, RealSingleProductMakeupEffect> makeupEffectHashtable = new Hashtable<>();

    /**
     * Ensures the stored configuration is read and the engine init callback is registered only
     * once.
     */
    private Boolean isLoadConfigure = false;
    /**
     * Selected beauty item (0 reset, 2 to 7 individual adjustments); decides which setter
     * adjustMakeupBeautyType calls and which stored progress setMakeupBeautySeekBar restores.
     */
    private int currentMakeupBeautyType;
    /**
     * Per-item beauty seek values, kept so switching between beauty items restores each item's
     * last position.
     */
    private int wrapFaceProgress;
    private int wrapEyeProgress;
    private int removeNasolabialProgress;
    private int whiteProgress;
    private int smallHeadProgress;
    private int wrapNoseProgress;

    /**
     * Heights measured by one-shot layout listeners in initView; the preview layout check waits
     * until all three are above zero.
     */
    private int viewHeight;

    private int titleHeight;

    private int bottomHeight;


    private Handler handler = new Handler();


    /**
     * Created in initData; clears and hides the title label, posted by showTextWithDelay.
     */
    private Runnable hideRunnable;


    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private ScaleItemDecoration scaleItemDecoration;

    /**
     * Reused scratch list of the three items nearest the centre, rebuilt on each snap.
     */
    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();

    /**
     * Number of null placeholders padded at each end of the style list so edge items can reach the
     * centre; computed from the list height before setView runs.
     */
    private int childViewHalfCount = 0;
    private int centerToTopDistance;
    /**
     * Padded index of the style to centre after setView; its initial value is read from
     * childViewHalfCount while that is still 0.
     */
    private int stylePosition = childViewHalfCount;

    /**
     * Set by the style list's touch listener so the scroll listener snaps only after a user drag,
     * not after its own smoothScrollBy.
     */
    private boolean isTouch = false;
    /**
     * Tracks whether the whole-look category is expanded, so setTitleView knows whether to show
     * the seek bar when returning to page 0.
     */
    private boolean wholeFatherExpanded = false;
    /**
     * True once the lipstick ray-trace style entries have been shown; OnStyleChange then switches
     * ray tracing per style, and the class click shows the style list again.
     */
    private boolean isLipStickChildRayTrace = false;
    /**
     * Kept so setView can remove the previous listener before adding a new one, otherwise each
     * rebuild would add another snapping listener.
     */
    private RecyclerView.OnScrollListener styleScrollListener;
    /**
     * Count of network requests still running; the pager setup waits for it to reach zero.
     */
    private int pendingRequests = 0;
    /**
     * Pager build deferred until every pending request has finished; finishPendingRequest runs it
     * once and clears it.
     */
    private Runnable pendingPagerSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The camera container found below must exist after the parent activity's onCreate, so
        // this call comes first.
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // Lays the content under the status bar and asks for dark status bar icons; the status bar
        // colour set after this is the one that stays.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(com.fenranex.zaldeviaGraphicFramework.R.color.trans));

        // Intent extras read here: "type" picks the opening page, "uid" and "token" are stored in
        // DataManager before initData starts any request.
        makeupType = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("uid");
        String token = getIntent().getStringExtra("token");
        DataManager.getInstance().setUid(id);
        DataManager.getInstance().setToken(token);

        mRootView = (RelativeLayout) findViewById(R.id.arCameraContainer);
        makeupAllData = new MakeupAllDataBean();

        // The control layout is inflated without a parent and added on top of the camera
        // container, so the controls sit over the preview.
        View controlsView = LayoutInflater.from(HomeMakeUpActivity.this).inflate(R.layout.activity_home_make_up, null);
        mRootView.addView(controlsView);
        // initView also loads data and may build the pager; setMakeupCallback runs afterwards,
        // before any fragment event can arrive from a user tap.
        initView();
        setMakeupCallback();
    }

    private void initView() {
        viewTitle = findViewById(R.id.view);
        titleRelayout = findViewById(R.id.title_layout);


        // One-shot listener: records the top view's height after its first layout and then removes
        // itself.
        viewTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewHeight = viewTitle.getHeight();
            }
        });
        animationLayout = findViewById(R.id.animation_layout);
        // The empty click listener makes the overlay clickable, so taps stop at it instead of
        // reaching the controls underneath while it is shown.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(v -> {

        });
        animationImage = findViewById(R.id.animation_image);

        bottomLayout = findViewById(R.id.home_make_up_bottom_layout);
        bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomHeight = bottomLayout.getHeight();
            }
        });
        titleRelayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleRelayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                titleHeight = titleRelayout.getHeight();
            }
        });
        deleteImage = findViewById(R.id.delete_image);

        btnTakePicture = findViewById(R.id.btn_take_picture);

        makeUpBtnLayout = findViewById(R.id.makeup_bottom_btn_layout);
        makeUpBtnOne = findViewById(R.id.makeup_bottom_btn_one);
        makeUpBtnTwo = findViewById(R.id.makeup_bottom_btn_two);
        makeUpBtnThree = findViewById(R.id.makeup_bottom_btn_three);

        makeupContrastImage = findViewById(R.id.make_up_contrast_image);
        makeupReturnImage = findViewById(R.id.makeup_return_image);
        makeupReturnText = findViewById(R.id.makeup_return_text);

        makeupSwitchImage = findViewById(R.id.make_up_beauty_switch_image);

        makeupTitleName = findViewById(R.id.makeup_title_name);

        makeupAnimLayout = findViewById(R.id.makeup_anim_layout);

        recyclerViewRight = findViewById(R.id.recyclerView_right);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRight.setVisibility(View.GONE);
        viewPager = (NoSlideViewpager) findViewById(R.id.view_pager);

        seekBarIndicated = (IndicatorSeekBar) findViewById(R.id.mSeekBarIndicated);

        seekBarIndicatedLayout = (IndicatorStayLayout) findViewById(R.id.mSeekBarIndicated_layout);

        seekBarMakeupText = (TextView) findViewById(R.id.home_makeup_text);


        // Only onSeeking forwards progress; the seek callback routes it by currentType, for
        // example 40 while currentType is 2 sets whole-look intensity 0.4.
        seekBarIndicated.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                int progress = seekParams.progress;
                if (mSeekbarCallBack != null) {
                    mSeekbarCallBack.seekbarCallBack(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // All these buttons share onClick, which tells them apart by view id.
        makeUpBtnOne.setOnClickListener(this::onClick);

        makeUpBtnTwo.setOnClickListener(this::onClick);

        makeUpBtnThree.setOnClickListener(this::onClick);

        makeupSwitchImage.setOnClickListener(this::onClick);

        deleteImage.setOnClickListener(this::onClick);

        btnTakePicture.setOnClickListener(this::onClick);


        makeupReturnImage.setOnClickListener(this::onClick);

        makeupReturnText.setOnClickListener(this::onClick);


        // Hold to show the original image, release to show the makeup
        makeupContrastImage.setLongClickable(true);
        // Returning true consumes every event, so this view gets no click or long-click handling
        // of its own.
        makeupContrastImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleBeforeAfterEnable(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    toggleBeforeAfterEnable(false);
                }
                return true;
            }
        });

        // After 2200 ms the intro layer is hidden by a shrinking circular reveal.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startBallAnimation(makeupAnimLayout);
            }
        }, 2200);

        // Loads catalogue data and either builds the pager now or leaves that to the last network
        // reply.
        initData();


        // Shared listener added to three views; it acts only once all three measured heights are
        // known, then detaches from each.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewHeight > 0 && titleHeight > 0 && bottomHeight > 0) {
                    viewTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    titleRelayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Despite its name, width holds the physical screen height in pixels.
                    int width = ScreenUtil.getPhysicalHeightInPixels(HomeMakeUpActivity.this);
                    // 4:3 camera preview height for the screen width
                    float baseCameraWidth = ScreenUtil.getPhysicalWidthInPixels(HomeMakeUpActivity.this) * (4.00f / 3);

                    // Space left above the bottom panel, compared with a 4:3 preview plus the two
                    // top bars; for example a 2160 px screen with a 600 px panel leaves 1560.
                    int middle = width - bottomHeight;
                    int totalHeight = (int) (baseCameraWidth + viewHeight + titleHeight);
                    // Continuing the example, a 1080 px wide screen gives a 1440 px preview; with
                    // an 80 px top view and 120 px title the total is 1640, which exceeds 1560, so
                    // the title grows by 60 px and the preview top moves to 260.
                    if (middle < totalHeight) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRelayout.getLayoutParams();
                        layoutParams.height = titleHeight + 60;
                        titleRelayout.setLayoutParams(layoutParams);
                        setCameraPreviewTop(viewHeight + titleHeight + 60);
                    }
                }
            }
        };

        viewTitle.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        titleRelayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    /**
     * Takes the whole-look list and single class list from DataManager when cached, otherwise
     * requests them; each request raises pendingRequests before setViewpager decides whether to
     * wait.
     */
    private void initData() {


        // isNullData ends true when either the whole-makeup list or the single class list had to
        // be requested, and the pager is then built after the replies.
        isNullData = true;
        // A null or empty cached list both count as missing and trigger a request.
        if (DataManager.getInstance().getWholeData() == null || DataManager.getInstance().getWholeData().size() == 0) {
            isNullData = true;
            getAllMakeupData();
        } else {
            isNullData = false;
            wholeListBeans = DataManager.getInstance().getWholeData();
        }
        // With cached classes, makeupAllData receives the same list the single fragment will read.
        if (DataManager.getInstance().getSingleFatherData() == null || DataManager.getInstance().getSingleFatherData().size() == 0) {
            isNullData = true;
            getFatherData(2);
        } else {
            fatherBeanList = DataManager.getInstance().getSingleFatherData();
            makeupAllData.setFatherBeanList(fatherBeanList);
        }

        // Built before any text is shown, since showTextWithDelay removes and posts this runnable.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                makeupTitleName.setText("");
                makeupTitleName.setVisibility(View.GONE);
            }
        };

        // Replies are delivered on the main thread, so none can arrive before this call stores the
        // deferred setup; finishPendingRequest then finds it when the count reaches zero.
        setViewpager(isNullData);


    }


    /**
     * Builds the three-page pager. When data had to be requested, the build is held until every
     * pending request has finished, so the fragments are created with the replies.
     */
    private void setViewpager(boolean isNullData) {
        // Both branches build the same adapter and page listener; the only difference is when that
        // happens.
        if (isNullData) {
            // Stored rather than run; finishPendingRequest runs it once after the last reply, for
            // example after the whole list, the class list and every child list request have
            // ended.
            pendingPagerSetup = new Runnable() {
                @Override
                public void run() {
                    ViewpagerAdapter homeMakeupAdapter = new ViewpagerAdapter(getSupportFragmentManager(), HomeMakeUpActivity.this);
                    viewPager.setAdapter(homeMakeupAdapter);
                    viewPager.setOffscreenPageLimit(3);
                    // Opening on the single page goes through setTitleView(2), which also switches
                    // the pager to item 1.
                    if (makeupType.equals("single")) {
                        setTitleView(2);
                    } else {
                        setTitleView(1);
                        viewPager.setCurrentItem(0);
                    }

                    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                            // The title index is the page position + 1: page 0 is whole, 1 is single, 2 is
                            // beauty.
                            setTitleView(position + 1);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            };
        } else {
            // All data came from DataManager, so the pager is built immediately.
            ViewpagerAdapter homeMakeupAdapter = new ViewpagerAdapter(getSupportFragmentManager(), HomeMakeUpActivity.this);
            viewPager.setAdapter(homeMakeupAdapter);
            viewPager.setOffscreenPageLimit(3);
            if (makeupType.equals("single")) {
                setTitleView(2);
            } else {
                setTitleView(1);
                viewPager.setCurrentItem(0);
            }

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    setTitleView(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    /**
     * Switches the bottom tab, pager page and seek bar state: 1 is whole look (page 0), 2 single
     * product (page 1), 3 beauty (page 2); it also sets currentType so seek events reach the right
     * mode.
     */
    private void setTitleView(int index) {
        if (index == 1) {
            makeUpBtnLayout.setBackgroundResource(R.mipmap.makeup_home_bottom_bg_one);
            makeupReturnImage.setVisibility(View.VISIBLE);
            makeupReturnText.setVisibility(View.VISIBLE);
            // Starts from the hidden state, then shows the seek bar again only if a whole look is
            // chosen and its category is expanded.
            setVisibleUi(0);
            // A chosen whole look makes the seek bar drive whole intensity again, restoring that
            // look's stored progressBar value.
            if (makeupWholeBean != null) {
                currentType = 2;
                if (!wholeFatherExpanded) {
                    seekBarIndicated.setVisibility(View.GONE);
                    seekBarIndicatedLayout.setVisibility(View.GONE);
                    seekBarMakeupText.setVisibility(View.GONE);

                } else {
                    seekBarIndicated.setVisibility(View.VISIBLE);
                    seekBarIndicatedLayout.setVisibility(View.VISIBLE);
                    seekBarMakeupText.setVisibility(View.VISIBLE);
                    seekBarIndicated.setProgress(makeupWholeBean.progressBar);
                }
            }


            makeUpBtnOne.setTextColor(Color.parseColor("#ffffff"));
            makeUpBtnTwo.setTextColor(Color.parseColor("#B2B2B2"));
            makeUpBtnThree.setTextColor(Color.parseColor("#B2B2B2"));

            makeUpBtnOne.setBackgroundResource(R.drawable.makeup_home_bottom_title_bg);
            makeUpBtnTwo.setBackgroundResource(0);
            makeUpBtnThree.setBackgroundResource(0);

            // Setting the current item here also makes onPageSelected call back into this method
            // with the same index when the page changes.
            viewPager.setCurrentItem(0);

            seekBarMakeupText.setText("\u5986\u5bb9");

        } else if (index == 2) {
            makeUpBtnLayout.setBackgroundResource(R.mipmap.makeup_home_bottom_bg_two);

            makeupReturnImage.setVisibility(View.GONE);
            makeupReturnText.setVisibility(View.GONE);
            setVisibleUi(0);
            // The seek bar returns only if the chosen class has a selected child and is expanded;
            // singleEffectBean then holds the child whose progress is restored.
            if (makeupSingleFatherBean != null) {
                if (makeupSingleFatherBean.isSelectChild() && makeupSingleFatherBean.isExpanded()) {
                    currentType = 1;
                    seekBarIndicated.setVisibility(View.VISIBLE);
                    seekBarIndicatedLayout.setVisibility(View.VISIBLE);
                    seekBarMakeupText.setVisibility(View.VISIBLE);
                    seekBarMakeupText.setText(singleTitleName);
                    seekBarIndicated.setProgress(singleEffectBean.getProgressBar());

                }
            }

            makeUpBtnTwo.setTextColor(Color.parseColor("#ffffff"));
            makeUpBtnOne.setTextColor(Color.parseColor("#B2B2B2"));
            makeUpBtnThree.setTextColor(Color.parseColor("#B2B2B2"));

            makeUpBtnTwo.setBackgroundResource(R.drawable.makeup_home_bottom_title_bg);
            makeUpBtnOne.setBackgroundResource(0);
            makeUpBtnThree.setBackgroundResource(0);

            viewPager.setCurrentItem(1);

        } else if (index == 3) {
            makeUpBtnLayout.setBackgroundResource(R.mipmap.makeup_home_bottom_bg_three);

            makeupReturnImage.setVisibility(View.GONE);
            makeupReturnText.setVisibility(View.GONE);
            recyclerViewRight.setVisibility(View.GONE);

            currentType = 0;

            makeUpBtnThree.setTextColor(Color.parseColor("#ffffff"));
            makeUpBtnOne.setTextColor(Color.parseColor("#B2B2B2"));
            makeUpBtnTwo.setTextColor(Color.parseColor("#B2B2B2"));

            makeUpBtnThree.setBackgroundResource(R.drawable.makeup_home_bottom_title_bg);
            makeUpBtnOne.setBackgroundResource(0);
            makeUpBtnTwo.setBackgroundResource(0);

            viewPager.setCurrentItem(2);
            // Restores the controls for the last beauty item, for example type 2 shows the seek
            // bar with beautyProgress.
            setVisibleUi(beautyType);

        }
        // From here on the return button can open the clear-all dialog.
        isStop = false;
    }


    /**
     * Sets which overlay controls show for a type: 0 hides them all, 1 shows the contrast and
     * smoothing switch without the seek bar, 2 to 7 show the seek bar with a label for each type.
     */
    private void setVisibleUi(int type) {

        if (type == 0) {
            seekBarMakeupText.setText("");
            makeupContrastImage.setVisibility(View.GONE);
            seekBarIndicated.setVisibility(View.INVISIBLE);
            seekBarIndicatedLayout.setVisibility(View.INVISIBLE);
            seekBarMakeupText.setVisibility(View.INVISIBLE);
            makeupSwitchImage.setVisibility(View.GONE);
        } else if (type == 1) {
            seekBarMakeupText.setText("\u78e8\u76ae");
            makeupContrastImage.setVisibility(View.VISIBLE);
            seekBarIndicated.setVisibility(View.INVISIBLE);
            seekBarIndicatedLayout.setVisibility(View.INVISIBLE);
            seekBarMakeupText.setVisibility(View.INVISIBLE);
            makeupSwitchImage.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            seekBarMakeupText.setText("\u7626\u8138");
            makeupContrastImage.setVisibility(View.VISIBLE);
            seekBarIndicated.setVisibility(View.VISIBLE);
            seekBarIndicatedLayout.setVisibility(View.VISIBLE);
            seekBarMakeupText.setVisibility(View.VISIBLE);
            // Type 2 is also used by the whole and single pages, so the beauty progress is
            // restored only when beauty is the active mode.
            if (currentType == 0) {
                seekBarIndicated.setProgress(beautyProgress);
            }

            makeupSwitchImage.setVisibility(View.GONE);

        } else if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7) {
            makeupContrastImage.setVisibility(View.VISIBLE);
            seekBarIndicated.setVisibility(View.VISIBLE);
            seekBarIndicatedLayout.setVisibility(View.VISIBLE);
            seekBarMakeupText.setVisibility(View.VISIBLE);
            seekBarIndicated.setProgress(beautyProgress);
            makeupSwitchImage.setVisibility(View.GONE);
            if (type == 7) {
                seekBarMakeupText.setText("\u5c0f\u5934");
            } else if (type == 6) {
                seekBarMakeupText.setText("\u7626\u9f3b");

            } else if (type == 5) {
                seekBarMakeupText.setText("\u7f8e\u767d");

            } else if (type == 4) {
                seekBarMakeupText.setText("\u795b\u7eb9");

            } else if (type == 3) {
                seekBarMakeupText.setText("\u5927\u773c");

            }

        }
    }

    /**
     * Each branch is a separate if rather than else-if, so one view id is tested against every
     * branch in order.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.makeup_return_image || v.getId() == R.id.makeup_return_text) {
            // currentType is -1 until some makeup or beauty item is active, so the clear-all
            // dialog only appears when there is something to clear.
            if (currentType != -1 && !isStop) {
                loadingDialog("\u786e\u5b9a\u5c06\u6240\u6709\u5986\u5bb9\u79fb\u9664\uff1f", 1);
            }
        }
        // Two taps within 1500 ms give one photo; the second tap returns early.
        if (v.getId() == R.id.btn_take_picture) {
            // Ignore repeated taps until the delay below resets the flag
            if (!isClicked) {
                isClicked = true;
            } else {
                return;
            }
            if (mMakeupTakePicCallBack != null) {
                mMakeupTakePicCallBack.makeupTakePicCallBack();
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            }, 1500);
        }
        if (v.getId() == R.id.make_up_contrast_image) {

            if (mMakeupContrastCallBack != null) {
                mMakeupContrastCallBack.makeupContrastCallBack();
            }
        }
        if (v.getId() == R.id.delete_image) {
            finish();
        }

        // Moving to the whole-look tab while a single class is chosen asks first (dialog type 3),
        // because the dialog clears the single makeup before switching.
        if (v.getId() == R.id.makeup_bottom_btn_one) {

            if (makeupSingleFatherBean != null) {
                loadingDialog("\u4f7f\u7528\u6574\u5986\u65f6\u5c06\u6e05\u9664\u5355\u5986\u6548\u679c", 3);
            } else {
                setTitleView(1);
            }

        }
        // Moving to the single tab while a whole look is chosen asks first (dialog type 2),
        // clearing the whole look before switching.
        if (v.getId() == R.id.makeup_bottom_btn_two) {


            if (makeupWholeBean != null) {
                loadingDialog("\u4f7f\u7528\u5355\u5986\u65f6\u5c06\u6e05\u9664\u6574\u5986\u6548\u679c", 2);
            } else {
                setTitleView(2);
            }

        }
        if (v.getId() == R.id.makeup_bottom_btn_three) {
            setTitleView(3);
        }
        // Flips the smoothing switch and icon and passes the new state to the switch callback,
        // which toggles smoothing in the engine.
        if (v.getId() == R.id.make_up_beauty_switch_image) {

            if (!beautySwitch) {
                beautySwitch = true;
                makeupSwitchImage.setImageResource(R.mipmap.icon_makeup_beauty_open);
                if (mMakeupBeautySwitchCallBack != null) {
                    mMakeupBeautySwitchCallBack.makeupBeautySwitchCallBack(beautySwitch);
                }

            } else {
                beautySwitch = false;
                makeupSwitchImage.setImageResource(R.mipmap.icon_makeup_beauty_close);
                if (mMakeupBeautySwitchCallBack != null) {
                    mMakeupBeautySwitchCallBack.makeupBeautySwitchCallBack(beautySwitch);
                }
            }

        }
    }


    /**
     * Reads beauty defaults from the stored configuration once, then registers the handlers that
     * turn UI events into engine calls; fragments reach the engine only through these handlers.
     */
    private void setMakeupCallback() {

        if (!isLoadConfigure) {
            ConfigurationBean configurationBean = DataManager.getInstance().getConfigurationBean();

            if (configurationBean != null) {
                wrapFaceProgress = configurationBean.getWrapFaceIntensity();
                wrapEyeProgress = configurationBean.getWrapEyeIntensity();
                removeNasolabialProgress = configurationBean.getRemoveNasalIntensity();
                whiteProgress = configurationBean.getWhitenFaceIntensity();
                wrapNoseProgress = 0;
                smallHeadProgress = 0;
                // A configuration without a smoothing value turns smoothing on by default.
                if (configurationBean.getEnableMoPi() == null) {
                    beautySwitch = true;
                    setMakeupSwitchImageStatus(true);
                } else {
                    beautySwitch = configurationBean.getEnableMoPi();
                    setMakeupSwitchImageStatus(configurationBean.getEnableMoPi());
                }
            }
            isLoadConfigure = true;
            // Apply the configured beauty values once the AR engine is ready
            setArMakeupInitFinishCallback(() -> {

                if (configurationBean != null) {
                    if (configurationBean.getEnableMoPi() == null) {
                        toggleMoPi(true);
                    } else {
                        toggleMoPi(configurationBean.getEnableMoPi());
                    }
                    // Configured values are percentages scaled as in adjustMakeupBeautyType: a
                    // face value of 50 gives 0.0275 and an eye value of 50 gives 0.1.
                    setWrapFaceIntensity(configurationBean.getWrapFaceIntensity() / 100f * 0.055f);
                    setWrapEyeIntensity(configurationBean.getWrapEyeIntensity() / 100f * 0.2f);
                    setRemoveNasolabialIntensity((float) ((float) configurationBean.getRemoveNasalIntensity() / 100));
                    setWhiteIntensity((float) ((float) configurationBean.getWhitenFaceIntensity() / 100));
                } else {
                    toggleMoPi(true);
                }
            });
        }


        // A beauty item tap makes beauty the active mode and resets or restores the seek bar for
        // that item.
        setMakeupBeautyCallBack(new MakeupBeautyCallBack() {
            @Override
            public void makeupBeautyCallBack(int type) {

                currentMakeupBeautyType = type;
                currentType = 0;
                setMakeupBeautySeekBar();

            }
        });

        // This overload of setMakeupBeautyCallBack takes the switch callback type.
        setMakeupBeautyCallBack(new MakeupBeautySwitchCallBack() {
            @Override
            public void makeupBeautySwitchCallBack(boolean status) {


                if (status) {
                    toggleMoPi(true);
                } else {
                    toggleMoPi(false);
                }

            }
        });

        // Routes each seek value by currentType: 0 beauty item, 1 current single class, 2 whole
        // look as alpha progress/100; -1 ignores it.
        setSeekbarCallBack(new SeekbarCallBack() {
            @Override
            public void seekbarCallBack(int progress) {

                if (currentType == 0) {
                    adjustMakeupBeautyType(progress);
                } else if (currentType == 1) {
                    adjustMakeupEffect(progress);
                } else if (currentType == 2) {
                    // The whole look keeps its own progress, so leaving and returning to page 0
                    // restores it.
                    makeupWholeBean.progressBar = progress;
                    float alpha = progress / (float) 100;
                    adjustWholeMakeupIntensity(alpha);

                }

            }
        });

        // Records which single class is active; later effect, style and clear calls all use this
        // name as the hashtable key.
        setMakeupSingleClassCallBack(new MakeupSingleClassCallBack() {
            @Override
            public void makeupSingleClassCallBack(MakeupSingleClassBean singleClassBean) {

                currentMakeupClassName = singleClassBean.getMakeupClassName();
                RealSingleProductMakeupEffect singleProductMakeupEffect = makeupEffectHashtable.get(currentMakeupClassName);
                if (singleProductMakeupEffect != null) {

                    List<RealSingleProductMakeupColorEffect> effects = singleProductMakeupEffect.getEffects();
                    if (effects.size() > 0) {
                        RealSingleProductMakeupColorEffect headColorEffect = effects.get(0);
                        Float colorIntensity = headColorEffect.getColorIntensity();
                    }

                }


            }
        });
        // Shows the effect's colour name for 8 s and applies it as the current single-product
        // effect.
        setSingeMakeupCallBack(new MakeupSingleEffectCallBack() {
            @Override
            public void makeupSingleEffectCallBack(MakeupSingleEffectBean makeupSingleEffectBean) {

                currentType = 1;
                String showColorName = makeupSingleEffectBean.getShowColorName();
                showTextWithDelay(showColorName);
                applySingleMakeupEffect(makeupSingleEffectBean);


            }
        });

        // Clearing removes the class's stored effect before asking the engine to clean that class,
        // so the seek bar and style picker no longer find it.
        setMakeupSingleClearCallBack(new MakeupSingleClearCallBack() {
            @Override
            public void makeupSingleClearCallBack() {
                if (currentMakeupClassName != null) {
                    makeupEffectHashtable.remove(currentMakeupClassName);
                    cleanMakeup(currentMakeupClassName);
                }
            }
        });
        setOnMakeupClearCallBack(new MakeupClearCallBack() {
            @Override
            public void makeupClearCallBack() {

                removeAllMakeup();

            }
        });

        // Called from scrollToCenter with the style that was just centred.
        setMakeupSingleStyleCallBack(new MakeupSingleStyleCallBack() {
            @Override
            public void makeupSingleStyleCallBack(MakeupSingleStyleBean makeupSingleStyleBean) {

                OnStyleChange(makeupSingleStyleBean);
            }
        });

        setMakeupTakePicCallBack(new MakeupTakePicCallBack() {
            @Override
            public void makeupTakePicCallBack() {
                // The captured bitmap is written to the cache and only its path goes to the
                // preview activity in the intent.
                takePhoto(bitmap -> {
                    String bitmapPath = MakeupImageManager.saveBitmapToCache(HomeMakeUpActivity.this, bitmap);
                    Intent intent = new Intent(HomeMakeUpActivity.this, MakeUpShowImgActivity.class);
                    intent.putExtra("bitmap_path", bitmapPath);
                    // The isVip extra is added only when a whole look is chosen and marked
                    // selected.
                    if (makeupWholeBean != null) {
                        if (makeupWholeBean.isSelect()) {
                            intent.putExtra("isVip", makeupWholeBean.getIsVip());
                        }
                    }
                    startActivity(intent);

                });
            }
        });

        // A whole-look choice makes whole intensity the seek target, shows the look's name for 8 s
        // and applies it.
        setMakeupWholeCallBack(new MakeupWholeCallBack() {
            @Override
            public void makeupWholeCallBack(MakeupWholeListBean.AppMakeupEffectDataBean appMakeupEffectDataBean) {

                currentType = 2;
                showTextWithDelay(appMakeupEffectDataBean.getMakeupEffectName());


                applyWholeMakeupEffect(appMakeupEffectDataBean);

            }


        });
    }

    /**
     * Applies a whole look in two engine steps: prepareWholeMakeup first, then applyWholeMakeup at
     * the stored intensity once preparation has finished.
     */
    private void applyWholeMakeupEffect(MakeupWholeListBean.AppMakeupEffectDataBean makeupEffectDataBean) {
        // A null progressBar means the look has not been adjusted yet, so its default alpha seeds
        // it.
        if (makeupEffectDataBean.progressBar == null) {
            // Rounds: an alpha of 0.7 gives 70, 0.755 gives 76.
            makeupEffectDataBean.progressBar = Math.round(makeupEffectDataBean.getWholeAlpha() * 100);
            seekBarIndicated.setProgress(makeupEffectDataBean.progressBar);
        } else {
            seekBarIndicated.setProgress(makeupEffectDataBean.progressBar);
        }

        // For example progressBar 70 gives percent 0.7, which is captured for the deferred apply.
        float percent = makeupEffectDataBean.progressBar / (float) 100;
        List<RealSingleProductMakeupEffect> realSingleProductMakeupEffects = RealSingleProductMakeupEffect.CreateListFromJsonString(makeupEffectDataBean.getEffectJSON());

        prepareWholeMakeup(realSingleProductMakeupEffects, new Runnable() {
            @Override
            public void run() {

                applyWholeMakeup(realSingleProductMakeupEffects, percent, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    /**
     * Copies the centred style's images onto the current class's effect layers, first image to
     * first layer and so on, then reapplies the effect; only single-product mode (currentType 1)
     * is handled.
     */
    private void OnStyleChange(MakeupSingleStyleBean makeupSingleStyleBean) {

        if (currentType == 1) {
            List<MakeupSingleStyleBean.StyleImagesBean> styleImages = makeupSingleStyleBean.getStyleImages();
            if (styleImages.size() > 0) {
                // Non-lipstick classes take the images as-is; lipstick also decides ray tracing
                // from the style.
                if (!currentMakeupClassName.equals("LipStick")) {
                    RealSingleProductMakeupEffect singleProductMakeupEffect = makeupEffectHashtable.get(currentMakeupClassName);
                    if (singleProductMakeupEffect != null) {
                        int i = 0;
                        for (RealSingleProductMakeupColorEffect colorEffect : singleProductMakeupEffect.getEffects()) {
                            // If the style has fewer images than the effect has layers, the method
                            // returns here and nothing is reapplied; for 3 layers and 2 images it
                            // returns when i reaches 2.
                            if (styleImages.size() == i) {
                                return;
                            }
                            // Image addresses are switched from http to https before being set on
                            // the layer.
                            colorEffect.setAlphaImageUrl(styleImages.get(i).getImageUrl()
                                    .replace("http://", "https://"));
                            i++;
                        }
                        applySingleMakeup(singleProductMakeupEffect, new ArCameraApplySingleMakeupEffectCallback() {
                            @Override
                            public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect realSingleProductMakeupEffect) {

                            }
                        });


                    }
                } else {
                    RealSingleProductMakeupEffect singleProductMakeupEffect = makeupEffectHashtable.get(currentMakeupClassName);
                    if (singleProductMakeupEffect != null) {
                        int i = 0;
                        for (RealSingleProductMakeupColorEffect colorEffect : singleProductMakeupEffect.getEffects()) {
                            if (styleImages.size() == i) {
                                return;
                            }
                            colorEffect.setAlphaImageUrl(styleImages.get(i).getImageUrl()
                                    .replace("http://", "https://"));
                            i++;
                        }
                        // Ray tracing is switched per style only after the two lipstick ray-trace
                        // entries were shown; the ray-trace style shows 100 on the seek bar, the
                        // other shows 50.
                        if (isLipStickChildRayTrace) {
                            if (makeupSingleStyleBean.isEnableRayTrace()) {
                                singleProductMakeupEffect.getEffects().get(0).setEnableRayTrace(true);
                                singleProductMakeupEffect.getEffects().get(0).setGlobalIntensity(1f);
                                seekBarIndicated.setProgress(100f);

                            } else {
                                singleProductMakeupEffect.getEffects().get(0).setEnableRayTrace(false);
                                singleProductMakeupEffect.getEffects().get(0).setGlobalIntensity(1f);
                                seekBarIndicated.setProgress(50f);

                            }
                        } else {
                            singleProductMakeupEffect.getEffects().get(0).setEnableRayTrace(false);
                            singleProductMakeupEffect.getEffects().get(0).setGlobalIntensity(1f);

                        }
                        applySingleMakeup(singleProductMakeupEffect, new ArCameraApplySingleMakeupEffectCallback() {
                            @Override
                            public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect realSingleProductMakeupEffect) {

                            }
                        });


                    }

                }

            }
        }


    }

    /**
     * Builds an effect from the selected item's JSON, sets the seek bar and layer intensities from
     * its stored progress, and applies it; when a class has styles it also rebuilds the right-hand
     * picker and passes the selected style images with the effect.
     */
    private void applySingleMakeupEffect(MakeupSingleEffectBean makeupSingleEffectBean) {
        RealSingleProductMakeupEffect singleProductMakeupEffect = RealSingleProductMakeupEffect.CreateFromJsonString(makeupSingleEffectBean.getEffectJSON());
        // Runs before the effect is applied so the stored progress scales the layers first.
        setSingleMakeupSeekBar(singleProductMakeupEffect, makeupSingleEffectBean);
        // Reset for every new effect; only the lipstick ray-trace path sets it back to true.
        isLipStickChildRayTrace = false;
        if (currentMakeupClassName.equals("EyeShadow") || currentMakeupClassName.equals("FaceShadow")) {

            if (currentStyleBean != null && currentStyleBean.size() > 0) {
                currentStyleBean = removeEmptyItems(currentStyleBean);
                // Styles for these classes only fit when their level equals the effect's layer
                // count, for example a two-layer shadow keeps only level 2 styles.
                int effectSize = singleProductMakeupEffect.getEffects().size();
                // Only styles whose level matches the number of effect layers apply
                List<MakeupSingleStyleBean> newMakeupSingleStyleList = new ArrayList<>();
                for (MakeupSingleStyleBean singleStyleBean :
                        currentStyleBean) {
                    if (singleStyleBean.getStyleLevel() == effectSize) {
                        newMakeupSingleStyleList.add(singleStyleBean);
                    }
                }
                // j counts unselected styles; if it equals the list size none is selected, and the
                // first style is selected so the picker and the engine have one to use.
                int j = 0;
                for (int m = 0; m <  newMakeupSingleStyleList.size(); m++) {
                    if (!newMakeupSingleStyleList.get(m).isSelected()) {
                        j++;
                    }
                }
                // No matching style hides the picker; the layout listener below then returns
                // without building it.
                if (newMakeupSingleStyleList.isEmpty()) {
                    recyclerViewRight.setVisibility(View.GONE);
                } else if (j== newMakeupSingleStyleList.size()) {
                    newMakeupSingleStyleList.get(0).setSelected(true);
                }
                // Picker geometry needs the list's measured height, so it is computed on the next
                // layout pass and the listener then removes itself.
                recyclerViewRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        recyclerViewRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (newMakeupSingleStyleList.isEmpty()) {
                            return;
                        }
                        centerToTopDistance = recyclerViewRight.getHeight() / 2;
                        int itemHeight = dip2px(HomeMakeUpActivity.this, 43);
                        // For example a 430 px list with 86 px items gives (5 + 1) / 2 = 3
                        // placeholders at each end.
                        childViewHalfCount = (recyclerViewRight.getHeight() / itemHeight + 1) / 2;
                        setView(newMakeupSingleStyleList);
                        scaleItemDecoration = new ScaleItemDecoration(childViewHalfCount);
                        recyclerViewRight.addItemDecoration(scaleItemDecoration);
                    }
                });
                // Image addresses of the selected style go to the engine with the effect.
                List<String> styleImageUrl = new ArrayList<>();
                for (MakeupSingleStyleBean bean : newMakeupSingleStyleList) {
                    if (bean.isSelected()) {
                        for (MakeupSingleStyleBean.StyleImagesBean styleImagesBean : bean.getStyleImages()) {
                            styleImageUrl.add(styleImagesBean.getImageUrl());
                        }
                    }
                }
                applySingleMakeup(singleProductMakeupEffect, styleImageUrl, new ArCamera2ApiActivity.ArCameraApplySingleMakeupEffectCallback() {
                    @Override
                    public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                        // The effect is stored under the class name only when the engine reports
                        // it applied.
                        makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                    }
                });

            } else {
                applySingleMakeup(singleProductMakeupEffect, new ArCameraApplySingleMakeupEffectCallback() {
                    @Override
                    public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                        makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                    }
                });
            }

        } else if (currentMakeupClassName.equals("LipStick")) {
            // Lipstick hides the regular style list; with ray tracing it gets two generated
            // entries instead.
            recyclerViewRight.setVisibility(View.GONE);
            boolean rayTraceEnabled = makeupSingleEffectBean.isRayTraceEnabled();
            if (rayTraceEnabled) {
                // The entries are built on a worker thread; view changes are posted to the main
                // thread, while the style URLs and the apply call run in the callback.
                setRayTraceData(singleProductMakeupEffect, new SetRayDataCallback() {
                    @Override
                    public void rayTraceStyleData(List<MakeupSingleStyleBean> recyclerStyleBeans) {

                        // Changes to the picker's views go through runOnUiThread because this
                        // callback runs on the worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recyclerViewRight.setVisibility(View.VISIBLE);

                                isLipStickChildRayTrace = true;
                                recyclerViewRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        recyclerViewRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        centerToTopDistance = recyclerViewRight.getHeight() / 2;
                                        int itemHeight = dip2px(HomeMakeUpActivity.this, 43);
                                        childViewHalfCount = (recyclerViewRight.getHeight() / itemHeight + 1) / 2;

                                        setView(recyclerStyleBeans);
                                        scaleItemDecoration = new ScaleItemDecoration(childViewHalfCount);
                                        recyclerViewRight.addItemDecoration(scaleItemDecoration);
                                    }
                                });

                            }
                        });


                        // Both generated entries are selected, so their shared image list is added
                        // twice.
                        List<String> styleImageUrl = new ArrayList<>();
                        for (MakeupSingleStyleBean bean : recyclerStyleBeans) {
                            if (bean.isSelected()) {
                                for (MakeupSingleStyleBean.StyleImagesBean styleImagesBean : bean.getStyleImages()) {
                                    styleImageUrl.add(styleImagesBean.getImageUrl());
                                }
                            }
                        }

                        applySingleMakeup(singleProductMakeupEffect, styleImageUrl, new ArCameraApplySingleMakeupEffectCallback() {
                            @Override
                            public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                                makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                            }
                        });
                    }
                });
            } else {
                applySingleMakeup(singleProductMakeupEffect, new ArCameraApplySingleMakeupEffectCallback() {
                    @Override
                    public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                        makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                    }
                });
            }

        } else {

            // Other classes use their full style list without filtering by level.
            if (currentStyleBean != null && currentStyleBean.size() > 0) {
                // Strips the null placeholders a previous setView added to this same list, so
                // padding does not grow on each selection.
                currentStyleBean = removeEmptyItems(currentStyleBean);
                recyclerViewRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        recyclerViewRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        centerToTopDistance = recyclerViewRight.getHeight() / 2;
                        int itemHeight = dip2px(HomeMakeUpActivity.this, 43);
                        childViewHalfCount = (recyclerViewRight.getHeight() / itemHeight + 1) / 2;

                        setView(currentStyleBean);
                        scaleItemDecoration = new ScaleItemDecoration(childViewHalfCount);
                        recyclerViewRight.addItemDecoration(scaleItemDecoration);
                    }
                });
                List<String> styleImageUrl = new ArrayList<>();
                for (MakeupSingleStyleBean bean : currentStyleBean) {
                    if (bean.isSelected()) {
                        for (MakeupSingleStyleBean.StyleImagesBean styleImagesBean : bean.getStyleImages()) {
                            styleImageUrl.add(styleImagesBean.getImageUrl());
                        }
                    }
                }
                applySingleMakeup(singleProductMakeupEffect, styleImageUrl, new ArCamera2ApiActivity.ArCameraApplySingleMakeupEffectCallback() {
                    @Override
                    public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                        makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                    }
                });

            } else {
                applySingleMakeup(singleProductMakeupEffect, new ArCameraApplySingleMakeupEffectCallback() {
                    @Override
                    public void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect) {
                        makeupEffectHashtable.put(currentMakeupClassName, singleProductMakeupEffect);
                    }
                });

            }

        }
    }

    // Builds the two lipstick style entries (ray trace on / off) on a worker thread
    private void setRayTraceData(RealSingleProductMakeupEffect singleProductMakeupEffect, SetRayDataCallback setRayDataCallback) {
        // Both entries share one image list, and both are marked selected; the first turns ray
        // tracing on and the second turns it off.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MakeupSingleStyleBean> styleBeanList = new ArrayList<>();
                MakeupSingleStyleBean firstStyleBean = new MakeupSingleStyleBean();
                firstStyleBean.setId(0);
                firstStyleBean.setMakeupClassID(singleProductMakeupEffect.getMakeupClassID());
                firstStyleBean.setMakeupClassName(singleProductMakeupEffect.getMakeupClassName());
                firstStyleBean.setSelected(true);
                firstStyleBean.setShowImageUrl("1");

                MakeupSingleStyleBean.StyleImagesBean firstStyleImageBean = new MakeupSingleStyleBean.StyleImagesBean();
                firstStyleImageBean.setImageDesc("");
                firstStyleImageBean.setImageHeight(0);
                firstStyleImageBean.setImageWidth(0);
                firstStyleImageBean.setLevel(0);
                firstStyleImageBean.setImageName("");
                firstStyleImageBean.setImageUrl(getLipStickDefaultStyleUrl());

                List<MakeupSingleStyleBean.StyleImagesBean> firstStyleImagesList = new ArrayList<>();
                firstStyleImagesList.add(firstStyleImageBean);
                firstStyleBean.setStyleImages(firstStyleImagesList);
                firstStyleBean.setEnableRayTrace(true);
                styleBeanList.add(firstStyleBean);

                MakeupSingleStyleBean secondStyleBean = new MakeupSingleStyleBean();
                secondStyleBean.setId(0);
                secondStyleBean.setMakeupClassID(singleProductMakeupEffect.getMakeupClassID());
                secondStyleBean.setMakeupClassName(singleProductMakeupEffect.getMakeupClassName());
                secondStyleBean.setSelected(true);
                secondStyleBean.setShowImageUrl("2");
                secondStyleBean.setStyleImages(firstStyleImagesList);
                secondStyleBean.setEnableRayTrace(false);
                styleBeanList.add(secondStyleBean);
                // The callback is invoked on this worker thread, not on the main thread.
                setRayDataCallback.rayTraceStyleData(styleBeanList);
            }
        }).start();


    }

    /**
     * Scales every layer of a new effect from the item's stored progress: values up to 50 scale
     * colour and material below their base, values above 50 raise colour toward 1 by the class's
     * maxVal.
     */
    private void setSingleMakeupSeekBar(RealSingleProductMakeupEffect singleProductMakeupEffect, MakeupSingleEffectBean makeupSingleEffectBean) {
        if (singleProductMakeupEffect != null && singleProductMakeupEffect.getEffects().size() > 0) {
            // -1 means no stored progress; the else branch then centres the seek bar at 50 and
            // stores that, which leaves the base intensities unchanged.
            if (makeupSingleEffectBean.getProgressBar() != -1) {
                // Doubling maps 0..100 to 0..200 so 50 is the neutral point with a factor of 1.
                int progressBar = makeupSingleEffectBean.getProgressBar() * 2;
                for (int i = 0; i < singleProductMakeupEffect.getEffects().size(); i++) {
                    RealSingleProductMakeupColorEffect headColorEffect = singleProductMakeupEffect.getEffects().get(i);
                    // For example progress 30 doubles to 60, so a base colour of 0.8 becomes 0.48
                    // and material is scaled by the same 0.6.
                    if (progressBar <= 100) {
                        float colorIntensity = headColorEffect.getColorIntensityImmutable();
                        headColorEffect.setColorIntensity((progressBar / (float) 100) * colorIntensity);

                        float materialIntensity = headColorEffect.getMaterialIntensityImmutable();
                        headColorEffect.setMaterialIntensity((progressBar / (float) 100) * materialIntensity);
                    } else {
                        // For example progress 75 doubles to 150: with base colour 0.5 and maxVal
                        // 80 it becomes 0.5 + 0.25 × 0.4 = 0.6, capped at 1; material keeps its
                        // value and makeupSingleFatherBean must already be set.
                        float colorIntensity = headColorEffect.getColorIntensityImmutable();
                        headColorEffect.setColorIntensity(Math.min(1, colorIntensity + (((progressBar - 100f) / (float) 100) / 2f) * ((makeupSingleFatherBean.getMaxVal() / (float) 100) * colorIntensity)));
                    }

                }
                seekBarIndicated.setProgress(makeupSingleEffectBean.getProgressBar());
            } else {
                seekBarIndicated.setProgress(50.0f);
                makeupSingleEffectBean.setProgressBar(50);
            }

        }
    }

    /**
     * Type 0 resets every beauty value and turns smoothing off; types 2 to 7 restore that item's
     * stored progress on a 0..100 bar; type 1 leaves the bar as it is.
     */
    private void setMakeupBeautySeekBar() {
        if (currentMakeupBeautyType == 0) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(0f);
            wrapFaceProgress = 0;
            wrapEyeProgress = 0;
            removeNasolabialProgress = 0;
            whiteProgress = 0;
            smallHeadProgress = 0;
            wrapNoseProgress = 0;

            // The engine values are zeroed along with the stored progress, so seek bar and camera
            // stay in step.
            toggleMoPi(false);
            setWhiteIntensity(0f);
            setWrapEyeIntensity(0f);
            setWrapFaceIntensity(0f);
            setRemoveNasolabialIntensity(0f);

            setMakeupSwitchImageStatus(false);
        } else if (currentMakeupBeautyType == 2) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(wrapFaceProgress);
        } else if (currentMakeupBeautyType == 3) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(wrapEyeProgress);
        } else if (currentMakeupBeautyType == 4) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(removeNasolabialProgress);
        } else if (currentMakeupBeautyType == 5) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(whiteProgress);
        } else if (currentMakeupBeautyType == 6) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(wrapNoseProgress);
        } else if (currentMakeupBeautyType == 7) {
            seekBarIndicated.setMax(100f);
            seekBarIndicated.setMin(0f);
            seekBarIndicated.setProgress(smallHeadProgress);
        }
    }


    /**
     * Applies a seek value to the active single class with the same doubling curve as
     * setSingleMakeupSeekBar, then pushes the change to the engine.
     */
    private void adjustMakeupEffect(int progress) {
        if (currentType == 1) {
            RealSingleProductMakeupEffect singleProductMakeupEffect = makeupEffectHashtable.get(currentMakeupClassName);
            // Nothing happens if the class has no stored effect yet, for example before the engine
            // reports it applied.
            if (!currentMakeupClassName.equals("LipStick")) {

                if (singleProductMakeupEffect != null && singleProductMakeupEffect.getEffects().size() > 0) {
                    // The raw value is stored first so the item keeps its position when
                    // reselected.
                    singleEffectBean.setProgressBar(progress);
                    int makeupProgress = singleEffectBean.getProgressBar() * 2;
                    for (int i = 0; i < singleProductMakeupEffect.getEffects().size(); i++) {
                        RealSingleProductMakeupColorEffect colorEffect = singleProductMakeupEffect.getEffects().get(i);
                        if (makeupProgress <= 100) {
                            float colorIntensity = colorEffect.getColorIntensityImmutable();
                            colorEffect.setColorIntensity((makeupProgress / (float) 100) * colorIntensity);

                            float materialIntensity = colorEffect.getMaterialIntensityImmutable();
                            colorEffect.setMaterialIntensity((makeupProgress / (float) 100) * materialIntensity);
                        } else {
                            float colorIntensity = colorEffect.getColorIntensityImmutable();
                            colorEffect.setColorIntensity(Math.min(1, colorIntensity + ((makeupProgress - 100f) / 100f / 2f) * (makeupSingleFatherBean.getMaxVal() / (float) 100 * colorIntensity)));
                        }

                    }
                    adjustSingleMakeup(singleProductMakeupEffect);

                }
            } else {
                if (singleProductMakeupEffect != null) {
                    // Lipstick without ray tracing follows the same per-layer curve as other
                    // classes.
                    if (!singleProductMakeupEffect.getEffects().get(0).isEnableRayTrace()) {
                        singleEffectBean.setProgressBar(progress);
                        int makeupProgress = singleEffectBean.getProgressBar() * 2;
                        for (int i = 0; i < singleProductMakeupEffect.getEffects().size(); i++) {
                            RealSingleProductMakeupColorEffect colorEffect = singleProductMakeupEffect.getEffects().get(i);
                            if (makeupProgress <= 100) {
                                float colorIntensity = colorEffect.getColorIntensityImmutable();
                                colorEffect.setColorIntensity((makeupProgress / (float) 100) * colorIntensity);

                                float materialIntensity = colorEffect.getMaterialIntensityImmutable();
                                colorEffect.setMaterialIntensity((makeupProgress / (float) 100) * materialIntensity);
                            } else {
                                float colorIntensity = colorEffect.getColorIntensityImmutable();
                                colorEffect.setColorIntensity(Math.min(1, colorIntensity + ((makeupProgress - 100f) / 100f / 2f) * (makeupSingleFatherBean.getMaxVal() / (float) 100 * colorIntensity)));
                            }

                        }
                        adjustSingleMakeup(singleProductMakeupEffect);
                    } else {
                        // With ray tracing the value sets one global intensity instead, for
                        // example 40 gives 0.4.
                        singleProductMakeupEffect.setGlobalIntensity(progress / (float) 100);
                        adjustSingleMakeupGlobalIntensity(singleProductMakeupEffect);
                    }

                }
            }

        }
    }

    /**
     * Maps a 0..100 seek value to the setter for the active beauty item and stores it for later
     * restoration; type 0 and 1 only update beautyProgress.
     */
    private void adjustMakeupBeautyType(int progress) {
        if (currentMakeupBeautyType == 2) {
            // Face thinning tops out at 0.055 and eye enlargement at 0.2, so 100 gives those
            // values and 50 half of them; the other items use progress/100.
            setWrapFaceIntensity(progress / (float) 100 * 0.055f);
            wrapFaceProgress = progress;
        } else if (currentMakeupBeautyType == 3) {

            setWrapEyeIntensity(progress / (float) 100 * 0.2f);
            wrapEyeProgress = progress;
        } else if (currentMakeupBeautyType == 4) {
            setRemoveNasolabialIntensity((float) progress / 100);
            removeNasolabialProgress = progress;
        } else if (currentMakeupBeautyType == 5) {
            setWhiteIntensity((float) progress / 100);
            whiteProgress = progress;
        } else if (currentMakeupBeautyType == 6) {
            setWrapNoseIntensity((float) progress / 100);
            wrapNoseProgress = progress;
        } else if (currentMakeupBeautyType == 7) {
            setSmallHeadIntensity((float) progress / 100);
            smallHeadProgress = progress;
        }
        beautyProgress = progress;


    }

    /**
     * Keeps the beautySwitch flag and the icon together.
     */
    void setMakeupSwitchImageStatus(boolean isOpen) {
        beautySwitch = isOpen;
        if (isOpen) {
            makeupSwitchImage.setImageResource(R.mipmap.icon_makeup_beauty_open);
        } else {
            makeupSwitchImage.setImageResource(R.mipmap.icon_makeup_beauty_close);
        }
    }

    /**
     * Called by the beauty fragment: adjusts the overlay for the item and forwards the type so
     * beauty becomes the active seek target.
     */
    @Override
    public void onBeautyClickListener(boolean flag, int type) {
        beautyFlag = flag;
        beautyType = type;
        // Types outside 0..7 change no controls but are still forwarded below.
        switch (type) {
            case 0:
                setVisibleUi(0);
                break;
            case 1:
                setVisibleUi(1);
                break;
            case 2:
                setVisibleUi(2);
                break;
            case 3:
                setVisibleUi(3);
                break;
            case 4:
                setVisibleUi(4);
                break;
            case 5:
                setVisibleUi(5);
                break;
            case 6:
                setVisibleUi(6);
                break;
            case 7:
                setVisibleUi(7);
                break;
            default:
                break;
        }
        if (mMakeupBeautyCallBack != null) {
            mMakeupBeautyCallBack.makeupBeautyCallBack(type);
        }
    }

    /**
     * Switches the return control between its inactive and active look.
     */
    private void setBottomRestore(boolean hasSelect) {
        if (!hasSelect) {
            makeupReturnImage.setImageResource(R.mipmap.icon_makeup_return_normal);
            makeupReturnText.setTextColor(Color.parseColor("#808080"));
        } else {
            makeupReturnImage.setImageResource(R.mipmap.icon_makeup_return_select);
            makeupReturnText.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * The look is fetched from wholeListBeans by category index and item index rather than taken
     * from the argument, so progress is stored on the bean in this activity's list.
     */
    @Override
    public void onMakeupClickListener(MakeupWholeListBean.AppMakeupEffectDataBean appMakeupEffectDataBean, int index, int fatherIndex) {


        makeupWholeBean = wholeListBeans.get(index).getAppMakeupEffectData().get(fatherIndex);
        setBottomRestore(true);
        setVisibleUi(2);
        seekBarMakeupText.setText("\u5986\u5bb9");
        if (mMakeupWholeCallBack != null) {
            mMakeupWholeCallBack.makeupWholeCallBack(makeupWholeBean);
        }


    }

    /**
     * Shows the seek bar for an expanded whole-look category only if one of its looks is selected,
     * with that look's progress; a collapsed category hides it.
     */
    @Override
    public void onMakeupFatherClickListener(MakeupWholeListBean list, int position) {


        // The category is read from wholeListBeans by position, so the list passed in is not used.
        MakeupWholeListBean makeupWholeListBean = wholeListBeans.get(position);
        if (makeupWholeListBean == null) {
            return;
        }
        boolean isExpanded = makeupWholeListBean.isExpanded();
        if (isExpanded) {
            wholeFatherExpanded = true;
            // Each unselected look before the selected one hides the bar, and the selected one
            // shows it and breaks, so the last state set wins.
            for (int i = 0; i < makeupWholeListBean.getAppMakeupEffectData().size(); i++) {
                boolean isSelect = makeupWholeListBean.getAppMakeupEffectData().get(i).isSelect();
                if (isSelect) {
                    seekBarIndicated.setVisibility(View.VISIBLE);
                    seekBarIndicatedLayout.setVisibility(View.VISIBLE);
                    seekBarMakeupText.setVisibility(View.VISIBLE);
                    currentType = 2;
                    setBottomRestore(true);
                    seekBarIndicated.setProgress(makeupWholeListBean.getAppMakeupEffectData().get(i).progressBar);

                    break;
                } else {
                    seekBarIndicated.setVisibility(View.GONE);
                    seekBarIndicatedLayout.setVisibility(View.GONE);
                    seekBarMakeupText.setVisibility(View.GONE);
                }
            }
        } else {
            seekBarIndicated.setVisibility(View.GONE);
            seekBarIndicatedLayout.setVisibility(View.GONE);
            seekBarMakeupText.setVisibility(View.GONE);
            wholeFatherExpanded = false;
        }
    }

    /**
     * Makes a single-product class current: records its index, shows the seek bar for an expanded
     * class with a selected child, picks the class's style list, and redisplays the picker where
     * needed.
     */
    @Override
    public void onMakeupSingleClassClickListener(MakeupSingleClassBean bean, boolean isHasStyle, int fatherIndex, int p) {
        singleFatherP = p;
        seekBarIndicated.setVisibility(View.GONE);
        seekBarIndicatedLayout.setVisibility(View.GONE);
        seekBarMakeupText.setVisibility(View.GONE);


        this.isHasStyle = isHasStyle;

        // fatherBeanList and the DataManager class list are read with the same index p, so both
        // lists must be in the same order.
        this.makeupSingleFatherBean = fatherBeanList.get(p);
        singleTitleName = this.makeupSingleFatherBean.getMakeupClassCName();
        seekBarMakeupText.setText(singleTitleName);

        // Only an expanded class with a selected child shows the seek bar, at the first selected
        // child's stored progress.
        if (this.makeupSingleFatherBean.isSelectChild()) {
            if (this.makeupSingleFatherBean.isExpanded()) {

                seekBarIndicated.setVisibility(View.VISIBLE);
                seekBarIndicatedLayout.setVisibility(View.VISIBLE);
                seekBarMakeupText.setVisibility(View.VISIBLE);
                for (int j = 0; j < this.makeupSingleFatherBean.getChildBeanList().size(); j++) {
                    if (this.makeupSingleFatherBean.getChildBeanList().get(j).isSelect()) {
                        this.singleEffectBean = this.makeupSingleFatherBean.getChildBeanList().get(j);

                        int progress = this.singleEffectBean.getProgressBar();
                        seekBarIndicated.setProgress(progress);
                        break;
                    }
                }
            }
        }

        // Classes without styles clear currentStyleBean so applySingleMakeupEffect skips the
        // picker.
        if (isHasStyle) {
            currentStyleBean = DataManager.getInstance().getSingleFatherData().get(p).getStyleBeanList();
        } else {
            currentStyleBean = null;
            recyclerViewRight.setVisibility(View.GONE);
        }

        // Runs before the selected effect is reapplied below, so currentMakeupClassName already
        // names this class.
        if (mMakeupSingleClassCallBack != null) {
            mMakeupSingleClassCallBack.makeupSingleClassCallBack(bean);
        }


        // A collapsed class hides the picker; an expanded one with a selected child shows it
        // again.
        if (!this.makeupSingleFatherBean.isExpanded()) {
            recyclerViewRight.setVisibility(View.GONE);

        } else {
            if (this.makeupSingleFatherBean.isSelectChild()) {
                if (isHasStyle) {
                    recyclerViewRight.setVisibility(View.VISIBLE);
                    // The first selected child is reapplied through the effect callback,
                    // rebuilding the picker for this class, and the method returns there.
                    for (int j = 0; j < this.makeupSingleFatherBean.getChildBeanList().size(); j++) {
                        if (this.makeupSingleFatherBean.getChildBeanList().get(j).isSelect()) {
                            MakeupSingleEffectBean singleEffectBean = this.makeupSingleFatherBean.getChildBeanList().get(j);

                            // Re-apply the selected effect so the style list is rebuilt
                            if (mMakeupSingleEffectCallBack != null) {
                                mMakeupSingleEffectCallBack.makeupSingleEffectCallBack(singleEffectBean);
                            }
                            return;
                        }
                    }

                } else {
                    // Lipstick has no regular styles, but its ray-trace picker is shown again if
                    // it was built for this class.
                    if (this.makeupSingleFatherBean.getMakeupClassName().equals("LipStick")) {
                        if (isLipStickChildRayTrace) {
                            recyclerViewRight.setVisibility(View.VISIBLE);
                        }
                    }
                }


            }
        }

    }


    /**
     * Called when an item inside the current class is tapped: index 0 clears the class, any other
     * index applies the item; singleFatherP must already point at the class.
     */
    @Override
    public void onMakeupSingleEffectClickListener(MakeupSingleEffectBean bean, int disIndex) {
        // The item comes from fatherBeanList at the last clicked class, so the bean argument is
        // not used.
        this.singleEffectBean = fatherBeanList.get(singleFatherP).getChildBeanList().get(disIndex);
        if (this.singleEffectBean == null) {
            return;
        }

        setVisibleUi(2);
        if (this.singleEffectBean != null) {

            if (isHasStyle) {
                recyclerViewRight.setVisibility(View.VISIBLE);

            }

            // When the first effect layer carries rayTraceEnabled, rayTraceIntensity and
            // rayTraceBlendName must be present too, or the JSONException is rethrown as an
            // unchecked exception.
            String effectJson = singleEffectBean.getEffectJSON();
            if (effectJson != null) {
                try {
                    JSONObject jsonObject = new JSONObject(effectJson);
                    JSONArray effectsArray = jsonObject.getJSONArray("effects");
                    JSONObject colorIntensityObj = effectsArray.getJSONObject(0);
                    if (colorIntensityObj.has("rayTraceEnabled")) {
                        boolean rayTraceEnabled = colorIntensityObj.getBoolean("rayTraceEnabled");
                        double rayTraceIntensity = colorIntensityObj.getDouble("rayTraceIntensity");
                        String rayTraceBlendName = colorIntensityObj.getString("rayTraceBlendName");
                        singleEffectBean.setRayTraceEnabled(rayTraceEnabled);

                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }


            seekBarMakeupText.setText(singleTitleName);
            // Index 0 is the "none" entry that clears this makeup class
            if (disIndex == 0) {
                if (mMakeupSingleClearCallBack != null) {
                    mMakeupSingleClearCallBack.makeupSingleClearCallBack();
                    recyclerViewRight.setVisibility(View.GONE);
                    singleTitleName = "";
                    seekBarMakeupText.setText(singleTitleName);
                }
                // bottomFlag becomes 1 if any class still has a selected child, which keeps the
                // return control active after this class is cleared.
                bottomFlag = 0;
                for (int f = 0; f < fatherBeanList.size(); f++) {
                    if (fatherBeanList.get(f).isSelectChild()) {
                        bottomFlag = 1;
                        break;
                    }
                }
                if (bottomFlag == 1) {
                    setBottomRestore(true);
                } else {
                    setBottomRestore(false);

                }
                makeupContrastImage.setVisibility(View.GONE);
                seekBarIndicated.setVisibility(View.GONE);
                seekBarIndicatedLayout.setVisibility(View.GONE);
                seekBarMakeupText.setVisibility(View.GONE);
                makeupSwitchImage.setVisibility(View.GONE);
            } else {
                // Any real item activates the return control and applies through the effect
                // callback.
                setBottomRestore(true);
                if (mMakeupSingleEffectCallBack != null) {
                    mMakeupSingleEffectCallBack.makeupSingleEffectCallBack(singleEffectBean);
                }
            }
        }

    }


    /**
     * Shows the confirmation dialog for clearing makeup.
     *
     * @param string dialog message
     * @param type   1: clear all, 2: clear whole makeup, 3: clear single makeup
     */
    private void loadingDialog(String string, int type) {
        // The lambda runs only when the user confirms; every type resets currentType to -1,
        // deactivates the return control and hides the overlay controls.
        new XPopup.Builder(this)
                .asCustom(new ClearMakeupHintDialog(this, string, () -> {
                    currentType = -1;
                    // Type 1 clears both whole and single makeup, resets both fragments' data and
                    // leaves the tab background on the whole-look state.
                    if (type == 1) {
                        makeupSingleFatherBean = null;
                        makeupWholeBean = null;
                        if (mClearCallBack != null) {
                            mClearCallBack.makeupClearCallBack();
                        }
                        if (mMakeupSingleClearCallBack != null) {
                            mMakeupSingleClearCallBack.makeupSingleClearCallBack();
                        }
                        recyclerViewRight.removeAllViews();
                        recyclerViewRight.setVisibility(View.GONE);
                        updateSingleAdapter();
                        updateWholeAdapter();
                        setVisibleUi(0);
                        makeUpBtnLayout.setBackgroundResource(R.mipmap.makeup_home_bottom_bg_one);
                    } else if (type == 2) {
                        makeupWholeBean = null;
                        if (mClearCallBack != null) {
                            mClearCallBack.makeupClearCallBack();
                        }
                        updateWholeAdapter();


                        setTitleView(2);
                    } else if (type == 3) {
                        makeupSingleFatherBean = null;
                        recyclerViewRight.removeAllViews();
                        recyclerViewRight.setVisibility(View.GONE);
                        if (mClearCallBack != null) {
                            mClearCallBack.makeupClearCallBack();
                        }
                        updateSingleAdapter();

                        setTitleView(1);

                    }
                    setBottomRestore(false);
                    seekBarIndicated.setProgress(0);
                    setVisibleUi(0);

                })).show();
    }

    // Resets selection state of all single makeup classes and refreshes the fragment
    private void updateSingleAdapter() {


        // Every class and item is deselected and collapsed, and each item's progress goes back to
        // the neutral 50.
        for (int f = 0; f < fatherBeanList.size(); f++) {
            fatherBeanList.get(f).setSelect(false);
            fatherBeanList.get(f).setSelectChild(false);
            fatherBeanList.get(f).setExpanded(false);

            for (int j = 0; j < fatherBeanList.get(f).getChildBeanList().size(); j++) {
                fatherBeanList.get(f).getChildBeanList().get(j).setSelect(false);
                fatherBeanList.get(f).getChildBeanList().get(j).setProgressBar(50);
            }
        }

        // The fragment is refreshed only if the pager has created it.
        if (singleFragment != null) {
            singleFragment.updateData(fatherBeanList);
        }

    }

    /**
     * Asks the whole-look fragment, if created, to refresh.
     */
    private void updateWholeAdapter() {

        if (makeupFragment != null) {
            makeupFragment.updateData();
        }

    }

    /**
     * Each setter below replaces the handler held in its callback field.
     */
    public void setOnMakeupClearCallBack(MakeupClearCallBack callBack) {
        mClearCallBack = callBack;
    }

    public void setMakeupWholeCallBack(MakeupWholeCallBack callBack) {
        mMakeupWholeCallBack = callBack;
    }

    public void setMakeupSingleClassCallBack(MakeupSingleClassCallBack callBack) {
        mMakeupSingleClassCallBack = callBack;
    }

    public void setSingeMakeupCallBack(MakeupSingleEffectCallBack callBack) {
        mMakeupSingleEffectCallBack = callBack;
    }

    public void setMakeupSingleStyleCallBack(MakeupSingleStyleCallBack callBack) {
        mMakeupSingleStyleCallBack = callBack;
    }

    public void setMakeupSingleClearCallBack(MakeupSingleClearCallBack callBack) {
        mMakeupSingleClearCallBack = callBack;
    }

    public void setMakeupBeautyCallBack(MakeupBeautyCallBack callBack) {
        mMakeupBeautyCallBack = callBack;
    }

    /**
     * Overload taking the smoothing switch callback; Java picks it by argument type.
     */
    public void setMakeupBeautyCallBack(MakeupBeautySwitchCallBack callBack) {
        mMakeupBeautySwitchCallBack = callBack;
    }

    public void setMakeupTakePicCallBack(MakeupTakePicCallBack callBack) {
        mMakeupTakePicCallBack = callBack;
    }

    public void setSeekbarCallBack(SeekbarCallBack callBack) {
        mSeekbarCallBack = callBack;
    }

    public void seMakeupContrastCallBack(MakeupContrastCallBack callBack) {
        mMakeupContrastCallBack = callBack;
    }


    /**
     * Requests the whole-look list; success stores it in this activity and in DataManager, and
     * completion or error both count the request as finished.
     */
    private void getAllMakeupData() {
        // Counted before subscribing so setViewpager waits for this reply.
        pendingRequests++;
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class).getMakeupData(100, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MakeupWholeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MakeupWholeBean> makeupWholeBeanBaseBean) {
                        if (makeupWholeBeanBaseBean != null) {
                            MakeupWholeBean data = makeupWholeBeanBaseBean.getData();

                            wholeListBeans = data.data;
                            DataManager.getInstance().setWholeData(wholeListBeans);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        finishPendingRequest();
                    }

                    @Override
                    public void onComplete() {
                        finishPendingRequest();
                    }
                });

    }

    /**
     * Requests the single-product classes, then one child list per class; activityId is only
     * passed on to those child requests.
     */
    private void getFatherData(Integer activityId) {
        // The count rises before the request and again for each child request inside onNext, which
        // runs before this request's onComplete, so it cannot reach zero while children are still
        // being queued.
        pendingRequests++;

        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class).getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<MakeupSingleClassBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<MakeupSingleClassBean>> makeupSingleClassBeanBaseBean) {

                        if (makeupSingleClassBeanBaseBean != null) {
                            fatherBeanList = makeupSingleClassBeanBaseBean.getData();

                            List<MakeupSingleClassBean> newList = new ArrayList<>();

                            // Each class starts collapsed; for example 4 classes add 4 to
                            // pendingRequests here.
                            for (int i = 0; i < fatherBeanList.size(); i++) {
                                fatherBeanList.get(i).setExpanded(false);
                                requestChild(i, fatherBeanList.get(i).getId(), 100, 1, activityId);
                            }
                            // newList holds the same class objects as fatherBeanList, so child
                            // lists set later through makeupAllData are visible through both.
                            newList.addAll(fatherBeanList);
                            DataManager.getInstance().setSingleFatherData(newList);
                            DataManager.getInstance().getSingleFatherData();

                            makeupAllData.setFatherBeanList(newList);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure an empty class list keeps later loops over fatherBeanList
                        // working.
                        if (fatherBeanList == null) {
                            fatherBeanList = new ArrayList<>();
                        }
                        finishPendingRequest();
                    }

                    @Override
                    public void onComplete() {
                        finishPendingRequest();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Requests the items of class num; success prepends the "none" item and attaches the list to
     * that class through makeupAllData, and completion or error both end the count.
     */
    private void requestChild(int num, int id, int pageSize, int page, Integer activityId) {
        pendingRequests++;
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class).getChildData(id, pageSize, page, activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MakeupSingleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MakeupSingleAllBean> makeupSingleEffectBeanBaseBean) {

                        if (makeupSingleEffectBeanBaseBean != null) {

                            // Child replies are delivered on the main thread after getFatherData's
                            // onNext has returned, so makeupAllData already holds the class list
                            // here.
                            List<MakeupSingleEffectBean> data = makeupSingleEffectBeanBaseBean.getData().data;
                            childBeanList = new ArrayList<>();
                            // Leading "none" entry used to clear the class
                            MakeupSingleEffectBean bean = new MakeupSingleEffectBean();
                            bean.setShowColorName("\u65e0");
                            bean.setSelect(false);
                            data.add(0, bean);
                            childBeanList.addAll(data);
                            DataManager.getInstance().setSingleChildData(childBeanList);
                            // Index num matches the loop index that issued the request, so each
                            // reply lands on its own class whatever the order of replies.
                            makeupAllData.getFatherBeanList().get(num).setChildBeanList(childBeanList);


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The class keeps a list holding only the "none" entry.
                        List<MakeupSingleEffectBean> noEffectList = new ArrayList<>();
                        MakeupSingleEffectBean bean = new MakeupSingleEffectBean();
                        bean.setShowColorName("\u65e0");
                        bean.setSelect(false);
                        noEffectList.add(bean);
                        // The "none" item still sits at index 0, matching the clear rule in
                        // onMakeupSingleEffectClickListener.
                        makeupAllData.getFatherBeanList().get(num).setChildBeanList(noEffectList);
                        finishPendingRequest();
                    }

                    @Override
                    public void onComplete() {
                        finishPendingRequest();
                    }
                });


    }

    /**
     * Runs the deferred pager build when the last request ends; it is nulled before running so it
     * can only run once.
     */
    private void finishPendingRequest() {
        pendingRequests--;
        // With all data cached, pendingPagerSetup is null and nothing runs here.
        if (pendingRequests == 0 && pendingPagerSetup != null) {
            Runnable setup = pendingPagerSetup;
            pendingPagerSetup = null;
            setup.run();
        }
    }

    /**
     * Removing the pending hide first restarts the 8000 ms timer, so a second name shown 5 s after
     * the first still stays for the full 8 s.
     */
    private void showTextWithDelay(String text) {
        handler.removeCallbacks(hideRunnable);
        makeupTitleName.setVisibility(View.VISIBLE);
        makeupTitleName.setText(text);
        handler.postDelayed(hideRunnable, 8000);
    }


    /**
     * Resets the shared selection data in DataManager's lists and both fragments so the next visit
     * starts clear, cancels the pending title hide and the deferred pager build, then posts a
     * "finish" event on EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        beautyType = 0;
        beautyProgress = 0;
        isStop = true;
        setBottomRestore(false);
        currentType = -1;
        setVisibleUi(0);
        recyclerViewRight.removeAllViews();
        recyclerViewRight.setVisibility(View.GONE);
        updateSingleAdapter();
        updateWholeAdapter();
        handler.removeCallbacks(hideRunnable);
        pendingPagerSetup = null;
        EventBus.getDefault().post(new MyEventBus("finish"));

    }


    /**
     * Pads the list with null placeholders, attaches a new adapter, finds the selected style,
     * installs the snapping scroll listener and, 100 ms later, centres the selected style.
     */
    private void setView(List<MakeupSingleStyleBean> recyclerStyleBeans) {
        if (scaleItemDecoration != null) {
            recyclerViewRight.removeItemDecoration(scaleItemDecoration);
        }

        // Pad both ends with null placeholders so the first and last real items can be centred
        for (int i = 0; i < childViewHalfCount; i++) {
            recyclerStyleBeans.add(0, null);
        }

        for (int i = 0; i < childViewHalfCount; i++) {
            recyclerStyleBeans.add(null);
        }
        makeupRightResultAdapter = new MakeupStyleAdapter(this, recyclerStyleBeans, recyclerViewRight);
        recyclerViewRight.setAdapter(makeupRightResultAdapter);
        // Only real items between the placeholders are checked; with none selected stylePosition
        // keeps its earlier value.
        for (int i = childViewHalfCount; i < recyclerStyleBeans.size() - childViewHalfCount; i++) {
            if (recyclerStyleBeans.get(i).isSelected()) {
                stylePosition = i;
                break;
            }
        }


        // Tapping a placeholder does nothing; a real item is centred and applied.
        makeupRightResultAdapter.setOnItemClickListener((position, style) -> {
            if (style != null) {
                scrollToCenter(position, recyclerStyleBeans);
            }
        });
        if (styleScrollListener != null) {
            recyclerViewRight.removeOnScrollListener(styleScrollListener);
        }
        // On idle after a user drag, the item nearest the list centre is found and scrolled into
        // the centre.
        styleScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Snap to the item closest to the centre after a user scroll
                    if (isTouch) {
                        isTouch = false;
                        // For example first visible 2 and last visible 8 give 5, and positions 4,
                        // 5 and 6 are compared by distance from the centre line.
                        int centerPos = firstVisible + (lastVisible - firstVisible) / 2;
                        centerViewItems.clear();
                        if (centerPos != 0) {
                            for (int i = centerPos - 1; i < centerPos + 2; i++) {
                                View childViewAtCenter = recyclerView.getLayoutManager().findViewByPosition(i);
                                int topInView = childViewAtCenter.getTop();
                                int height = childViewAtCenter.getHeight();
                                int distance = topInView + height / 2;
                                centerViewItems.add(new CenterItemUtils.CenterViewItem(i, Math.abs(centerToTopDistance - distance)));
                            }
                            centerPos = CenterItemUtils.getMinDifferItem(centerViewItems).position;
                        }
                        scrollToCenter(centerPos, recyclerStyleBeans);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Redraws the visible children on every scroll step, so the decoration's scaling
                // follows the movement.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    child.invalidate();
                }
            }
        };
        recyclerViewRight.addOnScrollListener(styleScrollListener);


        // Returning false leaves the touch to the RecyclerView; the listener only marks that the
        // user is scrolling.
        recyclerViewRight.setOnTouchListener((v, event) -> {
            isTouch = true;
            return false;
        });
        // The 100 ms delay gives the new adapter time to lay out its items, since scrollToCenter
        // needs the target view.
        recyclerViewRight.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToCenter(stylePosition, recyclerStyleBeans);
            }
        }, 100);

    }


    /**
     * Scrolls the given position to the list centre, marks it as the adapter's and decoration's
     * selected item, applies its style and updates the selection flags.
     */
    private void scrollToCenter(int position, List<MakeupSingleStyleBean> styleBeanList) {

        // Clamps to real items: with 3 placeholders and 10 styles the count is 16, so positions go
        // from 3 to 12.
        int fixPosition = Math.max(position, childViewHalfCount);
        fixPosition = Math.min(fixPosition, makeupRightResultAdapter.getItemCount() - childViewHalfCount - 1);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewRight.getLayoutManager();
        View itemView = layoutManager.findViewByPosition(fixPosition);
        // If the target view is not laid out, nothing happens: no scroll, no style change and no
        // selection update.
        if (itemView != null) {
            int height = itemView.getHeight() / 2;
            // Distance from the item's centre to the list centre; a positive value scrolls the
            // content up.
            int distance = itemView.getTop() - centerToTopDistance + height;
            recyclerViewRight.smoothScrollBy(0, distance, decelerateInterpolator);
            makeupRightResultAdapter.setSelectPosition(fixPosition);
            scaleItemDecoration.setCenterPosition(fixPosition);
            recyclerViewRight.invalidateItemDecorations();


            if (mMakeupSingleStyleCallBack != null) {
                mMakeupSingleStyleCallBack.makeupSingleStyleCallBack(styleBeanList.get(fixPosition));
            }
            // Only one real style stays selected, so a later rebuild centres the same one.
            for (int i = childViewHalfCount; i < styleBeanList.size() - childViewHalfCount; i++) {
                styleBeanList.get(i).setSelected(false);
            }
            styleBeanList.get(fixPosition).setSelected(true);

        }

    }

    /**
     * Converts dp to pixels rounded to nearest; for example 43 dp at density 2.75 gives (int)
     * 118.75 = 118.
     */
    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    // Strips leading and trailing null placeholders from the list
    public List<MakeupSingleStyleBean> removeEmptyItems(List<MakeupSingleStyleBean> list) {
        // For example [null, null, a, b, null] gives [a, b], an all-null list gives an empty list,
        // and nulls between real items are kept.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }

        int start = 0;
        int end = list.size() - 1;

        while (start < list.size() && list.get(start) == null) {
            start++;
        }

        while (end >= start && list.get(end) == null) {
            end--;
        }

        if (start > end) {
            return new ArrayList<>();
        } else {
            // A new list is returned, so the caller's padded list is left as it was.
            return new ArrayList<>(list.subList(start, end + 1));
        }
    }


    /**
     * Loads frames animation_1.png to animation_50.png from the assets and plays them in a loop at
     * 40 ms per frame, 2 s per cycle.
     */
    private void startAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String name = "animation_" + i;
            Bitmap frame = MakeupImageManager.getImgFromAssets(name + ".png", HomeMakeUpActivity.this);
            animationImage.addImageFrame(frame);
        }
        animationImage.startAnimation();
    }


    /**
     * Stops the frame animation and hides its overlay.
     */
    private void stopAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Posted so the view has its measured size; the reveal shrinks from the corners to the centre
     * over 1200 ms, then the view fades out over 150 ms and is set to GONE.
     */
    public void startBallAnimation(View view) {
        view.post(() -> {
            int width = view.getWidth();
            int height = view.getHeight();

            // Shrink a circular reveal from the full diagonal down to nothing
            float maxRadius = (float) Math.hypot(width / 2.0, height / 2.0);

            Animator animator = ViewAnimationUtils.createCircularReveal(
                    view,
                    width / 2,
                    height / 2,
                    maxRadius,
                    0
            );

            animator.setDuration(1200);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.animate().alpha(0).setDuration(150).withEndAction(() -> view.setVisibility(View.GONE)).start();
                }
            });

            animator.start();
        });
    }

    /**
     * Creates the three page fragments and keeps each in an activity field so the clear dialog and
     * onDestroy can refresh them.
     */
    class ViewpagerAdapter extends FragmentPagerAdapter {
        Activity activity;

        public ViewpagerAdapter(FragmentManager fragmentManager, Activity activity) {
            super(fragmentManager);
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 gets wholeListBeans and page 1 makeupAllData, so the pager must not be built
            // before that data exists; this is why setViewpager may wait.
            if (position == 0) {
                makeupFragment = new MakeupFragment(wholeListBeans);
                makeupFragment.setOnMakeupClickListener(HomeMakeUpActivity.this);
                makeupFragment.setOnMakeupFatherClickListener(HomeMakeUpActivity.this);
                return makeupFragment;
            } else if (position == 1) {
                singleFragment = new MakeupSingleFragment(makeupAllData);
                singleFragment.setOnMakeupSingleClickListener(HomeMakeUpActivity.this);
                singleFragment.setOnMakeupSingleEffectClickListener(HomeMakeUpActivity.this);
                return singleFragment;
            } else if (position == 2) {
                makeupBeautyFragment = new MakeupBeautyFragment();
                makeupBeautyFragment.setOnBeautyClickListener(HomeMakeUpActivity.this);
                return makeupBeautyFragment;
            }
            // Only positions 0 to 2 exist, matching getCount.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }


}
