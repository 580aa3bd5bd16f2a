/*
 * Shows a vertical list of makeup groups, each row holding its own horizontal list of effects
 * built by MakeupChildAdapter. Selection and expansion live in the group beans themselves. Tapping
 * a row flips its flags, clears those of every other group and its effects, and rebinds the whole
 * list. Binding then reads the flags back to scale the row, tint it and show or hide the effect
 * list. Taps on an effect are passed up through the same outer listener.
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

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

public class MakeupFatherAdapterOld extends RecyclerView.Adapter<MakeupFatherAdapterOld.ViewHolder> {
    private List<MakeupWholeListBean> parentItems;
    /**
     * Index of the last tapped row, or -1 until a tap. A row is drawn enlarged only when it
     * matches this index and its bean is still selected.
     */
    private int mSelectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Row taps arrive via onItemClick, while taps on an effect inside a row's child list arrive
     * via onItemLongClick with the effect's index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    Context context;  //传入
    // 是否 有选择
    private boolean mChildIsSelected = false;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MakeupFatherAdapterOld(Context context,List<MakeupWholeListBean> parentItems) {
        this.context=context;
        this.parentItems = parentItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makeup_father, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured at bind time for the click handler; it stays current because every tap ends
        // with notifyDataSetChanged, which rebinds all rows.
        final  int FINALPOSITION = position;
        final MakeupWholeListBean parentItem = parentItems.get(position);
        // 加载网络图片设置图标
        GlideUtil.loadImage(context,parentItem.getImageUrl(),holder.itemImage);
        holder.itemText.setText(parentItem.getName());
        // 是否选中
        if (position == mSelectedPosition &&parentItem.isSelect()) {
            holder.itemLayout.setScaleX(1.08f);
            holder.itemLayout.setScaleY(1.08f);
        } else {
            holder.itemLayout.setScaleX(1f);
            holder.itemLayout.setScaleY(1f);
        }
        // 是否选择
        if (parentItem.isSelect()){
            holder.itemReturnImage.setVisibility(View.VISIBLE);
            holder.itemImageBg.setVisibility(View.VISIBLE);
            // 设置背景颜色
            @ColorInt  int color = Color.parseColor(parentItem.getMaskColor());
            // Alpha 128 of 255: for example an opaque 0xFFFF0000 becomes 0x80FF0000.
            color = ColorUtils.setAlphaComponent(color, 128);   // 50% alpha
            holder.itemImageBg.setCardBackgroundColor(color);
        }else{
            holder.itemReturnImage.setVisibility(View.GONE);
            holder.itemImageBg.setVisibility(View.GONE);
        }
        // Unlike the card above, this view gets the mask colour at full opacity and whether or not
        // the row is selected.
        holder.itemViewAlpha.setBackgroundColor(Color.parseColor(parentItem.getMaskColor()));
        // Initialize child RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.childRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false);
        holder.childRecyclerView.setLayoutManager(layoutManager);
//        禁掉列表动画，防止点击闪烁
        ((SimpleItemAnimator) holder.childRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        final MakeupChildAdapter childAdapter = new MakeupChildAdapter(context,parentItem.getAppMakeupEffectData()); // gets the entire list
        holder.childRecyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new MakeupChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemClickListener!= null){
                    // Effect taps reuse the outer long-click callback, passing the effect's view
                    // and index rather than the row's.
                    mOnItemClickListener.onItemLongClick(view,position);

                }
            }

            @Override
            public void onItemLongLongClick(View view, int position) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FINALPOSITION != -1){
                    mSelectedPosition  = FINALPOSITION;
                }
                // 将 exp 改变状态
                parentItem.setExpanded(!parentItem.isExpanded());
                // Both flags toggle together, so a second tap on the same row collapses and
                // deselects it.
                parentItem.setSelect(!parentItem.isSelect());

                // Every other group is collapsed and deselected and its effects cleared, while the
                // tapped group keeps its effect selection. The child adapter notified here is the
                // tapped row's own.
                for (int i = 0; i < parentItems.size(); i++) {
                    if (i != FINALPOSITION){
                        parentItems.get(i).setExpanded(false);
                        parentItems.get(i).setSelect(false);
                        for (int k = 0; k < parentItems.get(i).getAppMakeupEffectData().size(); k++) {
                            parentItems.get(i).getAppMakeupEffectData().get(k).setSelect(false);
                        } 
                        childAdapter.notifyDataSetChanged();
                    }
                }
                // Rebinds all rows, which rebuilds each child adapter from the updated beans.
                notifyDataSetChanged();
                // The listener runs after all flags are updated, so it sees the new state.
                if (mOnItemClickListener!= null){
                    mOnItemClickListener.onItemClick(holder.itemView,FINALPOSITION);
                }


            }
        });

        // 判断是否有子类被选
        mChildIsSelected = false;

        // mChildIsSelected is a shared field recomputed on each bind. It becomes true at the first
        // selected effect and stays false for an empty effect list.
        for (int i = 0; i < parentItem.getAppMakeupEffectData().size(); i++) {
            if (parentItem.getAppMakeupEffectData().get(i).isSelect()){
                mChildIsSelected =true;
                break;
            }else{
                mChildIsSelected =false;
            }
        }

        // The marker shows whether this group has a chosen effect, independent of the row's own
        // select flag.
        if (mChildIsSelected){
            holder.itemSelect.setVisibility(View.VISIBLE);
        }else {
            holder.itemSelect.setVisibility(View.GONE);

        }
        // Expand/collapse child RecyclerView
        if (parentItem.isExpanded() ) {
            holder.childRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.childRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return parentItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout,itemSelect;
        CardView itemImageBg;
        ImageView itemReturnImage;
        ImageView itemImage;
        TextView itemText;
        RecyclerView childRecyclerView;
        View itemViewAlpha;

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
