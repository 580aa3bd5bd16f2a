/*
 * Binds each picture address to one inflated cell through GlideUtil.loadPicOSS and passes taps to
 * MyItemClick. setData and setOnItemClick may be called in either order, because the listener is
 * only read when a tap happens.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of pictures under a comment (VerbFuliAdapter, VerbHuifuAdapter): one R.id.img per
 * picture url; a tap reports the picture's index so the caller can open the viewer there.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public interface MyItemClick {
        void onItemClick(View v, int position);
    }

    private final Context mContext;
    private List<String> mData = new ArrayList<>();
    private MyItemClick mItemClick;

    public ImageAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        // The list is never null: null becomes a new empty list, so getItemCount returns 0. Any
        // other list is kept itself, not copied, so later changes by the caller show only after
        // another notify.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClick(MyItemClick itemClick) {
        mItemClick = itemClick;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        GlideUtil.loadPicOSS(mData.get(position), holder.img, mContext);
        // A reused holder gets a new listener on each bind, which replaces the one left from its
        // previous row.
        holder.img.setOnClickListener(v -> {
            if (mItemClick != null) {
                // The position is read when the tap happens, not captured at bind, so it stays
                // right after rows move. It is RecyclerView.NO_POSITION (-1) if the row is gone.
                mItemClick.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
