/*
 * Crops a photo for the outfit feature and uploads it for pose detection. The source path arrives
 * as the "bitmapPath" extra and is loaded into a uCrop view locked to a 9:16 frame, with its
 * output file in the cache directory. The next button crops to JPEG, decodes the result,
 * re-encodes it through BitmapUtil back into the same file and posts it as the "modelImage" part
 * with the user id. A detected pose opens ClothingWebViewActivity with the returned image fields,
 * and every failure path shows the same warning toast and finishes.
 */
package com.zaldevia.clothing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.clothing.bean.StringObjectBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.ClothingServiceAPI;

public class ClothingCropActivity extends AbsActivity {

    //设置宽高比
    private static final float CROP_RATIO = 9.0f / 16.0f;

    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    /**
     * Stays null when no source path was passed, which makes the next button do nothing.
     */
    private Uri mOutputUri;

    //动画相关
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    /**
     * Kept from the upload subscription so onDestroy can dispose it.
     */
    private Disposable uploadDisposable;

    /**
     * Relies on initView having already assigned mGestureCropImageView; the scale, rotate and
     * ratio settings below are applied even when no path arrived or loading threw.
     */
    @Override
    protected void main(Bundle arg0) {

        //接收拍摄成功后的图片路径
        Intent intent = getIntent();
        // A null or empty path skips loading, leaving mOutputUri null.
        String filePath = intent.getStringExtra("bitmapPath");

        try {
            if (!TextUtils.isEmpty(filePath)) {
                File sourceFile = new File(filePath);
                Uri inputUri = Uri.fromFile(sourceFile);

                // 设置输出路径
                File outputFile = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                // A timestamped name keeps each crop in its own cache file.
                mOutputUri = Uri.fromFile(outputFile);

                Log.e("Crop", "inputUri = " + inputUri);
                Log.e("Crop", "outputUri = " + mOutputUri);

                // uCrop reads the source from inputUri and later writes the cropped JPEG to
                // mOutputUri.
                mGestureCropImageView.setImageUri(inputUri, mOutputUri);

                // Resets the shared image path once the source has been handed to the cropper.
                PhotoTransitBean.getInstance().setImagePath("");
            }
        } catch (Exception e) {
            // Errors from building the Uris or loading the image are only logged.
            Log.e("Crop", "setImageUri error", e);
        }


        // 允许缩放
        mGestureCropImageView.setScaleEnabled(true);
        // 禁用旋转
        mGestureCropImageView.setRotateEnabled(false);
        // 设置裁剪比例
        mGestureCropImageView.setTargetAspectRatio(CROP_RATIO, true);
    }

    @Override
    protected void initView() {
        onShowBar(R.color.black,true);

        // 初始化裁剪容器
        mUCropView = findViewById(R.id.crop_container);
        // The gesture view inside the uCrop container handles both showing and cropping the image.
        mGestureCropImageView = mUCropView.getCropImageView();

        //动画相关
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);

        findViewById(R.id.crop_act_next).setOnClickListener(v -> {
            cropAndSaveImg();
        });


