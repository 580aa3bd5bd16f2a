/*
 * Shows a post's tags as labels whose side margins depend on their position in the list. Tapping a
 * label opens a tag page through ARouter, passing the tag's ID.
 */
package com.fenranex.post.info.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoTagListBean1;
import com.branetro.common.util.DensityUtil;

import java.util.List;

public class PostInfoTagAdapter1 extends BaseQuickAdapter<PostInfoTagListBean1, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, and its size later decides which item counts
     * as last.
     */
    public PostInfoTagAdapter1(List<PostInfoTagListBean1> data) {

        super(R.layout.info_post_tag_adapter_1, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostInfoTagListBean1 item) {
        // Creating fresh params on each bind stops margins from a recycled view's earlier position
        // from carrying over.
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The first item gets no left margin and a 5 dp right margin. This check runs first, so a
        // one-tag list keeps 5 dp on the right instead of the last item's 10 dp.
        if (baseViewHolder.getLayoutPosition() == 0) {
            containerLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(), R.dimen.dp_0));
            containerLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(), R.dimen.dp_5));
        } else {
            // The last item gets 10 dp on the right and middle items get 5 dp; left margins stay
            // at the params' default of 0.
            if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
                containerLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));
            } else {
                containerLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(), R.dimen.dp_5));
            }
        }
        baseViewHolder.getView(R.id.container_info_post_tag_adapter1).setLayoutParams(containerLayoutParams);
        ((TextView) baseViewHolder.getView(R.id.tv_info_post_tag_adapter1)).setText(item.Tag + "");
        // The lambda captures this item's ID, and each rebind replaces the listener, so a recycled
        // view always opens the tag it currently shows.
        baseViewHolder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/zaldevia/ModuleNewTagActivity")
                .withInt("tagIdR", item.ID)
                .navigation());
    }

}
