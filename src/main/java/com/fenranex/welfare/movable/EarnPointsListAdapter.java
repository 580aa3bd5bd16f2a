/*
 * Binds each earn-points task to one list row: its icon loaded by Glide, title, subtitle, the
 * points it gives and the text of its button. The button text follows the task's status number.
 * The adapter only sets views; taps are handled by whoever owns the list.
 */
package com.fenranex.welfare.movable;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.welfare.R;
import com.fenranex.welfare.movable.bean.EarnPointsListBean;

/**
 * The rows of the "earn points" list: icon, title, points and the task's button (去完成 / 领取 / 已领取).
 */
public class EarnPointsListAdapter extends BaseQuickAdapter<EarnPointsListBean, BaseViewHolder> {

    public EarnPointsListAdapter() {
        super(R.layout.movable_earn_points_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarnPointsListBean item) {
        ImageView icon = holder.getView(R.id.iv_movable_earn_points_list_adapter);
        Glide.with(icon.getContext()).load(item.getIcon()).into(icon);
        holder.setText(R.id.tv1_movable_earn_points_list_adapter, item.getTitle());
        // A null subtitle would show nothing useful, so it becomes an empty string instead.
        holder.setText(R.id.tv2_movable_earn_points_list_adapter, item.getSubTitle() == null ? "" : item.getSubTitle());
        // A task worth 20 points shows "积分+20".
        holder.setText(R.id.tv3_movable_earn_points_list_adapter, "积分+" + item.getPoints());
        String button;
        // Status 1 shows 领取 and 2 shows 已领取; every other value, including 0, falls back to 去完成.
        switch (item.getStatus()) {
            case 1:
                button = "领取";
                break;
            case 2:
                button = "已领取";
                break;
            default:
                button = "去完成";
                break;
        }
        holder.setText(R.id.tv4_movable_earn_points_list_adapter, button);
    }
}
