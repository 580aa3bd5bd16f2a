/*
 * Shows an article's blocks as a vertical list of ContentBean rows. Long presses are not set up in
 * the adapter: each row receives a listener as it attaches to the window and loses it on detach.
 * When a row is pressed, the listener finds the row's current item and passes the content of a
 * picture row to the banner listener.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.info.adapter.PostInfoImageAndTextAdapter;
import com.fenranex.post.info.bean.ContentBean;
import com.fenranex.post.info.listener.PostInfoAdapterItemBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of an article post: its title, text and pictures in order. A long press on a picture
 * hands its address to the listener (to save it).
 */
public class PostInfoAdapter2ItemImageAndTextPanel extends FrameLayout {

    private PostInfoImageAndTextAdapter mAdapter;
    private PostInfoAdapterItemBannerListener mListener;

    public PostInfoAdapter2ItemImageAndTextPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public PostInfoAdapter2ItemImageAndTextPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_adapter2_item_image_and_text_panel, this);
        RecyclerView list = findViewById(R.id.list_info_post_image_and_text_panel);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setNestedScrollingEnabled(false);
        mAdapter = new PostInfoImageAndTextAdapter(new ArrayList<>());
        // Wiring the listener at attach time means it reaches whatever rows the adapter builds,
        // without any listener code in the adapter.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> {
                    // The position is looked up at press time, not at attach time, because a
                    // reused row may now show a different item.
                    int position = list.getChildAdapterPosition(v);
                    // NO_POSITION comes while a row is being removed or before a data change has
                    // been laid out. The size check covers a list that setData has just shortened.
                    if (position == RecyclerView.NO_POSITION || position >= mAdapter.getData().size()) {
                        return false;
                    }
                    ContentBean bean = mAdapter.getData().get(position);
                    // Only Image and top_img rows report, passing their content as the picture
                    // address. Every other row, or a press made while no listener is set, returns
                    // false and leaves the press unconsumed.
                    if (mListener != null && ("Image".equals(bean.Type) || "top_img".equals(bean.Type))) {
                        mListener.onLongClickBanner(bean.content);
                        return true;
                    }
                    return false;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Cleared on detach, so a recycled row keeps no listener from its earlier
                // attachment.
                view.setOnLongClickListener(null);
            }
        });
        list.setAdapter(mAdapter);
    }

    public void setData(List<ContentBean> contents) {
        // Rows pick up the press listener again as they re-attach, so long presses follow the new
        // contents.
        mAdapter.setList(contents);
    }

    public void setListener(PostInfoAdapterItemBannerListener listener) {
        mListener = listener;
    }
}
