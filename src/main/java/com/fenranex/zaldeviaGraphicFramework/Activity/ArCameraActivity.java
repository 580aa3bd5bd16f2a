/*
 * Hosts a camera preview that runs frames through a GPU filter pipeline for skin smoothing, face
 * reshaping and makeup, and exposes setters that forward to the static FilterFactory. On first
 * resume, a worker thread checks whether the AI skin retouch model can run, and only then creates
 * the camera on the UI thread, because that result is passed into FilterFactory.Init when the
 * camera's native callback fires. Camera, face-detection and frame callbacks are relayed to
 * listeners that the host registers. Makeup effects get default values and downloaded resources on
 * background threads before FilterFactory applies them. Teardown pauses or destroys the camera,
 * then releases the factory and the shared GPUImage instance.
 */
package com.fenranex.zaldeviaGraphicFramework.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.zaldeviaGraphicFramework.Filters.FilterFactory;
import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSource;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSourceCamera;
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

public class ArCameraActivity extends AppCompatActivity {

    private GPUImageSourceCamera sourceCamera;
    private GPUImageView filteredView;
    private RelativeLayout filterViewContainer;
    /**
     * Stops onResume from starting the retouch check and camera creation a second time; it is set
     * to true before the worker thread finishes.
     */
    private Boolean isInitied;
    private Boolean isFrontCamera;
    /**
     * Records whether the user asked for smoothing, so toggleBeforeAfterEnable knows whether to
     * switch it off and back on.
     */
    private Boolean isEnableMoPi;
    /**
     * Written on the retouch-init worker thread and read later on the UI thread and in
     * FilterFactory.Init; it picks the AI retouch path or the filter path for smoothing.
     */
    private boolean isRunAiSkinTouch;
    private GPUImageSourceCamera.AfterProcessFrameCallback mAfterProcessFrameCallback;
    private ArCameraInitCallback arCameraInitCallback;
    private ArCameraFaceDetectCallback arCameraFaceDetectCallback;
    private ArMakeupInitFinishCallback arMakeupInitFinishCallback;
    public void setAfterProcessFrameCallback(GPUImageSourceCamera.AfterProcessFrameCallback afterProcesFrameCallback){
        this.mAfterProcessFrameCallback = afterProcesFrameCallback;
    }

    public interface AfterProcessFrameCallback {
        void afterProcessFrame();
    }

    public interface ArCameraInitCallback {
        void finishInit(boolean canRunAiSkinTouch);
    }
    public void setArCameraInitCallback(ArCameraInitCallback cameraCallback){
        this.arCameraInitCallback = cameraCallback;
    }

    public interface ArCameraFaceDetectCallback {
        void faceDetectCallback(int faceCount);
    }
    public void setArCameraFaceDetectCallback(ArCameraFaceDetectCallback cameraCallback){
        this.arCameraFaceDetectCallback = cameraCallback;
    }

    public interface ArMakeupInitFinishCallback {
        void finishInit();
    }
    public void setArMakeupInitFinishCallback(ArMakeupInitFinishCallback cameraCallback){
        this.arMakeupInitFinishCallback = cameraCallback;
    }


    public interface filterViewScaleHeightCallback {
        /**
         * Called with the scaled height reported by the filtered view.
         *
         * @param scaleHeight  scaled height of the view
         */
        void getScaleHeight(float scaleHeight);
    }

    public interface ArCameraTakePhotoCallback {
        /**
         * Called with the captured, processed frame.
         *
         * @param photo  the captured photo
         */
        void takePhotoCallback(Bitmap photo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_camera);

        filteredView = (GPUImageView) findViewById(R.id.gpuImageView);
        filterViewContainer = (RelativeLayout)findViewById(R.id.gpuImageViewContainer);

        getWindow().setStatusBarColor(getColor(R.color.white));

        // The later calls override the earlier ones: the layout stays full screen, the status bar
        // ends up black, and the light-status-bar flag is masked out of the current visibility
        // bits, so the bar no longer uses dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(  getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        isInitied = false;
        setupUI();
    }
    private void setupUI(){

        // Sizes the preview container to the full physical width with a 4:3 height; for example, a
        // width of 1080 px gives (int)(1080 / 0.75) = 1440 px.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ScreenUtil.getPhysicalWidthInPixels(this),(int)(ScreenUtil.getPhysicalWidthInPixels(this)/0.75));
        filterViewContainer.setLayoutParams(params);
        filteredView.setFillMode(1);


    }

