/*
 * Supports a long-press action on a post image. It downloads the picture bytes on a background
 * thread and exposes them through LiveData. It can then stamp a UID watermark onto those bytes,
 * save the result as a JPEG under the public Downloads folder, and register it with the media
 * gallery. A caller typically observes mPictrueByte and passes the bytes it receives to
 * createWaterMask.
 */
package com.fenranex.post.info.vm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.R;
import com.fenranex.post.info.view.WaterMaskView;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.net.LoadImageUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PostInfoLongClickBannerViewModel extends BaseViewModel {

    public MutableLiveData<byte[]> mPictrueByte;

    public PostInfoLongClickBannerViewModel() {
        mPictrueByte = new MutableLiveData<>();
    }

    public void loaderPictrue(String pictrueUrl) {
        // The no-argument Handler binds to the calling thread's Looper, so handleMessage runs on
        // that thread. Call this from the main thread, because setValue requires it. The message
        // object is cast to the downloaded byte array.
        new Thread(new LoadImageUtil(pictrueUrl, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                byte[] picture = (byte[]) msg.obj;
                mPictrueByte.setValue(picture);
            }
        })).start();

    }

    public boolean isNetworkConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is reported as false.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }


    public void createWaterMask(Context context, byte[] bytes, String mUID) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        WaterMaskView waterMaskView = new WaterMaskView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        waterMaskView.setLayoutParams(layoutParams);
        waterMaskView.setUID(mUID);
        Bitmap mBitmapMark = waterMaskView.convertViewToBitmap(waterMaskView);
        // Places the mark in the bottom-right corner, inset by the dp_3 dimension in pixels. For a
        // 1080x720 image, a 200x50 mark and a 9 px inset, the mark's top-left corner lands at
        // (871, 661).
        Bitmap waterBitmap = waterMaskView.createWaterMaskBitmap(bitmap, mBitmapMark, bitmap.getWidth() - mBitmapMark.getWidth() - DensityUtil.getDimensPx(context, R.dimen.dp_3)
                , bitmap.getHeight() - mBitmapMark.getHeight() - DensityUtil.getDimensPx(context, R.dimen.dp_3));
        String mTimeSuffix =
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String title = "mei_de_ni_post_info" + mTimeSuffix;
        String imgName = title + ".JPEG";
        // mkdir creates only the final LS folder, so the Downloads directory must already exist.
        // Names use a timestamp with one-second resolution, so two saves in the same second write
        // to the same file and the second replaces the first.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "LS";
        File matrixDirFile = new File(dir);
        if (!matrixDirFile.exists()) {
            //创建目录
            matrixDirFile.mkdir();
        }
        File file = new File(matrixDirFile, imgName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean isSuccess = waterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            try {
                // The gallery insert runs after the stream is closed, so it reads the finished
                // JPEG. If it fails, the error is only logged; the toast depends on the compress
                // result alone.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), imgName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (isSuccess)
                ToastUtil.toastSuccess("图片已保存");
            else
                ToastUtil.toastWarning("图片保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.toastWarning("图片保存失败");
        }
    }

}
