package com.branetro.common.picture;

/**
 * Settings of the picture picker: capture shows a camera entry in the "all" album.
 */
public class SelectionSpec {
    public boolean capture;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
