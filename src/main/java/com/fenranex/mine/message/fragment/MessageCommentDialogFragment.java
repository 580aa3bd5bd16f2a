/*
 * Bottom action dialog for one comment message, marked deprecated. getInstance packs the comment
 * bean and its list position into the fragment arguments, and main reads them back and binds five
 * action buttons. Each button dismisses the dialog and then reports to the listener given through
 * setListener, passing the bean and the position where the action needs them. The like button's
 * label follows whether the current user has already liked the comment.
 */
package com.fenranex.mine.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.message.bean.MessageCommentListNewBean;
import com.fenranex.mine.message.listener.MessageCommentDialogFragmentListener;
import com.branetro.common.activity.base.AbsDialogFragment;

/**
 * 消息评论点击对话框
 *
 */
@Deprecated
public class MessageCommentDialogFragment extends AbsDialogFragment {


    /**
     * Argument keys: DATA holds the serialized bean and DATA_POSITION holds the row index.
     */
    private static final String DATA = "1";
    private static final String DATA_POSITION = "position";
    /**
     * Every click handler calls this listener, so it must be set before the dialog is shown.
     */
    public MessageCommentDialogFragmentListener listener;
    private TextView mLikeBtn;
    private TextView mReport;
    private TextView mShowPost;
    private TextView mCancel;

    private MessageCommentListNewBean data;
    private int position;


    /**
     * 获取实例
     */
    public static MessageCommentDialogFragment getInstance(MessageCommentListNewBean data, int position) {

        MessageCommentDialogFragment fragment = new MessageCommentDialogFragment();

        Bundle data_bundle = new Bundle();
        // putSerializable requires the bean to be Serializable, and main reads it back under the
        // same key.
        data_bundle.putSerializable(DATA, data);
        data_bundle.putInt(DATA_POSITION, position);

        fragment.setArguments(data_bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_comment_dialog_fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        //获取参数
        if (getArguments() != null) {
            // Without arguments, data stays null and position stays 0, so the handlers pass null
            // and the like label keeps its layout text.
            Bundle data_bundle = getArguments();
            data = (MessageCommentListNewBean) data_bundle.getSerializable(DATA);
            position = data_bundle.getInt(DATA_POSITION);
        }

        mLikeBtn = (TextView) findViewById(R.id.like_message_comment_dialog_fragment);
        mLikeBtn.setOnClickListener(v -> {

            dismiss();
            listener.onLike(data, position);
        });

        mReport = (TextView) findViewById(R.id.report_message_comment_dialog_fragment);
        mReport.setOnClickListener(v -> {
            dismiss();
            listener.onReport();
        });

        mShowPost = (TextView) findViewById(R.id.show_post_message_comment_dialog_fragment);
        mShowPost.setOnClickListener(v -> {
            dismiss();
            listener.onShowPost(data, position);
        });

        mCancel = (TextView) findViewById(R.id.cancel_post_text_info_comment_dialog_panel2);
        mCancel.setOnClickListener(v -> {

            dismiss();
            listener.onCancel();
        });

        //点击回复
        findViewById(R.id.comment_message_comment_dialog_fragment).setOnClickListener(v -> {
            dismiss();
            listener.onComment(data);
        });

        //判断本人是否点赞了，刷新点赞按钮
        if (data != null) {
            // IsLike is turned into a string so the check works whatever its type. For example, 1
            // shows 取消赞, while 0 or a null value shows 赞.
            if (!"1".equals("" + data.CommentDetail.IsLike)) {
                mLikeBtn.setText("赞");
            } else {
                mLikeBtn.setText("取消赞");
            }
        }
    }

    public void setListener(MessageCommentDialogFragmentListener listener) {
        this.listener = listener;
    }
}
