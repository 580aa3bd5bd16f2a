/*
 * Shows a looping frame animation while a chosen photo is uploaded for makeup transfer, or, when
 * started with a reference image URL, shows that image and fetches the stored result paths by uuid
 * instead. onCreate builds the views, the animation and the share message, and onResume reads the
 * intent extras to pick one of the two paths. Either successful path stores a copy of the result
 * bean and its JSON in the ImitateManager singleton, keeps the two result paths in fields and
 * enables the take-picture button, whose dialog hands those paths to ImitateCameraNewActivity. A
 * failed upload result hides the loading layout and shows an error dialog that finishes the
 * activity. Both network subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package com.zaldevia.imitate;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.dialog.ModuleShareDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileManager;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.imitate.bean.ImageObjectBean;
import com.zaldevia.imitate.dialog.ImitateErrorHintDialog;
import com.zaldevia.imitate.dialog.ImitateTakePictureHintDialog;
import com.zaldevia.imitate.service.ImitateServiceAPI;
import com.zaldevia.imitate.util.ImitateManager;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 一键仿妆取图
 */
public class ImitateMakeupFetchActivity extends BaseActivity implements HandlerAction {

    // 生成图片跳转页、兔子跳转页、错误提示页
    private RelativeLayout imitateFetchViewLayout;
    private TextView imitateFetchCancel;

    // 生成图片跳转页
    private RoundImageView imitateImageView;

    /**
     * imagePath is set once from the intent in onCreate. referenceMakeupImageUrl starts empty but
     * is overwritten from the intent in onResume, so it becomes null when that extra is absent;
     * TextUtils.isEmpty treats null as empty.
     */
    private String imagePath,referenceMakeupImageUrl="";

    private ImitateErrorHintDialog errorHintDialog;

    private TextView takePictureBtn;

    /**
     * Built once by setShareData in onCreate and handed to each ModuleShareDialog opened from
     * either share view.
     */
    private ShareMessage message;

    /**
     * Path of the temp upload file written by getImgPart; transferData removes it only after a
     * processed result, so it stays after a failure.
     */
    private String imageTemptPath;

    /**
     * Read from the intent in onResume and used only as the key for getShareInfo.
     */
    private String uuid;

