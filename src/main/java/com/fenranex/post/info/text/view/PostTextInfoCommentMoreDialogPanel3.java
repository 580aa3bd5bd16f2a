/*
 * A frame view that inflates a content line and five buttons (reply, copy, cancel, report and
 * delete) and forwards each tap to the listener given by setListener. The dialog shows this panel
 * when the post flag is set but the comment's isOneself flag is not. It is the only panel that
 * offers both report and delete. Its content text comes from the dialog through setContent.
 */
package com.fenranex.post.info.text.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogPanel3Listener;

public class PostTextInfoCommentMoreDialogPanel3 extends FrameLayout {

    private PostTextInfoCommentMoreDialogPanel3Listener mListener;
    private TextView mCancelView;
    private TextView mReportView;
    private TextView mReplyView;
    private TextView mCopyView;
    private TextView mDelete;
    private TextView mContent;

    public PostTextInfoCommentMoreDialogPanel3(Context context) {
        super(context);
        init();
    }

    public PostTextInfoCommentMoreDialogPanel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostTextInfoCommentMoreDialogPanel3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this method, so the layout and handlers exist for both
     * code-built and XML-inflated panels.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_text_info_comment_dialog_panel3, this);
        mContent = findViewById(R.id.content_post_text_info_comment_dialog_panel3);
        mReplyView = findViewById(R.id.reply_post_text_info_comment_dialog_panel3);
        mCopyView = findViewById(R.id.copy_post_text_info_comment_dialog_panel3);
        mCancelView = findViewById(R.id.cancel_post_text_info_comment_dialog_panel3);
        mReportView = findViewById(R.id.report_post_text_info_comment_dialog_panel3);
        mDelete = findViewById(R.id.delete_post_text_info_comment_dialog_panel3);
        // mListener is read inside each handler at tap time, so it must be set before any tap. The
        // copy button maps to onCorp.
        mReplyView.setOnClickListener(view -> {
            mListener.onReply();
        });
        mCopyView.setOnClickListener(view -> {
            mListener.onCorp();
        });
        mCancelView.setOnClickListener(view -> {
            mListener.onCancel();
        });
        mReportView.setOnClickListener(view -> {
            mListener.onReport();
        });
        // Delete leads to the dialog's onDelete, which picks dad_id or comment_id as the id to
        // delete.
        mDelete.setOnClickListener(view -> {
            mListener.onDelete();
        });
    }

    public void setContent(String content) {
        // Null or empty content hides the line. Any other text is displayed and the line is made
        // visible.
        if (mContent != null && !TextUtils.isEmpty(content)) {
            mContent.setText(content + "");
            mContent.setVisibility(VISIBLE);
        } else {
            mContent.setVisibility(GONE);
        }
    }

    public void setListener(PostTextInfoCommentMoreDialogPanel3Listener listener) {
        this.mListener = listener;
    }
}
