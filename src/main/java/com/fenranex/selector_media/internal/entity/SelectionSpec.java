package com.fenranex.selector_media.internal.entity;

/**
 * The picker's settings: capture puts a camera entry first in the "all" album; maxImageSelectable
 * and maxVideoSelectable bound what one selection may hold.
 */
public final class SelectionSpec {
    public boolean capture;
    public int maxImageSelectable = 18;
    public int maxVideoSelectable = 1;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
