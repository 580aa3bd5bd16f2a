// Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.XPopupCallback): told when a popup shows and goes.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
