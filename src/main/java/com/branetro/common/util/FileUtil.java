package com.branetro.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.branetro.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * Files of the post and crop flows, kept under the app's cache folder, and the installed-app check
 * of the share panels.
 */
public class FileUtil {
    public static final String FILE_PATH = "/Zaldevia/Post";
    private static FileUtil instance;

    public static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    private File cacheFolder(String child) {
        File folder = new File(BaseApplication.context.getCacheDir(), child);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Exact package-name match over the installed list. A null list counts as not installed.
     */
    public static boolean isInstall(String packageName, Context context) {
        List<PackageInfo> packageInfos = context.getApplicationContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new JPEG path in the post folder; the file itself is not created here.
     */
    public String onNewDirectory() {
        return new File(cacheFolder(FILE_PATH), "A" + UUID.randomUUID().toString() + ".jpg").getPath();
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) to path, replacing any file there. Returns false
     * when writing fails.
     */
    public boolean onSaveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A new JPEG path in the named cache sub-folder (e.g. "temporary/post"), not yet created.
     */
    public String createImagePath(String folder) {
        return new File(cacheFolder(folder), "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * A new file, in the crop folder, for a cropped picture to be written into.
     */
    public File getFileUri() {
        return new File(cacheFolder("crop"), "crop_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing file or null is ignored.
     */
    public void deleteAllFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteAllFiles(child);
                }
            }
        }
        file.delete();
    }
}
