// Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.SimpleCallback): an XPopupCallback that does nothing
// until overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
