/*
 * Crops one image of the post being composed. The "position" extra picks the item from
 * PostDataBean's pathList, and uCrop's GestureCropImageView does the cropping. main loads the
 * image into the cropper; once Glide delivers the bitmap, it derives a default ratio and restores
 * the ratio recorded in the item's status. Each of the four ratio buttons sets the cropper's
 * ratio, records the choice in status and highlights its own icon and label. Next crops to a JPEG
 * and writes the output path into the item's uri1 before closing.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.post.util.FileUtil;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.bean.post.CropSizeStatus;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

public class CropActivity extends AbsActivity {
    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    /**
     * Index into pathList; the same index is read again when the crop result is written back.
     */
    private int position;
    private PostDataBean.MediaData data;
    /**
     * Ratio for the first option, derived from the loaded bitmap; it is 0 when the image already
     * fits the limits.
     */
    private float targetAspectRatio;
    private ImageView crop1, crop2, crop3, crop4;
    private TextView cropTv1, cropTv2, cropTv3, cropTv4;

    @Override
    protected void main(Bundle savedInstanceState) {
        FileUtil.getInstance().getFile();
        // The activity must be started through startCropActivity so the extras bundle exists and
        // the index points into pathList.
        position = getIntent().getExtras().getInt("position");
        data = PostDataBean.getInstance().pathList.get(position);
        if (null != data) {
            try {
                // Relies on initView having assigned mGestureCropImageView. cropAndSaveImage later
                // writes its result to the Uri from getJPGPath.
                mGestureCropImageView.setImageUri(data.getCropImg(mContext), Uri.parse(FileUtil.getInstance().getJPGPath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mGestureCropImageView.setScaleEnabled(true);
        mGestureCropImageView.setRotateEnabled(false);
        GlideUtil.getBitmap(mContext, data.uri, (Bitmap bitmap) -> {
            // w holds the bitmap's height and h its width. For a 1000 wide by 2000 tall image, w =
            // 2000, h = 1000 and w4 = 500; 1500 > 1000 gives 0.75. For 3000 by 1000, w4 = 250, 750
            // is not above 3000, but 3000 > 2000 gives 2.0. For 1200 by 1000, neither test holds,
            // giving 0.
            int w = bitmap.getHeight();
            int h = bitmap.getWidth();
            int w4 = w / 4;
            int h4 = h / 4;
            if (w4 * 3 > h) {
                targetAspectRatio = 0.75f; //这张图是长图 宽高比是3:4的
            } else if (h > w * 2) {
                targetAspectRatio = 2.0f; // 宽高比是2:1
            } else {
                targetAspectRatio = 0; //图片符合规则
            }
            // Restores the ratio chosen on an earlier visit. The crop_ calls get a null view and
            // also repaint the highlight; TO_0 only sets the ratio, without the toast or repaint
            // done in crop_0_0.
            switch (data.status) {
                case TO_0:
                    Log.d("CropActivityTest", "默认进来的方法 j==" + targetAspectRatio);
                    mGestureCropImageView.setTargetAspectRatio(targetAspectRatio, true);
                    break;
                case TO_1_1:
                    crop_1_1(null);
                    break;
                case TO_3_4:
                    crop_3_4(null);
                    break;
                case TO_4_3:
                    crop_4_3(null);
                    break;
            }
        });


    }


    @Override
    protected void initView() {
        onShowBar(R.color.black, true);
        mUCropView = findViewById(R.id.crop_container);
        mGestureCropImageView = mUCropView.getCropImageView();
        crop1 = findViewById(R.id.activity_crop_1);
        crop2 = findViewById(R.id.activity_crop_2);
        crop3 = findViewById(R.id.activity_crop_3);
        crop4 = findViewById(R.id.activity_crop_4);

        cropTv1 = findViewById(R.id.activity_crop_tv_1);
        cropTv2 = findViewById(R.id.activity_crop_tv_2);
        cropTv3 = findViewById(R.id.activity_crop_tv_3);
        cropTv4 = findViewById(R.id.activity_crop_tv_4);


        // The first, free option starts highlighted. crop1 is free, crop2 is 3:4, crop3 is 1:1 and
        // crop4 is 4:3, and every crop_ method repaints all four.
        crop1.setImageResource(R.drawable.crop_size_type);
        crop2.setImageResource(R.drawable.crop_size_type1);
        crop3.setImageResource(R.drawable.crop_size_type1);
        crop4.setImageResource(R.drawable.crop_size_type1);

        cropTv1.setTextColor(Color.parseColor("#FFFFFF"));
        cropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv4.setTextColor(Color.parseColor("#96FFFFFF"));

        findViewById(R.id.crop_0_and_0).setOnClickListener(this::crop_0_0);
        findViewById(R.id.crop_1_and_1).setOnClickListener(this::crop_1_1);
        findViewById(R.id.crop_3_and_4).setOnClickListener(this::crop_3_4);
        findViewById(R.id.crop_4_and_3).setOnClickListener(this::crop_4_3);
        findViewById(R.id.crop_act_next).setOnClickListener((View v) -> {
            cropAndSaveImg();
        });
        findViewById(R.id.crop_act_cancel).setOnClickListener((View v) -> {
            finish();
        });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_crop;
    }

    /**
     * The result arrives through the callback at JPEG quality 90. On failure it is only logged:
     * the activity stays open and uri1 is unchanged.
     */
    public void cropAndSaveImg() {
        if (null != mGestureCropImageView) {
            mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    // Writes to the same pathList entry by index instead of through the data
                    // field.
                    PostDataBean.getInstance().pathList.get(position).uri1 = resultUri.getPath();
                    finish();
                }

                @Override
                public void onCropFailure(Throwable t) {
                    Log.d(TAG, "onCropFailure: " + t.getMessage());
                }
            });
        }
    }


    public static void startCropActivity(Context context, int position) {
        Intent intent = new Intent(context, CropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Re-applies the ratio derived from the bitmap and warns when it was limited to 2:1 or 3:4.
     */
    private void crop_0_0(View v) {
        Log.d("CropActivityTest", "crop_0_0---------------------------------------");
        if (null != this.data) {
            this.data.status = CropSizeStatus.TO_0;
        }
        mGestureCropImageView.setTargetAspectRatio(targetAspectRatio, true);
        crop1.setImageResource(R.drawable.crop_size_type);
        crop2.setImageResource(R.drawable.crop_size_type1);
        crop3.setImageResource(R.drawable.crop_size_type1);
        crop4.setImageResource(R.drawable.crop_size_type1);
        if (targetAspectRatio == 2.0f) {
            ToastUtil.toastWarning("宽高比最大只支持到2:1");
        } else if (targetAspectRatio == 0.75f) {
            ToastUtil.toastWarning("宽高比最大只支持到3:4");
        }
        cropTv1.setTextColor(Color.parseColor("#FFFFFF"));
        cropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
    }

    private void crop_1_1(View v) {
        Log.d("CropActivityTest", "crop_1_1---------------------------------------");
        if (null != this.data) {
            this.data.status = CropSizeStatus.TO_1_1;
        }
        // A ratio of 1 gives a square crop.
        mGestureCropImageView.setTargetAspectRatio(1, false);
        crop1.setImageResource(R.drawable.crop_size_type1);
        crop2.setImageResource(R.drawable.crop_size_type1);
        crop3.setImageResource(R.drawable.crop_size_type);
        crop4.setImageResource(R.drawable.crop_size_type1);
        cropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv3.setTextColor(Color.parseColor("#FFFFFF"));
        cropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
    }

    private void crop_3_4(View v) {
        Log.d("CropActivityTest", "crop_3_4---------------------------------------");
        if (null != this.data) {
            this.data.status = CropSizeStatus.TO_3_4;
        }
        // 0.75 is width over height, which is 3:4.
        mGestureCropImageView.setTargetAspectRatio(0.75f, false);
        crop1.setImageResource(R.drawable.crop_size_type1);
        crop2.setImageResource(R.drawable.crop_size_type);
        crop3.setImageResource(R.drawable.crop_size_type1);
        crop4.setImageResource(R.drawable.crop_size_type1);
        cropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv2.setTextColor(Color.parseColor("#FFFFFF"));
        cropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
    }

    private void crop_4_3(View v) {
        Log.d("CropActivityTest", "crop_4_3---------------------------------------");
        if (null != this.data) {
            this.data.status = CropSizeStatus.TO_4_3;
        }
        // 1.3333334 is 4 divided by 3 as a float.
        mGestureCropImageView.setTargetAspectRatio(1.3333334f, false);
        crop1.setImageResource(R.drawable.crop_size_type1);
        crop2.setImageResource(R.drawable.crop_size_type1);
        crop3.setImageResource(R.drawable.crop_size_type1);
        crop4.setImageResource(R.drawable.crop_size_type);
        cropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
        cropTv4.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
