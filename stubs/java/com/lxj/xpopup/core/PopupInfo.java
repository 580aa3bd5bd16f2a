// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo): the options an XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean isTouchThrough = false;
    /** Kept as set: this stand-in always shows popups inside the activity's content view. */
    public boolean isViewMode = false;
    public boolean isLightNavigationBar = false;
    public boolean hasStatusBarShadow = false;
    public boolean enableDrag = true;
    public boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition = null;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
}
