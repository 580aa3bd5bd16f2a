package com.branetro.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.branetro.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Pictures that the camera and AI screens write for a while: under MeiDeNi in the app's own
 * external files folder, some in a named sub-folder.
 */
public class FileManager {

    private static File rootFolder(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "MeiDeNi");
    }

    /**
     * A new picture path in the MeiDeNi folder (created), named by the time.
     */
    public static String onNewDirectory() {
        File folder = rootFolder(BaseApplication.context);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, "MeiDeNi_VID_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) to path; false for a null bitmap or a failure.
     */
    public static boolean onSaveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A new picture path in the sub-folder name of MeiDeNi (the folder is created, the file not).
     */
    public static String onCreateCustomizeDataDirectory(Context context, String name) {
        File folder = new File(rootFolder(context), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, "MeiDeNi_" + UUID.randomUUID().toString() + ".jpg").getPath();
    }

    /**
     * Deletes the sub-folder name of MeiDeNi with its files; a null name deletes every sub-folder.
     */
    public static void deleteCustomizeDataDirectory(Context context, String name) {
        File root = rootFolder(context);
        if (name != null) {
            FileUtil.getInstance().deleteAllFiles(new File(root, name));
            return;
        }
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    FileUtil.getInstance().deleteAllFiles(child);
                }
            }
        }
    }

    /**
     * Deletes the MeiDeNi folder with everything in it.
     */
    public static void deleteMeiDeNiDirectory() {
        FileUtil.getInstance().deleteAllFiles(rootFolder(BaseApplication.context));
    }

    /**
     * Deletes one temporary file; a null path is ignored.
     */
    public static void deleteTempFiles(String path) {
        if (path != null) {
            FileUtil.getInstance().deleteAllFiles(new File(path));
        }
    }
}
