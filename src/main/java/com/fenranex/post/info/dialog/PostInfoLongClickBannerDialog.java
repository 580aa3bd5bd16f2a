/*
 * Two-button sheet for a long-pressed picture. The storage button checks connectivity through the
 * view model, then hands the picture address and the "uid" argument to UploadPictrueService and
 * closes; cancel only closes. Whenever the view model's mPictrueByte emits bytes, they go back to
 * its createWaterMask together with the signed-in user's UID. saveImageToGallery writes image
 * bytes as a JPEG into a folder under the public Downloads directory, adds it to the media store,
 * toasts the outcome and closes the sheet.
 */
package com.fenranex.post.info.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenranex.post.R;
import com.fenranex.post.info.listener.PostSavePic;
import com.fenranex.post.info.service.UploadPictrueService;
import com.fenranex.post.info.vm.PostInfoLongClickBannerViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PostInfoLongClickBannerDialog extends BaseViewModelDialogFragment<PostInfoLongClickBannerViewModel> {

    private TextView storage, cancel;

    public PostSavePic listener;

    public void setListener(PostSavePic listener) {
        this.listener = listener;
    }

    /**
     * picUrl goes under "data" and image under "uid". initData reads both back from this same
     * bundle.
     */
    public static PostInfoLongClickBannerDialog getInstance(String picUrl, String image) {
        PostInfoLongClickBannerDialog postInfoLongClickBannerDialog = new PostInfoLongClickBannerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", picUrl);
        bundle.putString("uid", image);
        postInfoLongClickBannerDialog.setArguments(bundle);
        return postInfoLongClickBannerDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_post_long_click_banner_dialog;
    }

    @Override
    protected Class<PostInfoLongClickBannerViewModel> viewModelClass() {
        return PostInfoLongClickBannerViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The storage click listener captures this bundle, so the "uid" value is read when the
        // button is tapped, not here.
        Bundle bundle = getArguments();
        String pictureUrl = bundle.getString("data");
        storage = (TextView) findViewById(R.id.storage_info_post_banner_dialog);
        cancel = (TextView) findViewById(R.id.cancel_info_post_banner_dialog);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        storage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection the service is not started and the sheet stays open.
                if (!mViewModel.isNetworkConnected()) {
                    ToastUtil.toastSuccess("网络错误，请检查网络后重试");
                    return;
                }
                // The "" + prefix turns a missing "uid" argument into the text "null" rather than
                // passing null to the service.
                UploadPictrueService.startService(mContext, pictureUrl, "" + bundle.getString("uid"));
                dismiss();
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        // Lifecycle-bound observer: values are delivered only while this fragment is at least
        // started, and the observer is removed when the fragment is destroyed.
        mViewModel.mPictrueByte.observe(this, new Observer<byte[]>() {
            @Override
            public void onChanged(byte[] bytes) {
                // The watermark uses the signed-in user's UID, not the "uid" argument. For
                // example, UID 42 becomes the string "42".
                String uid = "" + UserMsgBean.getInstance().getUID();
                mViewModel.createWaterMask(mContext, bytes, uid);
            }
        });
    }

    /**
     * Expects bmp to hold encoded image bytes that BitmapFactory can decode. uid becomes the
     * prefix of the file name.
     */
    public void saveImageToGallery(Context context, byte[] bmp, String uid) {

        //根据字节数组创建Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeByteArray(bmp, 0, bmp.length);
        StringBuffer fileName = new StringBuffer();
        fileName.append(uid);
        // The name is uid, then a 14-digit local timestamp, then .JPEG, so uid "42" gives 42
        // followed by fourteen digits and .JPEG. Two saves with the same uid within one second get
        // the same name, and the second write replaces the first file.
        fileName.append(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        fileName.append(".JPEG");

        StringBuffer fileDir = new StringBuffer();
        String extStore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        fileDir.append(extStore);
        fileDir.append(File.separator);
        fileDir.append("LS");
        File appDir = new File(fileDir.toString());
        // mkdir creates only this last level, which sits directly inside the public Downloads
        // directory.
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        File file = new File(appDir, fileName.toString());
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            //把文件插入到系统图库
            try {
                // Adds the written file to the system image store, using the file name as its
                // title. A FileNotFoundException here is only logged, and the outcome is still
                // reported from isSuccess.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName.toString(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (isSuccess) {
                ToastUtil.toastSuccess("图片已保存");
            } else {
                ToastUtil.toastWarning("图片保存失败");
            }
            dismiss();
        } catch (IOException e) {
            // Opening, writing or closing the file failed. The gallery step is skipped, and the
            // sheet still shows a warning and closes.
            e.printStackTrace();
            ToastUtil.toastWarning("图片保存失败");
            dismiss();
        }
    }
}
