package com.fenranex.post.util;

import android.graphics.Bitmap;

import com.branetro.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Gives out unique paths under the app cache folder Zaldevia/Post and writes JPEGs there.
 */
public class FileUtil {
    public static final String FILE_PATH = "/Zaldevia/Post";
    private static FileUtil instance;
    private File mCacheDirFile;

    /**
     * The folder is created when the instance is first built, using the application context.
     */
    private FileUtil() {
        File cacheDir = BaseApplication.context.getCacheDir();
        mCacheDirFile = new File(cacheDir + FILE_PATH);
        if (!mCacheDirFile.exists()) {
            mCacheDirFile.mkdirs();
        }
    }

    public static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }


    /**
     * Each call returns a new random name; the file itself is not created here.
     */
    public String getJPGPath() {
        return new File(mCacheDirFile.getPath() + "/A" + UUID.randomUUID().toString() + ".jpg").getPath();
    }

    public String getMP4Path() {
        return new File(mCacheDirFile.getPath() + "/A" + UUID.randomUUID().toString() + ".mp4").getPath();
    }

    public File getFile() {
        return mCacheDirFile;
    }

    /**
     * Writes at JPEG quality 100 and replaces any file at filePath. Returns the path on success,
     * or null when bitmap is null, compression fails or writing throws. The stream is flushed and
     * closed in finally on both paths.
     */
    public String createJPG(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
