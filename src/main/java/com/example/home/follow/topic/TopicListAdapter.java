/*
 * Binds TopicListBean items into rows that show the Tag text. Each row container gets its margins
 * from its position in the list. Tapping a row routes through ARouter to a tag page, passing the
 * topic's ID.
 */
package com.example.home.follow.topic;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.branetro.common.util.DensityUtil;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicListBean, BaseViewHolder> {


    public TopicListAdapter(List<TopicListBean> data) {
        super(R.layout.follow_topic_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {
        //item添加边距
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins for three items: item 0 gets 10 dp left and 5 dp right, item 1 gets 5 dp right,
        // item 2 gets 10 dp right. A one-item list takes this first branch, so its only item gets
        // 5 dp on the right, not 10.
        if (helper.getLayoutPosition() == 0) {
            lp.leftMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));
            lp.rightMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_5));
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            lp.rightMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));
        } else {
            lp.rightMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_5));
        }
        // New layout params are set on every bind, so a recycled row never keeps the margins of
        // its earlier position.
        helper.getView(R.id.follow_topic_list_item_container).setLayoutParams(lp);

        TextView titleTxTV = helper.getView(R.id.tv_topic_list_item);
        // The string concatenation makes a null Tag display as the text "null" instead of failing.
        titleTxTV.setText(item.Tag + "");
        // The lambda captures this bind's item, so each rebind replaces the listener with one that
        // carries the current ID.
        helper.itemView.setOnClickListener(v -> {
            ARouter.getInstance().build("/zaldevia/ModuleNewTagActivity")
                    .withInt("tagIdR", item.ID).navigation();
        });
    }
}
