package com.fenranex.zaldeviaGraphicFramework;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.opengl.GLES20;

/**
 * A camera source without face processing: each YUV frame goes through the native frame queue of
 * GPUImageSimpleSourceCameraRender, and the draw thread uploads the queue head into the source's
 * texture, which the filter graph built by GPUImageSourceCameraNativeCallback reads.
 */
public class GPUImageSimpleSourceCamera extends GPUImageSource {

    public interface GPUImageSourceCameraNativeCallback {
        /**
         * Called on the draw thread once the camera texture exists; returns the handle of the
         * filter graph that reads it.
         */
        long finished(long textureId);
    }

    protected final Context mContext;
    protected final CameraYuvSession mSession;
    private GPUImageSourceCameraNativeCallback mNativeCallback;
    protected volatile int mTextureId = 0;
    protected volatile long mFilterGraphId = 0;

    public GPUImageSimpleSourceCamera(Context context) {
        this(context, true);
    }

    protected GPUImageSimpleSourceCamera(Context context, boolean isFront) {
        mContext = context;
        mSession = new CameraYuvSession(context, isFront, new CameraYuvSession.FrameListener() {
            @Override
            public void onFrame(Image image, int rotation, boolean front) {
                if (pushFrame(image, rotation, front)) {
                    GPUImage.getInstance().requestRender();
                }
            }
        });
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                int[] texture = new int[1];
                GLES20.glGenTextures(1, texture, 0);
                mTextureId = texture[0];
                if (mNativeCallback != null) {
                    mFilterGraphId = mNativeCallback.finished(mTextureId);
                }
            }
        });
    }

    public void setGPUImageSourceCameraNativeCallback(GPUImageSourceCameraNativeCallback callback) {
        mNativeCallback = callback;
    }

    /**
     * Queues one frame natively; true when it was taken.
     */
    protected boolean pushFrame(Image image, int rotation, boolean isFront) {
        Image.Plane[] planes = image.getPlanes();
        return GPUImageSimpleSourceCameraRender.processYuvInBackground(mFilterGraphId,
                image.getWidth(), image.getHeight(),
                planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(),
                planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(),
                planes[1].getPixelStride(), planes[2].getPixelStride(),
                rotation, ImageFormat.YUV_420_888);
    }

    /**
     * On the draw thread: the queue head becomes the texture content, which the filter graph reads.
     */
    @Override
    protected void onDrawFrame() {
        long frame = GPUImageSimpleSourceCameraRender.peekFrameData();
        if (frame != 0 && mTextureId != 0) {
            GPUImageSimpleSourceCameraRender.updateTextureFromQueueData(mTextureId, frame);
            GPUImageSimpleSourceCameraRender.popFrameData();
        }
    }

    public void onResume() {
        mSession.open();
    }

    public void onPause() {
        mSession.close();
    }

    public void switchCamera() {
        mSession.switchCamera();
    }

    public boolean isFrontCamera() {
        return mSession.isFront();
    }

    public void destroy() {
        mSession.close();
        final int texture = mTextureId;
        mTextureId = 0;
        mFilterGraphId = 0;
        if (texture != 0) {
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    GLES20.glDeleteTextures(1, new int[]{texture}, 0);
                }
            });
        }
    }
}
