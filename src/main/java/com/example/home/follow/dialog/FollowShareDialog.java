/*
 * Bottom share sheet that does not share anything itself: it forwards the chosen target to the
 * rest of the app through EventBus. The caller supplies a ShareMessage through the constructor.
 * main checks it and wires the panel. Each of the five active target buttons posts a MessageEvent
 * with its own code string and the message, then closes the sheet. Both close paths send the same
 * zoom close event and clear the stored share ID, so the screen behind resets however the sheet
 * goes away.
 */
package com.example.home.follow.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewPanel;
import com.branetro.common.widget.ShareViewPanelListener;

import org.greenrobot.eventbus.EventBus;

public class FollowShareDialog extends AbsDialogFragment {

    /**
     * The payload posted with every share event. Its currentTag must be non-empty before any share
     * button is tapped.
     */
    private ShareMessage message;

    public FollowShareDialog(ShareMessage shareMessage) {
        this.message = shareMessage;
    }

    /**
     * Used by the system when it recreates the fragment. The message is not restored, so the
     * dialog closes itself in that case.
     */
    public FollowShareDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Returning before initView means no listener is wired while message is null.
        if (message == null) {
            dismiss();
            return;
        }
        initView();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int initHeight() {
        // WRAP_CONTENT keeps the sheet only as tall as its panel.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initStyle() {
        return R.style.BottomAnimStyle;
    }

    protected void initView() {
        //点击分享区域外关闭分享弹窗
        findViewById(R.id.container_dialog_share_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ShareViewPanel shareViewPanel = (ShareViewPanel) findViewById(R.id.share_dialog_layout);
        findViewById(R.id.share_shut).setOnClickListener(v -> {
            dismiss();
        });
        // This overload hands the ShareMessage to the panel; the next call installs the button
        // callbacks.
        shareViewPanel.setListener(message);

        shareViewPanel.setListener(new ShareViewPanelListener() {
            @Override
            public void onWeChat1() {
                // When currentTag is empty, the else branch throws before dismiss runs, so the tap
                // crashes instead of closing the sheet. FollowListFragment fills currentTag with
                // the hosting activity's simple class name before showing the sheet.
                if (message != null && !TextUtils.isEmpty(message.currentTag)) {
                    // Codes run from _1 to _5 across onWeChat1, onWeChat2, onQQ1, onQQ2 and
                    // onWeiBo. Subscribers tell the target apart only by this string.
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_1", message));
                } else {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                dismiss();
            }

            @Override
            public void onWeChat2() {
                if (message != null && !TextUtils.isEmpty(message.currentTag)) {
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_2", message));
                } else {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                dismiss();
            }

            @Override
            public void onQQ1() {
                if (message != null && !TextUtils.isEmpty(message.currentTag)) {
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_3", message));
                } else {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                dismiss();
            }

            @Override
            public void onQQ2() {
                if (message != null && !TextUtils.isEmpty(message.currentTag)) {
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_4", message));
                } else {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                dismiss();
            }

            @Override
            public void onWeiBo() {
                if (message != null && !TextUtils.isEmpty(message.currentTag)) {
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_5", message));
                } else {
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                }
                dismiss();
            }

            // Posts nothing and does not dismiss, so tapping this target leaves the sheet open.
            @Override
            public void onRedBook() {

            }
        });
    }

    /**
     * The outside tap, the shut button and each share close through this method; the back key
     * closes through onCancel. It posts the zoom close event that pairs with the open event FollowListFragment posts
     * before showing the sheet, and it clears SHARE_INFO_ID.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(new MessageEvent("HomeConfig_EVENTBUS_ZOOM_80_CLOSE"));
        SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A DialogFragment cancel does not pass through the dismiss override above, so its two
        // side effects are repeated here.
        super.onCancel(dialog);
        EventBus.getDefault().post(new MessageEvent("HomeConfig_EVENTBUS_ZOOM_80_CLOSE"));
        SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
    }
}
