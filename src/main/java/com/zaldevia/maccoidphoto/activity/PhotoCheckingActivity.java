/*
 * Shows the captured photo under a scan-line animation, then either goes to the failure screen or
 * uploads the photo and opens the preview. The image arrives under the imagePath key, either as a
 * file path string or as encoded image bytes. The spec bean and colour list pass through unchanged
 * to whichever screen comes next. When toHintType is 7, the bitmap is written to a file and posted
 * as multipart. The response's base64 foreground and alpha images are then composited over white
 * by NativeLib and sent as JPEG bytes to PhotoPreviewActivity.
 */
package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.branetro.common.action.HandlerAction;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.service.IdPhoneHomeServiceApiMy;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements HandlerAction for postDelayed, which schedules every timed step on this screen.
 */
public class PhotoCheckingActivity extends Activity implements HandlerAction {

    private BaseBean<PhotoResourceBean> mResourceBean;
    private PhotoQueryListBean queryListBeanList;

    private ImageView checkingImage, scanUp, scanDown;

    /**
     * Raw image bytes from the intent; set only when the imagePath extra is not a string, and
     * forwarded as they are to the failure screen.
     */
    private byte[] byteTemp;

    /**
     * Colour options received from the previous screen; nothing here changes them, they are only
     * forwarded.
     */
    private List<PhotoColorBean> newBeanArrayList;

    private String startHex, endHex;
    private PhotoResourceBean.FaceLocationBean.BottomRightBean bottomRight;
    private PhotoResourceBean.FaceLocationBean.TopLeftBean topLeft;
    private Canvas canvas;
    private Bitmap returenBitmap;
    //Alpha抠图图片解码
    private byte[] decodedAlpha;
    /**
     * Base64-decoded foreground image bytes from the upload response, turned into fgBitmap.
     */
    private byte[] decodedFg;

