// Stand-in for Luban 1.1.x, top.zibin.luban.Luban (the library is not served here).
// Compresses an image file: a file at or under ignoreBy KB is passed on as it is; a larger one is
// decoded with a power-of-two inSampleSize that brings its long side to 1920 px or less and
// written as a JPEG (quality 80) into the target directory. The work runs off the main thread;
// onStart comes at once, onSuccess or onError later on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Setters only store values on the Builder; launch captures the listener, and compress reads the
 * path, threshold and target directory later on the worker thread. With no target directory,
 * output goes to a luban_disk_cache folder under the cache directory, and is named by the current
 * time plus the source name without its extension. With ignoreBy unset the threshold is 0, so
 * every non-empty file is re-encoded.
 */
public final class Luban {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context mContext;
        private String mPath;
        private int mIgnoreByKb;
        private String mTargetDir;
        private OnCompressListener mListener;

        private Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            mPath = path;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            mIgnoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener listener = mListener;
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File result = compress();
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(result));
                    }
                } catch (Throwable e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress() throws IOException {
            if (mPath == null) {
                throw new IOException("no image to compress");
            }
            File source = new File(mPath);
            if (!source.isFile()) {
                throw new IOException("no such image: " + mPath);
            }
            if (source.length() <= ((long) mIgnoreByKb << 10)) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPath, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(mPath, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + mPath);
            }
            File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make directory " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("cannot encode " + mPath);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
