/*
 * Shows a fixed end view for the recommendation module by inflating
 * follow_recommend_more_module_end_panel into this FrameLayout. All three constructors do the same
 * thing, so it works from code or XML.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.home.R;

public class FollowRecommendMoreModuleEndView extends FrameLayout {
    public FollowRecommendMoreModuleEndView(Context context) {
        super(context);
        init(context);
    }

    public FollowRecommendMoreModuleEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowRecommendMoreModuleEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The parameter is only a local name for the constructor's context, and no field is stored.
     * Using this as the root attaches the layout's views under the panel.
     */
    private void init(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.follow_recommend_more_module_end_panel, this);
    }
}
