/*
 * Leaves span text drawn without an underline by switching underlining off in updateDrawState.
 */
package com.fenranex.mup004.adapter.home;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
