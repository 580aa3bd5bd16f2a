package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.bean.WelfarePointsProductBean;
import com.branetro.common.widget.RoundImageView;

import java.util.List;

/**
 * Plain RecyclerView adapter for product images. The selected item is drawn enlarged, and a click
 * moves the selection.
 */
public class WelfareBoxItemImageAdapter extends RecyclerView.Adapter<WelfareBoxItemImageAdapter.ItemViewHolder> {

    Context context;

    private List<WelfarePointsProductBean> items;
    /**
     * Starts at 0, so the first item is enlarged before any click. With an empty list no row
     * matches.
     */
    private int selectedPosition = 0;  // 默认选中第一个 item

    // 点击事件回调
    private OnItemClickListener onItemClickListener;

    // 点击监听接口
    public interface OnItemClickListener {
        void onItemClick(int position, WelfarePointsProductBean item);
    }

    // 设置点击监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list as given. Later changes to it need a notify call to show.
     */
    public WelfareBoxItemImageAdapter(Context context, List<WelfarePointsProductBean> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Bind data to the item view
        WelfarePointsProductBean item = items.get(position);

        // Load image using Glide
        GlideUtil.load(context, item.getImageUrl(), holder.itemImage);

        // Apply the scaling effect if the current position is selected
        if (selectedPosition == position) {
            // Every bind sets the scale in both branches, so a recycled holder never keeps an old
            // enlargement.
            holder.itemLayout.setScaleX(1.15f);  // 1.15 倍放大
            holder.itemLayout.setScaleY(1.15f);
        } else {
            holder.itemLayout.setScaleX(1.0f);  // 恢复原大小
            holder.itemLayout.setScaleY(1.0f);
        }

        // Set item click listener
        holder.itemLayout.setOnClickListener(v -> {
            // Update the selected position
            int previousSelectedPosition = selectedPosition;
            // Uses the position captured when this row was bound.
            selectedPosition = position;

            // Notify adapter for updating the scale effect
            notifyItemChanged(previousSelectedPosition);  // Update the previously selected item
            // Both the old and the new row are redrawn, so only one stays enlarged. Clicking the
            // current item redraws it twice.
            notifyItemChanged(selectedPosition);  // Update the newly selected item

            // Trigger the click event callback to notify the listener
            if (onItemClickListener != null) {
                // The listener is optional and runs only after the selection has been updated.
                onItemClickListener.onItemClick(position, items.get(position));  // Pass the item and position to listener
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder class
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemLayout;
        RoundImageView itemImage;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            itemImage = itemView.findViewById(R.id.item_image);
        }
    }
}
