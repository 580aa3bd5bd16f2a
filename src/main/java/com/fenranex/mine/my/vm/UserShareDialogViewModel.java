/*
 * Builds and sends WeChat and QQ share requests for a user's home page. generateCover loads an
 * image through GlideEngine and fills a freshly inflated poster with it, a blurred copy and the
 * passed texts. It then renders that poster off-screen into a bitmap, sends it as the thumbnail of
 * a WeChat chat share, and posts a share-update event on EventBus. shareWeChat sends a resized
 * copy of an image as the thumbnail of a WeChat Moments share. shareQQ1 and shareQQ2 build the
 * same QQ bundle, and shareQQ2 adds cflag. Every WeChat send happens inside the image-load
 * callback, so nothing is sent until the image arrives.
 */
package com.fenranex.mine.my.vm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mine.R;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.engine.image.impl.GlideEngine;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.FastBlur;
import com.branetro.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

public class UserShareDialogViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * Replaced by a newly inflated poster on every generateCover call. The load callback reads
     * this field rather than a local, so a second call before the first image arrives makes both
     * callbacks draw into the newer poster.
     */
    private View rootView; // 海报

    public MutableLiveData<Bitmap> mBitmapLiveData = new MutableLiveData<>();

    public void generateCover(final IWXAPI api, Context mContext, String url, final String post_tv, final String fans_tv, final String like_tv
            , final String feedbackDesc, final String feedbackPros, final String nickName, final String feedbackId) {
        this.mContext = mContext;
        // Inflated with a null parent, so the poster is never attached to a window and has zero
        // size until it is measured and laid out by hand below.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.my_user_share_posters, null);
        GlideEngine.getInstance().loadBitmap(mContext, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition transition) {
                ((ImageView) rootView.findViewById(R.id.logo_iv_posters)).setImageBitmap(resource);
                // Makes a blurred copy of the loaded image with radius 100 for the poster
                // background, while the sharp original goes into the logo view.
                Bitmap bg_bitmap = FastBlur.doBlur(resource, 100, false);
                ImageView bgImageView = rootView.findViewById(R.id.bg_iv_posters);
                bgImageView.setImageBitmap(bg_bitmap);
                ((TextView) rootView.findViewById(R.id.name_tv_posters)).setText(feedbackDesc+"");
                // 编辑文本内容
                ((TextView) rootView.findViewById(R.id.desc_tv_posters)).setText(feedbackPros+"");

                ((TextView) rootView.findViewById(R.id.post_tv_posters)).setText(post_tv+"");
                ((TextView) rootView.findViewById(R.id.fans_tv_posters)).setText(fans_tv+"");
                ((TextView) rootView.findViewById(R.id.like_tv_posters)).setText(like_tv+"");

                // The drawing cache has to be enabled before getDrawingCache can hand back a
                // bitmap of this detached view.
                rootView.setDrawingCacheEnabled(true);
                // UNSPECIFIED specs let the poster take the size its layout asks for. Laying it
                // out at 0,0 with that measured size then gives it real bounds to draw into.
                rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

                // Captures the laid-out poster, including the texts set above, as the bitmap used
                // for the share thumbnail.
                Bitmap bitmap = rootView.getDrawingCache();

                //微信分享
                WXWebpageObject webpage = new WXWebpageObject();
                // The shared link is the web profile page, with feedbackId placed in the uid
                // query.
                webpage.webpageUrl = "https://m.app.example/my_center.html?uid=" + feedbackId;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "@" + nickName + " 美的你的个人主页，快点开来看看吧！";
                msg.description = "来美的你和我一起分享变美心得吧";
                msg.setThumbImage(bitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // WeChat returns the transaction string in its response, so a response handler can
                // tell this chat share apart from the "webpage" share in shareWeChat.
                req.transaction = "miniProgram";
                req.message = msg;
                // Sends to a WeChat chat, whereas shareWeChat targets Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

                // Posted right after sendReq, before WeChat reports any result, so subscribers
                // learn that a share was started, not that it succeeded.
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_UPDATE_SHARE"));

                bitmap.recycle();
                bg_bitmap.recycle();
            }
        });
    }


    /**
     * Shares a user's home page to WeChat Moments. id fills the uid query, title is used in both
     * the title and the description, and the image at imge becomes the thumbnail.
     */
    public void shareWeChat(final IWXAPI api, final Context mContext, final String imge, final String id, final String title) {

        Log.d("MineConfig", "shareWeChat: " + imge);
        // The appended query asks the image host for a 500-pixel-wide WebP copy to keep the
        // thumbnail small. This relies on imge having no query string of its own.
        GlideEngine.getInstance().loadBitmap(mContext, imge + "?x-oss-process=image/resize,w_500/format,webp", new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //微信分享
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = "https://m.app.example/my_center.html?uid=" + id;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "@" + title + " 美的你的个人主页，快点开来看看吧！";
                msg.description = "@" + title + " 美的你的个人主页，快点开来看看吧！";
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                // Moments scene, unlike the chat scene used by generateCover.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);


            }
        });

    }


    /**
     * Shares targetUrl to QQ with a fixed title and app name, a summary built from title, and
     * iconUrl as the image. Only completion shows a toast; errors and cancels are ignored.
     */
    public void shareQQ1(Tencent mTencent, final Context mContext, String targetUrl, String title, String iconUrl) {
        Bundle shareToQQParams = new Bundle();
        shareToQQParams.putInt("req_type", 1);
        shareToQQParams.putString("title", "美的你");
        shareToQQParams.putString("targetUrl", targetUrl);

        shareToQQParams.putString("appName", "美的你");
        shareToQQParams.putString("summary", "【美的你】" + title + "的主页,想被你关注一下");
        shareToQQParams.putString("imageUrl", iconUrl);
        // The QQ SDK needs an Activity, so the Activity behind mContext is looked up with
        // ActUtil.scanForActivity.
        mTencent.shareToQQ(ActUtil.scanForActivity(mContext), shareToQQParams, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtil.toastSuccess("分享成功");
            }

            @Override
            public void onError(UiError e) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same request and listener as shareQQ1; the only difference is cflag set to 1.
     */
    public void shareQQ2(Tencent mTencent, final Context mContext, String targetUrl, String title, String iconUrl) {
        Bundle shareToQQParams = new Bundle();
        shareToQQParams.putInt("req_type", 1);
        shareToQQParams.putString("title", "美的你");
        shareToQQParams.putString("targetUrl", targetUrl);
        shareToQQParams.putString("appName", "美的你");
        shareToQQParams.putString("summary", "【美的你】" + title + "的主页,想被你关注一下");
        shareToQQParams.putString("imageUrl", iconUrl);
        shareToQQParams.putInt("cflag", 1);
        mTencent.shareToQQ(ActUtil.scanForActivity(mContext), shareToQQParams, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtil.toastSuccess("分享成功");
            }

            @Override
            public void onError(UiError e) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
