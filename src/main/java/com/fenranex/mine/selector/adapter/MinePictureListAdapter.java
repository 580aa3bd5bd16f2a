/*
 * Shows each picture path as an upright, cropped thumbnail, and does the decoding on a worker
 * thread.
 */
package com.fenranex.mine.selector.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.util.CropUtil;
import com.branetro.common.util.BitmapUtil;

public class MinePictureListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MinePictureListAdapter() {
        super(R.layout.mine_picture_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, String picturePath) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        // The tag records which path the row was last bound to. If a recycled row is rebound
        // before the worker finishes, the tag no longer holds this path object, and the late
        // bitmap is dropped.
        helper.itemView.setTag(R.id.beautify_pic_mine_picture_list_adapter, picturePath);
        // A new thread runs for each bind. It reads the rotation degree, decodes the file, rotates
        // the bitmap by that degree, and then crops it with CropUtil.
        new Thread(() -> {
            int degree = BitmapUtil.getInstance().getBitmapDegree(picturePath);
            Bitmap bmp = BitmapUtil.getInstance().getBitmap(picturePath);
            bmp = BitmapUtil.getInstance().rotateBitmapByDegree(bmp, degree);
            Bitmap bitmap = CropUtil.getInstance().postCrop(bmp);
            // The result is posted to the main looper because views may only be changed on that
            // thread.
            mHandler.post(() -> {
                if (helper.itemView.getTag(R.id.beautify_pic_mine_picture_list_adapter) == picturePath) {
                    helper.setImageBitmap(R.id.beautify_pic_mine_picture_list_adapter,  bitmap);
                }
            });
        }).start();


    }
}
