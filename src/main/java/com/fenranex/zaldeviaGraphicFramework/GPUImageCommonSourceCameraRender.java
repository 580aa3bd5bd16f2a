package com.fenranex.zaldeviaGraphicFramework;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import java.nio.ByteBuffer;

/**
 * 相机帧处理的 native 接口：YUV 数据在 native 层处理并推送到帧队列，
 * 渲染线程再从队列取帧更新纹理。
 */
public class GPUImageCommonSourceCameraRender {
    static {
        // Loads ZaldeviaGraphicFramework when the class is first initialised, so every native method
        // below is bound before its first call. Without it, calls throw UnsatisfiedLinkError.
        // GPUImageSimpleSourceCameraRender loads the same library, and a repeat load in one class
        // loader does nothing.
        NativeLoader.load("ZaldeviaGraphicFramework");
    }

    /**
     * 处理 YUV 数据并推送到队列
     *
     * @param yBuffer  Y 平面 ByteBuffer
     * @param uBuffer  U 平面 ByteBuffer
     * @param vBuffer  V 平面 ByteBuffer
     * @param width    图像宽度（像素）
     * @param height   图像高度（像素）
     * @param yStride  Y 平面的行字节数
     * @param uStride  U 平面的行字节数
     * @param vStride  V 平面的行字节数
     * @param uPixelStride U 平面的像素步长
     * @param vPixelStride V 平面的像素步长
     * @param rotation 旋转角度
     * @param format   YUV 格式
     * @param mirror   是否需要镜像
     * @return 是否推送成功
     */
    public static native boolean processYuvInBackground(
            long planes,
            int width,
            int height,
            ByteBuffer yBuffer,
            ByteBuffer uBuffer,
            ByteBuffer vBuffer,
            int yStride,
            int uStride,
            int vStride,
            int uPixelStride,
            int vPixelStride,
            int rotation,
            int format,
            boolean mirror);

    /**
     * 设置处理回调接口
     *
     * @param callback 处理器
     */
    public static native void setProcessCallback(Object callback);

    /**
     * updateFromQueue：用队列中的帧数据更新纹理
     *
     * @param textureId 要更新的纹理 ID
     * @param processImageHandle 帧数据句柄
     */
    public static native void updateTextureFromQueueData(long textureId, long processImageHandle);

    /**
     * 查询当前队列长度
     */
    public static native int getQueueSize();

    /**
     * 查询累计丢帧计数
     */
    public static native long getDroppedFrameCount();

    /**
     * peekFrameData：返回队列头帧数据的句柄
     */
    public static native long peekFrameData();

    /**
     * pop 队列头帧数据
     */
    public static native void popFrameData();

    /**
     * 重置丢帧计数
     */
    public static native void resetDroppedFrameCount();
}
