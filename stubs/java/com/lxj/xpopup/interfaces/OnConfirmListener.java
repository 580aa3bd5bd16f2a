// Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.OnConfirmListener): the confirm button of asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
