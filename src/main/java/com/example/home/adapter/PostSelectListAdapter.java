/*
 * Photo grid adapter with numbered multi-selection. Each row shows its image and either an empty
 * marker or the item's selection number; tapping the marker selects the item with the next number,
 * and tapping the number deselects it and renumbers the later selections. Selection state lives on
 * the PostPhotoBean objects, plus a running counter in the adapter.
 */
package com.example.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.data.PostPhotoBean;
import com.branetro.common.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PostSelectListAdapter extends BaseQuickAdapter<PostPhotoBean, BaseViewHolder> {

    /**
     * Count of currently selected items, which is also the number the next selection receives.
     */
    private int position = 0;

    public PostSelectListAdapter() {
        super(R.layout.item_post_select_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostPhotoBean item) {
        GlideUtil.load(getContext(), item.path, helper.getView(R.id.item_post_select_list_iv));

        // Rows are recycled, so both markers are reset from the item on each bind instead of
        // trusting the view's last state.
        if (item.isSelect) {
            helper.getView(R.id.item_post_select_list_select_not).setVisibility(View.GONE);
            helper.getView(R.id.item_post_select_list_select_has).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_post_select_list_select_has_tv, "" + item.selectPosition);
        } else {
            helper.getView(R.id.item_post_select_list_select_not).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_post_select_list_select_has).setVisibility(View.GONE);
        }

        helper.getView(R.id.item_post_select_list_select_not).setOnClickListener(v -> {
            if (!item.isSelect) {
                item.isSelect = true;
                // Example: with two items already selected, the counter goes to 3 and this item
                // shows 3.
                position += 1;
                item.selectPosition = position;
                helper.setText(R.id.item_post_select_list_select_has_tv, "" + item.selectPosition);
                helper.getView(R.id.item_post_select_list_select_not).setVisibility(View.GONE);
                helper.getView(R.id.item_post_select_list_select_has).setVisibility(View.VISIBLE);
            }
        });

        helper.getView(R.id.item_post_select_list_select_has_tv).setOnClickListener(v -> {
            if (item.isSelect) {
                helper.getView(R.id.item_post_select_list_select_not).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_post_select_list_select_has).setVisibility(View.GONE);
                item.isSelect = false;
                position -= 1;

                // 取消选中后，后面已选中项的序号依次前移
                List<PostPhotoBean> list = new ArrayList<>();
                // Example: with A=1, B=2, C=3, deselecting B drops the counter to 2 and C to 2; A
                // is untouched, and B keeps its old number while marked unselected.
                for (int i = 0; i < getData().size(); i++) {
                    PostPhotoBean data = getData().get(i);
                    if (item.selectPosition < data.selectPosition) {
                        data.selectPosition -= 1;
                    }
                    list.add(data);
                }
                // setList replaces the data with the same objects and redraws every row, so the
                // shifted numbers appear.
                setList(list);
            }
        });

    }
}
