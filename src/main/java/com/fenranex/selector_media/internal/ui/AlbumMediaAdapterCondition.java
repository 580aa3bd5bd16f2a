package com.fenranex.selector_media.internal.ui;

/**
 * What a picker grid allows: mSelectNumber is the most items one selection may hold.
 */
public class AlbumMediaAdapterCondition {
    public int mSelectNumber;

    public AlbumMediaAdapterCondition(int selectNumber) {
        mSelectNumber = selectNumber;
    }
}
