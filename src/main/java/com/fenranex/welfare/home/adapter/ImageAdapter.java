/*
 * Binds lottery entries' picture URLs into image cells of a RecyclerView, loading each with Glide.
 */
package com.fenranex.welfare.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareHomeLotteryBean;

import java.util.List;

/**
 * Endless image strip. The item count is Integer.MAX_VALUE (0 for an empty list), and adapter
 * positions wrap onto the list by modulo.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private final Context context;
    /**
     * The list is kept by reference and read on every bind; this adapter issues no change
     * notifications when it changes.
     */
    private final List<WelfareHomeLotteryBean> imageUrls;

    public ImageAdapter(Context context, List<WelfareHomeLotteryBean> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lucky_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // With 3 images, position 7 shows index 7 % 3 = 1.
        Glide.with(holder.itemView.getContext()).load(imageUrls.get(position % imageUrls.size()).getPicUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The empty case must return 0: with a non-zero count on an empty list, onBindViewHolder
        // would compute position % 0 and throw ArithmeticException.
        return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE; // 设置一个较大的数值
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder and reused on each bind.
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
