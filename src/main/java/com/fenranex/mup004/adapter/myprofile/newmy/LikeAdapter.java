/*
 * Shows posts with their like state in a staggered two-column grid and passes like taps to the
 * host. Rows come from getItemCount and getItemViewType: a spacer at position 0, post cells below
 * the list size, and a load-more footer at the list size. The host loads data with setNewData and
 * setMoreData and drives the footer with setFooterVisibility. A like tap stores its position in
 * isLikePosition and asks the listener for the opposite state. After that, the host calls
 * setLikeFresh, which flips the bean and its count at that same position and redraws only that
 * cell.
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
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.FrescoUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

/**
 * Staggered-grid adapter for liked posts: a top spacer, one cell per post, then a load-more
 * footer. The top and footer layout params are cast to StaggeredGridLayoutManager.LayoutParams, so the
 * RecyclerView must use a StaggeredGridLayoutManager.
 */
public class LikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<ChoiceWebpBean> mList = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    final int TYPE_TOP = 0;
    final int TYPE_BODY = 1;
    final int TYPE_FOOTER = 2;
    /**
     * Whether the footer shows its spinner; read when the footer is bound and changed only through
     * setFooterVisibility.
     */
    boolean isVisibility = false;
    /**
     * List size just before the most recent setMoreData append.
     */
    int startitem = 0;
    /**
     * Adapter position of the latest like tap, or -1 before any tap; setLikeFresh reads it, so a
     * tap must have set it first or the list lookup throws.
     */
    private int isLikePosition=-1;
    OnImglikeClickListner onImglikeClickListner;
    public void setOnImglikeClickListner(OnImglikeClickListner onImglikeClickListner) {
        this.onImglikeClickListner = onImglikeClickListner;
    }

    /**
     * Receives the post's key and the requested state, 1 to like or 0 to unlike, computed as the
     * opposite of the bean's current isLike.
     */
    public interface OnImglikeClickListner{
        void onClick(String keyNo,int isLike);
    }
    public LikeAdapter(Context context){
        mContext=context;
    }
    /**
     * Keeps the given list object itself, so setMoreData later appends into the caller's list;
     * then every row is redrawn.
     */
    public void setNewData(List<ChoiceWebpBean> newData)
    {
        mList=newData;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list and redraws every row rather than notifying only the inserted
     * range.
     */
    public void setMoreData(List<ChoiceWebpBean> moreData){
            startitem=mList.size();
            mList.addAll(moreData);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // One row more than the list holds; a null list gives no rows at all, not even spacer or
        // footer. Example: 5 posts give 6 rows.
        return mList!=null?mList.size()+1:0;
    }
    @Override
    public int getItemViewType(int position) {
        // Positions map as 0 spacer, list size footer, anything between a post cell: with 5 posts,
        // 0 is the spacer, 1 to 4 are posts and 5 is the footer.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }
    /**
     * 利用Glide加载缩略图
     */
    private void setGlide(String path, ImageView imageView){
        // Loads an avatar thumbnail by appending an image-processing query that asks the server
        // for width 300, shows the loading drawable until it arrives, keeps the fetched data in
        // the disk cache and skips Glide's fade-in.
        Glide.with(mContext).load(path + "?x-oss-process=image/resize,w_300")
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable response, Transition<? super Drawable> target) {
                        super.onResourceReady(response, target);
                    }
                });
    }
    /**
     * Views of one post cell, looked up once per inflated item layout and reused on every later
     * bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvlike;
        private final ImageView imgLike;
        private final ImageView isVideo;
        private final SimpleDraweeView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;

        public ItemHolder(View itemView) {
            super(itemView);
            isVideo=itemView.findViewById(R.id.isvideo_item_home_choise);
            image=itemView.findViewById(R.id.img_item_home_choise);
            title = itemView.findViewById(R.id.txt_title_item_home_choise);
            avatar = itemView.findViewById(R.id.img_avatar_item_home_choise);
            name = itemView.findViewById(R.id.txt_name_item_home_choise);
            count= itemView.findViewById(R.id.tv_count_item_home_choise);
            tvlike=itemView.findViewById(R.id.tvLikeAction);
            imgLike=itemView.findViewById(R.id.imglike_item_home_choise);
        }
    }
    /**
     * Spacer row with nothing to bind; its only work is being made full-span in onBindViewHolder.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Footer views: a container that is shown or hidden, and an image that spins while more data
     * loads.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;
        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout=(LinearLayout)itemView.findViewById(R.id.moreLayout);
            progress=(ImageView)itemView.findViewById(R.id.progressIv);
            moreTV=(TextView)itemView.findViewById(R.id.moreTV);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type){
            case TYPE_TOP:
                // Full span stretches the spacer across both columns instead of letting it take
                // one.
                StaggeredGridLayoutManager.LayoutParams layoutParams2 =(StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams2.setFullSpan(true);
                break;
            case TYPE_BODY:
                final ItemHolder itemHolder=(ItemHolder) holder;
                final ChoiceWebpBean bean = mList.get(position);
                int Height = bean.getHeight();
                int Width = bean.getWidth();
                // Sizes the image cell from the post's own dimensions; when the width is 0 or less
                // the layout params are left as they already are.
                if(Width >0) {
                    ViewGroup.LayoutParams lp = itemHolder.image.getLayoutParams();
                    //宽度为两列均分后的屏幕宽度，宽高比低于0.75时裁剪
                    final float initWidth = (ScreenUtil.getScreenWidth(mContext)-54)/2;
                    lp.width = (int) (0 + initWidth);
                    // Height the image would take at the column width with its aspect ratio kept.
                    // Example: a 1080 px screen gives a column of (1080-54)/2 = 513, and a
                    // 1000x2000 image gives 513/1000*2000 = 1026.
                    float initContentHeight = 0 + (initWidth / Width) * Height;
                    // Width over height below 0.75 means taller than 3:4, and such images are
                    // cropped into a 3:4 box: in the example 513/1026 = 0.5, so the height becomes
                    // 513/0.75 = 684. A 1000x500 image gives 256.5 and ratio 2, so it fills a
                    // 513x256 box with FIT_XY.
                    if (initWidth / initContentHeight < 0.75) {
                        itemHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        lp.height = (int) (initWidth / 0.75);
                    } else {
                        itemHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                        lp.height = (int) initContentHeight;
                    }
                    itemHolder.image.setLayoutParams(lp);
                }
                // The type is compared as text, so the check works whatever getType returns; 2
                // shows the video marker and every other type hides it.
                if((bean.getType()+"").equals("2")){//判断是否是视频
                    itemHolder.isVideo.setVisibility(View.VISIBLE);
                }else
                    itemHolder.isVideo.setVisibility(View.GONE);
                Uri uri=Uri.parse(bean.getImgUrl() );
                // The post image is drawn by Fresco with the bean's width and height, while the
                // avatar below is loaded by Glide.
                FrescoUtil.onShowPicStatic(itemHolder.image,uri,Width,Height);
                itemHolder.title.setText(bean.getTitle());
                setGlide(bean.getAvatar(),itemHolder.avatar);
                itemHolder.name.setText(bean.getNickName());
                itemHolder.count.setText(bean.getLikeCount()+"");
                // 0 means not liked and shows the dislike icon with a grey count; any other value
                // counts as liked and shows a pink count.
                if(bean.getIsLike()==0){//未点赞
                    itemHolder.imgLike.setImageResource(R.mipmap.module_dislike);
                    itemHolder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                }
                else{//已点赞
                    itemHolder.imgLike.setImageResource(R.mipmap.module_like);
                    itemHolder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }
                // The listener is set again on every bind, so it captures this bind's position and
                // bean; onImglikeClickListner must be set before the first tap or the call throws.
                itemHolder.tvlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtil.b_Log().d("天子点赞");
                        isLikePosition=position;
                        // The requested state is the opposite of the current one; the bean itself
                        // is left unchanged here and is flipped later in setLikeFresh.
                        int isLike=mList.get(isLikePosition).getIsLike()==0?1:0;
                        onImglikeClickListner.onClick(bean.getKeyNo(),isLike);
                        LogUtil.b_Log().e("KeyNo:"+bean.getKeyNo()+"---position:"+position);
                    }
                });
                itemHolder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                // A type of 2 opens VideoActivity with the post ID, a fixed TypeID and the
                // OperateUID read from shared preferences; every other type opens the web-view
                // activity with an article path that carries the post ID and type.
                itemHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type=bean.getType()+"";
                        String id=bean.getID()+"";
                        SharedPreferencesUtil sharedPreferencesUtil=new SharedPreferencesUtil(mContext);
                        if((bean.getType()+"").equals("2")){//判断是否是视频
                            Intent intent=new Intent(mContext, VideoActivity.class);
                            intent.putExtra("ID", bean.getID()+"");
                            intent.putExtra("TypeID", "4");
                            intent.putExtra("OperateUID",sharedPreferencesUtil.get("OperateUID","").toString());
                            mContext.startActivity(intent);
                        }else{
                            String param = "/web/article.html?infoid=" + bean.getID()+"&info_type="+bean.getType();
                            Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                            intent.putExtra("param", param);
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case TYPE_FOOTER:
                // A visible footer spans both columns and spins its image at constant speed
                // through a linear interpolator; a hidden footer collapses its container. Full
                // span is set only in the visible branch.
                if (isVisibility){
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                    StaggeredGridLayoutManager.LayoutParams layoutParams3 =(StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams3.setFullSpan(true);
                    Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    //匀速
                    LinearInterpolator lirs = new LinearInterpolator();
                    anim.setInterpolator(lirs);
                    ((FooterViewholder) holder).progress.startAnimation(anim);
                }else {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; holder stays null only for a code other than the
        // three constants.
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (viewType){
            case TYPE_TOP:
                itemView= LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace,parent,false);
                holder=new TopHolder(itemView);
                break;
            case TYPE_BODY:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.moudle_home_choise_item1,parent,false);
                holder=new ItemHolder(itemView);
                break;
            case TYPE_FOOTER:
                itemView=LayoutInflater.from(mContext).inflate(R.layout.more_loading,parent,false);
                holder=new FooterViewholder(itemView);
                break;
        }
        return holder;
    }
    /**
     * Applies a like change once the host confirms it: flips isLike at isLikePosition, adds one to
     * the count when liking, and on unliking subtracts one only while the count is above 0.
     * Example: a liked post with count 7 drops to 6, and count 0 stays 0. Only that row is then
     * redrawn.
     */
    public void setLikeFresh(){
        int isLike=mList.get(isLikePosition).getIsLike()==0?1:0;
        int likeCount=Integer.valueOf(mList.get(isLikePosition).getLikeCount());
        if(isLike==1){
            mList.get(isLikePosition).setLikeCount(likeCount+1);
        }else {
            if(likeCount>0)
                mList.get(isLikePosition).setLikeCount(likeCount-1);
        }
        mList.get(isLikePosition).setIsLike(isLike);
        notifyItemChanged(isLikePosition);
    }
    /**
     * Stores the flag and redraws only the footer, which sits at the position equal to the list
     * size.
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        //指定加载FooterView所在的position
        notifyItemChanged(mList.size());
    }
}
