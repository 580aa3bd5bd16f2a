/*
 * Shows the user's entries as a RecyclerView list, one row per Canyu.DataBeanX.DataBean, with
 * image, title, application time and a status label. setNewData swaps in a whole list and redraws.
 * setMoreData appends a page and announces only the inserted range. onCreateViewHolder always
 * builds an ItemHolder from item_mycanyu. onBindViewHolder picks the status text and style from
 * the item's timeType and campaignType and from the win, commit and comment flags of
 * getMysetting().
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.view.impl.welfare.Canyu;
import com.branetro.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCanyu_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to setNewData itself, not a copy, so setMoreData's addAll also grows
     * the caller's list; getItemCount treats null as zero rows.
     */
    List<Canyu.DataBeanX.DataBean> mList=new ArrayList<>();
    Context mContext;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    boolean isVisibility=false;
    public MyCanyu_Adapter(Context context) {
        mContext = context;
    }

    public void setNewData(List<Canyu.DataBeanX.DataBean> list){
        mList=list;
        notifyDataSetChanged();
    }

    public void setMoreData(List<Canyu.DataBeanX.DataBean> list){
        // oldSize is read before addAll so that it marks the first new position. For example, 10
        // rows plus 5 new ones notify positions 10 to 14.
        int oldSize = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    /**
     * Stores the flag and redraws every row.
     */
    public void setFooterVisibility(boolean isVisibility){
        this.isVisibility=isVisibility;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mycanyu, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        // Only the first row shows the spacer, which gives the list a top gap. The else branch
        // resets it because holders are reused for other positions.
        if (position==0){
            itemHolder.space.setVisibility(View.VISIBLE);
        }else{
            itemHolder.space.setVisibility(View.GONE);
        }

        if(mList.size()<=0){return;}
        final Canyu.DataBeanX.DataBean dataBean =  mList.get(position);

        // An ended item (timeType 1) reads won, completed or ended. Otherwise a campaignType 2
        // item may read won, 晒福利 or in progress, and every other item reads in progress. For
        // example, ended with isWin 1, isCommit 1 and isComment 1 gives 已完成.
        if (dataBean.getTimeType()==1){//已结束
            if (dataBean.getMysetting().getIsWin()==1){//中奖了
                if (dataBean.getMysetting().getIsCommit()==0){
                    itemHolder.status.setText("已中奖");
                    // Clearing the background undoes the bg_red that a recycled holder may still
                    // carry from a 晒福利 row; every other branch clears it the same way.
                    itemHolder.status.setBackgroundDrawable(null);
                    itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
                }else {
                    if (dataBean.getMysetting().getIsComment()==0){//未晒
                        itemHolder.status.setText("已中奖");
                        itemHolder.status.setBackgroundDrawable(null);
                        itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
                    }else{//已晒
                        itemHolder.status.setText("已完成");
                        itemHolder.status.setBackgroundDrawable(null);
                        itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
                    }
                }

            }else{//没中奖
               itemHolder.status.setText("已结束");
               itemHolder.status.setBackgroundDrawable(null);
               itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
            }
        }else if (dataBean.getCampaignType()==2){
            if (dataBean.getMysetting().getIsWin()==1 && dataBean.getMysetting().getIsCommit()==0){//中奖
                itemHolder.status.setText("已中奖");
                itemHolder.status.setBackgroundDrawable(null);
                itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
            }else{
                // Reached when the item is not both won and uncommitted. A win that was committed
                // but has no comment yet shows the pink 晒福利 label on bg_red.
                if (dataBean.getMysetting().getIsWin()==1 && dataBean.getMysetting().getIsComment()==0){
                    itemHolder.status.setText("晒福利");
                    itemHolder.status.setCompoundDrawablePadding(DensityUtil.dpToPx(mContext,2));
                    itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_pink_2));
                    itemHolder.status.setBackgroundDrawable(mContext.getDrawable(R.drawable.bg_red));
                }else { //进行中
                    itemHolder.status.setText("进行中");
                    itemHolder.status.setBackgroundDrawable(null);
                    itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
                }

            }
        }else {//进行中
            itemHolder.status.setText("进行中");
            itemHolder.status.setBackgroundDrawable(null);
            itemHolder.status.setTextColor(mContext.getResources().getColor(R.color.text_gg));
        }
        itemHolder.name.setText(dataBean.getTitle());
        // Drops the last three characters of createTime, so a value ending in ":45" loses that
        // suffix; createTime must have at least three characters.
        itemHolder.time.setText("申请时间："+dataBean.getCreateTime().substring(0,dataBean.getCreateTime().length()-3));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        GlideUtil.loadPicOSS(dataBean.getImageUrl(),itemHolder.iv,mContext);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size():0;
    }


    /**
     * Looks up the row views once per holder and rounds the image corners to 5dp, so binding does
     * not repeat this work.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        RoundImageView iv;
        TextView name;
        TextView time;
        TextView status;
        View space;
        public ItemHolder(View itemView) {
            super(itemView);
            iv = (RoundImageView) itemView.findViewById(R.id.iv_item_canyu);
            name = (TextView) itemView.findViewById(R.id.name_item_canyu);
            time = (TextView) itemView.findViewById(R.id.time_item_canyu);
            status = (TextView) itemView.findViewById(R.id.statusTv_item_canyu);
            space = itemView.findViewById(R.id.space_item_canyu);
            iv.setCorners(DensityUtil.dpToPx(mContext,5));
        }
    }

    /**
     * 底部加载更多
     */
    static class FooterViewholder extends RecyclerView.ViewHolder{
        LinearLayout moreLayout;
        ImageView progress;
        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout=(LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress=(ImageView) itemView.findViewById(R.id.progressIv);

        }
    }
}
