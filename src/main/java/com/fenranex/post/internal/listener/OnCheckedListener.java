/*
 * Callback that delivers a single boolean checked state to its implementer.
 */
package com.fenranex.post.internal.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);

}