    /**
     * Collects the subscriptions of requestShareInfo and transferData so onDestroy can cancel any
     * request still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imitate_makeup_fetch);
        onShowBar(R.color.color_1A1A1F,false);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setTypeface(typeFace);

        imagePath = getIntent().getStringExtra("imagePath");

        imitateFetchViewLayout = (RelativeLayout) findViewById(R.id.fetch_view_layout);
        imitateFetchCancel = findViewById(R.id.fetch_cancel_text);

        imitateImageView = (RoundImageView) findViewById(R.id.imitate_image);

        ImageView imitateShareImage = (ImageView) findViewById(R.id.imitate_share_image);
        RelativeLayout imitateShareImageLayout = (RelativeLayout) findViewById(R.id.imitate_share_image_layout);
        ImageView imitateBackImage = (ImageView) findViewById(R.id.imitate_back_image);
        RelativeLayout imitateBackImageLayout = (RelativeLayout) findViewById(R.id.imitate_back_image_layout);

        takePictureBtn = (TextView) findViewById(R.id.take_picture_btn);
        FAImageView imagePlayer = findViewById(R.id.view_image);
        // The loop is inclusive, giving 44 frames named 1_00000.png through 1_00043.png; for
        // example i = 7 gives 1_00007.png. Locale.ROOT keeps the padded digits ASCII whatever the
        // device locale is.
        int endIndex = 43;
        String firstName = "1_";
        imagePlayer.setInterval(30);
        imagePlayer.setLoop(true);

        for (int i = 0; i <= endIndex; i++) {
            String identifier = firstName + String.format(Locale.ROOT, "%05d", i);
            // Every frame is decoded on the main thread before the animation starts.
            imagePlayer.addImageFrame(getImgFromAssets(identifier + ".png"));
        }

        imagePlayer.startAnimation();

        // Must run before any share click, because the share listeners below pass message into the
        // dialog.
        setShareData();

        // The button stays disabled until a result exists. Only setSuccessData or
        // requestShareInfo enables it, because the camera screen needs
        // makeupImageFullPath and segMakeupImageFullPath.
        takePictureBtn.setClickable(false);
        takePictureBtn.setEnabled(false);

    // The back icon and its surrounding layout both finish the activity, so either tap target
    // works.
    imitateBackImage.setOnClickListener(v -> {
      finish();
    });

    imitateBackImageLayout.setOnClickListener(v -> {
      finish();
    });


        // The icon and its layout open the same share dialog, and a new dialog is built for each
        // click.
        imitateShareImage.setOnClickListener(v -> {
            ModuleShareDialog moduleShareDialog = new ModuleShareDialog(this, message);
            new XPopup.Builder(this)
                    .asCustom(moduleShareDialog).show();
        });

        imitateShareImageLayout.setOnClickListener(v -> {
            ModuleShareDialog moduleShareDialog = new ModuleShareDialog(this, message);
            new XPopup.Builder(this)
                    .asCustom(moduleShareDialog).show();
        });

        // The camera screen is not started directly; it opens only when the user confirms in the
        // hint dialog.
        takePictureBtn.setOnClickListener(v -> {

            ImitateTakePictureHintDialog imitateTakePictureHintDialog = new ImitateTakePictureHintDialog(this);
            imitateTakePictureHintDialog.setListener(new ImitateTakePictureHintDialog.ImitateTakePictureHintOnClickListener() {
                @Override
                public void onImitateClick() {
                    // These paths come from setSuccessData or requestShareInfo.
                    Intent intent = new Intent(ImitateMakeupFetchActivity.this, ImitateCameraNewActivity.class);
                    // On the upload path imitateImage is the local photo and imitateImageResult is
                    // null; on the reference path imagePath is null and imitateImageResult is the
                    // reference URL.
                    intent.putExtra("segMakeupImageFullPath", segMakeupImageFullPath);
                    intent.putExtra("makeupImageFullPath", makeupImageFullPath);
                    intent.putExtra("imitateImage", imagePath);
                    intent.putExtra("imitateImageResult", referenceMakeupImageUrl);
                    startActivity(intent);
                }
            });
            new XPopup.Builder(this)
                    .asCustom(imitateTakePictureHintDialog).show();
        });

        // Finishing here also reaches onDestroy, which cancels the upload that the loading layout
        // is waiting on.
        imitateFetchCancel.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extras are read here rather than in onCreate, so each resume runs the branch below
        // again with the same intent.
        referenceMakeupImageUrl = getIntent().getStringExtra("referenceMakeupImageUrl");
        transferResultUrl = getIntent().getStringExtra("transferResultUrl");
        uuid = getIntent().getStringExtra("uuid");

        // A non-empty reference URL means a finished result already exists, so the loading layout
        // is hidden and only the paths are fetched by uuid. Otherwise the local photo is shown and
        // uploaded.
        if (!TextUtils.isEmpty(referenceMakeupImageUrl)){

            imitateFetchViewLayout.setVisibility(View.GONE);

            GlideUtil.loadRoundNew(this,referenceMakeupImageUrl,imitateImageView);

            requestShareInfo();

        }else {

            GlideUtil.loadRoundNew(this,imagePath,imitateImageView);

            fetchMakeup();
        }

        // Sets this screen's handlers on the share SDK through its static setter each time the
        // screen resumes.
        setRedBookCallBack();
    }

    /**
     * Fetches the stored result for uuid on an IO thread and handles it on the main thread. Unlike
     * transferData it does not check isProcessed: any non-null data fills both paths and enables
     * the button. Null data leaves the button disabled with no message, and an error only shows
     * the exception text.
     */
    public void requestShareInfo(){

        RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class).getShareInfo(uuid)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Observer<BaseBean<ImageObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<ImageObjectBean> value) {

                        if (value.getData() != null) {

                            ImageObjectBean data = value.getData();

                            makeupImageFullPath = data.getMakeupImageFullPath();
                            segMakeupImageFullPath = data.getSegMakeupImageFullPath();
                            makeupImageFullPath = data.getMakeupImageFullPath();

                            takePictureBtn.setClickable(true);
                            takePictureBtn.setEnabled(true);

                            // Only four fields are copied into a fresh bean, which is stored in
                            // ImitateManager together with its Gson JSON so later screens can read
                            // the same result.
                            ImageObjectBean imageObjectBean = new ImageObjectBean();
                            imageObjectBean.setProcessed(data.isProcessed());
                            imageObjectBean.setMessage(data.getMessage());
                            imageObjectBean.setMakeupImageFullPath(data.getMakeupImageFullPath());
                            imageObjectBean.setSegMakeupImageFullPath(data.getSegMakeupImageFullPath());

                            Gson gson = new Gson();
                            String imageBeanString = gson.toJson(imageObjectBean);
                            ImitateManager.getInstance().setImageObjectBean(imageObjectBean);
                            ImitateManager.getInstance().setImageBeanString(imageBeanString);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        //请求失败
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        //请求完成
                    }
                });
    }

    /**
     * A missing source file and an empty part list show the same toast and return without hiding
     * the loading layout, so the animation keeps playing until the user cancels.
     */
    public void fetchMakeup(){

        File file = new File(imagePath);
        if (file.exists()){

            // getImgPart returns an empty list when path is null or the temp file does not exist
            // after writing.
            ArrayList<MultipartBody.Part> parts = getImgPart(this, imagePath);
            if (parts.isEmpty()) {
                ToastUtil.toastWarning("图片错误");
                return;
            }
            // getImgPart adds at most one part, so index 0 is the whole upload.
            transferData(parts.get(0));

        }else {

            ToastUtil.toastWarning("图片错误");
        }
    }

    /**
     * Hides the take-picture button for good, then shows an error dialog for the given code whose
     * confirm action finishes the activity.
     */
    private void setErrorHint(String code){

        takePictureBtn.setVisibility(View.GONE);

        errorHintDialog = new ImitateErrorHintDialog(this,code);
        errorHintDialog.setListener(new ImitateErrorHintDialog.ImitateErrorOnClickListener() {
            @Override
            public void onImitateClick() {
                finish();
            }
        });
        // 禁止点击外部，关闭这个dialog
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(errorHintDialog).show();
    }

    // 获取上传图片文件
    public ArrayList<MultipartBody.Part> getImgPart(Context context, String path) {

        // Returns an empty list for a null path. Otherwise it writes a rotated copy of the photo
        // to a temp file and returns one part for that file, or an empty list if the file cannot
        // be written.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        if (path != null) {
            // The temp file path comes from FileManager under the name imitateFetch. A failed
            // mkdirs is only logged, so the write below then fails and the list stays empty.
            imageTemptPath = FileManager.onCreateCustomizeDataDirectory(context, "imitateFetch");
            File directory = new File(imageTemptPath).getParentFile();
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    // 目录无法创建时的处理逻辑
                    String errorMessage = "Failed to create directory: " + directory.getAbsolutePath();
                    Log.e("Directory Creation", errorMessage);
                }
            }

            // The bitmap is rotated by the degree getBitmapDegree reports for the source file
            // before it is encoded, so the uploaded bytes carry that rotation.
            int photoDegree = BitmapUtil.getInstance().getBitmapDegree(path);
            Bitmap bitmap = BitmapUtil.getInstance().getBitmap(path);
            Bitmap rotateBitmap = BitmapUtil.getInstance().rotateBitmapByDegree(bitmap, photoDegree);
            byte[] imgBytes = BitmapUtil.getInstance().bitmapToBytes(rotateBitmap);
            File file = new File(imageTemptPath);

            // On any write failure the partial file is deleted, so the exists check below decides
            // whether a part is added.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(imgBytes);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }

            if (file.exists()) {
                // 文件创建成功
                // 继续处理后续逻辑
                RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
                // The server reads the form field MakeupImage; the temp file's own name is sent as
                // the filename, and the media type is the wildcard.
                MultipartBody.Part part = MultipartBody.Part.createFormData("MakeupImage", file.getName(), requestBody);
                parts.add(part);
            } else {
                // 文件无法创建时的处理逻辑
                String errorMessage = "Failed to create file: " + file.getAbsolutePath();
                Log.e("File Creation", errorMessage);
            }

        }
        return parts;
    }

    // 生成结果地址
    private String makeupImageFullPath;
    // 背景类
    private String segMakeupImageFullPath;
    private String transferResultUrl;

    /**
     * Uploads the part on an IO thread and handles the reply on the main thread. It counts as a
     * success only when data is non-null and isProcessed is true; any other reply hides the
     * loading layout and shows error code 2. A network error only shows a toast, so the loading
     * layout stays visible.
     */
    public void transferData(MultipartBody.Part image) {

        RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class).uploadPic(image)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Observer<BaseBean<ImageObjectBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<ImageObjectBean> integerBaseBean) {

                        if (integerBaseBean.getData() != null && integerBaseBean.getData().isProcessed()) {

                            setSuccessData(integerBaseBean.getData());

                            FileManager.deleteCustomizeDataDirectory(ImitateMakeupFetchActivity.this,null);
                            FileManager.deleteTempFiles(imageTemptPath);
                        }else {
                            imitateFetchViewLayout.setVisibility(View.GONE);
                            setErrorHint("2");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        //请求完成
                    }
                });
    }

    /**
     * Copies the four fields into a new bean and stores it with its JSON in ImitateManager. It
     * then enables the take-picture button, hides the loading layout and keeps both result paths
     * for the camera intent.
     */
    private void setSuccessData(ImageObjectBean imageObjectBean){

        ImageObjectBean beanCopy = new ImageObjectBean();
        beanCopy.setProcessed(imageObjectBean.isProcessed());
        beanCopy.setMessage(imageObjectBean.getMessage());
        beanCopy.setMakeupImageFullPath(imageObjectBean.getMakeupImageFullPath());
        beanCopy.setSegMakeupImageFullPath(imageObjectBean.getSegMakeupImageFullPath());

        Gson gson = new Gson();
        String imageBeanString = gson.toJson(beanCopy);
        ImitateManager.getInstance().setImageObjectBean(beanCopy);
        ImitateManager.getInstance().setImageBeanString(imageBeanString);

        takePictureBtn.setClickable(true);
        takePictureBtn.setEnabled(true);

        imitateFetchViewLayout.setVisibility(View.GONE);

        makeupImageFullPath = imageObjectBean.getMakeupImageFullPath();
        segMakeupImageFullPath = imageObjectBean.getSegMakeupImageFullPath();
    }

    /**
     * Returns null when the asset cannot be opened or decoded; BitmapFactory.decodeStream also
     * returns null for data it cannot read. The exception is only printed.
     */
    private Bitmap getImgFromAssets(String strName) {

        Bitmap image = null;
        AssetManager am = getAssets();
        try {
            try (InputStream is = am.open(strName)) {
                image = BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Fixed share content, marked with status before and from imitate.
     */
    private void setShareData() {

        message = new ShareMessage();
        message.from = "imitate";
        message.isShareH5 = true;
        message.currentTag = "NativeHomeActivity";
        message.path = "https://m.beautyapp.example/makeup_before_share.html";
        message.appPath = "https://m.beautyapp.example/makeup_before_share.html";
        message.content = "来美的你，pick超多时下最流行的妆容";
        message.title = "一键仿妆: 快来和我化同一款妆吧";
        message.image = "https://cdn.beautyapp.example/Web/app_logo.png";
        message.qqtitle = "来美的你，pick超多时下最流行的妆容\n";
        message.status = "before";
    }

    /**
     * Shows a success toast, and one warning toast for both error callbacks, whose codes and
     * messages are ignored.
     */
    private void setRedBookCallBack(){

        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            /**
             * 分享成功
             *
             * @param channel    分享的渠道
             */
            @Override
            public void onSuccess(String channel) {
                ToastUtil.toastSuccess("分享成功 ");
            }

            /**
             * 分享失败
             *
             * @param channel    分享的渠道
             * @param errorCode  错误码
             * @param errorMsg   错误消息
             * @param throwable  错误堆栈
             */
            @Override
            public void onError(final String channel, final int errorCode, final String errorMsg, final Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }

            /**
             * 分享失败（内部分享错误）
             *
             * @param channel          分享的渠道
             * @param errorCode        错误码
             * @param internalCode     底层错误码
             * @param errorDescription 错误描述
             * @param throwable        错误堆栈
             */
            @Override
            public void onError2(final String channel, final int errorCode, final int internalCode,
                                 final String errorDescription, final Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending requests before super.onDestroy, so their callbacks no
        // longer touch this activity's views.
        disposables.clear();
        super.onDestroy();
    }
}
