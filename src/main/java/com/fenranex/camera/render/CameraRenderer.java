/*
 * Renders camera frames from an external OES texture onto a GLSurfaceView and can also copy a
 * frame into a photo or into an H.264 recording, with all GL work on the GL thread.
 * onSurfaceCreated makes the texture, its SurfaceTexture and the shader program, then tells the
 * listener the camera may be attached. Each frame the SurfaceTexture delivers triggers
 * requestRender, and onDrawFrame latches it, draws it through draw and computeMvp, hands any
 * requested photo to the main thread, and feeds or ends the Recorder. Other threads reach the GL
 * thread through volatile fields (rotation, front camera, recording wanted, photo callback) that
 * onDrawFrame reads each frame.
 */
package com.fenranex.camera.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.fenranex.camera.egl.EglCore;
import com.fenranex.camera.egl.WindowSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the camera's picture (an external OES texture fed by a SurfaceTexture) onto a
 * GLSurfaceView, turned by the sensor's rotation and mirrored for the front camera, filling the
 * view as the fill mode says. It also takes a photo of the next frame (takePhoto) and records the
 * frames into an H.264 mp4 while recording is on; when recording stops, the finished file goes to
 * the FinishRecordListener. SurfaceViewCreated tells that the texture exists (the camera may open).
 */
