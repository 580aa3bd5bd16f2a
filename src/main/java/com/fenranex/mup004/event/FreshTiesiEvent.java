package com.fenranex.mup004.event;

/**
 * Posted after one of the user's posts is deleted: true asks the post lists to reload.
 */
public class FreshTiesiEvent {
    private final boolean fresh;

    public FreshTiesiEvent(boolean fresh) {
        this.fresh = fresh;
    }

    public boolean isFresh() {
        return fresh;
    }
}
