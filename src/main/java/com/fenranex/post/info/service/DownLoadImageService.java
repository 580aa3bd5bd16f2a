/*
 * Loads a bitmap from a URL through GlideUtil when run, writes it as a JPEG into a subfolder of
 * the public Pictures directory, and reports the saved file or a failure through
 * ImageDownLoadCallBack. run hands GlideUtil a listener; on a non-null bitmap that listener calls
 * saveImageToGallery, which sets currentFile, then checks that field to pick the success or
 * failure callback. saveImageToGallery clears currentFile when writing fails, so the field carries
 * the outcome from the save back to run.
 */
package com.fenranex.post.info.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.branetro.common.util.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable{
    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;
    /**
     * Set by saveImageToGallery to the file just written, or to null when the write failed;
     * loadFinish reads it right after the save to choose the callback.
     */
    private File currentFile;
    /**
     * @param url  图片的url
     * @param callBack 下载的回调
     */
    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context =context;
    }

    @Override
    public void run() {
        try {
            // Exceptions thrown while requesting the bitmap are caught below and reported through
            // onDownLoadFailed.
            GlideUtil.getBitmap(context, url, new GlideUtil.GlideImageListener() {
                @Override
                public void loadFinish(Bitmap bitmap) {
                    if (bitmap!=null){
                        saveImageToGallery(context,bitmap);
                        // A null file here means the JPEG write hit an IOException and was
                        // abandoned.
                        if (currentFile!=null){
                            callBack.onDownLoadSuccess(currentFile);
                        }else {
                            callBack.onDownLoadFailed();
                        }
                    }else {
                        callBack.onDownLoadFailed();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onDownLoadFailed();
        }
    }



    /**
     * The file is named after the current time in milliseconds; for example, a clock reading of
     * 1234567 ms gives 1234567.jpg.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File first = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File appDir = new File(first,"新建文件夹");
        // mkdirs also creates any missing parent folders; its result is not checked, so a folder
        // that still cannot be made shows up as an IOException when the stream opens.
        if (!appDir.exists())
            appDir.mkdirs();
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG quality setting that compress accepts.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the field tells the caller the save failed; returning skips the media-scan
            // broadcast, while finally still closes the stream.
            currentFile = null;
            return;
        }finally {
            if (fos!=null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    /**
     * 自定义的下载图片的回调接口
     */
    public interface ImageDownLoadCallBack {
        /**
         * run calls this File overload with the saved file; the Bitmap overload below is not
         * called from this class.
         */
        void onDownLoadSuccess(File file);
        void onDownLoadSuccess(Bitmap file);
        void onDownLoadFailed();
    }
}
