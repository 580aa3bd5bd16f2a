/*
 * An EditText that keeps a collapsed cursor pinned to the end of its text.
 */
package com.fenranex.post.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed cursor is moved. A range where start differs from end is left alone, so
        // a selection can still be made. A tap inside the text snaps the cursor to the end.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
