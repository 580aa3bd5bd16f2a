/*
 * Shows a list of bitmaps in item_color_one rows with one toggled selection kept in
 * selectedPosition. A tap on the selected row clears it; a tap elsewhere moves it and redraws both
 * rows. The listener receives the position, the bitmap or null, and whether the row is now
 * selected.
 */
package com.zaldevia.verifyskin.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.verifyskin.R;

import java.util.List;

public class TryColorOneAdapter extends RecyclerView.Adapter<TryColorOneAdapter.ViewHolder> {

    private List<Bitmap> items;
    private OnItemClickListener listener;
    private int selectedPosition = -1; // 默认无选中项

    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap item, boolean isSelected);
    }

    public TryColorOneAdapter(List<Bitmap> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the marker is set on every bind; GONE removes its space, unlike an
        // INVISIBLE marker.
        holder.imageView.setImageBitmap(items.get(position));
        // 根据选中状态设置 imageSelect 的可见性
        holder.imageSelect.setVisibility(
                position == selectedPosition ? View.VISIBLE : View.GONE
        );
        // 设置 item 点击事件
        holder.itemView.setOnClickListener(v -> {
            // 更新选中状态
            int previousSelected = selectedPosition;
            boolean isSelected = false;
            // Example: rows 1 selected, tap 1 gives -1 and reports (1, null, false); tap 3 instead
            // gives 3, redraws rows 1 and 3 and reports (3, bitmap, true).
            if (previousSelected == position) {
                // 如果点击的是已选中的项，则取消选中
                selectedPosition = -1;
                // Only the cleared row needs a redraw, since no other row shows a marker.
                notifyItemChanged(previousSelected);
            } else {
                // 选中新项
                selectedPosition = position;
                if (previousSelected != -1) {
                    notifyItemChanged(previousSelected); // 刷新之前选中的项
                }
                notifyItemChanged(position); // 刷新当前点击的项
                isSelected = true;
            }
            // 触发点击事件回调
            if (listener != null) {
                // Copied into a final local because isSelected is reassigned above and the lambda
                // cannot use it otherwise.
                boolean finalSelected = isSelected;
                listener.onItemClick(position,
                        finalSelected ? items.get(position) : null,
                        finalSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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
