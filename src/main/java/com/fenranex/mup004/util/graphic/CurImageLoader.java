/*
 * loadImage tags the view with its path, sets a cached bitmap at once, and otherwise queues a
 * decode on a fixed thread pool. The worker samples the file down by powers of two toward the
 * target size, caches the result, and posts it to the main thread, where it is set only if the
 * view's tag still names that path. One shared instance is made on the first getInstance call.
 */
package com.fenranex.mup004.util.graphic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads pictures from local files into image views for the photo pickers: decoded down to about
 * the view's size on a few background threads, newest request first (LIFO) or in order (FIFO),
 * and kept in a memory cache. A view recycled for another picture meanwhile is left alone.
 */
public class CurImageLoader {

    public enum Type {
        FIFO, LIFO
    }

    private static CurImageLoader instance;

    private final LruCache<String, Bitmap> cache;
    private final ThreadPoolExecutor executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    private CurImageLoader(int threadCount, Type type) {
        // The cache budget is an eighth of the heap limit in KB, the same unit sizeOf returns: a
        // 256 MB limit gives 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
        // For LIFO, offer, which execute uses to queue work once every thread is busy, pushes to
        // the front, so the most recently requested picture is decoded next.
        BlockingQueue<Runnable> queue = type == Type.LIFO ? new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable runnable) {
                return offerFirst(runnable);
            }
        } : new LinkedBlockingDeque<>();
        // Core and maximum are both threadCount, so the pool never grows past it; the unbounded
        // deque holds the rest.
        executor = new ThreadPoolExecutor(threadCount, threadCount, 0, TimeUnit.MILLISECONDS, queue);
    }

    /**
     * Only the first call's threadCount and type take effect; later calls return that same
     * instance.
     */
    public static synchronized CurImageLoader getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new CurImageLoader(threadCount, type);
        }
        return instance;
    }

    public void loadImage(final String path, final ImageView imageView) {
        // The tag is set before any return, so an older pending load for this view finds another
        // path and is not shown.
        imageView.setTag(path);
        Bitmap cached = path == null ? null : cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // The width is 0 before layout, so the decode target is never below 240 px.
        final int target = Math.max(imageView.getWidth(), 240);
        executor.execute(() -> {
            Bitmap bitmap = decode(path, target);
            if (bitmap == null) {
                return;
            }
            // Cached even if the view has moved on, so the next request for this path is served at
            // once.
            cache.put(path, bitmap);
            main.post(() -> {
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String path, int target) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while both halved sides stay at or above the target: a 4000x3000 file
        // with target 240 stops at sample 8 (500x375), since 16 would give a height of 187.
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
