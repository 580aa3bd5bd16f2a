/*
 * Shares to WeChat through the open SDK. The setters store fields; share checks that the app is
 * installed, then starts a background thread that downloads and compresses the cover into
 * thumbnail bytes and hands them to a Handler. The Handler's handleMessage builds the message and
 * calls sendReq. Type ONE sends to a chat, as a mini program card when mAppPath does not start
 * with "https" and as a webpage card otherwise; type TWO sends a webpage card to the timeline.
 */
package com.branetro.common.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.branetro.common.BaseApplication;
import com.branetro.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WeChatShareStore implements ShareContract {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI mWeChatApi;// 创建微信的api对象
    private Context mContext;
    private String mCover;
    private String mTitle;
    private String mContent;
    /**
     * Defaults to empty, so a share without setPath, like one with setPath(null), takes the mini
     * program branch of type ONE.
     */
    private String mAppPath = "";
    public WeChatShareStoreListener callBack;

    // 缩略图压缩的目标大小（30K）
    public static final int IMAGE_SIZE = 30 * 1024;

    public WeChatShareStore(WeChatShareStoreListener callBack) {
        // The API object is created on the application context with signature checking enabled.
        mWeChatApi = WXAPIFactory.createWXAPI(BaseApplication.context,
                "YOUR_WECHAT_APP_ID", true);
        this.callBack = callBack;
    }

    @Override
    public void share(int type) {
        // 是否安装微信
        if (!isWXAppInstalled()) {
            return;
        }

        TextUtils.isEmpty(mCover);
        TextUtils.isEmpty(mTitle);
        TextUtils.isEmpty(mContent);
        TextUtils.isEmpty(mAppPath);
        switch (type) {
            case ShareContract.SHARE_WE_CHAR_ONE: {
                // Only the "https" prefix is checked: a page path such as pages/detail, or any
                // link starting with plain http, becomes a mini program card.
                if (mAppPath == null || !mAppPath.startsWith("https")) {
                    // 非 https 路径按小程序分享
                    LoadPicThread loadPicThread = new LoadPicThread(mCover, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // These bytes come from LoadPicThread, after compression.
                            byte[] thumbData = (byte[]) msg.obj;
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                            miniProgramObj.path = mAppPath;// 小程序页面路径
                            WXMediaMessage wxMessage = new WXMediaMessage(miniProgramObj);
                            wxMessage.title = mTitle;// 小程序消息title
                            wxMessage.description = "小程序消息Desc";// 小程序消息desc
                            wxMessage.thumbData = thumbData;

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = wxMessage;
                            req.transaction = "miniProgram";
                            // WXSceneSession sends to a chat, while type TWO below uses
                            // WXSceneTimeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            mWeChatApi.sendReq(req);
                        }
                    });
                    loadPicThread.start();
                } else {
                    LoadPicThread loadPicThread = new LoadPicThread(mCover, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            byte[] thumbData = (byte[]) msg.obj;
                            WXWebpageObject webpageObj = new WXWebpageObject();
                            webpageObj.webpageUrl = mAppPath;
                            WXMediaMessage wxMessage = new WXMediaMessage(webpageObj);
                            wxMessage.title = mTitle;
                            wxMessage.description = mTitle;
                            wxMessage.thumbData = thumbData;

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = wxMessage;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // 调用api接口，发送数据到微信
                            mWeChatApi.sendReq(req);
                        }
                    });
                    loadPicThread.start();
                }
            }
            break;
            case ShareContract.SHARE_WE_CHAR_TWO: {
                LoadPicThread loadPicThread = new LoadPicThread(mCover, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        byte[] thumbData = (byte[]) msg.obj;
                        WXWebpageObject webpageObj = new WXWebpageObject();
                        // For type TWO the panel has set this field from its mPath.
                        webpageObj.webpageUrl = mAppPath;
                        WXMediaMessage wxMessage = new WXMediaMessage(webpageObj);
                        wxMessage.title = mTitle;
                        wxMessage.description = mTitle;
                        wxMessage.thumbData = thumbData;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = wxMessage;
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        // 调用api接口，发送数据到微信
                        mWeChatApi.sendReq(req);
                    }
                });
                loadPicThread.start();
            }
            break;
            // Any other type code starts no thread and sends nothing.
            default:
                break;
        }
    }

    @Override
    public void setCover(String cover) {
        mCover = cover;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    public void setPath(String path) {
        mAppPath = path;
    }

    private boolean isWXAppInstalled() {
        if (!mWeChatApi.isWXAppInstalled()) {
            ToastUtil.toastWarning("您的设备未安装微信客户端!");
            return false;
        }
        return true;
    }


    public interface WeChatShareStoreListener {
        int SHARE_SUCCESS = 200;
        int SHARE_ERROR = 500;

        void listener(int code);
    }

    /**
     * Each share starts its own thread. If the download, decode or compression throws, the
     * exception is only printed and no message is sent, so nothing reaches WeChat.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                // Appends a query asking for width 500 in webp format to the cover URL before
                // connecting.
                URL url = new URL(this.url + "?x-oss-process=image/resize,w_500/format,webp");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Sets only the connect timeout, 6000 ms.
                connection.setConnectTimeout(6000);//设置超时
                connection.setDoInput(true);
                connection.setUseCaches(false);//不缓存
                connection.connect();
                // decodeStream returns null for data it cannot decode; the compress call below
                // then throws into the catch.
                Bitmap bmp = BitmapFactory.decodeStream(connection.getInputStream());//获取图片

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // 当图片大于30K则进行压缩，以保证图片不会太大，减少内存消耗
                int options = 100;
                // Trace: the first pass repeats quality 100, then tries 90, 80 and so on down to
                // 20. The loop stops once the output is at most 30720 bytes, or after quality 20
                // when options reaches 10, so the result can still exceed that size.
                while (baos.toByteArray().length > WeChatShareStore.IMAGE_SIZE) {
                    if (options == 10) {
                        break;
                    }
                    baos.reset();
                    bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    options -= 10;
                }
                // Safe to recycle here because the compressed bytes are already held in baos.
                bmp.recycle();
                byte[] bytes = baos.toByteArray();//获取byte
                baos.close();

                // obtainMessage sets the handler as the target, so sendToTarget delivers the bytes
                // to handleMessage on the Handler's thread.
                Message msg = handler.obtainMessage();
                msg.obj = bytes;
                msg.sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
