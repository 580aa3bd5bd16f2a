/*
 * Shows a staggered two-column feed of post cards in a RecyclerView, with a full-width spacer row
 * at position 0, body cards in between and a "loading more" footer in the last slot.
 * getItemViewType picks the row kind from the position alone, and onBindViewHolder sizes each
 * card's image from the bean's width and height. A tap on a card's like control records its
 * position and hands the key and requested state to the registered listener; the caller later
 * calls setLikeFresh to flip that item locally. Data comes in through setNewData and setMoreData,
 * and setFooterVisibility toggles the footer.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.util.FrescoUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

/*
 *自定义adapter，根据每一项来自定义item的高度
 */
public class TieziAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType, chosen purely by position: 0 is the spacer, positions
     * below mList.size() are cards, and the remaining slot is the footer.
     */
    final int TYPE_TOP = 0;
    final int TYPE_BODY = 1;
    final int TYPE_FOOTER = 2;
    Context mContext;
    OnImglikeClickListner onImglikeClickListner;
    /**
     * Replaced by reference in setNewData and appended to in setMoreData, so both calls act on the
     * caller's list object.
     */
    List<ChoiceWebpBean> mList = new ArrayList<>();
    /*底部显示加载更多的标识符*/
    boolean isVisibility = false;
    /*刷新到第几个*/
    int startitem=0;
    /*点击喜欢的item*/
    private int isLikePosition=-1;

    public TieziAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_TOP:
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace, parent, false);
                viewHolder = new TopHolder(itemView);
                break;
            case TYPE_BODY:
                view = LayoutInflater.from(mContext).inflate(R.layout.moudle_home_choise_item1, parent, false);
                viewHolder = new ItemHolder(view);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new FooterViewholder(view);
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TOP:
                // Makes the spacer span both staggered columns.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                params.setFullSpan(true);
                break;
            case TYPE_BODY:
                final ItemHolder bodyHolder = (ItemHolder) holder;
                final ChoiceWebpBean bean = mList.get(position);
                int h_image = bean.getHeight();
                int w_image = bean.getWidth();
                // With a width of 0 the layout params are left untouched, so a recycled holder
                // keeps the image size from its previous binding.
                if (w_image >0){
                    //根据图片的宽高，得到相应控件的宽高，并且根据实际情况进行缩放
                    ViewGroup.LayoutParams imageParams = bodyHolder.image.getLayoutParams();
                    // Example on a 1080-wide screen: w = 513. A 1000x2000 image gives h = 2000 *
                    // 513 / 1000 = 1026.
                    float w = (ScreenUtil.getScreenWidth(mContext)-54)/2;
                    float h = (float) h_image * ((0.0F + w) / w_image);
                    float a = w/h;
                    // In the example, a = 513 / 1026 = 0.5, which is below 0.75, so the height is
                    // capped at 513 / 0.75 = 684 and the image is cropped. A 1000x500 image gives
                    // a = 2, keeping height 256 and stretching to fit.
                    if (a < 3.0 / 4) {
                        imageParams.width = (int) w;
                        imageParams.height = (int) (w / (3.0 / 4));
                        bodyHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        imageParams.width = (int) w;
                        imageParams.height = (int) h;
                        bodyHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    bodyHolder.image.setLayoutParams(imageParams);

                }
                // Type 2 marks a video post; the badge icon is shown only for it, and the click
                // handler below branches on the same value.
                if (bean.getType()==2){
                    bodyHolder.isVideo.setVisibility(View.VISIBLE);
                }else {
                    bodyHolder.isVideo.setVisibility(View.GONE);
                }
                Uri uri = Uri.parse(bean.getImgUrl());
                FrescoUtil.onShowPicStatic(bodyHolder.image,uri,w_image,h_image);
                bodyHolder.title.setText(bean.getTitle());
                setGlide(bean.getAvatar(),bodyHolder.avatar);
                bodyHolder.name.setText(bean.getNickName());
                bodyHolder.count.setText(bean.getLikeCount()+"");
                // An isLike of 0 means not liked: grey count and the outline icon. Any other value
                // shows pink and the filled icon.
                if (bean.getIsLike()==0){
                    bodyHolder.imgLike.setImageResource(R.mipmap.module_dislike);
                    bodyHolder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                }else {
                    bodyHolder.imgLike.setImageResource(R.mipmap.module_like);
                    bodyHolder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }
                bodyHolder.tvlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.b_Log().d("天子点赞");
                        // Recorded so that setLikeFresh can later update this same item once the
                        // caller has processed the request.
                        isLikePosition = position;
                        // The requested state is the opposite of the current one: 1 to like when
                        // the item is currently 0, otherwise 0 to unlike.
                        int likeStatus =0;
                        if (mList.get(isLikePosition).getIsLike()==0){
                            likeStatus=1;
                        }
                        // The listener must have been set through setOnImglikeClickListner before
                        // any tap, since it is called without a null check.
                        onImglikeClickListner.onClick(bean.getKeyNo(),likeStatus);
                        LogUtil.b_Log().e("KeyNo:"+bean.getKeyNo()+"---position:"+position);
                    }
                });
                bodyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id =String.valueOf(bean.getID());
                        Intent intent = null;
                        MyApplication.getInstance().setShowAnim( true);
                        MyApplication.getInstance().setToSignle( false);
                        // Video posts open VideoActivity with the ID and creator. Every other type
                        // opens the web detail screen with an article path built from the ID and
                        // type.
                        if (bean.getType()==2){
                            intent = new Intent(mContext, VideoActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("CreatorID", bean.getCreatorID()+"");
                            intent.putExtra("isReport", "false");
                        }else {

                            intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                            intent.putExtra("param", "/web/article.html?infoid=" + id + "&info_type=" + bean.getType());
                            intent.putExtra("keyNo", bean.getKeyNo());
                            intent.putExtra("type", 1);
                            intent.putExtra("editShare", "true");
                            intent.putExtra("isReport", "false");

                        }
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_FOOTER:
                if(isVisibility){
                    FooterViewholder viewHolder = (FooterViewholder)holder;
                    viewHolder.moreLayout.setVisibility(View.VISIBLE);
                    // Full span is applied only while the footer is visible; the hidden branch
                    // leaves the layout params as they are.
                    StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    param.setFullSpan(true);

                    Animation operatingAnim = AnimationUtils.loadAnimation(mContext,R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    // The loading icon spins with a linear interpolator, so it turns at a constant
                    // speed.
                    viewHolder.progress.startAnimation(operatingAnim);
                }else{
                    FooterViewholder viewHolder = (FooterViewholder)holder;
                    viewHolder.moreLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Position 0 is always the spacer, so mList.get(0) is never bound as a card. For a list of
        // 5, positions 1 to 4 are cards and position 5 is the footer.
        if (position == 0){
            type = TYPE_TOP;
        }else if(position < mList.size()){
            type = TYPE_BODY;
        }else{
            type = TYPE_FOOTER;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added to the list size; together with the spacer taking position 0,
        // this leaves exactly one footer position, at mList.size().
        return mList != null ?
                mList.size() + 1
                : 0;
    }

    class TopHolder extends RecyclerView.ViewHolder {

        public TopHolder(View itemView) {
            super(itemView);

        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private final ImageView isVideo;
        private final CircleImageView avatar;
        private final ImageView imgLike;
        private final SimpleDraweeView image;
        private final TextView title;
        private final TextView name;
        private final TextView count;
        private final TextView tvlike;

        public ItemHolder(View itemView) {
            super(itemView);
            isVideo = itemView.findViewById(R.id.img_tag);
            imgLike = itemView.findViewById(R.id.img_like);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            avatar = itemView.findViewById(R.id.img_authorIcon);
            name = itemView.findViewById(R.id.tv_authorName);
            count = itemView.findViewById(R.id.tv_like_count);
            tvlike = itemView.findViewById(R.id.tvLikeAction);

        }
    }

    public interface OnImglikeClickListner {
        public void onClick(String KeyNo,int isLike);

    }

    /**
     * The registered listener receives the key and requested like state from every card tap.
     */
    public void setOnImglikeClickListner(OnImglikeClickListner onImglikeClickListner){
        this.onImglikeClickListner =onImglikeClickListner;
    }


    /**
     * The list is stored as given, not copied, and everything is rebound.
     */
    public void setNewData(List<ChoiceWebpBean> newData) {
        this.mList = newData;
        LogUtil.b_Log().d("最后一个position时数据的大小new   "+mList.size());
        notifyDataSetChanged();
    }

    /**
     * Inserting at the old size is the same as appending at the end; the whole adapter is then
     * refreshed.
     */
    public void setMoreData(List<ChoiceWebpBean> moreData){
        /*改变刷新第几个*/
        startitem = mList.size();
        this.mList.addAll(startitem,moreData);
        LogUtil.b_Log().d("最后一个position时数据的大小   "+mList.size());
        notifyDataSetChanged();
    }

    public void setFooterVisibility(boolean isVisible){
        isVisibility = isVisible;
        /*刷新item*/
        notifyItemChanged(mList.size());
    }

    static class FooterViewholder extends RecyclerView.ViewHolder{
        TextView moreTV;
        ImageView progress;
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
            moreTV = (TextView) itemView.findViewById(R.id.moreTV);
        }
    }

    /**
     * Flips the like state of the item at isLikePosition and adjusts its count to match. For
     * example, count 5 and isLike 0 become count 6 and isLike 1, then that row is rebound.
     */
    public void setLikeFresh() {
        int isLike;
        int likeCount;
        if (mList.get(isLikePosition).getIsLike()==0){
            isLike=1;
        }else {
            isLike=0;
        }
        likeCount = Integer.valueOf(mList.get(isLikePosition).getLikeCount());
        if (isLike==1) {
            mList.get(isLikePosition).setLikeCount(likeCount + 1);
        }else {
            // When unliking, the count never drops below 0.
            if (likeCount>0) mList.get(isLikePosition).setLikeCount(likeCount - 1);
        }

        mList.get(isLikePosition).setIsLike(isLike);
        notifyItemChanged(isLikePosition);
    }
    /**
     * Loads the avatar with a query string asking for a version 300 wide, shows a placeholder
     * until it arrives, caches the fetched source data on disk and skips the fade.
     */
    private void setGlide(String s, ImageView imageView){
        Glide.with(mContext)
                .load(s+"?x-oss-process=image/resize,w_300")
                .placeholder(R.mipmap.avater_bck)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable bitmap, Transition<? super Drawable> glideAnimation) {
                        super.onResourceReady(bitmap, glideAnimation);
                    }
                });
    }

}
