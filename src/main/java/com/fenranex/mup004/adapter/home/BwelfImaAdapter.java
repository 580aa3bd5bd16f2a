/*
 * Shows image URLs as a grid of RoundImageView items, limited to nine, and rounds the outer
 * corners of the block. onCreateViewHolder inflates welf_bottom_img_layout, and the holder binds
 * its image view and forwards taps to the listener set through setOnItemClick. onBindViewHolder
 * first sets all four radii to zero. It then picks which of the four setCorners arguments get a
 * 5dp radius from the list size and the position, using the corner helpers, and finally loads the
 * URL through GlideUtil. Both the item count and every corner decision read imgList, so the list
 * handed to a constructor drives the whole layout.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class BwelfImaAdapter extends RecyclerView.Adapter<BwelfImaAdapter.BwelfImgViewholder> {

    private Context mContext;

    /**
     * The constructors that take a list store the caller's list reference, so changes the caller
     * makes to it are seen on later binds.
     */
    private List<String> imgList = new ArrayList<>();
    private List<String> imgThreeList = new ArrayList<>();
    private Boolean isThree = false;

    /**
     * Created once from the context in every constructor and reused by onCreateViewHolder for each
     * new item view.
     */
    private LayoutInflater layoutInflater;

    private RecyclerView recyclerView;

    //recyclerView的点击事件步骤2
    public void setOnItemClick(MyItemClick myItemClick) {
        // Every item tap calls this listener, passing the tapped image view and the adapter
        // position.
        this.myItemClick = myItemClick;
    }

    //recyclerView的点击事件步骤1
    public interface MyItemClick {
        void onItemClick(View view, int position);
    }

    //recyclerView的点击事件步骤2
    private MyItemClick myItemClick;

    /**
     * With no list the empty default list stays in place, so getItemCount returns 0.
     */
    public BwelfImaAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public BwelfImaAdapter(Context mContext, List<String> imgList) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.imgList = imgList;
    }

    public BwelfImaAdapter(Context mContext, List<String> imgList, RecyclerView recyclerView) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.imgList = imgList;
        this.recyclerView = recyclerView;
    }

    public BwelfImaAdapter(Context mContext, List<String> imgList, List<String> imgThreeList, boolean isThree) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.imgList = imgList;
        this.imgThreeList = imgThreeList;
        this.isThree = isThree;
    }

    @Override
    public void onBindViewHolder(final BwelfImgViewholder holder, final int position) {

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        NewLogUtils.getNewLogUtils().e("BwelfImaAdapter","" + imgList.size());
        // Holders are recycled, so radii left over from another position are cleared before new
        // ones are chosen.
        holder.welfImgShow.setCorners(0, 0, 0, 0);
        // Four images: even positions go to setLeftSCorner and odd positions go to
        // setRightSCorner, so each of positions 0 to 3 rounds a different one of the four
        // arguments.
        if (imgList.size() == 4) {
            if (position % 2 == 0) {
                setLeftSCorner(holder, position);
            } else {
                setRightSCorner(holder, position);
            }
        } else if (imgList.size() == 1) {
            // A single image gets a 5dp radius on all four arguments.
            holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 5)
                    , ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 5));
        }else{
            // All other sizes are split by position modulo 3. For example, with two images
            // position 0 goes to setLeftCorner, and position 1 (1 % 3 == 1) reaches the size-2
            // branch, which rounds the second and fourth arguments.
            if (position % 3 == 2) {
                setRightCorner(holder, position);
            } else if (position % 3 == 0) {
                setLeftCorner(holder, position, param);
            } else if (imgList.size() == 2 && position == 1) {
                holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 5));
            }
        }

        // getItemCount caps positions at 8, so only the first nine URLs are ever loaded, even for
        // longer lists.
        GlideUtil.loadPic(imgList.get(position), holder.welfImgShow, mContext);
    }

    class BwelfImgViewholder extends RecyclerView.ViewHolder {

        RoundImageView welfImgShow;

        public BwelfImgViewholder(View itemView) {

            super(itemView);
            //在viewHolder里面处理点击事件
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the RoundImageView rather than itemView, together with the holder's
                    // current adapter position.
                    myItemClick.onItemClick(welfImgShow, getAdapterPosition());
                }
            });
        }
    }


    @Override
    public BwelfImgViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the item view itself.
        View layoutView = layoutInflater.inflate(R.layout.welf_bottom_img_layout, parent, false);
        return new BwelfImgViewholder(layoutView);
    }

    private void setLeftCorner(final BwelfImgViewholder holder, final int position, LinearLayout.LayoutParams param) {
        // size / 3 < 1 means fewer than three images. With two images, position 0 gets 5dp on the
        // first and third arguments.
        if (imgList.size() / 3 < 1) {
            if (imgList.size() == 1) {
                holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5));
                param.width = ScreenUtil.dip2px(mContext, 76);
                param.height = ScreenUtil.dip2px(mContext, 76);
                holder.welfImgShow.setLayoutParams(param);
            } else {
                holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), 0
                        , ScreenUtil.dip2px(mContext, 5), 0);
            }
        } else if (imgList.size() == 3){
            // With exactly three images only position 0 gets here, and it rounds the first and
            // third arguments.
            holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), 0
                    , ScreenUtil.dip2px(mContext, 5), 0);
            if (position == 3) {
                holder.welfImgShow.setCorners(0, 0
                        , ScreenUtil.dip2px(mContext, 5), 0);
            }
        } else if(imgList.size()<=6&&imgList.size()>3){
            if (position == 0) {
                holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), 0
                        , 0, 0);
            }else if(position==3){
                holder.welfImgShow.setCorners(0, 0
                        , ScreenUtil.dip2px(mContext, 5), 0);
            }else{
                holder.welfImgShow.setCorners(0, 0
                        , ScreenUtil.dip2px(mContext, 5), 0);
            }
        }else{
            // Seven to nine images: position 0 rounds the first argument and position 6 rounds the
            // third. Position 3 keeps the zero radii set in onBindViewHolder.
            if (position == 0) {
                holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), 0
                        , 0, 0);
            }
            if (position == 6) {
                    holder.welfImgShow.setCorners(0, 0
                            , ScreenUtil.dip2px(mContext, 5), 0);
                }
        }
    }

    private void setRightSCorner(final BwelfImgViewholder holder, final int position) {
        // Used only for four images: position 1 rounds the second argument and position 3 rounds
        // the fourth.
        if (position == 1) {
            holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, 0);
        } else {
            holder.welfImgShow.setCorners(0, 0, 0, ScreenUtil.dip2px(mContext, 5));
        }
    }

    private void setLeftSCorner(final BwelfImgViewholder holder, final int position) {
        // Used only for four images: position 0 rounds the first argument and position 2 rounds
        // the third.
        if (position == 0) {
            holder.welfImgShow.setCorners(ScreenUtil.dip2px(mContext, 5), 0, 0, 0);
        } else {
            holder.welfImgShow.setCorners(0, 0, ScreenUtil.dip2px(mContext, 5), 0);
        }
    }

    private void setRightCorner(final BwelfImgViewholder holder, final int position) {
        // Covers two to five images here. Three images at position 2 give 5dp on the second
        // argument and 4dp on the fourth. Five images at position 2 round only the second
        // argument.
        if (imgList.size() / 3 <= 1) {
            if (imgList.size() > 3) {
                holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, 0);
            } else {
                holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 4));
            }
        } else {
            // Six images: position 2 rounds the second argument and position 5 rounds the fourth.
            if(imgList.size()==6){
                if (position == 2) {
                    holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, 0);
                }
                if (position == 5) {
                    holder.welfImgShow.setCorners(0, 0, 0, ScreenUtil.dip2px(mContext, 5));

                }
            }else {

                // Seven to nine images: position 2 rounds the second argument and position 8
                // rounds the fourth, so with seven or eight images position 5 keeps zero radii.
                if (position == 2) {
                    holder.welfImgShow.setCorners(0, ScreenUtil.dip2px(mContext, 5), 0, 0);
                }
                if (position == 8) {
                    holder.welfImgShow.setCorners(0, 0, 0, ScreenUtil.dip2px(mContext, 5));

            }
            }
        }

    }


    @Override
    public int getItemCount() {
        // Limits the count to nine and treats a null list as empty: 12 URLs give 9 items, 5 give
        // 5, and null gives 0.
        if (isThree){
            return imgList != null ? Math.min(imgList.size(), 9) : 0;
        }else {
            return imgList != null ? ((imgList.size() > 9 ? 9 : imgList.size())) : 0;
        }
    }

    /**
     * 加载图片的方法
     */
    private void setGlide(String url, final ImageView imageView) {
        // Loads the URL without the memory cache and without animation, showing loading_1 until
        // the drawable arrives. The drawable is then set on the given image view directly.
        Glide.with(mContext).load(url).skipMemoryCache(true)
                .placeholder(R.drawable.loading_1).dontAnimate()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }

                    // Nothing is done on clear, so the image view keeps whatever drawable it last
                    // showed.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

}
