/*
 * Feeds a staggered-grid RecyclerView for a photo wall. Position 0 is a full-width header with an
 * auto-playing banner and four buttons, position 1 is an add tile, positions 2 up to the list size
 * are photo cards, and the last position is a loading footer. The list passed in is kept by
 * reference: element 0 supplies the banner data and elements from index 2 supply the cards. Taps
 * on header buttons, the add tile and cards go to one MirrorHMCallBack, while banner taps start
 * activities directly. The header's attach and detach start and stop banner autoplay.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.customview.BannerDot;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.fenranex.mup004.customview.LoweImageView;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.fitting.SMakeUpActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.welfare.WelfExchangeActivity;
import com.fenranex.mup004.view.impl.welfare.WelfTryActivity;

import java.util.ArrayList;
import java.util.List;

public class Mirror_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference from the caller, and every count and bind reads it again, so after the
     * caller changes it the adapter must be notified before the rows match.
     */
    private List<PhotoWallBeans> mList;
    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * the same values, so the four must stay distinct.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_ADD = 1;
    private final int TYPE_PIC = 2;
    private final int TYPE_FOOTER = 3;
    /**
     * Last non-empty banner list bound to the header; banner click handlers index into it at tap
     * time, not at build time.
     */
    private List<HomeBannerBean> banners;
    /**
     * Read only when the footer is bound; it stays false until setFooterVisibility(true) is
     * called, so the footer starts hidden.
     */
    boolean isVisibility = false;
    private boolean isFrist;
    public Mirror_Adapter(Context context, List<PhotoWallBeans> list) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException before anything else is set.
        Density.setOrientation((Activity) context,"width");
        this.mContext = context;
        this.mList = list;
        isFrist =true;
    }

    //头像图片
    private void setAvater(String url_type, ImageView imageView_type) {
        // Shows the avatar placeholder until the URL loads; DATA caching keeps the downloaded
        // source on disk, and dontAnimate skips Glide's transition so recycled cells swap images
        // at once.
        Glide.with(mContext).load(url_type)
                .placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView_type);
    }
    //背景图片
    private void setGlide(String url, ImageView iv) {
        // The appended query asks the image host for a copy resized to width 400, so cards
        // download a smaller file than the original.
        Glide.with(mContext).load(url + "?x-oss-process=image/resize,w_400")
                .placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(iv);
    }

    @Override
    public int getItemCount() {
        // One more row than list entries. With 10 entries, positions 0 to 10 exist: 0 is the
        // header, 1 is the add tile, 2 to 9 are cards and 10 is the footer. A null list yields no
        // rows.
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // The header and the add tile occupy positions 0 and 1 whatever the list size.
        if (position == 0) {
            viewType = TYPE_HEAD;
        } else if (1 == position){
            viewType = TYPE_ADD;
        }else {
            int pos = position;
            // Only the last position, equal to mList.size(), reaches the footer branch, because
            // getItemCount caps positions at that value.
            if (pos >= mList.size()) {
                viewType = TYPE_FOOTER;
            } else {
                viewType = TYPE_PIC;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEAD:
                //适配瀑布流
                StaggeredGridLayoutManager.LayoutParams lp2 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Full span makes the header cross every column of the staggered grid instead of
                // sitting in one.
                lp2.setFullSpan(true);
                HeadHolder headHolder = (HeadHolder) holder;
                // The header's banners come from list element 0; a null or empty banner list
                // leaves the pager showing whatever was bound before.
                List<HomeBannerBean> newBanners = mList.get(position).getBanners();
                if (newBanners != null && newBanners.size() != 0) {
                    banners = newBanners;
                    // Only the image URLs go to the pager; the click handler looks the full banner
                    // up again by page index in banners.
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < banners.size(); i++) {
                        images.add(banners.get(i).getImageUrl());
                    }
                    headHolder.banner.setViewHolder(new BannerViewHolder());
                    headHolder.banner.addIndicator(headHolder.dotView); // 添加指示器
                    headHolder.banner.setAutoTurning(true); // 设置自动轮播
                    headHolder.banner.setData(images);
                }
                // Each button carries the header position as a tag, which MirrorOnclick unboxes;
                // all four share position 0, so the callback tells them apart by view id.
                headHolder.btn_mirror.setTag(R.id.position, position);
                headHolder.layout_btn_single.setTag(R.id.position, position);
                headHolder.layout_btn_teach.setTag(R.id.position, position);
                headHolder.layout_btn_meida.setTag(R.id.position, position);
                headHolder.btn_mirror.setOnClickListener(new MirrorOnclick());
                headHolder.layout_btn_single.setOnClickListener(new MirrorOnclick());
                headHolder.layout_btn_teach.setOnClickListener(new MirrorOnclick());
                headHolder.layout_btn_meida.setOnClickListener(new MirrorOnclick());
                break;
            case TYPE_ADD:
                // Reuses the card layout: the round head view shows the add icon, and the other
                // image and the bottom name bar are hidden.
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.head.setVisibility(View.VISIBLE);
                itemHolder.image.setVisibility(View.GONE);
                itemHolder.head.setImageResource(R.drawable.mirror_add);
                itemHolder.layout_bottom.setVisibility(View.GONE);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack!=null){
                            // isAdd true with the fixed position 1 marks this tap as the add tile
                            // rather than a card.
                            callBack.callBack(v.getId(),true,1);
                        }
                    }
                });
                break;
            case TYPE_PIC:
                ItemHolder h = (ItemHolder) holder;
                PhotoWallBeans beans = mList.get(position);
                h.layout_bottom.setVisibility(View.VISIBLE);
                // Only position 2, the first card, draws into the LoweImageView; every other card
                // draws into the RoundImageView. Each branch hides the other view, so a recycled
                // holder never shows both. All corners get radius 14.
                if (position==2 ){
                    h.head.setVisibility(View.GONE);
                    h.image.setVisibility(View.VISIBLE);
                    h.image.setCorners(14,14,14,14);
                    setGlide(beans.getImageUrl(), h.image);
                }else {
                    h.image.setVisibility(View.GONE);
                    h.head.setVisibility(View.VISIBLE);
                    h.head.setCorners(14,14,14,14);
                    setGlide(beans.getImageUrl(), h.head);
                }

                LogUtil.b_Log().d("11111load_position::"+position);
                LogUtil.b_Log().d("11111load_getImageUrl111::"+beans.getImageUrl());
                setAvater(beans.getAvatar(), h.avatar);
                h.name.setText(beans.getNickName());
                h.count.setText(beans.getLikeCount());
                // The tag and listener are set again on every bind because a recycled holder can
                // move to another position.
                h.itemView.setTag(R.id.position, position);
                h.itemView.setOnClickListener(new MirrorOnclick());
                break;
            case TYPE_FOOTER:
                // When visible, the footer spans all columns and restarts the loading_more
                // animation with a linear interpolator, so it runs at a steady rate; when hidden,
                // only moreLayout is set to GONE.
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    //适配瀑布流
                    StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    p.setFullSpan(true);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator linearInterpolator = new LinearInterpolator();
                    animation.setInterpolator(linearInterpolator);
                    viewholder.progress.startAnimation(animation);
                } else {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside the four ids would leave holder null; getItemViewType only produces
        // these four.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEAD:
                View view = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_head, parent, false);
                holder = new HeadHolder(view);
                break;
            case TYPE_ADD:
                // The add tile and the cards inflate the same layout into ItemHolder; binding then
                // shows or hides its parts per type.
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_two, parent, false);
                holder = new ItemHolder(view1);
                break;
            case TYPE_PIC:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_two, parent, false);
                holder = new ItemHolder(view2);
                break;
            case TYPE_FOOTER:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(view3);
                break;
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Autoplay resumes only for layout position 0, which getItemViewType always makes the
        // header; the size check also requires a non-empty list.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (holder.getLayoutPosition() < mList.size() && holder.getLayoutPosition() == 0) {
                HeadHolder h = (HeadHolder) holder;
                h.banner.setAutoTurning(true);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops banner autoplay while the header is off screen; the cast relies on position 0
        // always being the header.
        if (holder.getLayoutPosition() == 0) {
            HeadHolder h = (HeadHolder) holder;
            h.banner.setAutoTurning(false);
        }
    }

    //banner轮播
    private class BannerViewHolder implements com.prisatix.banner.adapter.ViewHolder<String> {
        private ImageView image;

        /**
         * Builds one banner page: it loads the URL with corners rounded by GlideRoundImage at
         * radius 5 and attaches a click handler that routes by the banner's type.
         */
        @Override
        public View getView(Context context, final int position, final String data) {
            // With a null parent, layout params declared on the root of layout_mirror_banner are
            // not applied to the returned view.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mirror_banner, null);
            image = (ImageView) view.findViewById(R.id.image_mirror_banner);
            view.setEnabled(true);
            Glide.with(context)
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .transform(new GlideRoundImage(mContext, 5))
                    .into(image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 is a campaign, split by campaign type: 1 opens WelfTryActivity, 2
                    // opens WelfExchangeActivity and 3 does nothing. Type 4 opens SMakeUpActivity,
                    // type 2 opens the article web view, and any other type is ignored.
                    if (banners.get(position).getType() == 1) {
                        String id = banners.get(position).getRelateID();
                        if (banners.get(position).getCampaignType() == 1) {
                            //免费试用
                            Intent intent = new Intent(mContext, WelfTryActivity.class);
                            // The relate id goes both inside the route fragment and as a separate
                            // ID extra.
                            intent.putExtra("param", "#/majorsuit/CampaignID=" + id);
                            intent.putExtra("ID", id);
                            mContext.startActivity(intent);
                        } else if (banners.get(position).getCampaignType() == 2) {
                            //积分换购
                            Intent intent = new Intent(mContext, WelfExchangeActivity.class);
                            intent.putExtra("param", "#credits/CampaignID=" + id);
                            intent.putExtra("ID", id);
                            mContext.startActivity(intent);
                        } else if (banners.get(position).getCampaignType() == 3) {
                        }
                    } else if (banners.get(position).getType() == 4) {
                        //要传递跳转的 relateID
                        String id = banners.get(position).getRelateID();
                        Intent intent = new Intent(mContext, SMakeUpActivity.class);
                        // The literal string is passed unchanged to SMakeUpActivity to mark that
                        // it was opened from this banner.
                        intent.putExtra("type", "魔镜banner进");
                        intent.putExtra("RelateID", id);
                        mContext.startActivity(intent);
                    } else if (banners.get(position).getType() == 2) {
                        String id = banners.get(position).getRelateID();//传递id
                        Intent inte = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                        // The web view receives a relative article path with the id as infoid,
                        // plus type 1.
                        inte.putExtra("param", "/web/article.html?infoid=" + id);
                        inte.putExtra("type", 1);
                        mContext.startActivity(inte);
                    }
                }
            });
            return view;
        }
    }

    //头部布局属性
    private class HeadHolder extends RecyclerView.ViewHolder {
        private final BannerPager banner;
        private final BannerDot dotView;
        private final ImageView btn_mirror;
        private final TextView tv_mirror;
        private final LinearLayout layout_btn_single;
        private final ImageView btn_single;
        private final TextView tv_single;
        private final LinearLayout layout_btn_teach;
        private final ImageView btn_teach;
        private final TextView tv_teach;
        private final LinearLayout layout_btn_meida;
        private final ImageView btn_meida;
        private final TextView tv_meida;

        public HeadHolder(View itemView) {
            super(itemView);
            banner = (BannerPager) itemView.findViewById(R.id.banner_mirror_item);
            dotView = (BannerDot) itemView.findViewById(R.id.dotView_mirror_item);
            btn_mirror = (ImageView) itemView.findViewById(R.id.btn_mirror_item);
            tv_mirror = (TextView) itemView.findViewById(R.id.tv_mirror_item);
            layout_btn_single = (LinearLayout) itemView.findViewById(R.id.layout_btn_single_mirror_item);
            btn_single = (ImageView) itemView.findViewById(R.id.btn_single_mirror_item);
            tv_single = (TextView) itemView.findViewById(R.id.tv_single_mirror_item);
            layout_btn_teach = (LinearLayout) itemView.findViewById(R.id.layout_btn_teach_mirror_item);
            btn_teach = (ImageView) itemView.findViewById(R.id.btn_teach_mirror_item);
            tv_teach = (TextView) itemView.findViewById(R.id.tv_teach_mirror_item);
            layout_btn_meida = (LinearLayout) itemView.findViewById(R.id.layout_btn_meida_mirror_item);
            btn_meida = (ImageView) itemView.findViewById(R.id.btn_meida_mirror_item);
            tv_meida = (TextView) itemView.findViewById(R.id.tv_meida_mirror_item);
            //修改banner高度
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.mScreenWidth / 69 * 50);
            // Height is screen width / 69 * 50 with the division done first in integer math: a
            // 1080 px width gives 1080 / 69 = 15, then 750 px.
            banner.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holds the footer's container and the progress image that onBindViewHolder animates.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
        }
    }

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // The footer sits at position mList.size(), the last row, so only that row is re-bound.
        notifyItemChanged(mList.size());
    }

    //2张图片
    private class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Used only by the card at position 2; the add tile and the other cards use head.
         */
        private final LoweImageView image;
        RoundImageView head;
        private final FrameLayout layout_bottom;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;
        private final TextView left_space;

        public ItemHolder(View itemView) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head_home_mirror_item);
            image = (LoweImageView) itemView.findViewById(R.id.image_home_mirror_item);
            layout_bottom = (FrameLayout) itemView.findViewById(R.id.layout_bottom_home_mirror_item);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar_home_mirror_item);
            name = (TextView) itemView.findViewById(R.id.name_home_mirror_item);
            count = (TextView) itemView.findViewById(R.id.count_home_mirror_item);
            left_space = (TextView) itemView.findViewById(R.id.left_space_home_mirror_item);
        }
    }

    /**
     * item点击事件
     */
    private class MirrorOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Every view given this listener must carry an Integer tag under R.id.position,
            // otherwise the unboxing throws.
            int position = (Integer) v.getTag(R.id.position);
            if (callBack != null) {
                callBack.callBack(v.getId(), false, position);
            }
        }
    }

    /**
     * 魔镜接口
     */
    public interface MirrorHMCallBack {
        /**
         * id is the clicked view's id, isAdd is true only for the add tile, and position is the
         * adapter position: 0 for header buttons, 1 for the add tile.
         */
        void callBack(int id, boolean isAdd, int position);
    }

    /**
     * 魔镜接口
     */
    private MirrorHMCallBack callBack;

    /**
     * 外部调用
     */
    public void setMirrorHMCallBack(MirrorHMCallBack callBack) {
        // May be null; every click path checks for null before calling it.
        this.callBack = callBack;
    }

}
