package com.fenranex.mine.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports every offset of the app bar together with its state: EXPANDED at offset 0, COLLAPSED
 * once the whole scroll range is used, IDLE between. Subclasses may keep the collapse bound they
 * compute in negativeValContainer.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    protected int negativeValContainer;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
