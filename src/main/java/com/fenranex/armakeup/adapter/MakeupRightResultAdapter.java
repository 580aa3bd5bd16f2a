/*
 * Shows a list of style images with one highlighted entry. The highlight is tracked only by an
 * index held in the adapter. A tap moves the index, rebinds every row, scrolls the RecyclerView
 * passed to the constructor to that entry and informs the listener. It then marks only the tapped
 * bean as selected.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.bean.MakeupSingleStyleBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

public class MakeupRightResultAdapter extends RecyclerView.Adapter<MakeupRightResultAdapter.MyViewHolder> {
    private List<MakeupSingleStyleBean> mData;
    private RecyclerView mRecyclerView;

    Context context;
    /**
     * Starts at 0, so the first entry shows the marker before any tap. Binding reads only this
     * index, never the beans' selected flags.
     */
    private int mSelectedPosition = 0;
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public MakeupRightResultAdapter(Context context,List<MakeupSingleStyleBean> mData, RecyclerView recyclerView) {
        this.context=context;
        this.mData = mData;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_makeup, parent, false);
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

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView itemImage;
        View itemViewSelect;

        MyViewHolder(View itemView) {
            super(itemView);
            itemImage=itemView.findViewById(R.id.item_image);
            itemViewSelect=itemView.findViewById(R.id.item_view_select);
            // The holder is its own click handler, so the adapter position is read at tap time
            // rather than fixed at bind.
            itemView.setOnClickListener(this);
        }

        void bind(int position) {
            // 加载网络图片设置图标
            GlideUtil.loadImageNew(context,mData.get(position).getShowImageUrl(),itemImage);
            itemViewSelect.setVisibility(position == mSelectedPosition ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the holder no longer has a place in the adapter; such
            // taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                mSelectedPosition = position;
                notifyDataSetChanged();
                mRecyclerView.scrollToPosition(position); // 滚动到选中项
                // The listener is called before the bean flags below change, so during the
                // callback the previously selected bean still reports selected.
                if (mOnItemClickListener!= null){
                    mOnItemClickListener.onItemClick(itemView,position);
                }

                // Leaves exactly one bean flagged, matching the highlighted index.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelected(false);
                }
                mData.get(position).setSelected(true);
            }
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
