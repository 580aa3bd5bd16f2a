/*
 * One row of a multi-type list. getItemType returns the itemType field, which the adapter uses to
 * choose a layout, while the other fields carry the row's title, text, tags, banners, comments or
 * recommendations.
 */
package com.fenranex.post.info.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PostInfoBean1 implements MultiItemEntity {

    public String title;
    public String text;

    public List<PostInfoTagListBean1> tagLists;

    public List<String> bannerList;

    public PostInfoCommentListBean commentLists;

    public PostInfoRecommendListBean recommendLists;

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
