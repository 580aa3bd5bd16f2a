/*
 * Callbacks from the comment action dialog to its host, each receiving the affected comment.
 */
package com.fenranex.post.info.text.listener;

import com.fenranex.post.info.text.bean.TextInfoCommentListBean;

public interface PostTextInfoCommentMoreDialogListener {
    void onCommentReply(TextInfoCommentListBean commentBean);

    void onCommentDelete(TextInfoCommentListBean commentBean);
}
