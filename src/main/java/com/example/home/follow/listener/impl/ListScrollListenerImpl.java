/*
 * Works out, on every scroll event, which visible row of a RecyclerView counts as the current one
 * and tells a ListScrollListener when that row changes. The current row is whichever of the first
 * and last visible rows has its top closer to the screen's y = 0. A row whose tagged
 * HomeRecommendData has type 2 triggers startPosition with the data id and the row's video panel.
 * Any other tagged row triggers stopPosition with the adapter position. setScrollListener must
 * have been called before scrolling reaches a new tagged row, because the listener is used without
 * a check.
 */
package com.example.home.follow.listener.impl;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.R;
import com.example.home.follow.listener.ListScrollListener;
import com.example.home.follow.view.PostListVideoPanel;
import com.example.home.hot.bean.HomeRecommendData;

public class ListScrollListenerImpl extends RecyclerView.OnScrollListener {
    private static final String TAG = "ListScrollListener";
    /**
     * Last row handled. It starts at 0, so row 0 is not reported until some other row has been
     * chosen first.
     */
    private int position = 0;
    private ListScrollListener scrollListener;

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        autoPlayVideo(recyclerView);
    }

    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        int count = 0;
        int firstVisibleItem, lastVisibleItem;
        // The cast needs a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取第一个可见view的位置
        firstVisibleItem = linearManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        lastVisibleItem = linearManager.findLastVisibleItemPosition();
        View view0 = linearManager.findViewByPosition(firstVisibleItem);//第一个View
        View view1 = linearManager.findViewByPosition(lastVisibleItem);//最后一个View
        // Either view can be null while items are not laid out, and then this scroll event is
        // ignored.
        if (view0 == null || view1 == null) {
            return;
        }
        int[] location0 = new int[2];
        view0.getLocationOnScreen(location0);
        int[] location1 = new int[2];
        view1.getLocationOnScreen(location1);
        //比较第一个和最后一个View在屏幕上y坐标的绝对值，取较小者的position
        if (Math.abs(location0[1]) < Math.abs(location1[1])) {
            count = linearManager.findFirstVisibleItemPosition();
        } else {
            count = linearManager.findLastVisibleItemPosition();
        }
        //position未变化时不重复处理
        int itemPosition = count;
        if (itemPosition == position) {
            return;
        }
        // Stored before the tag is checked, so a row without data is still marked as handled and
        // is not looked at again until another row is chosen.
        position = itemPosition;
        View itemView = linearManager.findViewByPosition(itemPosition);
        PostListVideoPanel postListVideoPanel = itemView.findViewById(R.id.panel1_item_follow_list);
        //按数据类型决定开播或关闭
        HomeRecommendData homeRecommendData = (HomeRecommendData) itemView.getTag();
        if (homeRecommendData != null) {
            if (homeRecommendData.getType() == 2) {
                Log.d("FollowListViewModel", "startPosition position=" + homeRecommendData.getId() + "  ");
                scrollListener.startPosition(homeRecommendData.getId(), postListVideoPanel);
            } else {
                //关闭视频
                Log.d("FollowListViewModel", "startPosition position=" + position);
                // This passes the adapter position, while startPosition above receives the data
                // id.
                scrollListener.stopPosition(position);
            }
        }
    }

    public void setScrollListener(ListScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
