/*
 * Shows a row of tab titles with one selected tab drawn in white and the rest in gray, and passes
 * clicks to the listener given at construction. The titles list sets the item count, while urls is
 * read at the same index, so it needs at least as many entries.
 */
package com.zaldevia.photo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.photo.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    private final List<String> titles;
    private final List<String> urls;
    private final OnTabClickListener listener;
    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    private int selectedPosition = 0;

    public TabAdapter(List<String> titles, List<String> urls, OnTabClickListener listener) {
        this.titles = titles;
        this.urls = urls;
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Redraws only the old and the new tab instead of the whole list; selecting the tab that is
     * already selected rebinds that one row twice.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        String title = titles.get(position);
        String url = urls.get(position);

        holder.tvTitle.setText(title);

        // 设置选中状态
        boolean isSelected = (position == selectedPosition);
        holder.tvTitle.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#888B96"));

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            listener.onTabClick(position);
            setSelectedPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivImage;

        TabViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_tab_title);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
