/*
 * Shows up to four picked pictures in a RecyclerView, followed by an add tile while fewer than
 * four are present. getItemCount and getItemViewType together decide which positions hold pictures
 * and which holds the footer. onBindViewHolder loads each picture with Glide and wires its delete
 * icon to remove it from the list, while the footer opens ShowAlbumActivity. The list arrives by
 * reference through setData or addData, so deletions change the caller's list too.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;

import java.util.List;

public class ProductStoreAppraisePicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_FOOTER = 0;  // 底部FooterView
    private final int TYPE_CONTENT = 1;  //     内容View
    private Context mContext;
    private List<String> list;
    boolean isVisibility =false ;
    boolean isShowInfo =false ;

    public ProductStoreAppraisePicAdapter(Context mContext) {
        this.mContext=mContext;
    }

    /**
     * Loads path into imageView center-cropped, showing a solid color until the image arrives.
     */
    private void setAvater(String path, ImageView imageView){
        Glide.with(mContext).load(path)
                .placeholder(R.color.color_1)//占位图
                .diskCacheStrategy(DiskCacheStrategy.DATA)//让glide只缓存最原始的全尺寸的图片
                .centerCrop()
                .into(imageView);
    }

    OnItemClickListener onItemClickListener;
    /**
     * 添加item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * 提供set方法
     */
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; setData does the same.
     */
    public void addData(List<String> data){
        list=data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // A null list makes every position the footer, matching the single row getItemCount
        // reports.
        if (list != null) {
            int dataItemCount = list.size();//数据数量

            // The footer sits right after the last picture and exists only below four pictures:
            // with 2 pictures position 2 is the footer, with 4 there is none.
            if(dataItemCount<4&&i == dataItemCount) {
                return TYPE_FOOTER;
            }else {
                return TYPE_CONTENT;
            }
        }



        return TYPE_FOOTER;


    }

    @Override
    public int getItemCount() {

        if (list != null) {
            int dataItemCount = list.size();//数据数量
            // Caps the rows at four: 2 pictures give 3 rows (two plus the add tile), 4 or more
            // give 4 rows with no add tile, and a null list gives just the add tile.
            if (dataItemCount > 3) {
                return 4;
            } else {
                return dataItemCount + 1;
            }
        }
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Both view types share one layout; the footer differs only by hiding the delete icon when
        // bound.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_appraise_pic, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        int type = getItemViewType(i);
        switch (type) {
            case TYPE_CONTENT:
                ViewHolder contentHolder = (ViewHolder) viewHolder;

                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                contentHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row count only drops when the list was below the cap: with 2
                        // pictures it goes from 3 to 2 and the row is animated out; with 4 it
                        // stays 4 because the add tile comes back, so only the range rebind runs.
                        int countBefore = getItemCount();
                        list.remove(i);
                        if (getItemCount() < countBefore) {
                            notifyItemRemoved(i);
                        }
                        // Rebinds rows from i onward so their delete listeners capture their new
                        // positions.
                        notifyItemRangeChanged(i, getItemCount());
                    }
                });
                setAvater(list.get(i),contentHolder.pic);
                break;
            case TYPE_FOOTER:
                ViewHolder footerHolder = (ViewHolder) viewHolder;
                footerHolder.ivDel.setVisibility(View.GONE);
                footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     // Opens the album screen with a count limit of 4 and the marker extras.
                     Intent intent=new Intent(mContext, ShowAlbumActivity.class);
                        intent.putExtra("type","myshow");
                        intent.putExtra("canCount",4);
                        intent.putExtra("ProductAppraise","ProductAppraise");
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        RoundImageView pic;
        @Bind(R.id.iv_pic_del)
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData( List<String> alliconEntitiesList){
        this.list =alliconEntitiesList;
        notifyDataSetChanged();
    }

    public void setFooterVisibility(boolean b) {
        isVisibility=b;
        // The footer is at position list.size(), so list must already be set.
        notifyItemChanged(list.size());

    }

    public void setShowInfo(boolean b) {
        // Clears the footer flag and records the info flag without asking the RecyclerView to
        // redraw.
        isVisibility=false;
        isShowInfo=b;

    }
}
