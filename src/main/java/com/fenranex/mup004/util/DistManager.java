/*
 * Keeps an unpacked copy of the dist.zip asset in a dist folder under the app's files directory.
 * The copy is refreshed only when the app's version name differs from the one stored in the
 * dist_prefs preferences. On a change, the old folder is deleted recursively, the asset is
 * unzipped entry by entry, and then the new version name is stored. getDistPath only builds the
 * folder path, so the folder holds files only after init has extracted them.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DistManager {

    private static final String TAG = "DistManager";
    private static final String PREF_NAME = "dist_prefs";
    private static final String KEY_DIST_VERSION = "dist_version";
    private static final String DIST_DIR_NAME = "dist";
    private static final String DIST_FILE_NAME = "dist.zip";

    public static void init(Context context) {
        String currentAppVersion = getAppVersionName(context);
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String savedVersion = prefs.getString(KEY_DIST_VERSION, "");

        // If the version name matches the stored one, extraction is skipped entirely, so a changed
        // zip with an unchanged version name leaves the old files in place.
        File distDir = new File(context.getFilesDir(), DIST_DIR_NAME);

        // unzipFromAssets catches its own IOException, so the version name below is saved even
        // when extraction only logged a failure.
        if (!currentAppVersion.equals(savedVersion)) {
            Log.i(TAG, "App版本变化: " + savedVersion + " -> " + currentAppVersion + "，准备更新资源包");

            // 1. 删除旧资源
            deleteDir(distDir);

            // 2. 解压本地 zip 到沙盒
            unzipFromAssets(context, DIST_FILE_NAME, distDir.getAbsolutePath());

            // 3. 更新版本号记录
            prefs.edit().putString(KEY_DIST_VERSION, currentAppVersion).apply();
        } else {
            Log.i(TAG, "资源包版本已匹配，无需更新: " + currentAppVersion);
        }
    }

    /**
     * 获取当前 dist 沙盒物理路径
     */
    public static String getDistPath(Context context) {
        return new File(context.getFilesDir(), DIST_DIR_NAME).getAbsolutePath();
    }

    /**
     * Streams the asset through a ZipInputStream and recreates each entry under targetDir using
     * the entry's stored relative name, copying file data in 1 KB chunks. Any IOException ends the
     * whole extraction, is only logged, and leaves whatever was already written.
     */
    private static void unzipFromAssets(Context context, String zipFileName, String targetDir) {
        try {
            
            // 使用传入的动态文件名称
            InputStream is = context.getAssets().open(zipFileName);
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry ze;
            byte[] buffer = new byte[1024];

            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDir, ze.getName());

                if (ze.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are created first because a file entry may come before its
                    // directory entry, or have none at all.
                    file.getParentFile().mkdirs();
                    FileOutputStream fos = new FileOutputStream(file);
                    int count;
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so this loop copies exactly one file.
                    while ((count = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    fos.close();
                }
                zis.closeEntry();
            }
            zis.close();
            is.close();
            Log.i(TAG, "解压完成: " + targetDir);
        } catch (IOException e) {
            Log.e(TAG, "解压失败: " + e.getMessage(), e);
        }
    }

    /**
     * Deletes children depth-first because File.delete fails on a non-empty directory. A null or
     * missing path does nothing.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /**
     * Returns "unknown" when the package lookup throws, and init compares that string like any
     * other version name.
     */
    private static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "unknown";
        }
    }
}
