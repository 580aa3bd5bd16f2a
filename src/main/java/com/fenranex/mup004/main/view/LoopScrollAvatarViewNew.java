/*
 * Deprecated subclass of the welfare package's LoopScrollAvatarViewNew that only forwards its
 * three constructors, so the view can still be referenced under this package.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LoopScrollAvatarViewNew extends com.fenranex.welfare.view.LoopScrollAvatarViewNew {

    public LoopScrollAvatarViewNew(Context context) {
        super(context);
    }

    public LoopScrollAvatarViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopScrollAvatarViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
