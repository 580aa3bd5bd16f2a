/*
 * Holds a list of photo size beans and shows each one as a title plus a pixel and millimetre
 * description. Clicks are reported through a listener with the row's current index and bean. The
 * list given to the constructor is kept and edited in place by replaceData and appendData, so the
 * caller's list changes too.
 */
package com.zaldevia.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoQueryListBean;

import java.util.List;

/**
 * 证件照尺寸 Adapter
 * 用途：
 * 1. 展示可选证件尺寸（描述）
 * 2. 通过回调告知调用方当前选择的尺寸信息
 */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.ViewHolder> {

    /**
     * 尺寸数据源
     */
    private final List<PhotoQueryListBean> data;

    /**
     * 点击回调接口
     */
    private OnSizeItemClickListener onItemClickListener;

    /**
     * 构造方法
     */
    public SizeAdapter(List<PhotoQueryListBean> data) {
        this.data = data;
    }

    /**
     * 设置点击回调
     */
    public void setOnItemClickListener(OnSizeItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Empties the held list and copies in the new one; null leaves the adapter empty. A full
     * refresh follows because every row may have changed.
     */
    public  void  replaceData(List<PhotoQueryListBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（分页）
     * - 在列表尾部追加 data
     * - 使用范围刷新
     */
    public void appendData(List<PhotoQueryListBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The refresh covers only the new range, starting at the old end: with 10 rows and 5 new
        // ones, rows 10 to 14 are reported as inserted.
        int oldSize = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(oldSize, data.size());
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_size, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder 数据绑定
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhotoQueryListBean bean = data.get(position);

        // 尺寸名称（如：一寸 / 两寸）
        holder.tv_title.setText(bean.getName());

        // 尺寸描述（如：295×413 px | 25×35 mm）
        String desc = bean.getPixelX() + "x" + bean.getPixelY() + " px"
                + "  |  "
                + bean.getWidth() + "x" + bean.getHeight() + " mm";
        holder.tv_desc.setText(desc);

        // 父项点击事件
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound position, so rows shifted by
            // later inserts report their current index. NO_POSITION means the row is being removed
            // or laid out, and the click is dropped.
            int currentIndex = holder.getAdapterPosition();
            if (currentIndex == RecyclerView.NO_POSITION) return;
            if (onItemClickListener != null) {
                onItemClickListener.onSizeItemClick(currentIndex, data.get(currentIndex));
            }
        });
    }

    /**
     * RecyclerView.Adapter 数据总数
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_desc;

        /**
         * tv_desc is found through the R.id.tv_detail id in item_size.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc  = itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * 点击回调接口
     * 回传：被点击的位置与该位置的 PhotoQueryListBean
     */
    public interface OnSizeItemClickListener {
        void onSizeItemClick(int position, PhotoQueryListBean item);
    }
}
