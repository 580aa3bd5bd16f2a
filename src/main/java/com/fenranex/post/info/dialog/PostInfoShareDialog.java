/*
 * Bottom sheet of share and post actions. The first two share buttons only record shareType and
 * dismiss; onDismiss then posts the matching MessageEvent with mMessage over EventBus. The other
 * four post their event at once and let runnable close the sheet a second later. Which of the
 * report, delete and edit rows appear depends on whether the creator id equals the signed-in UID
 * and on postType. Delete, edit and create-picture actions reach the host through
 * PostInfoShareDialogCallBack, which must be set before showing, or main closes the sheet at once.
 */
package com.fenranex.post.info.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenranex.post.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.dialog.ReportDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.share.ShareViewPanel;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

public class PostInfoShareDialog extends AbsDialogFragment implements ShareViewPanel.ShareViewPanelListener {
    /**
     * Host-side hooks. The edit row fires callback, the delete row fires onDeletePost with postId,
     * and the create-picture row fires onSharePhotoPost, always with an empty string.
     */
    public interface PostInfoShareDialogCallBack {
        void callback();

        void onDeletePost(int id);

        void onSharePhotoPost(String keyNo);
    }

    private static final String TAG = "ShareDialog";

    private int postId;
    private int postType;

    public PostInfoShareDialogCallBack callBacks;
    private LinearLayout mCreatePicView, mCropView, mReportView, mDeleteView, mEditView;

    private String mCover;
    private String mContent;
    private String mTitle;
    private String mPath;
    private String mAppPath;
    private String userId;
    private String keyNo;
    private ShareMessage mMessage;
    /**
     * -1 means no deferred share is pending. The values 1 and 2 are set by the first two share
     * buttons and read and cleared in onDismiss.
     */
    private int shareType = -1;

    /**
     * Each of cover, content and title is kept only when non-empty; otherwise it is replaced by
     * the same fixed image address. This constructor does not set postId or mMessage.
     */
    public PostInfoShareDialog(String cover, String content, String title, String path, String createrId, String keyNo, String appPathDisplay, int type, PostInfoShareDialogCallBack callBacks) {

        if (!TextUtils.isEmpty(cover)) {
            mCover = cover;
        } else {
            mCover = "https://files.example/headimage.png";
        }

        if (!TextUtils.isEmpty(content)) {
            mContent = content;
        } else {
            mContent = "https://files.example/headimage.png";
        }

        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        } else {
            mTitle = "https://files.example/headimage.png";
        }

