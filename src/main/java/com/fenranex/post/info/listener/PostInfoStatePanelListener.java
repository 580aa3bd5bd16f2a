/*
 * State-panel callbacks for the comment list, comment, start and like actions; start and like also
 * carry a checked flag.
 */
package com.fenranex.post.info.listener;

public interface PostInfoStatePanelListener {

    void onStateCommentList();

    void onStateStart(int position,boolean isCheck);

    void onStateLike(int id, boolean isCheck);

    void onStateComment();
}
