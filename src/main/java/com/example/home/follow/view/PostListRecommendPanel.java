/*
 * Shows recommended users in a RecyclerView, with a "show more" link that opens another screen.
 * Each setData call with a non-empty list builds a new RecommendedAdapter and gives it the list,
 * so items are replaced rather than appended. loadMoreData posts the createTime and recordId
 * fields on EventBus under HOME_FOLLOW_LIST_HORIZONTAL.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.adapter.RecommendedAdapter;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.eventbus.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostListRecommendPanel extends FrameLayout {

    private RecyclerView mRecommendList;
    private RecommendedAdapter recommendedAdapter;
    private boolean isLoading = false;
    private List<HomeRecommendData.CustomRecommendedOntBean> mList;
    private String createTime, recordId;
    private RelativeLayout mRecommendContainer;
    private LinearLayout mShowMoreLayout;

    public PostListRecommendPanel(Context context) {
        super(context);
        init();
    }

    public PostListRecommendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostListRecommendPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.follow_item_post_recommend_panel, this);
        mRecommendList = findViewById(R.id.rv_follow_item_post_recommend_panel);
        mRecommendContainer = findViewById(R.id.follow_recommended_list_more_container);
        mShowMoreLayout = findViewById(R.id.view_follow_item_panel_show_more);
        mRecommendList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                }
            }
        });
    }

    private void loadMoreData() {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("createTime", createTime);
        mapData.put("recordId", recordId);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_FOLLOW_LIST_HORIZONTAL, mapData));
    }

    public void setData(List<HomeRecommendData.CustomRecommendedOntBean> list) {
        isLoading = false;
        if (list != null && list.size() > 0) {
            this.mList = list;

            // A fresh adapter each time, so the list shows only this batch; a null or empty list
            // leaves the previous adapter and its items in place.
            RecommendedAdapter adapter1 = new RecommendedAdapter();
            mRecommendList.setAdapter(adapter1);
            adapter1.setNewData(list);
        }

        // Set on every call, even for an empty list, so the link works once setData has run at
        // least once. Each tap logs an analytics event and then navigates to the route through
        // ARouter.
        mShowMoreLayout.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "ClickMoreFunnyUser");
            ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation();
        });
    }

    /**
     * Returns the container view found in init so a caller can act on it directly.
     */
    public RelativeLayout getRecommendContainer() {
        return mRecommendContainer;
    }

}