public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "CameraRenderer";

    public enum FillMode {
        PreserveAspectRatio,
        PreserveAspectRatioAndFill,
        Stretch
    }

    public interface CameraRendererListener {
        void SurfaceViewCreated();
    }

    public interface FinishRecordListener {
        void FinishRecord(String videoPath);
    }

    public interface TakePhotoCallback {
        void finishTakePhoto(Bitmap bmp);
    }

    /**
     * The texture matrix from SurfaceTexture maps the quad's 0..1 coordinates into the camera
     * buffer, while the MVP matrix only scales and mirrors the quad.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";
    /**
     * Sampling an external OES texture needs this extension and the samplerExternalOES type; a
     * plain sampler2D cannot read the camera texture.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";
    /**
     * A quad covering the whole viewport in triangle-strip order (bottom-left, bottom-right,
     * top-left, top-right); TEX_COORDS lists the matching corners.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final FloatBuffer mVertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer mTexBuffer = floatBuffer(TEX_COORDS);
    private final float[] mTexMatrix = new float[16];
    private final float[] mMvpMatrix = new float[16];

    private GLSurfaceView mGlSurfaceView;
    private SurfaceTexture mSurfaceTexture;
    private int mTextureId;
    private int mProgram;
    private int mViewWidth;
    private int mViewHeight;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private FillMode mFillMode = FillMode.PreserveAspectRatioAndFill;
    private volatile boolean mIsFrontCamera;
    private volatile int mCameraRotation;
    /**
     * Rotation waiting for the switched-to camera; -1 means nothing waits.
     */
    private volatile int mPendingRotation = -1;
    private CameraRendererListener mRendererListener;
    private FinishRecordListener mFinishRecordListener;
    private volatile TakePhotoCallback mPhotoCallback;

    /**
     * Set from any thread; onDrawFrame compares it with mRecorder to start or finish a recording
     * on the GL thread.
     */
    private volatile boolean mRecordingWanted;
    /**
     * Touched only in onDrawFrame on the GL thread; non-null while a recording is open.
     */
    private Recorder mRecorder;

    public CameraRenderer(Context context) {
        mContext = context;
        Matrix.setIdentityM(mTexMatrix, 0);
    }

    public void setFillMode(FillMode fillMode) {
        mFillMode = fillMode;
    }

    public void setIsFrontCamera(boolean isFrontCamera) {
        mIsFrontCamera = isFrontCamera;
    }

    public void setCameraRendererListener(CameraRendererListener listener) {
        mRendererListener = listener;
    }

    public void setFinishRecordListener(FinishRecordListener listener) {
        mFinishRecordListener = listener;
    }

    public void setCameraRotation(int rotation) {
        mCameraRotation = rotation;
    }

    /** The rotation of the camera being switched to; it applies at completeUpdateVertex. */
    public void updateCameraRotation(int rotation) {
        mPendingRotation = rotation;
    }

    /** The switched-to camera delivers frames: its rotation applies from now on. */
    public void completeUpdateVertex() {
        // A second updateCameraRotation before this call replaces the first, and a call with
        // nothing pending changes nothing.
        if (mPendingRotation >= 0) {
            mCameraRotation = mPendingRotation;
            mPendingRotation = -1;
        }
    }

    public void setGlSurfaceView(GLSurfaceView glSurfaceView) {
        mGlSurfaceView = glSurfaceView;
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public void setSurfaceTextureDefaultSize(int width, int height) {
        mPreviewWidth = width;
        mPreviewHeight = height;
        // Before onSurfaceCreated there is no SurfaceTexture yet; the size is kept and applied
        // there.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setDefaultBufferSize(width, height);
        }
    }

    public void changeRecordingState(boolean isRecording) {
        mRecordingWanted = isRecording;
    }

    /** The next frame drawn is handed to callback (on the main thread), bottom row first. */
    public void takePhoto(TakePhotoCallback callback) {
        mPhotoCallback = callback;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mTextureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        // Applies a preview size that was set before the GL surface existed.
        if (mPreviewWidth > 0) {
            mSurfaceTexture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
        }
        mProgram = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // Runs on the GL thread after texture and program exist, so getSurfaceTexture returns a
        // usable texture from here on.
        if (mRendererListener != null) {
            mRendererListener.SurfaceViewCreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (mSurfaceTexture == null) {
            return;
        }
        // Latches the newest camera frame into mTextureId; it has to run on the thread whose
        // context owns the texture, which is this GL thread.
        mSurfaceTexture.updateTexImage();
        // The transform can change with each buffer, so it is read again after every update.
        mSurfaceTexture.getTransformMatrix(mTexMatrix);
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
        draw(mViewWidth, mViewHeight);

        // Read once into a local and then cleared, so each callback fires once, and one set while
        // this frame is drawn waits for the next frame.
        TakePhotoCallback photo = mPhotoCallback;
        if (photo != null) {
            mPhotoCallback = null;
            // Read right after drawing, while the view's surface is still bound, so the photo
            // holds exactly what was drawn, at view size.
            Bitmap bitmap = readPixels(mViewWidth, mViewHeight);
            mMainHandler.post(() -> photo.finishTakePhoto(bitmap));
        }

        // The recorder is created here, on the GL thread, because its EGL context is built to
        // share the view's current one and so reach the same texture.
        if (mRecordingWanted && mRecorder == null) {
            try {
                mRecorder = new Recorder(EGL14.eglGetCurrentContext());
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "recording could not start", e);
                // Clearing the flag stops a retry on every frame; a later
                // changeRecordingState(true) tries again.
                mRecordingWanted = false;
            }
        }
        if (mRecorder != null) {
            // The view's EGL bindings are saved because frame and finish make the recorder's own
            // surface current.
            EGLDisplay display = EGL14.eglGetCurrentDisplay();
            EGLSurface drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
            EGLSurface readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
            EGLContext context = EGL14.eglGetCurrentContext();
            if (mRecordingWanted) {
                // The SurfaceTexture timestamp, in nanoseconds, becomes the video frame's
                // presentation time.
                mRecorder.frame(mSurfaceTexture.getTimestamp());
            } else {
                // finish waits until the encoder has drained to end of stream; null means no
                // output format ever came and no file was written, so the listener is not called.
                String path = mRecorder.finish();
                mRecorder = null;
                if (path != null && mFinishRecordListener != null) {
                    mFinishRecordListener.FinishRecord(path);
                }
            }
            // Restores the view's surface so that the next draw and the GLSurfaceView's own buffer
            // swap go to the screen, not the encoder.
            EGL14.eglMakeCurrent(display, drawSurface, readSurface, context);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mGlSurfaceView != null) {
            // May be called on another thread; requestRender only schedules onDrawFrame on the GL
            // thread.
            mGlSurfaceView.requestRender();
        }
    }

    /** Draws the current camera frame into a width x height viewport. */
    private void draw(int width, int height) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        computeMvp(width, height);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        // Both matrices are sent on every draw because mTexMatrix changes per frame and mMvpMatrix
        // per target size.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uMVPMatrix"), 1, false, mMvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uTexMatrix"), 1, false, mTexMatrix, 0);
        GLES20.glEnableVertexAttribArray(position);
        // Stride 8 is two floats per vertex; the client-side buffers are read at draw time from
        // their current position, 0.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, mTexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    /**
     * The texture transform already turns the sensor's picture; the matrix here scales the quad
     * so that the picture keeps its aspect (filling or fitting the view) and mirrors the front
     * camera.
     */
    private void computeMvp(int width, int height) {
        // Starts from identity on every call, so Stretch, or a preview size not yet known, draws
        // the quad over the whole viewport.
        Matrix.setIdentityM(mMvpMatrix, 0);
        if (mPreviewWidth > 0 && width > 0 && height > 0 && mFillMode != FillMode.Stretch) {
            // At 90 or 270 degrees the texture transform turns the picture, so its width and
            // height swap.
            boolean turned = mCameraRotation == 90 || mCameraRotation == 270;
            float pictureAspect = turned ? (float) mPreviewHeight / mPreviewWidth : (float) mPreviewWidth / mPreviewHeight;
            float viewAspect = (float) width / height;
            float sx = 1f;
            float sy = 1f;
            boolean fill = mFillMode == FillMode.PreserveAspectRatioAndFill;
            // Fill stretches the quad past the view on one axis and crops, while fit shrinks it on
            // the other axis and leaves black bars. Example: a 1920x1080 preview at 90 degrees has
            // aspect 0.5625; in a 1080x2340 view (0.4615) fill gives sx = 1.219 and fit gives sy =
            // 0.82.
            if (pictureAspect > viewAspect == fill) {
                sx = pictureAspect / viewAspect;
            } else {
                sy = viewAspect / pictureAspect;
            }
            Matrix.scaleM(mMvpMatrix, 0, sx, sy, 1f);
        }
        if (mIsFrontCamera) {
            // Flips x after the aspect scale; both are pure scales, so their order does not change
            // the result.
            Matrix.scaleM(mMvpMatrix, 0, -1f, 1f, 1f);
        }
    }

    private static Bitmap readPixels(int width, int height) {
        // Four bytes per pixel, read from the framebuffer now bound, with GL's bottom-left origin.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Vertex pointers read client memory, so the buffer is direct and in native byte order;
        // position 0 lets GL start from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static int createProgram(String vertex, String fragment) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertex));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(program);
        return program;
    }

    /**
     * One recording: an H.264 encoder whose input surface the frames are drawn into, and the
     * muxer that writes its output to an mp4 in the app's cache.
     */
    private final class Recorder {
        /**
         * Fixed recording size; draw and computeMvp fit the camera picture into it just as into a
         * view of that size.
         */
        private static final int WIDTH = 720;
        private static final int HEIGHT = 1280;
        private final MediaCodec mEncoder;
        private final MediaMuxer mMuxer;
        private final EglCore mEglCore;
        private final WindowSurface mInputSurface;
        private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
        private final String mPath;
        private int mTrack = -1;
        private boolean mMuxerStarted;

        Recorder(EGLContext sharedContext) throws IOException {
            File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            mPath = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);
            // Surface input: frames reach the encoder through its input Surface rather than
            // through byte buffers.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 4_000_000);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            // One key frame per second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface has to be created after configure and before start.
            Surface surface = mEncoder.createInputSurface();
            mEncoder.start();
            try {
                mMuxer = new MediaMuxer(mPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                mEglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
                mInputSurface = new WindowSurface(mEglCore, surface, true);
            } catch (IOException | RuntimeException e) {
                mEncoder.stop();
                mEncoder.release();
                surface.release();
                throw e;
            }
        }

        void frame(long timestampNs) {
            // Takes any output already waiting, without blocking, before a new frame goes in, so
            // that encoded data keeps moving to the muxer.
            drain(false);
            mInputSurface.makeCurrent();
            GLES20.glViewport(0, 0, WIDTH, HEIGHT);
            draw(WIDTH, HEIGHT);
            // Must be set before swapBuffers, which submits the frame to the encoder.
            mInputSurface.setPresentationTime(timestampNs);
            mInputSurface.swapBuffers();
        }

        String finish() {
            try {
                // With surface input, end of stream is signalled here rather than by a flag on an
                // input buffer; drain(true) then waits for it to come out.
                mEncoder.signalEndOfInputStream();
                drain(true);
            } catch (RuntimeException e) {
                Log.e(TAG, "recording could not finish", e);
            }
            mEncoder.stop();
            mEncoder.release();
            mInputSurface.release();
            mEglCore.release();
            // Data reaches the file only after the muxer has started, so a muxer that never
            // started means there is no file to report.
            boolean written = mMuxerStarted;
            // A muxer that never started is not stopped, since stopping it would throw.
            if (mMuxerStarted) {
                mMuxer.stop();
            }
            mMuxer.release();
            return written ? mPath : null;
        }

        private void drain(boolean endOfStream) {
            while (true) {
                // Does not block while recording; at the end each wait lasts up to 10 ms, and the
                // loop repeats until end of stream.
                int index = mEncoder.dequeueOutputBuffer(mInfo, endOfStream ? 10_000 : 0);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (!endOfStream) {
                        return;
                    }
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    mTrack = mMuxer.addTrack(mEncoder.getOutputFormat());
                    mMuxer.start();
                    mMuxerStarted = true;
                } else if (index >= 0) {
                    ByteBuffer data = mEncoder.getOutputBuffer(index);
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // Codec config data already reached the muxer through the output format,
                        // so it is not written as a sample.
                        mInfo.size = 0;
                    }
                    if (mInfo.size > 0 && mMuxerStarted && data != null) {
                        // Position and limit narrow the shared output buffer to this one encoded
                        // frame.
                        data.position(mInfo.offset);
                        data.limit(mInfo.offset + mInfo.size);
                        mMuxer.writeSampleData(mTrack, data, mInfo);
                    }
                    mEncoder.releaseOutputBuffer(index, false);
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return;
                    }
                }
            }
        }
    }
}
