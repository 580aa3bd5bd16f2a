package com.fenranex.mup004.customview.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager transformer for card pages that overlap their neighbours: the page in the middle shows at
 * full size, the ones beside it shrink and fade a little as they move away. On the last page the
 * pages are shifted by the given offset, since no page follows to fill the right edge.
 */
public class ScrollOffsetTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    private int lastOffset = 0;

    public void isLastItem(boolean isLast, int offset) {
        lastOffset = isLast ? offset : 0;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1 - (1 - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
        page.setTranslationX(lastOffset);
    }
}
