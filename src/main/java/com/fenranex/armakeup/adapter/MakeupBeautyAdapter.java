/*
 * Shows beauty options as rows, each with a name and an icon whose image and text color depend on
 * the bean's select flag. A row tap clears every flag. For any row except the first, it then flags
 * both that row and row 0. It then reports the tap to the listener and rebinds the whole list. The
 * adapter stores the caller's list reference, so flags set here are the same objects the caller
 * holds.
 */
package com.fenranex.armakeup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.bean.MakeupBeautyBean;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.List;

/**
 * 美妆Item
 */
public class MakeupBeautyAdapter extends RecyclerView.Adapter<MakeupBeautyAdapter.ViewHolder> {


    /**
     * Selection state lives in each bean's select flag, so binding reads only this list.
     */
    List<MakeupBeautyBean> beautyBeans;

    Context context;

    private OnItemClickListener mOnItemClickListener;


    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public void setSelectPosition() {
        mSelectedPosition = RecyclerView.NO_POSITION;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Set this before any row can be tapped, because the click handler calls the listener without
     * checking it for null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }


    public MakeupBeautyAdapter(Context context, List<MakeupBeautyBean> beautyBeans) {
        this.context = context;
        this.beautyBeans = beautyBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beauty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click handler below captures this bind-time position, and notifyDataSetChanged after
        // each tap keeps it current.
        MakeupBeautyBean beautyBean = beautyBeans.get(position);


        holder.itemText.setText(beautyBean.getName());
        // Both branches set the text color and the icon, so a recycled holder never keeps the
        // previous row's look.
        if (beautyBean.isSelect()) {
            holder.itemText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemImage.setImageResource(beautyBean.getSelectIcon());
        } else {
            holder.itemText.setTextColor(Color.parseColor("#CCCCCC"));
            holder.itemImage.setImageResource(beautyBean.getNormalIcon());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first leaves at most one row besides row 0 flagged after the tap.
                for (int i = 0; i < beautyBeans.size(); i++) {
                    beautyBeans.get(i).setSelect(false);
                }

                // Tapping row 0 leaves every flag cleared. Tapping row 3 instead leaves rows 0 and
                // 3 flagged.
                if (position == 0) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                } else {
                    beautyBeans.get(position).setSelect(true);
                    beautyBeans.get(0).setSelect(true);
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }

                // Rebinds every row so all icons and colors follow the updated flags.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return beautyBeans.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;

        TextView itemText;

        LinearLayout itemTitleLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTitleLayout = itemView.findViewById(R.id.item_title_layout);
            itemImage = itemView.findViewById(R.id.item_image);
            itemText = itemView.findViewById(R.id.item_text);
        }
    }
}
