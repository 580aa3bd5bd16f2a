/*
 * Callbacks that the comment message dialog calls on its host. Like and show post pass the row's
 * bean with its list position, and comment passes only the bean.
 */
package com.fenranex.mine.message.listener;

import com.fenranex.mine.message.bean.MessageCommentListNewBean;

/** The actions of the comment message dialog (MessageCommentDialogFragment). */
public interface MessageCommentDialogFragmentListener {

    void onLike(MessageCommentListNewBean item, int position);

    void onReport();

    void onShowPost(MessageCommentListNewBean item, int position);

    void onCancel();

    void onComment(MessageCommentListNewBean item);
}
