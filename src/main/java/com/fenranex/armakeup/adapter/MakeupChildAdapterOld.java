/*
 * Shows makeup effects with a name and a GlideUtil-loaded image, highlighting the one whose select
 * flag is set. Each tap is gated by the static MakeupConfig.isOnClick flag. The handler acts only
 * while the flag is true and clears it at once, so later taps are ignored until other code sets it
 * back to true. A tap that passes the gate makes an unselected effect the only selected one. It
 * then requests a rebind and calls onItemClick.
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
import com.fenranex.armakeup.utils.MakeupConfig;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

/**
 * 子级 美妆Item   选择妆容效果的
 */
public class MakeupChildAdapterOld extends RecyclerView.Adapter<MakeupChildAdapterOld.ViewHolder> {


    /**
     * The caller's effect list. Single-choice state lives in each bean's select flag.
     */
    private List<MakeupWholeListBean.AppMakeupEffectDataBean> childItems;

    Context context;


    private OnItemClickListener mOnItemClickListener;


    /**
     * onItemClick fires after each accepted selection with the tapped row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }



    public MakeupChildAdapterOld(Context context, List<MakeupWholeListBean.AppMakeupEffectDataBean> childItems) {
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

        // The click handler captures this bind-time position, so it refers to the row as of this
        // bind.
        MakeupWholeListBean.AppMakeupEffectDataBean childItem = childItems.get(position);

        holder.itemText.setText(childItem.getMakeupEffectName());
        GlideUtil.loadImageNew(context, childItem.getShowImageUrl(), holder.itemImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is cleared even when the tapped row is already selected. So any tap
                // that passes the gate blocks all later taps, in every adapter reading this static
                // field, until something re-enables it.
                if (MakeupConfig.isOnClick) {
                    MakeupConfig.isOnClick = false;

                    if (!childItems.get(position).isSelect()) {
                        // The flag is false here, so the toggle always sets it to true.
                        childItem.setSelect(!childItem.isSelect());

                        // Leaves the tapped row as the only selected one in this list.
                        for (int i = 0;i<childItems.size();i++){
                            if (i!=position){
                                childItems.get(i).setSelect(false);
                            }
                        }


                        // The rebind is requested before the listener runs, so the callback sees
                        // updated flags.
                        notifyDataSetChanged();


                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(holder.itemView, position);

                        }

                    }
                }

            }
        });

        // Both branches set the text color and the background each bind. Resource 0 removes the
        // selection background, so recycled holders don't keep stale highlights.
        if (childItem.isSelect()){
            holder.itemText.setTextColor(Color.parseColor("#FF80A8"));
            holder.itemViewSelect.setBackgroundResource(R.drawable.makeup_beauty_image_select_bg);
        }else {
            holder.itemViewSelect.setBackgroundResource(0);
            holder.itemText.setTextColor(Color.parseColor("#5A5A5F"));
        }

    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView itemImage;
        View itemViewSelect;
        TextView itemText;

        /**
         * Looks up the row's views once per inflated layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            itemText = itemView.findViewById(R.id.item_text);
            itemImage = itemView.findViewById(R.id.item_image);
            itemViewSelect = itemView.findViewById(R.id.item_view_select);
        }
    }
}
