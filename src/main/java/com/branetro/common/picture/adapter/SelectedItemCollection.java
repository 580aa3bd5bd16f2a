/*
 * Keeps the ids of picked pictures in pick order; onCreate resets the set and refills it from a
 * saved bundle.
 */
package com.branetro.common.picture.adapter;

import android.content.Context;
import android.os.Bundle;


import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The pictures picked so far, restored from a saved state when there is one.
 */
public class SelectedItemCollection {
    private static final String STATE_SELECTION = "state_selection_ids";

    private final Context mContext;
    private final Set<Long> mItemIds = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        // Cleared first so a second onCreate does not merge old picks; the set also drops
        // duplicate ids from the saved array.
        mItemIds.clear();
        if (bundle != null) {
            long[] ids = bundle.getLongArray(STATE_SELECTION);
            if (ids != null) {
                for (long id : ids) {
                    mItemIds.add(id);
                }
            }
        }
    }
}
