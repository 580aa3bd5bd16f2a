/*
 * Shows a full-screen crop dialog for a local file or a network image, then either uploads the
 * cropped result or passes it back through the user singleton. The path and crop type come from
 * the arguments bundle set by getInstance, or from fields set by the two-argument constructor.
 * initData loads the image into the crop view and sets the aspect ratio and overlay for the crop
 * type. Pressing the success button crops to a JPEG file, and the crop callback passes that file
 * to uploadService. onDestroy cancels any pending upload and deletes the output file for every
 * type except square, whose path stays stored.
 */
package com.branetro.common.picture.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CropDialog extends AbsDialogFragment implements BitmapCropCallback {

    /**
     * Crop type codes passed to getInstance or the constructor; they pick both the overlay shape
     * in initData and the branch taken in uploadService.
     */
    public static final int TYPE_SQUARE = 1;
    public static final int TYPE_RECTANGLE = 2;
    public static final int TYPE_CIRCLE = 3;
    private static final String DATA = "data";
    private static final String TAG = "CropDialog";
    private static final String STATE = "type";
    /**
     * Current crop type; the circle default is overwritten from the arguments bundle, where a
     * missing type key reads back as 0 and matches no case.
     */
    private int TYPE = TYPE_CIRCLE;
    private TextView mSuccessBtn;
    private UCropView mCropView;
    private String mPath = "https://cdn.example/headimage.png";
    /**
     * Destination of the cropped JPEG, created in initData; onDestroy deletes it unless the type
     * is square.
     */
    private File mNewFile;
    private TextView mDismiss;
    private Activity mActivity;
    /**
     * Kept so onDestroy can cancel an upload still in flight when the dialog goes away.
     */
    private DisposableObserver<BaseStringBean> mUploadObserver;

    public CropDialog() {

    }

    /**
     * Packs the path and type into the fragment arguments so they survive re-creation; initData
     * reads them back.
     */
    public static CropDialog getInstance(String path, int type) {

        Bundle bd = new Bundle();
        bd.putInt(STATE, type);
        bd.putString(DATA, path);
        CropDialog cropDialog = new CropDialog();
        cropDialog.setArguments(bd);

        return cropDialog;
    }

    /**
     * Sets the fields directly and leaves the arguments empty; an empty path keeps the default
     * mPath.
     */
    public CropDialog(String path, int type) {
        if (!TextUtils.isEmpty(path)) {
            this.mPath = path;
        }
        this.TYPE = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the crop, upload and failure paths can finish the host activity after
        // dismissing.
        mActivity = (Activity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crop_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.IOSAnimStyle);
        window.setBackgroundDrawable(new ColorDrawable(0xff000000));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
    }

    protected void initListener() {
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }


    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();
        mCropView = (UCropView) findViewById(R.id.cv_crop_dialog);
        mSuccessBtn = (TextView) findViewById(R.id.tv_success_crop_dialog);
        mDismiss = (TextView) findViewById(R.id.tv_dismiss_crop_dialog);
        // Taps that the fast-click check flags are ignored, so repeated taps do not run dismiss
        // again.
        mDismiss.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.tv_success_crop_dialog)) {
                return;
            }
            dismiss();
        });

    }

    protected void initData() {
        // Instances built with the constructor carry no arguments; keep the fields it set
        if (getArguments() != null) {
            mPath = getArguments().getString(DATA);
            Log.d("UserLogoPanel", "图片的地址---mPath" + mPath);
            TYPE = getArguments().getInt(STATE);
        }
        Log.d(TAG, "initData: " + mPath);
        // Output file for the crop; the square type also hands this file to the singleton.
        mNewFile = FileUtil.getInstance().getFileUri();
        GestureCropImageView cropImageView = mCropView.getCropImageView();
        try {
            // Network URLs are used as they are, and anything else is treated as a filesystem
            // path; a failure here is only logged, leaving the view with no image.
            Uri source = URLUtil.isNetworkUrl(mPath) ? Uri.parse(mPath) : Uri.fromFile(new File(mPath));
            cropImageView.setImageUri(source, Uri.fromFile(mNewFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cropImageView.setScaleEnabled(true);
        // Only scaling is allowed; with rotation off, the crop keeps the image's orientation.
        cropImageView.setRotateEnabled(false);
        switch (TYPE) {
            case TYPE_CIRCLE: {
                // Circle: a 1:1 crop with a circular dimmed mask and no grid or frame drawn.
                cropImageView.setTargetAspectRatio(1, false);
                mCropView.getOverlayView().setCircleDimmedLayer(true);
                mCropView.getOverlayView().setShowCropGrid(false);
                mCropView.getOverlayView().setShowCropFrame(false);
                break;
            }
            case TYPE_RECTANGLE:
                // Rectangle: width is 1.5 times height, e.g. 300x200, with the default grid and
                // frame.
                cropImageView.setTargetAspectRatio(1.5f, false);
                break;
            case TYPE_SQUARE:
                cropImageView.setTargetAspectRatio(1f, false);
                mCropView.getOverlayView().setShowCropGrid(false);
                mCropView.getOverlayView().setShowCropFrame(false);
                break;
            default:

                break;
        }
        mSuccessBtn.setOnClickListener(view -> {
            // Crops to JPEG at quality 90 into mNewFile, then reports back through onBitmapCropped
            // or onCropFailure on this dialog.
            cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, this);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUploadObserver != null) {
            mUploadObserver.dispose();
        }
        // The square result file must outlive the dialog because its path is stored in the user
        // singleton; other types delete theirs.
        if (TYPE != TYPE_SQUARE) {

            FileUtil.getInstance().deleteAllFiles(mNewFile);
        }
    }


    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // A null result is ignored and the dialog stays open.
        if (resultUri == null) return;
        uploadService(resultUri);
    }

    @Override
    public void onCropFailure(Throwable t) {
        ToastUtil.toastWarning("上传失败，请稍后重试");
        dismiss();
        // Calls both dismiss and finish, so a failure closes the whole screen and not just the
        // dialog.
        mActivity.finish();
    }

    /**
     * 上传图片
     *
     * @param resultUri 本地需要上传的文件路径
     */
    public void uploadService(Uri resultUri) {
        // Converts the file URI string into a File for the multipart body.
        File file = new File(URI.create(resultUri.toString()));
        MultipartBody.Part LogoImage = null;
        RequestBody JsonInt = null;
        RequestBody FullName = null;
        RequestBody imageType = null;
        switch (TYPE) {
            case TYPE_CIRCLE: {
                // Circle uploads an avatar part with a JSON image-type descriptor; the name field
                // joins "User" with the current UID.
                LogoImage = MultipartBody.Part.createFormData("UserAvatar", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                FullName = RequestBody.create(null, "User" + UserMsgBean.getInstance().getUID());
                JsonInt = RequestBody.create(null, "1");
                imageType = RequestBody.create(null, "{\"UserAvatar\":{\"ImageTypeID\":13}}");
                break;
            }
            case TYPE_RECTANGLE: {
                // Rectangle uses the background-image part name and its own descriptor; its break
                // comes after the block.
                LogoImage = MultipartBody.Part.createFormData("UserBgImage", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                FullName = RequestBody.create(null, "User" + UserMsgBean.getInstance().getUID());
                JsonInt = RequestBody.create(null, "1");
                imageType = RequestBody.create(null, "{\"UserBgImage\":{\"ImageTypeID\":58}}");
            }

            break;
            case TYPE_SQUARE:
                String filepath = resultUri.toString().substring(7);
                UserMsgBean.getInstance().setProductImage(filepath);
                UserMsgBean.getInstance().setFilePath(mNewFile);
                dismiss();
                mActivity.finish();
                //关闭finish
                return;
            default:
                // An unknown type throws here, before any request is built.
                throw new IllegalStateException("Unexpected value: " + TYPE);
        }
        // These checks pass only when a circle or rectangle case has filled every part.
        if (imageType == null) return;
        if (LogoImage == null) return;
        if (JsonInt == null) return;
        if (FullName == null) return;


        // The upload runs on the IO scheduler, and its result is delivered on the main thread,
        // where the dialog and activity can be closed.
        mUploadObserver = RetrofitUtil.getInstance().getApi()
                .onUpdataLogoBg(LogoImage, FullName, JsonInt, imageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseStringBean>() {
                    @Override
                    public void onNext(BaseStringBean stringBeanBaseBean) {
                        if (TYPE == TYPE_CIRCLE) {
                            // Only the avatar upload stores the returned data as the new avatar
                            // string; a background upload just closes.
                            UserMsgBean.getInstance().setAvatar(stringBeanBaseBean.data.toString());
                        }
                        dismiss();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                        ToastUtil.toastWarning("上传失败，请稍后重试");
                        dismiss();
                        mActivity.finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    protected boolean canCancel() {
        return false;
    }
}
