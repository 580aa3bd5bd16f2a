/*
 * Shows a bottom share panel and turns each platform tap into an EventBus MessageEvent carrying
 * the ShareMessage, with one share-type code per target; the actual share is done by whatever
 * subscribes to that event. Before any event is posted, the message must be non-null with a
 * non-empty currentTag, or a NullPointerException is thrown. Weibo, QQ and Xiaohongshu taps are
 * first gated by an install check, and a failed check shows a warning toast and leaves the dialog
 * open. Tapping the outer container closes the dialog without sharing.
 */
package com.branetro.common.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;

import com.branetro.common.R;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewPanelRedBookListener;
import com.branetro.common.widget.ShareViewRedBookPanel;
import com.lxj.xpopup.core.BottomPopupView;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModuleShareDialog extends BottomPopupView {
    /**
     * Kept for the install checks in the QQ, Weibo and Xiaohongshu handlers.
     */
    Context context;
    private ShareMessage message;

    public ModuleShareDialog(Context context, ShareMessage message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Tapping the outer container is the dismiss path that posts no event.
        findViewById(R.id.container_dialog_share_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ShareViewRedBookPanel shareViewRedBookPanel = (ShareViewRedBookPanel) findViewById(R.id.share_dialog_layout);
        // Two setListener overloads: this one hands the panel the message, and the next installs
        // the tap callbacks.
        shareViewRedBookPanel.setListener(message);
        shareViewRedBookPanel.setListener(new ShareViewPanelRedBookListener() {

            @Override
            public void onWeChat1() {

                // The exception text asks callers to set currentTag to the current Activity's
                // class name before sharing, so a missing tag fails loudly instead of posting an
                // event no one can route.
                if (message == null || TextUtils.isEmpty(message.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }

                // The event is posted before dismiss(), so the subscriber receives it even though
                // the popup then closes.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_1, message));
                dismiss();

            }

            @Override
            public void onWeChat2() {
                if (message == null || TextUtils.isEmpty(message.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_2, message));
                dismiss();
            }

            @Override
            public void onRedBook() {
                if (message == null || TextUtils.isEmpty(message.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }

//                小红书分享
                if (XhsShareSdkTools.isXhsInstalled(context)) {
                    VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(context);
                    // Codes -1 and -2 warn and return, so the dialog stays open; code 0 posts
                    // SHARE_TYPE_6; any other code posts nothing but still reaches dismiss()
                    // below.
                    if (checkResult.checkResultCode == -1) {
                        ToastUtil.toastWarning("小红书未安装");
                        return;
                    } else if (checkResult.checkResultCode == -2) {
                        ToastUtil.toastWarning("小红书版本号不满足要求");
                        return;
                    } else if (checkResult.checkResultCode == 0) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_6, message));
                    }
                } else {
                    // Not installed: warn and return before dismiss(), so the user can pick
                    // another target.
                    ToastUtil.toastWarning("请安装小红书后再试");
                    return;
                }
                dismiss();
            }


            @Override
            public void onWeiBo() {
                //                微博分享
                if (isWeiboInstalled(context)) {
                    if (message == null || TextUtils.isEmpty(message.currentTag)) {
                        throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_5, message));
                    dismiss();

                } else {
                    ToastUtil.toastWarning("请先安装微博客户端");
                }
            }

            @Override
            public void onQQ1() {

                // QQ presence is tested by package name through isInstall's scan of the installed
                // list.
                if (isInstall("com.tencent.mobileqq")) {
                    if (message == null || TextUtils.isEmpty(message.currentTag)) {
                        throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_3, message));
                    dismiss();
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                }
            }

            @Override
            public void onQQ2() {
                // Same gate as onQQ1; only the posted code differs (SHARE_TYPE_4).
                if (isInstall("com.tencent.mobileqq")) {
                    if (message == null || TextUtils.isEmpty(message.currentTag)) {
                        throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_4, message));
                    dismiss();
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                }
            }

        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_module_share_layout;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only delegates; each handler calls it after posting its event.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Fetches the full installed-package list (flags 0) and compares names one by one; returns
     * false when the list is null or has no exact, case-sensitive match.
     */
    public boolean isInstall(String packagename) {
        List<PackageInfo> packageInfos = context.getApplicationContext().getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pkgName = packageInfos.get(i).packageName;
                if (pkgName.equals(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * A new IWBAPI is created on each call; a null result counts as not installed.
     */
    public boolean isWeiboInstalled(Context context) {
        IWBAPI api = WBAPIFactory.createWBAPI(context);
        return api != null && api.isWBAppInstalled();
    }


}
