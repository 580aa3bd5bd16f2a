/*
 * Holds one follow-feed row that contains a video panel, a picture panel and a recommendation
 * panel, and shows one of them per item. setData stores the item, passes it to the panel that
 * matches its type, and then setVisible hides the other two. Types 0 and 1 go to the picture
 * panel, type 2 to the video panel, and types 136 and 153 to the recommendation panel.
 */
package com.example.home.follow.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.follow.view.PostListPictruePanelNew;
import com.example.home.follow.view.PostListRecommendPanel;
import com.example.home.follow.view.PostListVideoPanel;
import com.example.home.hot.bean.HomeRecommendData;

public class FollowListHolder extends BaseViewHolder {
    private PostListVideoPanel videoPanel;
    private PostListPictruePanelNew pictruePanel;
    private final PostListRecommendPanel mRecommendPanel;
    private HomeRecommendData mData;

    public FollowListHolder(View view) {
        super(view);
        videoPanel = view.findViewById(R.id.panel1_item_follow_list);
        pictruePanel = view.findViewById(R.id.follow_list_item_panel);
        mRecommendPanel = view.findViewById(R.id.recommend_follow_list_item_panel);
    }

    public void setData(HomeRecommendData data, int index) {
        mData = data;
        // A null item returns before any panel or visibility change, so the row keeps whatever its
        // previous bind showed.
        if (mData == null) {
            return;
        }
        videoPanel.setTag(mData);
        pictruePanel.setTag(mData);
        // 2: video post, 0/1: picture post, 136/153: recommend list
        if (mData.getType() == 2) {
            videoPanel.setData(mData, index);
        } else if (mData.getType() == 1 || mData.getType() == 0) {
            pictruePanel.setData(mData, index);
        } else if (mData.getType() == 136) {
            // Type 136 hides the recommend container and shows recommendedTwoBeans; type 153 shows
            // the container and uses recommendedOntBeans.
            mRecommendPanel.getRecommendContainer().setVisibility(View.GONE);
            mRecommendPanel.setData(mData.recommendedTwoBeans);

        } else if (mData.getType() == 153) {
            mRecommendPanel.getRecommendContainer().setVisibility(View.VISIBLE);
            mRecommendPanel.setData(mData.recommendedOntBeans);
        }
        setVisible(mData.getType());
    }

    /**
     * 初始化显示不同类型控件
     */
    private void setVisible(int type) {
        switch (type) {
            // Types 0, 1 and any type not listed below fall here and show the picture panel.
            default:
                videoPanel.setVisibility(View.GONE);
                mRecommendPanel.setVisibility(View.GONE);
                pictruePanel.setVisibility(View.VISIBLE);
                break;
            case 2:
                videoPanel.setVisibility(View.VISIBLE);
                pictruePanel.setVisibility(View.GONE);
                mRecommendPanel.setVisibility(View.GONE);
                break;
            case 136:
            case 153:
                videoPanel.setVisibility(View.GONE);
                pictruePanel.setVisibility(View.GONE);
                mRecommendPanel.setVisibility(View.VISIBLE);
                break;
        }
    }
}
