/*
 * Adapter for a horizontal or grid list of bitmaps where the user can select one row at a time or
 * clear the selection. selectedPosition is the only selection state: binds read it to show the
 * marker, and the click handler writes it and rebinds the rows it affects. After each click the
 * listener is told the position, the bitmap (null when deselecting) and whether the row is now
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

public class TryColorTwoAdapter extends RecyclerView.Adapter<TryColorTwoAdapter.ViewHolder> {

    private final List<Bitmap> data;
    /**
     * -1 means no row is selected, and any other value is the index of the one selected row.
     */
    private int selectedPosition = -1;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public TryColorTwoAdapter(List<Bitmap> data, int layoutId) {
        // The list is held by reference, so later edits made by the caller need a notify call
        // before they show.
        this.data = data;
        this.layoutId = layoutId;
    }

    // 设置点击监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout comes from the constructor, and both ids looked up in ViewHolder must
        // exist in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageBitmap(data.get(position));

        // The marker is hidden with INVISIBLE, so it still takes up its space and the row size
        // does not change.
        holder.imageSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            boolean isSelect;
            // Tapping the already selected row sets selectedPosition to -1 and redraws that row
            // alone.
            if (position == selectedPosition) {
                selectedPosition = -1;
                notifyItemChanged(position);
                isSelect = false;
            } else {
                int previousSelectedPosition = selectedPosition;
                selectedPosition = position;
                // The old row is rebound only when one was selected. For example, going from 0 to
                // 3 redraws rows 0 and 3, and going from none to 3 redraws only row 3.
                if (previousSelectedPosition != -1) {
                    notifyItemChanged(previousSelectedPosition);
                }
                notifyItemChanged(position);
                isSelect = true;
            }

            // When no listener is set, a tap only updates the markers.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, isSelect ? data.get(position) : null, isSelect);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imageSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            imageSelect = itemView.findViewById(R.id.item_select);
        }
    }

    // 定义点击监听器接口
    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap bitmap, boolean isSelect);
    }

}
