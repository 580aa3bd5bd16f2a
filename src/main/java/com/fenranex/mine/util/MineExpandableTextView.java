package com.fenranex.mine.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Makes a TextView show a long text folded to its first lines with an ellipsis; a tap unfolds it
 * and a second tap folds it again.
 */
public class MineExpandableTextView {

    /** Lines shown while folded. */
    public static final int FOLDED_LINES = 2;

    private MineExpandableTextView() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setMaxLines(FOLDED_LINES);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(v -> {
            boolean folded = view.getMaxLines() == FOLDED_LINES;
            view.setMaxLines(folded ? Integer.MAX_VALUE : FOLDED_LINES);
            view.setEllipsize(folded ? null : TextUtils.TruncateAt.END);
        });
    }
}
