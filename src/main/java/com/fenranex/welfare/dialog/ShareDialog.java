/*
 * Presents a full-width share sheet at the bottom of the screen and turns a tap on a share target
 * into an EventBus MessageEvent. main picks the message to share: either the one given to the
 * constructor, or one built from the five string fields. It then wires the panel callbacks, and
 * each callback checks the message, posts it with its own share type and closes the sheet. Closing
 * through dismiss posts a zoom event and clears the stored SHARE_INFO_ID, and onDestroy posts a
 * further close event.
 */
package com.fenranex.welfare.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenranex.welfare.R;
import com.fenranex.welfare.WelfareConfig;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewPanel;
import com.branetro.common.widget.ShareViewPanelListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Share sheet pinned to the bottom of the screen. Each share target checks the message passed to
 * the one-argument constructor, or the one built from the five-argument constructor's values, posts
 * an event carrying it, and then closes the dialog.
 */
public class ShareDialog extends AbsDialogFragment {

    /**
     * Panel whose listener is attached in main; its callbacks are where mMessage gets posted.
     */
    private ShareViewPanel mShareView;
    /**
     * The five string fields are set only by the five-argument constructor and stay null
     * otherwise; main copies them into a fresh ShareMessage.
     */
    private String mContent;
    private String mTitle;
    private String mCover;
    private String mPath;
    private String mAppPath;

    public ShareDialog() {
    }

    /**
     * Sets mMessage as given; every share callback requires it.
     */
    public ShareDialog(ShareMessage mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Message posted by the share callbacks; it stays null until main runs unless the one-argument
     * constructor set it.
     */
    private ShareMessage mMessage;

    /**
     * This constructor leaves mMessage null. Its values fill the ShareMessage built in main, which
     * then becomes mMessage, tagged with the hosting activity's class name.
     */
    public ShareDialog(String cover,String content,String title,String path,String appPath) {
        mCover = cover;
        mContent = content;
        mTitle = title;
        mPath = path;
        mAppPath = appPath;
        Log.d("TAG", "ShareDialog: "+cover);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.weifare_share_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // MATCH_PARENT width, WRAP_CONTENT height, bottom gravity and zero decor padding make the
        // sheet span edge to edge at the bottom. The edited params take effect only through the
        // setAttributes call at the end.
        window.setWindowAnimations(R.style.BottomAnimStyle);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attr);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Tapping the outer container closes the sheet through the overridden dismiss, so its
        // event and preference reset run too.
        findViewById(R.id.container_weifare_share_dailog).setOnClickListener((View v) -> dismiss());
        mShareView = (ShareViewPanel) findViewById(R.id.share_weifare_dialog);

        ShareMessage shareMessage = new ShareMessage();
        shareMessage.title = mTitle;
        shareMessage.image = mCover;
        shareMessage.content = mContent;
        shareMessage.path = mPath;
        shareMessage.appPath = mAppPath;
        // getActivity() is dereferenced here, so main must run while the fragment is attached to
        // an activity.
        shareMessage.currentTag = getActivity().getClass().getSimpleName();
        // A message from the one-argument constructor wins and the built one is dropped, so the
        // activity name is never written into a supplied message.
        if (mMessage == null) {
            mMessage = shareMessage;
        }

        mShareView.setListener(new ShareViewPanelListener() {
            @Override
            public void onWeChat1() {
                // A supplied message without currentTag makes the tap throw NullPointerException
                // instead of sharing; a built message carries the activity's simple name.
                if(mMessage == null || TextUtils.isEmpty(mMessage.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                // Share types by target: first WeChat 1, second WeChat 2, first QQ 3, second QQ 4,
                // WeiBo 5.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_1, mMessage));
                dismiss();
            }

            @Override
            public void onWeChat2() {
                if(mMessage == null || TextUtils.isEmpty(mMessage.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_2, mMessage));
                dismiss();
            }

            @Override
            public void onWeiBo() {
                if(mMessage == null || TextUtils.isEmpty(mMessage.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_5, mMessage));
                dismiss();
            }

            // This target posts nothing and leaves the sheet open.
            @Override
            public void onRedBook() {
            }

            @Override
            public void onQQ1() {
                if(mMessage == null || TextUtils.isEmpty(mMessage.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_3, mMessage));
                dismiss();
            }

            @Override
            public void onQQ2() {
                if(mMessage == null || TextUtils.isEmpty(mMessage.currentTag)) {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_4, mMessage));
                dismiss();
            }
        });
        findViewById(R.id.dismiss_weifare).setOnClickListener((View view) -> dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever way the sheet was closed.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CLOSE_BWELFRE_SAHRE_ANIMATER));
    }

    @Override
    public void dismiss() {
        // The share callbacks and both close listeners all call this override, so each of those
        // paths posts the zoom event and empties the SHARE_INFO_ID preference after the base
        // dismiss.
        super.dismiss();
        EventBus.getDefault().post(new MessageEvent(WelfareConfig.EVENTBUS_ZOOM_80_CLOSE));
        SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
