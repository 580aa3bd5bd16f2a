/*
 * Shows a live camera preview through an OpenGL renderer, records video with microphone audio,
 * takes photos and switches between front and back cameras using Camera2. onCreate starts a
 * handler thread and picks the camera, then hands a GLSurfaceView to CameraRenderer. Once the
 * renderer reports that its surface is ready, preview() sizes the renderer's SurfaceTexture,
 * checks permissions and opens the device, whose callbacks build a session that repeats a preview
 * request into that texture. Recording runs two paths side by side: the renderer writes video to a
 * cache file while a separate thread feeds PCM bytes to an AudioEncoder. FinishRecord then merges
 * the two with MediaCombiner before notifying a MediaRecorderListener.
 */
package com.fenranex.camera.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.Button;
import android.widget.Toast;

import com.fenranex.camera.media.AudioEncoder;
import com.fenranex.camera.media.MediaCombiner;
import com.fenranex.camera.render.CameraRenderer;
import com.fenranex.maccoandroidgraphiclib.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZaldeviaCameraActivity extends Activity implements CameraRenderer.CameraRendererListener, CameraRenderer.FinishRecordListener {
    private final String TAG = this.getClass().getName();
    private CameraManager cameraManager;
    private final int PERMISSION_REQUEST_CODE_CAMERA = 0x1;
    private final int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    /**
     * Id of the camera whose LENS_FACING matches currentCameraFace; set by initCamera and read by
     * preview, so initCamera has to run first.
     */
    private String cameraID = "";
    private CaptureRequest.Builder previewRequestBuilder = null;
    private Surface previewSurface;
    private CameraRenderer cameraRenderer;
    private GLSurfaceView glSurfaceView;
    private int mEGLContextClientVersion = 2;
    private MediaRecorderListener mediaRecorderListener;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    /**
     * Set in preview by getMaxFitSize and used to size the renderer's SurfaceTexture.
     */
    private Size chosenPreviewSize;
    private SurfaceTexture surfaceTexture;
    /**
     * Read only in onCreate when it is passed to the renderer, so setFillMode reaches the renderer
     * only if it is called before onCreate.
     */
    private CameraRenderer.FillMode fillMode = CameraRenderer.FillMode.PreserveAspectRatioAndFill;
    /**
     * Holds a CameraCharacteristics.LENS_FACING value; onCreate sets it to front and switchCamera
     * toggles it between front and back.
     */
    private int currentCameraFace = 0;
    private boolean isRecording = false;

    private Button recordBtn;
    private Button switchBtn;
    private Button takePhotoBtn;
    /**
     * Sensor orientation of the selected camera, filled by initCamera and passed to the renderer
     * as its camera rotation.
     */
    private int cameraSensorOrientation;
    /**
     * Set by switchCamera and cleared by the first onCaptureProgressed after it, so the renderer's
     * vertex update is finished once per switch.
     */
    private boolean isSwitchingCamera = false;
    private AudioRecord audioRecord = null;
    private static final int AUDIO_SAMPLING_RATE_IN_HZ = 44100;
    private static final int AUDIO_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_BUFFER_SIZE_FACTOR = 2;
    /**
     * Twice the minimum AudioRecord buffer for 44100 Hz mono 16-bit; used both as the AudioRecord
     * buffer and as the size of each read.
     */
    private static final int AUDIO_BUFFER_SIZE =
            AudioRecord.getMinBufferSize(AUDIO_SAMPLING_RATE_IN_HZ, AUDIO_CHANNEL_CONFIG, AUDIO_FORMAT)
                    * AUDIO_BUFFER_SIZE_FACTOR;
    /**
     * Shared between the UI thread, which sets and clears it, and the recording thread, whose read
     * loop runs while it is true.
     */
    private final AtomicBoolean audioRecordingInProgress = new AtomicBoolean(false);
    private Thread audioRecordThread = null;

    /**
     * Path returned by AudioEncoder.init for the current recording; FinishRecord reads it to find
     * the AAC file to merge with the video.
     */
    private String aacAudioTempFileName;
    private AudioEncoder audioEncoder;


    public void setFillMode(CameraRenderer.FillMode fillMode) {
        this.fillMode = fillMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaldevia_camera);
        // Chooses the front camera before initCamera, so the id lookup and the renderer's
        // isFrontCamera flag agree.
        currentCameraFace = CameraCharacteristics.LENS_FACING_FRONT;
        // The handler thread has to exist before preview registers callbacks and opens the camera
        // on mBackgroundHandler.
        startBackgroundThread();
        // initCamera runs before the renderer is built, so cameraSensorOrientation is already set
        // when it is passed to setCameraRotation.
        initCamera();
        glSurfaceView = (GLSurfaceView) findViewById(R.id.glSurfaceView);
        glSurfaceView.setEGLContextClientVersion(mEGLContextClientVersion);
        cameraRenderer = new CameraRenderer(this);
        cameraRenderer.setFillMode(fillMode);
        cameraRenderer.setIsFrontCamera(true);
        // The renderer calls SurfaceViewCreated through this listener, and that call triggers the
        // first preview(); the camera is not opened here because preview needs the renderer's
        // SurfaceTexture.
        cameraRenderer.setCameraRendererListener(this);
        cameraRenderer.setFinishRecordListener(this);
        cameraRenderer.setCameraRotation(cameraSensorOrientation);
        cameraRenderer.setGlSurfaceView(glSurfaceView);
        glSurfaceView.setRenderer(cameraRenderer);
        recordBtn = (Button) findViewById(R.id.recordBtn);
        recordBtn.setOnClickListener(v -> {
            // Flips the flag first, so the label, the renderer's recording state and the audio
            // start or stop all follow the new value; video and audio start and stop together from
            // this single toggle.
            isRecording = !isRecording;
            if (isRecording) {
                recordBtn.setText("Stop Record");
            } else {
                recordBtn.setText("Start Record");
            }
            cameraRenderer.changeRecordingState(isRecording);
            if (isRecording) {
                startAudioRecord();
            } else {
                stopAudioRecording();
            }
        });
        switchBtn = findViewById(R.id.switchBtn);
        switchBtn.setOnClickListener(v -> switchCamera());

        takePhotoBtn = findViewById(R.id.takePhotoBtn);
        // The photo callback only logs; the flipped bitmap is not kept.
        takePhotoBtn.setOnClickListener(v -> TakePhoto(new TakePhotoCallback() {
            @Override
            public void afterTakePhoto(Bitmap bitmap) {
                Log.d(TAG, "a");
            }
        }));
    }

    /**
     * Runs on the audio thread: it reads raw PCM bytes from audioRecord into one reused buffer and
     * hands each filled part to the encoder until audioRecordingInProgress is cleared. Any
     * exception ends the loop and is only logged.
     */
    private class RecordingRunnable implements Runnable {
        @Override
        public void run() {
            int shortsRead = 0;
            try {
                byte[] audioData = new byte[AUDIO_BUFFER_SIZE];
                while (audioRecordingInProgress.get()) {
                    // The result is the number of bytes placed into audioData, or a negative error
                    // code.
                    shortsRead = audioRecord.read(audioData, 0, audioData.length);
                    // Negative results other than -3 abort the loop with an exception naming the
                    // error; -3 is skipped and reading continues on the next pass.
                    if (shortsRead < 0 && -3 != shortsRead) {
                        throw new RuntimeException("Reading of audio buffer failed: " + getBufferReadFailureReason(shortsRead));
                    }
                    // Only the bytes actually read are passed on: a read of 1024 bytes sends just
                    // those 1024, even though the buffer is larger.
                    if (shortsRead > 0) {
                        if (audioEncoder != null) {
                            audioEncoder.putData(audioData, shortsRead);
                        }
                    }
                }
            } catch (Exception x) {
                Log.e(TAG, "Audio recording failed", x);
            }
        }

        /**
         * Maps a negative read result to its AudioRecord constant name for the exception message,
         * and otherwise falls back to the raw number, so -99 becomes Unknown (-99).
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
     * Starts audio capture in a fixed order: create and init the encoder, which also yields the
     * temp AAC path, then start AudioRecord, set the running flag before starting the thread so
     * its loop does not exit at once, and finally start the encoder.
     */
    private void startAudioRecord() {
        audioEncoder = new AudioEncoder();
        aacAudioTempFileName = audioEncoder.init(this);
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT, AUDIO_SAMPLING_RATE_IN_HZ,
                AUDIO_CHANNEL_CONFIG, AUDIO_FORMAT, AUDIO_BUFFER_SIZE);
        audioRecord.startRecording();
        audioRecordingInProgress.set(true);
        audioRecordThread = new Thread(new RecordingRunnable(), "Recording Thread");
        audioRecordThread.start();
        audioEncoder.start();
    }

    /**
     * Stops capture in reverse. Clearing the flag ends the read loop, and joining the thread
     * before stop and release keeps any read from running against a released AudioRecord. A null
     * audioRecord means nothing is recording, so onDestroy can call this at any time.
     */
    private void stopAudioRecording() {
        if (audioRecord == null) {
            return;
        }
        audioRecordingInProgress.set(false);
        try {
            audioRecordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt status; the AudioRecord is still stopped and released below.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        // Clearing the fields marks capture as stopped for the null check on the next call.
        audioRecord = null;
        audioRecordThread = null;
        audioEncoder.stop();
        audioEncoder = null;
    }

    private File createFile(String fileName) {
        String dir = getExternalCacheDir().getAbsolutePath();
        return new File(dir, fileName);
    }

    /**
     * Does nothing when the callback is null. Otherwise it asks the renderer for a frame and
     * passes the frame through fixBitmap before handing it on, on whatever thread the renderer
     * calls back from.
     */
    public void TakePhoto(TakePhotoCallback takePhotoCallback) {
        if (takePhotoCallback != null) {
            cameraRenderer.takePhoto(new CameraRenderer.TakePhotoCallback() {
                @Override
                public void finishTakePhoto(Bitmap bmp) {
                    bmp = fixBitmap(bmp);
                    takePhotoCallback.afterTakePhoto(bmp);
                }
            });
        }
    }

    /**
     * Rotating by 180 degrees and then mirroring horizontally gives a vertical flip: a point (x,
     * y) becomes (-x, -y) and then (x, -y). A null input returns null.
     */
    private Bitmap fixBitmap(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        final int w = bmp.getWidth();
        final int h = bmp.getHeight();
        final Matrix mtx = new Matrix();
        mtx.setRotate(180);
        mtx.postScale(-1, 1);
        final Bitmap fixedBmp = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, false);
        // createBitmap can return the same object, so the original is recycled only when a new
        // bitmap was made, and the caller never receives a recycled bitmap.
        if (fixedBmp.equals(bmp)) {
            return fixedBmp;
        } else {
            bmp.recycle();
            return fixedBmp;
        }
    }

    public void setMediaRecorderListener(MediaRecorderListener mediaRecorderListener) {
        this.mediaRecorderListener = mediaRecorderListener;
    }

    /**
     * Called by the renderer when its video file is done, and the work runs on a new thread. The
     * thread requires the AAC temp file to exist, merges it with the video into a new file, and
     * deletes both inputs only after the merged file is found. It then passes the merged path to
     * the listener. An IOException from merging is logged and the inputs are kept.
     */
    @Override
    public void FinishRecord(String cacheFileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File aacFile = new File(aacAudioTempFileName);
                if (!aacFile.exists()) {
                    throw new RuntimeException("AAC File not existed");
                }
                MediaCombiner mediaCombiner = new MediaCombiner(ZaldeviaCameraActivity.this);
                try {
                    String newFileName = mediaCombiner.combineMedia(cacheFileName, aacAudioTempFileName);
                    File videoFile = new File(newFileName);
                    if (!videoFile.exists()) {
                        throw new RuntimeException("not mediaCombiner mp4 not existed ");
                    }
                    aacFile.delete();
                    new File(cacheFileName).delete();
                    if (mediaRecorderListener != null) {
                        mediaRecorderListener.FinishRecord(newFileName);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "MediaCombiner error");
                }
            }
        }).start();

    }

    /**
     * Renderer callback once its surface exists; from here the renderer's SurfaceTexture can be
     * used, so the camera is opened now.
     */
    @Override
    public void SurfaceViewCreated() {
        preview();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Availability and device callbacks are delivered on this thread's looper through
     * mBackgroundHandler.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets messages already queued finish before the looper stops, and join waits for
     * the thread to end; the fields are cleared only if the join is not interrupted.
     */
    private void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any audio capture is stopped first, then the session, device and background thread are
        // shut down.
        stopAudioRecording();
        releaseCamera();
    }

    /**
     * Closes the session and device, unregisters the availability callback that preview registers,
     * and stops the background thread, so a new thread must be started before the camera is opened
     * again.
     */
    private void releaseCamera() {
        if (currentCameraSession != null)
            currentCameraSession.close();
        if (currentCameraDevice != null) {
            currentCameraDevice.close();
            currentCameraDevice = null;
        }
        cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback);
        stopBackgroundThread();
    }

    /**
     * Does nothing unless a device is open. It releases everything, flips the facing and the
     * renderer's front flag, then restarts the background thread and reruns initCamera. That way
     * cameraID and cameraSensorOrientation describe the new camera before the renderer's rotation
     * is updated and preview reopens the device.
     */
    public void switchCamera() {
        if (currentCameraDevice != null) {
            releaseCamera();
            if (currentCameraFace == CameraCharacteristics.LENS_FACING_FRONT) {
                currentCameraFace = CameraCharacteristics.LENS_FACING_BACK;
                cameraRenderer.setIsFrontCamera(false);
            } else {
                currentCameraFace = CameraCharacteristics.LENS_FACING_FRONT;
                cameraRenderer.setIsFrontCamera(true);
            }
            startBackgroundThread();
            initCamera();
            // Set before preview, so the first onCaptureProgressed of the new session finishes the
            // renderer's vertex update.
            isSwitchingCamera = true;
            cameraRenderer.updateCameraRotation(cameraSensorOrientation);
            preview();
        }
    }

    /**
     * Takes the first camera whose LENS_FACING equals currentCameraFace, and if none matches,
     * cameraID keeps its previous value. It then reads that camera's sensor orientation. Access
     * errors are only printed.
     */
    private void initCamera() {
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                int facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == currentCameraFace) {
                    cameraID = id;
                    break;
                }
            }
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraID);
            this.cameraSensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the largest 9:16 output size for SurfaceTexture, or the largest size overall, and
     * sizes the renderer's texture to it. It wraps the texture in a new Surface and opens the
     * camera only when both camera and audio permissions are held. A missing permission triggers a
     * request instead, and the result handler calls preview again.
     */
    private void preview() {
        try {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraID);
            chosenPreviewSize = getMaxFitSize(cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    .getOutputSizes(SurfaceTexture.class), CameraRatio.W9_H16);
        } catch (CameraAccessException ignore) {
        }
        surfaceTexture = cameraRenderer.getSurfaceTexture();
        // The texture's buffer size is set before the Surface is made from it, so the camera
        // delivers frames at the chosen size.
        cameraRenderer.setSurfaceTextureDefaultSize(chosenPreviewSize.getWidth(), chosenPreviewSize.getHeight());
        // Releases the Surface from an earlier call, such as the one before a camera switch,
        // before replacing it.
        if (previewSurface != null) {
            previewSurface.release();
        }
        previewSurface = new Surface(surfaceTexture);
        // releaseCamera unregisters this callback, so each preview after a release registers it
        // again.
        cameraManager.registerAvailabilityCallback(cameraAvailabilityCallback, mBackgroundHandler);
        try {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
            } else if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The audio request reuses the camera request code, so its result is handled by
                // the camera branch of onRequestPermissionsResult, which calls preview and
                // re-checks both permissions.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE_CAMERA);
            } else {
                // Device callbacks arrive on the background thread, and onOpened continues the
                // setup.
                cameraManager.openCamera(cameraID, cameraDeviceStateCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Target height-to-width ratio for getMaxFitSize: W9_H16 means 9/16 = 0.5625 and W3_H4 means
     * 3/4 = 0.75.
     */
    public enum CameraRatio {
        W9_H16,
        W3_H4
    }

    /**
     * Keeps the sizes whose height divided by width equals the wanted ratio exactly and returns
     * the one with the largest area; if none match, it returns the largest size of all. For
     * W9_H16, 1920x1080 gives 1080/1920 = 0.5625 and matches, while 1440x1080 gives 0.75 and does
     * not. An empty array makes Collections.max throw NoSuchElementException.
     */
    private Size getMaxFitSize(Size[] sizes, CameraRatio cameraRatio) {
        Size maxFitSize = new Size(0, 0);     // initial
        List<Size> fitRatioSizes = new ArrayList<>();
        for (Size size : sizes) {
            float ratio = size.getHeight() / (float) size.getWidth();
            float expectRatio = 9f / 16;
            if (cameraRatio == CameraRatio.W3_H4) {
                expectRatio = 3f / 4;
            }
            if (ratio != expectRatio) continue;
            fitRatioSizes.add(new Size(size.getWidth(), size.getHeight()));
        }
        if (fitRatioSizes.size() > 0) {
            maxFitSize = Collections.max(fitRatioSizes, new CompareSizesByArea());
        } else {
            maxFitSize = Collections.max(Arrays.asList(sizes), new CompareSizesByArea());
        }
        return maxFitSize;
    }

    private Size chooseOptimalSize(Size[] outputSizes, int screenWidth, int screenHeight) {
        Size chosen = new Size(0, 0);
        List<Size> sizeList = new ArrayList<>();
        for (Size size : outputSizes) {
            if (size.getHeight() >= screenHeight && size.getWidth() >= screenWidth) {
                sizeList.add(size);
            }
        }
        if (sizeList.size() > 0) {
            chosen = Collections.min(sizeList, new CompareSizesByArea());
        } else {
            chosen = Collections.max(Arrays.asList(outputSizes), new CompareSizesByArea());
        }
        return chosen;
    }

    /**
     * A camera grant, or a grant from the audio request that shares its code, leads back to
     * preview, which checks both permissions again; a denial shows a toast and leaves the camera
     * closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO_PERMISSION:
                boolean permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!permissionToRecordAccepted) {
                    Toast.makeText(this, "Record audio Permission Denied", Toast.LENGTH_SHORT).show();
                } else {
                    preview();
                }
                break;
            case PERMISSION_REQUEST_CODE_CAMERA:
                // Received permission result for camera permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera permission has been granted, preview can be displayed
                    preview();

                } else {
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private CameraDevice currentCameraDevice;
    /**
     * Only logs availability changes; registered in preview and unregistered in releaseCamera.
     */
    private CameraManager.AvailabilityCallback cameraAvailabilityCallback = new CameraManager.AvailabilityCallback() {
        @Override
        public void onCameraAvailable(String cameraId) {
            Log.v(TAG, "onCameraAvailable(" + cameraId + ")");
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            Log.v(TAG, "onCameraUnavailable(" + cameraId + ")");
        }
    };

    /**
     * onOpened stores the device, then builds a preview request and a session whose only output is
     * previewSurface. A disconnect or error closes the device and clears currentCameraDevice,
     * which makes switchCamera do nothing until a camera is opened again.
     */
    private CameraDevice.StateCallback cameraDeviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            Log.v(TAG, "onOpened(" + camera.getId() + ")");
            try {
                currentCameraDevice = camera;
                previewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            previewRequestBuilder.addTarget(previewSurface);
            try {
                // The null handler sends session callbacks to the current thread's looper, which
                // here is the background thread that onOpened runs on.
                camera.createCaptureSession(Arrays.asList(previewSurface), cameraCaptureSessionStateCallback, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            Log.v(TAG, "onDisconnected(" + camera.getId() + ")");
            camera.close();
            currentCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Log.e(TAG, "onError(" + camera.getId() + ") error " + error);
            camera.close();
            currentCameraDevice = null;
        }

        @Override
        public void onClosed(CameraDevice camera) {
            Log.v(TAG, "onClosed(" + camera.getId() + ")");
        }
    };

    /**
     * onConfigured keeps the session so releaseCamera can close it, then starts the repeating
     * preview request; a configure failure is only logged.
     */
    private CameraCaptureSession.StateCallback cameraCaptureSessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            currentCameraSession = session;
            Log.v(TAG, "onConfigured(" + session + ")");
            try {
                session.setRepeatingRequest(previewRequestBuilder.build(), cameraCaptureSessionCaptureCallback, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            Log.e(TAG, "onConfigureFailed(" + session + ")");
        }
    };

    /**
     * Orders sizes by pixel area; getMaxFitSize uses it to find the largest candidate.
     */
    private static class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    private CameraCaptureSession currentCameraSession;
    private CameraCaptureSession.CaptureCallback cameraCaptureSessionCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {

        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            Log.d(TAG, "onCaptureProgressed(" + session + ")");
            // Only the first progress callback after a switch acts on this. It waits 500 ms on the
            // callback thread, tells the renderer to finish its vertex update, then clears the
            // flag so later frames skip this step.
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
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            Log.d(TAG, "onCaptureCompleted(" + session + ")");
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            Log.e(TAG, "onCaptureFailed(" + session + ")");
        }
    };

    /**
     * Receives the photo after fixBitmap; the bitmap is null if the renderer supplies none.
     */
    public interface TakePhotoCallback {
        void afterTakePhoto(Bitmap orgBmp);
    }

    /**
     * Receives the path of the merged audio and video file, on the worker thread started in
     * FinishRecord.
     */
    public interface MediaRecorderListener {
        void FinishRecord(String cacheFileName);
    }

}
