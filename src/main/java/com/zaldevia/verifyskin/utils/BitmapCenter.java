package com.zaldevia.verifyskin.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A process-wide singleton, so bitmaps stored here outlive any screen until clear() is called. The
 * stored objects are shared, not copied.
 */
public class BitmapCenter {

    // 单例实例
    private static final BitmapCenter instance = new BitmapCenter();

    // Bitmap 数据持有者
    private final MutableLiveData<Bitmap> liveBitmap = new MutableLiveData<>();

    private final MutableLiveData<Bitmap> liveArBitmap = new MutableLiveData<>();


    private   Bitmap cachedArBitmap = null;


    // 缓存的 Bitmap 数据
    private Bitmap cachedBitmap = null;

    // 私有构造函数，确保类不能被外部实例化
    private BitmapCenter() {
    }

    // 获取单例实例
    public static BitmapCenter getInstance() {
        return instance;
    }

    // 设置 Bitmap 的方法
    public void setBitmap(Bitmap bitmap) {
        cachedBitmap = bitmap; // 缓存原始Bitmap
        // postValue delivers later on the main thread, and only the last of several quick posts
        // reaches observers. The cached field updates at once, so getCachedBitmap can be newer
        // than what observers have seen.
        liveBitmap.postValue(bitmap); // 在后台线程也可以安全通知主线程
    }


    public void setArBitmap(Bitmap bitmap) {
        cachedArBitmap = bitmap; // 缓存原始Bitmap
        liveArBitmap.postValue(bitmap); // 在后台线程也可以安全通知主线程
    }


    // 获取缓存的 Bitmap，避免直接访问 LiveData 的 getValue()
    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    // 获取当前 Bitmap 数据
    public LiveData<Bitmap> getBitmapLiveData() {
        return liveBitmap;
    }


    public LiveData<Bitmap> getArBitmapLiveData() {
        return liveArBitmap;
    }

    // 释放Bitmap资源
    public void clear() {

        // Recycled bitmaps must no longer be drawn, so they are recycled on the main thread only
        // after observers have received the null below.
        final Bitmap oldBitmap = cachedBitmap;
        final Bitmap oldArBitmap = cachedArBitmap;
        cachedBitmap = null;
        cachedArBitmap = null;

        // Observers must handle a null value after clear().
        liveBitmap.postValue(null);
        liveArBitmap.postValue(null);

        new Handler(Looper.getMainLooper()).post(() -> {
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
            }

            if (oldArBitmap != null && !oldArBitmap.isRecycled()) {
                oldArBitmap.recycle();
            }
        });

    }

}
