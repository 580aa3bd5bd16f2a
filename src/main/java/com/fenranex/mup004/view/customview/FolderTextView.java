/*
 * A text view that, from construction on, shows at most three lines and ends the last shown line
 * with an ellipsis when the text runs longer.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A review text folded to its first lines, the rest cut with "…".
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default text appearance for views inflated
        // from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(FOLDED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
