/*
 * getTotalCacheSize sums getFolderSize over the internal cache folder and, only while external
 * storage is mounted, the external one, then formats the byte count with getFormatSize.
 * clearAllCache walks the same folders with deleteContents. The class keeps no state behind its
 * eager singleton.
 */
package com.fenranex.mine.setup.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal cache folder and, when the external storage is mounted, its
 * external cache folder. Measures them and empties them.
 */
public class CacheUtil {

    private static final CacheUtil INSTANCE = new CacheUtil();

    private CacheUtil() {
    }

    public static CacheUtil getInstance() {
        return INSTANCE;
    }

    /** The size of both cache folders, e.g. "0K", "12.50KB", "3.20MB". */
    public String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null, and getFolderSize then counts it as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** Deletes everything inside both cache folders (the folders themselves stay). */
    public void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Works depth first, emptying a child before deleting it, since File.delete fails on a folder
     * that isn't empty. A null dir or a non-folder counts as success. The result is false when any
     * delete failed, and clearAllCache ignores it.
     */
    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean all = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                all &= deleteContents(child);
                all &= child.delete();
            }
        }
        return all;
    }

    /**
     * Sums file lengths recursively. Null or a missing file gives 0, and a folder whose listFiles
     * returns null adds nothing.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Divides by 1024 per step and stops at the first unit below 1024, rounding half up to two
     * places: 1536 bytes is 1.5 KB, giving "1.50KB", while anything under 1024 bytes gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
