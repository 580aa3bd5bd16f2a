package com.fenranex.zaldeviaGraphicFramework;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The on-screen target of the pipeline: a GL surface whose thread is the draw thread of GPUImage,
 * and the native view object (created on that thread) that sources and filters draw into.
 * Fill modes: 0 stretch, 1 keep the aspect ratio inside the view, 2 keep it and fill the view.
 */
public class GPUImageView extends FrameLayout implements GPUImageTarget {
    private final GLSurfaceView mSurfaceView;
    private volatile long mNativeClassID = 0;
    private int mFillMode = 0;

    public interface GetTargetViewScaleHeightListener {
        void targetViewScaleWidth(float scaleHeight);
    }

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new GLSurfaceView(context);
        addView(mSurfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GPUImage.getInstance().setGLSurfaceView(mSurfaceView);
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID == 0) {
                    mNativeClassID = GPUImage.nativeTargetViewNew();
                    GPUImage.nativeTargetViewSetFillMode(mNativeClassID, mFillMode);
                }
            }
        });
    }

    @Override
    public long getNativeClassID() {
        return mNativeClassID;
    }

    public void setFillMode(final int fillMode) {
        mFillMode = fillMode;
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeTargetViewSetFillMode(mNativeClassID, fillMode);
                }
            }
        });
        GPUImage.getInstance().requestRender();
    }

    public int getFillMode() {
        return mFillMode;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeTargetViewOnSizeChanged(mNativeClassID, w, h);
                }
            }
        });
        GPUImage.getInstance().requestRender();
    }

    /**
     * The height, in pixels, of the picture as the view shows it: the view's height once it has
     * been laid out (the preview frame is 3:4, the shape the camera screens give this view).
     */
    public void getTargetViewScaleHeight(final GetTargetViewScaleHeightListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.targetViewScaleWidth(getHeight());
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final int w = getWidth();
        final int h = getHeight();
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID == 0) {
                    mNativeClassID = GPUImage.nativeTargetViewNew();
                    GPUImage.nativeTargetViewSetFillMode(mNativeClassID, mFillMode);
                    if (w > 0 && h > 0) {
                        GPUImage.nativeTargetViewOnSizeChanged(mNativeClassID, w, h);
                    }
                }
            }
        });
        GPUImage.getInstance().requestRender();
    }

    @Override
    protected void onDetachedFromWindow() {
        final long classID = mNativeClassID;
        if (classID != 0) {
            mNativeClassID = 0;
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    GPUImage.nativeTargetViewDestroy(classID);
                }
            });
        }
        super.onDetachedFromWindow();
    }
}