        mPath = path;
        userId = createrId;
        this.keyNo = keyNo;
        mAppPath = appPathDisplay;
        postType = type;
        this.callBacks = callBacks;
    }

    /**
     * Takes a prebuilt ShareMessage, which every share button and the copy-link row pass on, and
     * the post id later given to onDeletePost.
     */
    public PostInfoShareDialog(ShareMessage message, String creatorId, String keyNo, int postId, int type, PostInfoShareDialogCallBack callBacks) {
        mMessage = message;
        userId = creatorId;
        this.keyNo = keyNo;
        this.postId = postId;
        postType = type;
        this.callBacks = callBacks;
    }

    /**
     * Leaves every field unset, as when the system recreates the dialog; main() then closes it, so
     * this instance needs its fields set before it is shown.
     */
    public PostInfoShareDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_info_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        if (callBacks == null) {
            dismiss();
            return;
        }
        mCropView = (LinearLayout) findViewById(R.id.cory_homeShare);
        mReportView = (LinearLayout) findViewById(R.id.report_homeShare);
        mDeleteView = (LinearLayout) findViewById(R.id.delete_homeShare);
        mEditView = (LinearLayout) findViewById(R.id.edit_homeShare);
        mCreatePicView = (LinearLayout) findViewById(R.id.create_pic_homeShare);

        // This button defers its event: it stores the type and dismisses, and onDismiss posts the
        // event once the sheet has closed.
        findViewById(R.id.weChat1_share).setOnClickListener(v -> {
            // Taps that ClickUtils.isFastClick flags for this view id are ignored, so a quick
            // double tap does not act twice.
            if (ClickUtils.isFastClick(R.id.weChat1_share)) {
                return;
            }
            shareType = 1;
            dismiss();
        });

        findViewById(R.id.weChat2_share).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.weChat2_share)) {
                return;
            }
            shareType = 2;
            dismiss();
        });

        // This and the next three buttons post their event immediately and leave the sheet open
        // for one second before runnable dismisses it.
        findViewById(com.branetro.common.R.id.weibo_share).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(com.branetro.common.R.id.weibo_share)) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_5", mMessage));
            HandlerUtil.postDelayed(runnable, 1000);
        });

        findViewById(com.branetro.common.R.id.red_book_share).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(com.branetro.common.R.id.red_book_share)) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", mMessage));
            HandlerUtil.postDelayed(runnable, 1000);
        });

        findViewById(com.branetro.common.R.id.qq1_share).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(com.branetro.common.R.id.qq1_share)) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_3", mMessage));
            HandlerUtil.postDelayed(runnable, 1000);
        });

        findViewById(com.branetro.common.R.id.qq2_share).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(com.branetro.common.R.id.qq2_share)) {
                return;
            }

            EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_4", mMessage));
            HandlerUtil.postDelayed(runnable, 1000);
        });

        // The owner sees delete instead of report, while a non-owner sees report and neither
        // delete nor edit. For example, creator id "42" matches UID 42 after String.valueOf, so
        // the owner branch runs.
        if (userId.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
            mReportView.setVisibility(View.GONE);
            mDeleteView.setVisibility(View.VISIBLE);
            if (postType == 0) {//postType为0时不可编辑，即编辑那一栏不可见
                mEditView.setVisibility(View.GONE);
                // share_editsss1 and share_editsss fill in for the hidden rows. The owner branch
                // always hides share_editsss, and share_editsss1 appears only when edit is hidden.
                findViewById(R.id.share_editsss1).setVisibility(View.VISIBLE);
            } else {
                mEditView.setVisibility(View.VISIBLE);
                findViewById(R.id.share_editsss1).setVisibility(View.GONE);
            }
            findViewById(R.id.share_editsss).setVisibility(View.GONE);
        } else {
            mReportView.setVisibility(View.VISIBLE);
            mDeleteView.setVisibility(View.GONE);
            mEditView.setVisibility(View.GONE);
            findViewById(R.id.share_editsss).setVisibility(View.VISIBLE);
        }
        // Copies mMessage's H5 path to the clipboard, shows a success toast and closes the sheet.
        mCropView.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(mMessage.getH5Path());
            ToastUtil.toastSuccess("链接复制成功,快去分享吧");
            dismiss();
        });

        // The report popup is built on mContext and shown before this sheet dismisses itself.
        mReportView.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .asCustom(new ReportDialog(mContext))
                    .show();
            dismiss();
        });

        mDeleteView.setOnClickListener(v -> {
            callBacks.onDeletePost(postId);
            dismiss();
        });

        // Blocked with a warning while PostConfig.isSendPost is true. Otherwise the host is
        // notified, and the sheet stays open either way.
        mEditView.setOnClickListener(v -> {
            if (PostConfig.isSendPost) {
                ToastUtil.toastWarning("有帖子正在发送");
                return;
            }
            callBacks.callback();
        });



        mCreatePicView.setOnClickListener(v -> {
            callBacks.onSharePhotoPost("");
            dismiss();
        });

    }

    /**
     * Delayed dismissal for the immediate-share buttons. If the fragment can no longer be
     * dismissed by then, dismiss() throws IllegalStateException, which is swallowed here.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                dismiss();
            } catch (IllegalStateException e) {
            }

        }
    };

    /**
     * Required by ShareViewPanelListener. It does nothing in this sheet.
     */
    @Override
    public void listener(int type) {

    }

    @Override
    protected int initStyle() {
        return R.style.BottomAnimStyle;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (shareType != -1) {
            if (shareType == 1) {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_1", mMessage));
            } else {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_2", mMessage));
            }
            shareType = -1;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int initHeight() {
        return RelativeLayout.LayoutParams.WRAP_CONTENT;
    }
}
