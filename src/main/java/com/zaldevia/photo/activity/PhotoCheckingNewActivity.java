/*
 * Shows a looping frame animation and a timed progress bar while a photo passed in by the previous
 * screen is checked for one usable face, then sends the user on. initData starts loading the
 * colour list for the PhotoQueryListBean held by IdPhotoDataBean, and reads the image either as a
 * file path (isAlbum 1, compressed first) or as encoded image bytes. Both paths feed checkFace. It
 * either fills toHint and toHintType and opens PhotoCheckFailActivity, or gets a FaceCropBox and
 * opens PhotoMakeActivity with the image as JPEG bytes. flagActivity is shared by every exit: once
 * the user backs out it is 2, and any later result only closes this screen.
 */
package com.zaldevia.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.AsyncTaskPhoto;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoCheckingNewActivity extends BaseActivity implements HandlerAction {

    /**
     * Sentinel 7 means no problem found; checkFace sets 0 to 6 and setCropImage sets 8. Any value
     * other than 7 sends the user to the failure screen, which receives it as hintType.
     */
    private int toHintType = 7;
    /**
     * Message shown on the failure screen; set together with toHintType.
     */
    private String toHint;
    private AsyncTaskPhoto asyncTask;
    /**
     * Source file path, set only when isAlbum is 1; passed back to the failure screen so the same
     * image can be retried.
     */
    private String imagePathAlbum;
    private Bitmap imagePathBitmap;
    /**
     * 1 means the image came as a file path; any other value (default -1) means raw bytes arrived
     * under the same "imagePath" extra.
     */
    private int isAlbum;
    /**
     * Original encoded bytes for the non-album path, kept so the failure screen gets the same
     * image data.
     */
    private byte[] byteTemp;
    /**
     * 1 while the user is still on this screen; set to 2 by the back button or back key, after
     * which async results only finish instead of starting the next screen.
     */
    private int flagActivity = 1;
    /**
     * Re-entry guard: true blocks another checkFace call until the 2000 ms reset posted after the
     * current one runs.
     */
    private boolean isExecutive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_checking_new);

        //人脸库初始化
        FaceImageTool.getInstance().init(this);

        onShowBar(R.color.black, false);
        backLeftLayout = findViewById(R.id.back_title_layout);
        checkingImage = findViewById(R.id.checking_image);

        FAImageView faImageView = (FAImageView) findViewById(R.id.image_animation);
        TextView textView = (TextView) findViewById(R.id.id_photo_text_hint);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        backLeftLayout.setOnClickListener(v -> {
            flagActivity = 2;
            finish();
        });
        // A failure screen left open by an earlier attempt is closed, so a retry does not stack a
        // second one on the back stack.
        if (PhotoCheckFailActivity.checkFailActivity != null) {
            PhotoCheckFailActivity.checkFailActivity.finish();
        }

        // 50 frames named animation_1 to animation_50 at 40 ms each give a loop of about two
        // seconds.
        faImageView.setInterval(40);
        faImageView.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String imgStr = "animation_" + i;
            faImageView.addImageFrame(AnimatorUtil.getInstance().getImgFromAssets(imgStr + ".png", this));
        }
        faImageView.startAnimation();

        // Over 4000 ms with 40 ms ticks, progress is 95 minus the remaining ticks. With 2000 ms
        // left that is 95 - 50 = 45, and near the end it approaches 95. The bar stops at 95 so it
        // never shows full while the check is still running.
        countDownTimer = new CountDownTimer(4000, 40) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) (95 - millisUntilFinished / 40);
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                progressBar.setProgress(95);
            }
        };
        countDownTimer.start();
        initData();
    }

    /**
     * The colour request and the face check start here independently; neither waits for the other.
     */
    private void initData() {
        PhotoQueryListBean beanData = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        queryListBeanList = beanData;
        getColorData(beanData);

        Intent intent = getIntent();
        isAlbum = intent.getIntExtra("isAlbum", -1);
        if (isAlbum == 1) {
            imagePathAlbum = getIntent().getStringExtra("imagePath");
            asyncTask = new AsyncTaskPhoto(imagePathAlbum);
            GlideUtil.loadRoundNew(PhotoCheckingNewActivity.this, imagePathAlbum, checkingImage);
            // Album images go through Luban compression, and the face check runs in its success
            // callback rather than here.
            isCompress(imagePathAlbum);
        } else {
            byteTemp = getIntent().getByteArrayExtra("imagePath");
            // The byte array is decoded synchronously on the main thread; this bitmap is recycled
            // in onDestroy.
            imagePathBitmap = BitmapFactory.decodeByteArray(byteTemp, 0, byteTemp.length);
            GlideUtil.loadRoundCustomBitmap(PhotoCheckingNewActivity.this, imagePathBitmap, checkingImage, 12);
            // The flag is set before checkFace and cleared 2000 ms later by a delayed post from
            // HandlerAction, so a repeated call inside that window is ignored.
            if (!isExecutive) {
                isExecutive = true;
                checkFace(imagePathBitmap, 0, null);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExecutive = false;
                    }
                }, 2000);
            }
        }

    }

    //图片压缩
    private void isCompress(String imagePath) {
        // The compressed copy is written under the directory from BitmapUtil.getLuBanPath. Luban
        // returns images smaller than the ignoreBy threshold without compressing them.
        String luBanPath = BitmapUtil.getLuBanPath(this);
        Luban.with(this)
                .load(imagePath)                    // 传入要压缩的图片
                .ignoreBy(7 * 1024)                  // 忽略不压缩图片的大小
                .setTargetDir(luBanPath)              // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Face detection runs on the compressed copy, while a pass on the album
                        // path crops from the bitmap produced by AsyncTaskPhoto for the original
                        // path.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (!isExecutive) {
                            isExecutive = true;
                            checkFace(bitmap, 0, null);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isExecutive = false;
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure shows a warning and closes the screen without
                        // reaching the failure activity.
                        ToastUtil.toastWarning("图片处理失败，请稍后再试");
                        finish();
                    }
                }).launch();

    }

    //生成图片保存路径
    public String onCreateCustomizeDataDirectory(Context context, String type) {
        // Builds a unique .jpg path under the app's external files directory plus the given type
        // folder, creating the folders if needed. A failed mkdirs is only logged, so the returned
        // path may point into a directory that does not exist.
        String path = context.getExternalFilesDir(null).getAbsolutePath() + "/MeiDeNi/" + type;
        File dir = new File(path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e("Directory Creation", "Failed to create directory: " + path);
            }
        }
        String fileName = "MeiDeNi_" + UUID.randomUUID().toString() + ".jpg";
        return path + "/" + fileName;
    }

    /**
     * Writes the bitmap's bytes to the given path and returns the File either way. A write error
     * is only printed, so the returned file may be missing or incomplete.
     */
    public File getFile(Bitmap bitmap, String fileName) {
        byte[] bitmapBytes = BitmapUtil.getInstance().bitmapToBytes(bitmap);
        File file = new File(fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(bitmapBytes);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;

    }

    private void setImageToService(Bitmap originalBitmap) {
        if (originalBitmap == null) {
            return;
        }
        File file = getFile(originalBitmap, onCreateCustomizeDataDirectory(this, "idphoto"));

        RetrofitUtil.getInstance()
                .getApi(IdPhoneHomeServiceApi.class)
                .uploadPic(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)),
                        RequestBody.create(MediaType.parse("text/plain"), "YES"),
                        RequestBody.create(MediaType.parse("text/plain"), "NO"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PhotoResourceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PhotoResourceBean> b) {
                        mResourceBean = b;
                        if (mResourceBean != null && mResourceBean.getData() != null) {
                            String fgBean = b.getData().getFg();
                            String mattingImage = b.getData().getAlpha();
                            decodedAlpha = Base64.decode(mattingImage, Base64.DEFAULT);
                            alphaBitmap = BitmapFactory.decodeByteArray(decodedAlpha, 0, decodedAlpha.length);
                            decodedFg = Base64.decode(fgBean, Base64.DEFAULT);
                            fgBitmap = BitmapFactory.decodeByteArray(decodedFg, 0, decodedFg.length);
                            clipPicture();
                        } else {
                            Intent intent = new Intent(PhotoCheckingNewActivity.this, PhotoCheckFailActivity.class);
                            intent.putExtra("hintType", 10);
                            intent.putExtra("isAlbum", isAlbum);
                            if (isAlbum == 1) {
                                intent.putExtra("imagePath", imagePathAlbum);
                            } else {
                                intent.putExtra("imagePath", byteTemp);
                            }
                            intent.putExtra("hintString", "生成证件照失败");
                            if (flagActivity == 1) {
                                startActivity(intent);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //识别图片
    private void checkFace(Bitmap bitmap, int scale, Uri uri) {
        // Checks run in a fixed order and only the first failing one sets the hint: no face,
        // several faces, then head angles on X, Y and Z, then right eye closed, then left eye
        // closed. Each angle fails when its absolute value is over 30 degrees, so a Y angle of -35
        // gives type 3 even if the eyes are also closed.
        FaceDetectResult faceDetectResult = FaceImageTool.getInstance().faceDetect(bitmap);
        if (!faceDetectResult.isHasFace()) {
            toHint = "照片中无人像";
            toHintType = 0;
        } else if (faceDetectResult.isHasMultiFace()) {
            toHint = "照片中出现多张人脸";
            toHintType = 1;
        } else if (Math.abs(faceDetectResult.getEulerAngleX()) > 30.0f) {
            toHint = "头顶不完整";
            toHintType = 2;
        } else if (Math.abs(faceDetectResult.getEulerAngleY()) > 30.0f) {
            toHint = "左右侧脸角度过大，请摆正";
            toHintType = 3;
        } else if (Math.abs(faceDetectResult.getEulerAngleZ()) > 30.0f) {
            toHint = "旋转角度过大，请摆正头部";
            toHintType = 4;
        } else if (faceDetectResult.isRightEyeClosed()) {
            toHint = "右眼遮挡";
            toHintType = 5;
        } else if (faceDetectResult.isLeftEyeClosed()) {
            toHint = "左眼遮挡";
            toHintType = 6;
        }
        // Still being 7 here means every check passed.
        if (toHintType != 7) {
            setFailFaceActivity();
        } else {
            if (isAlbum == 1) {
                // The album path crops from the bitmap produced asynchronously by AsyncTaskPhoto
                // for the original path, not from the compressed bitmap checked above.
                asyncTask.executeAsyncTask(new AsyncTaskPhoto.OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(Bitmap newImageBitmap) {
                        FaceCropBox faceCropBox = FaceImageTool.getInstance().getFaceCropBox(newImageBitmap);
                        setCropImage(faceCropBox, newImageBitmap);
                    }
                });
            } else {
                // The camera path crops the same bitmap that passed detection.
                FaceCropBox faceCropBox = FaceImageTool.getInstance().getFaceCropBox(bitmap);
                setCropImage(faceCropBox, bitmap);
            }
        }
    }

    private Bitmap mCropBitmap;

    /**
     * A null crop box means the face could not be framed, which becomes failure type 8. Otherwise
     * the box corners are stored, and the whole bitmap (not a cropped region) is sent to
     * PhotoMakeActivity.
     */
    private void setCropImage(FaceCropBox faceCropBox, Bitmap bitmap) {
        if (faceCropBox == null) {
            toHint = "人脸不完整";
            toHintType = 8;
            setFailFaceActivity();
            return;
        }
        leftTopX = faceCropBox.getLeftTopX();
        leftTopY = faceCropBox.getLeftTopY();
        rightBottomX = faceCropBox.getRightBottomX();
        rightBottomY = faceCropBox.getRightBottomY();
        mCropBitmap = bitmap;
        Intent intent = new Intent(this, PhotoMakeActivity.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is sent as JPEG bytes at quality 80 through the intent extra "originalImage".
        mCropBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        intent.putExtra("originalImage", baos.toByteArray());
        // Start the next screen only if the user has not backed out in the meantime; both branches
        // close this screen.
        if (flagActivity == 1) {
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    /**
     * The image is sent back in the same form it arrived: a path string for album images, or the
     * original byte array otherwise, under the same "imagePath" key.
     */
    private void setFailFaceActivity() {
        Intent intent = new Intent(this, PhotoCheckFailActivity.class);
        intent.putExtra("hintType", toHintType);
        intent.putExtra("isAlbum", isAlbum);
        if (isAlbum == 1) {
            intent.putExtra("imagePath", imagePathAlbum);
        } else {
            intent.putExtra("imagePath", byteTemp);
        }
        intent.putExtra("hintString", toHint);
        if (flagActivity == 1) {
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back marks the screen as abandoned before finishing, so any detection or crop result
        // still pending will not open another activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            flagActivity = 2;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The AsyncTaskPhoto executor is shut down so a pending crop task does not keep running
        // after the screen is gone.
        if (asyncTask != null) {
            asyncTask.shutdownExecutor();
        }
        if (fgBitmap != null) {
            fgBitmap.recycle();
            fgBitmap = null;
        }
        if (alphaBitmap != null) {
            alphaBitmap.recycle();
            alphaBitmap = null;
        }
        // Only bitmaps this screen owns are recycled; the compressed bitmap and the one from
        // AsyncTaskPhoto are not tracked in fields here.
        if (imagePathBitmap != null) {
            imagePathBitmap.recycle();
            imagePathBitmap = null;
        }


    }

    private CountDownTimer countDownTimer;
    private RoundImageView checkingImage;
    private RelativeLayout backLeftLayout;
    private byte[] decodedFg;
    private byte[] decodedAlpha;
    private BaseBean<PhotoResourceBean> mResourceBean;
    private Canvas canvas;
    private boolean isSquire;
    private int pixelX;
    private int pixelY;
    private int leftTopX;
    private int leftTopY;
    private int rightBottomX;
    private int rightBottomY;

    private Bitmap alphaBitmap;
    private Bitmap fgBitmap;
    private Bitmap fgBitmapSmall;
    private Bitmap alphaBitmapSmall;
    private int offsetY;
    private int fgHeight;
    private PhotoQueryListBean queryListBeanList;
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<PhotoColorBean>();


    private void clipPicture() {
        Bitmap clippedBitmap = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap neBB = Bitmap.createBitmap(fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(neBB);
        canvas.drawColor(Color.parseColor("#ffffff"));
        //然后使用fg的alpha通道作为最终图片的通道.
        NativeLib.nativeMattingImage(fgBitmap, alphaBitmap, neBB, clippedBitmap);
        Intent intent = new Intent(this, PhotoMakeActivity.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        clippedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        intent.putExtra("mattingImage", baos.toByteArray());

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        alphaBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos1);
        intent.putExtra("alphaImage", baos1.toByteArray());

        if (flagActivity == 1) {
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    /**
     * Requests every available colour and keeps only those whose ids appear in the comma-separated
     * color string of beanData, in the order of that string. For example, "3,1" with results 1, 2,
     * 3 gives [3, 1]. Each token must parse as an int: a space or an empty token throws
     * NumberFormatException inside the callback.
     */
    private void getColorData(PhotoQueryListBean beanData) {
        RetrofitUtil.getInstance()
                .getApi(IdPhoneHomeServiceApi.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean success, List<PhotoColorBean> result, long totalCount, long totalPage) {
                        // Cleared first so a repeated response does not append to the previous
                        // list.
                        newBeanArrayList.clear();
                        String colorStr = beanData.getColor();
                        String[] strings = colorStr.split(",");
                        for (int i = 0; i < strings.length; i++) {
                            for (int m = 0; m < result.size(); m++) {
                                // A duplicate id in the string, or a duplicate entry in the
                                // result, adds that colour more than once.
                                if (Integer.parseInt(strings[i]) == result.get(m).getId()) {
                                    newBeanArrayList.add(result.get(m));
                                }
                            }
                        }
                        // The filtered list is stored in the shared IdPhotoDataBean singleton for
                        // later screens to read.
                        IdPhotoDataBean.getInstance().setPhotoColorBeans(newBeanArrayList);
                    }

                    @Override
                    public void onError(boolean success, String error) {
                        // A colour-fetch failure closes this screen even if the face check is
                        // still in progress.
                        ToastUtil.toastWarning("获取证件照颜色数据失败，请稍后再试");
                        finish();
                    }
                });
    }

}
