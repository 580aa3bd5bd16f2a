/*
 * Runs a live makeup try-on camera: the preview is drawn through a GPUImage filter list rebuilt
 * from mapSingleMirror, which maps "makeup" (a whole look) or a category name to its filters, and
 * every list built here ends with mMovieWriter so photos and recordings capture the styled frames.
 * onCreate runs initUI (views, default filter list, camera loader), the entry animation, and then
 * loadDatas, which reads the CameraFlag mode from the "MV2_B" bundle extra, sends presenter
 * requests and handles every reply in one string-keyed callback. Fragments and this activity talk
 * through EventBus: it posts look lists, product lists and menu flags, and its @Subscribe methods
 * take page requests, brand filters, look picks and colour/style picks, which become filters and
 * an intensity on RealTimeMakeupModel. The bottom gallery picks a category; positionView and
 * singleId track it. A tap takes a photo, a long press records up to ten seconds, and both lead to
 * MirrorShareActivity.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.fitting.VpClassFragmentAdapter;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.IncudeMakeupCameraTabBean;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MakeUp_EffectBean;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleCameraProductionSelectBean;
import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.mup004.customview.RingView;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.customview.ViewPagerLayoutManager.CenterScrollListener;
import com.fenranex.mup004.customview.WhiteRingView;
import com.fenranex.mup004.customview.camera.CameraHelper;
import com.fenranex.mup004.customview.camera.CameraLoader;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.recyclerView.GalleryLayoutManager;
import com.branetro.common.widget.NoSlideViewpager;
import com.fenranex.mup004.event.BrandNoImage;
import com.fenranex.mup004.event.MakeupDataPageIndexEvetBean;
import com.fenranex.mup004.event.MakeupFlagEventBusBena;
import com.fenranex.mup004.event.ModuleBeautyCameraPositionBean;
import com.fenranex.mup004.event.ModuleCameraClassPositionBean;
import com.fenranex.mup004.event.ModuleCameraClassSelectPositionBean;
import com.fenranex.mup004.event.ModuleMakeupCamerListBeanEvent;
import com.fenranex.mup004.event.ModuleMakeupCamerRemoveSelectEvent;
import com.fenranex.mup004.event.ModuleMakeupCamerRemoveSelectEventBean;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassDataEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassFlagEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionEvent;
import com.fenranex.mup004.event.ModuleProductSelectEvent;
import com.fenranex.mup004.event.ModuleSingleStrBeanEvent;
import com.fenranex.mup004.event.SingMakeupDataPageIndexEvetBean;
import com.fenranex.mup004.event.SingleMakeupDefaultBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.fitting.ModuleMakeupCameraPre;
import com.fenranex.mup004.presenter.impl.fitting.ModuleMakeupCameraPreImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleCameraSingleBeanUntil;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleFragmentMakeupCameraProductionClassViewOne;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleFragmentMakeupCameraProductionViewOne;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleFragmentMakeupCameraProductionViewTwo;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleMakeupCameraBottomMenuAdapter;
import com.fenranex.mup004.view.impl.realtimebeauty.DownloadImgCalss;
import com.fenranex.mup004.view.impl.realtimebeauty.RealTimeMakeupModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.cyberagent.android.gpuimage.CallbackGpuImage;
import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSmallFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCamera;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ModuleMakeupCameraActivity extends BaseActivity {
    @Bind(R.id.include_title)
    FrameLayout includeTitle;
    @Bind(R.id.btn_back_mirror_mp)
    ImageView btnBackMirrorMp;
    @Bind(R.id.btn_switch_mirror_mp)
    ImageView btnSwitchMirrorMp;
    @Bind(R.id.shadow_switch_mirror_mp)
    TextView shadowText;
    /**
     * GL surface that mGPUImage renders into; setViewSize gives it a 4:3 portrait box and hands
     * the same size to the makeup model.
     */
    @Bind(R.id.surfaceView_mirror_mp)
    GLSurfaceView surfaceViewMirrorMp;
    private RingView ring_rec;
    private RingView bg_ring_rec;
    /**
     * Shutter button, which carries both a long-click listener that starts a recording and a touch
     * listener whose finger-up either ends that recording or takes a photo.
     */
    private TextView btn_photo;
    /**
     * Photo ring, shown when idle and swapped out for the recording ring while a video is
     * recorded.
     */
    WhiteRingView ring_takephoto;
    /**
     * Holder of the recording rings, visible only between a long press and endRec.
     */
    private FrameLayout layout_btn_rec;
    @Bind(R.id.rv_bottom_bar_menu)
    RecyclerView rvBottomBarMenu;
    @Bind(R.id.img_makeup)
    CircleImageView imgMakeup;
    @Bind(R.id.img_remove)
    ImageView imgRemove;
    @Bind(R.id.vp_production_name)
    NoSlideViewpager vpProductionName;
    @Bind(R.id.vp_class)
    ViewPager vpClass;
    /**
     * Full-screen overlay removed by the entry animation; once it ends it is set to GONE together
     * with the title bar.
     */
    @Bind(R.id.base_makeup)
    ImageView baseMakeup;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.toolbar)
    SlidingTabLayout toolbar;
    /**
     * Container of the colour/style tabs; it is hidden by alpha 0 rather than GONE in most places,
     * and onSelectionPosition ignores picks only when it is GONE.
     */
    @Bind(R.id.ll_class)
    LinearLayout llClass;
    /**
     * Intensity slider; its progress p becomes alpha (50 + 0.2 * p) / 100, so p = 0 gives 0.5 and
     * p = 50 gives 0.6.
     */
    @Bind(R.id.vertical_seek_bar)
    VerticalSeekBar verticalSeekBar;
    @Bind(R.id.cv_btn)
    CircleImageView cvBtn;
    @Bind(R.id.cl_bottom_menu)
    ConstraintLayout clBottomMenu;
    /**
     * Shows the slider value as text; onSelectionPosition and onShowBeautyCamera parse it back
     * with Integer.valueOf, so it must only ever hold a plain integer.
     */
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_people_num1)
    TextView tvNum2;
    @Bind(R.id.tv_people_num12)
    TextView tvNum1;
    private CameraLoader mCamera;
    private CameraHelper mCameraHelper;
    /**
     * Renders the camera preview through the filter list given to setListFilter; every rebuild
     * replaces the whole list.
     */
    private GPUImageCamera mGPUImage;
    /**
     * Builds makeup filters from effect data and holds the intensity, draw size, on-screen size
     * and current camera id that those filters use.
     */
    private RealTimeMakeupModel mGmm;
    /**
     * Writer kept as the last filter of each list, so a recording started on it receives frames
     * with all effects applied.
     */
    private GPUImageMovieWriter mMovieWriter;
    String TAG = "ModuleMakeupCameraActivity";

    /**
     * Set by the long press and cleared by endRec; MirrorTouch reads it on finger-up to choose
     * between ending a recording and taking a photo.
     */
    private boolean isRecording;
    /**
     * Time the recording started; a finger-up more than 2000 ms later shares the video, an earlier
     * one takes a photo instead.
     */
    private long start_rec;
    /**
     * Ten-second limit on a recording; finger-up cancels it, otherwise its onFinish ends the
     * recording and opens the share screen.
     */
    private CountDownTimer countDownTimer_video;
    private CenterScrollListener centerScrollListener;
    //RecyclerView 底部的适配器
    private ModuleMakeupCameraBottomMenuAdapter moduleMakeupCameraBottomMenuAdapter;
    /**
     * Category list for the bottom menu, either from the "getMakeupClassDataList" reply or built
     * from bundle values in modes 2, 4 and 5; modes 0 and 1 read it at adapter position minus one,
     * modes 2 and 3 at the adapter position itself.
     */
    List<ModuleMakeupCameraClassBean> listClassBean;
    ModuleMakeupCameraPre moduleMakeupCameraPre;
    /**
     * Looks cached under "saveMakeup"; onGetMakeup reorders it so the requested look comes first
     * before it is shown.
     */
    List<MakeUpListBean> makeUpListBeansList;

    /**
     * Pages of the product pager; modes 0, 1 and 3 start with one page and the category reply
     * appends one page per category.
     */
    ArrayList<Fragment> vpList;
    VpFragmentAdapter vpFragmentAdapter;
    /**
     * Full-screen loading popup, created in initUI but shown only while materials download or a
     * category loads; any presenter reply or finished download dismisses it.
     */
    PopupWindow popupWindow;
    ImageView progress;

    /**
     * Live effects keyed by "makeup" for a whole look or by a getCategoryName value for a single
     * product; worker threads iterate it while the main thread puts and removes, which a
     * ConcurrentHashMap allows without ConcurrentModificationException.
     */
    private Map<String, List<GPUImageFilter>> mapSingleMirror = new ConcurrentHashMap<>();
    /**
     * Last colour/style choice per category, keyed by singleId as a string, for example "4" for
     * the eye-shadow category.
     */
    private Map<String, ModuleProductSelectEvent> mapSingleMirrorPosition = new HashMap<>();
    /**
     * Look list handed to the fragments; onShowMakeupData replaces its contents and the
     * "ModuleMakeupCamera_Beauty" reply appends the next page.
     */
    List<MakeUpListBean> makeupBeanList;
    /**
     * Screen-scoped cache, cleared on create, on leaving and on destroy; it holds "-1MEI" (an
     * index into makeupBeanList), per-category "<i>MEI" entries and "brandNoImage".
     */
    ACache aCache;

    /**
     * Material downloader, created once in initUI; its progress listener dismisses the loading
     * popup.
     */
    DownloadImgCalss dlImg;
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Category id of the page on screen, 0 for the whole-look page; onRemoveMakeUp takes it to
     * decide which effect to drop, and onSelectPosition sets it to singleId.
     */
    private int positionView = 0;
    /**
     * Page number used when a category is opened from the bottom menu; nothing in this class
     * changes it, so that request always asks for page 1.
     */
    int pageClass = 1;
    /**
     * Brand filter appended to product queries as "&BrandNO=<value>"; an empty string means no
     * brand filter.
     */
    String BrandNO;
    /**
     * Item picked last inside the colour/style pager; sent along when the user switches tabs.
     */
    private int selectPosition = 0;
    /**
     * Tab on screen in the colour/style pager, 0 for the first tab and 1 for the second.
     */
    private int typeIndex = 0;
    /**
     * Chosen item per tab (0 and 1), cleared whenever a new category is selected.
     */
    Map<Integer, Integer> selectionMap = new HashMap<>();
    String image;
    /**
     * Static, so the 500 ms touch debounce holds across every instance of this activity.
     */
    private static long lastClickTime;

    /**
     * Key text from the "getCameraKey" reply, handed to EncryptionTools as shader info.
     */
    String keyInfo = "";
    /**
     * Page of looks or products to request; set from the page events that fragments post when they
     * want more.
     */
    private int pageMakeup = 1;

    /**
     * Category id in use, -1 until a category is chosen; picks the alpha target in onSingleName
     * and keys mapSingleMirrorPosition.
     */
    int singleId = -1;

    /**
     * 判断是否是快速点击
     *
     * @return
     */
    public static boolean checkDoubleClick() {
        // Debounce shared by all instances: returns true for a call within 500 ms of the last
        // accepted one and only moves lastClickTime when a call is accepted.
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Worked example: lastClickTime 1000 and now 1400 gives 1000 >= 900, so it is blocked and
        // the time stays 1000; at 1600, 1000 >= 1100 fails, so it is accepted and the time becomes
        // 1600. The first call compares against 0 and is accepted.
        if (lastClickTime >= (currentTime - 500)) {
            flag = true;
        } else {
            flag = false;
            lastClickTime = currentTime;
        }
        return flag;
    }

    /**
     * Empties the screen cache before finishing, so no "MEI" index or brand image outlives the
     * screen.
     */
    private void finishActivity() {
        aCache.clear();
        finish();
    }

    /**
     * Handles the two title-bar buttons that ButterKnife wires up: back and camera switch.
     */
    @OnClick({R.id.btn_back_mirror_mp, R.id.btn_switch_mirror_mp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_mirror_mp:
                // Back finishes and then also runs finishActivity, which clears aCache on the way
                // out.
                finish();
                System.gc();
                finishActivity();
                break;
            case R.id.btn_switch_mirror_mp:
                swithCamera();
                break;
            default:
        }
    }

    /**
     * Drops the effect belonging to a category id (usually positionView) and rebuilds the filter
     * list. -2, -1 and 0 drop the whole look and post ModuleMakeupCamerRemoveSelectEventBean; 1,
     * 2, 4, 5 and 6 drop LipStick, Blush, SPEyeShadow, EyeLasher and EyeLiner and post
     * ModuleMakeupCamerRemoveSelectEvent; any other id drops nothing but still hides the controls
     * and rebuilds.
     */
    private void onRemoveMakeUp(int position) {
        switch (position) {
            // -2 removes only the whole look and returns at once, leaving the controls and the
            // filter list as they are; onSelectionPosition uses it before it puts in a single
            // product and rebuilds the list itself.
            case -2:
                // 只移除整妆滤镜，界面与滤镜链在之后重新设置
                mapSingleMirror.remove("makeup");
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEventBean(false));//置空选中状态
                return;
            case -1:
                mapSingleMirror.remove("makeup");
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEventBean(false));//置空选中状态
                break;
            case 0:
                mapSingleMirror.remove("makeup");
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEventBean(false));//置空选中状态
                break;
            // Keys come from getCategoryName so they match what onSelectionPosition stores: id 1
            // maps to getCategoryName(9), which is "LipStick".
            case 1:
                mapSingleMirror.remove(getCategoryName(9));
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEvent(false));
                break;
            case 2:
                mapSingleMirror.remove(getCategoryName(4));
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEvent(false));
                break;
            case 4:
                mapSingleMirror.remove(getCategoryName(14));
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEvent(false));
                break;
            case 5:
                mapSingleMirror.remove(getCategoryName(12));
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEvent(false));
                break;
            case 6:
                mapSingleMirror.remove(getCategoryName(13));
                EventBus.getDefault().post(new ModuleMakeupCamerRemoveSelectEvent(false));
                break;
            default:
        }
        // On a category page the tab strip is hidden with alpha 0 but keeps its layout; on the
        // whole-look page (0) it is left as it is.
        if (position != 0) {
            llClass.setAlpha(0);
        }

        // All intensity controls go away because nothing selected is left to adjust.
        tvNum.setVisibility(View.GONE);
        verticalSeekBar.setVisibility(View.GONE);
        tvNum2.setVisibility(View.GONE);
        tvNum1.setVisibility(View.GONE);
        // The chain is rebuilt on a worker thread, into a list of its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The new list follows the map's iteration order, which a ConcurrentHashMap does
                // not tie to insertion order, so category filters may be applied in any order.
                List<GPUImageFilter> valueList = new ArrayList<>();
                for (Map.Entry<String, List<GPUImageFilter>> entry : mapSingleMirror.entrySet()) {
                    valueList.addAll(entry.getValue());
                }

                // The writer goes last so a recording sees every remaining effect; with an empty
                // map the list holds only the writer.
                valueList.add(mMovieWriter);

                mGPUImage.setListFilter(valueList);
            }
        }).start();
    }


    /**
     * Starts the entry animation 800 ms after creation, using a circular reveal above API 21 and
     * falling back to the fade animation when the reveal throws.
     */
    private void makeUpAnim() {
        // LOLLIPOP is API 21, so this branch runs from API 22 upward; lower levels always use
        // startObjectAnimator.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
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

    /**
     * Shrinks a circle over baseMakeup down to a point, then hides the overlay and the title bar
     * when it ends.
     */
    private void startViewAnimation(int time) {
        // Centre is the middle of the width at 12/15 of the height, with a radius going from
        // mScreenHeight down to 0; with inherited sizes 1080 x 1920 the centre is (540, 1536) and
        // the radius starts at 1920.
        Animator animator = ViewAnimationUtils.createCircularReveal(baseMakeup, mScreenWidth / 2, mScreenHeight * 12 / 15, mScreenHeight, 0);
        // Duration is capped at 1000 ms; the 800 passed in is kept.
        animator.setDuration(time > 1000 ? 1000 : time);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay stays GONE after the animation so it never covers the preview again.
                baseMakeup.setVisibility(View.GONE);
                includeTitle.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Fallback entry animation: plays the enter animation on imgMakeup, fades baseMakeup from 1 to
     * 0 as it starts, and hides the overlay and title bar when it ends.
     */
    private void startObjectAnimator(int time) {

        imgMakeup.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.acitivity_mackup_enter);
        imgMakeup.setAnimation(animation);


        animation.setDuration(time > 1000 ? 1000 : time);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Runs the alpha fade for the same capped time as the view animation, so the
                // overlay is transparent when onAnimationEnd hides it.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(baseMakeup, "alpha", 1, 0);
                objectAnimator.setDuration(time > 1000 ? 1000 : time);
                objectAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                baseMakeup.setVisibility(View.GONE);
                includeTitle.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation.start();
    }


    GalleryLayoutManager layoutManager2;

    /**
     * Builds the views, the preview pipeline and the camera loader; onCreate runs it before
     * loadDatas, which needs the adapter and layout manager made here.
     */
    @Override
    public void initUI() {
        // The popup is only built here; it is shown later and dismissed by the download listener
        // or by any presenter reply.
        showPopupWindow();
        ring_rec = (RingView) findViewById(R.id.ring_rec_mirror_mp);
        bg_ring_rec = (RingView) findViewById(R.id.ring_rec_bg_mirror_mp);
        ring_takephoto = (WhiteRingView) findViewById(R.id.ring_takephoto_mirror_mp);
        ring_takephoto.showViewWithoutAnimation();
        layout_btn_rec = (FrameLayout) findViewById(R.id.layout_btn_rec);
        btn_photo = (TextView) findViewById(R.id.btn_takephoto_mirror_mp);
        // Both listeners sit on the same view; the touch listener returns false, so the view still
        // detects the long press.
        btn_photo.setOnLongClickListener(new MirrorLongClick());
        btn_photo.setOnTouchListener(new MirrorTouch());

        moduleMakeupCameraBottomMenuAdapter = new ModuleMakeupCameraBottomMenuAdapter(this);

        // Gallery layout manager for the bottom menu; loadDatas adds its item-selected listener,
        // which drives onSelectPosition.
        layoutManager2 = new GalleryLayoutManager(0);
        layoutManager2.attach(rvBottomBarMenu, 0);
        layoutManager2.setCallbackInFling(true);


        rvBottomBarMenu.setAdapter(moduleMakeupCameraBottomMenuAdapter);


        // A tapped item first drops the effect of the current category, then scrolls to the
        // centre; the layout manager then reports the selection, which loads the new category.
        moduleMakeupCameraBottomMenuAdapter.OnItemClick(new ModuleMakeupCameraBottomMenuAdapter.OnItemClick() {
            @Override
            public void OnItemClick(View v, int group, int position) {
                LogUtil.b_Log().i("OnItemClick:tyy 这是选择的位置：" + position);
                // Removal uses positionView, the category being left, not the tapped position.
                onRemoveMakeUp(positionView);
                rvBottomBarMenu.smoothScrollToPosition(position);
            }
        });


        imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onRemoveMakeUp(positionView);
            }
        });


        // Starting at 0 means an intensity of 0.5 until the user moves the slider.
        verticalSeekBar.setProgress(0);
        verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Mirrors progress as text because later code reads the value back from tvNum, not
                // from the slider.
                tvNum.setText("" + progress);
                Integer value = Integer.valueOf(progress);

                // makeupFlag tells a single product (true, per-part alpha) from a whole look
                // (false, global alpha); the same formula is repeated in onSelectionPosition and
                // onShowBeautyCamera.
                if (makeupFlag) {
                    Float alpha = (float) ((50 + 0.2 * value) / 100);
                    LogUtil.b_Log().e("n浓度：" + alpha);
                    // Lipstick gets half the alpha: progress 50 gives 0.6, and 0.3 is applied.
                    if (singleId == 1) {
                        mGmm.setSPAlpha("LipStick", alpha / 2);
                    } else {
                        mGmm.setSPAlpha(onSingleName(singleId), alpha);
                    }

                } else {
                    Float alpha = (float) ((50 + 0.2 * value) / 100);
                    LogUtil.b_Log().e("n浓度：" + alpha);
                    mGmm.setGlobalAlpha(alpha);
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The GPU pipeline is bound to the surface before any filter list is set.
        mGPUImage = new GPUImageCamera(this);
        mGPUImage.setGLSurfaceView(surfaceViewMirrorMp);

        mGmm = new RealTimeMakeupModel(getApplicationContext());

        // setViewSize writes into mGmm, so it must run after mGmm has been created.
        setViewSize(surfaceViewMirrorMp);

        mGPUImage.setGmm(mGmm);
        // Default list when nothing is chosen: a foundation blend with the lookup_table bitmap at
        // opacity 0.5, then the writer; onResume builds the same list again while mapSingleMirror
        // is empty.
        List<GPUImageFilter> listFilters = new ArrayList<>();
        Bitmap mfoundationBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lookup_table);
        GPUImageSmallFoundationBlendFilter gPUImageSmallFoundationBlendFilter = new GPUImageSmallFoundationBlendFilter();
        gPUImageSmallFoundationBlendFilter.setOpacity(0.5f);
        gPUImageSmallFoundationBlendFilter.setBitmap(mfoundationBitmap);
        listFilters.add(gPUImageSmallFoundationBlendFilter);

        mMovieWriter = new GPUImageMovieWriter();
        listFilters.add(mMovieWriter);

        mGPUImage.setListFilter(listFilters);

        // CameraLoader takes both the helper and mGPUImage, so both have to exist first.
        mCameraHelper = new CameraHelper(this);
        mCameraHelper.getCameraDisplayOrientation(this, 0);
        mCamera = new CameraLoader(this, mCameraHelper, mGPUImage);
        // The downloader is built once and its listener is set here, before onShowBeautyCamera
        // starts any download.
        if (dlImg == null)
            dlImg = new DownloadImgCalss(this);
        // The dismiss goes through runOnUiThread, so the popup is touched on the main thread
        // whatever thread reports progress.
        dlImg.setProgressDowloadLinetener(progress1 -> {
            ModuleMakeupCameraActivity.this.runOnUiThread(() -> {
                if (popupWindow != null && popupWindow.isShowing()) {
                    //隐藏dialog
                    popupWindow.dismiss();
                    progress.clearAnimation();
                }
            });
            LogUtil.b_Log().e("取消loading");
        });
    }

    /**
     * Builds a full-screen, non-focusable loading popup with a spinning icon; touches outside it
     * are not dismissals, and the spin is cleared on each dismiss.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_loading, null);
        progress = (ImageView) contentView.findViewById(R.id.iv_loading);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_more);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    // 把所给的 item 滚动到中间按钮的位置
    private void scrollToMiddleW(View view) {
        // Scrolls the bottom menu so the given item lines up with the centre button: dx is the
        // item's screen x minus the button's, so an item at 700 and a button at 500 give a 200 px
        // scroll.
        int[] itemLocation = new int[2];
        view.getLocationOnScreen(itemLocation);
        int[] centerLocation = new int[2];
        cvBtn.getLocationOnScreen(centerLocation);
        int dx = itemLocation[0] - centerLocation[0];
        rvBottomBarMenu.smoothScrollBy(dx, 0);
    }

    //得到后端传入的妆容
    private void onGetMakeup() {
        // Loads looks for modes 0 and 1; in mode 0 a cached list is shown straight away, otherwise
        // the presenter is asked for the page in pageMakeup. Needs the "MV2_B" bundle.
        Bundle bundle2 = getIntent().getBundleExtra("MV2_B");
        switch (CameraFlag) {
            case 0:
                // Only mode 0 reads the cache; a null list means nothing has been stored yet.
                makeUpListBeansList = SharedPreferenceUntil.getList(this, "saveMakeup");

                if (makeUpListBeansList != null) {

                    // MakeupID must be a numeric string here; the loop keeps index 0 when no look
                    // has that ID.
                    String makeupId = bundle2.getString("MakeupID");
                    int index = 0;
                    for (int i = 0; i < makeUpListBeansList.size(); i++) {
                        if (Integer.valueOf(makeupId) == makeUpListBeansList.get(i).getID()) {
                            index = i;
                            break;
                        }
                    }

                    // Swaps the matched look with the first one: [A, B, C] with a match at 2
                    // becomes [C, B, A], so the requested look shows first and "-1MEI" = "0"
                    // points at it.
                    MakeUpListBean makeUpListBean = makeUpListBeansList.get(0);
                    makeUpListBeansList.set(0, makeUpListBeansList.get(index));
                    makeUpListBeansList.set(index, makeUpListBean);


                    onShowMakeupData(makeUpListBeansList);
                } else {
                    // Without a cache, the request carries the requested look ID plus "1".
                    String makeupId = bundle2.getString("MakeupID");
                    moduleMakeupCameraPre.getMakeupList(pageMakeup, makeupId, "1");
                }
                break;
            // Mode 1 asks without a look ID; it then reaches the empty default, and every other
            // mode does nothing.
            case 1:
                moduleMakeupCameraPre.getMakeupList(pageMakeup, "", "");

            default:
        }


    }

    /**
     * Replaces the contents of makeupBeanList with the given list. Indices stored under "-1MEI"
     * point into this list.
     */
    private void onShowMakeupData(List<MakeUpListBean> list) {
        // The list object is reused so fragments holding it see the new contents.
        if (makeupBeanList == null)
            makeupBeanList = new ArrayList<>();

        makeupBeanList.clear();
        makeupBeanList.addAll(list);
        ModuleMakeupCamerListBeanEvent moduleMakeupCamerListBeanEvent = new ModuleMakeupCamerListBeanEvent();
        moduleMakeupCamerListBeanEvent.setDataList(makeupBeanList);
        // Posted sticky so a fragment that registers later still gets the list when it subscribes.
        EventBus.getDefault().postSticky(moduleMakeupCamerListBeanEvent);


        if (popupWindow != null && popupWindow.isShowing()) {
            //隐藏dialog
            popupWindow.dismiss();
            progress.clearAnimation();
        }


    }

    /**
     * Covers the preview while the camera switches: fades shadowText in over 200 ms, switches and
     * flips the model's camera id when that ends, then fades the cover out.
     */
    private void swithCamera() {
        // shadowText has the preview's layout params (setViewSize), so at alpha 1 it covers
        // exactly the preview box.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(shadowText, "alpha", 0, 1);
        objectAnimator.setDuration(200);

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The switch runs only once the cover is fully opaque, so the jump between cameras
                // happens out of sight.
                mCamera.switchCamera();
                // Keeps mGmm's camera id (0 or 1) in step with the loader after each switch, so
                // the makeup is drawn for the camera now in use.
                if (mGmm.mCurCamId == 1)
                    mGmm.mCurCamId = 0;
                else
                    mGmm.mCurCamId = 1;
                // The fade-out is delayed, so the cover stays opaque for a full second before it
                // starts.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(shadowText, "alpha", 1, 0);
                objectAnimator.setStartDelay(1000);
                objectAnimator.setDuration(200);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();


    }

    /**
     * Saves the current filtered frame as a timestamped JPEG in external storage and opens the
     * share screen once saveSucess is called.
     */
    private void takePicture() {

        File mediaStorageDir1 = Environment
                .getExternalStorageDirectory();

        long nLong = System.currentTimeMillis();

        Date da = new Date(nLong);
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        // The space becomes an underscore and the colons are dropped, so the file name holds
        // neither spaces nor colons.
        String strDate = df.format(da)
                .replace(" ", "_").replace(":", "");

        FileUtil.getInstance().makeDir();
        String file_path = mediaStorageDir1.getPath() + "/xiao_mei/xiao_mei" + strDate + ".jpg";
        LogUtil.b_Log().d("111111share_fileName::" + file_path);
        // The app object gets the relative path without extension for the share screen to find.
        MyApplication.getInstance().setMakeUp_pic("/xiao_mei/xiao_mei" + strDate);
        // The callback is set before takePicture, so the save that takePicture starts can report
        // back to endToShare(0).
        mGPUImage.setCallbackGpuImage(new CallbackGpuImage() {
            @Override
            public void saveSucess() {
                endToShare(0);
            }
        });
        mGPUImage.takePicture(file_path);

    }

    /**
     * Opens the share screen: 0 for a photo, with the camera id and maybe the look ID, 1 for the
     * recorded video.
     */
    private void endToShare(int nEvent) {
        switch (nEvent) {
            case 0:
                Intent intent = new Intent(this, MirrorShareActivity.class);
                intent.putExtra("Type_MakeUp", "0");
                intent.putExtra("Type_Camera", "" + mCamera.mCurrentCameraId);
                LogUtil.b_Log().e("positionView=" + positionView + "  selectPosition" + selectPosition);

                // Only on the whole-look page is a look ID recorded, read back through the "-1MEI"
                // index into makeupBeanList.
                if (positionView == 0) {
                    String indexString = aCache.getAsString("-1" + "MEI");
                    int index;
                    // The length check lets through indices of at most three characters, for
                    // example "12" gives 12; a missing key skips the lookup.
                    if (indexString != null && indexString.length() < 4) {
                        index = Integer.valueOf(indexString);
                        MyApplication.getInstance().setTryMakeupId("" + makeupBeanList.get(index).getID());

                    }
                }
                startActivity(intent);

                break;
            // Video path: the file path was stored in the app object when recording began, so only
            // the type is passed.
            case 1:
                LogUtil.b_Log().d("11111rec_stop::");
                Intent intent1 = new Intent(this, MirrorShareActivity.class);
                intent1.putExtra("Type_MakeUp", "1");
                startActivity(intent1);

                break;
        }

    }


    @Override
    public void addListeners() {

    }

    /**
     * Subscribing to Object means EventBus's default event inheritance hands every posted event to
     * this method; its body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {


    }

    /**
     * true after a colour/style pick (per-part alpha), false after a whole look (global alpha);
     * picks the branch in the slider listener.
     */
    boolean makeupFlag = false;
    /**
     * Entry mode from the bundle, 0 to 5, which decides the pages, the first requests and how
     * bottom-menu positions map to categories.
     */
    int CameraFlag = -1;
    /**
     * Look ID from the bundle, set to "0" when none is given.
     */
    String mMakeupID = "";

    /**
     * Menu variant sent with ModuleMakeupCameraProductionClassFlagEvent: 0 lip, 2 face, 1
     * lashes/liner, 3 eye shadow; it keeps its old value for other categories.
     */
    int idFlag = -1;
    private final int TYPE_PHOTO = 0;
    private final int TYPE_VIDEO = 1;

    // 当前单品的颜色列表
    List<MobuleMakeupProductBean.ProductColorsBean> dataSingle;
    boolean imageFlag = false;

    /**
     * Setup order matters: cache cleared, then views and pipeline, then animation, then data
     * loading, which needs the adapter and layout manager from initUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Density is set before super.onCreate so the layout inflated below already uses it.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modle_makeup_camera);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();

        // The cache is cleared on entry so "MEI" entries from an earlier visit can't point into
        // the new lists.
        if (aCache == null) {
            aCache = ACache.get(ModuleMakeupCameraActivity.this);
        }
        aCache.clear();
        // initUI must come before loadDatas, which sets data on the adapter and layout manager
        // made there.
        initUI();
        makeUpAnim();
        addListeners();
        loadDatas();
    }

    /**
     * Every ACTION_DOWN within 500 ms of the last accepted one is swallowed before any child sees
     * it, so the whole gesture is dropped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 过滤过快的连续按下
        if (event.getAction() == MotionEvent.ACTION_DOWN && checkDoubleClick()) {
            // Returning true without super cancels the gesture for every view in the window.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Clears the cache before super, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
        super.onBackPressed();
    }

    /**
     * Starts a recording of up to ten seconds when the audio permission check passes, switching
     * the photo ring for an animated recording ring; otherwise it shows a toast.
     */
    private class MirrorLongClick implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Nothing happens to the camera when the check fails; the press ends as a plain touch.
            if (PermissionUtils.isRecCanUse()) {
                LogUtil.b_Log().d("111111takephoto_开始录像::");
                start_rec = System.currentTimeMillis();
                isRecording = true;
                layout_btn_rec.setVisibility(View.VISIBLE);
                ring_takephoto.setVisibility(View.GONE);
                // One full 360° ring animated over 10000 ms, the same length as the recording
                // timer, so the ring closes as the limit is reached.
                ring_rec.setAngles(new int[]{360});
                ring_rec.setInnerCirclePaintColor("#FFFFFF");
                ring_rec.initPaint(new int[]{R.color.normal_pink});
                ring_rec.setRingStrokeWidth(3);
                ring_rec.showViewWithAnimation(10000);


                File mediaStorageDir1 = Environment
                        .getExternalStorageDirectory();
                long nLong = System.currentTimeMillis();
                Date da = new Date(nLong);
                java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                String strDate = df
                        .format(da).replace(" ", "_").replace(":", "");
                FileUtil.getInstance().makeDir();
                // The file name uses the same timestamp pattern as photos, in a separate folder,
                // and the full path is stored for the share screen.
                String file_path = mediaStorageDir1.getPath() + "/MeiDeNi/MeiDeNi_VID_" + strDate + ".mp4";
                MyApplication.getInstance().setMakeUp_video(file_path);
                // Height is width / 3 * 4 with integer division first: 1080 gives 1440, 1081 also
                // gives 1440.
                mMovieWriter.startRecording(file_path, mScreenWidth,
                        mScreenWidth / 3 * 4);
                // Ten-second cap with 10 ms ticks that do nothing; only onFinish matters.
                countDownTimer_video = new CountDownTimer(10000, 10) {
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
                com.fenranex.mup004.customview.ToastUtil.makeText(ModuleMakeupCameraActivity.this, "请开启录音权限");

            }

            // Returning false leaves the long click unconsumed.
            return false;
        }
    }

    /**
     * Stops the writer and the ring and brings back the photo ring; both the finger-up and the
     * ten-second timer call it.
     */
    private void endRec() {

        isRecording = false;
        mMovieWriter.stopRecording();
        ring_rec.stopAnim();
        layout_btn_rec.setVisibility(View.GONE);
        ring_takephoto.setVisibility(View.VISIBLE);
    }


    /**
     * Handles finger-up on the shutter: ends a recording, or focuses and takes a photo when at
     * least one effect is applied.
     */
    private class MirrorTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.btn_takephoto_mirror_mp) {

                // Only ACTION_UP acts; down and move pass through, so the long press can still
                // fire.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isRecording) {
                        countDownTimer_video.cancel();
                        endRec();
                        // Example: a lift 1500 ms after the long press takes a photo, 2500 ms
                        // shares the video; a short-press photo here skips the empty-effects
                        // check.
                        if (System.currentTimeMillis() - start_rec > 2000) {
                            endToShare(1);
                        } else

                            takePicture();
                    } else {
                        // With no open camera instance, finger-up does nothing.
                        if (mCamera.mCameraInstance != null) {
                            // In continuous-picture mode the frame is already focused, so the
                            // photo is taken at once; other modes run autoFocus first and take it
                            // in the callback.
                            if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                if (mapSingleMirror.isEmpty()) {
                                    com.fenranex.mup004.customview.ToastUtil.makeText(ModuleMakeupCameraActivity.this, "请选择一个妆容进行拍摄哦~", 11, 100, 60, Gravity.CENTER);
                                } else {
                                    takePicture();
                                }

                            } else {
                                // The callback runs whether focus succeeded or not, so a photo is
                                // taken either way when an effect is applied.
                                mCamera.mCameraInstance.autoFocus((success, camera) -> {
                                    if (mapSingleMirror.isEmpty()) {
                                        com.fenranex.mup004.customview.ToastUtil.makeText(ModuleMakeupCameraActivity.this, "请选择一个妆容进行拍摄哦~", 11, 100, 60, Gravity.CENTER);
                                    } else {
                                        takePicture();
                                    }
                                });

                            }
                        }

                    }
                }
            }
            // false keeps the event unconsumed so the view's own long-press detection goes on.
            return false;
        }
    }

    /**
     * Pauses the camera; onResume resumes it and rebuilds the filter list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mCamera.onPause();
        LogUtil.b_Log().e("周期:opauser");

    }

    //当前请求的单品类目
    Integer singleID = 999;


    /**
     * A fragment asks for another page of looks; pageMakeup is updated first because onGetMakeup
     * sends it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPullPageMakeup(MakeupDataPageIndexEvetBean pageEvetBean) {
        pageMakeup = pageEvetBean.getPage();
        LogUtil.b_Log().d("dasdadd144444441");
        onGetMakeup();
    }

    /**
     * Loads the next product page for the current category, adding the brand filter when one is
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPullPageMakeupSing(SingMakeupDataPageIndexEvetBean SingPageEvetBean) {
        pageMakeup = SingPageEvetBean.getPageProduct();
        // Marks the category this request is for; the "getMakeupsData" reply is dropped unless
        // singleId still matches.
        singleID = singleId;

        LogUtil.b_Log().d("加载更多");
        // Example: page 2, singleId 4 and no brand sends "4"; with BrandNO "7" it sends
        // "4&BrandNO=7". A null or empty BrandNO is set to "".
        if (StringUntil.isEmpty(BrandNO)) {
            BrandNO = "";
            moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, "" + singleId);
        } else {
            moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, singleId + "&BrandNO=" + BrandNO);

        }
    }

    // 按品牌筛选单品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPageMakeupSing(ModuleSingleStrBeanEvent strBeanEvent) {
        // A new brand filter starts the product list over, so later pages are not mixed with the
        // old brand's.
        list_GetRealProduct.clear();
        String BrandNOStr = strBeanEvent.getId();
        LogUtil.b_Log().d("筛选品牌" + BrandNOStr);

        if (StringUntil.isEmpty(BrandNOStr)) {
            BrandNO = "";
            moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, singleId + "&BrandNO=" + BrandNO);
        } else {
            // Drops the last character: "12," becomes "12", and a one-character string becomes "".
            BrandNO = BrandNOStr.substring(0, BrandNOStr.length() - 1);
            moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, singleId + "&BrandNO=" + BrandNO);
        }


        // Effects of the current category are removed because the product that was on show may not
        // be in the filtered list.
        onRemoveMakeUp(positionView);
        // In brand mode a string longer than two characters also reloads the categories for that
        // brand and sets BrandNoFlag.
        if (CameraFlag == 3) {
            if (BrandNOStr.length() > 2) {
                BrandNoFlag = true;
                moduleMakeupCameraPre.getMakeupClassDataList(BrandNOStr.substring(0, BrandNOStr.length() - 1));
            }

        }
    }

    /**
     * Set once a brand filter has reloaded the categories in mode 3; onSelectPosition then posts
     * the brand image again, and loadDatas only posts it while this is false.
     */
    boolean BrandNoFlag = false;

    /**
     * Back clears the screen cache and then takes the normal key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Product pages for the current category, added to by each "getMakeupsData" reply and cleared
     * when the category or brand changes; the same list object is posted each time.
     */
    List<MobuleMakeupProductBean> list_GetRealProduct = new ArrayList<>();


    // 监听美颜所选位置
    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public void onSelectData(ModuleBeautyCameraPositionBean moduleCameraProductionSelectBean) {
        // Sticky on the ASYNC thread, so a look posted before registration arrives on onStart and
        // the filter building in onShowBeautyCamera runs off the main thread.
        onShowBeautyCamera(moduleCameraProductionSelectBean.getData());
        EventBus.getDefault().postSticky(new MakeupFlagEventBusBena("0", ""));
    }

    /**
     * Product details for a category arrived: keeps its colours for the tabs, records a default
     * pick (colour 0, type 0) and shows the intensity controls.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGetData(ModuleMakeupCameraProductionClassDataEvent classDataEvent) {
        // dataSingle is sent with each tab switch so the tab fragment can list these colours.
        dataSingle = classDataEvent.getData().getProductColors();
        ModuleProductSelectEvent moduleProductSelectEvent = new ModuleProductSelectEvent();
        moduleProductSelectEvent.setPosition(classDataEvent.getPosition());
        moduleProductSelectEvent.setIndexColor(0);
        moduleProductSelectEvent.setIndexTyppe(0);
        moduleProductSelectEvent.setPage(classDataEvent.getPage());
        // The default pick is keyed by the current singleId, so each category keeps its own.
        mapSingleMirrorPosition.put("" + singleId, moduleProductSelectEvent);
        llClass.setVisibility(View.VISIBLE);
        llClass.setAlpha(1);
        // In modes 0, 1 and 3 the whole-look page (singleId -1 or 0) keeps the tab strip
        // transparent and returns before the slider is shown.
        if (CameraFlag == 0 || CameraFlag == 1 || CameraFlag == 3) {
            if (singleId == -1 || singleId == 0) {
                llClass.setAlpha(0);
                return;
            }
        }
        llClass.setVisibility(View.VISIBLE);
        verticalSeekBar.setVisibility(View.VISIBLE);
        tvNum1.setVisibility(View.VISIBLE);
        tvNum2.setVisibility(View.VISIBLE);
    }

    /**
     * A product was picked on a category page (positionView above 0), so the tab strip is made
     * VISIBLE; its alpha is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectProductionPosition(ModuleCameraProductionSelectBean moduleCameraProductionSelectBean) {
        if (positionView > 0) {
            llClass.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows window focus so onSelectPosition shows the loading popup only while the window has
     * focus.
     */
    boolean activityFocusFlag = false;
    /**
     * A colour or style was picked for a single product: records it, builds that product's filters
     * on a worker thread, drops any whole look and applies the product's intensity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectionPosition(ModuleCameraClassSelectPositionBean moduleCameraClassSelectPositionBean) {
        // Picks that come in while the tab strip is GONE are ignored; alpha 0 does not block them.
        if (llClass.getVisibility() == View.GONE)
            return;

        // The pick is stored under the current tab, so colour and style are kept apart.
        selectPosition = moduleCameraClassSelectPositionBean.getPosition();
        selectionMap.put(typeIndex, selectPosition);
        // A new colour resets the style choice to 0: colour 3 on tab 0 gives {0: 3, 1: 0}.
        if (typeIndex == 0) {
            selectionMap.put(1, 0);
        }

        // Updates or creates this category's saved pick, keyed by singleId as a string.
        ModuleProductSelectEvent moduleProductSelectEvent = mapSingleMirrorPosition.get("" + singleId);

        if (moduleProductSelectEvent == null) {
            ModuleProductSelectEvent moduleProductSelectEvent1 = new ModuleProductSelectEvent();
            moduleProductSelectEvent1.setIndexColor(selectionMap.get(0));
            moduleProductSelectEvent1.setIndexTyppe(selectionMap.get(1));
            mapSingleMirrorPosition.put("" + singleId, moduleProductSelectEvent1);
        } else {
            moduleProductSelectEvent.setIndexColor(selectionMap.get(0));
            moduleProductSelectEvent.setIndexTyppe(selectionMap.get(1));
            mapSingleMirrorPosition.put("" + singleId, moduleProductSelectEvent);
        }


        SingleMirrorBean singleMirrorBean = null;
        try {
            // Builds the effect description from positionView: 1 lip, 2 face (colour and style), 4
            // eye shadow, 5 lashes and 6 liner; its class name becomes the mapSingleMirror key.
            int categoryId = positionView;
            switch (categoryId) {
                case 1://唇彩
                    singleMirrorBean = ModuleCameraSingleBeanUntil.getSingleMirrorBean(moduleCameraClassSelectPositionBean.getData(), selectPosition);
                    singleMirrorBean.makeupClassName = getCategoryName(9);
                    break;
                case 2:
                    singleMirrorBean = ModuleCameraSingleBeanUntil.getSingleFaceMirrorBean(moduleCameraClassSelectPositionBean.getData(), selectionMap.get(0), selectionMap.get(1));
                    singleMirrorBean.makeupClassName = getCategoryName(4);
                    break;
                case 4://眼影
                    singleMirrorBean = ModuleCameraSingleBeanUntil.getEyesMirrorBean(moduleCameraClassSelectPositionBean.getData(), selectionMap.get(0));
                    singleMirrorBean.makeupClassName = getCategoryName(14);
                    break;
                // Lashes and liner share one builder and differ only in the key, EyeLasher or
                // EyeLiner.
                case 5://睫毛
                    singleMirrorBean = ModuleCameraSingleBeanUntil.getSingleEyesLineMirrorBean(moduleCameraClassSelectPositionBean.getData(), selectionMap.get(0));
                    singleMirrorBean.makeupClassName = getCategoryName(12);
                    break;
                case 6://眼线
                    singleMirrorBean = ModuleCameraSingleBeanUntil.getSingleEyesLineMirrorBean(moduleCameraClassSelectPositionBean.getData(), selectionMap.get(0));
                    singleMirrorBean.makeupClassName = getCategoryName(13);
                    break;
                // Other categories and JSON errors leave the effects and controls untouched.
                default:
                    return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // A single product replaces any whole look; -2 leaves the list rebuild to the thread
        // below.
        onRemoveMakeUp(-2);
        // Uses the intensity shown in tvNum, so a new pick keeps the level the user set.
        int progress = Integer.valueOf(tvNum.getText().toString());
        // makeupFlag is set just before the check, so the per-part branch is the one that runs
        // here.
        makeupFlag = true;
        if (makeupFlag) {
            Float alpha = (float) ((50 + 0.2 * progress) / 100);
            LogUtil.b_Log().e("n浓度：" + alpha);
            if (singleId == 1) {
                mGmm.setSPAlpha("LipStick", alpha / 2);
            } else {
                mGmm.setSPAlpha(onSingleName(singleId), alpha);
            }

        } else {
            Float alpha = (float) ((50 + 0.2 * progress) / 100);
            LogUtil.b_Log().e("n浓度：" + alpha);
            mGmm.setGlobalAlpha(alpha);
        }
        tvNum.setVisibility(View.GONE);
        verticalSeekBar.setVisibility(View.VISIBLE);
        tvNum1.setVisibility(View.VISIBLE);
        tvNum2.setVisibility(View.VISIBLE);

        SingleMirrorBean finalSingleMirrorBean = singleMirrorBean;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The draw size is taken from the camera before building, since the filters are
                // made for that frame size.
                mGmm.setDrawSize(mCamera.width, mCamera.height);
                List<MakeUp_EffectBean> makeUp_effectBeanList = mGmm.createMakeUp_EffectBeanListByJson(finalSingleMirrorBean);
                List<GPUImageFilter> localFilters = mGmm.createMakeupFilterListByEffectJson(makeUp_effectBeanList);


                // put replaces earlier filters for the same category, so at most one product per
                // category stays applied.
                mapSingleMirror.put(finalSingleMirrorBean.makeupClassName, localFilters);
                List<GPUImageFilter> list = new ArrayList<>();
                for (Map.Entry<String, List<GPUImageFilter>> entry : mapSingleMirror.entrySet()) {
                    list.addAll(entry.getValue());
                }

                list.add(mMovieWriter);
                mGPUImage.setListFilter(list);
            }
        }).start();
        // Posted sticky with "0", the same flag onSelectData posts after a whole look.
        EventBus.getDefault().postSticky(new MakeupFlagEventBusBena("0", ""));
    }

    /**
     * Gallery position at the last idle state; a new idle state at another position removes the
     * old category's effect.
     */
    int firstIndex = 0;

    /**
     * Resumes the camera and sets the filters again: the default foundation list when nothing is
     * chosen, otherwise the chosen effects rebuilt on a worker thread.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCamera.onResume();
        // An empty map gets the same default list as initUI; the lookup_table bitmap is decoded
        // again each time.
        if (mapSingleMirror.isEmpty()) {
            mGmm.setDrawSize(mCamera.width, mCamera.height);

            List<GPUImageFilter> listFilters = new ArrayList<>();
            Bitmap mfoundationBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lookup_table);
            GPUImageSmallFoundationBlendFilter gPUImageSmallFoundationBlendFilter = new GPUImageSmallFoundationBlendFilter();
            gPUImageSmallFoundationBlendFilter.setOpacity(0.5f);
            gPUImageSmallFoundationBlendFilter.setBitmap(mfoundationBitmap);
            listFilters.add(gPUImageSmallFoundationBlendFilter);
            listFilters.add(mMovieWriter);

            mGPUImage.setListFilter(listFilters);


        } else {
            // Rebuilds from the map off the main thread, in the same way as onRemoveMakeUp and
            // onSelectionPosition.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<GPUImageFilter> list = new ArrayList<>();
                    for (Map.Entry<String, List<GPUImageFilter>> entry : mapSingleMirror.entrySet()) {
                        list.addAll(entry.getValue());
                    }

                    list.add(mMovieWriter);

                    mGPUImage.setListFilter(list);
                }
            }).start();
        }
        LogUtil.b_Log().e("周期：onresume");
    }

    // 编辑美颜具体事件
    public void onShowBeautyCamera(String datas) {
        // Called from the ASYNC subscriber, so view changes are posted to the main thread while
        // the effect building below stays on the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvNum.setVisibility(View.GONE);
                verticalSeekBar.setVisibility(View.VISIBLE);
                tvNum2.setVisibility(View.VISIBLE);
                tvNum1.setVisibility(View.VISIBLE);

            }
        });

        // The look comes as a JSON array of effect entries; each entry may name a material to
        // download.
        List<MakeUp_EffectBean> listMakeUp_EffectBeans = GsonUtil.GsonToList(datas, new TypeToken<List<MakeUp_EffectBean>>() {
        }.getType());

        LogUtil.b_Log().e("总方法的次数122113");

        for (int i = 0; i < listMakeUp_EffectBeans.size(); i++) {
            String materialUrl = listMakeUp_EffectBeans.get(i).getMaterialUrl();
            // Only materials not already present are fetched; each fetch shows the loading popup,
            // which the downloader's listener dismisses.
            if (!StringUntil.isEmpty(materialUrl) && !dlImg.isExists(materialUrl)) {
                LogUtil.b_Log().e("loading次数" + i);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check keeps a second missing material from trying to show a popup
                        // that is already up.
                        if (!popupWindow.isShowing()) {
                            popupWindow.showAtLocation(surfaceViewMirrorMp, Gravity.CENTER, 0, 0);
                            LogUtil.b_Log().e("窗口展示的次数");
                        }

                    }
                });
                dlImg.dowload_zip(listMakeUp_EffectBeans.get(i).getMaterialUrl());
            }
        }


        // Applies the whole look with global alpha from tvNum; with makeupFlag set to false just
        // before, only the global branch runs.
        Integer progress = Integer.valueOf(tvNum.getText().toString());
        makeupFlag = false;
        if (makeupFlag) {
            Float alpha = (float) ((50 + 0.2 * progress) / 100);
            LogUtil.b_Log().e("n浓度：" + alpha);
            if (singleId == 1) {
                mGmm.setSPAlpha("LipStick", alpha / 2);
            } else {
                mGmm.setSPAlpha(onSingleName(singleId), alpha);
            }

        } else {
            Float alpha = (float) ((50 + 0.2 * progress) / 100);
            LogUtil.b_Log().e("n浓度：" + alpha);

            mGmm.setGlobalAlpha(alpha);
        }
        // The draw size is set before the filters are made, as in onSelectionPosition.
        mGmm.setDrawSize(mCamera.width, mCamera.height);
        List<GPUImageFilter> localFilters = mGmm.createMakeupByEffectJson(listMakeUp_EffectBeans, MyApplication.versionCamera);

        // A copy goes into the map before the writer is added, so later rebuilds, which add the
        // writer themselves, don't get it twice.
        mapSingleMirror.put("makeup", new ArrayList<>(localFilters));
        localFilters.add(mMovieWriter);
        // This list holds only the look and the writer; single-product filters still in
        // mapSingleMirror come back at the next rebuild.
        mGPUImage.setListFilter(localFilters);


        // listClassBean must already be set; with six categories this removes "0MEI" to "5MEI" and
        // leaves "-1MEI" alone.
        for (int i = 0; i < listClassBean.size(); i++) {
            aCache.remove(i + "MEI");
        }


    }


    /**
     * Sets up the colour/style tabs for a category id and posts a sticky flag event with idFlag
     * and the id.
     */
    public void onShowClassMenu(int index) {
        String[] titlesColorsStyle = {"颜色", "样式"};
        String[] titlesStyle = {"样式"};
        String[] titlesColors = {"颜色"};

        ModuleMakeupCameraProductionClassFlagEvent event = new ModuleMakeupCameraProductionClassFlagEvent();
        // The chosen category id is also stored in the app object as a string.
        MyApplication.getInstance().setSingleID("" + index);
        // Categories 1 and 4 get a colour tab, 2 gets colour and style, 5 and 6 get a style tab;
        // any other id builds no tabs.
        switch (index) {
            case 1://口红
                String message = "onShowClassMenu: " + titlesColors.toString();
                onShowClassMenuString(titlesColors);
                idFlag=0;
                break;
            case 2://脸庞
                onShowClassMenuString(titlesColorsStyle);
                idFlag=2;
                break;
            case 5://睫毛
                onShowClassMenuString(titlesStyle);
                idFlag=1;
                break;
            case 6://眼线
                onShowClassMenuString(titlesStyle);
                idFlag=1;
                break;
            case 4:// 眼影
                onShowClassMenuString(titlesColors);
                idFlag=3;
                break;

            default:

                break;
        }
        // For an id with no case, such as 0 for the whole-look page, idFlag keeps the previous
        // category's value.
        event.setId(idFlag);
        event.setTypeFlag(index);
        EventBus.getDefault().postSticky(event);


    }

    /**
     * Fills the tab pager with one fragment per title, resets it to the first tab and makes tab
     * switches post the current selection.
     */
    private void onShowClassMenuString(String[] titles) {
        // mTabEntities gets these titles added on each call; the strip itself takes its titles
        // from the array passed to setViewPager.
        for (String title : titles) {
            mTabEntities.add(new IncudeMakeupCameraTabBean(title));

        }


        // A new adapter and fragment set replace the old ones each time a category is opened.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new ModuleFragmentMakeupCameraProductionClassViewOne());
        }
        VpClassFragmentAdapter vpClassFragmentAdapter = new VpClassFragmentAdapter(getSupportFragmentManager(), fragments);

        vpClass.setAdapter(vpClassFragmentAdapter);
        vpClass.setCurrentItem(0);
        toolbar.setViewPager(vpClass, titles);
        // Switching tabs updates typeIndex and posts the current pick, the menu flag and the
        // product colours to the tab fragments.
        toolbar.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                typeIndex = position;
                EventBus.getDefault().post(new ModuleCameraClassPositionBean(position, selectPosition, idFlag, dataSingle));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Reads the entry mode and IDs from the bundle, builds the pages and first requests for that
     * mode, then asks for the camera key and sets the one reply handler.
     */
    @Override
    public void loadDatas() {

        // The "MV2_B" bundle has to be present; every mode reads values from it.
        Bundle bundle2 = getIntent().getBundleExtra("MV2_B");
        CameraFlag = bundle2.getInt("CameraFlag");
        mMakeupID = bundle2.getString("MakeupID");
        // A missing look ID is stored as "0".
        if (mMakeupID == null) {
            mMakeupID = "0";
        }
        // The presenter is created before onGetMakeup, which sends requests through it.
        moduleMakeupCameraPre = new ModuleMakeupCameraPreImpl(this);
        LogUtil.b_Log().d("dasdadd111123333");
        onGetMakeup();

        // Each mode sets up the product pager and the first category; modes 2 and 5 need a numeric
        // "singleID" extra.
        switch (CameraFlag) {

            // Mode 0: page 0 is the whole look and the category reply adds one page per category,
            // so gallery position p shows category p - 1.
            case 0:
                llClass.setAlpha(0);
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewOne());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);
                // Requests the category list; its reply fills the bottom menu and the pager.
                moduleMakeupCameraPre.getMakeupClassDataList();
                if (aCache != null) {
                    // Index 0 is the first look, which onGetMakeup has moved to the front, so
                    // endToShare can report its ID.
                    aCache.put("-1" + "MEI", "0");
                }

                // Posts the first cached look. Without a cached list, nothing is posted here.
                if (makeUpListBeansList != null) {
                    String mMakeup_effectJSON = makeUpListBeansList.get(0).getEffectJSON();

                    EventBus.getDefault().postSticky(new MakeupFlagEventBusBena("1", mMakeup_effectJSON));
                }
                // When a scroll settles, state 0 (idle), on a new position, the effect of the
                // category being left is removed.
                rvBottomBarMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {
                        super.onScrollStateChanged(view, newState);
                        // firstIndex is updated only on a change, so settling again on the same
                        // item keeps the effects.
                        if (newState == 0) {
                            int curIndex = layoutManager2.getCurSelectedPosition();
                            if (curIndex != firstIndex) {
                                onRemoveMakeUp(positionView);
                                firstIndex = curIndex;
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        super.onScrolled(view, dx, dy);
                    }
                });
                // Each item the gallery settles on opens that category through onSelectPosition.
                layoutManager2.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                        LogUtil.b_Log().i("onItemSelected: " + position);
                        onSelectPosition(position);
                    }
                });

                break;
            // Mode 1 is set up like mode 0 but shows no cached look and posts no first look.
            case 1:  //线上爆款

                llClass.setAlpha(0);
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewOne());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);
                moduleMakeupCameraPre.getMakeupClassDataList();
                rvBottomBarMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {
                        super.onScrollStateChanged(view, newState);
                        if (newState == 0) {
                            int curIndex = layoutManager2.getCurSelectedPosition();
                            if (curIndex != firstIndex) {
                                onRemoveMakeUp(positionView);
                                firstIndex = curIndex;
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        super.onScrolled(view, dx, dy);
                    }
                });
                layoutManager2.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                        LogUtil.b_Log().i("onItemSelected: " + position);
                        onSelectPosition(position);
                    }
                });

                break;

            // Mode 2: one fixed category from the bundle, opened with a product ID; the bottom
            // menu gets only that entry.
            case 2://选择类目
                llClass.setAlpha(0);
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewTwo());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);
                // "singleID" has to be a numeric string; it feeds both the query and
                // Integer.valueOf below.
                String classNameString = bundle2.getString("singleID");
                MyApplication.getInstance().setSingleID(classNameString);
                String proId = bundle2.getString("productID");
                moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, classNameString + "&ProductID=" + proId);
                onShowClassMenu(Integer.valueOf(classNameString));
                positionView = Integer.valueOf(classNameString);
                singleId = positionView;
                singleID = positionView;

                ModuleMakeupCameraClassBean moduleMakeupCameraClassBean = new ModuleMakeupCameraClassBean();
                moduleMakeupCameraClassBean.setName(bundle2.getString("name"));
                moduleMakeupCameraClassBean.setID(positionView);
                if (listClassBean == null) {
                    listClassBean = new ArrayList<>();
                }
                // The single menu entry is built from the bundle's name and the category id.
                listClassBean.add(moduleMakeupCameraClassBean);
                moduleMakeupCameraBottomMenuAdapter.onShowFirst(false);
                moduleMakeupCameraBottomMenuAdapter.setData(listClassBean);
                break;

            // Mode 3: brand view starting on category 1, with products and categories both
            // filtered by the bundle's BrandNO.
            case 3:// 品牌
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewTwo());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);

                BrandNO = bundle2.getString("BrandNO");
                image = bundle2.getString("BrandNOImage");

                // The brand image is posted normally and cached; BrandNoFlag is false on a fresh
                // load, so this runs then.
                if (!BrandNoFlag) {

                    BrandNoImage brandNoImage = new BrandNoImage(image, "1");
                    EventBus.getDefault().post(brandNoImage);
                    aCache.put("brandNoImage", brandNoImage);
                }
                // Products for category 1 of this brand on the current page.
                moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, "1" + "&BrandNO=" + BrandNO);
                moduleMakeupCameraPre.getMakeupClassDataList(BrandNO);
                onShowClassMenu(1);
                positionView = 1;
                singleId = 1;
                singleID = 1;
                moduleMakeupCameraBottomMenuAdapter.onShowFirst(false);
                break;
            // Mode 4: one menu entry built from the bundle's name with the current positionView as
            // its id; no request is sent here.
            case 4://单品美妆category
                llClass.setAlpha(0);
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewOne());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);

                ModuleMakeupCameraClassBean moduleMakeupCameraClassBeanCategory = new ModuleMakeupCameraClassBean();
                moduleMakeupCameraClassBeanCategory.setName(bundle2.getString("name"));
                moduleMakeupCameraClassBeanCategory.setID(positionView);
                if (listClassBean == null) {
                    listClassBean = new ArrayList<>();
                }
                listClassBean.add(moduleMakeupCameraClassBeanCategory);
                moduleMakeupCameraBottomMenuAdapter.onShowFirst(false);
                moduleMakeupCameraBottomMenuAdapter.setData(listClassBean);
                break;
            // Mode 5: like mode 2 but with an empty product ID.
            case 5://单品美妆productID
                llClass.setAlpha(0);
                vpList = new ArrayList<>();
                vpList.add(new ModuleFragmentMakeupCameraProductionViewTwo());
                vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), vpList);
                vpProductionName.setAdapter(vpFragmentAdapter);
                vpProductionName.setCurrentItem(0);
                // This local singleID hides the field, so the field is set below with
                // this.singleID.
                String singleID = bundle2.getString("singleID");
                MyApplication.getInstance().setSingleID(singleID);
                moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, singleID + "&ProductID=");
                onShowClassMenu(Integer.valueOf(singleID));
                positionView = Integer.valueOf(singleID);
                singleId = positionView;
                // Sets the field so the first "getMakeupsData" reply matches singleId and is not
                // dropped.
                this.singleID = positionView;
                String classNameString1 = bundle2.getString("name");
                ModuleMakeupCameraClassBean moduleMakeupCameraClassBeanFive = new ModuleMakeupCameraClassBean();
                moduleMakeupCameraClassBeanFive.setName(classNameString1);
                moduleMakeupCameraClassBeanFive.setID(positionView);
                if (listClassBean == null) {
                    listClassBean = new ArrayList<>();
                }
                listClassBean.add(moduleMakeupCameraClassBeanFive);
                moduleMakeupCameraBottomMenuAdapter.onShowFirst(false);
                moduleMakeupCameraBottomMenuAdapter.setData(listClassBean);
                break;

            default:
        }

        // The camera key is requested in every mode; its reply goes to EncryptionTools.
        moduleMakeupCameraPre.getCameraKey();
        moduleMakeupCameraPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object o, String key) throws JSONException {
                // Any reply, including "fail", dismisses the loading popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    //隐藏dialog
                    popupWindow.dismiss();
                    progress.clearAnimation();
                }


                switch (key) {

                    // Look pages: each reply adds to makeupBeanList and the full list is posted
                    // sticky with the total page count.
                    case "ModuleMakeupCamera_Beauty":
                        Map<String, Object> mapObj = (Map<String, Object>) o;
                        if (makeupBeanList == null) {
                            makeupBeanList = new ArrayList<>();
                        }
                        // Adds rather than replaces, so the next page follows the looks already
                        // loaded.
                        makeupBeanList.addAll((List<MakeUpListBean>) mapObj.get("List"));
                        ModuleMakeupCamerListBeanEvent moduleMakeupCamerListBeanEvent = new ModuleMakeupCamerListBeanEvent();
                        moduleMakeupCamerListBeanEvent.setDataList(makeupBeanList);
                        moduleMakeupCamerListBeanEvent.setCountPage((Integer) mapObj.get("TotalPage"));

                        EventBus.getDefault().postSticky(moduleMakeupCamerListBeanEvent);
                        break;
                    // Categories: replaces the menu data and adds one product page per category.
                    case "getMakeupClassDataList"://这以下是单品美妆
                        listClassBean = (List<ModuleMakeupCameraClassBean>) o;
                        moduleMakeupCameraBottomMenuAdapter.setData(listClassBean);

                        // Pages are appended to the ones from loadDatas; in mode 0 that gives one
                        // page more than there are categories.
                        for (int i = 0; i < listClassBean.size(); i++) {
                            vpList.add(new ModuleFragmentMakeupCameraProductionViewTwo());
                        }
                        vpFragmentAdapter.setData(vpList);
                        break;
                    // Products: added to list_GetRealProduct and posted with the category id and
                    // total pages.
                    case "getMakeupsData"://通常是单品美妆列表


                        Map<String, Object> mapData = new HashMap<>();
                        mapData = (Map<String, Object>) o;


                        if (list_GetRealProduct == null) {
                            list_GetRealProduct = new ArrayList<>();
                        }

                        // Integer against int unboxes, so this compares values; a reply is dropped
                        // unless the category it was asked for is still current, for example a
                        // request for 4 after a move to 5.
                        if (singleID != singleId) {
                            return;
                        }
                        // Pages pile up until a category or brand change clears the list.
                        list_GetRealProduct.addAll((List<MobuleMakeupProductBean>) mapData.get("List"));
                        ModuleMakeupCameraProductionEvent makeupCameraProductionEvent = new ModuleMakeupCameraProductionEvent();
                        makeupCameraProductionEvent.setId(positionView);
                        makeupCameraProductionEvent.setPageC((Integer) mapData.get("TotalPage"));
                        makeupCameraProductionEvent.setList_GetRealProduct(list_GetRealProduct);
                        EventBus.getDefault().post(makeupCameraProductionEvent);
                        // Only mode 2 also posts the sticky default-selection event after products
                        // arrive.
                        if (CameraFlag == 2) {
                            EventBus.getDefault().postSticky(new SingleMakeupDefaultBean(true));
                        }
                        break;
                    // The context is given to EncryptionTools before the key.
                    case "getCameraKey":
                        keyInfo = (String) o;
                        EncryptionTools.getInstance().setmContext(getApplication());
                        EncryptionTools.getInstance().setShaderInfo(keyInfo);
                        break;
                    // On failure only a retry toast is shown; earlier data stays.
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                }
            }
        });
    }

    /**
     * Opens the category at a gallery position: updates the menu, picks the product page, maps the
     * position to a category id for the mode, requests its products (or the looks for position 0)
     * and rebuilds the tabs.
     */
    private void onSelectPosition(int position) {
        // Has its own 500 ms debounce, kept apart from the touch debounce in dispatchTouchEvent.
        if (checkDoubleClick1()) return;

        LogUtil.b_Log().i("getCurrent: tyy这是中央位置：" + position);
        moduleMakeupCameraBottomMenuAdapter.setChoiceState(position);
        // singleId starts as the raw position; modes 0 to 3 then change it to a category id.
        singleId = position;
        vpProductionName.setCurrentItem(position);
        // The popup is only shown while the window has focus; a presenter reply dismisses it.
        if (activityFocusFlag)
            popupWindow.showAtLocation(surfaceViewMirrorMp, Gravity.CENTER, 0, 0);
        switch (CameraFlag) {
            // Modes 0 and 1: position 0 is the whole look, and p > 0 is listClassBean.get(p - 1);
            // with ids [1, 2, 4, 5, 6], position 3 gives category 4.
            case 0:
                // Position 0 keeps singleId 0, which reloads looks and builds no tabs.
                if (position > 0) {
                    singleId = listClassBean.get(position - 1).getID();
                }

                if (position != 0) {
                    list_GetRealProduct.clear();
                    singleID = singleId;
                    moduleMakeupCameraPre.getMakeupsData("" + pageClass, "" + singleId);
                } else {
                    LogUtil.b_Log().d("dasdadd11111");
                    onGetMakeup();
                }

                // A singleId with no case in onShowClassMenu builds no tabs and keeps the old
                // idFlag.
                onShowClassMenu(singleId);

                break;
            case 1:// 线上爆款

                if (position > 0) {
                    singleId = listClassBean.get(position - 1).getID();
                }
                if (position != 0) {
                    list_GetRealProduct.clear();
                    singleID = singleId;
                    moduleMakeupCameraPre.getMakeupsData("" + pageClass, "" + singleId);
                } else {
                    LogUtil.b_Log().d("dasd22222221");
                    onGetMakeup();

                }
                onShowClassMenu(singleId);


                break;

            // Mode 2: a position above 0 reads listClassBean at the position itself; position 0
            // leaves singleId at 0.
            case 2://单品美妆所选
                if (position > 0) {
                    singleId = listClassBean.get(position).getID();
                }

                list_GetRealProduct.clear();
                singleID = singleId;
                moduleMakeupCameraPre.getMakeupsData("" + pageClass, "" + singleId);
                onShowClassMenu(singleId);


                break;

            // Mode 3: every position, 0 included, reads listClassBean directly and the request
            // carries the brand.
            case 3:
                singleId = listClassBean.get(position).getID();
                list_GetRealProduct.clear();
                singleID = singleId;
                moduleMakeupCameraPre.getMakeupsData("" + pageMakeup, singleId + "&BrandNO=" + BrandNO);
                onShowClassMenu(singleId);
                break;


            default:
        }
        // Choices reset per category, positionView follows singleId, and the tab strip stays
        // transparent until onGetData shows it.
        selectionMap.clear();
        positionView = singleId;
        llClass.setAlpha(0);
        // Once a brand filter has been applied, the brand image is posted sticky again for the new
        // category.
        if (!imageFlag && BrandNoFlag) {
            EventBus.getDefault().postSticky(new BrandNoImage(image, "1"));
        }
    }

    /**
     * Same 500 ms rule as checkDoubleClick, but with the per-instance lastClickTime1, so menu
     * selections and touches are debounced apart.
     */
    public boolean checkDoubleClick1() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (lastClickTime1 >= (currentTime - 500)) {
            flag = true;
        } else {
            flag = false;
            lastClickTime1 = currentTime;
        }
        return flag;
    }

    /**
     * Time of the last accepted menu selection; 0 at first, so the first selection always passes.
     */
    private long lastClickTime1;

    /**
     * Registers with EventBus when the screen becomes visible; sticky events posted earlier are
     * delivered then.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The check matters because onStart runs again after each onStop, and registering an
        // already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Drops all sticky events on the default bus and unregisters, so a stale look or list is not
     * replayed on the next onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // This clears every sticky event on the default bus, including ones other screens posted.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Follows focus for onSelectPosition's popup check.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        activityFocusFlag = hasFocus;
    }


    /**
     * Sizes the preview to the full width at 3:4 (width x 4 / 3), 20 dp from the top, gives the
     * cover the same box and tells the model the displayed size.
     */
    public void setViewSize(View view) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = dm.widthPixels;
        // Multiplying first keeps precision: 1080 gives 1440 and 1081 gives 1441, while recording
        // uses width / 3 * 4, which gives 1440 for both.
        layoutParams.height = layoutParams.width * 4 / 3;

        mGmm.nDrawType = 0;
        layoutParams.topMargin = DensityUtil.dpToPx(this, 20);
        view.setLayoutParams(layoutParams);
        // The cover gets the same params so it hides exactly the preview during a camera switch.
        shadowText.setLayoutParams(layoutParams);
        // The model is told the size shown on screen, in pixels.
        mGmm.nshowWidth = layoutParams.width;
        mGmm.nshowHeight = layoutParams.height;

    }

    //美妆分类
    private String getCategoryName(int category) {
        // Maps category codes to effect names used as mapSingleMirror keys: 4 Blush, 6
        // SPFoundation, 9 LipStick, 10 Eyebrow, 12 EyeLasher, 13 EyeLiner, 14 SPEyeShadow; others
        // give "Makeup".
        String make;
        switch (category) {
            case 4:
                make = "Blush";  //脸颊
                break;
            case 6: //高光
                make = "SPFoundation";
                break;
            case 10: //眉笔
                make = "Eyebrow";
                break;
            case 9: //唇膏
                make = "LipStick";
                break;
            case 12: //睫毛
                make = "EyeLasher";
                break;
            case 13: //眼线
                make = "EyeLiner";
                break;
            case 14://眼影
                make = "SPEyeShadow";
                break;

            default:
                make = "Makeup";
        }
        return make;
    }

    //单品美妆分类
    private String onSingleName(int bt_id) {
        // Maps bottom-menu category ids to the part names for setSPAlpha; for ids 1, 2, 4, 5 and 6
        // it gives the same name that getCategoryName stores, for example 4 to SPEyeShadow both
        // ways. Unknown ids give LipStick.
        String make;
        switch (bt_id) {
            case 1:
                make = "LipStick";  //唇膏
                break;
            case 2: //脸颊
                make = "Blush";
                break;
            case 3: //眉笔
                make = "Eyebrow";
                break;
            case 4: //眼影
                make = "SPEyeShadow";
                break;
            case 5: //睫毛
                make = "EyeLasher";
                break;
            case 6: //眼线
                make = "EyeLiner";
                break;
            case 7://高光
                make = "SPFoundation";
                break;

            default:
                make = "LipStick";
        }
        return make;
    }

    /**
     * Clears the cache and releases the camera; mCamera is null afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        aCache.clear();
        // Camera release happens here, while onPause only pauses it.
        mCamera.releaseCamera();
        mCamera = null;
        System.gc();
    }
}
