/*
 * Shows the search bar layout and, when its container is tapped, opens the route
 * "/homes/SearchActivity" through ARouter. Every constructor runs the same init, so the tap
 * handler is set however the view is created.
 */
package com.example.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;

public class SearchView extends FrameLayout {

    public SearchView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_search_layout, this);

        // The layout is inflated with this view as its root and attached, so the container id is
        // found among this view's children.
        findViewById(R.id.container_view_search_layout).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/homes/SearchActivity")
                    .navigation();
        });
    }
}
