/*
 * Shows a live camera preview that native filter code renders into a GPUImageView, with optional
 * blur, face detection and a mask shape. The camera source is built only on the first onResume, so
 * the blur, face-detection, callback and shape setters must be called before then to affect that
 * setup; later resumes and pauses just forward to the source. When the source reports its texture,
 * the native callback initializes CommonCameraFactory with the view's native handle and current
 * size and uploads the mask bitmap. Photos come either from the source's high-quality capture or
 * from a processed frame that is redrawn to given screen dimensions.
 */
package com.fenranex.zaldeviaGraphicFramework.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.zaldeviaGraphicFramework.Filters.CommonCameraFactory;
import com.fenranex.zaldeviaGraphicFramework.Filters.MirrorFactory;
import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.GPUImageCommonSourceCamera;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSimpleSourceCamera;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSource;
import com.fenranex.zaldeviaGraphicFramework.GPUImageView;
import com.fenranex.zaldeviaGraphicFramework.R;
import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;

public class CommonCameraActivity extends AppCompatActivity {
    /**
     * Guards onResume so the source is created once; it is never reset, so every later resume
     * reuses the same source.
     */
    private boolean isInitied;
    private GPUImageView filteredView;
    private GPUImageCommonSourceCamera sourceCamera;
    private boolean useBlur = false;
    private boolean detectFace = false;
    /**
     * Set true in onCreate and flipped by flipCamera, but only passed to the source on the first
     * resume.
     */
    protected boolean isFrontCamera = true;
    private FactDetectCallback mFactDetectCallback;
    private FactRectDetectCallback mFactRectDetectCallback;
    /**
     * Mask handed to native code each time the source's native callback runs; it is null if
     * neither shape setter was called.
     */
    private Bitmap previewShapeBitmap;


    /**
     * Mirrors the source camera's result values so callers use this class's enum; initCamera maps
     * each value one to one.
     */
    public enum FaceDetectResult {
        NO_FACE_FOUND,
        FACE_OK,
        TOO_MANY_FACE_FOUND;
    }

    public void setFaceDetectCallback(FactDetectCallback callback) {
        this.mFactDetectCallback = callback;
    }

    public void setFactRectDetectCallback(FactRectDetectCallback callback) {
        this.mFactRectDetectCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFrontCamera = true;
        setContentView(R.layout.activity_common_camera);
        initUI();
    }

    /**
     * Read inside the native callback at the moment CommonCameraFactory.Init runs, so a change
     * only matters for a later run of that callback.
     */
    public void setUseBlur(boolean useBlur) {
        this.useBlur = useBlur;
    }

    /**
     * Only read in initCamera, so it must be set before the first onResume to have any effect.
     */
    public void setDetectFace(boolean detectFace) {
        this.detectFace = detectFace;
    }

    /**
     * Uses sourceCamera without a null check, so it requires that onResume has already created the
     * source.
     */
    public void flipCamera() {
        sourceCamera.switchCamera();
        isFrontCamera=!isFrontCamera;
    }

