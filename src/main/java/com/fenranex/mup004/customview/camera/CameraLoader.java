/*
 * Opens one camera at a time and hands it to GPUImage for its filtered preview. onResume opens the
 * current camera id and onPause releases it. switchCamera releases the camera, steps the id and
 * opens again, because setUpCamera does nothing while a camera is held. Opening sets continuous
 * focus when the camera offers it, picks the preview size nearest 1280x720 into width and height,
 * and gives GPUImage the display rotation and whether the camera faces front. If opening fails,
 * the callback's toBackHome is called.
 */
package com.fenranex.mup004.customview.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Opens the (front, at first) camera for a GPUImage preview and keeps its state: the open camera,
 * its id and its preview size (width x height, landscape as the sensor gives it). When no camera
 * can be opened the callback's toBackHome sends the screen back.
 */
public class CameraLoader {
    private static final String TAG = "CameraLoader";

    public interface CameraCallBack {
        void toBackHome();
    }

    private final Activity activity;
    private final CameraHelper cameraHelper;
    private final GPUImage gpuImage;
    private CameraCallBack callBack;

    public Camera mCameraInstance;
    public int mCurrentCameraId;
    /**
     * These stay at 1280x720 until a camera reports its preview sizes, and keep the last chosen
     * size when a camera reports none.
     */
    public int width = 1280;
    public int height = 720;

    public CameraLoader(Activity activity, CameraHelper cameraHelper, GPUImage gpuImage) {
        this.activity = activity;
        this.cameraHelper = cameraHelper;
        this.gpuImage = gpuImage;
        int front = cameraHelper.findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // With no front camera the id falls back to 0.
        mCurrentCameraId = front >= 0 ? front : 0;
    }

    public void setCallBack(CameraCallBack callBack) {
        this.callBack = callBack;
    }

    public void onResume() {
        setUpCamera(mCurrentCameraId);
    }

    public void onPause() {
        releaseCamera();
    }

    /**
     * Moves to the next camera (front to back and back).
     */
    public void switchCamera() {
        // The camera must be released first; otherwise setUpCamera would find mCameraInstance set
        // and return without opening the new id.
        releaseCamera();
        int count = cameraHelper.getNumberOfCameras();
        if (count > 0) {
            // Steps round the ids: with two cameras, id 1 becomes (1 + 1) % 2 = 0. With no cameras
            // the id stays as it is, and the open below fails into toBackHome.
            mCurrentCameraId = (mCurrentCameraId + 1) % count;
        }
        setUpCamera(mCurrentCameraId);
    }

    private void setUpCamera(int id) {
        // A camera that is already open is kept, so a second onResume without an onPause does not
        // open it twice.
        if (mCameraInstance != null) {
            return;
        }
        try {
            mCameraInstance = Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open camera " + id, e);
            mCameraInstance = null;
        }
        if (mCameraInstance == null) {
            if (callBack != null) {
                callBack.toBackHome();
            }
            return;
        }
        Camera.Parameters parameters = mCameraInstance.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            width = size.width;
            height = size.height;
        }
        mCameraInstance.setParameters(parameters);
        int orientation = cameraHelper.getCameraDisplayOrientation(activity, id);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The front flag goes to GPUImage as its horizontal flip, so the front preview is
        // mirrored; the vertical flip stays off.
        gpuImage.setUpCamera(mCameraInstance, orientation, front, false);
    }

    /**
     * The supported size closest to 1280x720.
     */
    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            // Sizes are compared by pixel count against 1280 * 720 = 921600. Of 1920x1080 (off by
            // 1152000), 1280x960 (307200) and 960x720 (230400), 960x720 wins. The strict less-than
            // keeps the earlier size on a tie.
            if (Math.abs(size.width * size.height - 1280 * 720) < Math.abs(best.width * best.height - 1280 * 720)) {
                best = size;
            }
        }
        return best;
    }

    public void releaseCamera() {
        if (mCameraInstance != null) {
            // The preview callback is cleared, then the preview is stopped and the camera
            // released. Setting the field to null afterwards lets setUpCamera open a camera again.
            mCameraInstance.setPreviewCallback(null);
            mCameraInstance.stopPreview();
            mCameraInstance.release();
            mCameraInstance = null;
        }
    }
}
