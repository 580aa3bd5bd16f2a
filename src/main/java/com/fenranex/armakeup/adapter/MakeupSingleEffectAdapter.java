/*
 * Shows the effects of one makeup class, with the selection kept as flags on the beans. A tap on
 * an unselected entry selects it, clears every other entry, rebinds the list and then reports the
 * index to the listener. A tap on the entry already selected does nothing. Binding reads the flags
 * back to show each entry's select marker.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.bean.MakeupSingleEffectBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.armakeup.utils.MakeupConfig;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

/**
 * Horizontal child list of single makeup effects. Entry 0 is a clear option drawn from a local
 * icon, and its title and select marker keep their layout defaults. The other entries load their image and
 * colour name from the bean.
 */
public class MakeupSingleEffectAdapter extends RecyclerView.Adapter<MakeupSingleEffectAdapter.ViewHolder> {
    private List<MakeupSingleEffectBean> childItems;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    Context context;  //传入
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public MakeupSingleEffectAdapter(Context context,List<MakeupSingleEffectBean> childItems) {
        this.context = context;
        this.childItems = childItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        final MakeupSingleEffectBean childItem = childItems.get(position);
        // Entry 0 ignores its bean's image and name, and its marker is never set from the bean's
        // flag.
        if (position==0){
            // 加载资源中图片设置图标
            GlideUtil.load(context,R.mipmap.icon_makeup_single_clear,holder.itemImage);
            // Restoring the layout text and marker matters on recycled holders, whose views may
            // still show another entry's values.
            holder.itemText.setText(holder.defaultText);
            holder.itemViewSelect.setVisibility(holder.defaultSelectVisibility);
        }else{
            // 加载网络图片设置图标
            GlideUtil.loadImageNew(context,childItem.getShowImageUrl(),holder.itemImage);
            holder.itemText.setText(childItem.getShowColorName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unselected entries react, so tapping a selected entry cannot turn it off.
                // The toggle below therefore always sets the flag to true.
                if (!childItems.get(position).isSelect()) {
                    childItem.setSelect(!childItem.isSelect());
                    // Clears every other entry so the list ends with exactly one selected.
                    for (int i = 0; i < childItems.size(); i++) {
                        if (i != position) {
                            childItems.get(i).setSelect(false);
                        }
                    }
                    // Rebinds all entries so the old marker disappears; this also keeps the
                    // position captured by this handler current.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        // MakeupConfig.isOnClick is cleared for every entry except entry 0, and
                        // only when a listener is attached.
                        if (position != 0) {
                            MakeupConfig.isOnClick = false;
                        }
                        mOnItemClickListener.onItemClick(holder.itemView, position);
                    }
                }
            }
        });
        // Entries other than 0 show the marker exactly when their bean is selected.
        if (position!=0){
            if (childItem.isSelect()){
                holder.itemViewSelect.setVisibility(View.VISIBLE);
            }else{
                holder.itemViewSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemViewSelect;
        TextView itemText;
        ImageView itemImage;
        CharSequence defaultText;
        int defaultSelectVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            itemViewSelect = itemView.findViewById(R.id.item_view_select);
            itemText = itemView.findViewById(R.id.item_text);
            itemImage = itemView.findViewById(R.id.item_image);
            // Values read straight after inflation are the layout's own defaults, kept for
            // resetting entry 0.
            defaultText = itemText.getText();
            defaultSelectVisibility = itemViewSelect.getVisibility();
        }
    }
}
