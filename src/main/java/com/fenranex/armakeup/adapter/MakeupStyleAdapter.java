/*
 * Displays a list of MakeupSingleStyleBean items as image tiles in a RecyclerView and marks one
 * position as selected. The selected index is kept in mSelectedPosition and changes only through
 * setSelectPosition. A click only reports the position and bean to OnItemClickListener, so the
 * listener has to call setSelectPosition for the highlight to move. Null entries become invisible
 * placeholders that keep their slot, and the image values "1" and "2" pick bundled icons instead
 * of a loaded URL.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.bean.MakeupSingleStyleBean;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

public class MakeupStyleAdapter extends RecyclerView.Adapter<MakeupStyleAdapter.MyViewHolder> {
    Context context;
    private RecyclerView mRecyclerView;
    private List<MakeupSingleStyleBean> mData;
    /**
     * Starts at 0, so the first tile is drawn enlarged until setSelectPosition moves it; the index
     * is not bounds-checked.
     */
    private int mSelectedPosition = 0;  // 当前选中的item的位置
    private OnItemClickListener mOnItemClickListener;

    public MakeupStyleAdapter(Context context, List<MakeupSingleStyleBean> data, RecyclerView recyclerView) {
        this.context = context;
        this.mData = data;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Rebinds every row, not just two, so the old tile is redrawn at scale 1.0; moving from 0 to 3
     * shrinks tile 0 and enlarges tile 3.
     */
    public void setSelectPosition(int position) {
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<MakeupSingleStyleBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style_makeup, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // INVISIBLE keeps the tile's space, and the click listener a recycled holder may still
        // carry is removed.
        if (mData.get(position) == null) {
            holder.itemRel.setVisibility(View.INVISIBLE);
            holder.itemDot.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemRel.setVisibility(View.VISIBLE);
            // The dot is hidden first because holders are recycled; the selection branch below
            // shows it again only where needed.
            holder.itemDot.setVisibility(View.INVISIBLE);
            // A non-null entry needs a non-null showImageUrl, since equals is called on it
            // directly.
            if (mData.get(position).getShowImageUrl().equals("1")) {
                holder.itemImage.setImageResource(R.mipmap.icon_lipstick_select);
            } else if (mData.get(position).getShowImageUrl().equals("2")) {
                holder.itemImage.setImageResource(R.mipmap.icon_lipstick_original);
            } else {
                GlideUtil.loadImageNew(context, mData.get(position).getShowImageUrl(), holder.itemImage);
            }


            // Both branches set the scale and the selection views, so a recycled holder never
            // keeps the enlarged look of its previous row.
            if (mSelectedPosition == position) {
                // Bundled-icon tiles are still enlarged when selected, but they never show the
                // frame or the dot.
                if (mData.get(position).getShowImageUrl().equals("1") || mData.get(position).getShowImageUrl().equals("2")) {
                    holder.itemViewSelect.setVisibility(View.INVISIBLE);
                    holder.itemDot.setVisibility(View.INVISIBLE);
                } else {
                    holder.itemViewSelect.setVisibility(View.VISIBLE);
                    holder.itemDot.setVisibility(View.VISIBLE);
                }
                holder.itemView.setScaleX(1.2f);
                holder.itemView.setScaleY(1.2f);
            } else {
                holder.itemView.setScaleX(1.0f);
                holder.itemView.setScaleY(1.0f);
                holder.itemDot.setVisibility(View.INVISIBLE);
                holder.itemViewSelect.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // stays right after inserts or removals; clicks during NO_POSITION are
                        // ignored.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            MakeupSingleStyleBean makeupSingleStyleBean = mData.get(pos);
                            mOnItemClickListener.onItemClick(pos, makeupSingleStyleBean);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        View itemViewSelect;
        ImageView itemDot;
        RelativeLayout itemRel;

        MyViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            itemViewSelect = itemView.findViewById(R.id.item_view_select);
            itemDot = itemView.findViewById(R.id.image_dot);
            itemRel = itemView.findViewById(R.id.item_rel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MakeupSingleStyleBean makeupSingleStyleBean);
    }
}
