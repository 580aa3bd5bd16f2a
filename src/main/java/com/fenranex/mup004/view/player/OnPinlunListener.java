/*
 * Callback handed a TextView through OnPinlun so implementers can update it.
 */
package com.fenranex.mup004.view.player;

import android.widget.TextView;

public interface OnPinlunListener {
    void OnPinlun(TextView videoPinlun);
}
