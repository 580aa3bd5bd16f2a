package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.branetro.common.entity.post.AtUserBean;
import com.branetro.common.widget.AtTextView;

import java.util.List;

/**
 * The text of a video comment: the comment with its @mentioned users (tap to open them) and, for a
 * reply, "回复@name:" before it.
 */
public class CommentTextView extends FrameLayout {

    private AtTextView mTextView;

    public CommentTextView(Context context) {
        super(context);
        init(context);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTextView = new AtTextView(context);
        mTextView.setTextColor(0xFF333333);
        mTextView.setTextSize(14);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AtTextView getTextView() {
        return mTextView;
    }

    public void setText(String comment, List<AtUserBean> atUsers) {
        mTextView.setText(comment == null ? "" : comment, atUsers);
    }

    /** A reply: "回复@toName:" (tap opens toUid) before the comment. */
    public void setClickTextView(String comment, List<AtUserBean> atUsers, String toName, String toUid) {
        mTextView.setText("");
        mTextView.setText(comment == null ? "" : comment, atUsers, toName, toUid);
    }
}
