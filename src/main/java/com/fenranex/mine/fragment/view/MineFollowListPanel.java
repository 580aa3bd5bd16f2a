/*
 * Collapsible panel of recommended accounts: it inflates its layout, shows the recommendations in
 * a horizontal RecyclerView, and forwards follow taps and scroll-state changes to a
 * MineFollowListener. setData fills the adapter, shows the panel and slides the recommendation
 * block in from above; collect hides it again. Both "more" controls open the same routed screen.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.fenranex.mine.adapter.FollowListMoreAdapter;
import com.branetro.common.bean.MineFollowListBean;

import java.util.List;

/**
 * 底部推荐View
 */

public class MineFollowListPanel extends FrameLayout {

    /**
     * The part of the panel that slides in on each setData.
     */
    public LinearLayout recommendLayout;
    /**
     * The whole block toggled visible by setData and hidden by collect.
     */
    public LinearLayout followListLayout;
    private RecyclerView list;
    private FollowListMoreAdapter adapter;
    /**
     * Set through setListener; the adapter callback and scroll listener call it directly, so it
     * must be set before the list is shown or scrolled.
     */
    MineFollowListener listener;
    private Context context;

    public MineFollowListPanel(Context context) {
        super(context);
        init(context);
    }

    public MineFollowListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineFollowListPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_follow_list_panel, this);

        followListLayout = findViewById(R.id.mine_follow_layout);
        recommendLayout = findViewById(R.id.mine_follow_recommend_layout);
        // The text and the arrow both build the same ARouter path, so either one opens the full
        // list.
        findViewById(R.id.mine_follow_list_more).setOnClickListener(
                v -> ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation());
        findViewById(R.id.mine_follow_list_more_arrow).setOnClickListener(
                v -> ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation());

        list = findViewById(R.id.mine_follow_recommend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the recommendations a single swipeable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        list.setLayoutManager(layoutManager);
        adapter = new FollowListMoreAdapter();
        // Follow actions from each item pass through unchanged with the user id and follow type.
        adapter.setCallBack(new FollowListMoreAdapter.FollowListCallBack() {
            @Override
            public void onFollowType(String UID, int followType) {
                listener.onFollowType(UID, followType);
            }
        });
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only idle and dragging are reported; the settling state after a fling produces
                // no callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener.onFollowListIdle();
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    listener.onFollowListDragging();
                }
            }
        });
    }

    public void setData(List<MineFollowListBean> datalist) {
        // Each call reloads the adapter, makes the block visible and replays the slide-in, even if
        // it was already showing.
        adapter.setList(datalist);
        followListLayout.setVisibility(VISIBLE);
        recommendLayout.startAnimation(onFollowRecommendListAnimation());
    }

    /**
     * 收起
     */
    public void collect() {
        // Only hides the block; the adapter keeps its items until a later setData replaces them.
        followListLayout.setVisibility(GONE);
    }


    public Animation onFollowRecommendListAnimation() {
        // Y runs from -1 to 0 of the view's own height, so the block starts one full height above
        // its place and slides down into it over 1000 ms; a new animation is built on each call.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(1000);
        return mShowAction;
    }

    public void setListener(MineFollowListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to receive follow actions and list scroll states.
     */
    public interface MineFollowListener {

        void onFollowType(String UID, int followType);

        /**
         * 滑动拖拽中
         */
        void onFollowListDragging();

        /**
         * 滑动空闲
         */
        void onFollowListIdle();
    }

}
