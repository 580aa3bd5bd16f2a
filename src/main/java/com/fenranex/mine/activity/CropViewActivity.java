/*
 * Crops a picked image and uploads it as the user's avatar or background image. initView reads the
 * pathName, type and cropType extras. CIRCULAR runs ClipImageActivity at 2:2 into chosen.jpg in
 * the external cache and uploads that file when the confirm button is pressed. RECTANGLE hides the
 * crop layout and starts the system CROP intent at 3:2 and 600x400, whose result onActivityResult
 * uploads at once. Both paths end in net, which posts the multipart upload and then opens
 * PersonalDataActivity or the /native/home route depending on the entrance type.
 */
package com.fenranex.mine.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.crop.ClipImageActivity;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.widget.LikeCropView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CropViewActivity extends AbsActivity {

    /**
     * Values of the "type" extra. Only PERSONAL_ENTRANCE is tested, so MINE_ENTRANCE, 0 or any
     * other value leads home after the upload.
     */
    public static final int PERSONAL_ENTRANCE = 1; // 个人资料入口
    public static final int MINE_ENTRANCE = 2;     // 我的主页入口
    /**
     * 裁剪布局  矩形
     */
    public static final int RECTANGLE = 3;
    /**
     * Selects the ClipImageActivity flow, which crops at an aspect ratio of 2:2.
     */
    public static final int CIRCULAR = 4;
    private LikeCropView cropLikeview;
    /**
     * Path of chosen.jpg, which is both the clip output and the file uploaded on confirm.
     */
    private String mOutputPath;
    /**
     * Filled from the "cropType" extra in initView; it is 0 when that extra is absent, and then no
     * crop starts.
     */
    private int CROP_TYPE;
    private int ENTRANCE_TYPE;

    @Override
    protected int initLayout() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    /**
     * imageUri and mImageFile are set by startBigPhotoZoom and read when the CROP result returns;
     * both point at the file given to the cropper as EXTRA_OUTPUT.
     */
    private Uri imageUri;
    private File mImageFile;
    /**
     * These request codes tell the system crop (1) apart from ClipImageActivity (9) in
     * onActivityResult.
     */
    private int REQUEST_BIG_IMAGE_CUTTING = 1;
    private int REQUEST_CLIP_IMAGE = 9;

    @Override
    protected void initView() {
        // getExtras() has to be non-null here, so callers must start this activity with extras
        // set.
        String pathName = getIntent().getExtras().getString("pathName");
        ENTRANCE_TYPE = getIntent().getExtras().getInt("type", 0);
        CROP_TYPE = getIntent().getExtras().getInt("cropType", 0);
        if (CROP_TYPE != 0 && CROP_TYPE == CIRCULAR) {
            findViewById(R.id.crop_layout).setVisibility(View.VISIBLE);
            cropLikeview = (LikeCropView) findViewById(R.id.crop_likeview);

            // The same file name is used for every crop, so a new clip overwrites the previous
            // one.
            mOutputPath = new File(getExternalCacheDir(), "chosen.jpg").getPath();
            ClipImageActivity.prepare().aspectX(2).aspectY(2).inputPath(pathName).outputPath(mOutputPath)
                    .startForResult(CropViewActivity.this, REQUEST_CLIP_IMAGE);
            findViewById(R.id.crop_cancel).setOnClickListener(view -> {
                finish();
            });

            // Uploads the file written by ClipImageActivity, which is also previewed in iv_1.
            findViewById(R.id.crop_determine).setOnClickListener(view -> {
                // The part name "UserAvatar" and order "1" make net attach the avatar ImageTypeID
                // JSON.
                File file = new File(mOutputPath);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("UserAvatar", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
                net("1", photo);
            });
        } else if (CROP_TYPE != 0 && CROP_TYPE == RECTANGLE) {
            findViewById(R.id.crop_layout).setVisibility(View.GONE);
            findViewById(R.id.crop_likeview).setVisibility(View.GONE);
            // The cropped result comes back in onActivityResult under REQUEST_BIG_IMAGE_CUTTING.
            startBigPhotoZoom(pathName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or failed result does nothing, so the screen stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_BIG_IMAGE_CUTTING) {

                // The part's file name comes from BitmapUtil.getFile on the decoded crop, but the
                // uploaded body is mImageFile, the file passed as EXTRA_OUTPUT.
                MultipartBody.Part photo = MultipartBody.Part.createFormData("UserBgImage",
                        BitmapUtil.getFile(BitmapFactory.decodeFile(imageUri.getEncodedPath())).getName(),
                        RequestBody.create(MediaType.parse("image/*"), mImageFile));
                net("2", photo);
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CLIP_IMAGE) {
                // This only previews the clipped image in iv_1; the upload waits for the confirm
                // button.
                ClipImageActivity.ClipOptions option = ClipImageActivity.ClipOptions.createFromBundle(data);
                String outputPath = option.getOutputPath();
                if (outputPath != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(outputPath);
                    ImageView iv = ((ImageView) findViewById(R.id.iv_1));
                    iv.setImageBitmap(bitmap);
                }

            }
        }
    }

    /**
     * InterfaceOrder picks the JSON part: "1" for avatar and "2" for background; any other value
     * leaves requestBody null.
     */
    public void net(String InterfaceOrder, MultipartBody.Part photo) {

        RequestBody requestBody = null;
        if (InterfaceOrder.equals("1")) {      // `ImageTypeID`: 头像是13，封面图是58
            requestBody = RequestBody.create(null, "{\"UserAvatar\":{\"ImageTypeID\":13}}");
        } else if (InterfaceOrder.equals("2")) {
            requestBody = RequestBody.create(null, "{\"UserBgImage\":{\"ImageTypeID\":58}}");
        }
        // Example: a UID of 1024 gives the filename part "User1024".
        RequestBody filenameBody =
                RequestBody.create(null, "User" + UserMsgBean.getInstance().getUID());
        RequestBody userStencilID = RequestBody.create(null, "1");
        RetrofitUtil.getInstance().getApi()
                .onUpdataLogoBg(photo, filenameBody, userStencilID, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseStringBean>() {
                    // onError navigates exactly as onNext does, so the screen is left whether or
                    // not the upload succeeded.
                    @Override
                    public void onNext(BaseStringBean value) {

                        // Example: type 1 opens PersonalDataActivity, while type 2 or a missing
                        // extra (0) goes to /native/home.
                        if (ENTRANCE_TYPE != 0 && PERSONAL_ENTRANCE == ENTRANCE_TYPE) {
                            startActivity(PersonalDataActivity.class);
                        } else {
                            ARouter.getInstance().build("/native/home").navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ENTRANCE_TYPE != 0 && PERSONAL_ENTRANCE == ENTRANCE_TYPE) {
                            startActivity(PersonalDataActivity.class);
                        } else {
                            ARouter.getInstance().build("/native/home").navigation();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Sends the source as a content Uri from getImageContentUri with read permission granted. The
     * cropper writes back into the same file through EXTRA_OUTPUT, and the result arrives under
     * REQUEST_BIG_IMAGE_CUTTING.
     */
    public void startBigPhotoZoom(String pathName) {
        mImageFile = new File(pathName);
        imageUri = Uri.fromFile(mImageFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getImageContentUri(this, mImageFile), "image/*");//设置要裁剪的图片
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);// 裁剪框比例
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 600);// 输出图片大小
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        // With return-data false, the crop is written to the EXTRA_OUTPUT Uri rather than returned
        // inside the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_BIG_IMAGE_CUTTING);
    }


    /**
     * 根据文件路径获取uri
     *
     * @param context 上下文对象
     * @param file    文件
     * @return 图片的 content uri，文件不存在时为 null
     */
    public Uri getImageContentUri(Context context, File file) {
        // Looks up the MediaStore image row whose DATA column equals this absolute path.
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // When no row is found, an existing file is registered by inserting its path and the
            // insert's Uri is returned; a missing file gives null.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

}
