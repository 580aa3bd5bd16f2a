/*
 * Shows a fixed set of ten filter previews, each with a title, and highlights one selected entry.
 * onBindViewHolder draws the thumbnail from picArray and the title from titleArry at the same
 * index. A click on a row reports the matching filterPicArray resource and the position to the
 * listener given to setItemOnClickListener. The click then marks that row selected and rebinds
 * every row, so only that row gets the red-line background. setSelectedIndex moves the highlight
 * from outside in the same way.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;

/**
 * 滤镜
 */
public class ModuleDispathFliterPicAdapter extends RecyclerView.Adapter {

    /**
     * Its length sets the item count, so filterPicArray and titleArry need at least as many
     * entries, in matching order.
     */
    int[] picArray = {
            R.mipmap.filter_10,
            R.mipmap.filter_1,
            R.mipmap.filter_2,
            R.mipmap.filter_3,
            R.mipmap.filter_4,
            R.mipmap.filter_5,
            R.mipmap.filter_6,
            R.mipmap.filter_7,
            R.mipmap.filter_8,
            R.mipmap.filter_9};
    /**
     * The resource passed to the listener for the clicked position, e.g. a click on position 2
     * sends the third entry here.
     */
    int[] filterPicArray = {
            R.mipmap.f10000,
            R.mipmap.f10001,
            R.mipmap.f10002,
            R.mipmap.f10003,
            R.mipmap.f10004,
            R.mipmap.f10006,
            R.mipmap.f10007,
            R.mipmap.f10008,
            R.mipmap.f10012,
            R.mipmap.f10016};
    String[] titleArry = {"原图","甜美","斑比","爱丽丝","微风","粉嫩","日系","仙踪","小森林","唯美"};
    String path;
    /**
     * Starts at 0, so the first entry is highlighted before any click or setSelectedIndex call.
     */
    private int selectedIndex = 0;
    private Context mContext;

    public ModuleDispathFliterPicAdapter(Context ctx) {
        mContext = ctx;
    }

    @Override
    public int getItemCount() {
        return picArray == null ? 0 : picArray.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.rivImage.setCorners(5);

        GlideUtil.loadPicSorc1(picArray[position], holder.rivImage, mContext);
        holder.tvName.setText(titleArry[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before the first click. The report is sent before
                // selectedIndex changes, and notifyDataSetChanged then rebinds all rows, so the
                // previously selected row falls back to the white-line background.
                onClickListener.onClick(filterPicArray[position],position);
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
        // The background is set in both branches because recycled holders would otherwise keep the
        // red line from an earlier position.
        if (selectedIndex == position) {
            ScreenUtil.dip2px(mContext, 1.0F);
            holder.rivImage.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_red_line_backgroud);
        } else {
            holder.rivImage.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_white_line_backgroud);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_dispath_filter_pic, viewGroup, false);
        return new ViewHolder(view);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_image)
        RoundImageView rivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.square_relative)
        LinearLayout squareRelative;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setItemOnClickListener(OnClickListener listener){
        onClickListener = listener;
    }
    ModuleDispathFliterPicAdapter.OnClickListener onClickListener;
    public interface OnClickListener {
        void onClick(int filterResId,int position);
    }

    /**
     * Uses a full refresh because the previous index is not kept, so the old highlighted row could
     * not be targeted alone.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
