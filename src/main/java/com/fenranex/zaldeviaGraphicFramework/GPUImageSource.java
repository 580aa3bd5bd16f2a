package com.fenranex.zaldeviaGraphicFramework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every frame producer (the camera sources and the filters). The native object is held
 * by mNativeClassID; every call that touches it is queued on the draw thread of GPUImage.
 */
public abstract class GPUImageSource {
    protected long mNativeClassID = 0;
    private final List<GPUImageTarget> mTargets = new ArrayList<>();

    public interface ProcessedFrameDataCallback {
        void onResult(Bitmap bitmap);
    }

    public long getNativeClassID() {
        return mNativeClassID;
    }

    public GPUImageSource addTarget(final GPUImageTarget target) {
        synchronized (mTargets) {
            if (!mTargets.contains(target)) {
                mTargets.add(target);
            }
        }
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0 && target.getNativeClassID() != 0) {
                    GPUImage.nativeSourceAddTarget(mNativeClassID, target.getNativeClassID());
                }
            }
        });
        return this;
    }

    public void removeAllTargets() {
        synchronized (mTargets) {
            mTargets.clear();
        }
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeSourceRemoveAllTargets(mNativeClassID);
                }
            }
        });
    }

    public List<GPUImageTarget> getTargets() {
        synchronized (mTargets) {
            return new ArrayList<>(mTargets);
        }
    }

    /**
     * Called by GPUImage on the draw thread for every drawn frame, after the queued tasks.
     */
    protected void onDrawFrame() {
    }

    /**
     * Pushes the current frame of this source through its targets on the draw thread.
     */
    public void proceed(final boolean bUpdateTargets, final boolean bRequestOutput) {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeSourceProceed(mNativeClassID, bUpdateTargets, bRequestOutput);
                }
            }
        });
        GPUImage.getInstance().requestRender();
    }

    /**
     * Reads back the frame as it leaves the filter filterClassID on the next drawn frame; the
     * bitmap (null when nothing could be read) reaches the callback on the main thread.
     */
    public void captureAProcessedFrameData(final long filterClassID, final ProcessedFrameDataCallback callback) {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = filterClassID != 0
                        ? GPUImage.nativeSourceCaptureAProcessedFrameData(mNativeClassID, filterClassID) : null;
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(bitmap);
                        }
                    });
                }
            }
        });
        GPUImage.getInstance().requestRender();
    }
}
