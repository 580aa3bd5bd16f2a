/*
 * Shows the makeup classes as rows with a local icon and a name, each able to expand a horizontal
 * list of single effects built by MakeupSingleEffectAdapter. Expansion and selection are flags on
 * the class beans. A row tap toggles its own flags, clears those of all other classes and rebinds
 * the list. Binding reads the flags back to choose the icon, the text colour and whether the
 * effect list is visible. Effect taps reach the outer listener through onItemChildClick.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.bean.MakeupSingleEffectBean;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.Arrays;
import java.util.List;

public class MakeupSingleClassAdapter extends RecyclerView.Adapter<MakeupSingleClassAdapter.ViewHolder> {
    private List<MakeupSingleClassBean> parentItems;
    /**
     * Index of the last tapped class row, or -1 when none. Together with the bean's select flag it
     * decides which title is white.
     */
    private int mSelectedPosition = -1;
    /**
     * Icons are picked by row position, so the class list must hold at most seven entries; index 7
     * and up throws IndexOutOfBoundsException.
     */
    List<Integer> iconListSelect =  Arrays.asList(R.mipmap.icon_makeup_single_father_one_select,
            R.mipmap.icon_makeup_single_father_two_select,
            R.mipmap.icon_makeup_single_father_three_select,
            R.mipmap.icon_makeup_single_father_four_select,
            R.mipmap.icon_makeup_single_father_five_select,
            R.mipmap.icon_makeup_single_father_six_select,
            R.mipmap.icon_makeup_single_father_seven_select);
    /**
     * Same order as iconListSelect; the two lists must stay the same length and in step.
     */
    List<Integer> iconListNormal =  Arrays.asList(R.mipmap.icon_makeup_single_father_one_normal,
            R.mipmap.icon_makeup_single_father_two_normal,
            R.mipmap.icon_makeup_single_father_three_normal,
            R.mipmap.icon_makeup_single_father_four_normal,
            R.mipmap.icon_makeup_single_father_five_normal,
            R.mipmap.icon_makeup_single_father_six_normal,
            R.mipmap.icon_makeup_single_father_seven_normal);
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        /**
         * isAdd carries the effect's select flag after the child adapter has handled the tap.
         */
        void onItemChildClick(View view, int position,boolean isAdd);

    }
    Context context;  //传入

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MakeupSingleClassAdapter(Context context, List<MakeupSingleClassBean> parentItems) {
        this.context=context;
        this.parentItems = parentItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_father, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Clears the remembered row so no title is white. It does not notify, so the caller must
     * refresh the list for the change to show.
     */
    public void setSelectPosition(){
        mSelectedPosition  =-1;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MakeupSingleClassBean parentItem = parentItems.get(position);
        holder.itemText.setText(parentItem.getMakeupClassCName());
        // Example: row 3 tapped once has mSelectedPosition 3 and its flag set, so its title turns
        // white. After setSelectPosition or a second tap it goes back to #cccccc.
        if (position == mSelectedPosition && parentItems.get(position).isSelect()) {
            holder.itemImage.setImageResource(iconListSelect.get(position));
            holder.itemText.setTextColor(Color.parseColor("#ffffff"));
        }else {
            holder.itemImage.setImageResource(iconListNormal.get(position));
            holder.itemText.setTextColor(Color.parseColor("#cccccc"));
        }
        // Overrides the icon chosen above, whatever mSelectedPosition is: the selected icon shows
        // when the class itself is selected or, failing that, when its isSelectChild flag is set.
        if (parentItem.isSelect()){
            // 加载资源中图片设置图标
            holder.itemImage.setImageResource(iconListSelect.get(position));
        }else{
            // 加载资源中图片设置图标
            holder.itemImage.setImageResource(iconListNormal.get(position));
            if (parentItem.isSelectChild()){
                // 加载资源中图片设置图标
                holder.itemImage.setImageResource(iconListSelect.get(position));
            }else{
                // 加载资源中图片设置图标
                holder.itemImage.setImageResource(iconListNormal.get(position));
            }
        }
        // Initialize child RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.childRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false);
        holder.childRecyclerView.setLayoutManager(layoutManager);
        //禁掉列表动画，防止点击闪烁
        ((SimpleItemAnimator) holder.childRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A fresh child adapter per bind keeps a recycled holder from showing another class's
        // effects.
        MakeupSingleEffectAdapter childAdapter = new MakeupSingleEffectAdapter(context,parentItem.getChildBeanList()); // gets the entire list
        holder.childRecyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new MakeupSingleEffectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                if (mOnItemClickListener!= null){
                    // The child adapter reports a tap only right after selecting that entry, so
                    // the flag passed here is true on this path. The row view is passed, not the
                    // effect view.
                    mOnItemClickListener.onItemChildClick(holder.itemView,position2,parentItem.getChildBeanList().get(position2).isSelect());

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the bind-time index captured by this handler; it stays current
                // because every tap rebinds the list.
                if (position != -1){
                    mSelectedPosition  = position;
                }
                // 将 exp 改变状态
                parentItem.setExpanded(!parentItem.isExpanded());
                parentItem.setSelect(!parentItem.isSelect());

                // Other classes are collapsed and deselected, but their effects keep their flags.
                // The tapped row's child adapter is refreshed on every loop pass, including the
                // tapped row's own pass.
                for (int i = 0; i < parentItems.size(); i++) {
                    if (i != position){
                        parentItems.get(i).setExpanded(false);
                        parentItems.get(i).setSelect(false);
                    }
                    childAdapter.notifyDataSetChanged();
                }
                // A full rebind applies the new flags to every row and rebuilds each child list.
                notifyDataSetChanged();
                // The listener runs after the flags change, so it sees the new state.
                if (mOnItemClickListener!= null){
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }


            }
        });

        // Expand/collapse child RecyclerView
        if (parentItem.isExpanded()) {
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
        LinearLayout itemTitleLayout;
        RelativeLayout itemScaleLayout;
        ImageView itemImage;
        TextView itemText;
        RecyclerView childRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTitleLayout = itemView.findViewById(R.id.item_title_layout);
            itemImage = itemView.findViewById(R.id.item_image);
            itemText = itemView.findViewById(R.id.item_text);
            childRecyclerView = itemView.findViewById(R.id.childRecyclerView);
        }
    }

}
