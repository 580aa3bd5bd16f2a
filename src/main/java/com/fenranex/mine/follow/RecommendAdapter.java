/*
 * Binds recommended-user rows for a load-more list built on BaseQuickAdapter. Each row's content
 * is drawn by a FollowNotInfoPanel1New view. The adapter wires clicks on the name, logo and three
 * post slots to ARouter navigation. The profile route carries the UID; the post route depends on
 * whether the chosen post is a video.
 */
package com.fenranex.mine.follow;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.follow.bean.HomeFollowListBean;
import com.example.home.follow.view.FollowNotInfoPanel1New;
import com.fenranex.mine.R;

public class RecommendAdapter extends BaseQuickAdapter<HomeFollowListBean,BaseViewHolder> implements LoadMoreModule {
    public RecommendAdapter() {
        super(R.layout.item_more_recommend);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeFollowListBean homeFollowListBean) {
        FollowNotInfoPanel1New view = baseViewHolder.getView(R.id.panel1_item_more_recommend);
        // The panel fills in the item_follow_not_info views that the click listeners below look
        // up.
        view.setData(homeFollowListBean, 0);
        baseViewHolder.getView(R.id.item_follow_not_info_name).setOnClickListener(v ->
                startMine(homeFollowListBean.getUID()+""));
        baseViewHolder.getView(R.id.item_follow_not_info_logo).setOnClickListener(v ->
                startMine(homeFollowListBean.getUID()+""));
        // The three slots pass indexes 0, 1 and 2, which startPostInfo uses to pick that
        // recommended post from the bean.
        baseViewHolder.getView(R.id.item_follow_not_info_list_post_item1).setOnClickListener(v ->
                startPostInfo(homeFollowListBean,0));
        baseViewHolder.getView(R.id.item_follow_not_info_list_post_item2).setOnClickListener(v ->
                startPostInfo(homeFollowListBean,1));
        baseViewHolder.getView(R.id.item_follow_not_info_list_post_item3).setOnClickListener(v ->
                startPostInfo(homeFollowListBean,2));
    }
    public void startMine(String uid){
        // An empty UID opens nothing rather than a profile page with no user.
        if (TextUtils.isEmpty(uid)) return;
        ARouter.getInstance().build("/mine/details").withString("UID",uid).navigation();
    }

    public void startPostInfo(HomeFollowListBean bean,int removePosition){
        if (bean == null) return;
        // Video posts go to VideoViewActivity with creator and post IDs; other posts go to
        // PostInfoActivity with only the post ID.
        if (bean.getItemIsVideo(removePosition)){
            ARouter.getInstance().build("/post/VideoViewActivity")
                    .withString("creatorID", bean.getRecommendCreatorID(removePosition))
                    .withString("id", bean.getRecommendId(removePosition))
                    .navigation();
        }else {
            ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", bean.getRecommendId(removePosition)).navigation();
        }
    }
}
