package com.fenranex.mup004.library.view;

import android.view.View;

/**
 * Scrolling that a page hands to its container (a scrollable header layout).
 */
public class ScrollableHelper {

    /** A page that tells its container which of its views scrolls (null: none). */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
