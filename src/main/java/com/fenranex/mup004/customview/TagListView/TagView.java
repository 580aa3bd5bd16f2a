package com.fenranex.mup004.customview.TagListView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * One tag of a tag list: a text that the user can check and uncheck.
 */
public class TagView extends AppCompatCheckBox {
    public TagView(Context context) {
        super(context);
        setButtonDrawable(null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
    }
}
