/*
 * Feeds a RecyclerView with posts, each showing a date, a text body folded to three lines with an
 * expand control, and either a one-, two- or three-image grid or a video cover. setNewData
 * replaces the list and setMoreData appends a page; both notify the view, and every bind, click
 * and count reads that shared list by position. onBindViewHolder fills the text and date, picks
 * the image grid or the video block by the item's type, and installs tap handlers that open a
 * full-screen image viewer or a video screen through ARouter. Thumbnails load through setGlide.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.judge.JudgeLookBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class JudgeThroughAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by binds, clicks and paging; null until setNewData runs, which getItemCount treats as
     * zero rows.
     */
    private List<JudgeLookBean> infoListBeanList;
    private Context mContext;
    private LayoutInflater layoutInflater;
    SharedPreferencesUtil sp;
    /**
     * Set by setNewData from its add argument and read only in calculate.
     */
    private   boolean isFresh=false;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private  String uid="";

    /**
     * The context is later cast to Activity when a thumbnail is tapped, so it must be an Activity
     * for image clicks to work.
     */
    public JudgeThroughAdapter(Context context){
        this.mContext=context;
        layoutInflater = LayoutInflater.from(context);
        sp=new SharedPreferencesUtil(mContext);
    }
    /**
     * 设置新数据，刷新时先清空原有的 infoListBeanList
     * @param infoListBeanList
     */
    public void setNewData( List<JudgeLookBean> infoListBeanList,int add) {
        if(this.infoListBeanList!=null&& this.infoListBeanList.size()!=0){
            this.infoListBeanList.clear();
            NewLogUtils.getNewLogUtils().e("JudgeThroughAdapter","信息清除");
        }
        this.infoListBeanList = infoListBeanList;
        if(add!=0){
            this.isFresh=true;
        }else{
            this.isFresh=false;
        }
        notifyDataSetChanged();
    }

    /**
     * Needs a list from setNewData first. The old size is the insert start: with 10 rows and 5 new
     * items, notifyItemRangeInserted(10, 5) announces rows 10 to 14 without rebinding the rest.
     */
    public void setMoreData(List<JudgeLookBean> list) {
        int i=infoListBeanList.size();
        infoListBeanList.addAll(list);
        notifyItemRangeInserted(i,list.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, viewGroup, false);
                holder = new FooterViewholder(view);
                break;
            case TYPE_CONTENT:
                view = layoutInflater.inflate(R.layout.item_civilian_tie_through, viewGroup,
                        false);
                holder = new JudgeThViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while filling the row, such as a too-short date string or a missing video
        // object, is caught and shown as a failure toast with the exception's message, leaving the
        // row partly filled.
        try {
            calculate(((JudgeThViewHolder) holder).tvExpand,
                    ((JudgeThViewHolder) holder).tvTieContent, infoListBeanList,position);
            // Type 1 means an image post; any other type hides all three grids and shows the video
            // block with its cover loaded into tieImgShowB.
            if (infoListBeanList.get(position).getType() == 1) {
                setImageLayout(infoListBeanList.get(position).getInfoImg(),
                        ((JudgeThViewHolder) holder).llRivOne, ((JudgeThViewHolder) holder).llRivTwo, ((JudgeThViewHolder) holder).llRivThird,
                        ((JudgeThViewHolder) holder).rivOneFirst, ((JudgeThViewHolder) holder).rivTwoFirst, ((JudgeThViewHolder) holder).rivTwoSe,
                        ((JudgeThViewHolder) holder).rivThreeFirst, ((JudgeThViewHolder) holder).rivThreeSe,
                        ((JudgeThViewHolder) holder).rivThreeTh, ((JudgeThViewHolder) holder).rlVideoTie);
            } else {
                ((JudgeThViewHolder) holder).llRivOne.setVisibility(View.GONE);
                ((JudgeThViewHolder) holder).llRivTwo.setVisibility(View.GONE);
                ((JudgeThViewHolder) holder).llRivThird.setVisibility(View.GONE);
                ((JudgeThViewHolder) holder).rlVideoTie.setVisibility(View.VISIBLE);
                GlideUtil.setGlide(mContext, infoListBeanList.get(position).getInfoVideo().getVideoImg(), ((JudgeThViewHolder) holder).tieImgShowB);
            }
            // createTime is read as yyyy-MM-dd: characters 5–6 are the month and 8–9 the day,
            // shown as month 月 day 日. A blank value keeps whatever date the recycled view already
            // showed.
            if ((infoListBeanList.get(position).getCreateTime() != null) && (!infoListBeanList.get(position).getCreateTime().equals(""))) {
                ((JudgeThViewHolder) holder).tvTieDate.setText(infoListBeanList.get(position).getCreateTime().substring(5, 7) + "月" + infoListBeanList.get(position).getCreateTime().substring(8, 10) + "日");
            }
        }catch (Exception e){
            BCusToastUtils.fail(mContext,e.getMessage());
        }
        ((JudgeThViewHolder) holder).tvExpand.setOnClickListener(view -> {
            ((JudgeThViewHolder) holder).tvExpand.setVisibility(View.GONE);
            ((JudgeThViewHolder) holder).tvTieContent.setMaxLines(Integer.MAX_VALUE);
        });
        ((JudgeThViewHolder)holder).rlVideoTie.setOnClickListener(view ->{
            // These listeners sit outside the try, so they are set even when filling failed. The
            // video click uses the position captured at this bind and passes the item's ID as a
            // string.
            ARouter.getInstance().build("/post/VideoViewActivity")
                    .withString("creatorID", "")
                    .withString("id", "" + infoListBeanList.get(position).getID())
                    .withBoolean("mIsEnabled", false)
                    .withBoolean("isShowBottomLayout", false)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before any data arrives.
        return (infoListBeanList == null) ? 0 : infoListBeanList.size();
    }

    /**
     * Holds one post row; its view fields are filled from the layout by ButterKnife.bind in the
     * constructor.
     */
    class JudgeThViewHolder extends RecyclerView.ViewHolder {
        TextView tvTieDate;
        TextView tvTieContent;
        TextView tvExpand;
        RoundImageView rivOneFirst;
        LinearLayout llRivOne;
        RoundImageView rivTwoFirst;
        RoundImageView rivTwoSe;
        LinearLayout llRivTwo;

        RoundImageView rivThreeFirst;
        RoundImageView rivThreeSe;
        RoundImageView rivThreeTh;
        LinearLayout llRivThird;
        RoundImageView tieImgShowB;
        ImageView tieVideoImg;
        RelativeLayout rlVideoTie;


        public JudgeThViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The video cover's corner radius is set once per holder, since it doesn't change
            // between binds.
            tieImgShowB.setCorners(8);
        }

        /**
         * Opens the image viewer for the current adapter position with the whole image list, the
         * tapped image's index and its URL, and animates the tapped thumbnail as shared element
         * bigView. Example: tapping riv_three_th sends position 2 and infoImg.get(2).
         */
        public void onClick(View view) {
            Intent intent = new Intent(mContext, BigSeViewActivity.class);
            // Copied into an ArrayList because putStringArrayListExtra takes that type.
            ArrayList<String> arr = new ArrayList<>(infoListBeanList.get(getAdapterPosition()).getInfoImg());
            intent.putStringArrayListExtra("list", arr);
            switch (view.getId()) {
                case R.id.riv_three_se:
                    intent.putExtra("position", 1);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(1));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeSe, "bigView").toBundle());
                    break;
                case R.id.riv_two_se:
                    intent.putExtra("position", 1);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(1));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivTwoSe, "bigView").toBundle());
                    break;
                case R.id.riv_two_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivTwoFirst, "bigView").toBundle());
                    break;
                case R.id.riv_three_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeFirst, "bigView").toBundle());
                    break;
                case R.id.riv_three_th:
                    intent.putExtra("position", 2);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(2));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeTh, "bigView").toBundle());
                    break;
                case R.id.riv_one_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition()).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivOneFirst, "bigView").toBundle());
                    break;
            }

        }
    }

    class FooterViewholder extends RecyclerView.ViewHolder {

        ImageView progressIv;
        TextView moreTV;
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 计算内容行数，超过三行时折叠并显示展开按钮
     *
     * @param tvSpread      展开按钮
     * @param tvRemark      备注
     */
    private void calculate(TextView tvSpread, TextView tvRemark, List<JudgeLookBean> infoListBeans, final int position) {
        // The line limit is lifted whether or not isFresh is set; the flag adds only a log entry.
        if(isFresh){
            NewLogUtils.getNewLogUtils().e("JudgeThroughAdapter","标志  "+isFresh);
            tvRemark.setMaxLines(Integer.MAX_VALUE);
        }
        // A recycled view may still be capped at 3 lines from an earlier row; lifting the cap
        // first makes getLineCount report the full text.
        tvRemark.setMaxLines(Integer.MAX_VALUE);
        // A one-element array, so the anonymous listener can change the flag.
        final boolean[] isDraw = {false};
        tvRemark.setText(infoListBeans.get(position).getContent());
        NewLogUtils.getNewLogUtils().e("JudgeThroughAdapter", "///" + tvRemark.getText());
        ViewTreeObserver vto = tvRemark.getViewTreeObserver();
        // The line count is only known after layout, so the check waits for the first pre-draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter", "//" + tvRemark.getLineCount());
                if (!isDraw[0]) {
                    // Example: a body laid out in 5 lines is cut to 3 with a trailing ellipsis and
                    // the expand control shown; 3 lines or fewer show in full with the control
                    // hidden.
                    if (tvRemark.getLineCount() > 3) {
                        tvSpread.setVisibility(View.VISIBLE);
                        tvRemark.setMaxLines(3);
                        tvRemark.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        tvSpread.setVisibility(View.GONE);
                        tvRemark.setMaxLines(Integer.MAX_VALUE);
                    }
                    // Removing the listener and setting the flag keep the check to one pass, so
                    // later draws don't fold text the user has expanded.
                    tvRemark.getViewTreeObserver().removeOnPreDrawListener(this);
                    isDraw[0] = true;
                }
                // Returning true lets the pending frame draw.
                return true;
            }
        });
    }


    /**
     * 设置图片的布局形式
     */
    private void setImageLayout(List<String> infoImgS, LinearLayout llRivOne, LinearLayout llRivTwo, LinearLayout llRivThird,
                                RoundImageView rivOneFirst, RoundImageView rivTwoFirst, RoundImageView rivTwoSe, RoundImageView rivThreeFirst,
                                RoundImageView rivThreeSe,
                                RoundImageView rivThreeTh, RelativeLayout rlVideoTie) {
        // A null or empty image list falls back to the video block.
        if (infoImgS != null && infoImgS.size() != 0) {
            rlVideoTie.setVisibility(View.GONE);
            llRivOne.setVisibility(View.VISIBLE);
            llRivTwo.setVisibility(View.VISIBLE);
            llRivThird.setVisibility(View.VISIBLE);
            // Exactly one of the three grids stays visible. More than three images show only the
            // first three; for example, five images fill the three-image row with items 0, 1 and
            // 2.
            switch (infoImgS.size()) {
                case 1:
                    llRivOne.setVisibility(View.VISIBLE);
                    llRivTwo.setVisibility(View.GONE);
                    llRivThird.setVisibility(View.GONE);
                    // The single image gets a 4dp radius, converted to pixels, through the
                    // one-argument setCorners.
                    rivOneFirst.setCorners(ScreenUtil.dip2px(mContext, 4));
                    setGlide(infoImgS.get(0), rivOneFirst);
                    break;
                case 2:
                    llRivOne.setVisibility(View.GONE);
                    llRivTwo.setVisibility(View.VISIBLE);
                    llRivThird.setVisibility(View.GONE);
                    // The two images take the 4dp radius in opposite argument slots of setCorners:
                    // the first in slots one and three, the second in slots two and four.
                    rivTwoFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                    rivTwoSe.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                    setGlide(infoImgS.get(0), rivTwoFirst);
                    setGlide(infoImgS.get(1), rivTwoSe);
                    break;
                case 3:
                    llRivOne.setVisibility(View.GONE);
                    llRivTwo.setVisibility(View.GONE);
                    llRivThird.setVisibility(View.VISIBLE);
                    rivThreeFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                    // The middle image has no rounding; the outer two split the 4dp radius as in
                    // the two-image row.
                    rivThreeSe.setCorners(0);
                    rivThreeTh.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                    setGlide(infoImgS.get(0), rivThreeFirst);
                    setGlide(infoImgS.get(1), rivThreeSe);
                    setGlide(infoImgS.get(2), rivThreeTh);
                    break;
                default:
                    llRivOne.setVisibility(View.GONE);
                    llRivTwo.setVisibility(View.GONE);
                    llRivThird.setVisibility(View.VISIBLE);
                    rivThreeFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                    rivThreeSe.setCorners(0);
                    rivThreeTh.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                    setGlide(infoImgS.get(0), rivThreeFirst);
                    setGlide(infoImgS.get(1), rivThreeSe);
                    setGlide(infoImgS.get(2), rivThreeTh);
                    break;
            }
        } else {
            llRivOne.setVisibility(View.GONE);
            llRivTwo.setVisibility(View.GONE);
            llRivThird.setVisibility(View.GONE);
            rlVideoTie.setVisibility(View.VISIBLE);
        }
    }
    private void setGlide(String imgSrc, ImageView image) {
        // The memory cache is skipped, so each bind reloads the image. The custom target sets the
        // drawable itself, and onResourceCleared leaves the last image in place.
        Glide.with(mContext).load(imgSrc).skipMemoryCache(true)
                .placeholder(R.drawable.loading_1)
                .dontAnimate()
               .into(new CustomViewTarget<ImageView, Drawable>(image){
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        image.setImageDrawable(resource);
                    }

                    // A failed load does nothing to the view.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }
                });
    }
}
