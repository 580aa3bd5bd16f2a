package com.branetro.common.action;

import android.view.View;

/**
 * Click handling for view managers: register this as the listener of views found by id, and take
 * their clicks in onClick.
 */
public interface ClickAction extends View.OnClickListener {

    <T extends View> T getView(int id);

    /**
     * Ids whose view is not found are skipped.
     */
    default void addOnClickListener(int... ids) {
        for (int id : ids) {
            View view = getView(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    default void onClick(View view) {
    }
}
