/*
 * Custom FrameLayout that wraps a RecyclerView of topics. All three constructors share one init
 * step, which inflates the panel layout and finds the list. setData then binds a list of
 * TopicListBean through a TopicListAdapter.
 */
package com.example.home.follow.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.home.R;

import java.util.List;

public class TopicListPanel extends FrameLayout {
    private Context mContext;
    private RecyclerView mListView;

    public TopicListPanel(Context context) {
        super(context);
        init(context);
    }

    public TopicListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopicListPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // The view inflates with this as its root, so the layout's views become children and
        // findViewById below can find the RecyclerView.
        LayoutInflater.from(mContext).inflate(R.layout.follow_topic_list_panel, this);
        mListView = findViewById(R.id.rv_follow_topic_list_panel);
    }

    /**
     * Each call creates a new adapter and sets it on the list, replacing the one from any earlier
     * call.
     */
    public void setData(List<TopicListBean> list) {
        //数据展示
        TopicListAdapter topicListAdapter = new TopicListAdapter(list);
        mListView.setAdapter(topicListAdapter);
    }
}
