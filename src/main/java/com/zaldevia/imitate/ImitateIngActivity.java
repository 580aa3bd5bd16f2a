/*
 * Uploads a user photo for a makeup transfer, then shows and saves blends of the result with the
 * plain photo. onCreate wires the views, starts a looping frame animation as a loading overlay,
 * and sends the rotated photo as a multipart upload through transferImage. When the server reports
 * the transfer processed, setSuccessData starts a chain of Glide loads through
 * requestWebPhotoBitmap and getNativeLib. That chain fills blendBitmaps in index order 0, 1, 2 and
 * hides the overlay once blend 1 is shown. The blend buttons, the before/after press and saving
 * all share flagBitmap and blendBitmaps, and sharing fetches a uuid before opening a dialog with a
 * link built from the transfer URLs.
 */
package com.zaldevia.imitate;

import BelvaRia.BelvaRia_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.ModuleShareDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileManager;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.imitate.bean.ImageTransferObjectBean;
import com.zaldevia.imitate.bean.ImitateShareBean;
import com.zaldevia.imitate.dialog.ImitateErrorHintDialog;
import com.zaldevia.imitate.service.ImitateServiceAPI;
import com.zaldevia.imitate.util.BitmapProcessor;
import com.zaldevia.imitate.util.ImageManager;
import com.zaldevia.imitate.util.ImitateManager;
import com.zaldevia.maccoidphoto.utils.NativeLib;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Handles the three blend button layouts itself through onClick, while other views get lambdas in
 * onCreate. Both RxJava requests register their subscriptions in disposables.
 */
public class ImitateIngActivity extends BaseActivity implements HandlerAction, View.OnClickListener {

    private RoundImageView imitateImageNormal, imitateImageView;
    private ImageView imitateBeforeAndAfter;
    private Button imitateButtonOne, imitateButtonTwo, imitateButtonThree;
    private RelativeLayout viewLayout, imitateImageRightBottomLayout;
    /**
     * setSuccessData sets the three URL fields together from the server reply, and setShareData
     * later reuses transferResultUrl and referenceMakeupImageUrl for the share link.
     * imitateImagePath and imitateImageResult come from the intent and choose the reference
     * picture.
     */
    private String bitmapPath, nonMakeupUrl, referenceMakeupImageUrl, transferResultUrl, imitateImagePath, imitateImageResult;
    private ImitateErrorHintDialog errorHintDialog;
    /**
     * True while the reference picture is shown beside the blend. It also switches saving between
     * a composite of the screen layout and the bare selected blend.
     */
    private boolean contrast = true;
    /**
     * Plain photo downloaded by the first load of the chain. Every blend mixes against it, and
     * pressing the before/after image shows it.
     */
    private Bitmap nonMakeupUrlImage;
    /**
     * Collects both request subscriptions so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * getNativeLib fills this with add(position, ...). The load chain runs positions 0, 1, 2 in
     * sequence, so each add lands at the end of the list. Readers check the size first because the
     * list grows asynchronously.
     */
    private List<Bitmap> blendBitmaps = new ArrayList<>();
    /**
     * Index into blendBitmaps of the blend on screen. It starts at 1 because the 0.7 blend is the first
     * one displayed.
     */
    private int flagBitmap = 1;

