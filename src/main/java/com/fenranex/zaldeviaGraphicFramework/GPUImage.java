/*
 * Process-wide singleton that owns a queue of tasks for the GL thread and the current frame
 * source. setGLSurfaceView installs a GLES 2 renderer that draws only when asked. On surface
 * creation it first initialises the native context, and each renderer callback drains the queue,
 * so a task queued with runOnDraw runs before the next drawn frame. requestRender and setSource
 * ask for that draw. destroy drops the queue and references and frees the singleton slot. The
 * static natives create and drive native filters, sources and target views through long handles.
 */
package com.fenranex.zaldeviaGraphicFramework;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The shared rendering context: one draw queue, run on the GL thread of the surface view that a
 * GPUImageView registers, and the source that feeds it. The pipeline objects themselves live in
 * the native library; the static natives below create and drive them.
 */
public class GPUImage {
    static {
        // The native library loads when the class is initialised, before any of the natives below
        // can be called.
        NativeLoader.load("ZaldeviaGraphicFramework");
    }

    private static GPUImage instance;

    /**
     * Filled from any thread and drained on the GL thread, guarded by its own monitor.
     */
    private final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();
    private GLSurfaceView mGLSurfaceView;
    private GPUImageSource mSource;

    public static synchronized GPUImage getInstance() {
        if (instance == null) {
            instance = new GPUImage();
        }
        return instance;
    }

    private GPUImage() {
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    /**
     * Runs every queued task, in order, on the calling (GL) thread.
     */
    public void runPendingOnDrawTasks() {
        // Each task is taken under the lock but run outside it, so a task can queue further tasks.
        // Those run in the same drain, which ends only when the queue is empty.
        while (true) {
            Runnable task;
            synchronized (mRunOnDraw) {
                if (mRunOnDraw.isEmpty()) {
                    return;
                }
                task = mRunOnDraw.removeFirst();
            }
            task.run();
        }
    }

    public void requestRender() {
        // Read once into a local, because destroy can null the field from another thread.
        GLSurfaceView view = mGLSurfaceView;
        if (view != null) {
            view.requestRender();
        }
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    /**
     * Called by GPUImageView: the view's GL thread becomes the draw thread.
     */
    void setGLSurfaceView(GLSurfaceView view) {
        mGLSurfaceView = view;
        // Set before setRenderer, as GLSurfaceView requires.
        view.setEGLContextClientVersion(2);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // The native context is set up before the queued tasks run, so they can use it.
                nativeContextInit();
                runPendingOnDrawTasks();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                runPendingOnDrawTasks();
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                runPendingOnDrawTasks();
                // Read once into a local; a null source draws nothing.
                GPUImageSource source = mSource;
                if (source != null) {
                    source.onDrawFrame();
                }
            }
        });
        // Set after setRenderer, as GLSurfaceView requires. Frames are drawn only on
        // requestRender.
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setSource(GPUImageSource source) {
        mSource = source;
        // Requests a draw so the new source gets its onDrawFrame call.
        requestRender();
    }

    public GPUImageSource getSource() {
        return mSource;
    }

    /**
     * Drops the queue, the source and the view; the next getInstance starts a new context.
     */
    public void destroy() {
        synchronized (mRunOnDraw) {
            mRunOnDraw.clear();
        }
        mSource = null;
        mGLSurfaceView = null;
        synchronized (GPUImage.class) {
            // Clears the slot only if it still holds this instance, so destroying an old instance
            // does not drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static void setCanDoFaceRetouch(boolean enabled) {
        GPUImageNativeAI.setCanDoFaceRetouch(enabled);
    }

    public static void toggleAISkinRetouch(boolean enabled) {
        GPUImageNativeAI.toggleAISkinRetouch(enabled);
    }

    static native void nativeContextInit();

    /**
     * Returns a native filter handle for the class name. The other nativeFilter calls take that
     * handle as classID.
     */
    public static native long nativeFilterCreate(String className);

    public static native void nativeFilterDestroy(long classID);

    public static native void nativeFilterFinalize(long classID);

    public static native void nativeFilterSetPropertyFloat(long classID, String property, float value);

    public static native void nativeFilterSetPropertyInt(long classID, String property, int value);

    public static native void nativeFilterSetPropertyString(long classID, String property, String value);

    public static native long nativeSourceCameraNew();

    public static native void nativeSourceCameraDestroy(long classID);

    public static native void nativeSourceCameraReleaseYUV();

    static native void nativeSourceAddTarget(long classID, long targetClassID);

    static native void nativeSourceRemoveAllTargets(long classID);

    static native void nativeSourceProceed(long classID, boolean bUpdateTargets, boolean bRequestOutput);

    /**
     * Returns the processed frame as a Bitmap, read from the source handle up to the given filter
     * handle.
     */
    static native Bitmap nativeSourceCaptureAProcessedFrameData(long classID, long upToFilterClassID);

    static native long nativeTargetViewNew();

    static native void nativeTargetViewOnSizeChanged(long classID, int width, int height);

    static native void nativeTargetViewSetFillMode(long classID, int fillMode);

    static native void nativeTargetViewDestroy(long classID);
}
