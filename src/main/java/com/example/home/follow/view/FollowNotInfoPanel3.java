/*
 * Shows a fixed panel: each constructor inflates follow_not_info_panel3 into this FrameLayout, and
 * the class has no data binding or click handling.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.home.R;

public class FollowNotInfoPanel3 extends FrameLayout {

    public FollowNotInfoPanel3(Context context) {
        super(context);
        init(context);
    }

    public FollowNotInfoPanel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowNotInfoPanel3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Using this as the root places the inflated views directly under the panel; nothing else is
     * set up.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.follow_not_info_panel3, this);
    }
}
