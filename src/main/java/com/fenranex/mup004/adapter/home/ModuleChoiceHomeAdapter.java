/*
 * Binds a feed of post cards to a RecyclerView, using one row layout for every item, with images
 * sized to half of the screen width less 54. onBindViewHolder picks one of two cards. A type 3
 * item is a column footer card that opens the tag page. Any other item is a post card whose image
 * height comes from the post's own width and height; tapping it opens a video page for type 2 and
 * an article web page otherwise. Liking happens in two steps: the heart tap records the position
 * and reports the toggled state through OnImglikeClickListner, and the host later calls
 * setLikeFresh to flip the stored flag and count and redraw that row.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.FrescoUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.choice.ModuleNewTagActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;

import java.util.List;

public class ModuleChoiceHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference, so setData appends into the caller's own list; when it is null the
     * adapter shows no rows and setData does nothing.
     */
    private List<ChoiceWebpBean> mList;
    private final int Type_TOP = 1;
    private final int TYPE_BODY = 2;
    private final int TYPE_FOOTER = 3;
    /**
     * Position of the last tapped like icon, read by setLikeFresh; it stays -1 until some like
     * icon has been tapped.
     */
    private int isLikePosition = -1;
    /**
     * Must be set through setOnImglikeClickListner before any like icon is tapped, because the
     * click handler calls it without a null check.
     */
    OnImglikeClickListner onImglikeClickListner;

    /**
     * Type 2 opens VideoActivity with the post ID; every other type opens the web view activity
     * with a relative article path, e.g. id 42 and type 1 give
     * /web/article.html?infoid=42&info_type=1.
     */
    private void goInfoDetail(int type_info, String id, String creatorId) {
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setToSignle(false);
        new SharedPreferencesUtil(mContext);
        // 视频类型进入视频页面，其他类型进入文章网页
        if (type_info == 2) {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("CreatorID", "");
            // NEW_TASK is needed because mContext may be a non-Activity context, and startActivity
            // from such a context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
            String url = "/web/article.html?infoid=" + id + "&info_type=" + type_info;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("param", url);
            intent.putExtra("type", 1);
            mContext.startActivity(intent);
        }

    }


    public ModuleChoiceHomeAdapter(Context mContext, List<ChoiceWebpBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because getItemViewType is not overridden and onCreateViewHolder always
        // returns an ItemHolder.
        ItemHolder holder = (ItemHolder) viewHolder;
        final ChoiceWebpBean bean = mList.get(position);
        // Rows are recycled, so each branch resets the visibility of both bottom layouts and sets
        // the click listeners it uses. The footer branch also installs its own rounded-corner
        // hierarchy on the image.
        if (bean.getType() == 3) {
            //这是专栏的底部
            ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
            // The height is the width divided by 0.62; for a screen width of 1080 this gives (1080
            // - 54) / 2 = 513 wide and 513 / 0.62 ≈ 827 high.
            lp.width = (int) ((ScreenUtil.getScreenWidth(mContext) - 54) / 2f);
            lp.height = (int) (lp.width / 0.62);
            holder.image.setLayoutParams(lp);
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(ScreenUtil.dip2px(mContext, 4f)); // 圆角
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources()).build();
            hierarchy.setRoundingParams(roundingParams);
            holder.image.setHierarchy(hierarchy);
            Uri uri = Uri.parse(bean.getImages());
            String logtext = "/      " + bean.getIsWebp() + "/title" + bean.getTitle() + "/";
            // FULL_FETCH as the lowest permitted level lets the request go all the way to the
            // network, and progressive rendering draws partial scans of progressive JPEGs while
            // they load.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).
                    setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).setProgressiveRenderingEnabled(true).build();
            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setImageRequest(request);
            AbstractDraweeController mAbstractDraweeController = controllerBuilder.build();
            holder.image.setController(mAbstractDraweeController);
            holder.image.setOnClickListener(new View.OnClickListener() {//进入专栏
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ModuleNewTagActivity.class);
                    intent.putExtra("tag_ID", bean.getTagID());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
            holder.bottom_layout1.setVisibility(View.GONE);
            holder.bottom_layout2.setVisibility(View.GONE);
            holder.isVideo.setVisibility(View.GONE);
        } else {
            //这是正常的主体，单品，视频等
            holder.bottom_layout1.setVisibility(View.VISIBLE);
            holder.bottom_layout2.setVisibility(View.VISIBLE);
            // Any exception while binding a post card is logged, and the rest of the binding is
            // skipped, which leaves the row partly updated.
            try {
                int height = bean.getHeight();
                int width = bean.getWidth();
                // The image is resized only when width is positive, which also keeps the division
                // below from dividing by zero; otherwise it keeps its current layout params.
                if (width > 0) {
                    ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
                    lp.width = (int) ((ScreenUtil.getScreenWidth(mContext) - 54) / 2f);
                    //展示宽度 / 图片宽度 = x / 图片高度，求x为展示高度；宽和高同比例变化
                    float v = height * ((lp.width + 0f) / width); //保证宽度不变的基础上，图片跟随图片宽度等比例变化；
                    // Example with a 513 display width: a 1000x1500 image gives v = 769.5 and a
                    // ratio of 513 / 769.5 ≈ 0.67 < 0.75, so the height becomes 513 / 0.75 = 684
                    // with CENTER_CROP. A 1000x800 image gives v = 410.4 and a ratio of 1.25, so
                    // the height is 410 with FIT_XY.
                    if (lp.width / v < 0.75) { //如果图片宽度高度比例小于 0.75
                        lp.height = (int) (lp.width / 0.75); //  手机展示高度按照 0.75 适配
                        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        lp.height = (int) v;  //手机展示高度为图片等比例缩放高度
                        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    holder.image.setLayoutParams(lp);
                    LogUtil.b_Log().d("确定的狂傲:" + width + "  " + height + "  " + position + "  " + bean.getIsWebp() + "/" + bean.getTitle() + "/" + bean.getImgUrl());
                }
                holder.title.setText(bean.getTitle());
                // 0 means not liked; any other value draws the liked icon and a pink count.
                if (bean.getIsLike() == 0) {
                    holder.imglike.setImageResource(R.mipmap.module_dislike);
                    holder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                } else {
                    holder.imglike.setImageResource(R.mipmap.module_like);
                    holder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                }
                if (bean.getType() == 2) {
                    holder.isVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.isVideo.setVisibility(View.GONE);
                }
                holder.title.setText(bean.getTitle());
                GlideUtil.loadPicOSSIMG(bean.getAvatar(), holder.avatar, mContext);
                Uri uri = Uri.parse(bean.getImgUrl());
                FrescoUtil.onShowPic(holder.image, uri, width, height); //加载正式
                holder.name.setText(bean.getNickName());
                holder.count.setText(bean.getLikeCount() + "");
                holder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyselfActivity.class);
                        intent.putExtra("UserUID", "" + bean.getUID());
                        LogUtil.b_Log().d("他人的uid" + bean.getUID());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
                holder.imglike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap stores this row's position and passes keyNo plus the opposite of
                        // the current isLike. The list entry is not changed here, so the new state
                        // shows only after the host calls setLikeFresh.
                        isLikePosition = position;
                        int isLike = mList.get(isLikePosition).getIsLike() == 0 ? 1 : 0;
                        onImglikeClickListner.onClick(bean.getKeyNo(), isLike);
                        LogUtil.b_Log().e("KeyNo:" + bean.getKeyNo() + "---position:" + position);

                    }
                });
                // The post ID is stored as a view tag and the image handler reads it back from the
                // clicked view; the title handler builds the ID from the bean instead.
                holder.image.setTag(R.id.InfoID, bean.getID());
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String infoID = String.valueOf(v.getTag(R.id.InfoID));
                        goInfoDetail(bean.getType(), infoID, String.valueOf(bean.getUID()));
                    }
                });
                holder.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String infoID = String.valueOf(v.getTag(R.id.InfoID));
                        goInfoDetail(bean.getType(), bean.getID() + "", String.valueOf(bean.getUID()));
                    }
                });
            } catch (Exception e) {
                LogUtil.b_Log().e(e);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.moudle_home_choise_item, parent, false);
        return new ItemHolder(inflate);
    }

    /**
     * Looks up the row's views once for each inflated layout, so that onBindViewHolder can reuse
     * them on every bind.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView title;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView count;
        private final ImageView imglike;
        private final ImageView isVideo;
        private RelativeLayout bottom_layout1;
        private LinearLayout bottom_layout2;

        public ItemHolder(View view) {
            super(view);
            isVideo = view.findViewById(R.id.isvideo_item);
            image = view.findViewById(R.id.image_item);
            title = view.findViewById(R.id.title_item);
            avatar = view.findViewById(R.id.avatar_item);
            name = view.findViewById(R.id.name_item);
            count = view.findViewById(R.id.count_item);
            bottom_layout1 = view.findViewById(R.id.bottom_layout1);
            bottom_layout2 = view.findViewById(R.id.bottom_layout2);
            imglike = view.findViewById(R.id.item_like);
        }
    }

    /**
     * Appends in place and notifies only the new range, which starts at the old size: 10 items
     * plus 4 new ones notifies positions 10 to 13.
     */
    public void setData(List<ChoiceWebpBean> array) {
        if (mList != null) {
            mList.addAll(array);
            notifyItemRangeInserted(mList.size() - array.size(), array.size());
        }
    }

    /**
     * Swaps in a new list reference, so later setData calls append into this new list, and then
     * redraws every row.
     */
    public void setDataFresh(List<ChoiceWebpBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /*
     * 点赞刷新：
     * 未点赞(0) 变成 已点赞(1)，点赞数加一
     * 已点赞(1) 变成 未点赞(0)，点赞数减一
     */
    public void setLikeFresh() {
        // Precondition: a like icon has been tapped, so isLikePosition is a valid index; at -1,
        // mList.get throws IndexOutOfBoundsException. The count never drops below zero, since the
        // decrement runs only when count > 0.
        int isLike = mList.get(isLikePosition).getIsLike() == 0 ? 1 : 0;
        int count = Integer.valueOf(mList.get(isLikePosition).getLikeCount());
        if (isLike == 1) {
            mList.get(isLikePosition).setLikeCount(count + 1);
        } else if (count > 0) {
            mList.get(isLikePosition).setLikeCount(count - 1);
        }
        mList.get(isLikePosition).setIsLike(isLike);
        notifyItemChanged(isLikePosition);
    }


    /**
     * Same toggle as setLikeFresh, but for an explicit position and without reading
     * isLikePosition.
     */
    public void setLikeFresh2(int position) {
        int isLike = mList.get(position).getIsLike() == 0 ? 1 : 0;
        int count = Integer.valueOf(mList.get(position).getLikeCount());
        if (isLike == 1) {
            mList.get(position).setLikeCount(count + 1);
        } else if (count > 0) {
            mList.get(position).setLikeCount(count - 1);
        }
        mList.get(position).setIsLike(isLike);
        notifyItemChanged(position);
    }

    public void setOnImglikeClickListner(OnImglikeClickListner onImglikeClickListner) {
        this.onImglikeClickListner = onImglikeClickListner;
    }

    /**
     * keyNo identifies the tapped post, and isLike is the requested new state: 1 to like and 0 to
     * unlike.
     */
    public interface OnImglikeClickListner {
        void onClick(String keyNo, int isLike);
    }
}
