/*
 * Lets the user restyle the portrait passed in the "originalImage" extra with a solid or gradient
 * background, a server-made hairstyle or a server-made outfit, then sends the result as JPEG bytes
 * to PhotoPreviewLoadingActivity. A background needs a foreground and alpha pair from uploadPic
 * for the current base image, which is cached and passed with a painted background to
 * NativeLib.nativeMattingImage. A hair or outfit change first uploads the current image, then
 * submits a pre-transfer job, follows it through IdPhotoTransferSseReader and downloads the result
 * URL. A successful result becomes the new base image, so the fg/alpha cache, both upload paths
 * and the background choice are reset. Fields such as pendingStyleTask, styleTransferGeneration
 * and each StyleEntry's state link these main-thread callbacks, and VIP-only styles go through a
 * purchase dialog before they can be applied or finished.
 */
package com.zaldevia.photo.activity;

import BelvaRia.BelvaRia_2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.IdPhotoHairStyleGroupBean;
import com.zaldevia.photo.bean.IdPhotoHairStyleItemBean;
import com.zaldevia.photo.bean.IdPhotoQueueBean;
import com.zaldevia.photo.bean.IdPhotoUploadImageBean;
import com.zaldevia.photo.bean.IdPhotoWearGroupBean;
import com.zaldevia.photo.bean.IdPhotoWearItemBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoMakeStyleBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.util.IdPhotoResponseUtil;
import com.zaldevia.photo.util.IdPhotoTransferSseReader;
import com.zaldevia.maccoidphoto.utils.AppManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 美化：三分类（背景 / 发型 / 正装）+ 性别 Tab。
 */
public class PhotoMakeActivity extends BaseActivity {

    private static final String TAG = "PhotoMakeActivity";

    /** 上传前图片长边像素上限 */
    private static final int UPLOAD_MAX_SIDE_PX = 2048;

    /** 底部分类：0 背景、1 发型、2 正装 */
    public static final int MODE_BG = 0;
    public static final int MODE_HAIR = 1;
    public static final int MODE_FORMAL = 2;

    /**
     * Length of the per-row progress-bar animation, 120 000 ms (two minutes). The bar only
     * animates from 0 to 100 and is cancelled when the transfer succeeds or fails, so it ends no
     * request itself.
     */
    private static final long STYLE_PROGRESS_MS = 120_000L;
    /**
     * StyleEntry states. IDLE has no result, LOADING is a first request with the row's progress
     * bar, LOADED holds a cached result bitmap, and REFRESHING re-requests a LOADED entry while
     * its old result stays cached.
     */
    private static final int STYLE_IDLE = 0;
    private static final int STYLE_LOADING = 1;
    private static final int STYLE_LOADED = 2;
    private static final int STYLE_REFRESHING = 3;

    /**
     * The bottom category on show. switchMode compares against it, so tapping the active tab again
     * does nothing.
     */
    private int currentMode = MODE_BG;
    /** true 女、false 男 */
    private boolean femaleGender = true;

    private LinearLayout genderRow;
    private TextView tabFemale;
    private TextView tabMale;
    private View tabFemaleIndicator;
    private View tabMaleIndicator;
    private RecyclerView rvBg;
    private RecyclerView rvHair;
    private RecyclerView rvFormal;
    private LinearLayout tabBg;
    private LinearLayout tabHair;
    private LinearLayout tabFormal;
    private ImageView tabBgIcon;
    private ImageView tabHairIcon;
    private ImageView tabFormalIcon;
    private TextView btnFinish;

    private RelativeLayout makePhotoRootLayout;
    private RoundImageView photoImage;
    private ImageView makeAfterImage;
    private InterceptNoTouchRelativeLayout animationLoadingLayout;
    private FAImageView animationLoadingImage;

    private ImageView topLeftImage;
    private ImageView topRightImage;

    /**
     * Subscription of the uploadPic request made by setImageToService. It is disposed before a new
     * one starts and in onDestroy.
     */
    private Disposable uploadDisposable;
    /**
     * The last uploadPic response, read only inside its onNext.
     */
    private BaseBean<PhotoResourceBean> mResourceBean;
    private byte[] decodedFg;
    private byte[] decodedAlpha;
    /**
     * Foreground and alpha images decoded from the uploadPic response for the current base image.
     * applyMatting needs both to be valid, and invalidateFgAlphaCache recycles them whenever the
     * base image changes.
     */
    private Bitmap fgBitmap;
    private Bitmap alphaBitmap;
    /**
     * The original decoded from the intent extra. It is the last fallback for display and upload
     * and the image shown during the long-press comparison, and it is recycled only in onDestroy.
     */
    private Bitmap bitmapMatting;
    /**
     * Output buffer of the native compositing, reused while its size matches fgBitmap. It counts
     * as the displayed image only while mSelectPosition is at least 0.
     */
    private Bitmap bitmapComposited;
    /**
     * Owned copy of the hair or outfit result now applied. When it is valid it replaces
     * bitmapMatting as the base for matting, uploads and the no-background view.
     */
    private Bitmap transferResultBitmap;
    private String lastHttpResultUrl;
    /**
     * Main-looper handler that carries downloaded results back to the UI thread. All of its
     * callbacks are removed in onDestroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One slot shared by the hair and outfit source uploads, so starting either one disposes
     * whatever upload is held here.
     */
    private Disposable transferUploadDisposable;
    /**
     * Raised when a transfer starts or is cancelled. downloadAndApplyTransferResult captures the
     * value before downloading and drops the result if it no longer matches, so a late result
     * never replaces a newer choice.
     */
    private volatile int styleTransferGeneration;

    // ======================== 背景页 Tab ========================
    private PhotoMakeBgAdapter bgAdapter;
    /** 渐变背景按 start/end 序号从此列表取色 */
    private List<PhotoColorBean> colorNewBeans = new ArrayList<>();
    /**
     * Colours offered as backgrounds. Adapter position p shows bgPalette index p - 1, because
     * position 0 is the clear cell.
     */
    private final List<PhotoColorBean> bgPalette = new ArrayList<>();
    /** 当前选中背景在 bgPalette 中的下标；-1 表示未选背景 */
    private int mSelectPosition = -1;
    /** 背景「清空」格是否高亮 */
    private boolean bgClearHighlighted = true;
    /**
     * Bean of the last tapped colour. It is nulled wherever the background selection is reset.
     */
    private PhotoColorBean lastPickedBgColor;

    // ======================== 发型 / 正装 ========================
    private PhotoMakeStyleAdapter hairAdapter;
    private PhotoMakeStyleAdapter formalAdapter;
    /**
     * Style entries split by gender. Group type 0 fills the female lists and any other type fills
     * the male lists (see applyHairStyleGroups and applyWearGroups).
     */
    private final List<StyleEntry> hairFemaleEntries = new ArrayList<>();
    private final List<StyleEntry> hairMaleEntries = new ArrayList<>();
    private final List<StyleEntry> formalFemaleEntries = new ArrayList<>();
    private final List<StyleEntry> formalMaleEntries = new ArrayList<>();
    /**
     * Kept as one instance so removeCallbacks can cancel the exact long-press post made in
     * wireMakeAfterCompare.
     */
    private final Runnable showOriginalCompareRunnable = this::showOriginalCompareImage;
    /**
     * True while the original is shown for comparison. restorePreviewAfterCompare redraws only
     * when it is set, so a short tap does not repaint the preview.
     */
    private boolean showingOriginalCompare;
    /** 发型分类独立：「清空」格是否高亮，不与正装互斥 */
    private boolean hairClearHighlighted;
    /** 正装分类独立：「清空」格是否高亮 */
    private boolean formalClearHighlighted;
    /**
     * PhotoColorBean type for a gradient built from two palette indices. PhotoMakeBgAdapter also
     * uses it as the view type of colour cells, with MODE_BG (0) as the view type of the clear
     * cell.
     */
    private static final int TYPE_BG_COLOR = 1;

    private Runnable hairLoadingEnd;
    private Runnable formalLoadingEnd;
    /**
     * Progress animator of the row now loading, one per category. A new animator cancels the
     * previous one, and success, failure, gender change and category reset cancel it.
     */
    private ObjectAnimator hairProgressAnimator;
    private ObjectAnimator formalProgressAnimator;
    /**
     * Server path returned by uploadTransferImage for each mode. executeStyleTransfer sends it to
     * the pre-transfer call, and invalidateTransferUploads nulls it once a result changes the base
     * image.
     */
    private String hairUploadFilePath;
    private String formalUploadFilePath;
    /**
     * Ready means the path above belongs to the current base image. startStyleLoading and
     * onStyleItemRefresh park the request in pendingStyleTask while it is false.
     */
    private boolean hairUploadReady;
    private boolean formalUploadReady;
    /**
     * Set while an upload for that mode is in flight, so ensureTransferImageUploaded does not
     * start a second one for the same mode.
     */
    private boolean hairUploadRunning;
    private boolean formalUploadRunning;

    /**
     * The adapters, clicks and refreshes all read entries through these two methods, so switching
     * gender swaps the visible list without rebuilding anything.
     */
    private List<StyleEntry> hairList() {
        return femaleGender ? hairFemaleEntries : hairMaleEntries;
    }

    private List<StyleEntry> formalList() {
        return femaleGender ? formalFemaleEntries : formalMaleEntries;
    }

    /** 当前选中的发型 / 正装款式 id */
    private String selectedHairStyleId;
    private String selectedFormalStyleId;
    /**
     * A transfer asked for while its mode's upload was not ready. At most one is held.
     * tryStartPendingStyleTransfer runs it once the upload lands, cancelActiveStyleTransfer drops
     * it, and an upload failure of the same mode fails its entry.
     */
    private PendingStyleTask pendingStyleTask;
    /**
     * Subscription of the progress stream opened by startTransferSse. The next field holds the
     * job-submission call. Both are disposed when a new transfer starts and by
     * cancelActiveStyleTransfer.
     */
    private Disposable sseDisposable;
    private Disposable preTransferDisposable;

    /**
     * Last successfully applied style per category and gender. Recording one gender nulls the
     * other, and getCurrentAppliedStyleBean reads the one that matches the current gender tab.
     */
    private PhotoMakeStyleBean lastPickedHairFemale;
    private PhotoMakeStyleBean lastPickedHairMale;
    private PhotoMakeStyleBean lastPickedFormalFemale;
    private PhotoMakeStyleBean lastPickedFormalMale;

    /** 最近一次成功套用发型/正装结果时的 {@link #MODE_HAIR} / {@link #MODE_FORMAL}，用于完成时判断是否需要 VIP */
    private int lastSuccessfulTransferMode = -1;
    /** 购买会员成功后是否继续进入预览 */
    private boolean pendingFinishAfterVip;
    /** 本次购买弹窗内是否已支付成功 */
    private boolean vipPaySucceededInSession;
    /**
     * Loaded by getUserVipData. It stays false until a response with data arrives.
     */
    private boolean userIsVip;
    /**
     * Set by the purchase popup's onShow. onDismiss resets the pending finish only when the popup
     * really showed.
     */
    private boolean vipBuyPopupDidShow;

    /** 款式列表项：款式数据、加载状态与结果缓存 */
    static final class StyleEntry {
        PhotoMakeStyleBean bean;
        int state = STYLE_IDLE;
        /**
         * This entry's own copy of its result. It is recycled when replaced, by clearStates and in
         * onDestroy, and is separate from transferResultBitmap, so recycling one never breaks the
         * other.
         */
        Bitmap cachedResultBitmap;
        String cachedResultUrl;
    }

    /**
     * A style request waiting for its mode's upload. adapterPosition is the adapter position (list
     * index plus one), and refresh marks a re-request of an already loaded entry.
     */
    private static final class PendingStyleTask {
        final int mode;
        final int adapterPosition;
        final StyleEntry entry;
        final boolean refresh;

        PendingStyleTask(int mode, int adapterPosition, StyleEntry entry, boolean refresh) {
            this.mode = mode;
            this.adapterPosition = adapterPosition;
            this.entry = entry;
            this.refresh = refresh;
        }
    }

