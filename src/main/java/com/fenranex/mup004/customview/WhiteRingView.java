package com.fenranex.mup004.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.Collections;

/**
 * The white rim of the makeup camera's capture button: a whole white ring around a white circle.
 */
public class WhiteRingView extends RingView {

    public WhiteRingView(Context context) {
        this(context, null);
    }

    public WhiteRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAngles(360);
        initPaint(Collections.singletonList(Color.WHITE));
        setInnerCirclePaintColor("#FFFFFF");
    }
}
