/*
 * Renders makeup categories, each with an image, a name and a mask color. Each category row hosts
 * a nested horizontal RecyclerView of its effects, backed by a MakeupChildAdapter built on every
 * bind. Tapping a category records its position, toggles its expanded and select flags, collapses
 * and deselects every other category, rebinds and calls onItemClick. Picking an effect rewrites
 * the effect flags across all categories so only the tapped index in the recorded category stays
 * true. It then forwards the pick through onItemLongLongClick and rebinds. mSelectedPosition ties
 * the two paths together.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

/**
 * 父级美妆Item
 */
public class MakeupFatherAdapter extends RecyclerView.Adapter<MakeupFatherAdapter.ViewHolder> {

    /**
     * The caller's list. Category expanded and select flags, plus effect select flags, are the
     * shared state both click paths mutate.
     */
    private List<MakeupWholeListBean> parentItems;

    Context context;

    private OnItemClickListener mOnItemClickListener;


    /**
     * The last tapped category, or NO_POSITION before any tap. It decides both which row is
     * enlarged and which category a nested effect pick applies to.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    /**
     * Recomputed at each bind for the row being bound, so it carries no meaning between binds.
     */
    private boolean mChildIsSelected = false;


    /**
     * onItemClick reports category taps with the category index. onItemLongLongClick reports
     * effect picks with the effect's index within its category.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }


    public MakeupFatherAdapter(Context context, List<MakeupWholeListBean> parentItems) {
        this.context = context;
        this.parentItems = parentItems;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makeup_father, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The listeners below capture this bind-time position and category bean.
        MakeupWholeListBean parentItem = parentItems.get(position);

        GlideUtil.loadImage(context, parentItem.getImageUrl(), holder.itemImage);

        holder.itemText.setText(parentItem.getName());

        // 条目选中时放大
        if (position == mSelectedPosition && parentItem.isSelect()) {
            // Both conditions are needed. A second tap clears the select flag but leaves
            // mSelectedPosition, so that row returns to scale 1.0.
            holder.itemLayout.setScaleX(1.08f);
            holder.itemLayout.setScaleY(1.08f);
        } else {
            holder.itemLayout.setScaleX(1.0f);
            holder.itemLayout.setScaleY(1.0f);
        }


        // 图片默认覆盖
        if (parentItem.isSelect()) {
            // A selected category shows the return icon and a card tinted with its mask color at
            // alpha 128 of 255, about half opacity.
            holder.itemReturnImage.setVisibility(View.VISIBLE);
            holder.itemImageBg.setVisibility(View.VISIBLE);
            int alpha = 128;

            // getMaskColor must be a string Color.parseColor accepts, such as #RRGGBB. Otherwise
            // it throws IllegalArgumentException and this bind fails.
            int colorWithAlpha = ColorUtils.setAlphaComponent(Color.parseColor(parentItem.getMaskColor()), alpha);

            holder.itemImageBg.setCardBackgroundColor(colorWithAlpha);
        } else {
            holder.itemReturnImage.setVisibility(View.GONE);
            holder.itemImageBg.setVisibility(View.GONE);
        }


        //结尾按钮透明色背景
        holder.itemViewAlpha.setBackgroundColor(Color.parseColor(parentItem.getMaskColor()));


        //渲染子级美妆
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(
                holder.childRecyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        // Each bind installs a fresh horizontal layout manager, replacing the one a recycled
        // holder carried.
        holder.childRecyclerView.setLayoutManager(childLayoutManager);
        // 关闭子级的变更动画
        SimpleItemAnimator animator = (SimpleItemAnimator) holder.childRecyclerView.getItemAnimator();
        // The cast relies on the default item animator being a SimpleItemAnimator. Turning off
        // change animations stops notifyDataSetChanged on effect picks from fading the images.
        animator.setSupportsChangeAnimations(false);

        // The new child adapter wraps this category's own effect list, so flags it sets are the
        // objects this adapter reads when computing the badge.
        MakeupChildAdapter childAdapter = new MakeupChildAdapter(context, parentItem.getAppMakeupEffectData());
        holder.childRecyclerView.setAdapter(childAdapter);

        //子级美妆item的点击事件
        childAdapter.setOnItemClickListener(new MakeupChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Here position is the effect index and shadows the outer bind position. Example:
                // with mSelectedPosition 1 and effect 2 tapped, effect 2 of category 1 becomes
                // true and every other effect in every category becomes false.
                for (int i = 0; i < parentItems.size(); i++) {
                    for (int j = 0; j < parentItems.get(i).getAppMakeupEffectData().size(); j++) {

                        if (i == mSelectedPosition) {
                            if (j == position) {
                                parentItems.get(i).getAppMakeupEffectData().get(j).setSelect(true);

                            } else {
                                parentItems.get(i).getAppMakeupEffectData().get(j).setSelect(false);
                            }
                        } else {
                            parentItems.get(i).getAppMakeupEffectData().get(j).setSelect(false);
                        }
                    }


                }

                // The pick is forwarded with the effect index, not the category index.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongLongClick(view, position);
                }

                // Rebinding every category refreshes each badge and rebuilds the nested lists from
                // the updated flags.
                notifyDataSetChanged();
            }

            @Override
            public void onItemLongLongClick(View view, int position) {
            }

        });


        // Set click listener for parent item
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (position != RecyclerView.NO_POSITION) {
                    mSelectedPosition = position;
                }

                // Expanded and select are toggled together, so a second tap on the same category
                // collapses and deselects it. Its effect flags stay as they are.
                parentItem.setExpanded(!parentItem.isExpanded());
                parentItem.setSelect(!parentItem.isSelect());

                // Collapse other items
                for (int i = 0; i < parentItems.size(); i++) {
                    if (i != position) {
                        parentItems.get(i).setExpanded(false);
                        parentItems.get(i).setSelect(false);
                        childAdapter.notifyDataSetChanged();
                    }
                }

                // Rebinds every row so scale, overlay, badge and nested-list visibility follow the
                // new flags.
                notifyDataSetChanged();

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });


        // Finds whether any effect in this category is selected. For example, flags [false, true,
        // false] stop the scan at index 1 with the badge shown.
        mChildIsSelected = false;
        for (int i = 0; i < parentItem.getAppMakeupEffectData().size(); i++) {
            if (parentItem.getAppMakeupEffectData().get(i).isSelect()) {
                mChildIsSelected = true;
                break;
            } else {
                mChildIsSelected = false;
            }
        }

        if (mChildIsSelected) {
            holder.itemSelect.setVisibility(View.VISIBLE);
        } else {
            holder.itemSelect.setVisibility(View.GONE);
        }


        // 子级是否显示
        if (parentItem.isExpanded()) {

            // An expanded row shows its effects and hides the badge, overriding the check above. A
            // collapsed row keeps the badge as computed.
            holder.childRecyclerView.setVisibility(View.VISIBLE);
            holder.itemSelect.setVisibility(View.GONE);
        } else {
            holder.childRecyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {

        try {
            return parentItems.size();
        } catch (Exception e) {
            return 3;
        }
    }

    /**
     * itemSelect is the badge for a category holding the chosen effect, itemImageBg is the tinted
     * overlay card, and itemViewAlpha is painted with the unmodified mask color.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        CardView itemImageBg;

        RelativeLayout itemSelect;
        ImageView itemReturnImage;
        ImageView itemImage;


        View itemViewAlpha;
        TextView itemText;
        RecyclerView childRecyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            itemSelect = itemView.findViewById(R.id.layout_select);
            itemImageBg = itemView.findViewById(R.id.item_image_bg);
            itemReturnImage = itemView.findViewById(R.id.item_return_image);
            itemImage = itemView.findViewById(R.id.item_image);
            itemText = itemView.findViewById(R.id.item_text);
            childRecyclerView = itemView.findViewById(R.id.childRecyclerView);
            itemViewAlpha = itemView.findViewById(R.id.item_view_alpha);
        }
    }
}
