// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.configure.PickerOptions): what a builder sets on
// the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Unlike the library's class, it has no build-type constructor and only these fields.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int option1;
    public boolean isRestoreItem;
    public boolean cyclic;
    public boolean cancelable = true;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    /** sp */
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public Typeface font = Typeface.MONOSPACE;
}
