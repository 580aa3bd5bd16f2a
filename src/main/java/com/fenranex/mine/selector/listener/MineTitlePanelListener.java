/*
 * Callback contract through which a title panel reports taps on its back control.
 */
package com.fenranex.mine.selector.listener;

public interface MineTitlePanelListener {
    void onTitleBack();
}
