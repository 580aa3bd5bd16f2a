// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (this stand-in has one: options2 and options3 are 0); v is the submit button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
