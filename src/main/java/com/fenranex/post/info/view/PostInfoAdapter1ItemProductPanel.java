/*
 * Inflates the panel layout, builds a vertical list of product cards driven by a
 * PostInfoProductAdapter, and starts hidden. The adapter is created here and kept in mAdapter.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.info.adapter.PostInfoProductAdapter;

/**
 * The products tagged in a post ("相关商品"), as product cards. It shows only once it has some.
 */
public class PostInfoAdapter1ItemProductPanel extends FrameLayout {

    private PostInfoProductAdapter mAdapter;

    public PostInfoAdapter1ItemProductPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public PostInfoAdapter1ItemProductPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_adapter1_item_product_panel, this);
        RecyclerView list = findViewById(R.id.list_info_post_product_panel);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the cards move with the post's outer scroller instead of
        // scrolling inside the panel.
        list.setNestedScrollingEnabled(false);
        mAdapter = new PostInfoProductAdapter();
        list.setAdapter(mAdapter);
        // Starts GONE, so a post without products gives the panel no space.
        setVisibility(GONE);
    }
}
