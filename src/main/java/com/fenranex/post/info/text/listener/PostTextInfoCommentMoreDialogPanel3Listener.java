/*
 * Tap callbacks from panel3, which offers all five actions, including report and delete.
 */
package com.fenranex.post.info.text.listener;

public interface PostTextInfoCommentMoreDialogPanel3Listener {

    void onCancel();

    void onReport();

    void onReply();

    void onCorp();

    void onDelete();
}
