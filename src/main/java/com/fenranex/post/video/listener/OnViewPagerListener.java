package com.fenranex.post.video.listener;

import android.view.View;

/**
 * What a paged video list tells: the first page is laid out, a page left the screen, a page
 * settled as the current one.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, boolean isNext, View view);
}
