/*
 * Runs a camera2 preview into a GLSurfaceView through CameraRenderer, and records microphone audio
 * beside the renderer's video, then merges the two into one MP4. Init finds the camera and wires
 * the renderer. When the renderer reports SurfaceViewCreated, startPreview opens the camera on a
 * background HandlerThread. onOpened then builds the session, and onConfigured starts the
 * repeating preview request. RecordVideo toggles the renderer and an AudioRecord reader thread
 * that feeds an AudioEncoder. FinishRecord waits on the isWaitingAudioRecord flag, which
 * onAudioEncoderStop clears, before combining the files, so Init must run before any other public
 * call.
 */
package com.fenranex.camera.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.fenranex.camera.Activity.ZaldeviaCameraActivity;
import com.fenranex.camera.media.AudioEncoder;
import com.fenranex.camera.media.MediaCombiner;
import com.fenranex.camera.render.CameraRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as its own renderer, record-finish and encoder-stop listener, so renderer and encoder
 * events come back into this object's shared fields.
 */
public class CameraImpl implements CameraRenderer.CameraRendererListener,
        CameraRenderer.FinishRecordListener,
        AudioEncoder.AudioEncoderStopListener {

    private static final String TAG = "CammeraImpl";
    private static final int EGLContextClientVersion = 2;

    private static final int AUDIO_SAMPLING_RATE_IN_HZ = 44100;
    private static final int AUDIO_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Twice the platform minimum for 44.1 kHz mono 16-bit PCM. The same value sizes both the
     * AudioRecord internal buffer and each read in AudioRecordingRunnable.
     */
    private static final int AUDIO_BUFFER_SIZE = 2 * AudioRecord.getMinBufferSize(AUDIO_SAMPLING_RATE_IN_HZ, AUDIO_CHANNEL_CONFIG, AUDIO_FORMAT);

    private GLSurfaceView glSurfaceView;
    private CameraRenderer cameraRenderer = null;
    private CaptureRequest.Builder previewRequestBuilder = null;
    private Context mContext = null;
    private CameraManager cameraManager;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    private CameraDevice currentCameraDevice;
    private CameraCaptureSession currentCameraSession;
    private Surface previewSurface;
    private SurfaceTexture surfaceTexture;
    private Size chosenPreviewSize;
    /**
     * Set by initCamera to the first camera whose lens facing matches currentCameraFace, then read
     * by startPreview to open that device.
     */
    private String cameraID = "";
    private CameraRenderer.FillMode fillMode = CameraRenderer.FillMode.PreserveAspectRatioAndFill;

    //前后置摄像头，前置为0，后置为1
    private int currentCameraFace = 0;
    /**
     * Filled by initCamera from SENSOR_ORIENTATION and passed to the renderer in Init and
     * switchCamera.
     */
    private int cameraSensorOrientation;
    /**
     * Set by switchCamera and cleared after the first completed capture of the new session, so
     * completeUpdateVertex runs once per switch.
     */
    private boolean isSwitchingCamera = false;

    //录音器
    private static final int AUDIO_BUFFER_SIZE_FACTOR = 2;
    private AudioRecord audioRecord = null;
    /**
     * Loop condition of the audio reader thread; clearing it lets the thread finish its current
     * read and exit.
     */
    private final AtomicBoolean recordingInProgress = new AtomicBoolean(false);
    private AudioEncoder audioEncoder;
    private Thread audioRecordThread = null;

    /**
     * Path returned by AudioEncoder.init for the current recording, later read by the merge thread
     * in FinishRecord.
     */
    private String aacAudioTempFileName;

    /**
     * Starts true; onAudioEncoderStop sets it false, and the merge thread sets it back to true
     * after each merge attempt so the next recording waits again.
     */
    AtomicBoolean isWaitingAudioRecord = new AtomicBoolean(true);


    /**
     * initCamera runs first because the renderer is given the sensor orientation it reads. The
     * camera itself is not opened here; that happens in startPreview once the renderer reports its
     * surface.
     */
    public void Init(final Context context, GLSurfaceView glSurfaceView) {
        mContext = context;
        initCamera();

        this.glSurfaceView = glSurfaceView;
        // GLSurfaceView requires the client version to be set before setRenderer.
        this.glSurfaceView.setEGLContextClientVersion(EGLContextClientVersion);

        cameraRenderer = new CameraRenderer(mContext);
        cameraRenderer.setFillMode(fillMode);
        // Matches the initial currentCameraFace of 0.
        cameraRenderer.setIsFrontCamera(true);
        cameraRenderer.setCameraRendererListener(this);
        cameraRenderer.setFinishRecordListener(this);
        cameraRenderer.setCameraRotation(cameraSensorOrientation);
        cameraRenderer.setGlSurfaceView(this.glSurfaceView);
        this.glSurfaceView.setRenderer(cameraRenderer);

        // startPreview later needs both mBackgroundHandler and the callbacks built here.
        startBackgroundThread();
        setupCameraCallback();

    }

    /**
     * Camera device and availability callbacks are delivered on this thread's looper via
     * mBackgroundHandler.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets already queued messages run before the looper ends, and join waits for the
     * thread to exit. The fields are cleared only when join returns normally.
     */
    private void stopBackgroundThread() {
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private CameraManager.AvailabilityCallback cameraAvailabilityCallback;
    private CameraDevice.StateCallback cameraDeviceStateCallback;
    private CameraCaptureSession.CaptureCallback cameraCaptureSessionCaptureCallback;
    private CameraCaptureSession.StateCallback cameraCaptureSessionStateCallback;

    /**
     * Builds the four callbacks once; switchCamera reuses them for the new device.
     */
    private void setupCameraCallback() {
        cameraAvailabilityCallback = new CameraManager.AvailabilityCallback() {

            @Override
            public void onCameraAvailable(String cameraId) {
                Log.i(TAG, "onCameraAvailable(" + cameraId.toLowerCase(Locale.ROOT) + ")");
            }

            @Override
            public void onCameraUnavailable(String cameraId) {
                Log.i(TAG, "onCameraUnavailable(" + cameraId.toLowerCase(Locale.ROOT) + ")");
            }

        };

        cameraDeviceStateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                // The request is built from the preview template and aimed only at previewSurface,
                // which startPreview created before calling openCamera.
                try {
                    currentCameraDevice = camera;
                    previewRequestBuilder = currentCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    return;
                }
                previewRequestBuilder.addTarget(previewSurface);
                try {
                    // A null handler delivers session callbacks on the calling thread's looper,
                    // which here is the background thread running onOpened.
                    camera.createCaptureSession(Arrays.asList(previewSurface), cameraCaptureSessionStateCallback, null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                Log.i(TAG, "onDisconnected(" + camera.getId() + ")");
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }

            @Override
            public void onClosed(CameraDevice camera) {
                Log.i(TAG, "onClosed(" + camera.getId() + ")");
            }
        };

        cameraCaptureSessionCaptureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            }

            @Override
            public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            }

            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                // For the first completed frame after a switch, this blocks the capture callback
                // thread for 500 ms before telling the renderer to update its vertices for the new
                // camera.
                if (isSwitchingCamera) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    cameraRenderer.completeUpdateVertex();
                    isSwitchingCamera = false;
                }
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            }

        };

        cameraCaptureSessionStateCallback = new CaptureSessionCalback();
    }


    /**
     * Keeps sizes whose height/width equals exactly 9/16, or 3/4 for W3_H4, and returns the
     * largest of those by area. If none match, it returns the largest size overall. Example with
     * W9_H16: from 1920x1080 (0.5625), 1280x720 (0.5625) and 1440x1080 (0.75), both 16:9 sizes
     * pass and 1920x1080 wins.
     */
    private Size getMaxFitSize(Size[] sizes, ZaldeviaCameraActivity.CameraRatio ratio) {
//        从可用的大小中寻找最合适的比例
        Size result = new Size(0, 0);
        List<Size> calOutPutSize = new ArrayList<>();
        for (Size size : sizes) {
            int height = size.getHeight();
            int width = size.getWidth();
            // Height over width, so the landscape sizes the camera lists compare against 9/16 and
            // 3/4 rather than 16/9 and 4/3.
            float sizeRatio = (float) height / width;
            float s16x9 = (float) 9 / 16;
            float s3x4 = (float) 3 / 4;
            float chooseSize = s16x9;

            if (ratio == ZaldeviaCameraActivity.CameraRatio.W3_H4) {
                chooseSize = s3x4;
            }

            // This is an exact float comparison, so only sizes whose ratio rounds to the same
            // float as 9/16 or 3/4 are kept.
            if (sizeRatio == chooseSize) {
                Size calSize = new Size(size.getWidth(), size.getHeight());
                calOutPutSize.add(calSize);
            }
        }

//        从最合适的比例中寻找最大的尺寸
        if (calOutPutSize.size() > 0) {
            result = Collections.max(calOutPutSize, new CompareSizesByArea());
        } else {
            // When no size has the requested ratio, the result is the largest size of any ratio.
            result = Collections.max(Arrays.asList(sizes), new CompareSizesByArea());
        }

        return result;
    }

    /**
     * 从可用的outputSizes中选择具有最小面积的尺寸,而且该尺寸至少跟给定的宽高一样大
     */
    private Size chooseOptimalSize(Size[] outputSizes, int width, int height) {

        // Example: from 640x480, 1280x720 and 1920x1080 with a 1000x700 request, only the last two
        // are big enough, and 1280x720 has the smaller area. If no size is large enough, the
        // largest one is returned instead.
        List<Size> bigEnough = new ArrayList<>();
        for (Size option : outputSizes) {
            if (option.getHeight() >= height && option.getWidth() >= width) {
                bigEnough.add(option);
            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else {
            return Collections.max(Arrays.asList(outputSizes), new CompareSizesByArea());
        }
    }

    /**
     * Orders sizes by pixel count for both size choosers. Products are taken in long so large
     * widths times heights cannot overflow int.
     */
    private class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // 面积差为long，用signum转换为int
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }

    }

    /**
     * Resolves the name inside the app's external cache directory.
     */
    private File createFile(String fileName) {
        String rootPath = mContext.getExternalCacheDir().getAbsolutePath();
        return new File(rootPath, fileName);
    }

    /**
     * 开始录音
     */
    private void startAudioRecord() {
        // The encoder is created and its output path recorded before capture starts, so
        // FinishRecord knows which AAC file to merge.
        audioEncoder = new AudioEncoder();
        aacAudioTempFileName = audioEncoder.init(mContext);
        audioEncoder.setAudioEncoderStopListener(this);

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                AUDIO_SAMPLING_RATE_IN_HZ,
                AUDIO_CHANNEL_CONFIG,
                AUDIO_FORMAT,
                AUDIO_BUFFER_SIZE);

        // Recording starts before the reader thread so its first read has an active source.
        audioRecord.startRecording();
        // Set before the thread starts so its while loop does not exit at once.
        recordingInProgress.set(true);

        audioRecordThread = new Thread(new AudioRecordingRunnable(), "Recording Thread");
        audioRecordThread.start();
        audioEncoder.start();
        recordingInProgress.set(true);

    }

    /**
     * 停止录音
     */
    private void stopAudioRecording() {
        // Returns early when no recording is active, for example a stop without a start.
        if (null == audioRecord) {
            return;
        }

        // The reader thread is joined before stop and release, so no read is still using
        // audioRecord when it is released.
        recordingInProgress.set(false);
        try {
            audioRecordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt status that join consumed.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        audioRecordThread = null;

        // The encoder is stopped only after the reader has exited, so no putData call follows the
        // stop.
        audioEncoder.stop();
        audioEncoder = null;
        recordingInProgress.set(false);

    }

    /**
     * The renderer's recording state changes first, then audio starts or stops. The renderer later
     * calls FinishRecord with the video path.
     */
    public void RecordVideo(boolean isRecording) {
        cameraRenderer.changeRecordingState(isRecording);
        if (isRecording) {
            startAudioRecord();
        } else {
            stopAudioRecording();
        }

    }


    /**
     * Does nothing when the callback is null. After a capture the preview's repeating request is
     * stopped, the bitmap goes through fixBitmap, and the result is handed back; ResumeCamera can
     * restart the preview.
     */
    public void TakePhoto(final ZaldeviaCameraActivity.TakePhotoCallback takePhotoCallback) {
        if (takePhotoCallback != null) {
            cameraRenderer.takePhoto(new CameraRenderer.TakePhotoCallback() {
                @Override
                public void finishTakePhoto(Bitmap bmp) {
                    StopCamera();
                    Bitmap bitmap = fixBitmap(bmp);
                    takePhotoCallback.afterTakePhoto(bitmap);
                }
            });
        }
    }

    /**
     * Acts only while a device is open. releaseCamera also stops the background thread, so a new
     * one is started before initCamera and startPreview reopen the other camera. The renderer gets
     * the new sensor orientation, and isSwitchingCamera arms the one-time vertex update.
     */
    public void switchCamera() {
        if (this.currentCameraDevice != null) {
            releaseCamera();
            if (currentCameraFace == 0) {
                currentCameraFace = 1;
                cameraRenderer.setIsFrontCamera(false);
            } else {
                currentCameraFace = 0;
                cameraRenderer.setIsFrontCamera(true);
            }
            startBackgroundThread();
            initCamera();
            isSwitchingCamera = true;
            cameraRenderer.updateCameraRotation(cameraSensorOrientation);
            startPreview();
        }

    }

    /**
     * Receives the merged MP4 path; it is called from the merge worker thread.
     */
    public interface MediaRecorderListener {
        void FinishRecord(String mediaPath);
    }

    private MediaRecorderListener mediaRecorderListener;

    public void SetMediaRecorderListener(MediaRecorderListener mediaRecorderListener) {
        this.mediaRecorderListener = mediaRecorderListener;
    }

    /**
     * Reissues the stored preview request on the existing session. A CameraAccessException is only
     * logged, while any other exception, such as IllegalStateException from a closed session,
     * looks up the camera again and reopens it.
     */
    public void ResumeCamera() {
        try {
            if (currentCameraSession != null) {
                currentCameraSession.setRepeatingRequest(previewRequestBuilder.build(), cameraCaptureSessionCaptureCallback, null);
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            initCamera();
            startPreview();
        }
    }

    /**
     * Stops only the repeating request; the session and device stay open, so ResumeCamera can
     * continue on the same session.
     */
    public void StopCamera() {

        try {
            if (currentCameraSession != null) {
                currentCameraSession.stopRepeating();
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes the session and device, unregisters the availability callback and stops the
     * background thread.
     */
    public void Release() {
        releaseCamera();
    }

    private void initCamera() {

        cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

        try {
            String[] cameraIDList = cameraManager.getCameraIdList();
            for (String id : cameraIDList) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                // LENS_FACING returns an Integer, which is unboxed here for comparison with
                // currentCameraFace.
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == currentCameraFace) {
                    cameraID = id;
                    break;
                }

            }
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraID);
            cameraSensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the largest 9:16 SurfaceTexture output size, then opens the camera asynchronously. The
     * session is built later in onOpened.
     */
    private void startPreview() {

        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraID);

            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            chosenPreviewSize = this.getMaxFitSize(map.getOutputSizes(SurfaceTexture.class), ZaldeviaCameraActivity.CameraRatio.W9_H16);

        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }


        surfaceTexture = cameraRenderer.getSurfaceTexture();
        // The SurfaceTexture's default buffer size sets the resolution the camera renders into it,
        // so it is set before the Surface is wrapped and handed to the session.
        cameraRenderer.setSurfaceTextureDefaultSize(chosenPreviewSize.getWidth(), chosenPreviewSize.getHeight());
        previewSurface = new Surface(surfaceTexture);
        // Registered on every preview start and unregistered in releaseCamera.
        cameraManager.registerAvailabilityCallback(cameraAvailabilityCallback, mBackgroundHandler);

        try {
            cameraManager.openCamera(cameraID, cameraDeviceStateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }


    /**
     * Closes the session before its device, and stops the background thread last because callbacks
     * may still be posted to it.
     */
    private void releaseCamera() {

        if (this.currentCameraSession != null) {
            currentCameraSession.close();
        }
        if (this.currentCameraDevice != null) {
            this.currentCameraDevice.close();
            currentCameraDevice = null;
        }

        cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback);
        stopBackgroundThread();

    }

    /**
     * A 180-degree rotation followed by a horizontal mirror flips the image vertically: a pixel at
     * (x, y) goes to (-x, -y) and then to (x, -y). The top-left corner therefore ends at the
     * bottom-left.
     */
    private Bitmap fixBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(180);
        matrix.postScale(-1, 1);
        Bitmap bitmapFixed = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled only when createBitmap returned a new object, so the returned
        // bitmap is never the recycled one.
        if (bitmapFixed.equals(bitmap)) {
            return bitmapFixed;
        } else {
            bitmap.recycle();
            return bitmapFixed;
        }
    }

    /**
     * The renderer calls this once its SurfaceTexture exists, and only then can startPreview wrap
     * it in a Surface.
     */
    @Override
    public void SurfaceViewCreated() {
        startPreview();
    }

    @Override
    public void onAudioEncoderStop() {
        // Releases the wait loop in FinishRecord's merge thread.
        isWaitingAudioRecord.set(false);
    }

    /**
     * Merges on a new thread so the renderer's caller is not blocked. It polls every 100 ms until
     * the encoder has stopped, checks that the AAC file and merged MP4 exist, deletes both inputs,
     * and reports the MP4 path to the listener.
     */
    @Override
    public void FinishRecord(final String videoPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //           等待录音文件生成完毕
                while (isWaitingAudioRecord.get()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                File aacFile = new File(aacAudioTempFileName);
                if (!aacFile.exists()) {
                    throw new RuntimeException("AAC File not existed");
                }

                MediaCombiner mediaCombiner = new MediaCombiner(mContext);
                try {
                    String combineMp4Name = mediaCombiner.combineMedia(videoPath, aacAudioTempFileName);

                    File file = new File(combineMp4Name);
                    if (!file.exists()) {
                        throw new RuntimeException("not mediaCombiner mp4 not existed ");
                    }
//                    最后清除文件
                    aacFile.delete();
                    File tempVideoFile = new File(videoPath);
                    tempVideoFile.delete();

//                    回调
                    if (mediaRecorderListener != null) {
                        mediaRecorderListener.FinishRecord(combineMp4Name);
                    }
                    // Set back to true so the next recording's merge waits for its own encoder
                    // stop.
                    isWaitingAudioRecord.set(true);

                } catch (IOException e) {
                    Log.e(TAG, "combineMedia failed", e);
                    // The flag is reset on an IOException too, so the next recording still waits.
                    isWaitingAudioRecord.set(true);
                }
            }
        }).start();
    }

    /**
     * 录音任务
     */
    private class AudioRecordingRunnable implements Runnable {
        /**
         * Reads up to AUDIO_BUFFER_SIZE bytes per pass into one reused buffer. Only positive
         * counts are passed on; zero or negative error codes are skipped, and any exception ends
         * the loop with a log entry.
         */
        @Override
        public void run() {
            try {
                final byte[] inputData = new byte[AUDIO_BUFFER_SIZE];
                while (recordingInProgress.get()) {
                    final int audioRead = audioRecord.read(inputData, 0, AUDIO_BUFFER_SIZE);
                    if (audioRead > 0) {
                        if (null != audioEncoder) {
                            audioEncoder.putData(inputData, audioRead);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Audio reader stopped", e);
            }
        }

        /**
         * Maps AudioRecord read error codes to their constant names; any other code is reported
         * with its number.
         */
        private String getBufferReadFailureReason(int errorCode) {
            switch (errorCode) {
                case AudioRecord.ERROR_INVALID_OPERATION:
                    return "ERROR_INVALID_OPERATION";
                case AudioRecord.ERROR_BAD_VALUE:
                    return "ERROR_BAD_VALUE";
                case AudioRecord.ERROR_DEAD_OBJECT:
                    return "ERROR_DEAD_OBJECT";
                case AudioRecord.ERROR:
                    return "ERROR";
                default:
                    return "Unknown (" + errorCode + ")";
            }
        }
    }

    /**
     * Stores the configured session for ResumeCamera, StopCamera and releaseCamera, then starts
     * the repeating preview with the capture callback that handles camera switches.
     */
    private class CaptureSessionCalback extends CameraCaptureSession.StateCallback {

        @Override
        public void onConfigured(CameraCaptureSession session) {
            currentCameraSession = session;
            try {

                session.setRepeatingRequest(previewRequestBuilder.build(), cameraCaptureSessionCaptureCallback, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {

        }
    }

    /**
     * This enum is separate from ZaldeviaCameraActivity.CameraRatio, which is the type
     * getMaxFitSize takes.
     */
    public enum CameraRatio {
        //9:16的屏幕
        W9_H16,
        //3:4的屏幕
        W3_H4,
    }

}
