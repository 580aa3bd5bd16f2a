/*
 * Static helpers for image files under a MeiDeNi folder at the external storage root: build a
 * unique JPEG path, decode a file at half size, and write a bitmap as JPEG.
 */
package com.zaldevia.maccoidphoto.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class FileManager {

    /** 创建文件夹并返回新图片路径 **/
    public static String onCreateCustomizeDataDirectory(String data) {
        // Only the directory is created. The returned path names a file not yet written, made
        // unique by a random UUID.
        String imgPath = Environment.getExternalStorageDirectory().getPath() + "/MeiDeNi/" + data;
        File file = new File(imgPath);
        if(!file.exists()) {
            file.mkdirs();
        }
        imgPath = imgPath + "/MeiDeNi_" + UUID.randomUUID().toString() + ".jpg";
        return imgPath+"";
    }

    public static Bitmap getBitmap(String src){
        try {
            // Opening and closing a stream checks that the file exists. A missing file returns
            // null, while an IOException on close is only logged and decoding still goes ahead.
            new FileInputStream(src).close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 2 halves each side, so a 4000×3000 image decodes to 2000×1500.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(src, options);
    }

    /** 保存生成的图片 **/
    public static boolean onSaveBitmap(Bitmap mBitmap, String path) {
        File path1 = new File(path);
        // A null bitmap returns false before any stream opens, so no empty file is created.
        if(mBitmap == null) {
            return false;
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(path1);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    /** 生成保存到本地路径 **/
    public static String onNewDirectory() {
        long nowTime = System.currentTimeMillis();
        // The name uses the current milliseconds, so two calls in the same millisecond return the
        // same path; no directory is created here.
        return Environment.getExternalStorageDirectory().getPath() + "/MeiDeNi/MeiDeNi_VID_" + String.valueOf(nowTime) + ".jpg";
    }
}
