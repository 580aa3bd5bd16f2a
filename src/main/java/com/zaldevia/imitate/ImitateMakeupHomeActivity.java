/*
 * Entry screen of the one-tap makeup imitation feature, which can be opened by its route path, by
 * a link whose query carries a reference image, or by intent extras. Tapping the bottom image asks
 * for camera and storage permissions. Only when all of them are granted does it open a choice
 * dialog that starts SelectPhotoActivity. onResume checks three sources in order and starts
 * ImitateMakeupFetchActivity for each match: link query parameters, then intent extras, then a
 * pending photo path in PhotoTransitBean. flag lets at most one of the first two fire for each
 * instance, while the photo path is cleared once it is used. onDestroy clears the result data
 * shared through ImitateManager.
 */
package com.zaldevia.imitate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.dialog.ModuleShareDialog;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.imitate.dialog.ImitateChoiceDialog;
import com.zaldevia.imitate.util.ImitateManager;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.util.List;

/**
 * 一键仿妆首页
 */
@Route(path = "/imitate/ImitateMakeupHomeActivity")
public class ImitateMakeupHomeActivity extends Activity {

    private RelativeLayout titleLayout;

    private ImitateChoiceDialog choiceDialog;
    private ShareMessage message;
    private String referenceMakeupImageUrl;
    /**
     * Stays 0 until a reference-image launch has started from the link or the extras, then stays 1
     * for this instance. Either branch setting it blocks both branches in every later resume.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imitate_makeup_home);

        // The status bar is made transparent with the layout drawn behind it and dark status
        // icons.
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        // When the reported status bar height is 0, the title gets new params with margins from
        // dp_10 on the sides and dp_25 on top, converted to pixels. Because the params are new,
        // they replace any RelativeLayout rules the title had from XML.
        if(ScreenUtil.getStatusBarHeight(this)==0){
            int top = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int left = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_10));
            int right = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_10));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(left,top,right,0);
            titleLayout.setLayoutParams(lp);
        }

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setTypeface(typeFace);

        ImageView imitateShareImage = (ImageView) findViewById(R.id.imitate_share_image);
        RelativeLayout imitateShareImageLayout = (RelativeLayout) findViewById(R.id.imitate_share_image_layout);
        ImageView imitateBottomImage = (ImageView) findViewById(R.id.imitate_bottom_image);
        RelativeLayout imitateBackImageLayout = (RelativeLayout) findViewById(R.id.imitate_back_image_layout);

        imitateBottomImage.setOnClickListener(v -> {

            XXPermissions.setCheckMode(false);
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // onGranted can report a partial grant. The choice dialog opens only
                            // when all three permissions are granted; otherwise a warning toast
                            // appears.
                            if (all) {
                                setDialog();
                            }
                            else {
                                ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Only a permanent denial shows a toast and opens the app's permission
                            // settings; an ordinary denial does nothing.
                            if (never) {
                                ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ImitateMakeupHomeActivity.this, permissions);
                            }
                        }
                    });

        });

        setShareData();

        imitateShareImage.setOnClickListener(v -> {
            ModuleShareDialog moduleShareDialog = new ModuleShareDialog(this, message);
            new XPopup.Builder(this)
                    .asCustom(moduleShareDialog).show();
        });

        imitateShareImageLayout.setOnClickListener(v -> {
            ModuleShareDialog moduleShareDialog = new ModuleShareDialog(this, message);
            new XPopup.Builder(this)
                    .asCustom(moduleShareDialog).show();
        });

        imitateBackImageLayout.setOnClickListener(v -> {
            finish();
        });

        setRedBookCallBack();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Data is the link that opened the screen. Its uuid, transferResult and
        // referenceMakeupImageUrl query parameters are forwarded as extras, with transferResult
        // renamed to transferResultUrl.
        Uri data = getIntent().getData();
        if(data !=null ){
            // 解析链接中的参数
            String uuid = data.getQueryParameter("uuid");
            String transferResult = data.getQueryParameter("transferResult");
            referenceMakeupImageUrl = data.getQueryParameter("referenceMakeupImageUrl");


            if (flag == 0){
                if (!TextUtils.isEmpty(referenceMakeupImageUrl)){

                    // The link is removed from the intent before launching, so a later resume
                    // finds no data and does not parse it again.
                    getIntent().setData(null);

                    Intent ImitateMakeupFetchActivity = new Intent(this,ImitateMakeupFetchActivity.class);
                    ImitateMakeupFetchActivity.putExtra("referenceMakeupImageUrl",referenceMakeupImageUrl);
                    ImitateMakeupFetchActivity.putExtra("transferResultUrl",transferResult);
                    ImitateMakeupFetchActivity.putExtra("uuid",uuid);
                    startActivity(ImitateMakeupFetchActivity);

                    flag = 1;
                }
            }
        }

        // This branch reads different extra keys, referenceUrl and transferResult, and forwards
        // them under the key names the fetch screen expects. These extras are not removed, so only
        // flag stops a second launch.
        String referenceUrl = getIntent().getStringExtra("referenceUrl");
        String transferResultUrl = getIntent().getStringExtra("transferResult");
        String uuid = getIntent().getStringExtra("uuid");
        if (flag == 0){
            if (!TextUtils.isEmpty(referenceUrl)){

                referenceMakeupImageUrl = referenceUrl;

                Intent ImitateMakeupFetchActivity = new Intent(this,ImitateMakeupFetchActivity.class);
                ImitateMakeupFetchActivity.putExtra("referenceMakeupImageUrl",referenceMakeupImageUrl);
                ImitateMakeupFetchActivity.putExtra("transferResultUrl",transferResultUrl);
                ImitateMakeupFetchActivity.putExtra("uuid",uuid);
                startActivity(ImitateMakeupFetchActivity);

                flag = 1;
            }
        }

        // A non-empty photo path starts an upload in the fetch screen. Resetting the path to an
        // empty string afterwards stops the same photo from being sent again on the next resume.
        // This branch does not check flag, so it can fire in the same resume as a reference
        // launch.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())){

            String imagePath = PhotoTransitBean.getInstance().getImagePath();

            Intent ImitateMakeupFetchActivity = new Intent(this,ImitateMakeupFetchActivity.class);
            ImitateMakeupFetchActivity.putExtra("imagePath",imagePath);
            startActivity(ImitateMakeupFetchActivity);

            PhotoTransitBean.getInstance().setImagePath("");
        }

    }

    /**
     * Confirming in the choice dialog opens SelectPhotoActivity with true; tapping outside closes
     * the dialog.
     */
    private void setDialog() {

        choiceDialog = new ImitateChoiceDialog(this);
        choiceDialog.setListener(new ImitateChoiceDialog.ImitateOnClickListener() {
            @Override
            public void onImitateClick() {
                SelectPhotoActivity.startAct(ImitateMakeupHomeActivity.this,true);
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(choiceDialog).show();
    }

    /**
     * Fixed share content, the same as the fetch screen's except that qqtitle has no trailing
     * newline.
     */
    private void setShareData() {

        message = new ShareMessage();
        message.from = "imitate";
        message.isShareH5 = true;
        message.currentTag = "NativeHomeActivity";
        message.path = "https://m.beautyapp.example/makeup_before_share.html";
        message.appPath = "https://m.beautyapp.example/makeup_before_share.html";
        message.content = "来美的你，pick超多时下最流行的妆容";
        message.title = "一键仿妆: 快来和我化同一款妆吧";
        message.image = "https://cdn.beautyapp.example/Web/app_logo.png";
        message.qqtitle = "来美的你，pick超多时下最流行的妆容";
        message.status = "before";
    }

    /**
     * Shows a success toast, and one warning toast for both error callbacks, whose codes are
     * ignored.
     */
    private void setRedBookCallBack(){

        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            /**
             * 分享成功
             *
             * @param channel    分享的渠道
             */
            @Override
            public void onSuccess(String channel) {
                ToastUtil.toastSuccess("分享成功");
            }

            /**
             * 分享失败
             *
             * @param channel    分享的渠道
             * @param errorCode  错误码
             * @param errorMsg   错误消息
             * @param throwable  错误堆栈
             */
            @Override
            public void onError(final String channel, final int errorCode, final String errorMsg, final Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }

            /**
             * 分享失败（内部分享错误）
             *
             * @param channel          分享的渠道
             * @param errorCode        错误码
             * @param internalCode     底层错误码
             * @param errorDescription 错误描述
             * @param throwable        错误堆栈
             */
            @Override
            public void onError2(final String channel, final int errorCode, final int internalCode,
                                 final String errorDescription, final Throwable throwable) {
                ToastUtil.toastWarning("分享失败 ");
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the result bean and JSON that the fetch screen stored in the ImitateManager
        // singleton once this entry screen is destroyed.
        ImitateManager.getInstance().clearData();
    }
}
