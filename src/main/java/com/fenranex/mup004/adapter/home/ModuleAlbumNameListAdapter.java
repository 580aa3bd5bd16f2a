/*
 * Shows image folders as RecyclerView rows with each folder's first image, name and image count,
 * plus a selection-count badge on the first row only. setData swaps the whole folder list and
 * redraws every row. setSelectNum updates the badge count and redraws only row 0. Taps pass the
 * row position to the listener set through setItemOnClickListner.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.CustomRoundImageView;

import java.util.ArrayList;

public class ModuleAlbumNameListAdapter extends RecyclerView.Adapter {
    ArrayList<ImageFloderBean> mImageFloders;
    Context mContext;
    private static final String TAG = "ModuleAlbumNameListAdap";
    /**
     * Count shown on the row-0 badge; 0 hides the badge.
     */
    private int selectNum = 0;
    public ModuleAlbumNameListAdapter(ArrayList<ImageFloderBean> mImageFloders, Context mContext) {
        this.mImageFloders = mImageFloders;
        this.mContext = mContext;
    }
    /**
     * Keeps the given list object and redraws all rows; a null list yields no rows.
     */
    public void setData(ArrayList<ImageFloderBean> mImageFloders){
        this.mImageFloders = mImageFloders;
        notifyDataSetChanged();
    }
    OnClickListner onClickListner;
    public void setItemOnClickListner(OnClickListner onClickListner){
        this.onClickListner = onClickListner;
    }
    /**
     * Only position 0 shows the badge, so only that row is refreshed after the count changes.
     */
    public void setSelectNum(int num){
        this.selectNum = num;
        LogUtil.b_Log().d("选择的数量:"+num);
        notifyItemChanged(0);
    }
    @Override
    public int getItemCount() {
        return mImageFloders == null ? 0 : mImageFloders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_album_name_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reports the position captured at this bind; nothing happens when no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListner!=null) {
                    onClickListner.onClick(position);
                }
            }
        });
        GlideUtil.load(mContext, mImageFloders.get(position).getFirstImagePath(), viewHolder.rivProductImage);
        viewHolder.tvTitle.setText(mImageFloders.get(position).getName());

        // The count is turned into a String first, because setText with an int would treat it as a
        // string resource id.
        viewHolder.tvPicNum.setText(String.valueOf(mImageFloders.get(position).getCount()));
        // The badge is hidden when nothing is selected and shows the count otherwise. Other rows
        // hide tvNum.
        if(position==0){
            if(selectNum == 0){
                viewHolder.tvNum.setVisibility(View.GONE);
            }else{
                viewHolder.tvNum.setVisibility(View.VISIBLE);
                // Concatenation produces text for the same reason as the count above.
                viewHolder.tvNum.setText(""+selectNum);
            }
        }else{
            viewHolder.tvNum.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView rivProductImage;
        TextView tvTitle;
        TextView tvPicNum;
        TextView tvNum;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped folder row.
     */
    public interface OnClickListner{
        void onClick(int position);
    }
}
