/*
 * Bottom-anchored share sheet that lets a caller attach click handlers to share rows and then send
 * content to QQ, Qzone, Weibo or WeChat. Views are bound in onCreate, so the set...ClickListener
 * methods, which attach a handler only when the matching app package is installed, work only after
 * the dialog has been created. shareQq passes this dialog to the QQ SDK as its IUiListener, so
 * onComplete, onError and onCancel report the result by toast. shareWx loads the cover image and
 * sends the WeChat request from the loader callback, while shareWeiBo starts BwShareActivity
 * instead.
 */
package com.fenranex.mup004.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.BwShareActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.welfare.RemarkActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 类用途--分享
 */
public class BShareDialog extends BaseDialog implements DialogInterface.OnCancelListener, IUiListener {
    /**
     * Each row field stays null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.ll_b_share_wei)
    LinearLayout llShareWei;
    @Bind(R.id.ll_b_share_bo)
    LinearLayout llShareBo;
    @Bind(R.id.ll_b_share_peng)
    LinearLayout llShareP;
    @Bind(R.id.ll_b_share_qq)
    LinearLayout llShareQq;
    @Bind(R.id.ll_b_share_qqzone)
    LinearLayout llShareQqzone;
    @Bind(R.id.ll_b_share_delete)
    LinearLayout llShareDelete;
    @Bind(R.id.ll_bnew_share)
    LinearLayout llShareseTotal;
    @Bind(R.id.ll_cancel)
    LinearLayout llcancel;
    /**
     * Both constructors cast the context to Activity, so the dialog must be built with an
     * Activity; the QQ share calls take it as the launching activity.
     */
    private Activity activity;

    private Context mContext;

    /**
     * Type codes for shareQq: 1 shares to QQ, 2 to Qzone, and any other value matches no case and
     * sends nothing.
     */
    private final int QQ = 1;
    private final int Qzone = 2;

