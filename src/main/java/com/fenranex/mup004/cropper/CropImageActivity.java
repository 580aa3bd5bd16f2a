package com.fenranex.mup004.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.databinding.CropImageActivityBinding;
import com.fenranex.mup004.customview.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at the "ImgPath" extra (crop_image_activity): rotate, back to the original,
 * cancel or keep. Keeping writes the crop as a new JPEG beside the app's other pictures, makes it
 * the picture in hand (MyApplication.picPath), hands it back as "ImgPath" and closes; the screens
 * that opened the cropper read it from there. What each opener ("type": 换头像, 选封面 ...) did
 * with the crop afterwards is named nowhere in the code that survives.
 */
public class CropImageActivity extends AppCompatActivity {

    /** The entry the crop was opened from ("我的美哒入口" ...), for the upload that follows; cleared once used. */
    public static String type;

    private CropImageActivityBinding binding;
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgPath = getIntent().getStringExtra("ImgPath");
        showOriginal();
        binding.cropbackIv.setOnClickListener(v -> finish());
        binding.cancleRb.setOnClickListener(v -> finish());
        binding.huanyuanRb.setOnClickListener(v -> showOriginal());
        binding.xuanzhuanRb.setOnClickListener(v -> binding.cropImageView.rotateImage(90));
        binding.saveRb.setOnClickListener(v -> keep());
        binding.cropconfirmTv.setOnClickListener(v -> keep());
    }

    private void showOriginal() {
        Bitmap bitmap = imgPath == null ? null : BitmapFactory.decodeFile(imgPath);
        if (bitmap == null) {
            ToastUtil.makeText(this, "照片不存在");
            return;
        }
        binding.cropImageView.setImageBitmap(bitmap);
    }

    private void keep() {
        Bitmap cropped = binding.cropImageView.getCroppedImage();
        if (cropped == null) {
            finish();
            return;
        }
        File dir = new File(getExternalFilesDir(null), "crop");
        dir.mkdirs();
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            ToastUtil.makeText(this, "保存未成功，请再试一次");
            return;
        }
        MyApplication.getInstance().setPicPath(out.getPath());
        setResult(RESULT_OK, new Intent().putExtra("ImgPath", out.getPath()));
        finish();
    }
}
