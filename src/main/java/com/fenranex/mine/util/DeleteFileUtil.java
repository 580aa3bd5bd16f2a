package com.fenranex.mine.util;

import java.io.File;

/** Deletes files and folders. */
public class DeleteFileUtil {

    private DeleteFileUtil() {
    }

    /**
     * Deletes everything inside the folder at path (the folder itself stays). False when path is
     * not a folder or something could not be deleted.
     */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return false;
        }
        boolean all = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    all &= deleteDirectory(child.getPath());
                }
                all &= child.delete();
            }
        }
        return all;
    }
}