        findViewById(R.id.crop_act_cancel).setOnClickListener(v -> finish());
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_clothing_crop;
    }

    private void cropAndSaveImg() {
        // Requires a source to have been set in main, since mOutputUri is only assigned there.
        if (mGestureCropImageView != null && mOutputUri != null) {

            // The frame animation covers the screen from here until a failure stops it or the
            // activity finishes.
            startImageAnimation();

            // Quality 90 of 100; uCrop calls back with the written file's Uri or with the failure.
            mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    File file = new File(resultUri.getPath());
                    Log.e("Crop", "resultUri=" + resultUri);
                    Log.e("Crop", "exists=" + file.exists() + ", length=" + file.length());

                    // A missing or zero-length output counts as a failed crop.
                    if (!file.exists() || file.length() == 0) {
                        ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                        stopImageAnimation();
                        finish();
                        return;
                    }

                    // Decoded at full size with no sampling; a null result means the file is not a
                    // readable image.
                    Bitmap resultBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (resultBitmap != null) {
                        // Continues to the upload; the animation keeps running while the request
                        // is in flight.
                        setImagesAndIdTo(resultBitmap, file.getAbsolutePath());
                    } else {
                        ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                        stopImageAnimation();
                        finish();
                        return;
                    }
                }

                @Override
                public void onCropFailure(Throwable t) {
                    ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                    stopImageAnimation();
                    finish();
                }
            });
        }
    }

    private Uri createCropOutputUri() {
        File outputFile = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(outputFile);
    }

    private Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap is re-encoded by BitmapUtil and written over the cropped file at the same path
     * before that file is uploaded.
     */
    private void setImagesAndIdTo(Bitmap resultBitmap, String path) {
        MultipartBody.Part imgPart = getImgPart(BitmapUtil.getInstance().bitmapToBytes(resultBitmap), path);
        request(imgPart);
    }


    /**
     * Writes bytes to filePath, creating missing parent directories, and wraps the file as an
     * image/jpeg form part named modelImage with the file's own name. A failed write deletes the
     * file, so the existence check then returns null.
     */
    public MultipartBody.Part getImgPart(byte[] bytes, String filePath) {
        File tempFile = new File(filePath);
        File parentDir = tempFile.getParentFile();

        // 创建父目录（包括不存在的目录）
        if (!parentDir.exists()) {
            boolean mkdirs = parentDir.mkdirs(); // 返回是否创建成功
            if (!mkdirs) {
                // 处理目录创建失败的情况（例如权限问题）
                Log.e("Directory Creation", "Failed to create directory: " + parentDir.getAbsolutePath());
            }
        }

        // 将字节数组写入文件
        FileOutputStream fos = null;

        File file = new File(filePath);
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes); // 写入字节数据
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }


        // 检查文件是否创建成功
        if (file.exists()) {
            // 创建 RequestBody（支持 JPEG 类型）
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            return MultipartBody.Part.createFormData("modelImage", file.getName(), body);
        } else {
            // 处理文件创建失败的情况
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
            return null;
        }
    }


    /**
     * Sends the part with a plain-text uid part on an IO thread and handles the reply on the main
     * thread.
     */
    public void request(MultipartBody.Part part) {
        // 参数处理
        long uiD = UserMsgBean.getInstance().getUID();
        HashMap<String, RequestBody> map = new HashMap<>();
        // A null media type sends the uid as a bare string body.
        map.put("uid", RequestBody.create(null, String.valueOf(uiD)));

        RetrofitUtil.getInstance().getApi(ClothingServiceAPI.class)
                .uploadPic(map, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> responseData) {
                        // A missing data object is treated like an unrecognised photo.
                        if(responseData.getData() != null) {
                            //判断是否检测到人体姿态
                            if (responseData.getData().isModelPoseDetected) {

                                //跳转换装页面
                                Intent intent = new Intent(ClothingCropActivity.this, ClothingWebViewActivity.class);
                                intent.putExtra("model_image_url", responseData.getData().model_image_url);
                                intent.putExtra("model_image_name", responseData.getData().model_image_name);
                                intent.putExtra("pose_shape_image_name", responseData.getData().pose_shape_image_name);
                                // jumpType 0 is passed alongside the image fields for
                                // ClothingWebViewActivity to read.
                                intent.putExtra("jumpType", 0);
                                startActivity(intent);

                            } else {


                                ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                            }

                            // The crop screen finishes in both branches, leaving only the new
                            // screen or the toast.
                            finish();
                        } else {
                            ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors get the same toast as a rejected photo.
                        ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingCropActivity.this);

                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开启帧动画
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        // 50 frames at 40 ms each make one loop last 2000 ms.
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String imgName = "animation_" + i;
            // Frames animation_1.png to animation_50.png are loaded from assets on every call.
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(imgName + ".png",this);
            animationImage.addImageFrame(bitmap);
        }
        animationImage.startAnimation();
    }


    /**
     * 关闭帧动画
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        // GONE removes the overlay from layout so the crop view is usable again.
        animationLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops upload callbacks from finishing or starting screens after this activity
        // is destroyed.
        if (uploadDisposable != null) { uploadDisposable.dispose(); }
        super.onDestroy();
    }

}
