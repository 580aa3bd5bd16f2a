package com.fenranex.zaldeviaGraphicFramework;

import android.util.Log;

/**
 * 渲染工厂类，提供帧队列管理接口：
 * 推送帧数据到队列、从队列取帧更新纹理、请求渲染以及队列状态监控。
 */
public class GPUImageRenderFactory {
    private static final String TAG = "GPUImageRenderFactory";
    
    /**
     * 全局 MakeupFilterFactory ID
     */
    private static long sMakeupFilterFactoryId = 0;
    
    /**
     * 设置 MakeupFilterFactory ID
     */
    public static void setMakeupFilterFactoryId(long id) {
        // A plain static with a default of 0. updateFromQueue passes whatever value is current at
        // each call, including 0.
        sMakeupFilterFactoryId = id;
        Log.i(TAG, "MakeupFilterFactory ID set to: " + id);
    }
    
    /**
     * 获取 MakeupFilterFactory ID
     */
    public static long getMakeupFilterFactoryId() {
        return sMakeupFilterFactoryId;
    }

    /**
     * 请求渲染（通过 GPUImage.requestRender()）
     */
    public static void requestRender() {
        GPUImage.getInstance().requestRender();

    }

    /**
     * 推送帧数据到队列
     *
     * @param frameData 图像数据字节数组
     * @param width 图像宽度
     * @param height 图像高度
     * @param format 图像格式
     * @param rotation 旋转角度
     * @return true 推送成功；false 队列已满，帧被丢弃
     */
    public static native boolean nativePushFrameDataToQueue(byte[] frameData, int width, int height,
                                                            int format, int rotation);

    /**
     * A render is requested only when the frame was queued. A dropped frame triggers no render and
     * is only logged.
     */
    public static boolean pushAndRequestRender(byte[] frameData, int width, int height,
                                                            int format, int rotation) {
        boolean isPush = nativePushFrameDataToQueue(frameData, width, height, format, rotation);
        if (isPush){
            requestRender();
        } else{
            Log.w(TAG, "Frame queue is full, dropping frame");
        }


        return isPush;
    }

    /**
     * 用给定帧数据更新纹理
     *
     * @param textureId 纹理ID
     * @param frameDataPtr 帧数据指针
     * @param factoryId MakeupFilterFactory ID
     */
    public static native void nativeUpdateTextureFromQueueData(long textureId, long frameDataPtr, long factoryId);

    /**
     * 从队列取出队头帧更新纹理，然后 pop 该帧
     *
     * @param textureId 纹理ID
     * @return true 成功从队列取出帧并更新；false 队列为空
     */
    public static boolean updateFromQueue(long textureId) {
        // Peek, update, then pop. The pointer refers to the queue head's data and is used by the
        // update call, so the pop must come last.
        long frameDataPtr = nativePeekFrameData();
        // 如果没有有效数据，直接返回 false
        if (frameDataPtr == 0) {
            // Empty queue: nothing is popped and the texture keeps its previous contents.
            return false;
        }

        nativeUpdateTextureFromQueueData(textureId, frameDataPtr, sMakeupFilterFactoryId);
        nativePopFrameData();
        return true;
    }
    

    /**
     * peek 当前队列头帧（只读取，不 pop）
     * 
     * @return frameDataPtr 指向当前帧数据的指针，0 表示无数据
     */
    public static native long nativePeekFrameData();
    
    /**
     * pop 当前帧数据
     */
    public static native void nativePopFrameData();

    /**
     * 获取队列中的帧数量（监控用）
     *
     * @return 当前队列中的帧数
     */
    public static native int nativeGetQueueSize();

    /**
     * 获取丢帧计数（监控用）
     *
     * @return 丢弃的帧数
     */
    public static native long nativeGetDroppedFrameCount();

    /**
     * 重置丢帧计数
     */
    private static native void nativeResetDroppedFrameCount();

    // ==================== 监控接口 ====================

    /**
     * 获取队列状态信息（调试用）
     *
     * @return 队列状态字符串，格式：Queue[size=1, dropped=5]
     */
    public static String getQueueStatus() {
        int size = nativeGetQueueSize();
        long dropped = nativeGetDroppedFrameCount();
        return String.format("Queue[size=%d, dropped=%d]", size, dropped);
    }

    /**
     * 检查队列是否饱和
     *
     * @return true 队列满，False 队列有空间
     */
    public static boolean isQueueFull() {
        // The 2 has to match the native queue capacity. Any size at or above it counts as full.
        return nativeGetQueueSize() >= 2;  // 队列最大容量为 2
    }

    /**
     * 检查队列是否为空
     *
     * @return true 队列空，False 队列有数据
     */
    public static boolean isQueueEmpty() {
        return nativeGetQueueSize() == 0;
    }

    /**
     * 重置丢帧计数器
     */
    public static void resetDroppedFrameCount() {
        // Public entry point for the private native reset.
        nativeResetDroppedFrameCount();
    }
}
