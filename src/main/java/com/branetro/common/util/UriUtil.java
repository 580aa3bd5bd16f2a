/*
 * Returns a file path for a drawable resource. The resource is cached as a PNG, under the caller's
 * name, in a folder inside the external cache directory, so later calls return the existing file
 * without decoding.
 */
package com.branetro.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UriUtil {

    public static String getMipmapAbsolutePath(Context context, int resId, String name) {
        File fileDir = new File(context.getExternalCacheDir(), "Mei_De_Ni_images");
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        File file = new File(fileDir,name);
        // The cache is keyed by name only, so an existing file is returned even if resId differs.
        if (file.exists())
            return file.getAbsolutePath();
        //不存在则从资源解码并保存为PNG
        try {
            try (FileOutputStream outputStream = new FileOutputStream(file)){
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
                outputStream.flush();
                if (compressed)
                    return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when compression fails or an IOException occurs. Deleting the partial file makes
        // the next call retry instead of returning a broken image.
        file.delete();
        return null;
    }
}
