/*
 * Shows a live camera preview with beauty and makeup effects. On the first resume, a background
 * thread sets up UNet skin retouch and decides between AI retouch and filter retouch. Back on the
 * UI thread, it builds a Camera2 source, wires its callbacks and attaches it to the GPUImage
 * singleton. When the source reports its native handle, FilterFactory.Init builds the filter chain
 * using that retouch choice, so most FilterFactory calls here depend on that order. Makeup jobs
 * run on a shared two-thread pool that fills in lipstick defaults and downloads resources into a
 * Styles folder before the single-makeup variants hand the effect to FilterFactory.
 */
package com.fenranex.zaldeviaGraphicFramework.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import com.fenranex.zaldeviaGraphicFramework.Filters.FilterFactory;
import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSource;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSourceCamera2Api;
import com.fenranex.zaldeviaGraphicFramework.GPUImageView;
import com.fenranex.zaldeviaGraphicFramework.R;
import com.fenranex.zaldeviaGraphicFramework.Utility.ScreenUtil;
import com.fenranex.zaldeviaGraphicFramework.ai.UNetSkinRetouch;
import com.fenranex.zaldeviaGraphicFramework.models.RealSingleProductMakeupColorEffect;
import com.fenranex.zaldeviaGraphicFramework.models.RealSingleProductMakeupEffect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ArCamera2ApiActivity - Camera2 API实现的AR相机Activity
 * <p>
 * 使用 GPUImageSourceCamera2Api 作为相机数据源，并提供性能监控显示
 */
public class ArCamera2ApiActivity extends AppCompatActivity {

    private static final String TAG = "ArCameraActivityV2";
    /**
     * Static, so every instance of this activity shares it and it outlives any one of them; two
     * threads let two makeup jobs download at the same time.
     */
    private static final ExecutorService MAKEUP_EXECUTOR = Executors.newFixedThreadPool(2);

    private RelativeLayout filterViewContainer;
    private GPUImageView filteredView;
    /**
     * Reset to false in onCreate and set true by the first onResume, so the asynchronous init
     * starts once per instance.
     */
    private Boolean isInitied;
    /**
     * Stays null until the init runnable calls initCamera on the UI thread, which is why the
     * lifecycle methods check it first.
     */
    private GPUImageSourceCamera2Api sourceCamera; // 使用 Camera2 API 版本
    /**
     * Holds the last value passed to toggleMoPi; toggleBeforeAfterEnable reads it to decide
     * whether to restore retouch. initCamera resets it to false.
     */
    private Boolean isEnableMoPi;
    /**
     * Starts as true in initCamera and is inverted by every successful flipCamera.
     */
    private Boolean isFrontCamera;

    /**
     * Filled lazily from the network by the first lipstick color handled in prepareWholeMakeup or
     * the two-argument applySingleMakeup, then reused by later jobs.
     */
    private String lipstickDefaultStyleUrl;
    /**
     * Written on the init thread before the UI-thread runnable is posted. Read by
     * FilterFactory.Init, toggleMoPi and toggleBeforeAfterEnable to choose AI retouch or filter
     * retouch.
     */
    private boolean isRunAiSkinTouch;
    private ArCameraInitCallback arCameraInitCallback;
    private ArMakeupInitFinishCallback arMakeupInitFinishCallback;
    private ArCameraFaceDetectCallback arCameraFaceDetectCallback;
    private float whiteIntensity = 1.0f;
    /**
     * The per-frame callback registered in initCamera reads this field at call time, so it can be
     * set or replaced before or after the camera exists.
     */
    private GPUImageSourceCamera2Api.AfterProcessFrameCallback mAfterProcessFrameCallback; // 帧处理完后的回调

