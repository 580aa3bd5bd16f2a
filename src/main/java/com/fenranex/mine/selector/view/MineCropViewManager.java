/*
 * Runs an image crop screen on uCrop's UCropView. setImages loads a local image, sets the output
 * location and picks a starting aspect ratio from the image's size. Four ratio buttons switch the
 * crop frame between that starting ratio, 3:4, 1:1 and 4:3, each lighting its own label in opaque
 * white and dimming the others. aspectRatio is shared state: setImages stores it and the first
 * ratio button reapplies it, so setImages should run before that button is used. The next button
 * crops to JPEG and returns the saved file path to the calling activity, while cancel just
 * finishes the activity.
 */
package com.fenranex.mine.selector.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.branetro.common.activity.CommonContentViewManager;
import com.branetro.common.bean.post.CropSizeStatus;
import com.branetro.common.manager.FileManager;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ToastUtil;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

public class MineCropViewManager extends CommonContentViewManager {

    private GestureCropImageView mCropImage;
    private UCropView mCrop;
    private TextView mCropTv1;
    private ImageView mCrop1;
    private TextView mCropTv2;

    private ImageView mCrop2;
    private TextView mCropTv3;
    private ImageView mCrop3;
    private TextView mCropTv4;
    private ImageView mCrop4;
    public CropSizeStatus status = CropSizeStatus.TO_0;
    /**
     * Starting ratio chosen in setImages and reused by the first ratio button; it stays 0 if
     * setImages never reaches that choice.
     */
    private float aspectRatio;
    private String mImages;

    @Override
    public int initLayout() {
        return R.layout.mine_crop_view_manager;
    }

    @Override
    public void initView() {
        setBarStyle(R.color.black, false);
        addOnClickListener(R.id.crop_act_cance_mine_crop_view_managerl, R.id.crop_act_next_mine_crop_view_manager,
                R.id.crop_0_and_0_mine_crop_view_manager,
                R.id.crop_3_and_4_mine_crop_view_manager,
                R.id.crop_1_and_1_mine_crop_view_manager,
                R.id.crop_4_and_3_mine_crop_view_manager);

        mCrop = (UCropView) getView(R.id.crop_container_mine_view_manager);
        mCropImage = mCrop.getCropImageView();
        // Pinch zoom is allowed but rotation is off, so the user can only scale and move the image
        // under the frame.
        mCropImage.setScaleEnabled(true);
        mCropImage.setRotateEnabled(false);

        mCrop1 = (ImageView) getView(R.id.activity_crop_1);
        mCrop2 = (ImageView) getView(R.id.activity_crop_2);
        mCrop3 = (ImageView) getView(R.id.activity_crop_3);
        mCrop4 = (ImageView) getView(R.id.activity_crop_4);
        mCropTv1 = (TextView) getView(R.id.activity_crop_tv_1);
        mCropTv2 = (TextView) getView(R.id.activity_crop_tv_2);
        mCropTv3 = (TextView) getView(R.id.activity_crop_tv_3);
        mCropTv4 = (TextView) getView(R.id.activity_crop_tv_4);

        // Starts with the first label highlighted; #96FFFFFF is white with alpha 0x96, about 59%
        // opacity, used for the unselected labels.
        mCropTv1.setTextColor(Color.parseColor("#FFFFFF"));
        mCropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
        mCropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
        mCropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
    }

