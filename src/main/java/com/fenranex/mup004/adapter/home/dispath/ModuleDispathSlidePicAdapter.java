/*
 * Shows a row of chosen image paths followed, while fewer than picMaxSize are held, by one extra
 * tile that opens a picker screen; at the cap the extra tile disappears and at most picMaxSize
 * images appear. getItemCount and getItemViewType decide which position is that tile, and
 * onBindViewHolder uses the same layout for both kinds of tile, hiding the delete icon on the
 * extra one. Deleting an image reports its position, removes it from the list, mirrors the list
 * into MyApplication's chosen images and notifies the row changes. typeFlag picks the screen
 * opened from the extra tile.
 */
package com.fenranex.mup004.adapter.home.dispath;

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
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ModuleDispathSlidePicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until data arrives; setData fills a list owned by this adapter, while addData makes
     * this field the caller's own list, so later deletions here also change that list.
     */
    private List<String> list;
    private final int TYPE_FOOTER = 0;  // 说明是带有Footer的
    private final int TYPE_CONTENT = 1;

    private Context mContext;
    boolean isVisibility = false;
    /**
     * 展示图片时候
     */
    boolean isShowInfo = false;
    /**
     * Any value other than 1, including the default -1, makes the extra tile open the album
     * screen.
     */
    private int typeFlag = -1;//0为我的秀场 1为评价模块（商品，派单）
    /**
     * Set through the third constructor; it bounds both how many images are shown and when the
     * extra tile appears.
     */
    private int picMaxSize = 9;//默认最多九张


    public ModuleDispathSlidePicAdapter(Context context) {
        mContext = context;
    }

    public ModuleDispathSlidePicAdapter(Context context, int flag) {
        mContext = context;

        typeFlag = flag;
    }

    public ModuleDispathSlidePicAdapter(Context context, int flag, int maxSize) {
        mContext = context;

        typeFlag = flag;

        picMaxSize = maxSize;
    }

    public void setData(List<String> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<String> data) {

        list = data;

        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.riv_product_image111)
        RoundedImageView pic;
        @Bind(R.id.iv_pic_del)
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with picMaxSize 9 and 3 images, positions 0-2 are images and position 3 is the
        // extra tile; with 9 or more images every position is an image. A null list shows only the
        // extra tile.
        if (list != null) {
            int count = list.size();
            if (count < picMaxSize) {
                if (position == count) { // add FooterView
                    return TYPE_FOOTER;
                } else {
                    return TYPE_CONTENT;
                }
            } else {
                if (position == count) {
                    return TYPE_CONTENT;
                } else {
                    return TYPE_CONTENT;
                }
            }
        } else return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            int count = list.size();

            // E.g. with picMaxSize 9: 3 images give 4 tiles, 9 give 9, 12 give 9, so images past
            // the cap are held but not shown.
            if (count > picMaxSize - 1) { // if data set >= maxSize just show maxSize
                return picMaxSize;
            } else { // else data set add FooterView
                return list.size() + 1;
            }
        } else return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            // The extra tile hides its delete icon and, when tapped, opens a picker screen.
            case TYPE_FOOTER://footer


                ((ViewHolder) holder).ivDel.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (typeFlag == 1) {//评价
                            // For evaluations the dispatch home screen opens with type 1.
                            Intent intent = new Intent(mContext, DispatchHomeActivity.class);
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        } else {//展示
                            Intent intent2 = new Intent(mContext, ShowAlbumActivity.class);

                            // The album screen gets the current list through MyApplication rather
                            // than through the intent, so the list is stored before the screen
                            // starts.
                            MyApplication.getInstance().setChosenImages(list);

                            intent2.putExtra("type", "myshow");

                            intent2.putExtra("canCount", 4);


                            intent2.putExtra("ProductAppraise", "ProductAppraise");
                            mContext.startActivity(intent2);
                        }

                    }
                });
                break;

            case TYPE_CONTENT://展示内容

                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The position is read from the holder at tap time rather than the bound position,
                // so it follows rows shifted by earlier deletions without a rebind; the listener
                // hears of the deletion before the list changes.
                viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.b_Log().d("点击的position：" + position);
                        LogUtil.b_Log().d("点击的position11：" + holder.getAdapterPosition());
                        if (onDetelePicListener != null) {
                            onDetelePicListener.onClick(holder.getAdapterPosition());
                        }

                        list.remove(holder.getAdapterPosition());

                        // Keeps MyApplication's chosen images equal to this list after each
                        // deletion.
                        MyApplication.getInstance().setChosenImages(list);


                        notifyItemRemoved(holder.getAdapterPosition());
                        // At the cap the count stays picMaxSize: the add tile, or an image past the
                        // cap, comes in as the last tile.
                        if (list.size() >= picMaxSize - 1) {
                            // E.g. picMaxSize 9 with 9 images shows 9 tiles and no extra tile;
                            // deleting one leaves 8 images plus the extra tile, still 9 tiles, so
                            // the removal is paired with an insertion at position 8. From 8 images
                            // the count drops to 8 and only the removal is needed.
                            notifyItemInserted(picMaxSize - 1);
                        }


                    }
                });

                // Using the bound position is valid here because content positions always fall
                // below list.size().
                GlideUtil.loadPicSorc1(list.get(position), viewHolder.pic, mContext);

                LogUtil.b_Log().e("图片地址：" + list.get(position));

                viewHolder.pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image tap reports the current adapter position, and only when a
                        // listener has been set.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(holder.getAdapterPosition());
                        }
                    }
                });


                break;
        }

    }

    /**
     * 加载用户的头像
     */
    private void setAvater(String url, ImageView iv) {
        // Loads with a placeholder, caches the unmodified source data on disk and skips the
        // fade-in animation.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.avater)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(iv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_dispath_pic1, parent, false);
        return new ViewHolder(inflate);
    }


    OnItemClickListener onItemClickListener;


    public void Set0nItemClickListener(OnItemClickListener onItemClickListenerL) {
        onItemClickListener = onItemClickListenerL;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the live list, not a copy, so callers see later deletions.
     */
    public List<String> getListData() {
        return list;
    }

    /**
     * 删除的监听
     */
    onDetelePicListener onDetelePicListener;

    public interface onDetelePicListener {
        void onClick(int point);
    }

    public void setDetelePicListener(onDetelePicListener reportLineter) {
        onDetelePicListener = reportLineter;
    }


    /**
     * 设置图标是否可见
     *
     * @param isVisibility
     */
    public void setFooterVisibility(boolean isVisibility) {
        // Stores the flag and rebinds the tile at index list.size(), which is the extra tile while
        // the list is under the cap.
        this.isVisibility = isVisibility;

        notifyItemChanged(list.size());
    }

    /**
     * 设置图标是否出现
     *
     * @param isShowInfo
     */
    public void setShowInfo(boolean isShowInfo) {
        // No notify call follows, so tiles already on screen are not redrawn by this.
        isVisibility = false;
        this.isShowInfo = isShowInfo;
    }

}
