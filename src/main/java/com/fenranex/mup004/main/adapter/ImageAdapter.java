/*
 * RecyclerView adapter that cycles through a list of lottery images endlessly: it reports a huge
 * item count, maps each position back onto the list by modulo, and loads the picture URL with
 * Glide.
 */
package com.fenranex.mup004.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.welfare.bean.WelfareHomeLotteryBean;

import java.util.List;

@Deprecated
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private final Context context;
    private final List<WelfareHomeLotteryBean> imageUrls;

    public ImageAdapter(Context context, List<WelfareHomeLotteryBean> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lucky_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Modulo wraps the position; e.g. with 3 images, position 7 shows image 1. This only runs
        // for a non-empty list.
        Glide.with(holder.itemView.getContext()).load(imageUrls.get(position % imageUrls.size()).getPicUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero items, so onBindViewHolder never divides by zero; otherwise
        // scrolling is effectively unbounded.
        return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
