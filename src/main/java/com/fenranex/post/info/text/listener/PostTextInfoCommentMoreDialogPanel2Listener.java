/*
 * Tap callbacks from panel2, which offers cancel, report, reply and copy, with no delete.
 */
package com.fenranex.post.info.text.listener;

public interface PostTextInfoCommentMoreDialogPanel2Listener {

    void onCancel();

    void onReport();

    void onReply();

    void onCorp();
}
