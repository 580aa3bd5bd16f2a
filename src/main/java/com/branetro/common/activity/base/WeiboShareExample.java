/*
 * Shares a local image to Weibo with an optional caption. The Activity constructor builds an
 * AuthInfo from the class constants, creates an IWBAPI for the host activity and registers the app
 * with it. Both share methods build a WeiboMultiMessage holding text plus the image path and send
 * it through that API. getInstance returns a lazily created instance made by the no-argument
 * constructor, which sets neither the API nor the host, so sharing needs an instance built with an
 * Activity.
 */
package com.branetro.common.activity.base;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class WeiboShareExample {

    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String SCOPE = "YOUR_WEIBO_SCOPE";

    private IWBAPI mWBAPI;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static WeiboShareExample instance;
    private Activity hostActivity; // 保存宿主 Activity

    // 提供一个方法来获取 IWBAPI 实例
    public IWBAPI getWBAPI() {
        return mWBAPI;
    }

    private WeiboShareExample() {
        // 防止外部通过构造函数创建实例
    }

    public static WeiboShareExample getInstance() {
        if (instance == null) {
            instance = new WeiboShareExample();
        }
        return instance;
    }

    public WeiboShareExample(Activity activity) {
        hostActivity = activity;

        // The AuthInfo binds the app key, redirect URL and scope to the host activity before
        // registerApp.
        AuthInfo authInfo = new AuthInfo(hostActivity, APP_KEY, REDIRECT_URL, SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(hostActivity);
        mWBAPI.registerApp(hostActivity, authInfo);
    }

    //默认分享到微博
    public void shareImageToWeibo(String mCurrentPhotoPath, int value_type) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        BitmapFactory.decodeFile(mCurrentPhotoPath);

        TextObject textObject = new TextObject();
        // A value_type of 1 adds the fixed promotional caption; any other value sends empty text.
        if (value_type == 1) {
            textObject.text = "我画了个超仙气的美妆，求围观！分享来自“美的你”，一个神奇的AR试妆新体验!";
        } else {
            textObject.text = "";
        }

        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        imageObject.imagePath = mCurrentPhotoPath; // 确保 mCurrentPhotoPath 是图片的绝对路径
        weiboMessage.imageObject = imageObject;

        // Sends through the API that the Activity constructor created, with the host activity as
        // the sender.
        mWBAPI.shareMessage(hostActivity, weiboMessage, false);
    }

    //分享到微博
    public void shareImageToWeiboNew(String mCurrentPhotoPath, int value_type) {
        // Builds and sends the same message as shareImageToWeibo, step for step.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        BitmapFactory.decodeFile(mCurrentPhotoPath);

        TextObject textObject = new TextObject();
        if (value_type == 1) {
            textObject.text = "我画了个超仙气的美妆，求围观！分享来自“美的你”，一个神奇的AR试妆新体验!";
        } else {
            textObject.text = "";
        }

        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        imageObject.imagePath = mCurrentPhotoPath; // 确保 mCurrentPhotoPath 是图片的绝对路径
        weiboMessage.imageObject = imageObject;

        mWBAPI.shareMessage(hostActivity, weiboMessage, false);
    }

}