    // 调试信息显示
    private TextView fpsTextView;
    private Button debugButton;
    /**
     * Used to move performance-metrics callbacks onto the UI thread before they touch fpsTextView.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_camera);
        filteredView = findViewById(R.id.gpuImageView);
        filterViewContainer = findViewById(R.id.gpuImageViewContainer);
        fpsTextView = findViewById(R.id.fpsTextView);
        debugButton = findViewById(R.id.debugButton);

        // 只在宿主调试应用下显示调试按钮
        String packageName = getPackageName();
        // The debug button and the metrics overlay are enabled only when the app's package equals
        // one hard-coded host package; initCamera repeats the same check.
        boolean shouldShowDebug = packageName.equals("com.fenranex.maccographicframeworkandroidhostapp");
        
        if (!shouldShowDebug) {
            // 非指定应用，隐藏调试按钮
            if (debugButton != null) {
                debugButton.setVisibility(View.GONE);
            }
        } else {
            // 指定应用，显示调试按钮
            if (debugButton != null) {
                // 设置按钮样式（白色边框）
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // The button gets a 2 px white outline with no fill color set.
                drawable.setStroke(2, getResources().getColor(android.R.color.white));
                debugButton.setBackground(drawable);
                
                // 根据调试模式状态更新按钮文字
                if (fpsTextView != null && fpsTextView.getVisibility() == View.VISIBLE) {
                    debugButton.setText("关闭调试");
                } else {
                    debugButton.setText("打开调试");
                }

                // 调试按钮点击事件
                debugButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleDebugMode();
                    }
                });
            }
        }

        // 设置白色沉浸式状态栏，并将图标切换为黑色
        getWindow().setStatusBarColor(getColor(R.color.white));
        // 布局延伸到状态栏下，状态栏图标切换为黑色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        
        // 设置黑色状态栏
        getWindow().setStatusBarColor(getColor(R.color.black));
        // 清除浅色状态栏标志，状态栏图标恢复为白色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() &
                        ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        
        isInitied = false;
        // Sizes the preview container before any camera exists, so the first frames render into
        // the final box.
        setupUI();
    }

    private void setupUI() {
        // 初始化配置相机预览容器位置
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ScreenUtil.getPhysicalWidthInPixels(this),
                (int) (ScreenUtil.getPhysicalWidthInPixels(this) / 0.75)
        );
        filterViewContainer.setLayoutParams(params);
        filteredView.setFillMode(1);
    }

    /**
     * 设置相机预览的顶部间隔
     *
     * @param topPx 顶部外边距，单位 px
     */
    public void setCameraPreviewTop(int topPx) {
        // Posting defers the change until the view is attached and laid out. The cast works
        // because setupUI installed RelativeLayout.LayoutParams, which extends MarginLayoutParams.
        filterViewContainer.post(() -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) filterViewContainer.getLayoutParams();
            layoutParams.topMargin = topPx;
            filterViewContainer.setLayoutParams(layoutParams);
        });
    }

    /**
     * 设置白色智能滤镜强度
     *
     * @param intensity 强度
     */
    public void setWhiteIntensity(float intensity) {
        this.whiteIntensity = intensity;
        // Keeps a local copy and forwards it; setWhiteFilterIntensity forwards without storing.
        FilterFactory.setWhiteIntensity(intensity);
    }

    /**
     * 设置一个处理完后的帧调用校验
     *
     * @param callback 回调，每处理完毕一帧后回调
     */
    public void setAfterProcessFrameCallback(GPUImageSourceCamera2Api.AfterProcessFrameCallback callback) {
        mAfterProcessFrameCallback = callback;
    }

    /**
     * 设置UNet人脸美颜初始化完成后的回调
     *
     * @param arCameraInitCallback 回调 true：使用Ai模式的UNet美颜 false：使用传统版美颜
     */
    public void setArCameraInitCallback(ArCameraInitCallback arCameraInitCallback) {
        this.arCameraInitCallback = arCameraInitCallback;
    }

    /**
     * 设置人脸检测回调
     *
     * @param arCameraFaceDetectCallback 回调
     */
    public void setArCameraFaceDetectCallback(ArCameraFaceDetectCallback arCameraFaceDetectCallback) {
        this.arCameraFaceDetectCallback = arCameraFaceDetectCallback;
    }

    /**
     * 设置化妆相关类初始化完成回调
     *
     * @param arMakeupInitFinishCallback 回调
     */
    public void setArMakeupInitFinishCallback(ArMakeupInitFinishCallback arMakeupInitFinishCallback) {
        this.arMakeupInitFinishCallback = arMakeupInitFinishCallback;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isInitied) {
            isInitied = true;
            // The camera is built only after UNet init finishes, because initCamera and
            // FilterFactory.Init read isRunAiSkinTouch. The flag is set before the async work
            // starts, so a second onResume that comes before init completes finds sourceCamera
            // still null and skips it. A screen left before then builds no camera, and one
            // paused then leaves it for its next onResume.
            initUNetFaceRetouch(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) {
                        return;
                    }
                    initCamera();
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        sourceCamera.onResume();
                    }
                }
            });
        } else {
            // Later resumes only restart an existing source; until init finishes there is nothing
            // to resume.
            if (sourceCamera != null) {
                sourceCamera.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        // The camera source is paused before the activity's own pause runs.
        if (sourceCamera != null) {
            sourceCamera.onPause();
        }

        Log.i(TAG, "after source Camera OnPause");
        super.onPause();
        Log.i(TAG, "after super OnPause");
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "before super onDestroy");
        if (sourceCamera != null) {
            // Teardown order is source first, then the filter chain, then the GPUImage singleton
            // that initCamera attached the source to.
            sourceCamera.destroy();
        }
        
        FilterFactory.Destroy(false);
        GPUImage.getInstance().destroy();
        super.onDestroy();
        Log.i(TAG, "after super onDestroy");
    }

    /**
     * Runs UNet setup on a fresh thread because init may be slow. arCameraInitCallback is called
     * on that background thread, so it must be registered before the first onResume to be seen.
     * The runnable is posted to the UI thread only after the retouch choice is written.
     */
    private void initUNetFaceRetouch(Runnable runnable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (UNetSkinRetouch.init(ArCamera2ApiActivity.this)) {
                    // Face retouch is marked possible whenever UNet init succeeds, even if the AI
                    // check below then picks the filter version.
                    GPUImage.setCanDoFaceRetouch(true);
                    isRunAiSkinTouch = UNetSkinRetouch.checkCanRunAIFaceRetouch();
                    if (!isRunAiSkinTouch) {
                        Log.d(TAG, "AI mopi has some issue, use filter version");
                    } else {
                        Log.d(TAG, "AI mopi is ok");
                    }
                } else {
                    Log.d(TAG, "NO DSP found use filter version mopi");
                    isRunAiSkinTouch = false;
                }
                if (arCameraInitCallback != null) {
                    // The listener's hasDspModel argument receives the AI-retouch decision, not
                    // the raw init result.
                    arCameraInitCallback.finishInit(isRunAiSkinTouch);
                }

                runOnUiThread(runnable);
            }
        }).start();
    }

    /**
     * 获取预览视图缩放后的高度
     *
     * @param callback 返回缩放高度的回调
     */
    public void getFilterViewScaleHeight(FilterViewScaleHeightCallback callback) {
        // Does nothing if the view is missing; the listener method named targetViewScaleWidth
        // actually carries the scaled height and relays it unchanged.
        if (filteredView != null) {
            filteredView.getTargetViewScaleHeight(new GPUImageView.GetTargetViewScaleHeightListener() {
                @Override
                public void targetViewScaleWidth(float scaleHeight) {
                    if (callback != null) {
                        callback.getScaleHeight(scaleHeight);
                    }
                }
            });
        }
    }

    /**
     * Touches views, so it must run on the UI thread; onResume calls it once per instance through
     * the init runnable.
     */
    private void initCamera() {
        isFrontCamera = true;
        isEnableMoPi = false;
        sourceCamera = new GPUImageSourceCamera2Api(ArCamera2ApiActivity.this);
        
        // 只在宿主调试应用下开启性能监控
        String packageName = getPackageName();
        boolean shouldEnableMetrics = packageName.equals("com.fenranex.maccographicframeworkandroidhostapp");
        
        // Metrics are switched on and the overlay shown right away for the host package; for any
        // other package both are switched off and the button stays hidden from onCreate.
        if (shouldEnableMetrics) {
            sourceCamera.setPerformanceMetricsEnabled(true);
            fpsTextView.setVisibility(View.VISIBLE);
            if (debugButton != null) {
                debugButton.setText("关闭调试");
            }
            
            // 设置性能监控回调，实时显示在UI上
            sourceCamera.setPerformanceMetricsCallback(new GPUImageSourceCamera2Api.PerformanceMetricsCallback() {
                @Override
                public void onPerformanceMetrics(int yuvToRgbMs, int faceMeshMs, int faceSegMs, int normalCalcMs, int aiRetouchMs, int totalMs, float fps) {
                    // 在主线程更新UI
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updatePerformanceMetrics(yuvToRgbMs, faceMeshMs, faceSegMs, normalCalcMs, aiRetouchMs, totalMs, fps);
                        }
                    });
                }
            });
        } else {
            sourceCamera.setPerformanceMetricsEnabled(false);
            fpsTextView.setVisibility(View.GONE);
            if (debugButton != null) {
                debugButton.setText("打开调试");
            }
        }
        
        // The source calls this with its own native handle. The filter chain is then built from
        // the render view's native id, the app assets, the retouch mode chosen earlier and the
        // files directory. The resulting handle is returned to the source, and the makeup-init
        // listener fires only after Init returns.
        sourceCamera.setGPUImageSourceCameraNativeCallback(new GPUImageSourceCamera2Api.GPUImageSourceCameraNativeCallback() {
            @Override
            public long finished(long handleOfGpuImageSource) {
                long handleOfRenderView = filteredView.getNativeClassID();
                String androidAppGpuImageAbsoluteSandBox = getFilesDir().getAbsolutePath();
                long handleOfGpuImage = FilterFactory.Init(handleOfGpuImageSource, getAssets(), isRunAiSkinTouch,
                        handleOfRenderView, androidAppGpuImageAbsoluteSandBox);
                if (arMakeupInitFinishCallback != null) {
                    arMakeupInitFinishCallback.finishInit();
                }
                return handleOfGpuImage;
            }
        });

        // Relays the face count straight to the registered listener, if there is one.
        sourceCamera.setFaceDetectionCallback(new GPUImageSourceCamera2Api.FaceDetectionCallback() {
            @Override
            public void faceDetectResult(int faceCount) {
                if (arCameraFaceDetectCallback != null) {
                    arCameraFaceDetectCallback.faceDetectCallback(faceCount);
                }
            }
        });

        sourceCamera.setAfterProcessFrameCallback(new GPUImageSourceCamera2Api.AfterProcessFrameCallback() {
            @Override
            public void afterProcessFrame() {
                if (mAfterProcessFrameCallback != null) {
                    mAfterProcessFrameCallback.afterProcessFrame();
                }
            }
        });
        // The source is only attached to the GPUImage singleton after every callback is in place.
        GPUImage.getInstance().setSource(sourceCamera);
    }

    /**
     * 开关磨皮（可用时用AI磨皮，否则用滤镜版磨皮）
     *
     * @param enable 是否开启
     */
    public void toggleMoPi(boolean enable) {
        // The value is recorded even when retouch is switched through GPUImage, so before/after
        // toggling can restore it later.
        isEnableMoPi = enable;
        if (!isRunAiSkinTouch) {
            FilterFactory.toggleMoPi(enable);
        } else {
            GPUImage.toggleAISkinRetouch(enable);
        }
    }

    /**
     * 设置白色智能滤镜强度
     *
     * @param intensity 强度
     */
    public void setWhiteFilterIntensity(float intensity) {
        FilterFactory.setWhiteIntensity(intensity);
    }

    /**
     * @param intensity 强度
     */
    public void setWrapFaceIntensity(float intensity) {
        FilterFactory.setWrapFaceIntensity(intensity);
    }

    /**
     * @param intensity 强度
     */
    public void setWrapNoseIntensity(float intensity) {
        // Caller values are scaled before forwarding; for example, 1.0 becomes 0.045.
        FilterFactory.setWrapNoseIntensity(intensity * 0.045f);
    }

    /**
     * @param intensity 强度
     */
    public void setSmallHeadIntensity(float intensity) {
        // Scaled the same way with 0.065, so 0.5 becomes 0.0325.
        FilterFactory.setSmallHeadIntensity(intensity * 0.065f);
    }

    /**
     * @param intensity 强度
     */
    public void setWrapEyeIntensity(float intensity) {
        FilterFactory.setWrapEyeIntensity(intensity);
    }

    /**
     * @param intensity 强度
     */
    public void setRemoveNasolabialIntensity(float intensity) {
        FilterFactory.setRemoveNasolabialIntensity(intensity);
    }

    /**
     * 清除化妆效果
     *
     * @param className 化妆效果类名
     */
    public void cleanMakeup(String className) {
        FilterFactory.cleanMakeup(className);
    }

    public void removeAllMakeup(){FilterFactory.removeAllMakeup();}


    /**
     * 准备整妆效果
     *
     * @param makeupEffects 化妆信息列表
     * @param callback      所有资源下载完成后的回调
     */
    public void prepareWholeMakeup(List<RealSingleProductMakeupEffect> makeupEffects, Runnable callback) {
        // Runs off the UI thread. Each color of each effect gets a default lipstick alpha image if
        // it has none, then a normalized color, then a blocking resource download into the Styles
        // folder. Nothing is handed to FilterFactory here; applyWholeMakeup does that separately.
        MAKEUP_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (RealSingleProductMakeupEffect makeupEffect : makeupEffects) {
                    String className = makeupEffect.getMakeupClassName();
                    String styleFilesSandBox = getMakeupResourceSandBox();
                    List<RealSingleProductMakeupColorEffect> colorEffects = makeupEffect.getEffects();
                    for (RealSingleProductMakeupColorEffect colorEffect : colorEffects) {
                        if (className.equals("LipStick")) {
                            String styleUrl = colorEffect.getAlphaImageUrl();
                            // The default URL is fetched by the first lipstick color seen, even
                            // when that color has its own alpha URL.
                            if (lipstickDefaultStyleUrl == null) {
                                lipstickDefaultStyleUrl = getLipStickDefaultStyleUrl();
                            }
                            if (styleUrl == null || styleUrl.equals("")) {
                                colorEffect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                            }
                        }
                        String colorRGB = colorEffect.getColorRGB();
                        // Non-empty RGB strings are passed back through the setter; null or empty
                        // ones fall back to a color value of 0.
                        if (colorRGB != null && !colorRGB.equals("")) {
                            colorEffect.setColorRGB(colorRGB);
                        } else {
                            colorEffect.setColorVal(0);
                        }
                        colorEffect.DownloadResource(styleFilesSandBox);
                    }
                }
                // Runs on the pool thread after every download has returned, with no result
                // reported.
                callback.run();
            }
        });
    }

    /**
     * 每个颜色效果资源下载完成后都会调用到这个回调函数
     */
    public interface ArCameraApplySingleMakeupEffectCallback {
        /**
         * 单个化妆效果应用回调
         *
         * @param makeupEffect 化妆信息
         */
        void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect makeupEffect);
    }

    /**
     * 应用单件化妆效果
     *
     * @param makeupEffect 化妆信息
     * @param callback     每个颜色效果资源下载完成后回调一次
     */
    public void applySingleMakeup(RealSingleProductMakeupEffect makeupEffect, ArCameraApplySingleMakeupEffectCallback callback) {
        // Same per-color preparation as prepareWholeMakeup, but the callback fires after each
        // color's download and always receives the whole effect. For an effect with three colors,
        // it fires three times before FilterFactory.applySingleMakeup runs once on the pool
        // thread.
        MAKEUP_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String className = makeupEffect.getMakeupClassName();
                String styleFilesSandBox = getMakeupResourceSandBox();
                List<RealSingleProductMakeupColorEffect> colorEffects = makeupEffect.getEffects();
                for (RealSingleProductMakeupColorEffect colorEffect : colorEffects) {
                    if (className.equals("LipStick")) {
                        String styleUrl = colorEffect.getAlphaImageUrl();
                        if (lipstickDefaultStyleUrl == null) {
                            lipstickDefaultStyleUrl = getLipStickDefaultStyleUrl();
                        }
                        if (styleUrl == null || styleUrl.equals("")) {
                            colorEffect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                        }
                    }
                    String colorRGB = colorEffect.getColorRGB();
                    if (colorRGB != null && !colorRGB.equals("")) {
                        colorEffect.setColorRGB(colorRGB);
                    } else {
                        colorEffect.setColorVal(0);
                    }
                    colorEffect.DownloadResource(styleFilesSandBox);
                    if (callback != null) {
                        callback.applySingleMakeupEffectCallback(makeupEffect);
                    }
                }
                FilterFactory.applySingleMakeup(makeupEffect);
            }
        });
    }

    /**
     * 应用单件化妆效果
     *
     * @param makeupEffect        化妆信息
     * @param needDownLoadPngUrls 按顺序设置给每个颜色效果的Alpha图地址
     * @param callback            每个颜色效果资源下载完成后回调一次
     */
    public void applySingleMakeup(RealSingleProductMakeupEffect makeupEffect, List<String> needDownLoadPngUrls, ArCameraApplySingleMakeupEffectCallback callback) {
        // First overwrites each color's alpha URL by index from needDownLoadPngUrls. The list
        // needs at least as many entries as there are colors, or get(i) throws on the pool thread;
        // extra entries are ignored.
        MAKEUP_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String className = makeupEffect.getMakeupClassName();
                String styleFilesSandBox = getMakeupResourceSandBox();
                List<RealSingleProductMakeupColorEffect> colorEffects = makeupEffect.getEffects();
                for (int i = 0; i < colorEffects.size(); ++i) {
                    String needDownLoadPng = needDownLoadPngUrls.get(i);
                    RealSingleProductMakeupColorEffect needSet = colorEffects.get(i);
                    needSet.setAlphaImageUrl(needDownLoadPng);
                }
                for (RealSingleProductMakeupColorEffect colorEffect : colorEffects) {
                    if (className.equals("LipStick")) {
                        String styleUrl = colorEffect.getAlphaImageUrl();
                        if (styleUrl == null || styleUrl.equals("")) {
                            // An empty or null entry for lipstick triggers a fresh network fetch
                            // for each such color; this path does not use or fill the cached
                            // field.
                            colorEffect.setAlphaImageUrl(getLipStickDefaultStyleUrl());
                        }
                    }
                    String colorRGB = colorEffect.getColorRGB();
                    if (colorRGB != null && !colorRGB.equals("")) {
                        colorEffect.setColorRGB(colorRGB);
                    } else {
                        colorEffect.setColorVal(0);
                    }
                    colorEffect.DownloadResource(styleFilesSandBox);
                    if (callback != null) {
                        callback.applySingleMakeupEffectCallback(makeupEffect);
                    }
                }
                FilterFactory.applySingleMakeup(makeupEffect);
            }
        });
    }


    /**
     * Called from pool threads. Builds the Styles path under the app files directory and creates
     * it, with any parents, if it is not already a directory.
     */
    private String getMakeupResourceSandBox() {
        // 化妆资源缓存目录，不存在时创建
        String styleFilesSandBox = this.getFilesDir().getAbsolutePath() + "/Styles";
        File styleDir = new File(styleFilesSandBox);
        if (!styleDir.isDirectory()) {
            styleDir.mkdirs();
        }
        return styleFilesSandBox;
    }

    public void adjustSingleMakeup(RealSingleProductMakeupEffect makeupEffect) {
        FilterFactory.adjustSingleMakeup(makeupEffect);
    }

    public void adjustSingleMakeupGlobalIntensity(RealSingleProductMakeupEffect makeupEffect) {
        FilterFactory.adjustSingleMakeupGlobalIntensity(makeupEffect);
    }

    /**
     * Forwards on the caller's thread with no download step; the callback is handed to
     * FilterFactory as is.
     */
    public void applyWholeMakeup(List<RealSingleProductMakeupEffect> makeupEffects, float level, Runnable callback) {
        FilterFactory.applyWholeMakeup(makeupEffects, level, callback);
    }

    public void adjustWholeMakeupIntensity(float level) {
        FilterFactory.adjustWholeMakeupIntensity(level);
    }

    /**
     * Showing the before image (true) also switches retouch off, and false switches it back on.
     * Retouch is touched only if the user enabled it through toggleMoPi, using whichever retouch
     * mode is active.
     */
    public void toggleBeforeAfterEnable(boolean beforeToggle) {
        FilterFactory.toggleBeforeAfterEnable(beforeToggle);
        if (isEnableMoPi) {
            if (!isRunAiSkinTouch) {
                FilterFactory.toggleMoPi(!beforeToggle);
            } else {
                GPUImage.toggleAISkinRetouch(!beforeToggle);
            }
        }
    }

    /**
     * 翻转摄像头
     */
    public void flipCamera() {
        // Without camera permission the call returns quietly and isFrontCamera is left unchanged.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Assumes initCamera has already run.
        sourceCamera.switchCamera();
        isFrontCamera = !isFrontCamera;
    }

    /**
     * 只停止相机
     */
    public void stopCamera() {
        // Pauses the source without destroying it, so startCamera can resume the same instance.
        if (sourceCamera != null) {
            sourceCamera.onPause();
        }
    }

    public void startCamera() {
        if (sourceCamera != null) {
            sourceCamera.onResume();
        }
    }

    /**
     * Called from the UNet init thread with the AI-retouch decision.
     */
    public interface ArCameraInitCallback {
        void finishInit(boolean hasDspModel);
    }

    public interface FilterViewScaleHeightCallback {
        void getScaleHeight(float height);
    }

    public void takePhoto(ArCameraTakePhotoCallback arCameraTakePhotoCallback) {
        // The photo is taken from the makeup result filter's output, so the bitmap includes the
        // applied effects; the source passes it to onResult.
        final long mFilterHandle = FilterFactory.getMakeupResultFilterClassID();
        sourceCamera.captureAProcessedFrameData(mFilterHandle, new GPUImageSource.ProcessedFrameDataCallback() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (arCameraTakePhotoCallback != null) {
                    arCameraTakePhotoCallback.takePhotoCallback(bitmap);
                }
            }
        });
    }

    public interface ArCameraTakePhotoCallback {
        void takePhotoCallback(Bitmap bitmap);
    }

    /**
     * 帧处理完成回调
     */
    public interface AfterProcessFrameCallback {
        void afterProcessFrame();
    }

    /**
     * Receives the face count reported by the source for each detection result.
     */
    public interface ArCameraFaceDetectCallback {
        void faceDetectCallback(int faceCount);
    }

    /**
     * Fires after FilterFactory.Init has built the filter chain for the source.
     */
    public interface ArMakeupInitFinishCallback {
        void finishInit();
    }

    /**
     * Blocking HTTP GET on the caller's thread; in this class it is called only from makeup pool
     * threads. The response body is read in 1024-byte chunks and returned as text. Any exception
     * is logged and turns into an empty string, which callers treat as a non-null value.
     */
    protected String getLipStickDefaultStyleUrl() {
        try {
            URL url = new URL(standin.server.ServerUrl.get() + "/MakeupEffectApi/Config/LipStickDefaultUrl");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[1024];
            StringBuilder sb = new StringBuilder();
            int bytesRead;
            while ((bytesRead = bis.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, bytesRead));
            }
            return sb.toString();
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return "";
    }

    /**
     * 更新性能指标显示
     */
    private void updatePerformanceMetrics(int yuvToRgbMs, int faceMeshMs, int faceSegMs, 
                                          int normalCalcMs, int aiRetouchMs, int totalMs, float fps) {
        // Builds a multi-line overlay. Face segmentation, normal calculation and retouch lines
        // appear only when their time is above 0 ms; for example, fps 29.94 with faceSegMs 0 shows
        // "FPS: 29.9" and no FaceSeg line.
        if (fpsTextView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("FPS: ").append(String.format("%.1f", fps)).append("\n");
            sb.append("YUV: ").append(yuvToRgbMs).append("ms\n");
            sb.append("FaceMesh: ").append(faceMeshMs).append("ms\n");
            if (faceSegMs > 0) {
                sb.append("FaceSeg: ").append(faceSegMs).append("ms\n");
            }
            if (normalCalcMs > 0) {
                sb.append("Normal: ").append(normalCalcMs).append("ms\n");
            }
            if (aiRetouchMs > 0) {
                sb.append("Retouch: ").append(aiRetouchMs).append("ms\n");
            }
            sb.append("Total: ").append(totalMs).append("ms");
            
            fpsTextView.setText(sb.toString());
        }
    }
    
    /**
     * 切换调试模式（显示/隐藏性能监控）
     */
    private void toggleDebugMode() {
        // Flips overlay visibility, the button label and metrics collection together. The metrics
        // callback that feeds the overlay is installed only for the host package, which is also
        // the only package that shows this button.
        if (fpsTextView != null) {
            boolean isVisible = fpsTextView.getVisibility() == View.VISIBLE;
            fpsTextView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            if (debugButton != null) {
                debugButton.setText(isVisible ? "打开调试" : "关闭调试");
            }
            if (sourceCamera != null) {
                sourceCamera.setPerformanceMetricsEnabled(!isVisible);
            }
        }
    }
}
