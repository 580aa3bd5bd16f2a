/*
 * Lists bitmaps in rows inflated from a caller-chosen layout and keeps a single toggled selection.
 * Tapping the selected row clears it, and tapping any other row moves the selection there. Both
 * the old and the new row are redrawn, and the listener is told the position, the bitmap (null
 * when deselected) and the new state.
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

public class TryColorFourAdapter extends RecyclerView.Adapter<TryColorFourAdapter.ViewHolder> {
    private final List<Bitmap> data;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected; otherwise this is the adapter position whose marker is shown.
     */
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap bitmap, boolean isSelected);
    }

    public TryColorFourAdapter(List<Bitmap> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageBitmap(data.get(position));
        // INVISIBLE keeps the marker's space, so rows stay the same size whether selected or not.
        holder.imageSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        // The lambda captures the position this row was bound with, and the click logic compares
        // and reports that value.
        holder.itemView.setOnClickListener(v -> {
            final int previous = selectedPosition;
            boolean isSelected;

            // Example: with row 2 selected, tapping row 2 sets -1, redraws row 2 and reports (2,
            // null, false); tapping row 5 instead selects 5, redraws rows 2 and 5 and reports (5,
            // bitmap, true).
            if (position == previous) {
                selectedPosition = -1;
                notifyItemChanged(previous);
                isSelected = false;
            } else {
                selectedPosition = position;
                // With nothing selected before, only the tapped row needs redrawing.
                if (previous != -1) notifyItemChanged(previous);
                notifyItemChanged(position);
                isSelected = true;
            }

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(
                        position,
                        isSelected ? data.get(position) : null,
                        isSelected
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageSelect;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            imageSelect = itemView.findViewById(R.id.item_select);
        }
    }
}