    /**
     * The first two are sent with the share request. imageTemptPath is the upload temp file, which
     * is deleted after a processed transfer.
     */
    private String belvaRiaDeviceInfo, belvaRiaUId, imageTemptPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imitate_ing);
        onShowBar(R.color.color_1A1A1F, false);
        // The font is loaded once here and applied to the title and makeup labels below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        UserMsgBean sInstance = UserMsgBean.getInstance();
        belvaRiaDeviceInfo = sInstance.getBelvaRiaDeviceInfo();
        long uid = sInstance.getUID();
        // The raw uid is not sent: requestShareInfo puts the value returned by
        // BelvaRia_2.encryptUID for the device info and uid into its map.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, uid);

        // bitmap_path is the local photo to upload. A missing extra leaves it null, and getImgPart
        // then returns no part.
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        String segMakeupImageFullPath = getIntent().getStringExtra("segMakeupImageFullPath");
        String makeupImageFullPath = getIntent().getStringExtra("makeupImageFullPath");
        imitateImagePath = getIntent().getStringExtra("imitateImage");
        imitateImageResult = getIntent().getStringExtra("imitateImageResult");
        TextView makeupText = findViewById(R.id.imitate_makeup_text);
        TextView titleText = findViewById(R.id.title_text);
        titleText.setTypeface(typeface);
        makeupText.setTypeface(typeface);
        imitateImageRightBottomLayout = findViewById(R.id.imitate_right_bottom_layout);

        TextView cancelText = findViewById(R.id.fetch_cancel_text);
        ImageView backImage = findViewById(R.id.imitate_back_image);
        RelativeLayout backLayout = findViewById(R.id.imitate_back_image_layout);
        ImageView shareImage = findViewById(R.id.imitate_share_image);
        RelativeLayout shareLayout = findViewById(R.id.imitate_share_image_layout);
        imitateImageView = findViewById(R.id.imitate_image);
        imitateImageNormal = findViewById(R.id.imitate_image_normal);
        imitateButtonOne = findViewById(R.id.imitate_button_one);
        imitateButtonTwo = findViewById(R.id.imitate_button_two);
        imitateButtonThree = findViewById(R.id.imitate_button_three);
        RelativeLayout imitateButtonOneLayout = findViewById(R.id.imitate_button_one_layout);
        RelativeLayout imitateButtonTwoLayout = findViewById(R.id.imitate_button_two_layout);
        RelativeLayout imitateButtonThreeLayout = findViewById(R.id.imitate_button_three_layout);
        ImageView imitateVsImage = findViewById(R.id.imitate_vs_image);
        imitateBeforeAndAfter = findViewById(R.id.imitate_before_after_image);
        TextView saveText = findViewById(R.id.imitate_success_save);
        TextView inviteText = findViewById(R.id.imitate_success_invite);
        viewLayout = findViewById(R.id.fetch_view_layout);
        FAImageView viewImage = findViewById(R.id.view_image);
        viewImage.setInterval(30);
        viewImage.setLoop(true);
        // Adds 48 frames, with i from 0 to 47 inclusive and each name padded to five digits; for
        // example, i = 7 gives the suffix 00007.png. If a frame fails to decode, getImgFromAssets
        // passes null instead.
        for (int i = 0; i <= 47; i++) {
            String imgName = "合 1_" + String.format(Locale.ROOT, "%05d", i);
            viewImage.addImageFrame(getImgFromAssets(imgName + ".png"));
        }
        viewImage.startAnimation();
        // Toggles contrast and the reference image visibility together, so the branch taken by the
        // save handler matches what is on screen.
        imitateVsImage.setOnClickListener(v -> {
            if (!contrast) {
                contrast = true;
                imitateVsImage.setImageResource(R.mipmap.icon_imitate_vs_select);
                imitateImageNormal.setVisibility(View.VISIBLE);
            } else {
                contrast = false;
                imitateVsImage.setImageResource(R.mipmap.icon_imitate_vs_normal);
                imitateImageNormal.setVisibility(View.GONE);
            }
        });
        cancelText.setOnClickListener(v -> finish());
        // Pressing shows the plain photo, and release or cancel restores the selected blend.
        // Returning true consumes ACTION_DOWN, so the later ACTION_UP is still delivered to this
        // listener.
        imitateBeforeAndAfter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setImageView(1);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        setImageView(0);
                        break;
                }
                return true;
            }
        });

        // With contrast on, the saved image is built from imitateImageView and then merged with
        // the right-bottom layout, so it matches the side-by-side view. A null result from the
        // merge skips saving.
        saveText.setOnClickListener(v -> {
            if (contrast) {
                Bitmap generatedBitmap = BitmapProcessor.processAndMergeBitmapsNew(imitateImageView);

                Bitmap resultBitmap = BitmapProcessor.processAndMergeBitmaps(imitateImageRightBottomLayout, generatedBitmap);
                if (resultBitmap != null) {
                    saveImage(resultBitmap);
                }
            } else {
                // Saves the selected blend once it is in blendBitmaps; before that nothing is saved.
                if (flagBitmap == 0) {
                    saveImage(blendBitmaps.get(0));
                } else if (flagBitmap == 1 && blendBitmaps.size() > 1) {
                    saveImage(blendBitmaps.get(1));
                } else if (flagBitmap == 2) {
                    saveImage(blendBitmaps.get(2));
                }
            }
        });

        imitateButtonOneLayout.setOnClickListener(this);
        imitateButtonTwoLayout.setOnClickListener(this);
        imitateButtonThreeLayout.setOnClickListener(this);
        backImage.setOnClickListener(v -> finish());
        backLayout.setOnClickListener(v -> finish());
        shareImage.setOnClickListener(v -> requestShareInfo());
        shareLayout.setOnClickListener(v -> requestShareInfo());
        inviteText.setOnClickListener(v -> requestShareInfo());

        // getImgPart returns an empty list when bitmapPath is null or the temp file is missing.
        ArrayList<MultipartBody.Part> parts = getImgPart(bitmapPath);
        // With no part, the request is never sent and the loading overlay stays up. The cancel
        // text still finishes the activity.
        if (parts.isEmpty()) {
            ToastUtil.toastWarning("图片错误");
            return;
        }
        // The two path extras are forwarded as text form parts alongside the photo.
        transferImage(parts.get(0), segMakeupImageFullPath, makeupImageFullPath);
    }


    /**
     * input 1 shows the plain photo and any other value shows the selected blend, once that blend
     * is in blendBitmaps.
     */
    private void setImageView(int input) {
        if (input == 1) {
            imitateBeforeAndAfter.setImageResource(R.mipmap.icon_imitate_before_after_select);
            // nonMakeupUrlImage is null until the first load of the chain completes, so a press
            // before then clears the image.
            imitateImageView.setImageBitmap(nonMakeupUrlImage);
        } else {
            imitateBeforeAndAfter.setImageResource(R.mipmap.icon_imitate_before_after);
            if (flagBitmap == 0) {
                imitateImageView.setImageBitmap(blendBitmaps.get(0));
            } else if (flagBitmap == 1 && blendBitmaps.size() > 1) {
                imitateImageView.setImageBitmap(blendBitmaps.get(1));
            } else if (flagBitmap == 2) {
                imitateImageView.setImageBitmap(blendBitmaps.get(2));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, not only on finish, with the bitmapPath read in onCreate. By then
        // onCreate has already read that file in getImgPart.
        ImageManager.deleteCachedBitmap(bitmapPath);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending transfer or share callbacks from reaching
        // the views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    //失败后弹框处理
    private void setErrorView(String msgId) {
        // msgId is passed straight to the dialog; transferImage passes "1" for an unprocessed
        // transfer.
        errorHintDialog = new ImitateErrorHintDialog(this, msgId);
        // 设置弹框上的点击回调
        errorHintDialog.setListener(new ImitateErrorHintDialog.ImitateErrorOnClickListener() {
            @Override
            public void onImitateClick() {
                finish();
            }
        });
        // 构建并显示弹框
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(errorHintDialog).show();
    }

    /**
     * Returns a list with at most one part. That part is the photo at bitmap, rotated by the
     * degree BitmapUtil reports for it, re-encoded and written to a temp file under the imitate
     * data directory. A null path or a failed write gives an empty list, which onCreate treats as
     * an image error.
     */
    public ArrayList<MultipartBody.Part> getImgPart(String bitmap) {
        ArrayList<MultipartBody.Part> imgList = new ArrayList<>();
        if (bitmap != null) {
            // Also stored in the field so transferImage can delete this temp file after a
            // processed result.
            imageTemptPath = FileManager.onCreateCustomizeDataDirectory(this, "imitate");
            File outputDir = new File(imageTemptPath).getParentFile();
            // The parent directory is created if absent. A failed mkdirs is only logged, and the
            // later write then fails into the catch.
            if (!outputDir.exists()) {
                boolean isCreated = outputDir.mkdirs();
                if (!isCreated) {
                    Log.e("Directory Creation", "Failed to create directory: " + outputDir.getAbsolutePath());
                }
            }

            int degree = BitmapUtil.getInstance().getBitmapDegree(bitmap);
            Bitmap bitmap1 = BitmapUtil.getInstance().rotateBitmapByDegree(BitmapUtil.getInstance().getBitmap(bitmap), degree);
            byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(bitmap1);
            //创建临时文件 作为输出文件
            File file = new File(imageTemptPath);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Deleting a partly written file makes the exists check below skip it instead of
                // uploading truncated bytes.
                file.delete();
            }
            if (file.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
                // The photo is sent in form field NonMakeupImage, with the temp file's name as its
                // filename.
                imgList.add(MultipartBody.Part.createFormData("NonMakeupImage", file.getName(), body));
            } else {
                Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
            }
        }
        return imgList;
    }

    /**
     * Uploads the photo with the two makeup paths as plain-text parts with a null media type. The
     * request runs on the io scheduler and delivers results on the main thread.
     */
    public void transferImage(MultipartBody.Part multipartFile, String segMakeupImageFullPath, String makeupImageFullPath) {
        RequestBody segMakeupImageFullPathBody = RequestBody.create(null, segMakeupImageFullPath);
        RequestBody makeupImageFullPathBody = RequestBody.create(null, makeupImageFullPath);
        RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class)
                .transferMakeup(multipartFile, segMakeupImageFullPathBody, makeupImageFullPathBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ImageTransferObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ImageTransferObjectBean> webBean) {
                        // Only a processed result starts the blend chain. The data directory and
                        // temp file are cleaned up right after setSuccessData starts its
                        // asynchronous loads, which read URLs rather than these files.
                        if (webBean.getData().isProcessed()) {
                            setSuccessData(webBean.getData());
                            FileManager.deleteCustomizeDataDirectory(ImitateIngActivity.this, null);
                            FileManager.deleteTempFiles(imageTemptPath);
                        } else {
                            // Hides the overlay before showing the error dialog, whose button
                            // finishes the activity.
                            viewLayout.setVisibility(View.GONE);
                            setErrorView("1");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast: the overlay stays up and no dialog
                        // appears.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the encrypted uid, the device info and the JSON string from ImitateManager. A reply
     * with data opens the share dialog, and a reply without data is ignored.
     */
    public void requestShareInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", belvaRiaUId);
        map.put("deviceToken", belvaRiaDeviceInfo);
        String imageBeanString = ImitateManager.getInstance().getImageBeanString();
        map.put("makeupPrepareResultJson", imageBeanString);
        RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class)
                .shareInfo(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ImitateShareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ImitateShareBean> webBean) {
                        if (webBean.getData() != null) {
                            String uuid = webBean.getData().getUuid();
                            setShareData(uuid);
                        }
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

    /**
     * Stores the three URLs before starting the chain, because each later load step reads
     * transferResultUrl from the field.
     */
    private void setSuccessData(ImageTransferObjectBean imageTransferObjectBean) {
        transferResultUrl = imageTransferObjectBean.getTransferResultUrl();
        nonMakeupUrl = imageTransferObjectBean.getNonMakeupUrl();
        referenceMakeupImageUrl = imageTransferObjectBean.getReferenceMakeupImageUrl();
        requestWebPhotoBitmap(1, nonMakeupUrl);
        // The intent's imitateImage path is used when present, and imitateImageResult is the
        // fallback when that extra is absent.
        if (imitateImagePath == null) {
            GlideUtil.loadRound(this, imitateImageResult, imitateImageNormal);
        } else {
            GlideUtil.loadRound(this, imitateImagePath, imitateImageNormal);
        }
    }

    /**
     * 按比例融合妆容结果图与素颜图，并存入列表
     *
     * @param position
     */
    public void getNativeLib(float rate, float nonMakeupRate, Bitmap transferResultUrlImage, int position) {
        // The output is a new ARGB_8888 bitmap the size of the transfer result, which the native
        // call fills.
        Bitmap transferResultUrlImageMatting = Bitmap.createBitmap(transferResultUrlImage.getWidth(), transferResultUrlImage.getHeight(), Bitmap.Config.ARGB_8888);
        // rate goes with the transfer result and nonMakeupRate with the plain photo. Each pair
        // sums to 1: 0.3/0.7 at position 0, 0.7/0.3 at position 1 and 0.9/0.1 at position 2.
        NativeLib.nativeMattingMakeupImage(transferResultUrlImage, rate, nonMakeupUrlImage, nonMakeupRate, transferResultUrlImageMatting);
        // Inserting at position works because positions arrive as 0, 1, 2 in that order. An
        // ArrayList throws on an index larger than its size.
        blendBitmaps.add(position, transferResultUrlImageMatting);
        // Position 1 is the first blend shown: it replaces the overlay and reveals the
        // right-bottom controls, while blend 0 is only stored.
        if (position == 1) {
            imitateImageView.setImageBitmap(transferResultUrlImageMatting);
            viewLayout.setVisibility(View.GONE);
            imitateImageRightBottomLayout.setVisibility(View.VISIBLE);
        }
        // Each step requests the next one: position 0 asks for type 3, position 1 asks for type 4,
        // and position 2 ends the chain.
        if (position == 0) {
            requestWebPhotoBitmap(3, transferResultUrl);
        } else if (position == 1) {
            requestWebPhotoBitmap(4, transferResultUrl);
        }
    }

    /**
     * 获取不同的图片，
     * 1：nonMakeupUrl
     * 2-4：transferResultUrl
     */
    private void requestWebPhotoBitmap(int type, String url) {
        // Each load delivers through a CustomTarget callback and dispatches on type. Types 2 to 4
        // all load transferResultUrl and differ only in the blend they produce.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        switch (type) {
                            // Type 1 must finish first because every blend reads
                            // nonMakeupUrlImage.
                            case 1:
                                nonMakeupUrlImage = resource;
                                requestWebPhotoBitmap(2, transferResultUrl);
                                break;
                            case 2:
                                getNativeLib(0.3f, 0.7f, resource, 0);
                                break;
                            case 3:
                                getNativeLib(0.7f, 0.3f, resource, 1);
                                break;
                            case 4:
                                getNativeLib(0.9f, 0.1f, resource, 2);
                                // After the last blend, button two is marked selected to match
                                // blend 1, which is already on screen and is the starting value of
                                // flagBitmap.
                                imitateButtonTwo.setSelected(true);
                                imitateButtonOne.setSelected(false);
                                imitateButtonThree.setSelected(false);
                                break;
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                });
    }

    /**
     * 保存图片
     *
     * @param rightBottomBitmap
     */
    public void saveImage(Bitmap rightBottomBitmap) {
        // The file name uses the current time in milliseconds, as Image_ followed by that number
        // and .jpg.
        ImageManager.saveImageToGallery(ImitateIngActivity.this, rightBottomBitmap,
                "Image_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each button acts only once its blend index exists in the list. A tap before then does
        // nothing and keeps the previous selection.
        if (id == R.id.imitate_button_one_layout && blendBitmaps.size() > 0) {
            flagBitmap = 0;
            imitateButtonOne.setSelected(true);
            imitateButtonTwo.setSelected(false);
            imitateButtonThree.setSelected(false);
            // Requires blend 0 to already be in blendBitmaps.
            imitateImageView.setImageBitmap(blendBitmaps.get(0));
        } else if (id == R.id.imitate_button_two_layout && blendBitmaps.size() > 1) {
            flagBitmap = 1;
            imitateButtonTwo.setSelected(true);
            imitateButtonOne.setSelected(false);
            imitateButtonThree.setSelected(false);
            // Requires blend 1 to already be in blendBitmaps.
            imitateImageView.setImageBitmap(blendBitmaps.get(1));

        } else if (id == R.id.imitate_button_three_layout && blendBitmaps.size() > 2) {
            flagBitmap = 2;
            imitateButtonThree.setSelected(true);
            imitateButtonOne.setSelected(false);
            imitateButtonTwo.setSelected(false);
            // Requires blend 2 to already be in blendBitmaps.
            imitateImageView.setImageBitmap(blendBitmaps.get(2));

        }
    }

    private void setShareData(String uuid) {
        String transferResultUrl1 = null;
        String referenceMakeupImageUrl1 = null;
        try {
            // Both URLs are encoded so their own ? and & characters cannot break the query string
            // built below. Every Java platform supports UTF-8, so the catch is not expected to
            // run.
            transferResultUrl1 = URLEncoder.encode(transferResultUrl, StandardCharsets.UTF_8.toString());
            referenceMakeupImageUrl1 = URLEncoder.encode(referenceMakeupImageUrl, StandardCharsets.UTF_8.toString());

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        ShareMessage shareMessage = new ShareMessage();
        shareMessage.from = "imitate";
        shareMessage.isShareH5 = true;
        shareMessage.currentTag = "NativeHomeActivity";
        // path and appPath carry the same link: the uuid from the share request plus the two
        // encoded URLs.
        shareMessage.path = "https://m.share-site.example/makeup_after_share.html?uuid=" + uuid + "&transferResultUrl=" + transferResultUrl1 + "&referenceMakeupImageUrl=" + referenceMakeupImageUrl1;
        shareMessage.appPath = "https://m.share-site.example/makeup_after_share.html?uuid=" + uuid + "&transferResultUrl=" + transferResultUrl1 + "&referenceMakeupImageUrl=" + referenceMakeupImageUrl1;
        shareMessage.content = "来美的你，pick超多时下最流行的妆容";
        shareMessage.title = "快来和我化同一款妆吧";
        shareMessage.image = "https://static.share-site.example/Web/app_logo.png";
        shareMessage.qqtitle = "来美的你，pick超多时下最流行的妆容";
        shareMessage.status = "after";

        // 创建弹框
        ModuleShareDialog widget = new ModuleShareDialog(this, shareMessage);
        // 显示弹框
        new XPopup.Builder(this).asCustom(widget).show();
        // 设置sdk 分享回调
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            // Both error variants show the same failure toast, and success shows a success toast.
            // The callback is registered after the dialog is shown.
            @Override
            public void onSuccess(String s) {
                ToastUtil.toastSuccess("分享成功 ");
            }

            @Override
            public void onError(String s, int i, String s1, Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }


            @Override
            public void onError2(String s, int i, int i1, String s1, Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }
        });
    }

    /**
     * Returns null when the asset is missing or cannot be decoded; the exception is only printed.
     */
    private Bitmap getImgFromAssets(String name) {
        Bitmap image = null;
        try (InputStream in = getAssets().open(name)) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }
}
