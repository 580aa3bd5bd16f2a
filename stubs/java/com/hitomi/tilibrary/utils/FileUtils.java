// Stand-in for Transferee (com.hitomi.tilibrary.utils.FileUtils): the file helper its image loaders use.
package com.hitomi.tilibrary.utils;

import java.io.File;

public class FileUtils {

    /** Deletes file, or a folder with everything in it. */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
