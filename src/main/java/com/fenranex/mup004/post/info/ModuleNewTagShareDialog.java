/*
 * Bottom share dialog for a tag. Call setData before the dialog shows, because every handler reads
 * mMessage. Each share button posts a MessageEvent with its own type string and the message, then
 * schedules a dismiss one second later. The copy button puts the message path on the clipboard,
 * shows a toast and dismisses at once. The RedBook button has no action.
 */
package com.fenranex.mup004.post.info;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.fenranex.mup004.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewPanel;
import com.branetro.common.widget.ShareViewPanelListener;

import org.greenrobot.eventbus.EventBus;

public class ModuleNewTagShareDialog extends AbsDialogFragment {

    private String mTitle;
    private String mContent;
    private String mPath;
    private String mAppletPath;
    private String mCover;
    private ShareViewPanel mShareView;
    private ShareMessage mMessage;
    /**
     * One shared Runnable serves as the delayed dismiss for every share button.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    /**
     * If the dialog is shown without this call, the copy handler throws on mMessage.path.
     */
    public void setData(ShareMessage data) {
        this.mMessage = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tag_list_share_dialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mShareView = (ShareViewPanel) findViewById(R.id.share_tab_list_share_dialog);
        mShareView.setListener(new ShareViewPanelListener() {
            @Override
            public void onWeChat1() {
                // The five share events differ only in the suffix 1 to 5 of their type string, so
                // receivers of MessageEvent tell the targets apart by that string alone.
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_1", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onWeChat2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_2", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onQQ1() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_3", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onQQ2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_4", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onWeiBo() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_5", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onRedBook() {

            }
        });
        findViewById(R.id.dismiss_homeShare).setOnClickListener(v -> dismiss());
        findViewById(R.id.cory_tag_list_share_dialog).setOnClickListener(v -> {
            ClipboardManager systemService = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the web path is copied. appPath is not used here.
            systemService.setText(mMessage.path);
            ToastUtil.toastNoIcon("链接复制成功,快去分享吧", Toast.LENGTH_SHORT);
            dismiss();
        });
    }

}
