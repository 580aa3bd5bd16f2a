/*
 * Shows a list of bitmaps as rows with a selection marker, where at most one row is selected and
 * tapping it again clears the selection. Each bind sets the row image and shows or hides the
 * marker by comparing the row with selectedPosition. The click handler updates selectedPosition,
 * asks RecyclerView to rebind the rows whose marker changed, and then reports the new state to the
 * optional listener.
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

public class TryColorThreeAdapter extends RecyclerView.Adapter<TryColorThreeAdapter.ViewHolder> {
    // 定义存放 Bitmap 的列表
    private final List<Bitmap> data;
    // 定义单选的标识，默认-1表示没有选中任何项
    private int selectedPosition = -1;
    // 定义每个 item 的布局id
    private final int layoutId;
    // 定义点击监听器
    private OnItemClickListener onItemClickListener;

    // 构造函数，接收一个存放 Bitmap 的列表和一个布局id
    public TryColorThreeAdapter(List<Bitmap> data, int layoutId) {
        // The caller's list is stored as is, so later changes to it appear only after a notify
        // call on this adapter.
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
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply to the row's root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageBitmap(data.get(position));

        // INVISIBLE rather than GONE keeps the marker's space, so a row keeps its size when the
        // selection moves.
        holder.imageSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            boolean isSelect;
            // A second tap on the selected row clears the selection. For example, with row 2
            // selected, tapping row 2 sets selectedPosition to -1 and rebinds only row 2.
            if (position == selectedPosition) {
                selectedPosition = -1;
                notifyItemChanged(position);
                isSelect = false;
            } else {
                // Moving the selection from row 2 to row 5 rebinds row 2 to hide its marker and
                // row 5 to show it. With nothing selected before (-1), only the new row is
                // rebound.
                int previousSelectedPosition = selectedPosition;
                selectedPosition = position;
                if (previousSelectedPosition != -1) {
                    notifyItemChanged(previousSelectedPosition);
                }
                notifyItemChanged(position);
                isSelect = true;
            }

            // The listener is optional. On deselect it gets a null bitmap and false, and on select
            // it gets the bitmap at that position and true.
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
            // Both views are looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.item_image);
            imageSelect = itemView.findViewById(R.id.item_select);
        }
    }

    // 定义点击监听器接口
    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap bitmap, boolean isSelect);
    }

}
