/*
 * Fragment base that reports no scrollable view and has an empty video-state hook for subclasses
 * to override.
 */
package com.fenranex.mup004.library.view;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 处理fragment的滑动问题
 */

public class ScrollAbleFragment extends Fragment implements ScrollableHelper.ScrollableContainer {


    /**
     * 默认没有可滚动的视图
     * @return
     */
    @Override
    public View getScrollableView() {
        return null;
    }

    public void onVideoStateChange() {

    }
}