    /**
     * Posting defers the change until the container is attached and laid out on the UI thread. The
     * cast works because setupUI installed RelativeLayout.LayoutParams, which is a
     * MarginLayoutParams.
     */
    public void setCameraPreviewTop(int margin){
        filterViewContainer.post(() -> {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) filterViewContainer.getLayoutParams();
            lp.topMargin = margin;
            filterViewContainer.setLayoutParams(lp);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is created only inside the callback that runs after the retouch check, so
        // sourceCamera stays null until then. A resume that arrives before that callback takes the
        // else branch, where the null check skips the call.
        if (!isInitied) {
            isInitied = true;
            initUNetFaceRetouch(new Runnable() {
                @Override
                public void run() {
                    initCamera();
                    sourceCamera.onResume();
                }
            });
        } else {
            if (sourceCamera != null)
                sourceCamera.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The camera is paused before the activity's own pause, so capture stops while the
        // activity is still in the resumed state.
        if (sourceCamera != null) {
            sourceCamera.onPause();
        }

        Log.i("Camera release","after source Camera OnPause");
        super.onPause();
        Log.i("Camera release","after  super OnPause");
    }

    @Override
    protected void onDestroy() {

        Log.i("Camera release","before  super onDestroy");

        // Release order: the camera source is destroyed first, then the filter factory, then the
        // process-wide GPUImage singleton that held this camera as its source.
        if (sourceCamera != null) {
            sourceCamera.destroy();
        }
        FilterFactory.Destroy(false);
        GPUImage.getInstance().destroy();
        super.onDestroy();

        Log.i("Camera release","after  super onDestroy");
    }

    /**
     * UNetSkinRetouch.init runs off the UI thread. finishInit is called on that worker thread, not
     * the UI thread, and the given runnable is posted to the UI thread only after isRunAiSkinTouch
     * has its final value.
     */
    private void initUNetFaceRetouch(@NonNull Runnable init2DFliterRunnable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When init fails, face retouch stays disabled and smoothing falls back to the
                // filter version. When init succeeds, the capability check still decides whether
                // the AI path is used.
                if (UNetSkinRetouch.init(ArCameraActivity.this)) {
                    GPUImage.setCanDoFaceRetouch(true);

                    isRunAiSkinTouch = UNetSkinRetouch.checkCanRunAIFaceRetouch();
                    if (!isRunAiSkinTouch){
                        Log.d("ArCameraActivity", "AI mopi has some issue,use filter version");
                    }else {
                        Log.d("ArCameraActivity", "AI mopi is ok");
                    }

                } else {
                    Log.d("ArCameraActivity", "NO DSP found use filter version mopi");
                    isRunAiSkinTouch = false;
                }
                if (arCameraInitCallback != null){
                    arCameraInitCallback.finishInit(isRunAiSkinTouch);
                }
                runOnUiThread(init2DFliterRunnable);
            }
        }).start();
    }


    /**
     * If the filtered view is missing, the callback is never called. Otherwise it gets whatever
     * value the view's listener reports, and it may be called asynchronously.
     */
    public void getFilterViewScaleHeight(ArCameraActivity.filterViewScaleHeightCallback getFilterViewScaleHeightCallback) {
        if (null != filteredView ) {
            this.filteredView.getTargetViewScaleHeight(new GPUImageView.GetTargetViewScaleHeightListener() {
                @Override
                public void targetViewScaleWidth(float scaleHeight) {
                    if (getFilterViewScaleHeightCallback != null) {
                        getFilterViewScaleHeightCallback.getScaleHeight(scaleHeight);
                    }
                }
            });
        }
    }

    /**
     * Must run on the UI thread after the retouch check, because the native callback below reads
     * isRunAiSkinTouch. It also sets isFrontCamera and isEnableMoPi, which flipCamera and
     * toggleBeforeAfterEnable depend on.
     */
    private void initCamera(){

        isFrontCamera = true;
        isEnableMoPi = false;
        this.sourceCamera = new GPUImageSourceCamera(this);
        this.sourceCamera.setGPUImageSourceCameraNativeCallback(new GPUImageSourceCamera.GPUImageSourceCameraNativeCallback() {
            @Override
            public long finished(long currentNativePointer) {

                long filteredViewNativeClassID = filteredView.getNativeClassID();
                String fileDir = ArCameraActivity.this.getFilesDir().getAbsolutePath();
                long initResult = FilterFactory.Init(currentNativePointer, ArCameraActivity.this.getAssets(), isRunAiSkinTouch, filteredViewNativeClassID,fileDir);
                if(arMakeupInitFinishCallback != null){
                    arMakeupInitFinishCallback.finishInit();
                }
                return initResult;

            }
        });
        this.sourceCamera.setFaceDetectionCallback(new GPUImageSourceCamera.FaceDetectionCallback() {
            @Override
            public void faceDetectResult(int faceCount) {
                if (arCameraFaceDetectCallback != null){
                    arCameraFaceDetectCallback.faceDetectCallback(faceCount);
                }
            }
        });
        this.sourceCamera.setAfterProcessFrameCallback(new GPUImageSourceCamera.AfterProcessFrameCallback() {
            @Override
            public void afterProcessFrame() {

                if (mAfterProcessFrameCallback != null){
                    mAfterProcessFrameCallback.afterProcessFrame();
                }
            }
        });

        // Makes this camera the source feeding the shared GPUImage pipeline that FilterFactory
        // renders through.
        GPUImage.getInstance().setSource(this.sourceCamera);

    }

    /**
     * The stored flag is kept even when it changes nothing visible, so before/after toggling can
     * restore it later. With AI retouch available, the switch goes to GPUImage instead of the
     * filter.
     */
    public void toggleMoPi(boolean enable){
        isEnableMoPi = enable;
        if (!this.isRunAiSkinTouch){
            if (isEnableMoPi){
                FilterFactory.toggleMoPi(true);
            }
            else {
                FilterFactory.toggleMoPi(false);
            }
        }
        else {

            GPUImage.toggleAISkinRetouch(enable);

        }


    }


    /**
     * Does the same as setWhiteFilterIntensity, and also keeps the value in whiteIntensity.
     */
    public void setWhiteIntensity(float intensity){
        this.whiteIntensity = intensity;
        FilterFactory.setWhiteIntensity(intensity);
    }


    public void setWhiteFilterIntensity(float intensity){
        FilterFactory.setWhiteIntensity(intensity);
    }




    public void setWrapFaceIntensity(float intensity){
        FilterFactory.setWrapFaceIntensity(intensity);
    }

    private float whiteIntensity = 1f;
    public void setWrapNoseIntensity(float intensity){
        // The incoming value is scaled before it reaches the factory: 1.0 becomes 0.045 and 0.5
        // becomes 0.0225.
        FilterFactory.setWrapNoseIntensity(intensity * 0.045f);
    }

    public void setSmallHeadIntensity(float intensity){
        // Same kind of scaling with a different factor: 1.0 becomes 0.065 and 0.5 becomes 0.0325.
        FilterFactory.setSmallHeadIntensity(intensity * (float) 0.065);
    }

    public void setWrapEyeIntensity(float intensity){
        FilterFactory.setWrapEyeIntensity(intensity);
    }

    public void setRemoveNasolabialIntensity(float intensity){
        FilterFactory.setRemoveNasolabialIntensity(intensity);
    }

    public void cleanMakeup(String makeupClassName){
        FilterFactory.cleanMakeup(makeupClassName);
    }
    public void removeAllMakeup(){
        FilterFactory.removeAllMakeup();
    }

    public interface ArCameraApplySingleMakeupEffectCallback{
        /**
         * Called after the resources of one color effect have been downloaded.
         *
         * @param modifiedMakeup  the makeup being applied
         */
        void applySingleMakeupEffectCallback(RealSingleProductMakeupEffect modifiedMakeup);
    }


    // Lazily fetched default alpha image for lipstick effects without one
    private String lipstickDefaultStyleUrl;
    /**
     * Works entirely on a new thread. For each makeup, every effect gets its defaults filled in
     * and its resources downloaded into the Styles directory. Only after all of that does the
     * callback run, still on that worker thread, so UI work inside it has to be posted by the
     * caller. Nothing is applied to the camera here.
     */
    public void prepareWholeMakeup(List<RealSingleProductMakeupEffect> makeupListFromProduct, Runnable callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                for (RealSingleProductMakeupEffect realProductMakeup : makeupListFromProduct) {

                    String makeupClassName = realProductMakeup.getMakeupClassName();
                    String sandBox = ArCameraActivity.this.getMakeupResourceSandBox();
                    for (RealSingleProductMakeupColorEffect effect : realProductMakeup.getEffects()) {

                        // Only lipstick effects get a default alpha image. The default URL is
                        // fetched over the network at most once while it is null, and an effect
                        // whose URL is null or empty takes it.
                        if (makeupClassName.equals("LipStick")) {
                            String url = effect.getAlphaImageUrl();
                            if (lipstickDefaultStyleUrl == null) {
                                lipstickDefaultStyleUrl = ArCameraActivity.this.getLipStickDefaultStyleUrl();
                            }

                            if (url == null) {
                                effect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                            } else if (url.equals("")) {
                                effect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                            }
                        }
                        String color = effect.getColorRGB();
                        // A non-empty colour string is written back through setColorRGB. A null or
                        // empty one sets the colour value to 0 instead.
                        if (color != null && !color.equals("")) {
                            effect.setColorRGB(color);
                        } else {
                            effect.setColorVal(0);
                        }
                        effect.DownloadResource(sandBox);
                    }

                }
                callback.run();

            }
        }).start();


    }

    /**
     * Prepares effects the same way as prepareWholeMakeup, but calls the listener after each
     * effect's download, always passing the whole makeup, so a makeup with three effects gives
     * three calls. FilterFactory.applySingleMakeup then runs on the same worker thread, after
     * every download.
     */
    public void applySingleMakeup(RealSingleProductMakeupEffect makeup, @Nullable ArCameraApplySingleMakeupEffectCallback arCameraApplySingleMakeupEffectCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String makeupClassName = makeup.getMakeupClassName();
                String sandBox = ArCameraActivity.this.getMakeupResourceSandBox();
                for (RealSingleProductMakeupColorEffect effect : makeup.getEffects()) {

                    if (makeupClassName.equals("LipStick")) {
                        String url = effect.getAlphaImageUrl();
                        if (lipstickDefaultStyleUrl == null) {
                            lipstickDefaultStyleUrl = ArCameraActivity.this.getLipStickDefaultStyleUrl();
                        }

                        if (url == null) {
                            effect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                        } else if (url.equals("")) {
                            effect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                        }
                    }
                    String color = effect.getColorRGB();
                    if (color != null && !color.equals("")) {
                        effect.setColorRGB(color);
                    } else {
                        effect.setColorVal(0);
                    }

                    effect.DownloadResource(sandBox);
                    if (arCameraApplySingleMakeupEffectCallback != null) {
                        arCameraApplySingleMakeupEffectCallback.applySingleMakeupEffectCallback(makeup);
                    }
                }

                FilterFactory.applySingleMakeup(makeup);

            }
        }).start();

    }



    /**
     * Before the usual preparation, entry i of colorRange becomes the alpha image URL of effect i.
     * colorRange needs at least as many entries as there are effects, or get(i) throws on the
     * worker thread and nothing is applied.
     */
    public void applySingleMakeup(RealSingleProductMakeupEffect makeup, List<String> colorRange, @Nullable ArCameraApplySingleMakeupEffectCallback arCameraApplySingleMakeupEffectCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String makeupClassName = makeup.getMakeupClassName();
                String sandBox = ArCameraActivity.this.getMakeupResourceSandBox();

                List<RealSingleProductMakeupColorEffect> colorList = makeup.getEffects();
                for (int i = 0; i < colorList.size(); i++) {

                    String alphaImageUrl = colorRange.get(i);
                    RealSingleProductMakeupColorEffect colorEffect = colorList.get(i);
                    colorEffect.setAlphaImageUrl(alphaImageUrl);

                }

                for (RealSingleProductMakeupColorEffect effect : colorList) {

                    if (makeupClassName.equals("LipStick")) {

                        String url = effect.getAlphaImageUrl();
                        if (lipstickDefaultStyleUrl == null) {
                            lipstickDefaultStyleUrl = ArCameraActivity.this.getLipStickDefaultStyleUrl();
                        }


                        // Only lipstick URLs that are still null or empty after the colorRange
                        // overwrite are replaced by the default.
                        if (url == null) {
                            effect.setAlphaImageUrl(lipstickDefaultStyleUrl);
                        } else if (url.equals("")) {
                            effect.setAlphaImageUrl(getLipStickDefaultStyleUrl());
                        }
                    }
                    String color = effect.getColorRGB();

                    if (color != null && !color.equals("")) {
                        effect.setColorRGB(color);
                    } else {
                        effect.setColorVal(0);
                    }

                    effect.DownloadResource(sandBox);
                    if (arCameraApplySingleMakeupEffectCallback != null) {
                        arCameraApplySingleMakeupEffectCallback.applySingleMakeupEffectCallback(makeup);
                    }

                }

                FilterFactory.applySingleMakeup(makeup);

            }
        }).start();

    }


    /**
     * Returns "<files dir>/Styles" and creates the directory tree when it is not already a
     * directory. Each prepare and apply call runs this again before downloading.
     */
    private String getMakeupResourceSandBox() {
        String sandBoxFileDirectryPath = ArCameraActivity.this.getFilesDir().getAbsolutePath() + "/Styles";
        File distFile = new File(sandBoxFileDirectryPath);
        if (!distFile.isDirectory()) {
            distFile.mkdirs();
        }
        return sandBoxFileDirectryPath;
    }

    public void adjustSingleMakeup(RealSingleProductMakeupEffect makeup) {
        FilterFactory.adjustSingleMakeup(makeup);
    }

    public void adjustSingleMakeupGlobalIntensity(RealSingleProductMakeupEffect makeup) {
        FilterFactory.adjustSingleMakeupGlobalIntensity(makeup);
    }

    public void applyWholeMakeup(List<RealSingleProductMakeupEffect> makeups, float wholeMakeupScale, Runnable applyWholeMakeupCallback) {
        FilterFactory.applyWholeMakeup(makeups, wholeMakeupScale, applyWholeMakeupCallback);
    }

    public void adjustWholeMakeupIntensity(float intensity) {
        FilterFactory.adjustWholeMakeupIntensity(intensity);
    }

    /**
     * Before/after mode also pauses smoothing, but only when the user enabled it: turning the
     * comparison on switches smoothing off, and turning it off switches smoothing back on. The
     * same AI-or-filter choice as toggleMoPi picks which switch is used.
     */
    public void toggleBeforeAfterEnable(boolean enable) {

        FilterFactory.toggleBeforeAfterEnable(enable);
        if (isEnableMoPi){
            if (!this.isRunAiSkinTouch) {
                if (enable) {
                    FilterFactory.toggleMoPi(false);
                } else {
                    FilterFactory.toggleMoPi(true);
                }
            } else {

                if (enable) {
                    GPUImage.toggleAISkinRetouch(false);
                } else {
                    GPUImage.toggleAISkinRetouch(true);
                }

            }
        }

    }

    /**
     * Requires initCamera to have run, because sourceCamera is used without a null check here.
     * isFrontCamera only flips its stored value.
     */
    public void flipCamera() {

        sourceCamera.switchCamera();
        this.isFrontCamera = !isFrontCamera;

    }

    /**
     * Unlike flipCamera, these are no-ops before the camera exists.
     */
    public void stopCamera() {
        if (null != sourceCamera) {
            sourceCamera.onPause();
        }
    }

    public void startCamera() {
        if (null != sourceCamera) {
            sourceCamera.onResume();
        }
    }

    /**
     * Captures one frame processed through the makeup result filter. Camera configuration is
     * locked before the capture and unlocked inside onResult, after the listener has received the
     * bitmap.
     */
    public void takePhoto(@Nullable ArCameraTakePhotoCallback arCameraTakePhotoCallback) {
        long final_mifilterwithOrdergroup_NativeClassID = FilterFactory.getMakeupResultFilterClassID();
        sourceCamera.lockForConfigParamTakePhoto();
        sourceCamera.captureAProcessedFrameData(final_mifilterwithOrdergroup_NativeClassID, new GPUImageSource.ProcessedFrameDataCallback() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (arCameraTakePhotoCallback != null) {
                    arCameraTakePhotoCallback.takePhotoCallback(bitmap);
                }
                sourceCamera.unlockForConfigParamTakePhoto();
            }
        });
    }

    /**
     * Makes a blocking GET to the configured server's lipstick default endpoint, so it must not
     * run on the UI thread. The body is read in 1024-byte chunks, each decoded with the platform
     * default charset. Any exception is logged and gives an empty string. Callers then store that
     * empty string, so it is not null and the URL is not fetched again.
     */
    protected String getLipStickDefaultStyleUrl() {
        try {
            StringBuilder result = new StringBuilder();
            URL url = new URL(standin.server.ServerUrl.get() + "/MakeupEffectApi/Config/LipStickDefaultUrl");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            BufferedInputStream input = new BufferedInputStream(conn.getInputStream());
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = input.read(buffer)) != -1) {
                result.append(new String(buffer, 0, length));
            }

            return result.toString();
        } catch (MalformedURLException e) {
            Log.e("ex", e.getMessage());
        } catch (IOException e) {
            Log.e("ex", e.getMessage());
        } catch (Exception e) {
            Log.e("ex", e.getMessage());
        }
        return "";
    }

}
