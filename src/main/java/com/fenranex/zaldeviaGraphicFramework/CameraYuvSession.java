/*
 * Opens a camera of the wanted facing through Camera2 and streams 1280x960 YUV_420_888 frames into
 * an ImageReader, handing each one to a FrameListener on its own HandlerThread. open() creates the
 * thread, handler and reader, then requests the device. onOpened stores the device, and
 * startPreview builds a capture session whose onConfigured starts the repeating request in
 * repeat(). close() can run while the device is still opening; the open callbacks compare the
 * thread they captured with mThread and, when they differ, close the late device and quit that
 * thread themselves. setLocked rebuilds the request, and switchCamera closes and reopens under the
 * same lock. The static helpers turn a frame into NV21 bytes and then into JPEG.
 */
package com.fenranex.zaldeviaGraphicFramework;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import java.util.Collections;

/**
 * The camera half of the camera sources: opens the first camera of the wanted facing with Camera2,
 * streams YUV_420_888 preview frames into an ImageReader on a background thread and hands each
 * one to the listener. Without the camera permission or without such a camera it opens nothing and
 * no frame ever comes.
 */
final class CameraYuvSession {
    private static final String TAG = "CameraYuvSession";
    /**
     * Fixed reader size. toNv21 sizes its output from the image itself, not from these constants.
     */
    static final int PREVIEW_WIDTH = 1280;
    static final int PREVIEW_HEIGHT = 960;

    interface FrameListener {
        /**
         * Called on the camera thread; the image is closed after the call returns.
         */
        void onFrame(Image image, int rotation, boolean isFront);
    }

    private final Context mContext;
    private final FrameListener mListener;
    private final CameraManager mCameraManager;
    /**
     * Facing used by open() and findCamera; switchCamera flips it.
     */
    private boolean mIsFront;
    /**
     * Copied into the AE and AWB locks of every request that repeat() builds.
     */
    private boolean mLocked;
    /**
     * Sensor orientation of the camera that findCamera chose, or 0 when it is not reported. It is
     * passed with each frame as its rotation.
     */
    private int mSensorOrientation;
    private HandlerThread mThread;
    /**
     * True from openCamera until its callback runs. While it is true, close() leaves the thread
     * running so the pending callback can still be delivered on it and quit it.
     */
    private boolean mOpening;
    private Handler mHandler;
    private CameraDevice mDevice;
    private CameraCaptureSession mSession;
    private ImageReader mReader;

