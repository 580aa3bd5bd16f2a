/*
 * Groups a post's item type, content blocks, comment page and recommendations in one bean.
 */
package com.fenranex.post.info.bean;

import java.util.List;

public class PostInfoBean2 {
    public int itemType;
    public List<ContentBean> Content;

    public PostInfoCommentListBean commentLists;
    public PostInfoRecommendListBean recommendLists;
}
