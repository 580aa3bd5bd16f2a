/*
 * Callback told whether the control panel became shown (true) or hidden (false).
 */
package com.fenranex.mup004.view.player;

public interface OnControlPanelVisibilityChangeListener {
    void change(boolean isShown);
}
