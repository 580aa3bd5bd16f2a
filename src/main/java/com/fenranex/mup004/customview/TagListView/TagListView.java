package com.fenranex.mup004.customview.TagListView;

import android.content.Context;
import android.util.AttributeSet;

import com.branetro.common.widget.FlowView;

/**
 * A list of tags (TagView) laid out in rows that wrap, as FlowView lays out its children.
 */
public class TagListView extends FlowView {

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
