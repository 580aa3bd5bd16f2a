/*
 * Callbacks from the suggestion list page: a tapped item's key, and list scrolling.
 */
package com.example.home.search.listener;

/**
 * 联想列表页接口
 */
public interface SearchLinkageFragmentListener {
    void onClickItemView(String key);

    void onScrollListener();
}