    // ======================== 生命周期 ========================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound and adapters attached before initData draws the
        // image and before the network loads call notifyDataSetChanged. If initData calls finish()
        // on bad input, the rest of onCreate still runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_make);
        setupPhotoMakeStatusBar();
        AppManager.addActivity(this);
        bindViews();
        initRecyclerManagers();
        hairAdapter = new PhotoMakeStyleAdapter(MODE_HAIR);
        formalAdapter = new PhotoMakeStyleAdapter(MODE_FORMAL);
        rvHair.setAdapter(hairAdapter);
        rvFormal.setAdapter(formalAdapter);
        bgAdapter = new PhotoMakeBgAdapter();
        rvBg.setAdapter(bgAdapter);
        // Decodes the photo and shows it. Background colours, hairstyles, outfits and VIP data are
        // then requested in parallel.
        initData();
        loadBackgroundColors();
        loadAppHairStyles();
        loadAppWears();
        wireClicks();
        loadVipInfo();
        // The tab UI is synced last, from the defaults: background mode and the female tab.
        updateGenderTabsUi();
        applyModeVisibility();
        updateCategoryTabsUi();
    }

    private void initData() {
        byte[] originalImage = getIntent().getByteArrayExtra("originalImage");
        // A missing or empty extra, or bytes that do not decode, show a warning and close the
        // screen.
        if (originalImage == null || originalImage.length == 0) {
            ToastUtil.toastWarning("图片数据异常");
            finish();
            return;
        }
        bitmapMatting = BitmapFactory.decodeByteArray(originalImage, 0, originalImage.length);
        if (!isValidBitmap(bitmapMatting)) {
            ToastUtil.toastWarning("图片加载失败");
            finish();
            return;
        }
        showMattingSource();
    }

    private void setupPhotoMakeStatusBar() {
        // immersionBar comes from BaseActivity. The status bar is made transparent with dark
        // icons, and content is kept clear of the system bars.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    private void bindViews() {
        genderRow = findViewById(R.id.photo_make_gender_row);
        tabFemale = findViewById(R.id.photo_make_tab_female);
        tabMale = findViewById(R.id.photo_make_tab_male);
        tabFemaleIndicator = findViewById(R.id.photo_make_tab_female_indicator);
        tabMaleIndicator = findViewById(R.id.photo_make_tab_male_indicator);

        rvBg = findViewById(R.id.rv_photo_make_bg);
        rvHair = findViewById(R.id.rv_photo_make_hair);
        rvFormal = findViewById(R.id.rv_photo_make_formal);

        tabBg = findViewById(R.id.tab_photo_make_bg);
        tabHair = findViewById(R.id.tab_photo_make_hair);
        tabFormal = findViewById(R.id.tab_photo_make_formal);
        tabBgIcon = findViewById(R.id.tab_photo_make_bg_icon);
        tabHairIcon = findViewById(R.id.tab_photo_make_hair_icon);
        tabFormalIcon = findViewById(R.id.tab_photo_make_formal_icon);

        btnFinish = findViewById(R.id.btn_photo_make_finish);

        makePhotoRootLayout = findViewById(R.id.make_photo_root_layout);
        photoImage = findViewById(R.id.photo_image);
        makeAfterImage = findViewById(R.id.make_after_image);
        setupPhotoImageDisplay();
        animationLoadingLayout = findViewById(R.id.image_animation_layout);
        animationLoadingImage = findViewById(R.id.image_animation);
        topLeftImage = findViewById(R.id.photo_make_top_left_image);
        topRightImage = findViewById(R.id.photo_make_top_right_image);

        if (animationLoadingLayout != null) {
            animationLoadingLayout.setInterceptTouch(true);
        }
    }

    /** 作用：返回拍照页，可重写 */
    protected void onTopLeftImageClick() {
        navigateBackToShootingPage();
    }

    /** 作用：返回拍照页，可重写 */
    protected void onTopRightImageClick() {
        navigateBackToShootingPage();
    }

    /**
     * 返回拍照页：关闭预览链页面，拍照页仍在则直接 finish，否则重新拉起 {@link ShootingPictureActivity}。
     */
    private void navigateBackToShootingPage() {
        // Cancelling first stops any running submission or stream and raises the generation, so a
        // download that is still in flight cannot update this screen.
        cancelActiveStyleTransfer();
        // 结束预览链页面
        AppManager.finishActivity(PhotoPreviewLoadingActivity.class);
        AppManager.finishActivity(PhotoPreviewNewVersionActivity.class);
        AppManager.finishActivity(PhotoCheckingNewActivity.class);

        // shootingPictureActivity is a static reference to the capture screen. If it is still
        // alive, finishing this screen returns to it after the preview screens are closed.
        if (ShootingPictureActivity.shootingPictureActivity != null
                && !ShootingPictureActivity.shootingPictureActivity.isFinishing()) {
            finish();
            return;
        }
        Intent intent = new Intent(this, ShootingPictureActivity.class);
        // Otherwise a capture screen is started with CLEAR_TOP and SINGLE_TOP, so an existing
        // instance in the task is brought forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /** 照片按比例居中显示 */
    private void setupPhotoImageDisplay() {
        if (photoImage == null) {
            return;
        }
        photoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoImage.setAdjustViewBounds(true);
    }

    /**
     * Every preview change goes through here. An invalid bitmap (null, recycled or zero-sized)
     * clears the view instead of being drawn.
     */
    private void applyPhotoImageBitmap(Bitmap bitmap) {
        if (photoImage == null) {
            return;
        }
        if (!isValidBitmap(bitmap)) {
            photoImage.setImageDrawable(null);
            return;
        }
        photoImage.setImageBitmap(bitmap);
        // Asks for a new layout so that adjustViewBounds can resize the view to the new bitmap's
        // aspect ratio.
        photoImage.requestLayout();
    }

    private void initRecyclerManagers() {
        rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvHair.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFormal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    private void wireClicks() {
        tabBg.setOnClickListener(v -> switchMode(MODE_BG));
        tabHair.setOnClickListener(v -> switchMode(MODE_HAIR));
        tabFormal.setOnClickListener(v -> switchMode(MODE_FORMAL));

        // Tapping the active gender again does nothing. Otherwise the flag flips before
        // onGenderChanged runs, so the adapters rebind against the other gender's lists.
        tabFemale.setOnClickListener(v -> {
            if (!femaleGender) {
                femaleGender = true;
                updateGenderTabsUi();
                onGenderChanged();
            }
        });
        tabMale.setOnClickListener(v -> {
            if (femaleGender) {
                femaleGender = false;
                updateGenderTabsUi();
                onGenderChanged();
            }
        });

        btnFinish.setOnClickListener(v -> onFinishMakeClick());

        if (topLeftImage != null) {
            topLeftImage.setOnClickListener(v -> onTopLeftImageClick());
        }
        if (topRightImage != null) {
            topRightImage.setOnClickListener(v -> onTopRightImageClick());
        }

        wireMakeAfterCompare();
    }

    /** 长按显示原图对比，松手恢复当前效果 */
    private void wireMakeAfterCompare() {
        if (makeAfterImage == null) {
            return;
        }
        makeAfterImage.setClickable(true);
        makeAfterImage.setLongClickable(true);
        // The system long-press timeout is the delay before the original appears.
        final int longPressDelay = ViewConfiguration.getLongPressTimeout();
        makeAfterImage.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Removing first keeps a repeated DOWN from leaving two pending posts.
                    v.removeCallbacks(showOriginalCompareRunnable);
                    v.postDelayed(showOriginalCompareRunnable, longPressDelay);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling removes a post that has not run yet. If the original
                    // is already showing, the current result is drawn again.
                    v.removeCallbacks(showOriginalCompareRunnable);
                    restorePreviewAfterCompare();
                    return true;
                default:
                    // Returning true for every action, DOWN included, keeps the rest of the
                    // gesture coming to this listener.
                    return true;
            }
        });
    }

    /**
     * Shows the untouched original decoded in initData, whatever background or style is applied.
     */
    private void showOriginalCompareImage() {
        if (!isValidBitmap(bitmapMatting)) {
            return;
        }
        showingOriginalCompare = true;
        applyPhotoImageBitmap(bitmapMatting);
    }

    private void restorePreviewAfterCompare() {
        if (!showingOriginalCompare) {
            return;
        }
        showingOriginalCompare = false;
        // getCurrentDisplayBitmap picks the background composite, then the transfer result, then
        // the original. This is the same image the finish button would send.
        Bitmap preview = getCurrentDisplayBitmap();
        if (isValidBitmap(preview)) {
            applyPhotoImageBitmap(preview);
        }
    }

    /**
     * Three separate requests: VIP status, and two product lists that differ only in their second
     * argument. showVipBuyDialog needs the lists later.
     */
    private void loadVipInfo() {
        getUserVipData(null);
        getVipProductList();
        getVipProductListName();
    }

    /**
     * Only the category of the last successful transfer counts, and only its pick for the current
     * gender tab. For example, after a female hairstyle is applied lastPickedHairMale is null, so
     * switching to the male tab returns null and the finish button stops asking for VIP.
     */
    private PhotoMakeStyleBean getCurrentAppliedStyleBean() {
        if (lastSuccessfulTransferMode == MODE_HAIR) {
            return femaleGender ? lastPickedHairFemale : lastPickedHairMale;
        }
        if (lastSuccessfulTransferMode == MODE_FORMAL) {
            return femaleGender ? lastPickedFormalFemale : lastPickedFormalMale;
        }
        return null;
    }

    private boolean needVipGateForFinish() {
        PhotoMakeStyleBean style = getCurrentAppliedStyleBean();
        return style != null && style.isVip();
    }

    /**
     * For a VIP style and a non-VIP user, opens the purchase dialog without continuing to finish
     * and returns true so the caller drops the tap. Free styles, and any style for a VIP user,
     * pass through.
     */
    private boolean blockVipStyleIfNeeded(PhotoMakeStyleBean style) {
        if (style != null && style.isVip() && !userIsVip) {
            pendingFinishAfterVip = false;
            showVipBuyDialog(false);
            return true;
        }
        return false;
    }

    /**
     * The dialog is opened with pendingFinishAfterVip set, so a purchase made in it continues
     * straight to the preview screen.
     */
    private void onFinishMakeClick() {
        if (needVipGateForFinish() && !userIsVip) {
            showVipBuyDialog(true);
            return;
        }
        goToPreviewLoading();
    }

    /**
     * Stores whether a successful purchase should continue to the preview screen; that flag is
     * read later by refreshUserVipStatusAfterPurchase.
     */
    private void showVipBuyDialog(boolean afterVipContinueFinish) {
        pendingFinishAfterVip = afterVipContinueFinish;
        // If the products have not loaded, or the request failed, the pending flag is dropped, the
        // user is asked to retry, and both lists are requested again.
        if (vipProductList.isEmpty()) {
            pendingFinishAfterVip = false;
            ToastUtil.toastWarning("请稍后再试");
            getVipProductList();
            getVipProductListName();
            return;
        }
        setPayDialog();
    }

    private void resetVipFinishPendingState() {
        pendingFinishAfterVip = false;
        vipBuyPopupDidShow = false;
        vipPaySucceededInSession = false;
    }

    /**
     * userIsVip is checked again here. The three purchase flags are cleared before navigating, so
     * a later dismiss callback finds nothing pending.
     */
    private void proceedFinishAfterVipFlow() {
        if (!userIsVip) {
            return;
        }
        resetVipFinishPendingState();
        goToPreviewLoading();
    }

    /**
     * Reloads the VIP status and moves on to the preview only if a finish was waiting and the
     * server now reports VIP.
     */
    private void refreshUserVipStatusAfterPurchase() {
        getUserVipData(() -> {
            if (pendingFinishAfterVip && userIsVip) {
                proceedFinishAfterVipFlow();
            }
        });
    }

    private void getUserVipData(Runnable afterLoaded) {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // BelvaRia_2.encryptUID builds the token from the device info and the UID. The token and
        // the device info go with the request.
        String token = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .getUserVipData(token, deviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> baseBean) {
                        // A response without data keeps the previous userIsVip value.
                        if (baseBean != null && baseBean.getData() != null) {
                            userIsVip = baseBean.getData().vip;
                        }
                        // afterLoaded runs after both a reply and an error, so the caller can
                        // check userIsVip again in either case.
                        if (afterLoaded != null) {
                            afterLoaded.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (afterLoaded != null) {
                            afterLoaded.run();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Filled by getVipProductList. While it is empty, showVipBuyDialog does not open the dialog.
     */
    private final List<VipProductBean> vipProductList = new ArrayList<>();
    private final List<VipProductBean> vipProductListName = new ArrayList<>();

    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> list) {
                        // Cleared before adding, so a new fetch replaces the list instead of
                        // extending it. On an error the old contents stay.
                        vipProductList.clear();
                        if (list != null && list.data != null && list.data.data != null) {
                            vipProductList.addAll(list.data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> list) {
                        // Same replace-on-success rule for the second product list, which is
                        // passed to VipBuyDialog next to the first.
                        vipProductListName.clear();
                        if (list != null && list.data != null && list.data.data != null) {
                            vipProductListName.addAll(list.data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Session flags are reset before the dialog opens, so each dialog starts with no recorded show
     * or payment.
     */
    private void setPayDialog() {
        vipBuyPopupDidShow = false;
        vipPaySucceededInSession = false;
        // On a successful payment the session is marked paid, a success popup opens and the VIP
        // status is fetched again, which may continue to the preview.
        VipBuyDialog vipBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName,
                UserMsgBean.getInstance().getNickName(), UserMsgBean.getInstance().getAvatar(), isSuccess -> {
            if (isSuccess) {
                vipPaySucceededInSession = true;
                VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(PhotoMakeActivity.this);
                new XPopup.Builder(PhotoMakeActivity.this)
                        .dismissOnTouchOutside(true).asCustom(vipBuySuccessDialog).show();
                refreshUserVipStatusAfterPurchase();
            }
        });
        // onShow records that the popup appeared. onDismiss clears the pending finish only when
        // the popup showed and no payment went through, so a paid session keeps
        // pendingFinishAfterVip for the VIP refresh.
        new XPopup.Builder(PhotoMakeActivity.this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                vipBuyPopupDidShow = true;
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                // A dismiss after a payment leaves the flags alone, because the VIP refresh
                // started from the payment callback still has to read them.
                if (vipBuyPopupDidShow && !vipPaySucceededInSession) {
                    resetVipFinishPendingState();
                }
            }
        }).asCustom(vipBuyDialog).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Event code 4098 starts the same VIP refresh as an in-dialog payment. The session flag is
        // reset first.
        if (4098 == messageEvent.getCode()) {
            vipPaySucceededInSession = false;
            refreshUserVipStatusAfterPurchase();
        }
    }

    private void goToPreviewLoading() {
        // Sends whatever the preview shows now, including a chosen background, as JPEG bytes at
        // quality 80 in the imagePath extra. This screen stays open underneath.
        Bitmap imageForPreview = getCurrentDisplayBitmap();
        if (!isValidBitmap(imageForPreview)) {
            ToastUtil.toastWarning("图片异常，请稍后重试");
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Compressing into memory means no file is written. A failure shows a toast and does
            // not navigate.
            imageForPreview.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            Intent intent = new Intent(PhotoMakeActivity.this, PhotoPreviewLoadingActivity.class);
            intent.putExtra("imagePath", baos.toByteArray());
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.toastWarning("图片保存失败");
        }
    }

    private void onGenderChanged() {
        // The running transfer is abandoned, because its entry belongs to the list that is no
        // longer shown. Then in-progress entries in all four lists are demoted, while cached
        // results are kept.
        cancelActiveStyleTransfer();
        if (hairLoadingEnd != null) {
            mainHandler.removeCallbacks(hairLoadingEnd);
            hairLoadingEnd = null;
        }
        if (formalLoadingEnd != null) {
            mainHandler.removeCallbacks(formalLoadingEnd);
            formalLoadingEnd = null;
        }
        if (hairProgressAnimator != null) {
            hairProgressAnimator.cancel();
            hairProgressAnimator = null;
        }
        if (formalProgressAnimator != null) {
            formalProgressAnimator.cancel();
            formalProgressAnimator = null;
        }
        // All four lists are handled, not only the ones shown, because a LOADING or REFRESHING
        // entry in either gender would otherwise stay stuck after its request was cancelled.
        clearLoadingStateOnly(hairFemaleEntries);
        clearLoadingStateOnly(hairMaleEntries);
        clearLoadingStateOnly(formalFemaleEntries);
        clearLoadingStateOnly(formalMaleEntries);
        // Both clear cells lose their highlight after a gender switch.
        hairClearHighlighted = false;
        formalClearHighlighted = false;
        if (hairAdapter != null) {
            hairAdapter.notifyDataSetChanged();
        }
        if (formalAdapter != null) {
            formalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * LOADING goes back to IDLE. REFRESHING goes back to LOADED while its cached bitmap is still
     * valid, otherwise to IDLE. LOADED and IDLE entries are left as they are.
     */
    private void clearLoadingStateOnly(List<StyleEntry> list) {
        for (StyleEntry e : list) {
            if (e.state == STYLE_LOADING) {
                e.state = STYLE_IDLE;
            } else if (e.state == STYLE_REFRESHING) {
                e.state = isValidBitmap(e.cachedResultBitmap) ? STYLE_LOADED : STYLE_IDLE;
            }
        }
    }

    private void switchMode(int mode) {
        if (currentMode == mode) {
            return;
        }
        // Leaving hair or outfit cancels its transfer, since the result would land in a category
        // that is no longer visible.
        if (currentMode == MODE_HAIR || currentMode == MODE_FORMAL) {
            cancelActiveStyleTransfer();
        }
        currentMode = mode;
        applyModeVisibility();
        updateCategoryTabsUi();
        // Entering hair or outfit starts uploading the current image at once, so a later style tap
        // can skip the wait. Each entry uploads again, because ensureTransferImageUploaded does
        // not check the ready flag.
        if (mode == MODE_HAIR) {
            ensureTransferImageUploaded(MODE_HAIR);
        } else if (mode == MODE_FORMAL) {
            ensureTransferImageUploaded(MODE_FORMAL);
        }
    }

    private void applyModeVisibility() {
        rvBg.setVisibility(currentMode == MODE_BG ? View.VISIBLE : View.GONE);
        rvHair.setVisibility(currentMode == MODE_HAIR ? View.VISIBLE : View.GONE);
        rvFormal.setVisibility(currentMode == MODE_FORMAL ? View.VISIBLE : View.GONE);
        // The gender row applies only to hairstyles and outfits.
        boolean showGender = currentMode == MODE_HAIR || currentMode == MODE_FORMAL;
        genderRow.setVisibility(showGender ? View.VISIBLE : View.GONE);
    }

    private void updateCategoryTabsUi() {
        // The three labels are looked up on each call. Selected tabs get white text, the selected
        // icon and the tab background, and the others get grey text and no background.
        int selected = Color.WHITE;
        int normal = Color.parseColor("#AAAAAA");
        TextView labelBg = findViewById(R.id.tab_photo_make_bg_label);
        TextView labelHair = findViewById(R.id.tab_photo_make_hair_label);
        TextView labelFormal = findViewById(R.id.tab_photo_make_formal_label);

        setTabSelected(tabBg, tabBgIcon, labelBg, currentMode == MODE_BG, selected, normal,
                R.mipmap.icon_bottom_background_select, R.mipmap.icon_bottom_background_defalt);
        setTabSelected(tabHair, tabHairIcon, labelHair, currentMode == MODE_HAIR, selected, normal,
                R.mipmap.icon_bottom_hair_select, R.mipmap.icon_bottom_hair_defalt);
        setTabSelected(tabFormal, tabFormalIcon, labelFormal, currentMode == MODE_FORMAL, selected, normal,
                R.mipmap.icon_bottom_formal_select, R.mipmap.icon_bottom_formal_defalt);
    }

    private void setTabSelected(LinearLayout tab, ImageView icon, TextView label, boolean on,
            int onColor, int offColor, int iconOn, int iconOff) {
        // A background resource of 0 removes the background from the tab.
        tab.setBackgroundResource(on ? R.drawable.photo_make_category_tab_selected : 0);
        if (icon != null) {
            icon.setImageResource(on ? iconOn : iconOff);
        }
        if (label != null) {
            label.setTextColor(on ? onColor : offColor);
        }
    }

    private void updateGenderTabsUi() {
        // The chosen gender gets pink text and its underline, the other grey text with its
        // underline hidden.
        int pink = Color.parseColor("#E562A8");
        int gray = Color.parseColor("#AEAEAE");
        tabFemale.setTextColor(femaleGender ? pink : gray);
        tabMale.setTextColor(femaleGender ? gray : pink);
        if (tabFemaleIndicator != null) {
            tabFemaleIndicator.setVisibility(femaleGender ? View.VISIBLE : View.GONE);
        }
        if (tabMaleIndicator != null) {
            tabMaleIndicator.setVisibility(femaleGender ? View.GONE : View.VISIBLE);
        }
    }

    // ======================== 背景 ======================== 

    private void loadBackgroundColors() {
        // A palette cached in IdPhotoDataBean is shown at once. The network fetch runs in both
        // cases.
        List<PhotoColorBean> cached = IdPhotoDataBean.getInstance().getPhotoColorBeans();
        PhotoQueryListBean spec = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        if (cached != null && !cached.isEmpty()) {
            applyBackgroundList(cloneColors(cached), false);
        }
        // With a cache, the fetch only refreshes colorNewBeans, the full list that gradients read.
        // Without one, it also builds the palette.
        boolean needFiltered = cached == null || cached.isEmpty();
        fetchColorsFromNetwork(spec, needFiltered);
    }

    @SuppressLint("CheckResult")
    private void fetchColorsFromNetwork(PhotoQueryListBean spec, boolean applyFiltered) {
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean success, List<PhotoColorBean> data, long code, long total) {
                        // colorNewBeans keeps the whole unfiltered list. Gradient entries index
                        // into it by position, so filtering it would shift their colours.
                        if (data != null) {
                            colorNewBeans = new ArrayList<>(data);
                        } else {
                            colorNewBeans = new ArrayList<>();
                        }
                        // With a cached palette, only the gradient source changed, so an already
                        // composited background is redrawn from the new list.
                        if (!applyFiltered) {
                            reapplyMattingIfNeeded();
                            return;
                        }
                        List<PhotoColorBean> filtered = filterColorsForSpec(data, spec);
                        applyBackgroundList(filtered, false);
                    }

                    @Override
                    public void onError(boolean isUrlError, String msg) {
                        // On an error with no cache the palette is set empty, which leaves only
                        // the clear cell.
                        if (applyFiltered) {
                            applyBackgroundList(new ArrayList<>(), false);
                        }
                    }
                });
    }

    /** 按规格的 color id 列表顺序筛选；无规格时取前 8 个 */
    private List<PhotoColorBean> filterColorsForSpec(List<PhotoColorBean> allColors, PhotoQueryListBean spec) {
        // Returns a new list, empty for null or empty input.
        List<PhotoColorBean> filtered = new ArrayList<>();
        if (allColors == null || allColors.isEmpty()) {
            return filtered;
        }
        if (spec == null || TextUtils.isEmpty(spec.getColor())) {
            // Example: 12 colours and no spec give the first 8, while 5 colours give all 5.
            filtered.addAll(allColors.subList(0, Math.min(8, allColors.size())));
            return filtered;
        }
        // Spec ids keep their listed order. For a spec "3,1", the bean with id 3 comes before id
        // 1. Ids with no match are skipped, and each id adds only its first match.
        String[] approvedColor = spec.getColor().split(",");
        for (String idString : approvedColor) {
            if (TextUtils.isEmpty(idString)) {
                continue;
            }
            int id = Integer.parseInt(idString.trim());
            for (PhotoColorBean bean : allColors) {
                if (bean.getId() == id) {
                    filtered.add(bean);
                    break;
                }
            }
        }
        return filtered;
    }

    /** 色板刷新后若 server 已出结果，重新套当前选中背景 */
    private void reapplyMattingIfNeeded() {
        // Runs only when a colour is chosen and the fg/alpha pair is cached. Otherwise the next
        // pick composites with the fresh list.
        if (mSelectPosition < 0 || bgPalette.isEmpty()) {
            return;
        }
        if (isValidBitmap(fgBitmap) && isValidBitmap(alphaBitmap)) {
            applyMatting(mSelectPosition);
        }
    }

    /**
     * A shallow copy: the list is new but the beans are shared with the cache, so setSelect here
     * also marks the cached beans.
     */
    private List<PhotoColorBean> cloneColors(List<PhotoColorBean> src) {
        return new ArrayList<>(src);
    }

    /**
     * Replaces the palette and clears every bean's selection before anything is picked.
     */
    private void applyBackgroundList(List<PhotoColorBean> list, boolean autoSelectFirstColor) {
        bgPalette.clear();
        if (list != null) {
            bgPalette.addAll(list);
        }
        for (PhotoColorBean b : bgPalette) {
            b.setSelect(false);
        }
        // With autoSelectFirstColor the first colour is applied. Otherwise no colour is chosen,
        // the clear cell lights up, and the base image (transfer result or original) is shown.
        if (autoSelectFirstColor && !bgPalette.isEmpty()) {
            PhotoColorBean first = bgPalette.get(0);
            first.setSelect(true);
            lastPickedBgColor = first;
            bgClearHighlighted = false;
            onBackgroundColorPicked(0);
        } else {
            lastPickedBgColor = null;
            mSelectPosition = -1;
            bgClearHighlighted = true;
            showMattingSource();
        }
        if (bgAdapter != null) {
            bgAdapter.notifyDataSetChanged();
        }
    }

    private void onBackgroundColorPicked(int listIndex) {
        // An index out of range, or no valid original, is ignored.
        if (listIndex < 0 || listIndex >= bgPalette.size() || !isValidBitmap(bitmapMatting)) {
            return;
        }
        mSelectPosition = listIndex;
        bgClearHighlighted = false;
        // There are three outcomes. With fg/alpha cached it composites now. While a request runs
        // it stores the index, so the latest tap wins when the data lands. Otherwise it starts the
        // request.
        if (isValidBitmap(fgBitmap) && isValidBitmap(alphaBitmap)) {
            applyMatting(listIndex);
            return;
        }
        // Stops a second uploadPic call from starting while one is in flight.
        if (fgAlphaRequestRunning) {
            pendingMattingPosition = listIndex;
            return;
        }
        requestFgAlphaFromServer(listIndex);
    }

    /**
     * True from requestFgAlphaFromServer until its ready or failed callback.
     */
    private boolean fgAlphaRequestRunning;
    /**
     * Palette index tapped while the request ran, or -1 for none. In that case
     * onFgAlphaResourceReady uses mSelectPosition.
     */
    private int pendingMattingPosition = -1;

    /**
     * Records the chosen index, clears any stored tap and shows the loading overlay before the
     * upload starts.
     */
    private void requestFgAlphaFromServer(int listIndex) {
        mSelectPosition = listIndex;
        pendingMattingPosition = -1;
        fgAlphaRequestRunning = true;
        setLoadingImage();
        // Uploads the transfer result when there is one, so the cutout matches a new hairstyle or
        // outfit. The background composite is never uploaded.
        Bitmap source = getMattingSourceBitmap();
        if (!isValidBitmap(source)) {
            onFgAlphaResourceFailed();
            return;
        }
        setImageToService(source);
    }

    /**
     * Hides the overlay and checks the decoded pair. A failed decode only shows a toast and leaves
     * the preview as it was.
     */
    private void onFgAlphaResourceReady() {
        fgAlphaRequestRunning = false;
        stopAnimation();
        if (!isValidBitmap(fgBitmap) || !isValidBitmap(alphaBitmap)) {
            ToastUtil.toastWarning("图片生成失败，请稍后再试");
            return;
        }
        // Example: tap colour 2, then colour 5 during loading, and both fields are 5, so colour 5
        // is drawn. If the clear cell was tapped meanwhile, both are -1 and nothing is composited.
        int pending = pendingMattingPosition;
        if (pending < 0) {
            pending = mSelectPosition;
        }
        pendingMattingPosition = -1;
        if (pending >= 0 && pending < bgPalette.size()) {
            applyMatting(pending);
        }
    }

    /**
     * Clears the request flag and any stored tap, so the next pick starts a new request.
     */
    private void onFgAlphaResourceFailed() {
        fgAlphaRequestRunning = false;
        pendingMattingPosition = -1;
        stopAnimation();
        ToastUtil.toastWarning("图片生成失败，请稍后再试");
    }

    /**
     * Does nothing without a valid fg/alpha pair or with an index outside the palette.
     */
    private void applyMatting(int listIndex) {
        if (!isValidBitmap(fgBitmap) || !isValidBitmap(alphaBitmap)
                || listIndex < 0 || listIndex >= bgPalette.size()) {
            return;
        }
        mSelectPosition = listIndex;
        PhotoColorBean colorBean = bgPalette.get(listIndex);
        // A new background the size of the foreground is painted, passed with fg and alpha to
        // NativeLib.nativeMattingImage, and recycled. The output goes into bitmapComposited.
        Bitmap bg = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bg);
        // Gradient entries keep 1-based indices into colorNewBeans in start and end. For example,
        // start "2" and end "5" read the colours at indices 1 and 4, and the gradient runs top to
        // bottom over the image height.
        if (colorBean.getType() == TYPE_BG_COLOR) {
            // Without the full list the gradient cannot be resolved, so the bitmap is freed and
            // the previous preview stays.
            if (colorNewBeans == null || colorNewBeans.isEmpty()) {
                bg.recycle();
                return;
            }
            String start = colorBean.getStart();
            String end = colorBean.getEnd();
            // A solid entry parses its own hex. A gradient takes both hex values from
            // colorNewBeans.
            String startHex = colorNewBeans.get(Integer.parseInt(start) - 1).getHex();
            String endHex = colorNewBeans.get(Integer.parseInt(end) - 1).getHex();
            int startColor = Color.parseColor(startHex);
            int endColor = Color.parseColor(endHex);
            LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, fgBitmap.getHeight(),
                    startColor, endColor, Shader.TileMode.CLAMP);
            Paint mpaint = new Paint();
            mpaint.setShader(mLinearGradient);
            c.drawRect(0, 0, fgBitmap.getWidth(), fgBitmap.getHeight(), mpaint);
        } else {
            c.drawColor(Color.parseColor(colorBean.getHex()));
        }
        // The output buffer is reused while its size matches. A new base image of another size,
        // such as a transfer result, allocates a new one.
        if (bitmapComposited == null || bitmapComposited.getWidth() != fgBitmap.getWidth()
                || bitmapComposited.getHeight() != fgBitmap.getHeight() || bitmapComposited.isRecycled()) {
            recycleBitmap(bitmapComposited);
            bitmapComposited = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        NativeLib.nativeMattingImage(fgBitmap, alphaBitmap, bg, bitmapComposited);
        bg.recycle();
        applyPhotoImageBitmap(bitmapComposited);
    }

    /**
     * The preview with no background: the transfer result if one is applied, otherwise the
     * original.
     */
    private void showMattingSource() {
        if (isValidBitmap(transferResultBitmap)) {
            applyPhotoImageBitmap(transferResultBitmap);
        } else if (isValidBitmap(bitmapMatting)) {
            applyPhotoImageBitmap(bitmapMatting);
        }
    }

    /**
     * Same priority as getCurrentDisplayBitmap: the background composite, then the transfer
     * result, then the original. A chosen background therefore goes into the image sent for a hair
     * or outfit transfer.
     */
    private Bitmap getCurrentUploadBitmap() {
        if (mSelectPosition >= 0 && isValidBitmap(bitmapComposited)) {
            return bitmapComposited;
        }
        if (isValidBitmap(transferResultBitmap)) {
            return transferResultBitmap;
        }
        return bitmapMatting;
    }

    /**
     * Leaves out bitmapComposited so that a background is not cut out a second time.
     */
    private Bitmap getMattingSourceBitmap() {
        if (isValidBitmap(transferResultBitmap)) {
            return transferResultBitmap;
        }
        return bitmapMatting;
    }

    // ======================== 发型 / 正装 ========================

    private String getUid() {
        return String.valueOf(UserMsgBean.getInstance().getUID());
    }

    /**
     * Either success flag is accepted, and either getData or peekData must carry data. A null
     * response fails.
     */
    private boolean isTransferApiSuccess(BaseBean<?> baseBean) {
        if (baseBean == null) {
            return false;
        }
        // Both flags false means the call failed.
        if (!baseBean.isSuccess() && !baseBean.isSuccessed()) {
            return false;
        }
        return baseBean.getData() != null || baseBean.peekData() != null;
    }

    /**
     * Skips when this mode is already uploading or there is no valid image. Otherwise the mode is
     * marked running and not ready before the upload starts.
     */
    private void ensureTransferImageUploaded(int mode) {
        if (mode == MODE_HAIR && hairUploadRunning) {
            return;
        }
        if (mode == MODE_FORMAL && formalUploadRunning) {
            return;
        }
        // The image uploaded includes the background composite when a colour is chosen.
        Bitmap bitmap = getCurrentUploadBitmap();
        if (!isValidBitmap(bitmap)) {
            return;
        }
        if (mode == MODE_HAIR) {
            hairUploadRunning = true;
            hairUploadReady = false;
        } else {
            formalUploadRunning = true;
            formalUploadReady = false;
        }
        setLoadingImage();
        uploadTransferImage(mode, bitmap);
    }

    /**
     * Checks the image and the login, builds the multipart, then posts it. Each failure goes to
     * onTransferUploadFailed for this mode.
     */
    private void uploadTransferImage(int mode, Bitmap bitmap) {
        if (!isValidBitmap(bitmap)) {
            onTransferUploadFailed(mode);
            return;
        }
        long uid = UserMsgBean.getInstance().getUID();
        // A UID of zero or less counts as not logged in. The overlay is hidden first and a toast
        // asks the user to log in.
        if (uid <= 0L) {
            stopAnimation();
            ToastUtil.toastWarning("请先登录");
            onTransferUploadFailed(mode);
            return;
        }
        MultipartBody.Part imagePart = buildTransferSrcImagePart(bitmap);
        if (imagePart == null) {
            Log.w(TAG, "uploadTransferImage: failed to build image file");
            onTransferUploadFailed(mode);
            return;
        }
        // Both modes share one slot, so a held upload is disposed and the other mode's running
        // flag is cleared. The mode being started keeps the running flag
        // ensureTransferImageUploaded just set.
        if (transferUploadDisposable != null && !transferUploadDisposable.isDisposed()) {
            transferUploadDisposable.dispose();
            if (mode == MODE_HAIR) {
                formalUploadRunning = false;
            } else {
                hairUploadRunning = false;
            }
        }
        // The multipart carries the user id as text/plain and the image under the part name
        // srcImage.
        RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(uid));
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .uploadTransferImage(userIdPart, imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<IdPhotoUploadImageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        transferUploadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<IdPhotoUploadImageBean> baseBean) {
                        if (baseBean == null) {
                            onTransferUploadFailed(mode);
                            return;
                        }
                        // peekData is the fallback when getData is null. A reply counts only when
                        // it holds a non-empty upload path, otherwise the server message is logged
                        // and the upload fails.
                        IdPhotoUploadImageBean data = baseBean.getData();
                        if (data == null) {
                            data = baseBean.peekData();
                        }
                        if (data != null && !TextUtils.isEmpty(data.getUploadFilePath())) {
                            onTransferUploadFinished(mode, data);
                            return;
                        }
                        String msg = baseBean.getErrorMessage();
                        Log.w(TAG, "uploadTransferImage empty data" + (TextUtils.isEmpty(msg) ? "" : ": " + msg));
                        onTransferUploadFailed(mode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logHttpError("uploadTransferImage", e);
                        onTransferUploadFailed(mode);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shrinks the image to at most UPLOAD_MAX_SIDE_PX on the long side and writes it to a new file
     * under idphoto_transfer. Only the scaled copy is recycled, never the caller's bitmap.
     */
    private MultipartBody.Part buildTransferSrcImagePart(Bitmap bitmap) {
        Bitmap uploadBitmap = scaleBitmapForUpload(bitmap, UPLOAD_MAX_SIDE_PX);
        boolean scaledCopy = uploadBitmap != bitmap;
        String path = onCreateCustomizeDataDirectory(this, "idphoto_transfer");
        File uploadFile = writeBitmapToJpegFile(uploadBitmap, path);
        if (scaledCopy) {
            recycleBitmap(uploadBitmap);
        }
        // A missing or empty file returns null, and the caller treats that as an upload failure.
        if (uploadFile == null || !uploadFile.exists() || uploadFile.length() <= 0) {
            return null;
        }
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), uploadFile);
        return MultipartBody.Part.createFormData("srcImage", uploadFile.getName(), imageBody);
    }

    /** 上传前按长边等比缩小 */
    private Bitmap scaleBitmapForUpload(Bitmap bitmap, int maxSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSide && height <= maxSide) {
            return bitmap;
        }
        // Example: for 4000×3000 the scale is min(2048/4000, 2048/3000) = 0.512, which gives
        // 2048×1536. A 2000×1500 image comes back as the same object.
        float scale = Math.min((float) maxSide / width, (float) maxSide / height);
        // Math.max(1, …) stops very thin images from rounding a side down to 0. For example,
        // 10000×2 becomes 2048×1, not 2048×0.
        int outWidth = Math.max(1, Math.round(width * scale));
        int outHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
    }

    /**
     * Encodes with BitmapUtil.bitmapToBytes and writes the bytes to filePath. Empty encoding or a
     * write error returns null.
     */
    private File writeBitmapToJpegFile(Bitmap bitmap, String filePath) {
        byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(bitmap);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // A failed mkdirs is only logged. If the folder is missing, the write then fails and
        // returns null.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "writeBitmapToJpegFile mkdirs failed: " + parent.getAbsolutePath());
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            return file;
        } catch (Exception e) {
            Log.w(TAG, "writeBitmapToJpegFile failed", e);
            return null;
        }
    }

    /**
     * For an HttpException the status code and error body are logged, otherwise only the
     * throwable.
     */
    private void logHttpError(String tag, Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String errorBody = "";
            try {
                // Reading the error body can throw. That is swallowed so logging never hides the
                // original error.
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    errorBody = httpException.response().errorBody().string();
                }
            } catch (Exception ignored) {
            }
            Log.w(TAG, tag + " HTTP " + httpException.code() + " " + errorBody, e);
        } else {
            Log.w(TAG, tag + " failed", e);
        }
    }

    /**
     * Clears the running flag first, then stores the server path and marks the mode ready.
     */
    private void onTransferUploadFinished(int mode, IdPhotoUploadImageBean data) {
        if (mode == MODE_HAIR) {
            hairUploadRunning = false;
        } else {
            formalUploadRunning = false;
        }
        String filePath = data.getUploadFilePath();
        if (TextUtils.isEmpty(filePath)) {
            onTransferUploadFailed(mode);
            return;
        }
        if (mode == MODE_HAIR) {
            hairUploadFilePath = filePath;
            hairUploadReady = true;
        } else {
            formalUploadFilePath = filePath;
            formalUploadReady = true;
        }
        // A parked style request resumes here. Otherwise the overlay started by the upload is
        // hidden.
        if (pendingStyleTask != null) {
            tryStartPendingStyleTransfer();
        } else {
            stopAnimation();
        }
    }

    /**
     * Clears both flags for the mode and hides the overlay.
     */
    private void onTransferUploadFailed(int mode) {
        if (mode == MODE_HAIR) {
            hairUploadRunning = false;
            hairUploadReady = false;
        } else {
            formalUploadRunning = false;
            formalUploadReady = false;
        }
        stopAnimation();
        // Only a parked request of the same mode is failed. Its entry falls back through
        // onStyleTransferFailed with the upload-failed message.
        if (pendingStyleTask != null && pendingStyleTask.mode == mode) {
            PendingStyleTask task = pendingStyleTask;
            pendingStyleTask = null;
            onStyleTransferFailed(task.mode, task.entry, task.adapterPosition,
                    "图片上传失败", task.refresh);
        }
    }

    /**
     * Waits while the parked request's mode is still not ready.
     */
    private void tryStartPendingStyleTransfer() {
        PendingStyleTask task = pendingStyleTask;
        if (task == null) {
            return;
        }
        if (task.mode == MODE_HAIR && !hairUploadReady) {
            return;
        }
        if (task.mode == MODE_FORMAL && !formalUploadReady) {
            return;
        }
        // The field is cleared before running, so the parked request starts only once.
        pendingStyleTask = null;
        executeStyleTransfer(task.mode, task.adapterPosition, task.entry, task.refresh);
    }

    private void executeStyleTransfer(int mode, int adapterPosition, StyleEntry entry, boolean refresh) {
        // The preview is copied before anything changes. Tapping the clear cell can then restore
        // the image from before this transfer.
        savePreTransferSnapshot(mode);
        String uploadFilePath = mode == MODE_HAIR ? hairUploadFilePath : formalUploadFilePath;
        if (TextUtils.isEmpty(uploadFilePath)) {
            onStyleTransferFailed(mode, entry, adapterPosition, "图片未上传", refresh);
            return;
        }
        // A refresh keeps the old result visible without the full-screen overlay.
        if (!refresh) {
            setLoadingImage();
        }
        int ssId;
        try {
            // Style ids are strings in the bean but integers for the API. A non-numeric id fails
            // the entry with a data error.
            ssId = Integer.parseInt(entry.bean.getId());
        } catch (NumberFormatException e) {
            onStyleTransferFailed(mode, entry, adapterPosition, "款式数据异常", refresh);
            return;
        }
        String uid = getUid();
        // Raising the generation and disposing both earlier calls lets only this request's result
        // reach the preview.
        styleTransferGeneration++;
        if (preTransferDisposable != null && !preTransferDisposable.isDisposed()) {
            preTransferDisposable.dispose();
        }
        if (sseDisposable != null && !sseDisposable.isDisposed()) {
            sseDisposable.dispose();
        }
        IdPhoneHomeServiceApi api = RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class);
        // Hair and outfit use separate endpoints with the same arguments: the upload path, the uid
        // and the style id.
        preTransferDisposable = (mode == MODE_HAIR
                ? api.preTransferHair(uploadFilePath, uid, ssId)
                : api.preTransferWear(uploadFilePath, uid, ssId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    IdPhotoQueueBean queue = baseBean != null ? baseBean.getData() : null;
                    if (queue == null && baseBean != null) {
                        queue = baseBean.peekData();
                    }
                    // A queue id is needed to open the progress stream. On failure the server
                    // message is shown if there is one, otherwise a generic one.
                    if (!isTransferApiSuccess(baseBean) || queue == null || TextUtils.isEmpty(queue.getQueueId())) {
                        String msg = baseBean != null ? baseBean.getErrorMessage() : "";
                        onStyleTransferFailed(mode, entry, adapterPosition,
                                TextUtils.isEmpty(msg) ? "提交迁移任务失败" : msg, refresh);
                        return;
                    }
                    startTransferSse(mode, entry, adapterPosition, queue.getQueueId(), refresh);
                }, error -> {
                    Log.w(TAG, "preTransfer failed", error);
                    onStyleTransferFailed(mode, entry, adapterPosition, "提交迁移任务失败", refresh);
                });
    }

    private void startTransferSse(int mode, StyleEntry entry, int adapterPosition,
            String queueId, boolean refresh) {
        // At most one stream is open. A stream left over from an earlier call is closed.
        if (sseDisposable != null && !sseDisposable.isDisposed()) {
            sseDisposable.dispose();
        }
        // The listener drives the rest: a result URL is downloaded and applied, and an error
        // message fails the entry.
        IdPhotoTransferSseReader.Listener listener = new IdPhotoTransferSseReader.Listener() {
            @Override
            public void onSuccess(String resultUrl) {
                downloadAndApplyTransferResult(mode, entry, adapterPosition, resultUrl, refresh);
            }

            @Override
            public void onError(String message) {
                onStyleTransferFailed(mode, entry, adapterPosition, message, refresh);
            }
        };
        sseDisposable = mode == MODE_HAIR
                ? IdPhotoTransferSseReader.readHairStream(queueId, listener)
                : IdPhotoTransferSseReader.readWearStream(queueId, listener);
    }

    private void downloadAndApplyTransferResult(int mode, StyleEntry entry, int adapterPosition,
            String resultUrl, boolean refresh) {
        // The generation is captured before the hop to the IO scheduler. If a cancel, gender
        // switch or newer transfer raises it meanwhile, the downloaded bitmap is not applied.
        final int generation = styleTransferGeneration;
        Schedulers.io().scheduleDirect(() -> {
            Bitmap bitmap = downloadBitmapFromUrl(resultUrl);
            mainHandler.post(() -> {
                // A finishing activity also skips the result, so nothing is drawn into a closing
                // screen.
                if (isFinishing() || generation != styleTransferGeneration) {
                    return;
                }
                if (!isValidBitmap(bitmap)) {
                    onStyleTransferFailed(mode, entry, adapterPosition, "结果图加载失败", refresh);
                    return;
                }
                onStyleTransferSuccess(mode, entry, adapterPosition, resultUrl, bitmap);
            });
        });
    }

    /**
     * Blocking, and run on the IO scheduler. A non-success status, a missing body or any exception
     * returns null.
     */
    private Bitmap downloadBitmapFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                // A response that cannot be used gives null, which the caller reports as a failed
                // result load.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                try (InputStream inputStream = response.body().byteStream()) {
                    // decodeStream returns null for content it cannot decode, which the caller
                    // treats the same way as a failed download.
                    return BitmapFactory.decodeStream(inputStream);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "downloadBitmapFromUrl failed", e);
            return null;
        }
    }

    private void onStyleTransferSuccess(int mode, StyleEntry entry, int adapterPosition,
            String resultUrl, Bitmap resultBitmap) {
        // Hides the overlay and the row's progress bar before the new result is stored.
        stopAnimation();
        cancelStyleProgressAnimator(mode);
        // The entry and the screen each get their own copy, so recycling one never invalidates the
        // other.
        recycleBitmap(entry.cachedResultBitmap);
        entry.cachedResultBitmap = copyBitmap(resultBitmap);
        entry.cachedResultUrl = resultUrl;
        recycleBitmap(transferResultBitmap);
        transferResultBitmap = copyBitmap(resultBitmap);
        lastHttpResultUrl = resultUrl;
        lastSuccessfulTransferMode = mode;
        setSelectedStyleId(mode, entry.bean != null ? entry.bean.getId() : null);
        // 套用结果作为新底图：旧的前景/透明度与上传路径失效，背景选择重置
        invalidateFgAlphaCache();
        invalidateTransferUploads();
        resetBgSelectionAfterTransfer();
        // LOADED together with the selected id makes the row show the refresh icon and the white
        // stroke.
        entry.state = STYLE_LOADED;
        if (mode == MODE_HAIR) {
            // Gender 0 is the female list (see applyHairStyleGroups). Recording one gender's pick
            // nulls the other, so getCurrentAppliedStyleBean sees only this one.
            if (entry.bean.getGender() == 0) {
                lastPickedHairFemale = entry.bean;
                lastPickedHairMale = null;
            } else {
                lastPickedHairMale = entry.bean;
                lastPickedHairFemale = null;
            }
            hairClearHighlighted = false;
        } else {
            if (entry.bean.getGender() == 0) {
                lastPickedFormalFemale = entry.bean;
                lastPickedFormalMale = null;
            } else {
                lastPickedFormalMale = entry.bean;
                lastPickedFormalFemale = null;
            }
            formalClearHighlighted = false;
        }
        // The result is drawn and the category's adapter rebinds to show the new state.
        applyPhotoImageBitmap(transferResultBitmap);
        PhotoMakeStyleAdapter adapter = mode == MODE_HAIR ? hairAdapter : formalAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onStyleTransferFailed(int mode, StyleEntry entry, int adapterPosition,
            String message, boolean refresh) {
        stopAnimation();
        cancelStyleProgressAnimator(mode);
        // A failed refresh with a cached result goes back to LOADED and shows that cache again.
        // Anything else returns to IDLE.
        if (refresh && isValidBitmap(entry.cachedResultBitmap)) {
            entry.state = STYLE_LOADED;
            applyCachedStyle(mode, entry);
        } else {
            entry.state = STYLE_IDLE;
        }
        PhotoMakeStyleAdapter adapter = mode == MODE_HAIR ? hairAdapter : formalAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastWarning(message);
        }
    }

    /**
     * Called whenever the base image changes. The next background pick must fetch a new pair.
     */
    private void invalidateFgAlphaCache() {
        recycleBitmap(fgBitmap);
        recycleBitmap(alphaBitmap);
        fgBitmap = null;
        alphaBitmap = null;
    }

    /**
     * Both modes lose their upload. After a hair result, an outfit request uploads the new image
     * first.
     */
    private void invalidateTransferUploads() {
        hairUploadReady = false;
        formalUploadReady = false;
        hairUploadFilePath = null;
        formalUploadFilePath = null;
    }

    /**
     * Resets the background to none after a transfer. The composite of the old base is freed, and
     * the next colour pick fetches fg/alpha for the new result.
     */
    private void resetBgSelectionAfterTransfer() {
        for (PhotoColorBean b : bgPalette) {
            b.setSelect(false);
        }
        lastPickedBgColor = null;
        mSelectPosition = -1;
        bgClearHighlighted = true;
        // Recycled and nulled, so getCurrentDisplayBitmap and getCurrentUploadBitmap fall through
        // to the transfer result.
        recycleBitmap(bitmapComposited);
        bitmapComposited = null;
        if (bgAdapter != null) {
            bgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops any parked request, raises the generation so a running download is ignored, disposes
     * the submission and the stream, and hides the overlay. Entry states are not changed here.
     */
    private void cancelActiveStyleTransfer() {
        pendingStyleTask = null;
        styleTransferGeneration++;
        if (preTransferDisposable != null && !preTransferDisposable.isDisposed()) {
            preTransferDisposable.dispose();
        }
        if (sseDisposable != null && !sseDisposable.isDisposed()) {
            sseDisposable.dispose();
        }
        stopAnimation();
    }

    /**
     * The other category's animator keeps running.
     */
    private void cancelStyleProgressAnimator(int mode) {
        if (mode == MODE_HAIR) {
            if (hairProgressAnimator != null) {
                hairProgressAnimator.cancel();
                hairProgressAnimator = null;
            }
        } else if (formalProgressAnimator != null) {
            formalProgressAnimator.cancel();
            formalProgressAnimator = null;
        }
    }

    // ======================== 加载动画 ========================

    private void setLoadingImage() {
        // Without the overlay views nothing is shown.
        if (animationLoadingLayout == null || animationLoadingImage == null) {
            return;
        }
        animationLoadingLayout.setVisibility(View.VISIBLE);
        animationLoadingImage.stopAnimation();
        // 50 frames, animation_1.png to animation_50.png from assets, at 40 ms each make a loop of
        // about 2 s.
        animationLoadingImage.setInterval(40);
        animationLoadingImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String animationPic = "animation_" + i;
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(animationPic + ".png", this);
            animationLoadingImage.addImageFrame(bitmap);
        }
        animationLoadingImage.startAnimation();
    }

    /**
     * Safe to call when nothing is running. Every success, failure and cancel path uses it to hide
     * the overlay.
     */
    private void stopAnimation() {
        if (animationLoadingImage != null) {
            animationLoadingImage.stopAnimation();
        }
        if (animationLoadingLayout != null) {
            animationLoadingLayout.setVisibility(View.GONE);
        }
    }

    // ======================== 数据加载 ========================

    @SuppressLint("CheckResult")
    private void loadAppHairStyles() {
        // The raw body is parsed with IdPhotoResponseUtil.parseGroupListJson. An empty result or a
        // parse error is only logged and leaves the lists as they were.
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .getAppHairStyles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // string() reads the whole body, on the main thread because of
                            // observeOn.
                            String json = body.string();
                            List<IdPhotoHairStyleGroupBean> dataList = IdPhotoResponseUtil.parseGroupListJson(json, IdPhotoHairStyleGroupBean.class);
                            if (dataList != null && !dataList.isEmpty()) {
                                applyHairStyleGroups(dataList);
                            } else {
                                Log.w(TAG, "loadAppHairStyles: empty list");
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "loadAppHairStyles parse error", e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.w(TAG, "loadAppHairStyles failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadAppWears() {
        // Same handling as loadAppHairStyles, for the outfit groups.
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .getAppWears()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            List<IdPhotoWearGroupBean> data = IdPhotoResponseUtil.parseGroupListJson(json, IdPhotoWearGroupBean.class);
                            if (data != null && !data.isEmpty()) {
                                applyWearGroups(data);
                            } else {
                                Log.w(TAG, "loadAppWears: empty list");
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "loadAppWears parse error", e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.w(TAG, "loadAppWears failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void applyHairStyleGroups(List<IdPhotoHairStyleGroupBean> groups) {
        // Both gender lists are rebuilt from scratch, so a reload drops old entries together with
        // their states.
        hairFemaleEntries.clear();
        hairMaleEntries.clear();
        for (IdPhotoHairStyleGroupBean g : groups) {
            if (g == null || g.resolveHairStyles() == null) {
                continue;
            }
            // resolveType 0 goes to the female list, and any other value to the male list.
            int gender = g.resolveType();
            List<StyleEntry> target = gender == 0 ? hairFemaleEntries : hairMaleEntries;
            for (IdPhotoHairStyleItemBean item : g.resolveHairStyles()) {
                if (item == null) {
                    continue;
                }
                PhotoMakeStyleBean styleBean = new PhotoMakeStyleBean(
                        String.valueOf(item.getID()), item.getName(), gender);
                // The cover falls back to the show image when it is empty.
                String cover = item.getCoverImageUrl();
                if (TextUtils.isEmpty(cover)) {
                    cover = item.getShowImageUrl();
                }
                styleBean.setCoverImageUrl(cover);
                // An isVip value of 1 marks a VIP style, and anything else is free.
                styleBean.setVip(item.getIsVip() == 1);
                target.add(wrap(styleBean));
            }
        }
        if (hairAdapter != null) {
            hairAdapter.notifyDataSetChanged();
        }
    }

    private void applyWearGroups(List<IdPhotoWearGroupBean> groups) {
        formalFemaleEntries.clear();
        formalMaleEntries.clear();
        for (IdPhotoWearGroupBean g : groups) {
            if (g == null || g.resolveWears() == null) {
                continue;
            }
            int gender = g.resolveType();
            List<StyleEntry> target = gender == 0 ? formalFemaleEntries : formalMaleEntries;
            for (IdPhotoWearItemBean item : g.resolveWears()) {
                if (item == null) {
                    continue;
                }
                PhotoMakeStyleBean styleBean = new PhotoMakeStyleBean(
                        String.valueOf(item.getID()), item.getClothingName(), gender);
                // Fallback order for the cover: cover image, then preview image, then model image.
                String cover = item.getCoverImageUrl();
                if (TextUtils.isEmpty(cover)) {
                    cover = item.getPreviewImageUrl();
                }
                if (TextUtils.isEmpty(cover)) {
                    cover = item.getModelImageUrl();
                }
                styleBean.setCoverImageUrl(cover);
                styleBean.setVip(item.getIsVip() == 1);
                target.add(wrap(styleBean));
            }
        }
        if (formalAdapter != null) {
            formalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps a style bean in a new IDLE entry with no cached result.
     */
    private StyleEntry wrap(PhotoMakeStyleBean bean) {
        StyleEntry e = new StyleEntry();
        e.bean = bean;
        e.state = STYLE_IDLE;
        return e;
    }

    /** 清空发型列表内每项缓存与状态、取消进度动画 */
    private void resetHairEntireCategory() {
        if (hairLoadingEnd != null) {
            mainHandler.removeCallbacks(hairLoadingEnd);
            hairLoadingEnd = null;
        }
        if (hairProgressAnimator != null) {
            hairProgressAnimator.cancel();
            hairProgressAnimator = null;
        }
        // Recycles cached results in both gender lists and returns every entry to IDLE.
        clearStates(hairFemaleEntries);
        clearStates(hairMaleEntries);
    }

    /** 清空正装列表内每项缓存 */
    private void resetFormalEntireCategory() {
        if (formalLoadingEnd != null) {
            mainHandler.removeCallbacks(formalLoadingEnd);
            formalLoadingEnd = null;
        }
        if (formalProgressAnimator != null) {
            formalProgressAnimator.cancel();
            formalProgressAnimator = null;
        }
        clearStates(formalFemaleEntries);
        clearStates(formalMaleEntries);
    }

    /** 发型 Tab 专用：仅重置发型分类（与正装互不影响） */
    private void resetHairCategoryFully() {
        // Also forgets the applied hair picks and the selected id. The outfit category is left as
        // it is.
        resetHairEntireCategory();
        lastPickedHairFemale = null;
        lastPickedHairMale = null;
        clearSelectedStyleId(MODE_HAIR);
    }

    /** 正装 Tab 专用：仅重置正装分类 */
    private void resetFormalCategoryFully() {
        resetFormalEntireCategory();
        lastPickedFormalFemale = null;
        lastPickedFormalMale = null;
        clearSelectedStyleId(MODE_FORMAL);
    }

    /**
     * Frees each entry's cache and sets it to IDLE.
     */
    private void clearStates(List<StyleEntry> list) {
        for (StyleEntry e : list) {
            releaseStyleEntryCache(e);
            e.state = STYLE_IDLE;
        }
    }

    /**
     * Null is ignored. The URL is dropped together with the bitmap.
     */
    private void releaseStyleEntryCache(StyleEntry entry) {
        if (entry == null) {
            return;
        }
        recycleBitmap(entry.cachedResultBitmap);
        entry.cachedResultBitmap = null;
        entry.cachedResultUrl = null;
    }

    /**
     * Used by onDestroy. It frees only the bitmaps, because the states no longer matter then.
     */
    private void releaseAllStyleEntryCaches() {
        releaseCachesInList(hairFemaleEntries);
        releaseCachesInList(hairMaleEntries);
        releaseCachesInList(formalFemaleEntries);
        releaseCachesInList(formalMaleEntries);
    }

    private void releaseCachesInList(List<StyleEntry> list) {
        for (StyleEntry e : list) {
            releaseStyleEntryCache(e);
        }
    }

    /**
     * Null clears the selection. isStyleSelected checks that the bean id is non-empty, so null
     * never matches a row.
     */
    private void setSelectedStyleId(int mode, String styleId) {
        if (mode == MODE_HAIR) {
            selectedHairStyleId = styleId;
        } else {
            selectedFormalStyleId = styleId;
        }
    }

    private void clearSelectedStyleId(int mode) {
        setSelectedStyleId(mode, null);
    }

    /**
     * Compared by string id against the selected id of the adapter's category.
     */
    private boolean isStyleSelected(int mode, PhotoMakeStyleBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return false;
        }
        String selected = mode == MODE_HAIR ? selectedHairStyleId : selectedFormalStyleId;
        return bean.getId().equals(selected);
    }

    /** 切换到已缓存的款式：恢复预览与缓存的 server 结果 */
    private void applyCachedStyle(int mode, StyleEntry entry) {
        // Does nothing without a valid cached bitmap.
        if (entry == null || !isValidBitmap(entry.cachedResultBitmap)) {
            return;
        }
        // The cache is copied into transferResultBitmap, and the entry keeps its own copy. Unlike
        // onStyleTransferSuccess, this path leaves the fg/alpha cache, the uploads and the
        // background choice as they are.
        recycleBitmap(transferResultBitmap);
        transferResultBitmap = copyBitmap(entry.cachedResultBitmap);
        lastHttpResultUrl = entry.cachedResultUrl;
        lastSuccessfulTransferMode = mode;
        if (mode == MODE_HAIR) {
            hairClearHighlighted = false;
        } else {
            formalClearHighlighted = false;
        }
        applyPhotoImageBitmap(transferResultBitmap);
        setSelectedStyleId(mode, entry.bean != null ? entry.bean.getId() : null);
    }

    /** 重置当前 Tab 下全部款式缓存（点击「清空」格时使用） */
    private void resetAllStyleStates(int mode) {
        // Resets one category and rebinds its adapter. The other category is left as it is.
        if (mode == MODE_HAIR) {
            resetHairCategoryFully();
            if (hairAdapter != null) {
                hairAdapter.notifyDataSetChanged();
            }
        } else {
            resetFormalCategoryFully();
            if (formalAdapter != null) {
                formalAdapter.notifyDataSetChanged();
            }
        }
    }

    // ======================== RecyclerView Adapter ========================

    private class PhotoMakeStyleAdapter extends RecyclerView.Adapter<PhotoMakeStyleAdapter.Vh> {

        /**
         * Set at construction. It picks which lists, recycler, animator slot and clear flag this
         * adapter uses.
         */
        private final int ownerMode;

        PhotoMakeStyleAdapter(int ownerMode) {
            this.ownerMode = ownerMode;
        }

        /**
         * Starts a two-minute progress animation on the row at adapterPosition.
         */
        void animateProgressForRow(int adapterPosition) {
            RecyclerView rv = ownerMode == MODE_HAIR ? rvHair : rvFormal;
            // Posted so that the row has been rebound after notifyDataSetChanged. If the row is
            // not on screen, no animator starts.
            rv.post(() -> {
                RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(adapterPosition);
                if (!(vh instanceof Vh)) {
                    return;
                }
                ProgressBar pb = ((Vh) vh).progress;
                pb.setVisibility(View.VISIBLE);
                pb.setMax(100);
                pb.setProgress(0);
                ObjectAnimator anim = ObjectAnimator.ofInt(pb, "progress", 0, 100);
                anim.setDuration(STYLE_PROGRESS_MS);
                anim.start();
                // The new animator replaces and cancels the category's previous one, so only one
                // row animates at a time.
                if (ownerMode == MODE_HAIR) {
                    if (hairProgressAnimator != null) {
                        hairProgressAnimator.cancel();
                    }
                    hairProgressAnimator = anim;
                } else {
                    if (formalProgressAnimator != null) {
                        formalProgressAnimator.cancel();
                    }
                    formalProgressAnimator = anim;
                }
            });
        }

        class Vh extends RecyclerView.ViewHolder {
            final FrameLayout frame;
            final ImageView transferIcon;
            final View thumbCard;
            final ImageView thumb;
            final View mask;
            final ImageView clearIcon;
            final ProgressBar progress;
            final ImageView refresh;
            final ImageView vipBadge;
            final TextView label;

            Vh(@NonNull View itemView) {
                super(itemView);
                frame = itemView.findViewById(R.id.item_photo_make_style_frame);
                transferIcon = itemView.findViewById(R.id.item_photo_make_style_transfer_icon);
                thumbCard = itemView.findViewById(R.id.item_photo_make_style_thumb_card);
                thumb = itemView.findViewById(R.id.item_photo_make_style_thumb);
                mask = itemView.findViewById(R.id.item_photo_make_style_mask);
                clearIcon = itemView.findViewById(R.id.item_photo_make_style_clear_icon);
                progress = itemView.findViewById(R.id.item_photo_make_style_progress);
                refresh = itemView.findViewById(R.id.item_photo_make_style_refresh);
                vipBadge = itemView.findViewById(R.id.item_photo_make_style_vip);
                label = itemView.findViewById(R.id.item_photo_make_style_label);
            }
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_photo_make_style, parent, false);
            return new Vh(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            FrameLayout frame = holder.frame;

            // Position 0 is the clear cell. Only the transfer icon shows, and it lights up when
            // this category's clear flag is set.
            if (position == 0) {
                holder.thumbCard.setVisibility(View.GONE);
                holder.thumbCard.setForeground(null);
                holder.clearIcon.setVisibility(View.GONE);
                holder.transferIcon.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);
                holder.mask.setVisibility(View.GONE);
                holder.refresh.setVisibility(View.GONE);
                holder.progress.setProgress(0);
                frame.setBackgroundResource(0);
                // Each category reads its own flag, so clearing hairstyles does not light the
                // outfit clear cell.
                boolean clearOn = (ownerMode == MODE_HAIR && hairClearHighlighted)
                        || (ownerMode == MODE_FORMAL && formalClearHighlighted);
                holder.transferIcon.setImageResource(clearOn ? R.mipmap.icon_tranfer_select
                        : R.mipmap.icon_tranfer_defalut);
                holder.vipBadge.setVisibility(View.GONE);
            } else {
                holder.transferIcon.setVisibility(View.GONE);
                holder.thumbCard.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.VISIBLE);
                List<StyleEntry> list = ownerMode == MODE_HAIR ? hairList() : formalList();
                // Style rows are shifted by one: position p shows list index p - 1.
                int idx = position - 1;
                // A position past the list is left unbound. The click listeners are also not
                // attached then.
                if (idx >= list.size()) {
                    return;
                }
                StyleEntry e = list.get(idx);
                holder.clearIcon.setVisibility(View.GONE);
                bindStyleThumb(holder.thumb, e.bean);
                holder.label.setText(e.bean.getName());
                holder.vipBadge.setVisibility(
                        e.bean != null && e.bean.isVip() ? View.VISIBLE : View.GONE);

                // Row looks: REFRESHING shows the mask, the refresh icon and the white stroke.
                // LOADING shows the progress bar. LOADED and selected shows the refresh icon and
                // the stroke. Anything else is plain.
                boolean selected = isStyleSelected(ownerMode, e.bean);
                boolean showRefresh = e.state == STYLE_REFRESHING;
                boolean showProgress = e.state == STYLE_LOADING;

                // The progress bar's value is not reset here. animateProgressForRow sets it to 0
                // when a load starts.
                if (showRefresh) {
                    holder.progress.setVisibility(View.GONE);
                    holder.mask.setVisibility(View.VISIBLE);
                    holder.refresh.setVisibility(View.VISIBLE);
                    holder.thumbCard.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(),
                            R.drawable.photo_make_item_stroke_white));
                } else if (showProgress) {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.mask.setVisibility(View.GONE);
                    holder.refresh.setVisibility(View.GONE);
                    holder.thumbCard.setForeground(null);
                } else if (e.state == STYLE_LOADED && selected) {
                    holder.progress.setVisibility(View.GONE);
                    holder.mask.setVisibility(View.GONE);
                    holder.refresh.setVisibility(View.VISIBLE);
                    holder.thumbCard.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(),
                            R.drawable.photo_make_item_stroke_white));
                } else {
                    holder.progress.setVisibility(View.GONE);
                    holder.mask.setVisibility(View.GONE);
                    holder.refresh.setVisibility(View.GONE);
                    holder.thumbCard.setForeground(null);
                }
            }

            // Listeners read getAdapterPosition at click time, so a rebind or list change does not
            // leave them with an old position.
            holder.refresh.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onStyleItemRefresh(ownerMode, pos);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onStyleItemClick(ownerMode, pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Plus one for the clear cell, so an empty list still shows that one cell.
            return (ownerMode == MODE_HAIR ? hairList() : formalList()).size() + 1;
        }
    }

    private void onStyleItemClick(int mode, int position) {
        // The adapter of the tapped category, rebound after any change.
        PhotoMakeStyleAdapter adapter = mode == MODE_HAIR ? hairAdapter : formalAdapter;

        // 清空格：重置当前分类，之前有已套用款式时还原快照
        if (position == 0) {
            // Tapping the clear cell lights it and resets the category.
            if (mode == MODE_HAIR) {
                hairClearHighlighted = true;
            } else {
                formalClearHighlighted = true;
            }
            // Checked before the reset, which sets every entry to IDLE. A revert is needed only if
            // some style was applied.
            boolean hadLoaded = hasLoadedStyleInMode(mode);
            resetAllStyleStates(mode);
            if (hadLoaded) {
                revertToPreTransferSnapshot(mode);
            }
            return;
        }

        if (mode == MODE_HAIR) {
            hairClearHighlighted = false;
        } else {
            formalClearHighlighted = false;
        }

        List<StyleEntry> list = mode == MODE_HAIR ? hairList() : formalList();
        int idx = position - 1;
        if (idx < 0 || idx >= list.size()) {
            return;
        }
        StyleEntry entry = list.get(idx);

        // Taps on a row that is already loading or refreshing are ignored.
        if (entry.state == STYLE_LOADING || entry.state == STYLE_REFRESHING) {
            return;
        }
        // A VIP style for a non-VIP user stops here, before any state changes.
        if (blockVipStyleIfNeeded(entry.bean)) {
            return;
        }

        // A style loaded earlier is shown again from its cache with no network call.
        if (entry.state == STYLE_LOADED && isValidBitmap(entry.cachedResultBitmap)) {
            applyCachedStyle(mode, entry);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }

        // Marked selected at once, so the row shows as selected when its result arrives.
        setSelectedStyleId(mode, entry.bean != null ? entry.bean.getId() : null);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A first load, not a refresh: the row's progress bar and the full-screen overlay are
        // used.
        startStyleLoading(mode, position, entry, false);
    }

    private void onStyleItemRefresh(int mode, int position) {
        // The clear cell has no refresh.
        if (position <= 0) {
            return;
        }
        PhotoMakeStyleAdapter adapter = mode == MODE_HAIR ? hairAdapter : formalAdapter;
        List<StyleEntry> list = mode == MODE_HAIR ? hairList() : formalList();
        int idx = position - 1;
        if (idx < 0 || idx >= list.size()) {
            return;
        }
        StyleEntry entry = list.get(idx);
        if (entry.state == STYLE_LOADING || entry.state == STYLE_REFRESHING) {
            return;
        }
        // Only a LOADED entry with a valid cache can be refreshed. The cache stays, so a failed
        // refresh can fall back to it.
        if (entry.state != STYLE_LOADED || !isValidBitmap(entry.cachedResultBitmap)) {
            return;
        }
        if (blockVipStyleIfNeeded(entry.bean)) {
            return;
        }

        // Any other transfer is cancelled before this entry is requested again.
        cancelActiveStyleTransfer();
        cancelStyleProgressAnimator(mode);
        setSelectedStyleId(mode, entry.bean != null ? entry.bean.getId() : null);
        if (mode == MODE_HAIR) {
            hairClearHighlighted = false;
        } else {
            formalClearHighlighted = false;
        }
        // REFRESHING keeps the row masked with the refresh icon instead of the progress bar.
        entry.state = STYLE_REFRESHING;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Same parking as startStyleLoading, but without the full-screen overlay, because the old
        // result stays visible.
        boolean uploadReady = mode == MODE_HAIR ? hairUploadReady : formalUploadReady;
        if (!uploadReady) {
            pendingStyleTask = new PendingStyleTask(mode, position, entry, true);
            if (mode == MODE_HAIR) {
                if (!hairUploadRunning) {
                    ensureTransferImageUploaded(MODE_HAIR);
                }
            } else if (!formalUploadRunning) {
                ensureTransferImageUploaded(MODE_FORMAL);
            }
            return;
        }
        executeStyleTransfer(mode, position, entry, true);
    }

    private void startStyleLoading(int mode, int adapterPosition, StyleEntry entry, boolean refresh) {
        // Any style request turns off the category's clear highlight.
        if (mode == MODE_HAIR) {
            hairClearHighlighted = false;
        } else {
            formalClearHighlighted = false;
        }
        // The state set here decides the row's look when the adapter rebinds.
        entry.state = refresh ? STYLE_REFRESHING : STYLE_LOADING;
        PhotoMakeStyleAdapter adapter = mode == MODE_HAIR ? hairAdapter : formalAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Only first loads get the row's progress bar. Refreshes show the mask and icon instead.
        if (!refresh && adapter != null) {
            adapter.animateProgressForRow(adapterPosition);
        }
        boolean uploadReady = mode == MODE_HAIR ? hairUploadReady : formalUploadReady;
        // If the upload is not ready, the request is parked and an upload starts unless one is
        // running. onTransferUploadFinished resumes the request.
        if (!uploadReady) {
            pendingStyleTask = new PendingStyleTask(mode, adapterPosition, entry, refresh);
            if (!refresh) {
                setLoadingImage();
            }
            if (mode == MODE_HAIR) {
                if (!hairUploadRunning) {
                    ensureTransferImageUploaded(MODE_HAIR);
                }
            } else if (!formalUploadRunning) {
                ensureTransferImageUploaded(MODE_FORMAL);
            }
            return;
        }
        executeStyleTransfer(mode, adapterPosition, entry, refresh);
    }

    @Override
    protected void onDestroy() {
        // The long-press post is removed so that it cannot draw into a destroyed view.
        if (makeAfterImage != null) {
            makeAfterImage.removeCallbacks(showOriginalCompareRunnable);
        }
        // After super, the handler callbacks, animators and every subscription are cancelled
        // before the bitmaps are recycled, so no callback of this screen can draw a recycled
        // bitmap.
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        if (hairProgressAnimator != null) {
            hairProgressAnimator.cancel();
        }
        if (formalProgressAnimator != null) {
            formalProgressAnimator.cancel();
        }
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        if (transferUploadDisposable != null && !transferUploadDisposable.isDisposed()) {
            transferUploadDisposable.dispose();
        }
        // The generation is raised here, so a download still on the IO thread is dropped when it
        // posts back.
        cancelActiveStyleTransfer();
        releaseTransferSnapshots();
        releaseAllStyleEntryCaches();
        recycleBitmap(bitmapMatting);
        bitmapMatting = null;
        recycleBitmap(fgBitmap);
        fgBitmap = null;
        recycleBitmap(alphaBitmap);
        alphaBitmap = null;
        recycleBitmap(transferResultBitmap);
        transferResultBitmap = null;
        recycleBitmap(bitmapComposited);
        bitmapComposited = null;
    }

    /**
     * Null-safe, and safe to call twice on the same bitmap.
     */
    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private boolean anyBgColorSelected() {
        for (PhotoColorBean b : bgPalette) {
            if (b.isSelect()) {
                return true;
            }
        }
        return false;
    }

    // ======================== 背景 Tab Adapter ========================

    private class PhotoMakeBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The view type reuses MODE_BG (0) for the clear cell and TYPE_BG_COLOR (1) for colour
            // cells.
            return position == 0 ? MODE_BG : TYPE_BG_COLOR;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The clear cell uses its own layout, and colour cells use the large colour layout.
            if (viewType == MODE_BG) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_photo_make_bg, parent, false);
                return new BgClearVh(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_id_photo_direct_bg_color_big_new, parent, false);
            return new BgColorVh(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The clear icon follows bgClearHighlighted.
            if (getItemViewType(position) == MODE_BG) {
                BgClearVh vh = (BgClearVh) holder;
                vh.inner.setBackgroundResource(0);
                vh.clearIcon.setImageResource(bgClearHighlighted ? R.mipmap.icon_bg_item_select
                        : R.mipmap.icon_bg_item_default);
                return;
            }
            BgColorVh vh = (BgColorVh) holder;
            int idx = position - 1;
            if (idx < 0 || idx >= bgPalette.size()) {
                return;
            }
            PhotoColorBean bean = bgPalette.get(idx);
            // A selected colour shows its selectUrl image in a separate view. An unselected one
            // shows url, and the other view is hidden.
            if (bean.isSelect()) {
                vh.imageSelect.setVisibility(View.VISIBLE);
                vh.imageView.setVisibility(View.GONE);
                GlideUtil.load(PhotoMakeActivity.this, bean.getSelectUrl(), vh.imageSelect);
            } else {
                vh.imageView.setVisibility(View.VISIBLE);
                vh.imageSelect.setVisibility(View.GONE);
                GlideUtil.load(PhotoMakeActivity.this, bean.getUrl(), vh.imageView);
            }
        }

        @Override
        public int getItemCount() {
            // Plus one for the clear cell.
            return 1 + bgPalette.size();
        }

        class BgClearVh extends RecyclerView.ViewHolder {
            final FrameLayout inner;
            final ImageView clearIcon;

            BgClearVh(@NonNull View itemView) {
                super(itemView);
                inner = itemView.findViewById(R.id.item_photo_make_bg_inner);
                itemView.findViewById(R.id.item_photo_make_bg_image).setVisibility(View.GONE);
                itemView.findViewById(R.id.item_photo_make_bg_image_select).setVisibility(View.GONE);
                clearIcon = itemView.findViewById(R.id.item_photo_make_bg_clear_icon);
                clearIcon.setVisibility(View.VISIBLE);
                // Clearing drops the selection and any stored tap but keeps the fg/alpha cache, so
                // picking a colour again composites without a new request.
                itemView.setOnClickListener(v -> {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (PhotoColorBean b : bgPalette) {
                        b.setSelect(false);
                    }
                    lastPickedBgColor = null;
                    mSelectPosition = -1;
                    bgClearHighlighted = true;
                    // A request still running then finds no stored tap and mSelectPosition at -1,
                    // so it composites nothing when it lands.
                    pendingMattingPosition = -1;
                    showMattingSource();
                    PhotoMakeBgAdapter.this.notifyDataSetChanged();
                });
            }
        }

        class BgColorVh extends RecyclerView.ViewHolder {
            final ImageView imageView;
            final ImageView imageSelect;

            BgColorVh(@NonNull View itemView) {
                super(itemView);
                RelativeLayout layout = itemView.findViewById(R.id.item_layout);
                imageView = itemView.findViewById(R.id.item_image);
                imageSelect = itemView.findViewById(R.id.item_image_select);
                // Only the tapped bean stays selected.
                layout.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int idx = pos - 1;
                    if (idx < 0 || idx >= bgPalette.size()) {
                        return;
                    }
                    // The adapter is redrawn before compositing, and onBackgroundColorPicked may
                    // then composite, store the tap or start a request.
                    for (PhotoColorBean b : bgPalette) {
                        b.setSelect(false);
                    }
                    PhotoColorBean bean = bgPalette.get(idx);
                    bean.setSelect(true);
                    lastPickedBgColor = bean;
                    PhotoMakeBgAdapter.this.notifyDataSetChanged();
                    onBackgroundColorPicked(idx);
                });
            }
        }
    }

    /** 加载款式封面缩略图，无封面时显示占位背景 */
    private void bindStyleThumb(ImageView target, PhotoMakeStyleBean bean) {
        // Cover images are center-cropped to fill the cell.
        target.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide shows the same cell background while loading and on error. Without a URL the image
        // is cleared and the background is set directly.
        if (!TextUtils.isEmpty(bean.getCoverImageUrl())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.photo_make_style_thumb_cell_bg)
                    .error(R.drawable.photo_make_style_thumb_cell_bg);
            GlideUtil.load(this, bean.getCoverImageUrl(), target, options);
        } else {
            target.setImageDrawable(null);
            target.setBackgroundResource(R.drawable.photo_make_style_thumb_cell_bg);
        }
    }

    /** Loading 预览 Activity 应显示的结果：背景合成优先，其次发型/正装结果原图 */
    private Bitmap getCurrentDisplayBitmap() {
        // mSelectPosition is checked because the clear cell resets the selection but keeps
        // bitmapComposited. Without the check, a cleared background would still be sent.
        if (mSelectPosition >= 0 && isValidBitmap(bitmapComposited)) {
            return bitmapComposited;
        }
        if (isValidBitmap(transferResultBitmap)) {
            return transferResultBitmap;
        }
        return bitmapMatting;
    }

    /**
     * Copies of the preview taken before the latest hair and outfit transfer. They are owned here,
     * and recycled when replaced, reverted or released.
     */
    private Bitmap snapshotBeforeHairTransfer;
    private Bitmap snapshotBeforeFormalTransfer;

    /** 发型/正装传输前：保存当前预览（含背景合成图），用于再次点「清空」时还原 */
    private void savePreTransferSnapshot(int mode) {
        // Taken on every executeStyleTransfer call, refreshes included. An invalid display image
        // stores null, which reverts to the plain base.
        Bitmap displayCopy = copyBitmap(getCurrentDisplayBitmap());
        if (mode == MODE_HAIR) {
            recycleBitmap(snapshotBeforeHairTransfer);
            snapshotBeforeHairTransfer = displayCopy;
        } else {
            recycleBitmap(snapshotBeforeFormalTransfer);
            snapshotBeforeFormalTransfer = displayCopy;
        }
    }

    /**
     * 还原为发型/正装套用前的快照图
     */
    private void revertToPreTransferSnapshot(int mode) {
        // 清空发型时一并清掉正装分类
        if (mode == MODE_HAIR) {
            // Clearing hairstyles also resets the outfit category, its picks, its highlight and
            // its snapshot.
            resetFormalEntireCategory();
            lastPickedFormalFemale = null;
            lastPickedFormalMale = null;
            formalClearHighlighted = false;
            recycleBitmap(snapshotBeforeFormalTransfer);
            snapshotBeforeFormalTransfer = null;
            if (formalAdapter != null) {
                formalAdapter.notifyDataSetChanged();
            }
        }

        // Whatever is restored, the current transfer result, the fg/alpha pair and both uploads
        // are dropped, because the base image changes.
        Bitmap revert = mode == MODE_HAIR ? snapshotBeforeHairTransfer : snapshotBeforeFormalTransfer;
        recycleBitmap(transferResultBitmap);
        transferResultBitmap = null;
        lastHttpResultUrl = null;
        // With no valid snapshot, nothing counts as applied and the no-background base image is
        // shown.
        invalidateFgAlphaCache();
        invalidateTransferUploads();
        if (!isValidBitmap(revert)) {
            lastSuccessfulTransferMode = -1;
            showMattingSource();
            return;
        }
        // When the snapshot matches a bitmap still held, that bitmap is shown directly. For
        // example, a hair transfer started from the plain original reverts to bitmapMatting
        // without a copy.
        if (matchesBitmap(revert, bitmapComposited)) {
            applyPhotoImageBitmap(bitmapComposited);
        } else if (matchesBitmap(revert, bitmapMatting)) {
            applyPhotoImageBitmap(bitmapMatting);
        } else {
            // Otherwise a copy becomes the new transferResultBitmap, so later matting and uploads
            // start from the restored image.
            transferResultBitmap = copyBitmap(revert);
            if (isValidBitmap(transferResultBitmap)) {
                applyPhotoImageBitmap(transferResultBitmap);
            } else {
                applyPhotoImageBitmap(revert);
            }
        }
        // After clearing hairstyles nothing counts as applied. After clearing outfits, hair counts
        // if any hair entry is still LOADED, so the VIP check at finish follows that hairstyle.
        lastSuccessfulTransferMode = mode == MODE_HAIR ? -1
                : (hasLoadedStyleInMode(MODE_HAIR) ? MODE_HAIR : -1);
    }

    private boolean hasLoadedStyleInMode(int mode) {
        // Both gender lists are searched, so a LOADED entry on the hidden tab also counts.
        if (mode == MODE_HAIR) {
            return hasLoadedStyleInList(hairFemaleEntries) || hasLoadedStyleInList(hairMaleEntries);
        }
        return hasLoadedStyleInList(formalFemaleEntries) || hasLoadedStyleInList(formalMaleEntries);
    }

    private boolean hasLoadedStyleInList(List<StyleEntry> list) {
        // Only LOADED counts. LOADING and REFRESHING entries have no result that is applied.
        for (StyleEntry e : list) {
            if (e.state == STYLE_LOADED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new immutable copy, or null for an invalid source.
     */
    private static Bitmap copyBitmap(Bitmap source) {
        if (!isValidBitmap(source)) {
            return null;
        }
        // Keeps the source config, falling back to ARGB_8888 when the config is unknown.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        return source.copy(config, false);
    }

    private boolean matchesBitmap(Bitmap a, Bitmap b) {
        // Checks identity first, then sameAs, which compares size, config and pixels.
        return isValidBitmap(a) && isValidBitmap(b) && (a == b || a.sameAs(b));
    }

    private void releaseTransferSnapshots() {
        recycleBitmap(snapshotBeforeHairTransfer);
        snapshotBeforeHairTransfer = null;
        recycleBitmap(snapshotBeforeFormalTransfer);
        snapshotBeforeFormalTransfer = null;
    }

    /**
     * Null, recycled and zero-sized bitmaps all count as invalid, so callers can treat them the
     * same.
     */
    private static boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null
                && !bitmap.isRecycled()
                && bitmap.getWidth() > 0
                && bitmap.getHeight() > 0;
    }

    /**
     * A null bitmap fails at once, which clears the request flag.
     */
    private void setImageToService(Bitmap imageBitmap) {
        if (imageBitmap == null) {
            onFgAlphaResourceFailed();
            return;
        }
        // A previous uploadPic call still running is disposed, so only the newest response fills
        // fgBitmap and alphaBitmap.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        // 将Bitmap转换为文件
        File file = getFile(imageBitmap, onCreateCustomizeDataDirectory(this, "idphoto"));
        // getFile always returns the File and deletes it on a write error. A missing or empty file
        // therefore fails the request before any network call.
        if (!file.exists() || file.length() <= 0) {
            onFgAlphaResourceFailed();
            return;
        }

        IdPhoneHomeServiceApi api = RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class);
        // Two text parts, with the fixed values YES and NO, go with the image.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), "YES");
        RequestBody sck = RequestBody.create(MediaType.parse("text/plain"), "NO");
        // 创建RequestBody（用于上传文件）
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // 创建MultipartBody.Part（包含文件数据）
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // 调用接口
        api.uploadPic(filePart, token, sck).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PhotoResourceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<PhotoResourceBean> baseBean) {
                        // A reply without data fails the request.
                        mResourceBean = baseBean;
                        if (mResourceBean == null || mResourceBean.getData() == null) {
                            onFgAlphaResourceFailed();
                            return;
                        }
                        String fg = mResourceBean.getData().getFg();
                        String alpha = mResourceBean.getData().getAlpha();
                        if (TextUtils.isEmpty(fg) || TextUtils.isEmpty(alpha)) {
                            onFgAlphaResourceFailed();
                            return;
                        }
                        // fg and alpha arrive base64-encoded. Each is decoded to bytes, then to a
                        // bitmap, replacing and recycling the previous pair.
                        // onFgAlphaResourceReady then checks that both decoded.
                        decodedAlpha = android.util.Base64.decode(alpha, android.util.Base64.DEFAULT);
                        decodedFg = android.util.Base64.decode(fg, android.util.Base64.DEFAULT);
                        recycleBitmap(alphaBitmap);
                        recycleBitmap(fgBitmap);
                        alphaBitmap = BitmapFactory.decodeByteArray(decodedAlpha, 0, decodedAlpha.length);
                        fgBitmap = BitmapFactory.decodeByteArray(decodedFg, 0, decodedFg.length);
                        onFgAlphaResourceReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "uploadPic failed", e);
                        onFgAlphaResourceFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 创建目录并返回新图片文件路径
     */
    public String onCreateCustomizeDataDirectory(Context context, String directoryName) {

        // Builds the folder path in app-specific external storage as MeiDeNi/directoryName and
        // creates it if missing. A failed mkdirs is only logged.
        String pathHead = context.getExternalFilesDir(null).getAbsolutePath() + "/" + "MeiDeNi" + "/" + directoryName;

        File file = new File(pathHead);
        // If the directory doesn't exist, create it
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                // Log if directory creation failed
                Log.e("Directory Creation", "Failed to create directory: " + pathHead);
            }
        }
        // A random UUID makes each returned .jpg path new. The file itself is not created here.
        return pathHead + "/MeiDeNi_" + UUID.randomUUID().toString() + ".jpg";
    }

    public File getFile(Bitmap photoImg, String path) {
        // The bitmap is encoded with BitmapUtil.bitmapToBytes and written to path.
        byte[] compressedImageData = BitmapUtil.getInstance().bitmapToBytes(photoImg);
        File file = new File(path);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(compressedImageData);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write error the partial file is deleted. Callers detect that with exists() and
            // length().
            file.delete();
        }
        return file;
    }
}
