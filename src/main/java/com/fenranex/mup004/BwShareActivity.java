/*
 * Shares to Weibo through the Weibo SDK and reports the outcome. onCreate registers the app and
 * reads the share mode and content from the launching intent. It then either builds and sends a
 * message or, when started with the SDK's request action, just closes. A makeup share builds a
 * video or image message from values held in MyApplication; an ordinary share loads imageUrl with
 * ImageLoader and sends text plus image once the load completes. Results reach the WbShareCallback
 * methods through doResultIntent in onCreate and onNewIntent, and onResponse turns each into a
 * toast, a stored status and, on success, follow-up events.
 */
package com.fenranex.mup004;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.presenter.impl.welfare.WelfareDetailActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;
import java.util.UUID;

public class BwShareActivity extends Activity implements WbShareCallback {
    /**
     * Share type codes 0 and 1; makeUp_type carries the same values as the strings "0" and "1".
     */
    private final int PHOTO_TYPE = 0;   //分享类型：文字加图片
    private final int VIDEO_TYPE = 1;   //分享类型：视频
    //微博API
    private IWBAPI mWeiboShareAPI;
    //是否是换装的分享（true是，false不是）
    private boolean isMakeUp = false;
    //换装分享的类型
    private String makeUp_type;
    //普通分享的文字信息
    private String description = "";
    //普通分享的图片信息
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API must be created and registered before doResultIntent or shareMessage is called
        // below.
        mWeiboShareAPI = WBAPIFactory.createWBAPI(this);
        mWeiboShareAPI.registerApp(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "YOUR_WEIBO_SCOPE"));
        //分享的类型判断
        try{
            // Missing extras give false for the flag and null for the strings.
            isMakeUp=getIntent().getBooleanExtra("IsMakeUp",false);
            makeUp_type=getIntent().getStringExtra("Type_MakeUp");
            //设置图片和分享信息
            imageUrl=getIntent().getStringExtra("imageUrl");
            description=getIntent().getStringExtra("description");
        }catch (Exception e){
            // If isMakeUp is true, "-1" matches no case in sendSingleMessage, so the message is
            // sent with neither text nor media.
            makeUp_type="-1";
        }
        //处理微博客户端返回的分享结果
        mWeiboShareAPI.doResultIntent(getIntent(), this);
        // Only an intent without the SDK request action starts a share; with that action the
        // activity just plays its exit animation and closes.
        if (!"com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(getIntent().getAction())) {
            sendSingleMessage();
        }else {
            ActivityAnimation.activityExitAnim(BwShareActivity.this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Results delivered to this still-running instance come through here and reach the same
        // callbacks as onCreate's.
        mWeiboShareAPI.doResultIntent(intent, this);
    }

    /**
     * 主动分享 ：微博换装分享渠道
     */
    private void sendSingleMessage() {
        // The makeup branch fills the message synchronously and shares at once; the ordinary
        // branch shares from the image-load callback.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if(isMakeUp){
            switch (makeUp_type){
                case "0":
                    //视频分享
                    TextObject textObject3 = new TextObject();
                    textObject3.text = "快来赞我的新视频，剪辑小白也能玩。分享来自“美的你”，一个神器的AR试妆新体验！";
                    weiboMessage.textObject = textObject3;
                    VideoObject videoObject = new VideoObject();
                    // A random UUID gives each video object a distinct identify value.
                    videoObject.identify = UUID.randomUUID().toString();
                    String type=MyApplication.getInstance().getMakeupTitle();
                    // The "裸妆" title gets a fixed title and the bundled share icon as thumbnail;
                    // any other title is inserted into "分享我的…妆容" and uses the stored video cover.
                    if ("裸妆".equals(type)){
                        videoObject.title = "分享我的天然美颜";
                        videoObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.icon_share_weibo));
                    }else {
                        videoObject.title = "分享我的" + type + "妆容";
                        videoObject.setThumbImage(MyApplication.getInstance().getMakeUp_VideoCover());
                    }
                    videoObject.description = "美的你APP，更多明星妆容等你来玩!";

                    // When the byte array thumbData exceeds 32768 bytes (32 KiB), it is replaced by
                    // compressBitmap's result for that limit. An empty result is stored as is and
                    // is not decoded back.
                    if ( videoObject.thumbData!=null && videoObject.thumbData.length> 32768) {
                        byte[] bytes;
                        bytes= BitmapUtil.compressBitmap(videoObject.thumbData,32768);
                        videoObject.thumbData =bytes;
                        if (bytes.length==0){}else{
                            videoObject.setThumbImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        }
                    }
                    LogUtil.b_Log().d("11111share_videoUrl22222::"+MyApplication.getInstance().getMakeUp_videoUrl());
                    // The same stored video URL serves as action, data and HD data URL.
                    videoObject.actionUrl =MyApplication.getInstance().getMakeUp_videoUrl();
                    videoObject.dataUrl =MyApplication.getInstance().getMakeUp_videoUrl();
                    videoObject.dataHdUrl =MyApplication.getInstance().getMakeUp_videoUrl();
                    videoObject.duration = 10;
                    videoObject.defaultText = "分享我的唯美视频，不服来辩!";
                    weiboMessage.mediaObject = videoObject;
                    break;
                case "1":
                    //图片分享
                    TextObject textObject = new TextObject();
                    textObject.text = "我画了个超仙气的美妆，求围观！分享来自“美的你”，一个神器的AR试妆新体验!";
                    weiboMessage.textObject = textObject;
                    try {
                        //图片
                        File exterPath = Environment.getExternalStorageDirectory();
                        // The path is the external storage root plus the stored relative name; the
                        // .png file is tried first and the .jpg only when the .png gives a null
                        // bitmap.
                        String picPath = exterPath.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".png";
                        Bitmap bitmap = BitmapUtil.getPicBitmap(picPath);
                        if (bitmap == null) {
                            String picPath_jpg = exterPath.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
                            bitmap = BitmapUtil.getPicBitmap(picPath_jpg);
                        }
                        LogUtil.b_Log().d("111111WB::" + picPath + "-Bitmap:" + bitmap);
                        ImageObject imageObject = new ImageObject();
                        imageObject.setImageData(bitmap);
                        weiboMessage.imageObject = imageObject;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
            // Sent for every makeUp_type, including values that match no case.
            mWeiboShareAPI.shareMessage(this, weiboMessage, false);
        }else {
            //默认分享渠道
            TextObject textObject = new TextObject();
            textObject.text = description;
            weiboMessage.textObject = textObject;
            // The anonymous listener reaches the image object through this one-element array.
            final ImageObject[] imageObject = {new ImageObject()};
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                }

                // Runs later from the loader; a null image still sends the text-only message,
                // while failure or cancellation sends nothing.
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        imageObject[0].setImageData(loadedImage);
                        // Same 32768-byte limit and compression step as the video thumbnail above.
                        if ( imageObject[0].imageData!=null && imageObject[0].imageData.length> 32768) {
                            byte[] bytes;
                            bytes= BitmapUtil.compressBitmap(imageObject[0].imageData,32768);
                            imageObject[0].imageData =bytes;
                            if (bytes.length==0){}else{
                                imageObject[0].setImageData(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                            }
                        }
                        weiboMessage.imageObject = imageObject[0];
                    }

                        // Uses BwShareActivity.this because inside the listener this refers to the
                        // listener.
                        mWeiboShareAPI.shareMessage(BwShareActivity.this, weiboMessage, false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
        // Called right after the share or the image load is started, without waiting for the
        // listener.
        finish();
    }

    @Override
    public void onComplete() {
        onResponse(0);
    }

    @Override
    public void onCancel() {
        onResponse(1);
    }

    @Override
    public void onError(UiError error) {
        onResponse(2);
    }

    /**
     * Result code: 0 success, 1 cancelled, 2 failed. setWeiboshare stores 1, 3 and 2 for these,
     * not the code itself. Clicks are re-enabled first, whatever the result.
     */
    private void onResponse(int errCode) {
        MyApplication.getInstance().setCanClick(true);
        LogUtil.b_Log().d("111111share_WB::" + errCode);
        switch (errCode) {
            case 0:
                // Success reports the share with first argument "2" plus the stored share type and
                // ID, and posts a sticky ShareSucessEvent so subscribers that register later still
                // receive it.
                new WelfareDetailActPImpl(this).CollectShareData("2", MyApplication.getInstance().getShareType(), MyApplication.getInstance().getShareID());
                CusToastUtil.getToast().ToastShow(this, R.drawable.success, "分享成功");
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ShareSucessEvent(true));
                MyApplication.getInstance().setShowAddress(true);
                MyApplication.getInstance().setWeiboshare(1);
                // Awards points through ShareDialogEX using the application context.
                ShareDialogEX.addPoint(getApplicationContext());
                break;
            case 1:
                CusToastUtil.getToast().ToastShow(this, R.drawable.error, "分享取消了");
                MyApplication.getInstance().setWeiboshare(3);
                break;
            case 2:
                CusToastUtil.getToast().ToastShow(this, R.drawable.error, "分享失败啦");
                MyApplication.getInstance().setWeiboshare(2);
                break;
        }
        // Every result closes the activity, including codes outside 0 to 2.
        finish();
    }
}
