/*
 * A frame view that inflates its own layout, made of a content line and four buttons, and forwards
 * each button tap to the single listener given by setListener. The dialog shows this panel only
 * when the comment's isOneself flag is set. It also passes the "nickname:comment" text to
 * setContent. The panel holds no comment data itself; its buttons only report which action was
 * chosen.
 */
package com.fenranex.post.info.text.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogPanel1Listener;

public class PostTextInfoCommentMoreDialogPanel1 extends FrameLayout {

    private TextView mReplyView;
    private TextView mCopyView;
    private TextView mDeleteView;
    private TextView mCancelView;
    private PostTextInfoCommentMoreDialogPanel1Listener mListener;
    private TextView mContent;

    public PostTextInfoCommentMoreDialogPanel1(Context context) {
        super(context);
        init();
    }

    public PostTextInfoCommentMoreDialogPanel1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostTextInfoCommentMoreDialogPanel1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this method, so the child views and their handlers exist whether the
     * panel is created in code or inflated from XML.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_text_info_comment_dialog_panel1, this);
        mReplyView = findViewById(R.id.reply_post_text_info_comment_dialog_panel1);
        mCopyView = findViewById(R.id.copy_post_text_info_comment_dialog_panel1);
        mDeleteView = findViewById(R.id.delete_post_text_info_comment_dialog_panel1);
        mCancelView = findViewById(R.id.cancel_post_text_info_comment_dialog_panel1);
        mContent = findViewById(R.id.content_post_text_info_comment_dialog_panel1);
        // Each handler reads mListener at tap time, so the listener must be set before the first
        // tap, and a later setListener call replaces it. The copy button forwards to onCorp.
        mReplyView.setOnClickListener(view -> {
            mListener.onReply();
        });
        mCopyView.setOnClickListener(view -> {
            mListener.onCorp();
        });
        mDeleteView.setOnClickListener(view -> {
            mListener.onDelete();
        });
        mCancelView.setOnClickListener(view -> {
            mListener.onCancel();
        });
    }

    public void setContent(String content) {
        // Null or empty content hides the line. Any other text is shown and the line is made
        // visible again.
        if (mContent != null && !TextUtils.isEmpty(content)) {
            mContent.setText(content + "");
            mContent.setVisibility(VISIBLE);
        } else {
            mContent.setVisibility(GONE);
        }
    }

    public void setListener(PostTextInfoCommentMoreDialogPanel1Listener listener) {
        mListener = listener;
    }
}
