/*
 * Inflates the panel, lays out the topics in one horizontal list driven by a PostInfoTagAdapter1,
 * and keeps the panel hidden until setData receives a non-empty list.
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
import com.fenranex.post.info.adapter.PostInfoTagAdapter1;
import com.fenranex.post.info.bean.PostInfoTagListBean1;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics of a post in one row; a tap opens the topic's page. Hidden when the post has none.
 */
public class PostInfoAdapter1ItemTagListPanel extends FrameLayout {

    private PostInfoTagAdapter1 mAdapter;

    public PostInfoAdapter1ItemTagListPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public PostInfoAdapter1ItemTagListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_adapter1_item_tag_list_panel, this);
        RecyclerView list = findViewById(R.id.list_info_post_tag_list_panel);
        // Horizontal, so all topics share one row and scroll sideways when they overflow it.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list, which setData later replaces through setList.
        mAdapter = new PostInfoTagAdapter1(new ArrayList<>());
        list.setAdapter(mAdapter);
        setVisibility(GONE);
    }

    public void setData(List<PostInfoTagListBean1> tags) {
        // The tags go to the adapter exactly as passed, null included. Visibility is decided on
        // its own: a null or empty list leaves the panel GONE, and one topic makes it VISIBLE.
        mAdapter.setList(tags);
        setVisibility(tags == null || tags.isEmpty() ? GONE : VISIBLE);
    }
}
