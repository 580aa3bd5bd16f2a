/*
 * A share sheet that sends the image file named by the image_path extra to WeChat chat or Moments,
 * Xiaohongshu, Weibo, QQ or Qzone. onCreate reads the path, fills a ShareMessage, registers the
 * Xiaohongshu result callback and wires one click listener per target. The listeners check for the
 * target app where they do, then call the matching share routine. shareToWX and shareToQQ branch
 * on the QQ, Qzone, WX and WX_circle type constants. Outcomes come back as toasts from SDK
 * callbacks, or for Weibo through onActivityResult, and any key press closes the page.
 */
package com.branetro.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.branetro.common.R;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 透明分享页：把 image_path 指定的图片分享到微信、小红书、微博、QQ
 */
public class TransparentActivity extends Activity{

    /**
     * Share text, source tags and the image path, filled once in onCreate.
     */
    private ShareMessage message;

    private WeiboShareExample weiboShare;
    /**
     * The local file path read by every share routine. It is null when the intent has no
     * image_path extra.
     */
    private String imagePath;

    /**QQ好友分享标识*/
    private final int QQ=0;
    /**Qzone分享标识*/
    private final int Qzone=1;
    /**微信好友分享标识*/
    private final int WX=2;
    /**微信朋友圈分享标识*/
    private final int WX_circle=3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);

        //微博
        weiboShare = new WeiboShareExample(TransparentActivity.this);
        // Read once here, before any click listener can use it.
        imagePath = getIntent().getStringExtra("image_path");

        message = new ShareMessage();
        message.from = "armakeup";
        message.isShareH5 = true;
        message.currentTag = "NativeHomeActivity";

        message.title = "我画了个超仙气的美妆，求围观！分享来自#美的你#,一个神奇的AR试妆新体验！";
        message.content = "AR试妆";
        message.image = imagePath;


        //小红书
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            // The callback is registered before any button is wired, so results from shareNote
            // have a handler from the first click.
            @Override
            public void onSuccess(String result) {//分享成功
                ToastUtil.toastSuccess("分享成功");
            }

            @Override
            public void onError(String throwable, int type, String errorCode, Throwable throwable1) { //分享失败
                ToastUtil.toastWarning("分享失败");

            }

            @Override
            public void onError2(String throwable, int type, int shareCode, String errorCode, Throwable throwable1) {
                // Both error callbacks show the same generic toast, and their codes are not shown.
                ToastUtil.toastWarning("分享失败");

            }
        });


        //微信朋友
        findViewById(R.id.weChat1_share).setOnClickListener(v -> {
                // isInstall scans the whole installed package list on each click.
                if (isInstall("com.tencent.mm")) {
                    shareToWX(WX);
                }else {
                    ToastUtil.toastWarning("请先安装微信");
                }
        });

         //朋友圈
        findViewById(R.id.weChat2_share).setOnClickListener(v -> {
            // Calls shareToWX with WX_circle directly, with no install check on this path.
            shareToWX(WX_circle);
        });

        //小红书
        findViewById(R.id.red_book_share).setOnClickListener(view -> {
            // Three guards run in order: app present, then the note support check, then the
            // version check. Any failure toasts and returns before a note is built.
            if (!XhsShareSdkTools.isXhsInstalled(TransparentActivity.this)) { //未安装小红书
                ToastUtil.toastWarning("请安装小红书后再试");
                return;
            }

            VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(TransparentActivity.this);
            if(checkResult.checkResultCode == -1){//未安装小红书
                ToastUtil.toastWarning("小红书未安装");
                return;
            }

            if(checkResult.checkResultCode == -2){//版本号不满足要求
                ToastUtil.toastWarning("小红书版本号不满足要求");
                return ;
            }

            XhsNote xhsNote = new XhsNote();
            // Title and content are empty, so the note carries only the image.
            xhsNote.setTitle("");
            xhsNote.setContent("");
            List<XhsImageResourceBean> imageResourceBeanArrayList = new ArrayList<>();
            // The single image resource is built from imagePath.
            imageResourceBeanArrayList.add(XhsImageResourceBean.fromUrl(imagePath));
            XhsImageInfo xhsImageInfo = new XhsImageInfo(imageResourceBeanArrayList);//图像
            xhsNote.setImageInfo(xhsImageInfo);
            XhsShareSdk.shareNote(TransparentActivity.this, xhsNote);

        });


        //微博
        findViewById(R.id.weibo_share).setOnClickListener(v -> {
            // Success or failure is reported later through onActivityResult, not here.
            if (isWeiboInstalled(this))
                weiboShare.shareImageToWeibo(imagePath, 0);
            else
                ToastUtil.toastWarning("请先安装微博客户端");

        });


        //QQ
        findViewById(R.id.qq1_share).setOnClickListener(v -> {
            // QQ and Qzone run the same package check; only the type passed to shareToQQ differs.
            if(isInstall("com.tencent.mobileqq")){
                shareToQQ(QQ);
            }else {
                ToastUtil.toastWarning("请先安装QQ");
            }
        });

        //QQ空间
        findViewById(R.id.qq2_share).setOnClickListener(v -> {
            if (isInstall("com.tencent.mobileqq")) {
                shareToQQ(Qzone);
            } else {
                ToastUtil.toastWarning("请先安装QQ");
            }
        });

        //关闭页
        findViewById(R.id.share_shut).setOnClickListener(v -> {
            // When isFastClick reports true for this id, the tap is ignored and the page stays
            // open.
            if (ClickUtils.isFastClick(R.id.share_shut)) {
                return;
            }
           finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void deleteImageAndUpdateGallery(Context context, String imagePath) {
        // 删除图片文件
        File imageFile = new File(imagePath);
        // The MediaStore row whose DATA equals the path is removed only when the file existed and
        // its delete succeeded, so the gallery is touched only after a real deletion.
        if (imageFile.exists()) {
            boolean success = imageFile.delete();
            if (success) {
                // 更新图库
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                context.getContentResolver().delete(imageUri, MediaStore.Images.Media.DATA + "=?",
                        new String[]{imagePath});
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish is called for every key, not only back, before the default handling runs.
        finish();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查APP是否安装
     *
     * @param packageName
     * @return
     */
    public boolean isInstall(String packageName) {
        boolean hasInstalled = false;
        // Flag 0 asks for no extra package details, and the platform's package visibility rules
        // limit which packages appear.
        List<PackageInfo> packageInfos = getApplication().getPackageManager().getInstalledPackages(0);
        if (null != packageInfos) {
            for (int i = 0; i < packageInfos.size(); i++) {
                // Compares exact package names and stops at the first match. A null list leaves
                // the result false.
                if (packageInfos.get(i).packageName.equals(packageName)) {
                    hasInstalled = true;
                    break;
                }
            }
        }
        return hasInstalled;
    }

    /**
     * 分享到微信
     *
     * @param type 分享类型标识
     */
    private void shareToWX(int type) {
        // Any exception from decoding, compressing or sending is caught and printed, and the user
        // sees no toast.
        try {
            Bitmap bitmap = BitmapUtil.getPicBitmap(imagePath);
            WXImageObject imageObject = new WXImageObject(bitmap);
            // The constructor's data is replaced by bytes that compressBitmap produces from the
            // raw bitmap bytes with the limit 460800.
            imageObject.imageData = BitmapUtil.compressBitmap(BitmapUtil.bitmap2Bytes(bitmap), 460800);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            mediaMessage.title = "title_test";
            //设置缩略图
            mediaMessage.thumbData = BitmapUtil.bitmap2Bytes(bitmap);
            if (null != mediaMessage.thumbData) {
                if (mediaMessage.thumbData.length > (32 * 1024)) {
                    mediaMessage.thumbData = BitmapUtil.compressBitmap(mediaMessage.thumbData, 32 * 1024);
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = mediaMessage;
            // A type other than WX or WX_circle leaves scene at its default value.
            switch (type) {
                case WX:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case WX_circle:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(TransparentActivity.this, "YOUR_WX_APP_ID");
            api.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享本地图片到QQ好友或QQ空间
     */
    private void shareToQQ(int type) {
        // A Tencent instance is created on each call, and TencentShareListenter receives the
        // outcome of either branch.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", TransparentActivity.this);
        Bundle bundle = new Bundle();
        switch (type) {
            case QQ:
                bundle.putInt("req_type", 5);
                bundle.putString("imageLocalUrl", imagePath);
                bundle.putString("appName", "美的你");
                // The QQ branch adds appName, while the Qzone branch adds cflag instead.
                tencent.shareToQQ(TransparentActivity.this, bundle, TencentShareListenter);
                break;
            case Qzone:
                Bundle param = new Bundle();
                param.putInt("req_type", 5);
                param.putString("imageLocalUrl", imagePath);
                // 分享后自动打开QQ空间
                param.putInt("cflag", 1);
                tencent.shareToQQ(TransparentActivity.this, param, TencentShareListenter);
                break;
        }
    }

    /**
     * Shared by both shareToQQ branches. Complete, error and cancel each map to one toast.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError e) {
            String str = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };

    /**
     * 构建微博分享消息
     */
    protected void shareWeiBo() {

        // Builds a WeiboMultiMessage with fixed text and, when setImagePath does not throw, the
        // image. An exception from the image step is only printed.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // 初始化微博的分享消息
        TextObject textObject = new TextObject();
        textObject.text = "我画了个超仙气的美妆，求围观！分享来自“美的你”，一个神奇的AR试妆新体验!";
        weiboMessage.textObject = textObject;

        try {
            ImageObject imageObject = new ImageObject();
            imageObject.setImagePath(imagePath);
            weiboMessage.imageObject = imageObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the API from WeiboShareExample.getInstance() rather than from the weiboShare
        // field. A null API skips handling the result.
        IWBAPI wbapi = WeiboShareExample.getInstance().getWBAPI();
        if (null != wbapi) {
            wbapi.doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    ToastUtil.toastSuccess("分享成功");
                }

                @Override
                public void onError(com.sina.weibo.sdk.common.UiError error) {
                    ToastUtil.toastWarning("分享失败");
                }

                // A cancelled Weibo share shows no toast, unlike a cancelled QQ share.
                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Returns true for null, for an empty string or for the literal text "null", and false
     * otherwise; for example " " gives false.
     */
    public boolean isInputCorrect(String data) {
        // 判断是否为空 或 为字符 null
        if (data == null || data.equals("") || data.equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测是否安装微博
     *
     * @return 是否安装
     */
    public boolean isWeiboInstalled(Context context) {
        // A null API and a missing app both give false.
        IWBAPI api = WBAPIFactory.createWBAPI(context);
        if (api != null) {
            if (api.isWBAppInstalled()) {
                return true;
            }
        }
        return false;
    }
}
