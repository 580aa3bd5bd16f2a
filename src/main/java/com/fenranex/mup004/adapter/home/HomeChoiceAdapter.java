/*
 * Feeds a home list whose first row is a header and whose remaining rows are article cards, all
 * taken from one list of HomeChoiceBean. The header row shows a banner carousel built from its
 * bean's banners, plus a flow of tags read from the application instance. Tag taps are passed to a
 * TagCallBack registered with setCallBack. Card rows load a cover and an avatar with Glide, and
 * both card taps and banner taps open an article web page. In a staggered grid the header spans
 * the full width, and its carousel auto-turns only while attached to the window.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.bean.home.ChoiceTagBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.HomeChoiceBean;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.customview.BannerDot;
import com.branetro.common.widget.FlowView;
import com.fenranex.armakeup.utils.GlideRoundImage;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

public class HomeChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<HomeChoiceBean> mList;
    private final Context mContext;
    /**
     * View types are decided by position alone: position 0 is the header and every other position
     * is a card. mList.get(0) must therefore carry banners, and the remaining entries must carry
     * body beans.
     */
    private final int TYPE_BANNER = 0;
    private final int TYPE_BODY = 1;
    /**
     * The indicator is attached and auto-turning switched on only on the first bind of each newly
     * created header holder, so rebinding never adds a second indicator.
     */
    private boolean isFrist = true;


    /**
     * Holds the banner list from the most recent header bind. Banner click handlers read it at tap
     * time, so they resolve against whatever list was bound last.
     */
    private List<HomeBannerBean> banners;
    private TagCallBack callBack;

    public interface TagCallBack {
        void callBack(int tag_position);
    }

    public HomeChoiceAdapter(Context context, List<HomeChoiceBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_BANNER:
                View head = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item_head, parent, false);
                holder = new HeadHolder(head);
                // A newly created header holder has no indicator yet, so the flag is re-armed for
                // its first bind.
                isFrist = true;
                break;
            case TYPE_BODY:
                View body = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item, parent, false);
                holder = new ItemHolder(body);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_BANNER:
                HeadHolder headHolder = (HeadHolder) holder;
                banners = mList.get(position).getBanners();
                // Image URLs are copied out in banner order, so carousel page i matches
                // banners.get(i), which the banner click handler relies on.
                List<String> images = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    images.add(banners.get(i).getImageUrl());
                }
                headHolder.banner.setViewHolder(new BannerViewHolder());
                if (isFrist) {
                    isFrist = false;
                    headHolder.banner.addIndicator(headHolder.dotView);
                    headHolder.banner.setAutoTurning(true);
                }
                headHolder.banner.setData(images);

                // A new ChoiceTagAdapter is built on every header bind from the tag list held by
                // MyApplication. Its taps are forwarded only when a TagCallBack is set. Because
                // the callBack field is read at tap time, setCallBack may be called after binding.
                List<TagListBean> chioseTag = MyApplication.getInstance().getChoiceTags();
                ChoiceTagAdapter adapter = new ChoiceTagAdapter(mContext, chioseTag);
                headHolder.flowView.setAdapter(adapter);
                adapter.setCallBack(new ChoiceTagAdapter.CallBack() {
                    @Override
                    public void callBack(int tag_position) {
                        LogUtil.b_Log().d("11111tag_position::" + tag_position);
                        if (callBack != null) callBack.callBack(tag_position);
                    }
                });
                break;
            case TYPE_BODY:
                ItemHolder itemHolder = (ItemHolder) holder;
                ChoiceBean body = mList.get(position).getBodyBean();

                itemHolder.image.setCorners(12, 12, 0, 0);
                setGlide(body.getImgUrl(), itemHolder.image);

                itemHolder.title.setText(body.getTitle());
                String tagString = "";
                List<ChoiceTagBean> tags = body.getTags();
                if (tags != null) {
                    for (int i = 0; i < tags.size(); i++) {
                        if (i != 0) {
                            tagString = tagString + "，" + tags.get(i).getTag();
                        } else {
                            tagString = tagString + tags.get(i).getTag();
                        }
                    }
                }

                setGlide(body.getAvatarUrl(), itemHolder.avatar);
                itemHolder.name.setText(body.getCreatorName());
                itemHolder.count.setText(body.getLikeCount());

                // The article ID is stored on the view under R.id.InfoID and read back in the
                // listener. A recycled view therefore opens the ID from its latest bind.
                itemHolder.itemView.setTag(R.id.InfoID, body.getID());
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = (String) v.getTag(R.id.InfoID);
                        goInfoDetail(id);
                    }
                });


                break;
        }
    }

    /**
     * Opens the detail activity with a relative web path that carries the ID as the infoid query
     * parameter, plus type 1. The banner click handler builds the same intent.
     */
    private void goInfoDetail(String infoid) {
        Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
        intent.putExtra("param", "/web/article.html?infoid=" + infoid);
        intent.putExtra("type", 1);
        mContext.startActivity(intent);
    }

    /**
     * Loads the image with a placeholder, caches the fetched source data on disk
     * (DiskCacheStrategy.DATA) and skips the fade animation. The target's onResourceReady only
     * calls super, so it behaves as a plain ImageView target.
     */
    private void setGlide(String url, ImageView view) {
        Glide.with(mContext).load(url).placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(new DrawableImageViewTarget(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Rows other than the header are explicitly set not to span the full width. Auto-turning
        // is restarted here only inside a staggered grid, because the restart sits inside this
        // layout-params check.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // the header spans the full width
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getLayoutPosition() == 0);
            if (holder.getLayoutPosition() == 0) {
                ((HeadHolder) holder).banner.setAutoTurning(true);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the carousel when the header leaves the window. The cast relies on position 0
        // always holding a HeadHolder, as getItemViewType assigns.
        if (holder.getLayoutPosition() == 0) {
            ((HeadHolder) holder).banner.setAutoTurning(false);
        }
    }


    private class HeadHolder extends RecyclerView.ViewHolder {
        private final BannerPager banner;
        private final BannerDot dotView;
        private final FlowView flowView;

        public HeadHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_choise_item);
            dotView = itemView.findViewById(R.id.dotView_choise_item);
            flowView = itemView.findViewById(R.id.tags_home_choise_item);
        }
    }

    /**
     * Builds each carousel page by inflating the page layout without a parent and loading the URL
     * center-cropped and then passed through GlideRoundImage. On tap it opens the article for
     * banners.get(position).getRelateID(), using the same intent that goInfoDetail builds.
     */
    private class BannerViewHolder implements com.prisatix.banner.adapter.ViewHolder<String> {
        @Override
        public View getView(Context context, final int position, String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_choise_banner, null);
            ImageView banner = view.findViewById(R.id.image_choise_banner);
            Glide.with(context).load(data).placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                    .transform(new CenterCrop(), new GlideRoundImage(mContext, 5)).into(banner);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = banners.get(position).getRelateID();
                    Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("param", "/web/article.html?infoid=" + id);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            });
            return view;
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final RoundImageView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;
        private final TextView left_space;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_choise_item);
            title = itemView.findViewById(R.id.text_choise_item);
            avatar = itemView.findViewById(R.id.touxiang_choise_item);
            name = itemView.findViewById(R.id.name_choise_item);
            count = itemView.findViewById(R.id.count_choise_item);
            left_space=itemView.findViewById(R.id.left_space_home_choise_item);
        }
    }

    /**
     * Registers the receiver of tag taps from the header. Passing null stops the forwarding.
     */
    public void setCallBack(TagCallBack callBack) {
        this.callBack = callBack;
    }
}
