/*
 * Recommend-panel callbacks for the mine and post-info actions and for toggling a like, each given
 * the item position as text.
 */
package com.fenranex.post.info.listener;

public interface PostInfoAdapterItemRecommendPanelListener {


    void onRecommendPanelStartMine(String position);

    void onRecommendPanelStartPostInfo(String position);

    void onRecommendPanelLike(String position, boolean isCheck);
}
