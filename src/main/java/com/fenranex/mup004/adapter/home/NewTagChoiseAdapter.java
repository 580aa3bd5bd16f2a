package com.fenranex.mup004.adapter.home;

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

import androidx.annotation.NonNull;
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
import com.fenranex.mup004.bean.home.NewTagListBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.FrescoUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;

public class NewTagChoiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final int TYPE_TOP = 0;
    final int TYPE_BODY = 1;
    final int TYPE_FOOTER = 2;
    Context mContext;
    List<NewTagListBean> mList = new ArrayList<>();
    ModuleChoiceHomeAdapter.OnImglikeClickListner onImglikeClickListner;
    private final String TAG = "NewTagChoiseAdapter";
    boolean isVisibility = false;
    int startitem = 0;
    private String nickname = "";
    int width;
    int height;
    private int isLikePosition = -1;


    public NewTagChoiseAdapter(Context mContext) {
        this.mContext = mContext;
        width=50;
        height=100;
    }

    //在view上展示
    private void setFresco(String url, SimpleDraweeView imageview, int pos, int width, int height) {
        FrescoUtil.onShowPic(imageview, Uri.parse(url), width, height);
    }

    private void setGlide(String url, ImageView imageview, int pos) {
        Glide.with(mContext)
                .load(url+"?x-oss-process=image/resize,w_300")
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageview) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                        super.onResourceReady(resource, animation);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else {
            if (position >= mList.size()) {
                NewLogUtils.getNewLogUtils().e(TAG, mList.size() + "/");
                return TYPE_FOOTER;
            } else {
                return TYPE_BODY;
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_TOP:
                ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
                break;
            case TYPE_BODY:
                NewItemHolder holder = (NewItemHolder) viewHolder;
                final NewTagListBean bean = mList.get(position);
                int type = bean.getType();
                int isWebp = bean.getIsWebp();
                width = bean.getInfoImg().getWidth();
                height = bean.getInfoImg().getHeight();
                if (bean.getIsLike() == 0) {
                    holder.imglike.setImageResource(R.mipmap.module_dislike);
                    holder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                } else {
                    holder.imglike.setImageResource(R.mipmap.module_like);
                    holder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }
                holder.imglike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onImglikeClickListner!=null){
                            isLikePosition = position;
                            int isToLike;
                            if (mList.get(isLikePosition).getIsLike() == 0) {
                                //没赞过
                                isToLike = 1;
                            } else {
                                isToLike = 0;
                            }
                            onImglikeClickListner.onClick(bean.getKeyNo(), isToLike);
                        }
                    }
                });
                if (type == 2) {
                    holder.isVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.isVideo.setVisibility(View.GONE);
                }

                if (width > 0) {
                    ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
                    float w = (ScreenUtil.getScreenWidth(mContext)-18-36) / 2;
                    layoutParams.width = (int) w;
                    float scale = (float) (w + 0) / width;
                    if(w / (height * scale)<0.75){
                        layoutParams.height = (int) (w / 0.75);
                        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }else {
                        layoutParams.height = (int) (height * scale);
                        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    holder.image.setLayoutParams(layoutParams);
                }
                String info="/      "+isWebp+"/title"+bean.getTitle()+"/"+bean.getInfoImg().getImgUrl();
                Uri uri=Uri.parse(bean.getInfoImg().getImgUrl());

                if(isWebp==1){
                    if(width<50) {
                        width = 50;
                    }
                    if(height<100){
                        height = 100;
                    }
                    FrescoUtil.onShowPic(holder.image, uri, width, height);
                }else{
                    FrescoUtil.onShowPic(holder.image, uri, width, height);
                }
                holder.title.setText(bean.getTitle());
                setGlide(bean.getUserData().getAvatar(), holder.avatar, 0);
                if (bean.getUserData().getNickName().length() > 7) {
                    nickname=bean.getUserData().getNickName().substring(0, 6);
                    holder.name.setText(nickname + "...");
                } else {
                    nickname = bean.getUserData().getNickName();
                    holder.name.setText(nickname);
                }
                holder.count.setText(bean.getLikeCount()+"");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        int infoid =bean.getId();
                        MyApplication.getInstance().setShowAnim(true);
                        MyApplication.getInstance().setToSignle(false);
                        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
                        if (bean.getType() == 2) {
                            //type，info_type  ==2 打开视频页
                            intent = new Intent(mContext, VideoActivity.class);
                            intent.putExtra("ID", bean.getId() + "");
                            intent.putExtra("Tag", sp.get("TagID", "").toString());
                        } else {
                            //打开文章详情页
                            intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                            String param = "/web/article.html?infoid=" + infoid + "&info_type=" + bean.getType();
                            intent.putExtra("param", param);
                            intent.putExtra("type", 1);
                        }
                        mContext.startActivity(intent);
                    }
                });

                break;
            case TYPE_FOOTER:
                if (isVisibility) {
                    ((NewFooterViewholder) viewHolder).moreLayout.setVisibility(View.VISIBLE);
                    ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
                    Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();

                    mAnimation.setInterpolator(lin);
                    ((NewFooterViewholder) viewHolder).progress.startAnimation(mAnimation);
                } else {
                    ((NewFooterViewholder) viewHolder).moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TOP:
                View topView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace, parent, false);
                holder = new NewTopHolder(topView);
                break;
            case TYPE_BODY:
                View child = LayoutInflater.from(mContext).inflate(R.layout.home_choise_item, parent, false);
                holder = new NewItemHolder(child);
                break;
            case TYPE_FOOTER:
                View footView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new NewFooterViewholder(footView);
                break;
        }
        return holder;
    }

    public void setFooterVisibility(boolean isVisibility) {

        this.isVisibility = isVisibility;
        notifyItemChanged(mList.size());
    }

    public void setLikeFresh() {
        int isToLike;
        if (mList.get(isLikePosition).getIsLike() == 0) {
            //没赞过
            isToLike = 1;
        } else {
            isToLike = 0;
        }
        int count = Integer.valueOf(mList.get(isLikePosition).getLikeCount());

        if (isToLike == 1) {
            mList.get(isLikePosition).setLikeCount(count + 1);
        } else {
            if(count>0) {
                mList.get(isLikePosition).setLikeCount(count - 1);
            }
        }
        mList.get(isLikePosition).setIsLike(isToLike);
        notifyItemChanged(isLikePosition);
    }

    public void setMoreData(List<NewTagListBean> mList) {
        this.startitem = this.mList.size();
        this.mList.addAll(mList);
        notifyDataSetChanged();
        NewLogUtils.getNewLogUtils().e(TAG, this.mList.size() + "");

    }

    public void setNewData(List<NewTagListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class NewItemHolder extends RecyclerView.ViewHolder {
        private final ImageView imglike;
        private final TextView count;
        private final TextView name;
        private final CircleImageView avatar;
        private final TextView title;
        private final SimpleDraweeView image;
        private final ImageView isVideo;
        private final TextView left_space;

        public NewItemHolder(View itemView) {
            super(itemView);
            isVideo = itemView.findViewById(R.id.homechoiceitem_imgvideo);
            image = itemView.findViewById(R.id.simpleDraweeView_home_choice_item);
            title = itemView.findViewById(R.id.tv_title_home_choice_item);
            avatar = itemView.findViewById(R.id.circleImageView_home_choice_item);
            name = itemView.findViewById(R.id.name_home_choice_item);
            count = itemView.findViewById(R.id.count_home_choice_item);
            left_space = itemView.findViewById(R.id.left_space_home_choice_item);
            left_space.setVisibility(View.VISIBLE);
            imglike = itemView.findViewById(R.id.imglike);
        }
    }

    static class NewFooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;

        public NewFooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
            moreTV = (TextView) itemView.findViewById(R.id.moreTV);
        }
    }

    class NewTopHolder extends RecyclerView.ViewHolder {

        public NewTopHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnImglikeClickListner{
        void onClick(String keyNo,int isToLike);
    }
    public void setOnImglikeClickListner(ModuleChoiceHomeAdapter.OnImglikeClickListner onImglikeClickListner){
        this.onImglikeClickListner=onImglikeClickListner;
    }

}
