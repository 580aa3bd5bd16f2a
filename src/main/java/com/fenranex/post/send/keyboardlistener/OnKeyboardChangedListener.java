/*
 * Callback contract reporting keyboard pop-up state with keyboard and screen heights in pixels.
 */
package com.fenranex.post.send.keyboardlistener;

public interface OnKeyboardChangedListener {
    void onChange(boolean isPopup, int keyboardHeightInPx, int screenHeight, int screenHeightWithoutKeyboard);
}
