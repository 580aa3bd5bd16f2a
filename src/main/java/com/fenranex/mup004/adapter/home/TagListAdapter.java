/*
 * Shows a list of TagListBean in a staggered-grid RecyclerView as three kinds of row. The first
 * list entry becomes a full-width header, the remaining entries become grid cards, and one extra
 * footer row after the data shows a loading indicator when it is switched on. Because the item
 * count is list size plus one, the footer always sits at position mList.size(). Cards load images
 * through Glide, show a left spacer depending on their column when attached, and report taps to
 * the callback set through setCallBack.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.TagListBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<TagListBean> mList;
    private final int TYPE_TITLE = 0;
    private final int TYPE_BODY = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Footer switch read in onBindViewHolder; it starts false, so the footer stays hidden until
     * setFooterVisibility(true) is called.
     */
    boolean isVisibility = false;
    /**
     * Stays null until setCallBack is called; while null, card taps do nothing.
     */
    private TagListCallBack callBack;

    public TagListAdapter(Context context, List<TagListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and is also mList index 0, so adapter positions and list
        // indexes match for data rows. For a list of 5, the count is 6: position 0 is the title,
        // positions 1 to 4 are body, and position 5 is the footer.
        if (position==0) {
            return TYPE_TITLE;
        } else if(position< mList.size()){
            return TYPE_BODY;
        } else {
            return TYPE_FOOTER;
        }
    }

    public void setFooterVisibility(boolean flag){
        isVisibility = flag;
        // Only the footer position is rebound, because with the extra row its index equals the
        // list size.
        notifyItemChanged(mList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view ;
        // Every value getItemViewType returns is handled below, so this stays null only for a view
        // type that method never produces.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.taglist_item_title, parent, false);
                holder = new TitleHolder(view);
                break;
            case TYPE_BODY:
                view = LayoutInflater.from(mContext).inflate(R.layout.taglist_item_body, parent, false);
                holder = new ItemHolder(view);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                TitleHolder titleHolder = (TitleHolder) holder;
                TagListBean bean1 = mList.get(position);
                setGlide(bean1.getImg(),titleHolder.image);
                titleHolder.title.setText(bean1.getTitle());
                titleHolder.description.setText(bean1.getDescription());
                titleHolder.count.setText(bean1.getCreatorName());
                break;
            case TYPE_BODY:
                ItemHolder viewHolder = (ItemHolder) holder;
                TagListBean bean = mList.get(position);
                viewHolder.title.setText(bean.getTitle());
                setGlide(bean.getAvatar(),viewHolder.avatar);
                viewHolder.name.setText(bean.getCreatorName());
                // The like count is concatenated into a string, so setText receives characters and
                // does not read a number as a resource id.
                viewHolder.count.setText(bean.getLikeCount()+"");
                // The badge is set in both branches because a recycled holder may still show it
                // from an earlier binding; info type "2" marks a video.
                if (bean.getInfoType().equals("2")) {
                    viewHolder.isVideo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.isVideo.setVisibility(View.GONE);
                }
                // Rounds only the two top corners by 12, leaving the bottom edge square.
                viewHolder.image.setCorners(12,12,0,0);
                // Adds an image-processing query to the URL asking the image host for a resized
                // copy 300 wide.
                setGlide(bean.getImg() + "?x-oss-process=image/resize,w_300",viewHolder.image);
                // The listener is replaced on every bind and captures this binding's position,
                // which is also the mList index passed to goDetail.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.goDetail(position);
                        }
                    }
                });
                break;
            case TYPE_FOOTER:
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder)holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    StaggeredGridLayoutManager.LayoutParams layoutParams =(StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
                    // Like the header, the visible footer spans every column.
                    layoutParams.setFullSpan(true);
                    // The animation is loaded afresh on each bind, and the linear interpolator
                    // keeps its rate constant.
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_brand_more);
                    LinearInterpolator linearInterpolator = new LinearInterpolator();
                    animation.setInterpolator(linearInterpolator);
                    footerViewholder.progress.startAnimation(animation);
                } else {
                    FooterViewholder footerViewholder = (FooterViewholder)holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; a null list gives no rows at all.
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //根据 item 所在列决定是否显示左侧间隔
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The column test below needs staggered-grid layout params, so any other params are left
        // alone.
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) return;
        StaggeredGridLayoutManager.LayoutParams flp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        // Skips the header at 0 and the footer at mList.size(), so only body rows reach the
        // ItemHolder cast below.
        if (holder.getLayoutPosition() >= mList.size() || holder.getLayoutPosition() == 0) return;
        // Column parity picks the spacer: span index 0 shows it and span index 1 hides it. Both
        // branches set it because holders are recycled across columns.
        if (flp.getSpanIndex() % 2 == 0) {
            LogUtil.b_Log().d("111111tag_左" + "::" + holder.getLayoutPosition());
            ((ItemHolder)holder).left_space.setVisibility(View.VISIBLE);
        } else {
            LogUtil.b_Log().d("111111tag_右" + "::" + holder.getLayoutPosition());
            ((ItemHolder)holder).left_space.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the header views bound from the first list entry.
     */
    private class TitleHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView title;
        private final TextView count;
        private final TextView description;
        public TitleHolder(View view){
            super(view);
            image = view.findViewById(R.id.image_taglist_item_title);
            title = view.findViewById(R.id.title_taglist_item_title);
            count = view.findViewById(R.id.count_taglist_item_title);
            description = view.findViewById(R.id.description_taglist_item_title);

        }
    }

    /**
     * Holds the views of one grid card; left_space is toggled per column in
     * onViewAttachedToWindow.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView isVideo;
        private final RoundImageView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;
        private final TextView left_space;
        private final TextView bottomPad;

        public ItemHolder(View view){
            super(view);
            isVideo = view.findViewById(R.id.image_taglist_isVideo);
            image = view.findViewById(R.id.image_taglist_item_body);
            title = view.findViewById(R.id.title_taglist_item_body);
            avatar = view.findViewById(R.id.avatar_taglist_item_body);
            name = view.findViewById(R.id.name_taglist_item_body);
            count = view.findViewById(R.id.count_taglist_item_body);
            left_space = view.findViewById(R.id.left_space_taglist_item_body);
            bottomPad = view.findViewById(R.id.bottomPad);
        }
    }

    /**
     * Holds the footer views; only moreLayout visibility and the progress animation are changed
     * when it is bound.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        TextView moreTV;
        ImageView progress;
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = itemView.findViewById(R.id.progressIv);
            moreTV = itemView.findViewById(R.id.moreTV);
        }
    }

    /**
     * The custom target puts the loaded drawable straight onto the given ImageView. Because
     * onResourceCleared is empty, a cleared load leaves whatever drawable is already showing.
     */
    private void setGlide(String url, ImageView image){
        // The loading_1 placeholder shows until the image arrives. dontAnimate turns off Glide's
        // transition, and the empty onLoadFailed leaves the placeholder in place when a load
        // fails.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.loading_1)
                .dontAnimate()
                .into(new CustomViewTarget<ImageView, Drawable>(image) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,  Transition<? super Drawable> transition) {
                        image.setImageDrawable(resource);
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * goDetail receives the adapter position of the tapped card, which equals its index in the
     * list passed to the constructor.
     */
    public interface TagListCallBack {
        void goDetail(int position);
    }

    /**
     * Replaces any earlier callback; passing null turns off tap handling for every card.
     */
    public void setCallBack(TagListCallBack callBack) {
        this.callBack = callBack;

    }


}
