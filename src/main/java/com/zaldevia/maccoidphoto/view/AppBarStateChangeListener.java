/*
 * Turns AppBarLayout vertical offsets into three states: expanded at offset 0, collapsed once the
 * offset reaches the total scroll range, and idle in between. It calls onStateChanged only when
 * the new state differs from the last one recorded.
 */
package com.zaldevia.maccoidphoto.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset partway through the scroll raises no callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout,State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout,State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout,State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * offset is the raw value given to onOffsetChanged; its absolute value is what gets compared
     * with getTotalScrollRange.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);

}
