/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager with four kinds of rows: a banner
 * at position 0, a tag strip at position 1, content cards in between, and a loading footer after
 * the last list entry. Positions index mList directly, so entry 0 supplies the banner list and
 * entry 1 is never shown as a card. The item count is one larger than the list, which puts the
 * footer at index mList.size(). The host uses setCallBack for tag taps, setFooterVisibility to
 * show or hide the footer, and reflesh to rebind the tag row. Taps on cards, avatars and banner
 * pages start other activities, passing ids as intent extras.
 */
package com.fenranex.mup004.adapter.home;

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
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.fenranex.mup004.view.impl.welfare.WelfExchangeActivity;
import com.fenranex.mup004.view.impl.welfare.WelfTryActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeChoice_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final List<HomeChoiceBean> mList;
    private final Context mContext;

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * the same four values, so a new row kind needs a case in all three methods.
     */
    private final int TYPE_BANNER = 0;
    private final int TYPE_TAG = 1;
    private final int TYPE_BODY = 2;
    private final int TYPE_FOOTER = 3;

    private boolean isFrist = true;

    /**
     * Banner list taken from the first list entry at the last banner bind; BannerViewHolder's
     * click handler reads it at tap time to decide where a page leads.
     */
    private List<HomeBannerBean> banners;

    public HomeChoice_Adapter(Context context, List<HomeChoiceBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. An empty list still gives one row, the banner, which then
        // binds with no banners.
        if (mList != null) {
            return mList.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With five entries: position 0 is the banner, 1 the tag row, 2 to 4 body cards, and 5
        // (equal to mList.size()) the footer. The tag check comes before the footer check, so with
        // a single entry position 1 is still the tag row.
        if (position == 0) {
            return TYPE_BANNER;
        }

        if (1 == position) {
            return TYPE_TAG;
        }

        if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so each cast below matches the holder built in
        // onCreateViewHolder for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_BODY:
                ItemHolder itemholder = (ItemHolder) holder;
                final ChoiceBean bean = mList.get(position).getBodyBean();
                // An info type of "2" shows the video badge. The else branch hides it again
                // because holders are reused for other entries.
                if (bean.getInfoType().equals("2")) {
                    itemholder.isVideo.setVisibility(View.VISIBLE);
                } else {
                    itemholder.isVideo.setVisibility(View.GONE);
                }
                // Only the two top corners are rounded, 12 each, so the image meets the text below
                // with a square edge.
                itemholder.image.setCorners(12, 12, 0, 0);
                setGlide(bean.getImgUrl(), itemholder.image);
                itemholder.title.setText(bean.getTitle());

                String tag = "";
                List<ChoiceTagBean> tags = bean.getTags();
                if (tags != null) {
                    for (int i = 0; i < tags.size(); i++) {
                        if (i != 0) {
                            tag = tag + "，" + tags.get(i).getTag();
                        } else {
                            tag = tag + tags.get(i).getTag();
                        }
                    }
                }
                setGlide(bean.getAvatarUrl(), itemholder.avatar);
                itemholder.name.setText(bean.getCreatorName());
                itemholder.count.setText(bean.getLikeCount());
                // A new listener is attached on every bind so it captures the bean now shown; the
                // author's profile opens with the creator's user id in the UserUID extra.
                itemholder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyselfActivity.class);
                        intent.putExtra("UserUID", bean.getUserUID());
                        mContext.startActivity(intent);
                    }
                });

                // The info id is stored on the view under R.id.InfoID and read back in the
                // listener, so a tap opens the entry this recycled view last displayed.
                itemholder.image.setTag(R.id.InfoID, bean.getID());
                itemholder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String infoId = (String) v.getTag(R.id.InfoID);
                        goInfoDetail(infoId);
                    }
                });


                break;
            case TYPE_BANNER:
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                HeadHolder headholder = (HeadHolder) holder;
                // An empty list leaves the field null and the pager untouched. Because
                // BannerViewHolder reads this same field, rebinding changes what page taps refer
                // to.
                banners = mList.isEmpty() ? null : mList.get(position).getBanners();
                if (banners != null) {
                    // Only image urls go to the pager. Each page is later given its index as
                    // position, and getView uses that index to look the banner up again on tap.
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < banners.size(); i++) {
                        imageList.add(banners.get(i).getImageUrl());
                    }
                    headholder.banner.setViewHolder(new BannerViewHolder());            //设置view处理对象，该类在该类下面实现了
                    headholder.banner.addIndicator(headholder.dotView);                 //设置指示器
                    headholder.banner.setAutoTurning(true);                             //设置自动滚动
                    headholder.banner.setData(imageList);                               //设置首页数据
                }
                break;
            case TYPE_TAG:
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                TagHolder tagHolder = (TagHolder) holder;
                // The tag row ignores mList and takes its tags from the application-wide list, so
                // reflesh must be called after that list changes for the row to show it.
                List<TagListBean> mDatas = MyApplication.getInstance().getChoiceTags();

                // A fresh tag adapter and callback are created on every bind of this row.
                ChoiceTagAdapter adapter = new ChoiceTagAdapter(mContext, mDatas);
                tagHolder.flowView.setAdapter(adapter);

                adapter.setCallBack(new ChoiceTagAdapter.CallBack() {
                    @Override
                    public void callBack(int position) {
                        LogUtil.b_Log().d("11111tag_position::" + position);
                        // A tap clears isVisibility, so the next footer bind hides the loading
                        // row, and then passes the tag index on. With no host callback set, the
                        // tap is dropped and the flag is left as it was.
                        if (callBack != null) {
                            isVisibility = false;
                            callBack.callBack(position);
                        }
                    }
                });

                break;
            case TYPE_FOOTER:
                // Only while isVisibility is true does the footer span the full width and spin its
                // progress image with the loading_more animation, restarted on each bind.
                // Otherwise the layout is hidden and no full span is set.
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);

                    Animation mAnimation = AnimationUtils.loadAnimation(mContext,
                            R.anim.loading_more);
                    mAnimation.setInterpolator(new LinearInterpolator());
                    footerViewholder.progress.startAnimation(mAnimation);
                } else {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; the four cases match every value getItemViewType
        // can return.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_BODY:
                View view = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item, parent, false);
                ItemHolder itemholder = new ItemHolder(view);
                holder = itemholder;
                break;
            case TYPE_BANNER:
                View bannerView = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item_head, parent, false);
                HeadHolder headholder = new HeadHolder(bannerView);
                holder = headholder;
                break;
            case TYPE_TAG:
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item_tag, parent, false);
                TagHolder tagHolder = new TagHolder(tagView);
                holder = tagHolder;
                break;
            case TYPE_FOOTER:
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                FooterViewholder footerViewholder = new FooterViewholder(footerView);
                holder = footerViewholder;
                break;
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Position 0 is always the banner row, so the cast holds. Auto-turning restarts whenever
        // the banner scrolls back into view under a staggered grid.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && holder.getLayoutPosition() == 0) {
            ((HeadHolder) holder).banner.setAutoTurning(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops page turning while the banner is off screen; onViewAttachedToWindow turns it back
        // on.
        if (holder.getLayoutPosition() == 0) {
            ((HeadHolder) holder).banner.setAutoTurning(false);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {

        private final ImageView isVideo;
        private final RoundImageView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;

        private final TextView left_space;

        public ItemHolder(View itemView) {
            super(itemView);

            isVideo = itemView.findViewById(R.id.isVideo_home_choise_item);
            image = itemView.findViewById(R.id.image_home_choise_item);
            title = itemView.findViewById(R.id.title_home_choise_item);
            avatar = itemView.findViewById(R.id.avatar_item);
            name = itemView.findViewById(R.id.tv_name_item);
            count = itemView.findViewById(R.id.tv_count_item);
            left_space = itemView.findViewById(R.id.left_space_home_choise_item);

        }
    }


    private class TagHolder extends RecyclerView.ViewHolder {

        private final FlowView flowView;

        public TagHolder(View tagView) {
            super(tagView);
            flowView = tagView.findViewById(R.id.tags_home_choise_item);
        }
    }


    private class HeadHolder extends RecyclerView.ViewHolder {

        private final BannerPager banner;
        private final BannerDot dotView;

        public HeadHolder(View bannerView) {
            super(bannerView);

            banner = bannerView.findViewById(R.id.banner_choise_item);
            dotView = bannerView.findViewById(R.id.dotView_choise_item);

            // The banner fills the width and is half the screen width tall, for example 540 px
            // tall on a 1080 px wide screen.
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (BaseActivity.mScreenWidth) / 2);
            banner.setLayoutParams(layoutParams);

        }
    }


    /**
     * 实现BannerPager的view处理功能的类
     */
    private class BannerViewHolder implements com.prisatix.banner.adapter.ViewHolder<String> {


        /**
         * Inflates one page and loads its url with rounded corners of radius 5, caching the
         * fetched data on disk. It also attaches a click handler keyed by the page position.
         */
        @Override                                                                                   //为每页创建view
        public View getView(final Context context, final int position, final String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_choise_banner, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_choise_banner);
            Glide.with(context).load(data).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().transform(new GlideRoundImage(mContext, 5)).into(imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Routing reads the shared banners field at tap time by this page's position.
                    // Type values other than 1 and 2 start nothing, and neither do campaign types
                    // other than 1 and 2.
                    if (banners.get(position).getType() == 1) {
                        // type=1：活动
                        String ID = banners.get(position).getRelateID();
                        if (banners.get(position).getCampaignType() == 1) {
                            // CampaignType=1：试用
                            Intent intent = new Intent(mContext, WelfTryActivity.class);
                            // Campaign pages receive the id twice: inside a route string in param,
                            // and on its own in ID.
                            intent.putExtra("param", "#/majorsuit/CampaignID=" + ID);
                            intent.putExtra("ID", ID);
                            mContext.startActivity(intent);
                        } else if (banners.get(position).getCampaignType() == 2) {
                            // CampaignType=2：兑换
                            Intent intent = new Intent(mContext, WelfExchangeActivity.class);
                            intent.putExtra("param", "#credits/CampaignID=" + ID);
                            intent.putExtra("ID", ID);
                            mContext.startActivity(intent);
                        } else if (banners.get(position).getCampaignType() == 3) {
                            // CampaignType=3：暂不跳转
                        }
                    } else if (banners.get(position).getType() == 2) {
                        // type=2：资讯
                        String relId = banners.get(position).getRelateID();
                        Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                        // Uses the same extras as goInfoDetail but skips the two application flags
                        // that goInfoDetail sets first.
                        intent.putExtra("param", "/web/article.html?infoid=" + relId);
                        intent.putExtra("type",1);
                        mContext.startActivity(intent);
                    }


                }
            });


            return view;
        }
    }

    static class FooterViewholder extends RecyclerView.ViewHolder {
        /**
         * Package-private fields, filled once in the constructor and read directly during bind.
         */
        ImageView progress;
        LinearLayout moreLayout;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = (LinearLayout) view.findViewById(R.id.moreLayout);
            progress = (ImageView) view.findViewById(R.id.progressIv);
        }
    }


    /**
     * Host listener for tag taps; it stays null until setCallBack is called, and tag taps are
     * ignored until then.
     */
    private TagCallBack callBack;
    /**
     * Controls whether the footer shows its loading row. It starts false, so the footer stays
     * hidden until setFooterVisibility(true).
     */
    boolean isVisibility = false;

    public void setCallBack(TagCallBack callBack) {
        this.callBack = callBack;
    }

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // The footer sits at position mList.size(), so only that row is rebound; with five entries
        // that is position 5.
        notifyItemChanged(mList.size());
    }

    public void reflesh() {
        // Position 1 is the tag row; rebinding it rebuilds the tag adapter from the
        // application-wide tag list.
        notifyItemChanged(1);
    }

    public interface TagCallBack {
        public void callBack(int position);
    }


    private void setGlide(String url, ImageView imageView) {
        // Appends a resize query asking for a 300-pixel-wide image, shows loading_1 until it
        // arrives, and caches the fetched source data on disk.
        Glide.with(mContext).load((url + "?x-oss-process=image/resize,w_300")).placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }


    private void goInfoDetail(String ID) {
        // Sets both application flags before the article page starts; the banner's article path
        // starts the same page without them.
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setToSignle(false);
        Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
        intent.putExtra("param", "/web/article.html?infoid=" + ID);
        intent.putExtra("type",1);
        mContext.startActivity(intent);

    }

}
