/*
 * An edit text that passes each cursor or selection change to one optional listener, after the
 * platform has handled it, as the start and end offsets of the selection.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The comment box of the keyboard screen: an edit text that reports every move of its cursor or
 * selection.
 */
public class OperationEditView extends AppCompatEditText {
    private OnSelectionChangedListener onSelectionChangedListener;

    public OperationEditView(Context context) {
        super(context);
    }

    public OperationEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OperationEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        onSelectionChangedListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The superclass runs first so the text view's own selection handling is done before the
        // listener sees the offsets. The null check also covers selection reports made during
        // construction, before any listener could be set.
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
