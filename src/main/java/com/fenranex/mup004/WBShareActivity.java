/*
 * Builds a Weibo share message from the share content stored on the application object, then
 * closes. When started with the Weibo SDK request action, it only plays the exit animation and
 * finishes. Otherwise onCreate reads the makeup flag and type from the intent extras and calls
 * sendSingleMessage. For makeup shares, type "0" adds fixed text plus a bitmap read from external
 * storage, and type "1" adds fixed text only. For other shares the text comes from the stored
 * description, and an image load starts for the stored URL.
 */
package com.fenranex.mup004;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.shareBean;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.File;

public class WBShareActivity extends Activity {

    private final int PHOTO_TYPE = 0;
    private final int VIDEO_TYPE = 1;

    private String makeUp_type;
    private boolean isMakeUp = false;
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading the extras throws, the type falls back to "-1", which matches no case in
        // sendSingleMessage; isMakeUp stays false if the first read was the one that failed.
        try {
            isMakeUp = getIntent().getBooleanExtra("IsMakeUp", false);
            makeUp_type = getIntent().getStringExtra("Type_MakeUp");
        } catch (Exception e) {
            makeUp_type = "-1";
        }
        Intent intent = getIntent();
        // Intents with the Weibo SDK request action end here with only the exit animation; any
        // other action goes on to build the message.
        if ("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(intent.getAction())) {
            ActivityAnimation.activityExitAnim(this);
            finish();
        } else {
            sendSingleMessage();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 组装微博分享内容，然后关闭页面。
     */
    private void sendSingleMessage() {

        // The content is read from a field on the application instance, so it must be set before
        // this activity starts; when it is null the method returns before finish() and the
        // activity stays open.
        shareBean data=MyApplication.getInstance().shareContent_weibo;
        if(data==null){
            return;
        }

        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        if (isMakeUp){
            switch (makeUp_type) {
                case "0"://图片类型
                    TextObject textObject = new TextObject();
                    textObject.text="我画了个超仙气的美妆，求围观！分享来自“美的你”，一个神奇的AR试妆新体验!";
                    weiboMessage.textObject = textObject;
                    try{
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        // The path is the external storage root joined with the application's post
                        // picture path; the ".png" file is tried first, and the ".jpg" one only if
                        // decoding the first gives null.
                        String pathname=externalStorageDirectory.getPath()+ MyApplication.getInstance().getPostPicturePath()+".png";
                        Bitmap bitmap= BitmapUtil.getPicBitmap(pathname);
                        if(bitmap==null){
                            bitmap= BitmapUtil.getPicBitmap(externalStorageDirectory.getPath()+ MyApplication.getInstance().getPostPicturePath()+".jpg");
                        }
                        LogUtil.b_Log().d("111111WB::"+pathname+"-Bitmap:"+bitmap);
                        ImageObject imageObject=new ImageObject();
                        imageObject.setImageData(bitmap);
                        weiboMessage.imageObject = imageObject;

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "1": //视频类型
                    TextObject textObject_Video = new TextObject();
                    textObject_Video.text="快来赞我的新视频，剪辑小白也能玩。分享来自“美的你”，一个神奇的AR试妆新体验！";
                    weiboMessage.textObject = textObject_Video;
                    break;
                default:
                    break;
            }
        }else{
            // 初始化文本数据
            TextObject textObject = new TextObject();
            // Non-makeup shares take their text from the stored share description.
            textObject.text =  data.description;
            weiboMessage.textObject = textObject;

            ImageObject imageObject = new ImageObject();
            // The image load for data.imageUrl runs asynchronously through Universal Image Loader,
            // and this method does not wait for it before calling finish().
            ImageLoader.getInstance().loadImage(data.imageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
        // Every path that passes the null check reaches this call, so the activity closes right
        // after the message is assembled.
        finish();
    }
}
