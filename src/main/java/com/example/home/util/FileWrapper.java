package com.example.home.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A file that a download writes: it opens its own output stream and makes its folders.
 */
public class FileWrapper extends File {

    public FileWrapper(File file) {
        super(file.getPath());
    }

    /** The file for writing from its start (its folders must exist). */
    public OutputStream openOutputStream() throws FileNotFoundException {
        return new FileOutputStream(this);
    }

    /** Makes folder (and its parents) unless it exists; a file in its way is deleted first. */
    public static boolean createFolder(File folder) {
        if (folder.isDirectory()) {
            return true;
        }
        if (folder.exists()) {
            folder.delete();
        }
        return folder.mkdirs();
    }
}