    public BShareDialog(Context context, View contentView) {
        super(context);
        this.mContext = context;
        // The cast throws ClassCastException when the context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound before listeners are added, because addListeners uses
        // llcancel.
        setContentView(R.layout.bshare_new_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Anchors the sheet to the bottom of the screen with no dimming and a transparent
        // background, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initUI();
        addListeners();
        loadData();
    }

    private void loadData() {
        // Registers onCancel(DialogInterface) so that closing by the back key or an outside touch
        // also notifies the hosting screen.
        setOnCancelListener(this);
    }

    @Override
    public void addListeners() {
        llcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so the hosting RemarkActivity is
                // notified directly here; mContext must be a RemarkActivity or the cast throws.
                dismiss();
                ((RemarkActivity) mContext).noticeCloseAnimition();
            }
        });
    }

    @Override
    public void initUI() {
        // An outside touch cancels the dialog, which goes through onCancel(DialogInterface) below.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Runs on cancellation only, not on dismiss(), and also requires mContext to be a
     * RemarkActivity.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((RemarkActivity) mContext).noticeCloseAnimition();
    }


    public BShareDialog(Context context) {
        super(context);
        this.mContext = context;
        this.activity = (Activity) context;
    }


    /**
     * QQ SDK result callback for shareQq, which passes this dialog as the listener.
     */
    @Override
    public void onComplete(Object o) {
        CusToastUtil.success(mContext, mContext.getResources().getString(R.string.share_success));

    }

    @Override
    public void onError(UiError uiError) {
        CusToastUtil.fail(mContext, "分享失败");

    }

    /**
     * The no-argument onCancel from IUiListener, separate from the dialog cancel callback above;
     * it shows the share-cancelled string.
     */
    @Override
    public void onCancel() {
        CusToastUtil.success(mContext, mContext.getResources().getString(R.string.share_cancel));


    }

    /**
     * QQ 的点击监听
     */
    public void setQQClickListener(View.OnClickListener qqClickListener) {
        // The analytics event is logged when the listener is set, not when the row is tapped; if
        // the package is missing, a toast is shown and the row gets no click handler.
        MobclickAgent.onEvent(mContext,"ActivityClickParticipateShare");
        if (SystemUtil.isInstall(mContext,"com.tencent.mobileqq")) {
            llShareQq.setOnClickListener(qqClickListener);
        } else {
            ToastUtil.makeText(mContext, "请先去安装QQ");
        }




    }

    /**
     * qzone 的点击监听
     */
    public void setQzoneClickListener(View.OnClickListener qzoneClickListener) {
        MobclickAgent.onEvent(mContext,"ActivityClickParticipateShare");
        // Qzone sharing is gated on the QQ app package, the same check as setQQClickListener.
        if (SystemUtil.isInstall(mContext,"com.tencent.mobileqq")) {
            llShareQqzone.setOnClickListener(qzoneClickListener);
        } else {
            ToastUtil.makeText(mContext, "请先去安装QQ");
        }

    }

    /**
     * weibo 的点击监听
     */
    public void setWeiBoClickListener(View.OnClickListener weiBoClickListener) {
        MobclickAgent.onEvent(mContext,"ActivityClickParticipateShare");
        if (SystemUtil.isInstall(mContext,"com.sina.weibo")) {
            llShareBo.setOnClickListener(weiBoClickListener);
        } else {
            ToastUtil.makeText(mContext, "请先去安装微博");
        }

    }

    /**
     * weixin pengyouquan 的点击监听
     */
    public void setWeiPClickListener(View.OnClickListener weiPClickListener) {
        MobclickAgent.onEvent(mContext,"ActivityClickParticipateShare");
        // Both WeChat rows check the same app package.
        if (SystemUtil.isInstall(mContext,"com.tencent.mm")) {
            llShareP.setOnClickListener(weiPClickListener);
        } else {
            ToastUtil.makeText(mContext, "请先去安装微信");
        }

    }

    /**
     * weixin 的点击监听
     */
    public void setWeiXinClickListener(View.OnClickListener weiXinClickListener) {
        MobclickAgent.onEvent(mContext,"ActivityClickParticipateShare");
        if (SystemUtil.isInstall(mContext,"com.tencent.mm")) {
            llShareWei.setOnClickListener(weiXinClickListener);
        } else {
            ToastUtil.makeText(mContext, "请先去安装微信");
        }

    }

    /**
     * qq：1  ;qq空间：2
     *
     * @param type
     * @param imgpath
     * @param title
     * @param desc
     * @param targeurl
     * @param weburl
     */
    public void shareQq(int type, String imgpath, String title, String desc, String targeurl, String weburl) {
        // A new Tencent instance is created on every call, with this dialog receiving the result
        // callbacks.
        Tencent mTencent = null;
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        Bundle bundle = new Bundle();
        ArrayList<String> imgpaths = new ArrayList<String>();
        // Both cases send req_type 1; QQ takes the image as a single imageUrl string, while Qzone
        // wraps it in a one-element list under the same key.
        switch (type) {
            case QQ:
                bundle.putInt("req_type", 1);// 消息类型
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", targeurl);
                bundle.putString("imageUrl", weburl);
                bundle.putString("appName", "美的你");
                mTencent.shareToQQ(activity, bundle, this);
                break;
            case Qzone:
                //分享类型
                bundle.putInt("req_type", 1);
                bundle.putString("title", title);
                bundle.putString("summary", desc);
                bundle.putString("targetUrl", targeurl);
                imgpaths.add(weburl);

                bundle.putStringArrayList("imageUrl", imgpaths);
                mTencent.shareToQzone(activity, bundle, this);
                break;
        }
    }


    /**
     * 微博分享
     */
    public void shareWeiBo(String url, String moduleName) {
        // Weibo sharing is handed to BwShareActivity through extras, with url as imageUrl and
        // moduleName as description.
        Intent share = new Intent(mContext, BwShareActivity.class);
        share.putExtra("IsMakeUp", false);
        share.putExtra("Type_MakeUp", "");
        share.putExtra("imageUrl", url);
        share.putExtra("description", moduleName);
        mContext.startActivity(share);
    }

    /**
     * type==0分享网页到微信 type==1 分享小程序到微信
     *
     * @param type
     * @param imageUrl
     * @param title
     * @param description
     * @param linkAddress
     */
    public void shareWx(int type, String imageUrl, String title, String description, String linkAddress) {
        // Any type other than 0 takes the mini-program branch.
        if (type == 0) {
            //分享网页
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = linkAddress;

            final WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpage;
            msg.title = title;
            msg.description = description;

            LogUtil.b_Log().d("分享平的图片" + imageUrl);
            // The request is sent from the loader callback, so sharing is asynchronous and waits
            // for the image download to finish or fail.
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // A failed download is passed on as a null bitmap, so the webpage is still
                    // shared, only without a thumbnail.
                    onLoadingComplete(imageUri, view, null);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {


                    if (loadedImage != null) {
                        msg.setThumbImage(loadedImage);
                        // setThumbImage fills thumbData; anything over 32 × 1024 = 32768 bytes is
                        // recompressed with 32768 as the target size.
                        if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                            //缩略图超过32kb时压缩
                            msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                        }
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    req.transaction = "webpage";
                    // Webpage shares go to the timeline scene, whereas the mini-program share
                    // below goes to the chat session scene.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    api.sendReq(req);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });


        } else {
            //分享小程序
            String webpageUrl = " ";
            final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始ID
            // The page path carries the campaign id read at call time, so id 42 gives
            // pages/evaluation_polite/evaluation_polite?id=42.
            miniProgramObj.path = "pages/evaluation_polite/evaluation_polite?id=" + MyApplication.getInstance().getRemarkCampaignId();            //小程序页面路径
            NewLogUtils.getNewLogUtils().e("分享测评有礼活动","     "+miniProgramObj.path);
            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Unlike the webpage branch, a failed image load ends the mini-program share
                    // with a failure toast and sends nothing.
                    CusToastUtil.fail(mContext, "分享失败");
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(miniProgramObj);
                    Bitmap bmp = loadedImage;
                    // The cover is scaled to 300 × 300 whatever its aspect ratio, then
                    // JPEG-encoded by bitmap2Byte to form the thumbnail.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                    msg.thumbData = bitmap2Byte(thumbBmp);
                    msg.title = title;
                    msg.description = description;
                    com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();

                    req.message = msg;
                    req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
                    req.transaction = "miniProgram";
                    com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID").sendReq(req);


                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });


        }


    }

    /**
     * Encodes a bitmap as JPEG at quality 100 and returns the bytes, or null when bm is null.
     */
    public byte[] bitmap2Byte(Bitmap bm) {
        ByteArrayOutputStream baos = null;
        byte[] resultByteArray = null;
        if (bm != null) {
            baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            resultByteArray = baos.toByteArray();
        }
        return resultByteArray;
    }
}
