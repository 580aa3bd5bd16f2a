package com.fenranex.mup004.library.storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on shared storage, "MeiDeNi", where its pictures are saved (the screens build
 * their paths as the storage root + "/MeiDeNi/...").
 */
public class FileUtil {

    public static final String DIR = "MeiDeNi";

    private static FileUtil instance;

    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /** Creates the app's folder when it does not exist yet. */
    public void makeDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteAllFiles(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAllFiles(child);
            }
        }
        file.delete();
    }

    /** Deletes the file at path when there is one. */
    public boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Deletes the single file at path (a post's local picture or video once it is published). */
    public static boolean deleteSingleFiles(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** A new file name that no other upload shares (a random UUID without its dashes). */
    public static String randomFileName() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** One block of a file cut for upload (FileSplitter), as a multipart body under a new name. */
    public static org.apache.http.entity.mime.content.ByteArrayBody byte2ByteArrayBody(byte[] b) {
        return new org.apache.http.entity.mime.content.ByteArrayBody(b, randomFileName());
    }

    /** The start's call: the same folder, created once at launch. */
    public void makeDirMei() {
        makeDir();
    }
}
