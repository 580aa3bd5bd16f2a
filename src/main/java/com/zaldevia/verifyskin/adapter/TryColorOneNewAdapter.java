/*
 * Shows ColorShapeItem entries in item_color_one rows, drawing each row's bitmap from the item
 * with generateBitmap. It keeps one toggled selection in selectedPosition (-1 for none), and every
 * tap redraws the whole list. The listener gets the position, the item and whether it is now
 * selected. updateData swaps the list contents in place and clears the selection.
 */
package com.zaldevia.verifyskin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.bean.ColorShapeItem;

import java.util.List;

public class TryColorOneNewAdapter extends RecyclerView.Adapter<TryColorOneNewAdapter.ViewHolder> {

    private final Context context;
    private final List<ColorShapeItem> itemList;
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int position, ColorShapeItem item, boolean isSelected);
    }

    public TryColorOneNewAdapter(Context context, List<ColorShapeItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_color_one, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorShapeItem item = itemList.get(position);
        // The bitmap is generated on every bind, so scrolling and each full refresh after a tap
        // create new bitmaps for the visible rows.
        Bitmap bitmap = item.generateBitmap(context);
        holder.imageView.setImageBitmap(bitmap);
        holder.imageSelect.setVisibility(
                position == selectedPosition ? View.VISIBLE : View.GONE
        );

        holder.imageView.setImageBitmap(bitmap);
        // The row's selected state follows the marker, so state-based drawables in the layout can
        // react to it.
        holder.itemView.setSelected(position == selectedPosition);

        holder.itemView.setOnClickListener(v -> {
            // Computed before selectedPosition changes: true when a different row or no row was
            // selected, false when the tapped row was already selected.
            boolean isNowSelected = selectedPosition != position;
            if (selectedPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            // A full refresh clears the old marker without tracking the previous row, at the cost
            // of rebinding every visible row.
            notifyDataSetChanged(); // 更新选中状态

            // Unlike the bitmap adapters, the item itself is passed even when the tap clears the
            // selection.
            if (onItemClickListener != null) {
                // 第三个参数为点击后状态：选中为true，取消为false
                onItemClickListener.onItemClick(position, item, isNowSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<ColorShapeItem> newData) {
        // The list given to the constructor is modified in place, so the caller's reference sees
        // the new contents too.
        itemList.clear();
        itemList.addAll(newData);
        // Positions from the old data mean nothing for the new list, so the selection is cleared
        // before the redraw.
        selectedPosition = -1; // 重置选中状态
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageSelect;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            imageSelect = itemView.findViewById(R.id.item_select);
        }
    }
}
