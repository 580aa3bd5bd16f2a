/*
 * A started Service that fetches an image, stamps a user-ID watermark near its bottom-right
 * corner, saves the result as a JPEG under the public Downloads directory, registers it with
 * MediaStore and shows a toast with the outcome. Callers use startService to pass the image source
 * and user ID as extras. onStartCommand then runs LoadImageUtilPost on a new thread, and the
 * Handler message from that loader carries the image bytes into createWaterMask. After the write,
 * createWaterMask calls stopSelf whether or not saving succeeded; binding is not supported because
 * onBind returns null.
 */
package com.fenranex.post.info.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.FrameLayout;

import com.fenranex.post.R;
import com.fenranex.post.info.listener.PostSavePic;
import com.fenranex.post.info.view.WaterMaskView;
import com.branetro.common.net.LoadImageUtilPost;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadPictrueService extends Service {
    /**
     * Holds the row URI returned by the MediaStore insert; it is a field so that updatePhotoMedia
     * can broadcast it after the try block.
     */
    private Uri uri;
    private Context mContext;
    public PostSavePic listener;

    public void setListener(PostSavePic listener) {
        this.listener = listener;
    }

    public UploadPictrueService() {
    }

    /**
     * Packs data and uid into the Intent extras under the keys "data" and "uid", which
     * onStartCommand reads back.
     */
    public static void startService(Context context, String data, String uid) {
        Intent intent = new Intent(context, UploadPictrueService.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("data", data);
        mBundle.putString("uid", uid);
        intent.putExtras(mBundle);
        context.startService(intent);
        Log.d("TAG", "startService: ");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so that the Handler callback and createWaterMask can reach a Context.
        mContext = this;
        Log.d("TAG", "onCreate: ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may deliver a null intent when it restarts the service; with nothing to
        // process, this start is stopped and no restart is requested.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Bundle mBundle = intent.getExtras();
        final String data = mBundle.getString("data");
        final String uid = mBundle.getString("uid");
        // A Handler built with no arguments binds to the calling thread's Looper, the main thread
        // here, so handleMessage and all the file work in createWaterMask run on the main thread.
        new Thread(new LoadImageUtilPost(data, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The loader's message object is expected to hold the downloaded image bytes; the
                // cast throws if it holds anything else.
                byte[] picture = (byte[]) msg.obj;
                // uid + "" turns a null uid into the text "null" rather than passing null on.
                createWaterMask(mContext, picture, uid + "");
            }
        })).start();
        Log.d("TAG", "onStartCommand: ");
        // The base Service default is START_STICKY for current target SDKs, so the system may
        // restart the service with a null intent, which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * pic_url holds encoded image bytes; they are decoded to a Bitmap, overlaid with a rendered
     * WaterMaskView, and written to disk.
     */
    public void createWaterMask(Context context, byte[] pic_url, String uid) {
        Bitmap picBitmap = BitmapFactory.decodeByteArray(pic_url, 0, pic_url.length);

        WaterMaskView waterMaskView = new WaterMaskView(context);
        waterMaskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        waterMaskView.setUID(uid);
        // The watermark's offset is the photo size minus the mark's size minus a dp_3 margin; for
        // example, a 1080-wide photo with a 200-wide mark and a 9 px margin places the mark at x =
        // 871.
        Bitmap bitmapView = waterMaskView.convertViewToBitmap(waterMaskView);
        // 水印放在右下角
        Bitmap bitmap1 = waterMaskView.createWaterMaskBitmap(picBitmap, bitmapView, picBitmap.getWidth() - bitmapView.getWidth() - DensityUtil.getDimensPx(context, R.dimen.dp_3), picBitmap.getHeight() - bitmapView.getHeight() - DensityUtil.getDimensPx(context, R.dimen.dp_3));
        // The name uses local time to the second, so two saves within the same second get the same
        // name, and the later write replaces the earlier file.
        String imageName = "mei_de_ni_post_info" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".JPEG";


        // The output folder is an LS subfolder of the public Downloads directory.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "LS";


        File d = new File(path);
        if (!d.exists()) {
            // mkdir creates only the last folder, so the Downloads directory itself must already
            // exist.
            d.mkdir();
        }
        File file = new File(d, imageName);

        boolean isSuccess = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // compress returns whether the bitmap was written, and that flag, not the absence of
            // an exception, decides which toast is shown.
            isSuccess = bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            ContentValues values = new ContentValues();
            // The DATA column records the absolute file path, so the new MediaStore row points at
            // this file.
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // insert returns the content URI of the new row, or null if the provider does not
            // accept it.
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (
                IOException e) {
            e.printStackTrace();
            // stopSelf does not end the method here; the code below still runs, and the toast
            // follows whatever value isSuccess held when the exception occurred.
            stopSelf();
        } finally {
            // Closes the stream even when an exception skipped the bos.close() call above.
            HandlerUtil.closeStream(bos);
        }
        // The scan broadcast carries the MediaStore content URI rather than a file URI.
        updatePhotoMedia(uri, context);
        if (isSuccess) {
            ToastUtil.toastSuccess("图片已保存");
            stopSelf();
        } else {
            ToastUtil.toastWarning("图片保存失败");
            stopSelf();
        }

    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with the given URI as its data, asking the media
     * scanner to pick up the entry.
     */
    private static void updatePhotoMedia(Uri uri, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 获取地址
     *
     * @param contentUri
     * @param context
     * @return
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the DATA column from the first row the content URI yields, which is the file path
        // MediaStore stored for that entry.
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        res = cursor.getString(column_index);
        cursor.close();
        return res;
    }
}
