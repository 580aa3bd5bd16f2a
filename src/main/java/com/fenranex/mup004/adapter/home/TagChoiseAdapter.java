/*
 * Feeds a staggered grid with a full-width top spacer, content cards built from the list, and a
 * footer whose loading row is shown or collapsed on request. Each card shows an image, title,
 * author avatar and name, and a like icon with count; a tap opens the video screen for info type
 * "2" and the web article screen otherwise. Likes take two steps: the icon tap records the row and
 * sends its key and requested state to the listener, then setLikeFresh flips that row's flag and
 * count. setNewData replaces the data, setMoreData appends a page and setFooterVisibility toggles
 * the loading row.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.TagListBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

public class TagChoiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, but setNewData replaces it with the caller's own list, which setMoreData then
     * appends into.
     */
    List<TagListBean> mList = new ArrayList<>();
    final int TYPE_TOP = 0;
    final int TYPE_BODY = 1;
    final int TYPE_FOOTER = 2;
    /**
     * Typed with the listener interface from ModuleChoiceHomeAdapter, not the one nested in this
     * class; like taps are reported only when it is set.
     */
    ModuleChoiceHomeAdapter.OnImglikeClickListner onImglikeClickListner;
    /**
     * Whether the footer shows its loading row; changed through setFooterVisibility.
     */
    boolean isVisibility = false;
    /**
     * Adapter position where the latest setMoreData batch began.
     */
    int startitem = 0;
    /**
     * Position of the last row whose like icon was tapped, or -1 before any tap; setLikeFresh
     * reads it.
     */
    private int isLikePosition = -1;
    public TagChoiseAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * Appends a resize query asking the image service for a 300-pixel-wide version, shows the
     * loading placeholder meanwhile, caches source data on disk and skips the fade.
     */
    private void setGlide(String path, final ImageView imageView) {
        Glide.with(mContext)
                .load(path + "?x-oss-process=image/resize,w_300")
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                        super.onResourceReady(resource, animation);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // One slot beyond the list size; with a null list nothing is shown, not even the footer.
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the top spacer, whatever the list holds; with a list of 5,
        // positions 1 to 4 are cards and position 5, equal to the size, is the footer.
        if (position == 0) {
            return TYPE_TOP;
        }
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TOP:
                StaggeredGridLayoutManager.LayoutParams cardViewParams1 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // The spacer spans every column of the staggered grid.
                cardViewParams1.setFullSpan(true);
                break;
            case TYPE_FOOTER:

                // When hidden, the footer is only collapsed; full span is set only on the visible
                // path.
                if (isVisibility) {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                    // 设置footerView独占一行
                    StaggeredGridLayoutManager.LayoutParams cardViewParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    cardViewParams.setFullSpan(true);
                    Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    // Linear interpolation gives the loading icon a steady spin with no easing at
                    // either end.
                    LinearInterpolator lin = new LinearInterpolator();
                    rotate.setInterpolator(lin);
                    ((FooterViewholder) holder).progress.startAnimation(rotate);
                } else {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_BODY:
                ItemHolder itemHolder = (ItemHolder) holder;
                // Body rows index the list directly by adapter position, so list index and
                // position are the same number.
                final TagListBean bean = mList.get(position);

                final String infoType = bean.getInfoType();
//                点赞
                if(bean.getZan()==0){
                    // A like flag of 0 shows the grey unliked icon and count; any other value
                    // shows the pink liked state.
                    itemHolder.imglike.setImageResource(R.mipmap.module_dislike);
                    itemHolder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                }else {
                    itemHolder.imglike.setImageResource(R.mipmap.module_like);
                    itemHolder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }
                itemHolder.imglike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onImglikeClickListner != null) {
                            // Recorded so setLikeFresh knows which row to update once the caller
                            // has applied the like.
                            isLikePosition=position;
                            int isLike = 0;
                            // Requests the opposite of the current state: a flag of 0 asks for 1,
                            // anything else asks for 0.
                            if (mList.get(isLikePosition).getZan() == 0) {
                                isLike = 1;
                            } else {
                                isLike = 0;
                            }
                            onImglikeClickListner.onClick(bean.getKeyNo(), isLike);
                        }
                    }
                });


                // 视频or文章
                if (infoType.equals("2")) {
                    // An info type of "2" marks a video and shows the video badge; the info type
                    // must not be null, or the equals call throws.
                    itemHolder.isVideo.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.isVideo.setVisibility(View.GONE);
                }

                itemHolder.image.setCorners(12, 12, 0, 0);
                setGlide(bean.getImg(),itemHolder.image);
                itemHolder.title.setText(bean.getTitle());
                setGlide(bean.getAvatar(),itemHolder.avatar);
                itemHolder.name.setText(bean.getCreatorName());
                itemHolder.count.setText(bean.getAppLikeCount()+"");
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = bean.getId();
                        MyApplication.getInstance().setShowAnim(true);
                        MyApplication.getInstance().setToSignle(false);

                        SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(mContext);
                        if (bean.getInfoType().equals("2")) {
                            // Video items open the video screen with the item id and the tag id
                            // stored in shared preferences under "TagID", defaulting to an empty
                            // string.
                            Intent intent = new Intent(mContext, VideoActivity.class);
                            intent.putExtra("ID", bean.getId() + "");
                            intent.putExtra("Tag", preferencesUtil.get("TagID", "").toString());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                            // Other types open the web detail screen with a relative article path;
                            // e.g. id 42 and type "1" give
                            // "/web/article.html?infoid=42&info_type=1".
                            intent.putExtra("param", "/web/article.html?infoid=" + id + "&info_type=" + bean.getInfoType());
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                View topView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace, parent, false);
                TopHolder headHolder = new TopHolder(topView);
                return headHolder;
            case TYPE_BODY:
                View bodyView = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item, parent, false);
                ItemHolder bodyHolder = new ItemHolder(bodyView);
                return bodyHolder;
            case TYPE_FOOTER:
                View footView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                FooterViewholder footViewholder = new FooterViewholder(footView);
                return footViewholder;
        }
        // Not reached, as getItemViewType returns only the three types handled above.
        return null;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private final ImageView isVideo;
        private final RoundImageView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final ImageView imglike;
        private final TextView count;
        private final TextView  left_space;

        public ItemHolder(View itemView) {
            super(itemView);
            isVideo = (ImageView) itemView.findViewById(R.id.isvideo_home_choise_item);
            image = (RoundImageView) itemView.findViewById(R.id.image_home_choise_item);
            title = (TextView) itemView.findViewById(R.id.title_home_choise_item);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar_home_choise_item);
            name = (TextView) itemView.findViewById(R.id.name_home_choise_item);
            count = (TextView) itemView.findViewById(R.id.count_home_choise_item);
            left_space = (TextView) itemView.findViewById(R.id.left_space_home_choise_item);
            // Forced visible once per holder, so every card in this adapter shows its left spacer.
            left_space.setVisibility(View.VISIBLE);
            imglike = (ImageView) itemView.findViewById(R.id.like_home_choise_item);
        }
    }

    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            moreTV = (TextView) itemView.findViewById(R.id.moreTV);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
        }
    }

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // The footer sits at the position equal to the list size, so only that row is rebound.
        notifyItemChanged(mList.size());
    }

    /**
     * 点赞
     */
    public void setLikeFresh(){
        // Requires an earlier like tap, since isLikePosition stays -1 until then and get(-1)
        // throws. Applies the same flip as the click: e.g. flag 0 with count 5 becomes flag 1 with
        // count 6, while flag 1 with count 0 keeps the count at 0 and only clears the flag.
        int isLike = 0;
        if (mList.get(isLikePosition).getZan() == 0) {
            isLike = 1;
        } else {
            isLike = 0;
        }
        int like_conut = Integer.valueOf(mList.get(isLikePosition).getAppLikeCount());
        if(isLike==1)
        {
            mList.get(isLikePosition).setAppLikeCount(like_conut+1);
        }else {
            // The guard keeps the displayed count from going below zero.
            if(like_conut>0){
                mList.get(isLikePosition).setAppLikeCount(like_conut-1);
            }

        }
        mList.get(isLikePosition).setZan(isLike);
        notifyItemChanged(isLikePosition);
    }
    /**
     * 添加更多数据
     */
    public void setMoreData(List<TagListBean> list) {
       // Records the old size before appending so the insertion starts at the first new row.
       startitem = mList.size();
        mList.addAll(list);
        // E.g. with 10 items and 5 more, positions 10 to 14 are reported as inserted and the
        // footer moves from 10 to 15.
        notifyItemRangeInserted(startitem, list.size());

    }

    public void setNewData(List<TagListBean> list) {

        // Keeps the caller's list itself, not a copy, so later appends change that list too.
        this.mList = list;
        notifyDataSetChanged();

    }

    public void setOnImglikeClickListner(ModuleChoiceHomeAdapter.OnImglikeClickListner onImglikeClickListner) {
        this.onImglikeClickListner = onImglikeClickListner;
    }

    public interface OnImglikeClickListner {
        void onClick(final String keyNo, final int isLike);
    }
}
