/*
 * Shows a list of picture entries in a RecyclerView, each with a picture, the poster's avatar and
 * name, a like icon and count, and a rank badge for the first three rows. setData replaces the
 * list and setMoreData appends to it, and both rebind every row. onBindViewHolder fills each
 * reused holder from the entry at its position and sends taps to the listener set by
 * setOnItemClickListener.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class ModuleBeautyGirlPicAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private int startPostion = 0;
    List<ModuleBeautyGirlPicBean> list;
    public ModuleBeautyGirlPicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private void setAvater(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    /**
     * Works like setAvater but adds an image-processing query to the URL and uses the loading
     * placeholder, for the larger picture.
     */
    private void setGlide(String url, ImageView imageView) {
        Glide.with(mContext).load(url+"?x-oss-process=image/resize,w_200").placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }
    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows nothing.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    /**
     * There is only one row kind, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = LayoutInflater.from(mContext).inflate(R.layout.module_reccle_item_beauty_girl, parent, false);
        return new ViewHolder(content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The click handler captures this bind's position and calls the listener directly, so
        // setOnItemClickListener must be called before any tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener.onItemClick(position);
            }
        });
        viewHolder.imagePicTitle.setCorners(14, 14, 0, 0);
        setGlide(list.get(position).getImageUrl(), viewHolder.imagePicTitle);
        setAvater(list.get(position).getAvatar(), viewHolder.circleImageUser);
        viewHolder.tvName.setText(list.get(position).getNickName());
        viewHolder.tvNum.setText(list.get(position).getLikeCount());
        // The badge is reset to visible on each bind because a recycled holder may come from a row
        // past the third, where the default case hid it.
        viewHolder.imgRank.setVisibility(View.VISIBLE);
        // An isLike of 0 shows the no-like icon; any other value shows the like icon.
        if (list.get(position).getIsLike() == 0) {
            Glide.with(mContext).load(R.mipmap.module_recycle_no_like).into(viewHolder.ivLike);
        } else {
            Glide.with(mContext).load(R.mipmap.module_recycle_like).into(viewHolder.ivLike);
        }
        // only the first three entries get a rank badge
        switch (position) {
            case 0:
                Glide.with(mContext).load(R.mipmap.moudle_beauty_girl_no1).into(viewHolder.imgRank);
                break;
            case 1:
                Glide.with(mContext).load(R.mipmap.moudle_beauty_girl_no2).into(viewHolder.imgRank);
                break;
            case 2:
                Glide.with(mContext).load(R.mipmap.moudle_beauty_girl_no3).into(viewHolder.imgRank);
                break;
            default:
                viewHolder.imgRank.setVisibility(View.GONE);
                break;
        }

    }

    public void setData(List<ModuleBeautyGirlPicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list passed to setData, so setData must have run first with a list that
     * accepts additions, and the caller's list grows too.
     */
    public void setMoreData(List<ModuleBeautyGirlPicBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Receives row taps; it is null until setOnItemClickListener runs.
     */
    OnItemClickListener OnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_pic_title)
        RoundImageView imagePicTitle;
        @Bind(R.id.circle_image_user)
        CircleImageView circleImageUser;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_like)
        ImageView ivLike;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.img_rank)
        ImageView imgRank;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
