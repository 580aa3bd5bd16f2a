/*
 * Shows collected entries as cards in a staggered grid, with a full-width spacer row first and a
 * loading footer last. Card size comes from each entry's own width and height, capped so the image
 * is never taller than 4:3. A tap on the like control records the row and passes the requested
 * state to a listener. setLikeFresh must be called afterwards to flip that row's like state and
 * count locally. A tap on the picture opens either a video screen or an article web view,
 * depending on the entry type.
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
 * Describe: 美哒收藏
 */
public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Starts empty. setNewData may replace it with any list, including null, which gives zero
     * items.
     */
    List<ChoiceWebpBean> mList = new ArrayList<>();
    /**
     * Position 0 is always the top spacer, positions 1 to size-1 are cards, and position size is
     * the footer.
     */
    final int TYPE_TOP = 0, TYPE_BODY = 1, TYPE_FOOTER = 2;
    /**
     * Called with no null check when the like control is tapped, so it must be set first.
     */
    OnImglikeClickListner onImglikeClickListner;
    /**
     * Read only when the footer row is bound.
     */
    boolean isVisibility = false;
    /**
     * Old list size recorded by setMoreData.
     */
    int startitem = 0;

    public void setMoreData(List<ChoiceWebpBean> moreList) {
        // Appends to the current list in place, then rebinds every row.
        startitem = mList.size();
        mList.addAll(moreList);
        this.notifyDataSetChanged();
    }

    public void setNewData(List<ChoiceWebpBean> list) {
        // Keeps the caller's list reference; a null list makes getItemCount return 0.
        this.mList = list;
        this.notifyDataSetChanged();
    }

    public CollectAdapter(Context context) {
        this.mContext = context;

    }

    public interface OnImglikeClickListner {
        /**
         * isLike is the state being requested, the opposite of the entry's current state.
         */
        void onClick(String keyNo, int isLike);
    }

    public void setOnImglikeClickListner(OnImglikeClickListner onImglikeClickListner) {
        this.onImglikeClickListner = onImglikeClickListner;
    }

    @Override
    public int getItemViewType(int position) {
        // This check runs first, so with an empty list the only item (count 1) is the spacer and
        // no footer appears. Positions are used directly as list indices, so the entry at index 0
        // takes the spacer's position and is not bound as a card.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public int getItemCount() {
        // Size plus one. For example, 6 entries give 7 items: spacer at 0, cards at 1 to 5, footer
        // at 6.
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TOP:
                View topSpace = LayoutInflater.from(mContext).inflate(R.layout.item_tag_topspace, parent, false);
                holder = new TopHolder(topSpace);
                break;
            case TYPE_BODY:
                View headView = LayoutInflater.from(mContext).inflate(R.layout.moudle_home_choise_item1, parent, false);
                holder = new ItemHolder(headView);
                break;
            case TYPE_FOOTER:
                //如果元素位置大于list长度，说明footerview已经拼到list后边，
                View view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                //通过布局文件新建一个View实例
                holder = new FooterViewholder(view);
                break;
        }
        return holder;
    }

    /**
     * Loads an avatar with a 300-pixel-wide resize query appended. Uses loading_1 as the
     * placeholder, caches the source data on disk and skips the fade-in.
     */
    private void setGlide(String url, final ImageView imageView) {
        Glide.with(mContext)
                .load(url+ "?x-oss-process=image/resize,w_300" )
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                    }
                });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case TYPE_TOP:
                // Requires a StaggeredGridLayoutManager; full span makes the spacer a single row
                // across all columns.
                StaggeredGridLayoutManager.LayoutParams layoutManagerItem = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                //如果是占满模式，就是不分列 条目会始终占满屏幕宽度
                layoutManagerItem.setFullSpan(true);

                break;

            case TYPE_BODY:

                final ChoiceWebpBean bean = mList.get(position);
                final int height = bean.getHeight();
                final int width = bean.getWidth();
                //设置图片宽高
                ViewGroup.LayoutParams layoutParams = ((ItemHolder) holder).image.getLayoutParams();
                // Sizing runs only when the entry has a positive width. Otherwise the layout
                // params are left unchanged from whatever the holder last had.
                if (width > 0) {
                    //获取屏幕宽
                    int screenWidth = ScreenUtil.getScreenWidth(mContext);
                    // Column width is half the screen width minus 54 pixels, computed in integer
                    // math. A 1080-pixel screen gives (1080-54)/2 = 513.
                    float nowWidth = (screenWidth - 54) / 2;
                    layoutParams.width = (int) nowWidth;
                    //获取图片缩放比例
                    float nowBl = nowWidth / width;
                    float nowHaight = nowBl * height;
                    if (nowWidth / nowHaight < 0.75) {
                        layoutParams.height = (int) (nowWidth / 0.75); //按照最大的高度来布局
                        ((ItemHolder) holder).image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        layoutParams.height = (int) nowHaight;
                        ((ItemHolder) holder).image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    ((ItemHolder) holder).image.setLayoutParams(layoutParams);
                }
                // Type 2 marks a video entry: it shows the video badge here and opens
                // VideoActivity on tap.
                String types = bean.getType() + "";
                if (types.equals("2")) {
                    ((ItemHolder) holder).isVideo.setVisibility(View.VISIBLE);
                } else {
                    ((ItemHolder) holder).isVideo.setVisibility(View.GONE);
                }

                // isLike 0 means not liked, shown with the dislike icon and a grey count; any
                // other value is liked, shown with a pink count.
                if (bean.getIsLike() == 0) {
                    ((ItemHolder) holder).imgLike.setImageResource(R.mipmap.module_dislike);
                    ((ItemHolder) holder).count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                } else {
                    ((ItemHolder) holder).imgLike.setImageResource(R.mipmap.module_like);
                    ((ItemHolder) holder).count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }


                ((ItemHolder) holder).tvlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.b_Log().d("天子点赞");
                        // Remembers the tapped row for setLikeFresh. The toggled value goes to the
                        // listener only; the entry itself is not changed here.
                        isLikePosition = position;
                        int isLike = mList.get(isLikePosition).getIsLike();
                        if (isLike == 0) {//未点赞
                            isLike = 1;
                        } else {
                            isLike = 0;
                        }
                        onImglikeClickListner.onClick(bean.getKeyNo(), isLike);
                        LogUtil.b_Log().e("KeyNo:" + bean.getKeyNo() + "---position:" + position);
                    }
                });


                // The cover is shown through FrescoUtil with the entry's own width and height,
                // while the avatar uses Glide.
                Uri uri = Uri.parse(bean.getImgUrl());
                FrescoUtil.onShowPicStatic(((ItemHolder) holder).image, uri, width, height);
                ((ItemHolder) holder).title.setText(bean.getTitle());
                setGlide(bean.getAvatar(), ((ItemHolder) holder).avatar);
                ((ItemHolder) holder).name.setText(bean.getNickName());
                ((ItemHolder) holder).count.setText("" + bean.getLikeCount());
                final String DataType = bean.getType()+"";
                final String ID =  bean.getID()+"";
                ((ItemHolder) holder).avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                ((ItemHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //  页面跳转链接
                        String type = bean.getType()+"";
                        String id =  bean.getID()+"";
                        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
                        // Video entries open VideoActivity with the ID, a fixed TypeID of "6" and
                        // the stored "OperateUID" (empty if absent). All other entries open the
                        // web view with an article path.
                        if (String.valueOf(bean.getType()).equals("2")) {
                            Intent intent = new Intent(mContext, VideoActivity.class);
                            intent.putExtra("ID", bean.getID()+"");
                            intent.putExtra("TypeID", "6");
                            intent.putExtra("OperateUID", sharedPreferencesUtil.get("OperateUID", "").toString());
                            mContext.startActivity(intent);
                        } else {
                            // For example, ID 42 and type 1 give
                            // "/web/article.html?infoid=42&info_type=1".
                            String param = "/web/article.html?infoid=" + bean.getID()+ "&info_type=" + bean.getType();
                            Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                            intent.putExtra("param", param);
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case TYPE_FOOTER:
                // Only a visible footer gets full span and the looping loading animation.
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    StaggeredGridLayoutManager.LayoutParams layoutManagerItem2 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutManagerItem2.setFullSpan(true);
                    final Animation loading_more = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    loading_more.setInterpolator(new LinearInterpolator());
                    viewholder.progress.startAnimation(loading_more);
                } else {
                    //如果没有，就隐藏footerview
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    //设置布局是否显示
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // Refreshes only the footer, which always sits at position mList.size().
        if (mList != null) {
            this.notifyItemChanged(mList.size());
        }
    }

    /**
     * Row of the last like tap, starting at -1, so setLikeFresh must follow a like tap. It is a
     * position, so a setNewData call between the tap and the refresh can point it at a different
     * entry.
     */
    private int isLikePosition = -1;

    /**
     * Flips isLike at the remembered row and moves the count with it, never below zero. For
     * example, isLike 0 with count 5 becomes isLike 1 with count 6. isLike 1 with count 0 becomes
     * isLike 0 with the count left at 0.
     */
    public void setLikeFresh() {
        int isLike = mList.get(isLikePosition).getIsLike();
        int mark = 0;
        if (isLike == 0) {
            mark = 1;
        } else {
            mark = 0;
        }
        // The stored count is converted to an int before it is adjusted.
        int integer = Integer.valueOf(mList.get(isLikePosition).getLikeCount());
        if (mark == 1) {
            mList.get(isLikePosition).setLikeCount(integer + 1);
        } else {
            if (integer > 0) {
                mList.get(isLikePosition).setLikeCount(integer - 1);
            }
        }
        mList.get(isLikePosition).setIsLike(mark);
        // Rebinds only the changed row.
        notifyItemChanged(isLikePosition);

    }


    /**
     * Card views: tvlike is the tap target for liking, while imgLike and count show the like
     * state.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
          private final ImageView isVideo;
          private final SimpleDraweeView image;
          private final TextView title;
          private final CircleImageView avatar;
          private final TextView name;
          private final ImageView imgLike;
          private final TextView count;
          private final TextView tvlike;

        public ItemHolder(View itemView) {
            super(itemView);
            this.isVideo = (ImageView) itemView.findViewById(R.id.isVideo);
            this.image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.count = (TextView) itemView.findViewById(R.id.count);
            this.tvlike = (TextView) itemView.findViewById(R.id.tvLikeAction);
            this.imgLike = (ImageView) itemView.findViewById(R.id.imgLike);
        }


    }


    /**
     * Empty spacer row shown at position 0.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = (LinearLayout) view.findViewById(R.id.moreLayout);
            progress = (ImageView) view.findViewById(R.id.progressIv);
            moreTV = view.findViewById(R.id.moreTV);
        }
    }

}
