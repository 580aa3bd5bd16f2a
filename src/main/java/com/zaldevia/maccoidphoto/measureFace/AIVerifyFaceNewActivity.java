/*
 * Full-screen capture screen with back, shutter and turn buttons. Of these, only back has an
 * action, which closes the screen. setBitmap saves bitmapImage to a new path and, 200 ms later,
 * has getImgPart read that image back. getImgPart rotates the image, writes it to a second file
 * and wraps that file as a multipart part. transferData uploads the part through VerifyServiceAPI
 * on an IO thread and passes the returned filename to setWebView on the main thread. Upload errors
 * appear as a warning toast.
 */
package com.zaldevia.maccoidphoto.measureFace;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.branetro.common.action.HandlerAction;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.service.VerifyServiceAPI;
import com.branetro.common.util.BitmapUtil;
import com.zaldevia.maccoidphoto.utils.FileManager;
import com.zaldevia.maccoidphoto.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AIVerifyFaceNewActivity extends Activity implements HandlerAction {
    private TextureView textureView;
    private ImageView takePic;
    private Bitmap bitmapImage;
    private Bitmap bitmapResult;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiverify_face_new);
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This second colour call replaces the white set above. The status bar ends up
        // transparent, drawn over content that extends beneath it, with dark icons from the
        // light-status-bar flag.
        getWindow().setStatusBarColor(getColor(R.color.trans));

        initView();
    }

    private void initView() {
        ImageView imgback = (ImageView) findViewById(R.id.back_image);
        takePic = (ImageView) findViewById(R.id.shooting_take_pic);

        ImageView imgturn = (ImageView) findViewById(R.id.shooting_turn_btn);

        imgback.setOnClickListener(v -> {
            finish();
        });
        takePic.setOnClickListener(v -> {
        });

        imgturn.setOnClickListener(v -> {
        });
    }


    /**
     * 图片保存
     */
    private void setBitmap() {
        // onNewDirectory supplies the save path. A null path or a failed write leaves getImgPart
        // empty, and nothing is uploaded.
        path = FileManager.onNewDirectory();
        FileManager.onSaveBitmap(bitmapImage, path);
        // Only the first part is uploaded, and getImgPart builds at most one.
        postDelayed(() -> {
            ArrayList<MultipartBody.Part> imgParts = getImgPart(path);
            if (!imgParts.isEmpty()) {
                transferData(imgParts.get(0));
            }
        }, 200);
    }

    /**
     * 得到上传图片的Parts
     */
    public ArrayList<MultipartBody.Part> getImgPart(String picPath) {
        // Returns one part for a non-null path whose image was written, otherwise an empty list.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        if (null != picPath) {
            // The image is read from picPath, rotated by the degree BitmapUtil reports for that
            // path, and written to localPath. The localPath copy is the one that gets uploaded.
            String localPath = FileManager.onCreateCustomizeDataDirectory("image");
            int bitmapDegree = BitmapUtil.getInstance().getBitmapDegree(picPath);
            Bitmap bitmap = BitmapUtil.getInstance().getBitmap(picPath);
            Bitmap rotateImage = BitmapUtil.getInstance().rotateBitmapByDegree(bitmap, bitmapDegree);

            byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(rotateImage);
            File file = new File(localPath);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
                fos.flush();
            } catch (Exception e) {
                // A failed write is logged and no part is built.
                e.printStackTrace();
                return parts;
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), fileBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 图片上传
     *
     * @param part 图片的Part文件
     */
    public void transferData(MultipartBody.Part part) {
        // subscribeOn moves the network call off the main thread, and observeOn returns the
        // callbacks to it so that views can be touched.
        MyRetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> data) {
                        // The filename inside the response payload is what setWebView receives.
                        String url = data.getData().getFilename();
                        setWebView(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setWebView(String url) {
    }
}
