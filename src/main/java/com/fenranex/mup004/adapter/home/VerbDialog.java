/*
 * A share dialog for a campaign. The constructor takes the id, cover image URL, title and type,
 * and reads the nickname, avatar and UID once from shared preferences, using defaults when they
 * are absent. The cancel button dismisses the dialog. The share button loads the cover image, then
 * sends a WeChat mini-program message to a chat session with a thumbnail, the title and a page
 * path carrying the id, user values and type, and closes the dialog. If the image fails to load or
 * is cancelled, nothing is sent and the dialog stays open.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class VerbDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private TextView go_share;
    private ImageView btn_cancle;
    private RelativeLayout relativeLayout;
    private String id;
    private String imageUrl;//分享时封面图
    private String title;

    private String nickname;//昵称
    private String avatar;//头像
    private String uid;//userid
    private String type;//类型

    SharedPreferencesUtil sp;

    public VerbDialog(Context context, String id, String imageUrl, String title,String type) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        sp=new SharedPreferencesUtil(context);
        this.id=id;
        // Read here, not at share time, so a later change to the stored profile is not seen by an
        // open dialog.
        nickname=sp.get("NickName","游客").toString();
        avatar=sp.get("Avatar","").toString();
        uid=sp.get("UID","-1").toString();
        this.imageUrl=imageUrl;
        this.title=title;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        setContentView(R.layout.dialog_verb);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initUI();
        addListeners();
    }


    @Override
    public void initUI() {
        go_share = findViewById(R.id.go_share);

        btn_cancle = findViewById(R.id.btn_cancle_update);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative);
        ViewGroup.LayoutParams params=relativeLayout.getLayoutParams();
        // Sizes the content to a fraction of the screen: on a 1080×1920 px screen this gives 702
        // px wide and 1344 px high.
        params.width=(int)((double)ScreenUtil.getScreenWidth(mContext)*0.65D);
        params.height=(int)(((double)ScreenUtil.getScreenHeight(mContext)*0.7D));
        relativeLayout.setLayoutParams(params);

    }

    @Override
    public void addListeners() {
        btn_cancle.setOnClickListener(this);
        go_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_update:
                this.dismiss();
                break;
            case R.id.go_share:

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                //适配低版本的网页链接
                miniProgramObj.webpageUrl = " ";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";

                //小程序页面路径
                miniProgramObj.path = "pages/tryout_invite/tryout_invite?id=" + id + "&nickname=" + nickname + "&avatar=" + avatar+"&uid="+uid+"&type="+type;
                String path = "pages/tryout_invite/tryout_invite?id=" + id + "&nickname=" + nickname + "&avatar=" + avatar+"&uid="+uid+"&type="+type;
                // Loading runs asynchronously; the message is built only in onLoadingComplete, so
                // only a successful load leads to a share.
                ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);


                        // Scaled to exactly 300×300 with filtering, whatever the source aspect
                        // ratio, to keep the thumbnail payload small.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                        msg.thumbData = bitmap2Byte(thumbBmp);


                        // 小程序消息title
                        msg.title = title;
                        // 小程序消息desc
                        msg.description = "";

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // 使用WXScene.SESSION表示分享到会话，使用WXScene.TIMELINE表示分享到朋友圈
                        req.transaction = "miniProgram";
                        req.message = msg;
                        // Chooses the chat-session target rather than the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        msgApi.sendReq(req);
                        // Dismisses right after handing the request to the SDK, without waiting
                        // for a result.
                        VerbDialog.this.dismiss();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });

        }
    }


    /**
     * Encodes as JPEG at quality 100 into memory. A null bitmap gives null rather than throwing.
     */
    public byte[] bitmap2Byte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return baos.toByteArray();
        }
    }
}
