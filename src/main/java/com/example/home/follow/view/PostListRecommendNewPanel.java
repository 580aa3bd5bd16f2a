/*
 * Shows a list of recommended users in a RecyclerView and asks for more when the user scrolls to
 * its end. The scroll listener takes the last user of the latest batch as a cursor and posts it on
 * EventBus. Whoever answers calls setData, which clears the loading flag and hides the footer.
 * setData then appends the batch, or replaces all items on page 1. isLoading stops a second
 * request from being sent while one is pending.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.R;
import com.example.home.adapter.RecommendedNewAdapter;
import com.example.home.util.SwipeHRefreshLayout;
import com.branetro.common.activity.list.ListDefaultLoadMore;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.eventbus.MessageEvent;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostListRecommendNewPanel extends FrameLayout {

    private RecyclerView mRecommendList;
    private RecommendedNewAdapter recommendedAdapter;
    private boolean isLoading = false;
    private List<UserInfoBean> mList;
    private String createTime, recordId;
    private ClassicsFooter mFooterView;
    public LinearLayout itemRoot;
    private SwipeHRefreshLayout mRefreshLayout;

    public PostListRecommendNewPanel(Context context) {
        super(context);
        init();
    }

    public PostListRecommendNewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostListRecommendNewPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.follow_item_post_recommend_panel_new, this);
        itemRoot = findViewById(R.id.item_root);
        mRefreshLayout = findViewById(R.id.swipeLayout);
        mRefreshLayout.setEnabled(false);//禁用刷新
        mFooterView = findViewById(R.id.foot_view);
        mRecommendList = findViewById(R.id.rv_follow_item_post_recommend_panel);
        mRecommendList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mList stays null until setData delivers a non-empty batch, so no request can be
                // sent before the first data arrives.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && mList != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Assumes a LinearLayoutManager. With 10 items, the request fires once item 9
                    // is the last visible one.
                    if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        mFooterView.setVisibility(View.VISIBLE);
                        isLoading = true;

                        // The cursor is the createTime and ID of the last user in the most recent
                        // batch, not of the whole adapter list.
                        createTime = mList.get(mList.size() - 1).getCreateTime();
                        recordId = mList.get(mList.size() - 1).ID;
                        loadMoreData();
                    }
                }
            }
        });
        this.recommendedAdapter = new RecommendedNewAdapter();
        mRecommendList.setAdapter(recommendedAdapter);
        recommendedAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
    }

    private void loadMoreData() {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("createTime", createTime);
        mapData.put("recordId", recordId);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_FOLLOW_LIST_HORIZONTAL, mapData));
    }

    public void setData(List<UserInfoBean> list, int page) {
        // Reset even for a null or empty list, so the next scroll to the end can ask again; mList
        // then keeps the previous batch, and the same cursor is sent.
        isLoading = false;
        mFooterView.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            this.mList = list;
            // Page 1 replaces the shown items; any other page is appended after them.
            if (page == 1) {
                recommendedAdapter.getData().clear();
            }
            recommendedAdapter.addData(list);
        }
    }

}