    CameraYuvSession(Context context, boolean isFront, FrameListener listener) {
        mContext = context;
        mIsFront = isFront;
        mListener = listener;
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    boolean isFront() {
        return mIsFront;
    }

    /**
     * @return false when nothing could be opened (no permission, no camera of that facing)
     */
    synchronized boolean open() {
        // Already open or opening: returns true without opening a second camera.
        if (mDevice != null || mThread != null) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "Camera permission not granted");
            return false;
        }
        String cameraId = findCamera();
        if (cameraId == null) {
            Log.e(TAG, "No camera found, front=" + mIsFront);
            return false;
        }
        mThread = new HandlerThread("CameraYuvSession");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // The reader holds at most two images. The listener closes each one, so buffers return to
        // the reader.
        mReader = ImageReader.newInstance(PREVIEW_WIDTH, PREVIEW_HEIGHT, ImageFormat.YUV_420_888, 2);
        mReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // acquireLatestImage drops older queued frames, so a slow listener skips frames
                // instead of falling behind.
                Image image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                // The finally block closes the image even if the listener throws. The listener
                // must not keep the image after returning.
                try {
                    mListener.onFrame(image, mSensorOrientation, mIsFront);
                } finally {
                    image.close();
                }
            }
        }, mHandler);
        // The thread of this open attempt. The callbacks compare it with mThread to tell whether
        // close() has run since.
        final HandlerThread thread = mThread;
        mOpening = true;
        try {
            mCameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    synchronized (CameraYuvSession.this) {
                        // close() ran in between: the device is not wanted. Because mOpening was
                        // true, close() left this thread running, so it is quit here.
                        if (mThread != thread) {
                            camera.close();
                            thread.quitSafely();
                            return;
                        }
                        mOpening = false;
                        mDevice = camera;
                        // Runs on the camera thread with the session lock held.
                        startPreview();
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    synchronized (CameraYuvSession.this) {
                        camera.close();
                        // Same check as in onOpened. The device is closed in both cases, but the
                        // thread is quit only when the attempt was abandoned.
                        if (mThread != thread) {
                            thread.quitSafely();
                            return;
                        }
                        mOpening = false;
                        mDevice = null;
                    }
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "Camera error " + error);
                    // An error is handled like a disconnect: the device is closed and forgotten.
                    onDisconnected(camera);
                }
            }, mHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "Failed to open camera", e);
            // mOpening is cleared first, so close() quits the thread just started instead of
            // leaving it for a callback that will not come.
            mOpening = false;
            close();
            return false;
        }
        return true;
    }

    /**
     * Returns the first id in getCameraIdList order whose facing matches, and records its sensor
     * orientation as it goes. Returns null when none matches or when listing fails.
     */
    private String findCamera() {
        int wanted = mIsFront ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            for (String id : mCameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    mSensorOrientation = orientation == null ? 0 : orientation;
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "Failed to list cameras", e);
        }
        return null;
    }

    private void startPreview() {
        final CameraDevice device = mDevice;
        if (device == null) {
            return;
        }
        try {
            final Surface surface = mReader.getSurface();
            // The reader's surface is the session's only output, so every frame goes to the
            // listener.
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The repeating request can only be set once the session is configured.
                    mSession = session;
                    repeat();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // After a failed configuration no frames arrive, and nothing retries.
                    Log.e(TAG, "Session configuration failed");
                }
            }, mHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "Failed to create session", e);
        }
    }

    /**
     * A fresh preview request is built on each call, so a new mLocked value takes effect by
     * replacing the repeating request. Nothing happens before both the session and the device
     * exist.
     */
    private void repeat() {
        if (mSession == null || mDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = mDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(mReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.CONTROL_AE_LOCK, mLocked);
            builder.set(CaptureRequest.CONTROL_AWB_LOCK, mLocked);
            mSession.setRepeatingRequest(builder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "Failed to start preview", e);
        }
    }

    /**
     * Holds exposure and white balance while a photo is taken.
     */
    synchronized void setLocked(boolean locked) {
        mLocked = locked;
        repeat();
    }

    /**
     * Release order: session, device, reader, then the thread.
     */
    synchronized void close() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mDevice != null) {
            mDevice.close();
            mDevice = null;
        }
        if (mReader != null) {
            mReader.close();
            mReader = null;
        }
        if (mThread != null) {
            // While an open is pending, the thread is left for the open callback to quit. Nulling
            // mThread is what tells that callback the attempt was abandoned.
            if (!mOpening) {
                mThread.quitSafely();
            }
            mOpening = false;
            mThread = null;
            mHandler = null;
        }
    }

    /**
     * The frame as NV21 bytes (Y plane, then interleaved V and U), whatever the plane strides.
     */
    static byte[] toNv21(Image image) {
        // Output is width × height × 3/2 bytes. For 1280x960 that is 1,228,800 Y bytes plus
        // 614,400 chroma bytes, 1,843,200 in all. Reading byte by byte through the row and pixel
        // strides copes with padded rows.
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        java.nio.ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos++] = y.get(row * yRowStride + col * yPixelStride);
            }
        }
        java.nio.ByteBuffer u = planes[1].getBuffer();
        java.nio.ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        // Chroma is subsampled 2x2, and plane 1's strides are used for both chroma planes.
        // Example: with uvRowStride 1280 and pixel stride 2, row 1, column 2 reads offset 1280 + 4
        // = 1284 in both V and U.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }

    /**
     * NV21 bytes compressed to JPEG at the given quality, or null when they cannot be.
     */
    static byte[] nv21ToJpeg(byte[] nv21, int width, int height, int quality) {
        // Null strides let YuvImage assume tightly packed NV21, which is what toNv21 produces.
        android.graphics.YuvImage yuvImage = new android.graphics.YuvImage(nv21, ImageFormat.NV21, width, height, null);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (!yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), quality, out)) {
            return null;
        }
        return out.toByteArray();
    }

    synchronized void switchCamera() {
        // Reopens only if a thread existed, that is, if the camera was open or opening. Otherwise
        // only the facing for the next open() changes; findCamera then picks up the new camera's
        // orientation.
        boolean wasOpen = mThread != null;
        close();
        mIsFront = !mIsFront;
        if (wasOpen) {
            open();
        }
    }
}
