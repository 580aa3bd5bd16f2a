/*
 * Callback that WelfareMoreTitlePanel calls when back is tapped.
 */
package com.fenranex.mup004.view.impl.welfare;

public interface WelfareMoreTitlePanelListener {
    void onTitleBack();
}
