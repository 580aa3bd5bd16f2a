/*
 * Inflates item_test rows for a list of strings, but bind leaves each row as inflated, so the list
 * only sets the row count. Each holder registers itself as its own click listener once, when it is
 * created. A click stores the current position in mSelectedPosition, rebinds all rows and then
 * notifies OnItemClickListener with the row view and position.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder> {
    Context context;
    private List<String> mData;
    private int mSelectedPosition = 0;  // 当前选中的item的位置
    private OnItemClickListener mOnItemClickListener;

    public TestAdapter(Context context, List<String> data) {
        this.context = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Non-static so that onClick can write mSelectedPosition and call notifyDataSetChanged on the
     * enclosing adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView itemImage;
        View itemViewSelect;
        ImageView itemDot;

        MyViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            itemViewSelect = itemView.findViewById(R.id.item_view_select);
            itemDot = itemView.findViewById(R.id.image_dot);
            // Set once here rather than in onBindViewHolder, since the handler reads the position
            // at click time and needs no bound data.
            itemView.setOnClickListener(this);
        }

        void bind(int position) {
        }

        @Override
        public void onClick(View v) {
            // Clicks while the position is NO_POSITION are dropped entirely, and the listener is
            // not called.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mSelectedPosition = position;
                // Every row is redrawn before the listener is told about the click.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(itemView, position);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
