package com.branetro.common.manager;

import android.content.Context;

import com.branetro.common.BaseApplication;

import java.io.File;
import java.util.UUID;

/**
 * Working copies of pictures (feedback uploads, crops), in named sub-folders of the app's own
 * external files folder.
 */
public class FileManager {

    private static FileManager instance;

    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    private static File folder(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(new File(base, "MeiDeNi"), name);
    }

    /**
     * A new picture path in the sub-folder name (the folder is created, the file not).
     */
    public String onCreateCustomizeDataDirectory(Context context, String name) {
        File dir = folder(context, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "MeiDeNi_" + UUID.randomUUID().toString() + ".jpg").getPath();
    }

    /**
     * The path of the sub-folder name.
     */
    public String onGetCustomizeDataDirectory(String name) {
        return folder(BaseApplication.context, name).getPath();
    }

    /**
     * Deletes one file; false when it was not deleted.
     */
    public boolean onDeleteFile(Context context, File file) {
        return file != null && file.exists() && file.delete();
    }
}