    public void setImages(Context context, String images) {
        if (!TextUtils.isEmpty(images)) {
            mImages = images;
            try {
                Uri uri = Uri.fromFile(new File(images));
                Uri fromFile = Uri.parse(FileManager.getInstance().onCreateCustomizeDataDirectory(context, "post"));
                mCropImage.setImageUri(uri, fromFile);

                // Decodes the image only to read its size; a null result throws inside the try and
                // skips everything below.
                Bitmap bitmap = BitmapUtil.getInstance().getBitmap(images);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                // This clamps the starting frame. For example, 1000x2000 (w x h) gives 3*500 >
                // 1000, so 3:4. A 3000x1000 image fails that test, then 3000 > 2*1000 gives 2. A
                // 1500x1000 image passes neither test, giving 0, so uCrop uses the image's own
                // ratio.
                int i = height / 4;
                int i1 = width / 4;
                // height / 4 is integer division, so this roughly tests width < 0.75 × height;
                // e.g. height 1003 gives i = 250 and compares 750 with the width.
                if (i * 3 > width) {
                    aspectRatio = 3f / 4;
                } else if (width > height * 2) {
                    aspectRatio = 2;
                } else {
                    aspectRatio = 0;
                }
                mCropImage.setTargetAspectRatio(aspectRatio);


                // Resets the labels so the first one is highlighted, matching the starting ratio
                // that the first button reapplies.
                mCrop1.setImageResource(R.drawable.mine_crop_view_manager_bg);
                mCrop2.setImageResource(R.drawable.mine_crop_view_manager_bg);
                mCrop3.setImageResource(R.drawable.mine_crop_view_manager_bg);
                mCrop4.setImageResource(R.drawable.mine_crop_view_manager_bg);
                mCropTv1.setTextColor(Color.parseColor("#FFFFFF"));
                mCropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
                mCropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
                mCropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.crop_act_cance_mine_crop_view_managerl)
            mActivity.finish();
        if (view.getId() == R.id.crop_act_next_mine_crop_view_manager) {
            // Crops to JPEG at quality 80; the callback runs once saving finishes or fails.
            mCropImage.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 80, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    if (!TextUtils.isEmpty(resultUri.toString())) {
                        Bundle bundle = new Bundle();
                        // The result carries the saved file path, not the Uri, under "key", with
                        // result code 1 rather than Activity.RESULT_OK (-1), so a caller has to
                        // check for code 1.
                        bundle.putString("key", resultUri.getPath());

                        Intent intent = new Intent();
                        intent.putExtras(bundle);

                        mActivity.setResult(1, intent);
                        mActivity.finish();
                    }
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    t.printStackTrace();
                    // On failure the screen stays open after a warning toast, so the user can try
                    // again.
                    ToastUtil.toastWarning("裁剪失败");
                }
            });
        }
        if (view.getId() == R.id.crop_0_and_0_mine_crop_view_manager) {
            // Reapplies the ratio from setImages; the exact float comparisons hold because the
            // same constants 2 and 3f / 4 were stored, and the toasts tell the user the ratio is
            // capped at 2:1 or 3:4.
            mCropImage.setTargetAspectRatio(aspectRatio);
            if (aspectRatio == 2) {
                ToastUtil.toastWarning("宽高比最大只支持到2:1");
            } else if (aspectRatio == 3f / 4) {
                ToastUtil.toastWarning("宽高比最大只支持到3:4");
            }

            mCrop1.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop2.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop3.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop4.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCropTv1.setTextColor(Color.parseColor("#FFFFFF"));
            mCropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
        }
        // Each fixed ratio lights its own label: 3:4 the second, 1:1 the third and 4:3 the fourth.
        if (view.getId() == R.id.crop_1_and_1_mine_crop_view_manager) {
            mCropImage.setTargetAspectRatio(1);

            mCrop1.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop2.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop3.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop4.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv3.setTextColor(Color.parseColor("#FFFFFF"));
            mCropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
        }
        if (view.getId() == R.id.crop_3_and_4_mine_crop_view_manager) {
            mCropImage.setTargetAspectRatio(3f / 4);

            mCrop1.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop2.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop3.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop4.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv2.setTextColor(Color.parseColor("#FFFFFF"));
            mCropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv4.setTextColor(Color.parseColor("#96FFFFFF"));
        }
        if (view.getId() == R.id.crop_4_and_3_mine_crop_view_manager) {
            mCropImage.setTargetAspectRatio(4f / 3);

            mCrop1.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop2.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop3.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCrop4.setImageResource(R.drawable.mine_crop_view_manager_bg);
            mCropTv1.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv2.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv3.setTextColor(Color.parseColor("#96FFFFFF"));
            mCropTv4.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
