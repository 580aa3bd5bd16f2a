/*
 * Shows makeup effects as rows with a name, an image loaded through GlideUtil, a VIP badge and a
 * highlight for the effect whose select flag is set. A tap on an unselected effect selects it and
 * clears every other effect in the same list. It then requests a rebind and calls the listener's
 * onItemClick. Tapping the already selected effect changes nothing and reports nothing. The list
 * is the caller's own, so MakeupFatherAdapter, which passes a category's effect list, sees the
 * same flags.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

/**
 * 子级 美妆Item   选择妆容效果的
 */
public class MakeupChildAdapter extends RecyclerView.Adapter<MakeupChildAdapter.ViewHolder> {


    /**
     * Effect beans whose select flags hold the single-choice state. After any accepted tap exactly
     * one of them is true.
     */
    private List<MakeupWholeListBean.AppMakeupEffectDataBean> childItems;

    Context context;


    private OnItemClickListener mOnItemClickListener;


    /**
     * onItemClick fires once per new selection, after notifyDataSetChanged has been requested, so
     * the flags are already updated when it runs.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }



    public MakeupChildAdapter(Context context, List<MakeupWholeListBean.AppMakeupEffectDataBean> childItems) {
        this.context = context;
        this.childItems = childItems;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makeup_child, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both listeners below capture this bind-time position, so they act on the row as it was
        // at this bind.
        MakeupWholeListBean.AppMakeupEffectDataBean childItem = childItems.get(position);

        holder.itemText.setText(childItem.getMakeupEffectName());
        GlideUtil.loadImageNew(context, childItem.getShowImageUrl(), holder.itemImage);

        // The VIP badge shows only when getIsVip() returns 1. Any other value, including 0, hides
        // it.
        if (childItem.getIsVip() ==1){
            holder.itemViewVip.setVisibility(View.VISIBLE);
        }else {
            holder.itemViewVip.setVisibility(View.GONE);
        }

        // 长按监听原本不需要, 在子项设置本监听是为了消耗掉监听的长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so releasing after it does not
                // also count as a click.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Only an unselected row changes state. Since its flag is false here, the
                    // toggle always sets it to true.
                    if (!childItems.get(position).isSelect()) {
                        childItem.setSelect(!childItem.isSelect());

                        // Clears every other row. For example, tapping row 2 while row 0 is
                        // selected leaves only row 2 flagged.
                        for (int i = 0;i<childItems.size();i++){
                            if (i!=position){
                                childItems.get(i).setSelect(false);
                            }
                        }


                        // The rebind is requested before the callback, so the listener reads flags
                        // that are already updated.
                        notifyDataSetChanged();


                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(holder.itemView, position);

                        }

                    }

            }
        });

        // Both branches set the text color and the background. Background resource 0 removes the
        // highlight, so a recycled holder never keeps the previous row's state.
        if (childItem.isSelect()){
            holder.itemText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemViewSelect.setBackgroundResource(R.drawable.makeup_beauty_image_select_bg_new);
        }else {
            holder.itemViewSelect.setBackgroundResource(0);
            holder.itemText.setTextColor(Color.parseColor("#CCCCCC"));
        }
        

    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView itemImage;
        ImageView itemViewVip;
        View itemViewSelect;
        TextView itemText;

        /**
         * Binding calls itemViewSelect and itemViewVip without null checks, so item_makeup_child
         * must contain both ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            itemText = itemView.findViewById(R.id.item_text);
            itemImage = itemView.findViewById(R.id.item_image);
            itemViewSelect = itemView.findViewById(R.id.item_view_select);
            itemViewVip=itemView.findViewById(R.id.item_view_vip);
        }
    }
}
