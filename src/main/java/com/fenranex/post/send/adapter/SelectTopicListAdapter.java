/*
 * Shows the topic tags in a row of wrap-content chips whose margins depend on position. The first
 * chip gets left 12dp and right 6dp, the last gets left 0 and right 12dp, and the rest get left 0
 * and right 6dp. Because position 0 is checked first, a lone chip gets right 6dp, not 12dp.
 */
package com.fenranex.post.send.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.DensityUtil;

/**
 * fragment_select_topic 话题
 */
public class SelectTopicListAdapter extends BaseQuickAdapter<PostDataBean.TopicData, BaseViewHolder> {

    public SelectTopicListAdapter() {
        super(R.layout.item_select_topic_list_0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostDataBean.TopicData item) {


        LinearLayout.LayoutParams linearParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        if (holder.getLayoutPosition() ==0){
            linearParams0.rightMargin = DensityUtil.dpToPx(getContext(),6);
            linearParams0.leftMargin = DensityUtil.dpToPx(getContext(),12);
        } else  if (holder.getLayoutPosition() ==getData().size()-1){
            linearParams0.rightMargin = DensityUtil.dpToPx(getContext(),12);
            linearParams0.leftMargin = DensityUtil.dpToPx(getContext(),0);
        } else {
            linearParams0.rightMargin = DensityUtil.dpToPx(getContext(),6);
            linearParams0.leftMargin = DensityUtil.dpToPx(getContext(),0);
        }
        holder.getView(R.id.item_select_topic_list_0_container).setLayoutParams(linearParams0);

        // String.valueOf shows a null Tag as the text "null" instead of throwing.
        holder.setText(R.id.item_select_topic_list_name,
                String.valueOf(item.Tag)
        );
    }
}
