/*
 * Builds a shareable card from intent extras: the photo, avatar, user name, text and a QR code of
 * the link. It captures the card as a bitmap, then saves it to the gallery or hands it to WeChat,
 * QQ, Weibo or Xiaohongshu. initView reads the extras, binds the views and calls setData, which
 * fills the card and schedules a first capture. Panel callbacks reuse the cached bitmap (mBitmap)
 * or saved file path (sImagePath) when one exists. Otherwise they call getImage with an action
 * code, which recaptures and then finishes the chosen action inside its callback. WeChat and
 * saving need only the bitmap, while QQ, Weibo and Xiaohongshu need a path to a gallery file.
 */
package com.fenranex.post.info.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.fenranex.post.R;
import com.fenranex.post.info.util.QRCodeUtil;
import com.fenranex.post.info.util.ScreenshotHelper;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ProportionUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.ShareViewAndSavePanel;
import com.branetro.common.widget.ShareViewAndSavePanelListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostSharePhotoActivity extends AbsActivity {

    private RelativeLayout bodyLayout;
    private RoundImageView imagePhoto;
    private ShapeRelativeLayout imagePhotoLayout;
    private ImageView imageVideoIcon;
    private ImageView imageQrCode;
    private ImageView imageHead;
    private ImageView imageWatermark;
    private ImageView imageCancel;
    private TextView textName;
    private TextView textContent;
    private RelativeLayout bottomLayout;
    private ShareViewAndSavePanel shareViewAndSavePanel;

    /**
     * Pixel size of the screen, read once in initView and used by setData to size the photo area.
     */
    private int screenWidth;
    private int screenHeight;

    private String userName;
    private String userLogo;
    private String content;
    private String image;
    private int shareType;
    private String link;


    /**
     * Last bitmap captured from bodyLayout; every getImage callback replaces it, including the
     * silent capture scheduled in setData.
     */
    private Bitmap mBitmap;
    /**
     * Filesystem path of the last gallery copy. It stays empty until a getImage action or panel
     * callback saves one, and can become null when the path lookup finds no row, so the callers
     * check both null and empty.
     */
    private String sImagePath = "";

    @Override
    protected int initLayout() {
        return R.layout.post_share_photo_actvity;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.color_16161A, false);
        // Type 1 hides the video icon in setData; any other value, including the default 0 when
        // the extra is absent, shows it.
        shareType = getIntent().getIntExtra("type",0);
        userName = getIntent().getStringExtra("userName");
        userLogo = getIntent().getStringExtra("userLogo");
        content = getIntent().getStringExtra("content");
        image = getIntent().getStringExtra("image");
        link = getIntent().getStringExtra("link");


        shareViewAndSavePanel = findViewById(R.id.share_postDialog);
        bodyLayout = findViewById(R.id.body_layout);
        imagePhotoLayout = findViewById(R.id.image_photo_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        imageCancel = findViewById(R.id.dialog_post_cover_cancel);
        imageHead = findViewById(R.id.image_head);
        imageQrCode = findViewById(R.id.image_qr_code);
        imageWatermark = findViewById(R.id.image_watermark);
        imageVideoIcon = findViewById(R.id.image_video_icon);
        imagePhoto = findViewById(R.id.image_photo);
        textName = findViewById(R.id.text_name);
        textContent = findViewById(R.id.text_content);

        imageCancel.setOnClickListener(v -> finish());
        screenWidth = DensityUtil.getScreenWidth(this);
        screenHeight = DensityUtil.getScreenHeight(this);


        // Must run after the views are bound, since it writes into them and schedules the first
        // capture.
        setData();

        // Each callback takes the fast path when its prerequisite is cached, otherwise it passes
        // getImage the matching action code so the share runs once a fresh capture arrives. The
        // first capture from setData sets only mBitmap. So WeChat and save can act at once, while
        // QQ, Weibo and Xiaohongshu first save a file through getImage.
        shareViewAndSavePanel.setListener(new ShareViewAndSavePanelListener() {
            @Override
            public void onWeChat1() {
                if (mBitmap != null) {
                    shareWx(1);
                }else {
                    getImage(2);
                }
            }

            @Override
            public void onWeChat2() {
                if (mBitmap != null) {
                    shareWx(2);
                }else {
                    getImage(3);
                }
            }

            @Override
            public void onWeiBo() {
                // Weibo takes the saved file path, so an empty path sends it through getImage(7),
                // which saves first.
                if (sImagePath!=null && !sImagePath.isEmpty()) {
                    if (!isWeiboInstalled(PostSharePhotoActivity.this)) {
                        ToastUtil.toastWarning("请先安装微博客户端");
                        return;
                    }
                    if (sImagePath!=null && !sImagePath.isEmpty()) {
                        shareToWeiBo();
                    }
                }else {
                    getImage(7);
                }

            }

            @Override
            public void onRedBook() {
                if (sImagePath!=null && !sImagePath.isEmpty()) {
                    if (!XhsShareSdkTools.isXhsInstalled(PostSharePhotoActivity.this)) {
                        ToastUtil.toastWarning("请安装小红书后再试");
                        return;
                    }
                    if (!XhsShareSdkTools.isXhsInstalled(PostSharePhotoActivity.this)) {
                        ToastUtil.toastWarning("请安装小红书后再试");
                        return;
                    }
                    // Result code -1 and -2 each stop the share with a warning; any other code
                    // goes on to build the note.
                    VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(PostSharePhotoActivity.this);
                    if (checkResult.checkResultCode == -1) {
                        ToastUtil.toastWarning("小红书未安装");
                        return;
                    } else if (checkResult.checkResultCode == -2) {
                        ToastUtil.toastWarning("小红书版本号不满足要求");
                        return;
                    }
                    XhsNote note = new XhsNote();
                    note.setTitle("");
                    note.setContent("");
                    List<XhsImageResourceBean> resources = new ArrayList<>();
                    // The note carries a single image, the local gallery path of the captured
                    // card.
                    resources.add(XhsImageResourceBean.fromUrl(sImagePath));
                    XhsImageInfo imageInfo = new XhsImageInfo(resources);
                    note.setImageInfo(imageInfo);
                    XhsShareSdk.shareNote(PostSharePhotoActivity.this,note);

                }else {
                    getImage(6);
                }

            }

            @Override
            public void onQQ1() {
                // QQ takes a local file path, so without one getImage(4) or getImage(5) saves the
                // card before sharing.
                if (sImagePath!=null && !sImagePath.isEmpty()) {
                    shareToQQ(1, sImagePath);
                }else {
                    getImage(4);
                }

            }

            @Override
            public void onQQ2() {
                if (sImagePath!=null && !sImagePath.isEmpty()) {
                    shareToQQ(2, sImagePath);
                }else {
                    getImage(5);
                }

            }

            @Override
            public void save() {
                // With a cached bitmap this saves it with a success or failure toast. The returned
                // path is not stored, so sImagePath keeps its previous value.
                if (mBitmap != null) {
                    saveAndPostBitmapImage(PostSharePhotoActivity.this, mBitmap, 1);
                }else {
                    getImage(1);
                }
            }
        });

    }


    /**
     * Fills the card and schedules the first capture. The photo container's height comes from the
     * image's proportions, once Glide has decoded the image.
     */
    private void setData() {
        // Rounds only two corners of the photo; the other two are set to 0.
        imagePhoto.setCorners(20, 20, 0, 0);

        // The Glide callback uses only the decoded width and height to size imagePhotoLayout. The
        // visible photo itself is loaded separately by GlideUtil below.
        Glide.with(this).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                imagePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP); // 设置缩放类型为 CENTER_CROP
                int imageType = ProportionUtil.getInstance().getImageProportion(imageWidth, imageHeight);
                int width;
                int height;
                // The container is always full width minus margins, so the computed width only
                // feeds the height. With screenWidth 1080, type 1 and the default give 360 * 4 =
                // 1440 (4/3 of the width). Type 2 gives 270 * 3 = 810 (3/4), and type 3 gives a
                // 1080 square.
                switch (imageType) {
                    case 1:
                        width = PostSharePhotoActivity.this.screenWidth / 3;
                        height = 4 * width;
                        break;
                    case 2:
                        width = PostSharePhotoActivity.this.screenWidth / 4;
                        height = 3 * width;
                        break;
                    case 3:
                        height = width = PostSharePhotoActivity.this.screenWidth;
                        break;
                    default:
                        width = PostSharePhotoActivity.this.screenWidth / 3;
                        height = 4 * width;
                        break;
                }
                // Caps the height at 65% of the screen. With screenHeight 2340 the cap is 1521, so
                // 1440 is kept, while a 1920-high screen caps it at 1248.
                if (height > (int) (screenHeight * 0.65F)) {
                    height = (int) (screenHeight * 0.65F);
                }
                // The container spans the full width with 25dp side margins and a 54dp top margin.
                // Only the height varies with the image.
                RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                int dp25_1 = DensityUtil.dpToPx(PostSharePhotoActivity.this, DensityUtil.getDimensDp(PostSharePhotoActivity.this, R.dimen.dp_25));
                int dp54_1 = DensityUtil.dpToPx(PostSharePhotoActivity.this, DensityUtil.getDimensDp(PostSharePhotoActivity.this, R.dimen.dp_54));
                params4.setMargins(dp25_1, dp54_1, dp25_1, 0);
                imagePhotoLayout.setLayoutParams(params4);
                imagePhotoLayout.requestLayout();
                imagePhotoLayout.invalidate();

                // Replacing the layout params drops any rules set in XML. BELOW must be re-added
                // so the bottom section stays under the photo container.
                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params5.addRule(RelativeLayout.BELOW, R.id.image_photo_layout);
                int dp25_2 = DensityUtil.dpToPx(PostSharePhotoActivity.this, DensityUtil.getDimensDp(PostSharePhotoActivity.this, R.dimen.dp_25));
                params5.setMargins(dp25_2, 0, dp25_2, 0);
                bottomLayout.setLayoutParams(params5);
            }
        });

        // Both branches load the same image; shareType only decides whether the video icon shows.
        if (shareType == 1) {
            imageVideoIcon.setVisibility(View.GONE);
            GlideUtil.load(this, image, imagePhoto);
        }else {
            imageVideoIcon.setVisibility(View.VISIBLE);
            GlideUtil.load(this,image,imagePhoto);
        }
        // Encodes the link into a 600x600 QR bitmap shown on the card.
        Bitmap qrCodeBitmap = QRCodeUtil.generateQRCode(link, 600, 600);
        imageQrCode.setImageBitmap(qrCodeBitmap);
        textName.setText(userName);
        textContent.setText(content);

        GlideUtil.loadRoundAvatar(this, userLogo, imageHead);

        // Defers the first capture by 500 ms so the views have been laid out. Images that are
        // still loading through Glide at that moment are not in this bitmap, though the next
        // action recaptures anyway.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                getImage(0);
            }
        },500);

    }

    /**
     * 保存bitmap到相册，并返回手机路径
     */
    public String  saveAndPostBitmapImage(Activity activity, Bitmap bitmap, int type) {
        // Encodes the bitmap as JPEG at quality 100, fully in memory, before any MediaStore row is
        // created.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();// 初始化一个流对象
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes); // 把位图输入到指定流中
        byte[] bytes1 = bytes.toByteArray();
        // The millisecond timestamp gives each save its own display name, so repeated saves add
        // new gallery entries rather than overwrite.
        String filename = "Share_Image_" + System.currentTimeMillis() + ".jpg";// 设置图片名称
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        ContentResolver resolver = activity.getContentResolver();
        // Insert must return a uri; a null one makes requireNonNull throw NullPointerException,
        // which the IOException handler below does not catch.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(uri));
            Objects.requireNonNull(outputStream).write(bytes1);
            Objects.requireNonNull(outputStream).close();
            // Type 1 is the user-visible save with toasts; type 0 saves silently so a share can
            // use the file.
            if(type == 1){
                ToastUtil.toastSuccess("图片保存成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the half-written row on a write failure, yet execution continues to the
            // broadcast and path lookup for that uri.
            resolver.delete(uri, null, null);
            if(type == 1){
                ToastUtil.toastWarning("保存失败,请稍后再试");
            }

        }
        // 通知mediaScanner更新
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBc.setData(uri);
        activity.sendBroadcast(intentBc);

        // Resolves the content uri to a filesystem path through the DATA column, because the QQ,
        // Weibo and Xiaohongshu calls here take paths.
        String imagePathFromUri = getImagePathFromUri(activity, uri);// 返回手机路径
        return imagePathFromUri;
    }

    /**
     * Returns null when the query yields no cursor or no row; otherwise it returns the first row's
     * DATA value.
     */
    private String getImagePathFromUri(Context context, Uri uri) {
        String result;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
            cursor.close();
        } else {
            result = null;
        }
        return result;
    }


    /**
     * Sends mBitmap to WeChat: i = 1 targets a chat and i = 2 the timeline. Any other value leaves
     * the request's default scene. All exceptions are printed and swallowed, so a failure shows no
     * message.
     */
    private void shareWx(int i) {
        try {
            //初始化WXImageObject和WXMediaMessage对象
            WXImageObject imageObject = new WXImageObject(mBitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The image data set by the constructor is replaced by a compressed byte array, with
            // 450 * 1024 passed to BitmapUtil.compressBitmap as the limit.
            byte[] bytes = BitmapUtil.bitmap2Bytes(mBitmap);
            //压缩
            imageObject.imageData = BitmapUtil.compressBitmap(bytes, 450 * 1024);


            msg.title = "title_test";
            // 设置缩略图
            byte[] thumbData = BitmapUtil.bitmap2Bytes(mBitmap);
            msg.thumbData = thumbData;
            // The thumbnail is recompressed only when it exceeds 32 * 1024 bytes; a smaller
            // encoding is sent as is.
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
            }
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";//用于唯一标识一个请求
            req.message = msg;

            switch (i) {
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            //通过WXAPIFactory工具获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 截取分享版式，生成图片
     * @param action:操作类型，0.仅生成图片，1.保存到相册，2.分享微信好友，3.分享朋友圈，4.分享QQ好友，5.分享QQ空间，6.分享小红书，7.分享微博
     */
    private void getImage(int action){
        // Every action stores the new capture in mBitmap before branching. Actions 4 to 7 reuse an
        // existing sImagePath and save a silent copy only when it is empty, so one saved file
        // serves later QQ, Weibo and Xiaohongshu shares. Action 0 matches no case and only
        // refreshes mBitmap.
        ScreenshotHelper.captureWithWatermark(bodyLayout, imageWatermark, bitmap -> {
            mBitmap = bitmap;
            switch (action) {
                case 1:
                    // Only this action records a path after a user-visible save.
                    sImagePath = saveAndPostBitmapImage(this, bitmap, 1);
                    break;
                case 2:
                    shareWx(1);
                    break;
                case 3:
                    shareWx(2);
                    break;
                case 4:
                    if (sImagePath!=null && !sImagePath.isEmpty()) {
                        // The QQ app is detected by its package name before sharing, whether or
                        // not a file already exists.
                        if(FileUtil.isInstall("com.tencent.mobileqq",this)) {
                            shareToQQ(1, sImagePath);
                        }else {
                            ToastUtil.toastWarning("请先安装QQ");
                        }
                    }else {
                        sImagePath = saveAndPostBitmapImage(this,bitmap, 0);
                        if (FileUtil.isInstall("com.tencent.mobileqq",this)) {
                            shareToQQ(1, sImagePath);
                        }else{
                            ToastUtil.toastWarning("请先安装QQ");
                        }
                    }
                    break;
                case 5:
                    if (sImagePath!=null && !sImagePath.isEmpty()) {
                        if(FileUtil.isInstall("com.tencent.mobileqq",this)) {
                            shareToQQ(1, sImagePath);
                        }else {
                            ToastUtil.toastWarning("请先安装QQ");
                        }
                    }else {
                        sImagePath = saveAndPostBitmapImage(this,bitmap, 0);

                        if (FileUtil.isInstall("com.tencent.mobileqq",this)) {
                            shareToQQ(2, sImagePath);
                        }else{
                            ToastUtil.toastWarning("请先安装QQ");
                        }
                    }
                    break;
                case 6:
                    if (!XhsShareSdkTools.isXhsInstalled(this)) {
                        ToastUtil.toastWarning("请安装小红书后再试");
                        return;
                    }
                    if (!XhsShareSdkTools.isXhsInstalled(this)) {
                        ToastUtil.toastWarning("请安装小红书后再试");
                        return;
                    }
                    // Same check as in onRedBook: codes -1 and -2 abort the share with a warning.
                    VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(this);
                    if (checkResult.checkResultCode == -1) {
                        ToastUtil.toastWarning("小红书未安装");
                        return;
                    } else if (checkResult.checkResultCode == -2) {
                        ToastUtil.toastWarning("小红书版本号不满足要求");
                        return;
                    }
                    XhsNote note = new XhsNote();
                    note.setTitle("");
                    note.setContent("");
                    List<XhsImageResourceBean> resourceBeanList = new ArrayList<>();
                    if (sImagePath!=null && !sImagePath.isEmpty()) {
                        resourceBeanList.add(XhsImageResourceBean.fromUrl(sImagePath));
                        XhsImageInfo imageInfo = new XhsImageInfo(resourceBeanList);
                        note.setImageInfo(imageInfo);
                        XhsShareSdk.shareNote(this,note);
                    }else {
                        sImagePath = saveAndPostBitmapImage(this,bitmap, 0);
                        resourceBeanList.add(XhsImageResourceBean.fromUrl(sImagePath));
                        XhsImageInfo imageInfo = new XhsImageInfo(resourceBeanList);
                        note.setImageInfo(imageInfo);
                        XhsShareSdk.shareNote(this,note);
                    }

                    break;
                case 7:
                    // Nothing is saved when the Weibo app is missing, so sImagePath stays as it
                    // was.
                    if (isWeiboInstalled(this)) {
                        if (sImagePath!=null && !sImagePath.isEmpty()) {
                            shareToWeiBo();
                        }else {
                            sImagePath = saveAndPostBitmapImage(this,bitmap, 0);
                            shareToWeiBo();
                        }
                    }else {
                        ToastUtil.toastWarning("请先安装微博客户端");
                    }
                    break;
            }
        });

    }

    /**
     * Returns false when the factory yields no API instance as well as when the app is not
     * installed.
     */
    public boolean isWeiboInstalled(Context context) {
        IWBAPI iwbapi = WBAPIFactory.createWBAPI(context);
        return iwbapi != null && iwbapi.isWBAppInstalled();
    }

    // 分享到微博
    protected void shareToWeiBo() {
        // Shares the file at sImagePath, so a saved copy must exist before this is called.
        WeiboShareExample shareExample = new WeiboShareExample(this);
        shareExample.shareImageToWeiboNew(sImagePath, 0);

    }

    /**
     * Shared by both QQ share modes; each outcome only shows a toast, and the error text built in
     * onError is not shown to the user.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");

        }

        @Override
        public void onError(UiError uiError) {
            String errorInfo = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");

        }
    };

    /**
     * Creates a Tencent instance on each call and shares the local image file at content. Tag 1
     * shares to QQ with an app name, and tag 2 adds the flag that opens Qzone automatically. Any
     * other tag does nothing.
     */
    protected void shareToQQ(int tag, String content) {
        String TENCENT_APP_ID = "YOUR_QQ_APP_ID";
        Tencent tencent = Tencent.createInstance(TENCENT_APP_ID, this);
        Bundle bundle = new Bundle();
        switch (tag) {
            case 1:
                bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, content);
                bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "美的你");
                tencent.shareToQQ(this, bundle, TencentShareListenter);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                bundle2.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, content);
                bundle2.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);

                tencent.shareToQQ(this, bundle2, TencentShareListenter);
                break;
        }

    }


    /**
     * Left empty; all setup for this screen happens in initLayout and initView.
     */
    @Override
    protected void main(Bundle savedInstanceState) {

    }
}