    private int hintType;
    private String hint;
    private Bitmap imagePathBitmap;
    /**
     * alphaBitmap is the mask and fgBitmap the foreground from the server; both must be set before
     * ClipPicNew runs, which onNext ensures by decoding them first.
     */
    private Bitmap alphaBitmap, fgBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the image views, and initView must run
        // before initData writes to them.
        setContentView(R.layout.activity_photo_checking);
        initView();
        initData();
    }

    private void initView() {
        getWindow().setStatusBarColor(getColor(R.color.white));
        // The light-status-bar flag gives dark icons, and layout-fullscreen lets content draw
        // behind the now transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getColor(R.color.transparent));


        checkingImage = (ImageView) findViewById(R.id.checking_image);
        scanUp = (ImageView) findViewById(R.id.checking_image_scan_up);
        scanDown = (ImageView) findViewById(R.id.checking_image_scan_down);

    }

    private void initData() {

        queryListBeanList = (PhotoQueryListBean) getIntent().getSerializableExtra("queryListBeanList");
        newBeanArrayList = (List<PhotoColorBean>) getIntent().getSerializableExtra("newBeanArrayList");
        String imagePathL = getIntent().getStringExtra("imagePath");
        // getStringExtra returns null when the extra is missing or holds a byte array, so the else
        // branch reads the same key as bytes; the extra must be present in one of the two forms,
        // since a null byteTemp makes byteTemp.length throw.
        if (imagePathL != null) {
            imagePathBitmap = stringToBitmap(imagePathL);
            checkingImage.setImageBitmap(imagePathBitmap);
        } else {
            byteTemp = getIntent().getByteArrayExtra("imagePath");
            imagePathBitmap = BitmapFactory.decodeByteArray(byteTemp, 0, byteTemp.length);
            checkingImage.setImageBitmap(imagePathBitmap);
        }
        hintType = getIntent().getIntExtra("toHintType", 0);
        hint = getIntent().getStringExtra("toHint");

        // Moves scanDown from its own position down by one parent height over 1500 ms; fill-after
        // keeps it at the bottom instead of snapping back.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(1500);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        scanDown.startAnimation(translateAnimation);

        // Starts the alternating loop. scanUp runs at 1500 ms, scanDown at 3000 ms, scanUp at 4500
        // ms, and so on until the screen is finishing or destroyed.
        firstAnimation();

        // Only hint type 7 goes on to upload; any other value shows the scan for 2000 ms and then
        // hands the hint and the unchanged inputs to the failure screen.
        if (hintType != 7) {
            postDelayed(() -> {
                Intent intent = new Intent(PhotoCheckingActivity.this, PhotoCheckFailActivity.class);
                intent.putExtra("hintType", hintType);
                intent.putExtra("hintString", hint);
                intent.putExtra("imagePath", byteTemp);
                intent.putExtra("queryListBeanList", queryListBeanList);
                intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
                startActivity(intent);
                // Finishing removes this screen from the back stack, and the animation loop then
                // stops at its isFinishing check.
                finish();
            }, 2000);
        } else {
            postDelayed(() -> {
                // The upload is posted 100 ms later rather than run inside onCreate, so the file
                // write and request start after onCreate has returned.
                setImageToService(imagePathBitmap);
            }, 100);
        }

    }

    private void firstAnimation() {
        postDelayed(() -> {
            // This guard ends the loop; without it each pass would keep reposting the other after
            // the screen closes.
            if (isFinishing() || isDestroyed()) return;
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setDuration(1500);
            scanUp.startAnimation(translateAnimation);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);

            // The next pass is scheduled while this one runs, and the 1500 ms delay equals the
            // animation length, so the two lines alternate without a gap.
            secondAnimation();
        }, 1500);
    }

    /**
     * Mirror of firstAnimation. After 1500 ms it runs scanDown again and schedules firstAnimation,
     * so the two keep calling each other until the screen is finishing or destroyed.
     */
    private void secondAnimation() {
        postDelayed(() -> {
            if (isFinishing() || isDestroyed()) return;
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setDuration(1500);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            scanDown.startAnimation(translateAnimation);

            firstAnimation();
        }, 1500);
    }


    /**
     * Despite its name, treats the string as a file path; BitmapFactory.decodeFile returns null
     * rather than throwing when the file is missing or unreadable, so callers may get null.
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(string);
        } catch (Exception e) {
            ToastUtil.toastWarning(e.toString());
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 in memory, then copies it in 100 KB chunks into
     * camera.jpg at the root of external storage. Errors are only printed, so the returned File
     * may be empty or absent.
     */
    public File getFile(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "camera.jpg");
        try {
            // createNewFile returns false when the file already exists; FileOutputStream then
            // truncates it, so each call replaces the previous photo.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024 * 100];
            int bytesRead = 0;
            while ((bytesRead = is.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private void setImageToService(Bitmap bmp) {

        // With no bitmap, nothing is uploaded and no navigation happens.
        if (bmp == null) return;

        File file = getFile(bmp);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file and carries the name camera.jpg from getFile.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The request runs on the IO scheduler and results come back on the main thread, where
        // onNext can start activities.
        MyRetrofitUtil.getInstance()
                .getApi(IdPhoneHomeServiceApiMy.class)
                .uploadPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PhotoResourceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PhotoResourceBean> data) {
                        mResourceBean = data;
                        // Both fields hold base64 strings of encoded images, not URLs; each is
                        // decoded to bytes and then to a bitmap.
                        String fgURl = data.getData().getFg();
                        String alpha = data.getData().getAlpha();
                        decodedAlpha = Base64.decode(alpha, Base64.DEFAULT);
                        alphaBitmap = BitmapFactory.decodeByteArray(decodedAlpha, 0, decodedAlpha.length);

                        decodedFg = Base64.decode(fgURl, Base64.DEFAULT);
                        fgBitmap = BitmapFactory.decodeByteArray(decodedFg, 0, decodedFg.length);
                        // ClipPicNew reads alphaBitmap and fgBitmap from the fields, so it must
                        // run after both are decoded.
                        ClipPicNew();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; the screen stays on the scanning
                        // animation.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 图片抠图
     */
    private void ClipPic() {
        //原图
        int pixelOriginX = queryListBeanList.getPixelX();
        int pixelOriginY = queryListBeanList.getPixelY();
        //目标图
        int pixelTargetWidth = queryListBeanList.getPixelY();
        Bitmap.createBitmap(pixelOriginX, pixelOriginY, Bitmap.Config.ARGB_8888);
    }

    /**
     * Scales by size divided by the larger screen dpi: for size 160 and xdpi 400 (ydpi lower) the
     * scale is 0.4, so a 1000x800 bitmap becomes 400x320; the int casts drop fractions.
     */
    public Bitmap transform(Bitmap source, int size) {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        float scale = (float) size / Math.max(metrics.xdpi, metrics.ydpi);
        return Bitmap.createScaledBitmap(source,
                (int) (source.getWidth() * scale),
                (int) (source.getHeight() * scale), true);
    }

    /**
     * 新的图片抠图
     */
    private void ClipPicNew() {
        // The output and background bitmaps both take the foreground's dimensions.
        Bitmap returnBgBmp = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Bitmap whiteBgBitmap = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(whiteBgBitmap);
        // This all-white background is what the foreground is composited onto.
        canvas.drawColor(Color.parseColor("#ffffff"));

        // NativeLib receives the foreground, the mask, the white background and the empty output;
        // returnBgBmp is what gets compressed afterwards as the result.
        NativeLib.nativeMattingImage(fgBitmap, alphaBitmap, whiteBgBitmap, returnBgBmp);
        Intent intent = new Intent(PhotoCheckingActivity.this, PhotoPreviewActivity.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Bitmaps travel to the next screen as JPEG bytes at quality 95, not as Bitmap objects.
        returnBgBmp.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        byte[] bitmapByte = baos.toByteArray();
        intent.putExtra("mattingImage", bitmapByte);

        ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
        // The mask goes along as well, as lossy JPEG bytes under alphaImage.
        alphaBitmap.compress(Bitmap.CompressFormat.JPEG, 95, alphaStream);
        byte[] alphaBytes = alphaStream.toByteArray();
        intent.putExtra("alphaImage", alphaBytes);

        intent.putExtra("queryListBeanList", queryListBeanList);
        intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
        startActivity(intent);
        finish();
    }


}
