/*
 * Builds a footer view for the comment list by inflating the "more comments" layout into itself
 * and keeping its text view. All three constructors run the same init, so the view works whether
 * it is created in code or inflated from XML.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.post.R;

/**
 * @ClassName PostInfoAdapterItemCommendMorePanel
 * @Description 更多评论
 */
public class PostInfoAdapterItemCommendMorePanel extends FrameLayout {

    private TextView mMore;

    public PostInfoAdapterItemCommendMorePanel(@NonNull Context context) {
        super(context);

        init();
    }

    public PostInfoAdapterItemCommendMorePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PostInfoAdapterItemCommendMorePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children straight under this FrameLayout,
        // which is why findViewById on the next line can find the text view.
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_commend_adapter_more_panel, this);

        mMore = findViewById(R.id.tv_info_post_commend_adapter_more_panel);
    }
}
