/*
 * Tap callbacks from panel1, which offers reply, copy, delete and cancel.
 */
package com.fenranex.post.info.text.listener;

public interface PostTextInfoCommentMoreDialogPanel1Listener {

    void onCancel();

    void onReply();

    void onCorp();

    void onDelete();
}
