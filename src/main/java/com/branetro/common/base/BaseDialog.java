package com.branetro.common.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the plain dialogs: a subclass finds its views in initUI() and wires its clicks in
 * addListeners(), both called from its own onCreate.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void initUI();

    public abstract void addListeners();
}