    public void stopCamera() {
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
     * The caller's callback receives the bitmap on success, or null after the error is logged;
     * with a null callback both outcomes are silent.
     */
    public void takePhoto(CommonCameraTakePhotoCallback commonCameraTakePhotoCallback) {
        sourceCamera.takePhotoHighQuality(new GPUImageCommonSourceCamera.HighQualityPhotoCallback() {
            @Override
            public void onPhotoTaken(Bitmap bitmap) {
                if (commonCameraTakePhotoCallback != null) {
                    commonCameraTakePhotoCallback.takePhotoCallback(bitmap);
                }
            }

            @Override
            public void onError(String error) {
                Log.e("CommonCameraActivity", "Photo capture failed: " + error);
                if (commonCameraTakePhotoCallback != null) {
                    commonCameraTakePhotoCallback.takePhotoCallback(null);
                }
            }
        });
    }

    /**
     * Locks the camera's configuration, grabs one frame processed by the factory's capture filter,
     * and redraws it to the given screen width and height.
     */
    public void takePhotoFullScreen(int screenWidth, int screenHeight, CommonCameraTakePhotoCallback commonCameraTakePhotoCallback) {
        long processedTexture = CommonCameraFactory.getCaptureFilter();
        //相机参数上锁
        sourceCamera.lockForConfigParamTakePhoto();
        sourceCamera.captureAProcessedFrameData(processedTexture, new GPUImageSource.ProcessedFrameDataCallback() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The unlock below sits outside this check, so the lock is released once onResult
                // fires whether or not a callback was given.
                if (commonCameraTakePhotoCallback != null) {
                    Bitmap screenBitmap = CommonCameraFactory.reDrawBitmapToScreen(bitmap, screenWidth, screenHeight);
                    commonCameraTakePhotoCallback.takePhotoCallback(screenBitmap);
                }
                //解锁相机参数
                sourceCamera.unlockForConfigParamTakePhoto();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume builds the source with the current camera side and whatever callbacks
        // are set at that point.
        if (!isInitied) {
            initCamera(isFrontCamera);
            sourceCamera.onResume();
            isInitied = true;
        } else {
            sourceCamera.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sourceCamera != null) {
            sourceCamera.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the source, then native factory state, then the shared GPUImage
        // singleton, before super.onDestroy.
        if (sourceCamera != null) {
            sourceCamera.destroy();
        }
        CommonCameraFactory.Destroy(false);
        GPUImage.getInstance().destroy();
        super.onDestroy();
    }

    private void initUI() {
        filteredView = (GPUImageView) findViewById(R.id.commonCameraGpuImageView);
        filteredView.setFillMode(2);
    }

    private void initCamera(boolean isFront) {
        sourceCamera = new GPUImageCommonSourceCamera(CommonCameraActivity.this, isFront);
        sourceCamera.setFaceDetectEnableOrDisable(detectFace);
        // The source calls this once its texture exists and gets back the value from Init; the
        // view's width and height are read at call time.
        sourceCamera.setGPUImageSourceCameraNativeCallback(new GPUImageSimpleSourceCamera.GPUImageSourceCameraNativeCallback() {
            @Override
            public long finished(long textureId) {
                long gpuImageViewCtx = filteredView.getNativeClassID();
                int targetWidth = filteredView.getWidth();
                int targetHeight = filteredView.getHeight();
                long ret = CommonCameraFactory.Init(textureId, gpuImageViewCtx, useBlur, targetWidth, targetHeight);
                CommonCameraFactory.SetMaksTextureData(previewShapeBitmap);
                return ret;
            }
        });
        // Face listeners are registered only when detection is on and the matching listener was
        // already set; setting one after the first resume has no effect.
        if (detectFace) {
            if (mFactDetectCallback != null) {
                sourceCamera.setFaceDetectCallbackCallback(new GPUImageCommonSourceCamera.FaceDetectCallback() {
                    @Override
                    public void getResult(GPUImageCommonSourceCamera.FaceDetectResult faceDetectResult) {
                        switch (faceDetectResult) {
                            case NO_FACE_FOUND:
                                mFactDetectCallback.getFaceDetectResult(FaceDetectResult.NO_FACE_FOUND);
                                break;
                            case FACE_OK:
                                mFactDetectCallback.getFaceDetectResult(FaceDetectResult.FACE_OK);
                                break;
                            case TOO_MANY_FACE_FOUND:
                                mFactDetectCallback.getFaceDetectResult(FaceDetectResult.TOO_MANY_FACE_FOUND);
                                break;
                        }
                    }
                });
            }
            if (mFactRectDetectCallback != null) {
                sourceCamera.setFaceRectCallback(new GPUImageCommonSourceCamera.FaceRectCallback() {
                    @Override
                    public void getFaceRect(NormFaceRect normFaceRect) {
                        mFactRectDetectCallback.getFaceRect(normFaceRect);
                    }
                });
            }
        }

        GPUImage.getInstance().setSource(sourceCamera);
    }

    public interface CommonCameraTakePhotoCallback {
        void takePhotoCallback(Bitmap bitmap);
    }

    public interface FactDetectCallback {
        void getFaceDetectResult(FaceDetectResult faceDetectResult);
    }

    public interface FactRectDetectCallback {
        void getFaceRect(NormFaceRect normFaceRect);
    }

    /**
     * Only stores the bitmap; it reaches native code the next time the source's native callback
     * runs.
     */
    public void setPreviewShape(Bitmap bitmap) {
        this.previewShapeBitmap = bitmap;
    }

    public void changePreviewShape(Bitmap bitmap){
        this.previewShapeBitmap = bitmap;
        // Queued with runOnDraw so the mask upload runs on GPUImage's draw thread rather than the
        // caller's.
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                CommonCameraFactory.SetMaksTextureData(bitmap);
            }
        });
    }

}
