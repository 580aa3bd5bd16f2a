/*
 * Shows an action sheet for one comment. It parses the comment from a JSON string, shows one of
 * three panel views depending on flags on the comment and the post, and handles the panels' button
 * callbacks. initView binds the panels and registers this dialog as their listener. initData then
 * reads those panel fields to set content and visibility, so initView must run first. Reply and
 * delete are passed to the listener given by setListener, and every action that completes
 * dismisses the dialog.
 */
package com.fenranex.post.info.text.dialog;

import BelvaRia.BelvaRia_2;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenranex.post.R;
import com.fenranex.post.info.text.bean.TextInfoCommentListBean;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogListener;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogPanel1Listener;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogPanel2Listener;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogPanel3Listener;
import com.fenranex.post.info.text.view.PostTextInfoCommentMoreDialogPanel1;
import com.fenranex.post.info.text.view.PostTextInfoCommentMoreDialogPanel2;
import com.fenranex.post.info.text.view.PostTextInfoCommentMoreDialogPanel3;
import com.fenranex.post.info.text.vm.PostTextInfoCommentMoreViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.ReportDialog;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

public class PostTextInfoCommentMoreDialog extends BaseViewModelDialogFragment<PostTextInfoCommentMoreViewModel>
        implements PostTextInfoCommentMoreDialogPanel2Listener, PostTextInfoCommentMoreDialogPanel1Listener, PostTextInfoCommentMoreDialogPanel3Listener {


    private PostTextInfoCommentMoreDialogPanel2 mPanel2View;
    private PostTextInfoCommentMoreDialogPanel1 mPanel1View;
    private PostTextInfoCommentMoreDialogPanel3 mPanel3View;
    private TextInfoCommentListBean mData;
    private String mJson;
    private boolean mIsOneselfPost;
    private PostTextInfoCommentMoreDialogListener mListener;

    public PostTextInfoCommentMoreDialog(String json, boolean isOneselfPost) {
        this.mJson = json;
        this.mIsOneselfPost = isOneselfPost;
    }

    public PostTextInfoCommentMoreDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.post_text_info_comment_dialog;
    }

    @Override
    protected Class<PostTextInfoCommentMoreViewModel> viewModelClass() {
        return PostTextInfoCommentMoreViewModel.class;
    }

    @Override
    protected void initData() {
        // The device info and the uid made from it by BelvaRia_2.encryptUID are computed once here
        // and sent again with each delete request in onDelete.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        TextInfoCommentListBean bean = new TextInfoCommentListBean(mJson);
        mData = bean.getData();
        // If no comment data is parsed, the panels keep their layout state, and copy, reply and
        // delete return without doing anything.
        if (mData == null) return;
        // isOneself takes priority over the post flag. When isOneself is true, panel1 is shown,
        // which has reply, copy and delete. When only mIsOneselfPost is true, panel3 is shown,
        // which adds report. In every other case panel2 is shown, which has report but no delete.
        // After each branch exactly one panel is visible.
        if (mData.isOneself() || mIsOneselfPost) {
            if (mData.isOneself()) {
                mPanel2View.setVisibility(View.GONE);
                mPanel3View.setVisibility(View.GONE);
                mPanel1View.setVisibility(View.VISIBLE);
                // The content is the nickname and the comment joined by a colon, so "nick" and
                // "hi" give "nick:hi". Because the colon is always present, the panel's empty
                // check never hides this text.
                mPanel1View.setContent((mData.NickName + ":" + mData.Comment));
            } else {
                mPanel2View.setVisibility(View.GONE);
                mPanel3View.setVisibility(View.VISIBLE);
                mPanel3View.setContent((mData.NickName + ":" + mData.Comment));
                mPanel1View.setVisibility(View.GONE);
            }
        } else {
            mPanel2View.setVisibility(View.VISIBLE);
            mPanel2View.setContent((mData.NickName + ":" + mData.Comment));
            mPanel1View.setVisibility(View.GONE);
            mPanel3View.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        mPanel2View = (PostTextInfoCommentMoreDialogPanel2) findViewById(R.id.panel2_post_text_info_comment_dialog);
        mPanel2View.setListener(this);
        mPanel1View = (PostTextInfoCommentMoreDialogPanel1) findViewById(R.id.panel1_post_text_info_comment_dialog);
        mPanel1View.setListener(this);
        mPanel3View = (PostTextInfoCommentMoreDialogPanel3) findViewById(R.id.panel3_post_text_info_comment_dialog);
        mPanel3View.setListener(this);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCorp() {
        if (mData == null) return;
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Appending "" turns a null comment into the text "null" instead of passing null to the
        // clipboard.
        cmb.setText(mData.Comment + "");
        ToastUtil.toastNoIcon("复制成功", Toast.LENGTH_SHORT);
        dismiss();
    }

    @Override
    public void onReply() {
        if (mData == null) return;
        // mListener is used here and in onDelete without a null check, so setListener must be
        // called before these buttons can be tapped.
        mListener.onCommentReply(mData);
        dismiss();
    }

    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    @Override
    protected void observe() {
        // Nothing is observed here beyond the base class, so the result of the delete request
        // never reaches this dialog.
        super.observe();
    }

    @Override
    public void onReport() {
        // The report dialog is built from the context alone and receives no comment id.
        new XPopup.Builder(mContext)
                .asCustom(new ReportDialog(mContext))
                .show();
        dismiss();
    }

    @Override
    public void onDelete() {
        if (mData == null) return;
        // A blank or "0" dad_id sends comment_id for deletion. Any other value sends dad_id
        // instead, so a dad_id of "57" deletes id "57" whatever comment_id holds.
        if (TextUtils.isEmpty(mData.dad_id) || mData.dad_id.equals("0")) {
            mViewModel.deleteComment(belvaRiaUId, belvaRiaDeviceInfo, mData.comment_id);
        } else {
            mViewModel.deleteComment(belvaRiaUId, belvaRiaDeviceInfo, mData.dad_id);
        }
        // The listener is told of the deletion as soon as the request is issued, without waiting
        // for its outcome.
        mListener.onCommentDelete(mData);
        dismiss();
    }

    public void setListener(PostTextInfoCommentMoreDialogListener listener) {
        mListener = listener;
    }
}
