/*
 * Displays a list of JudgeNoPassBean items in a RecyclerView under a fixed header row at position
 * 0, so data index = adapter position − 1. setNewData replaces the list and must come before
 * setMoreData, which appends. Each content row shows the date, the text folded to three lines with
 * an expand control, either a video cover or a one-, two- or three-image grid, and the reason
 * tags. Taps open a full-screen image viewer with a shared-element transition, or route to a video
 * screen through ARouter.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.judge.JudgeNoPassBean;
import com.fenranex.mup004.bean.judge.Reason;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.WrapLayoutNew;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class JudgeNoPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<JudgeNoPassBean> infoListBeanList;
    private LayoutInflater layoutInflater;
    private boolean isFresh = false;
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    private String uid = "";
    SharedPreferencesUtil sp;

    public JudgeNoPassAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        sp = new SharedPreferencesUtil(mContext);
    }

    /**
     * Any non-zero isFresh sets the flag to true and 0 sets it to false. The adapter keeps the
     * passed list itself, so setMoreData later appends into the caller's list.
     */
    public void setNewData(List<JudgeNoPassBean> infoListBeanList, int isFresh) {
        // Empties the old list only when it holds items. It runs before the new list is stored.
        if (this.infoListBeanList != null && this.infoListBeanList.size() != 0) {
            this.infoListBeanList.clear();
            NewLogUtils.getNewLogUtils().e("JudgeNoPassAdapter","信息清除");
        }
        this.infoListBeanList = infoListBeanList;
        if (isFresh != 0) {
            this.isFresh = true;
        } else {
            this.isFresh = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows. setNewData must have run first, because infoListBeanList is dereferenced here.
     * i is the size before addAll, so the new items start at adapter position i + 1, after the header.
     */
    public void setMoreData(List<JudgeNoPassBean> moreData) {
        int i = infoListBeanList.size();
        this.infoListBeanList.addAll(moreData);
        notifyItemRangeInserted(i + 1, moreData.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_HEADER or TYPE_CONTENT, so one of the two cases always
        // assigns the holder.
        RecyclerView.ViewHolder mViewHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_CONTENT:
                view = layoutInflater.inflate(R.layout.item_civilian_tie_no_pass, parent, false);
                mViewHolder = new NoPassViewHolder(view);
                break;
            case TYPE_HEADER:
                view = layoutInflater.inflate(R.layout.header_no_pass_item, parent, false);
                mViewHolder = new HeaderViewHolder(view);
                break;
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, which has nothing to bind. For example, adapter position 3
        // shows infoListBeanList.get(2).
        if (position != 0) {
            try {
                // The text, the date, the media, the tags and the listeners below all come from
                // the same index, position − 1.
                calculate(((NoPassViewHolder) holder).tvExpand, ((NoPassViewHolder) holder).tvTieContent, infoListBeanList, position - 1);
                ((NoPassViewHolder) holder).tvTieDate.setText(infoListBeanList.get(position - 1).getCreateTime().substring(5, 7) + "月" + infoListBeanList.get(position - 1).getCreateTime().substring(8, 10) + "日");
                // Type 2 is rendered as video: the three image grids are hidden and the cover
                // image goes into tieImgShowB. Every other type goes through setImageLayout.
                if (infoListBeanList.get(position - 1).getType() == 2) {
                    ((NoPassViewHolder) holder).llRivOne.setVisibility(View.GONE);
                    ((NoPassViewHolder) holder).llRivTwo.setVisibility(View.GONE);
                    ((NoPassViewHolder) holder).llRivThird.setVisibility(View.GONE);
                    ((NoPassViewHolder) holder).rlVideoTie.setVisibility(View.VISIBLE);
                    GlideUtil.setGlide(mContext, infoListBeanList.get(position - 1).getInfoVideo().getVideoImg(), ((NoPassViewHolder) holder).tieImgShowB);
                } else {
                    ((NoPassViewHolder) holder).rlVideoTie.setVisibility(View.GONE);
                    setImageLayout(infoListBeanList.get(position - 1).getInfoImg(), ((NoPassViewHolder) holder).llRivOne, ((NoPassViewHolder) holder).llRivTwo,
                            ((NoPassViewHolder) holder).llRivThird, ((NoPassViewHolder) holder).rivOneFirst,
                            ((NoPassViewHolder) holder).rivTwoFirst, ((NoPassViewHolder) holder).rivTwoSe,
                            ((NoPassViewHolder) holder).rivThreeFirst, ((NoPassViewHolder) holder).rivThreeSe,
                            ((NoPassViewHolder) holder).rivThreeTh);
                }
                ((NoPassViewHolder) holder).wlTagView.removeAllViews();
                // The tag container is emptied just before this, because a recycled holder still
                // has the tags of its previous item.
                List<String> reason = getReasonTag(infoListBeanList.get(position - 1).getReason());
                for (int i = 0; i < reason.size(); i++) {
                    // Each tag is inserted at index 0, so the tags show in reverse order: reasons
                    // [A, B, C] display as C, B, A.
                    final TextView view = new TextView(mContext);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin = dip2px(mContext, 0);
                    params.setMargins(margin, margin, margin, margin);
                    view.setLayoutParams(params);
                    view.setBackgroundResource(R.drawable.bg_wrap_layout_bg);
                    view.setText(reason.get(i));
                    // Padding is 6dp horizontally and 2dp vertically. The margin above is
                    // dip2px(0) = 0, so tags sit flush and any spacing comes from WrapLayoutNew.
                    view.setPadding(dip2px(mContext, 6), dip2px(mContext, 2), dip2px(mContext, 6), dip2px(mContext, 2));
                    view.setTextSize(12);
                    view.setTextColor(Color.parseColor("#46464B"));
                    ((NoPassViewHolder) holder).wlTagView.addView(view, 0);
                }
            } catch (Exception e) {
                // Any exception while binding, such as a bad date or a null list, shows a failure
                // toast with its message instead of crashing. The click listeners after the catch
                // are still attached.
                BCusToastUtils.fail(mContext,"未通过帖子问题：   "+e.getMessage());
            }
            ((NoPassViewHolder) holder).tvExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((NoPassViewHolder) holder).tvExpand.setVisibility(View.GONE);
                    ((NoPassViewHolder) holder).tvTieContent.setMaxLines(Integer.MAX_VALUE);
                }
            });

            ((NoPassViewHolder) holder).rlVideoTie.setOnClickListener(new View.OnClickListener() {
                // Uses the position captured when this row was bound, not the holder's current
                // adapter position. If items are inserted above the row without a rebind, the tap
                // would open another item's video.
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/post/VideoViewActivity")
                            .withString("creatorID", "")
                            .withString("id", "" + infoListBeanList.get(position - 1).getID())
                            .withBoolean("mIsEnabled", false)
                            .withBoolean("isShowBottomLayout", false)
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows at all, not even the header. Otherwise the count is one header
        // plus the items, so 5 items give 6 rows.
        return infoListBeanList == null ? 0 : infoListBeanList.size() + 1;
    }

    /**
     * Sets the row text and decides on the first pre-draw, once the line count is known, whether
     * to fold the text to three lines behind tvSpread. The expand click handler in
     * onBindViewHolder later removes that limit.
     */
    private void calculate(final TextView tvSpread, final TextView tvRemark, List<JudgeNoPassBean> list, final int position) {
        if (isFresh) {
            NewLogUtils.getNewLogUtils().e("JudgeNoPassAdapter","标志  "+isFresh);
            tvRemark.setMaxLines(Integer.MAX_VALUE);
        }
        // Resetting to unlimited lines is required on a recycled holder. If the limit of 3 were
        // still set, getLineCount could not exceed 3, and long text would never show the expand
        // control.
        tvRemark.setMaxLines(Integer.MAX_VALUE);
        // A one-element array lets the anonymous listener flip the flag. This keeps a second
        // pre-draw from re-running the check even before the listener's removal takes effect.
        final boolean[] isDraw = {false};
        tvRemark.setText(list.get(position).getContent());
        NewLogUtils.getNewLogUtils().e("JudgeNoPassAdapter","///"+tvRemark.getText());
        tvRemark.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapternopass", "//" + tvRemark.getLineCount());
                if (!isDraw[0]) {
                    // For example, 5 lines show the expand view and clamp to 3 lines ending in
                    // "…". Exactly 3 lines hide the expand view and keep the full text.
                    if (tvRemark.getLineCount() > 3) {
                        tvSpread.setVisibility(View.VISIBLE);
                        tvRemark.setMaxLines(3);
                        tvRemark.setEllipsize(TextUtils.TruncateAt.END);//收起显示最后的字+...展开；
                    } else {
                        tvSpread.setVisibility(View.GONE);
                        tvRemark.setMaxLines(Integer.MAX_VALUE);
                    }
                    tvRemark.getViewTreeObserver().removeOnPreDrawListener(this);
                    isDraw[0] = true;
                }
                // Returning true lets the current frame draw with the updated line limit instead
                // of cancelling it.
                return true;
            }
        });
    }

    /**
     * 设置图片布局资源
     */
    private void setImageLayout(List<String> imgUrl, LinearLayout llOne, LinearLayout llTwo, LinearLayout llThird, RoundImageView ivOne
            , RoundImageView ivTwoFirst, RoundImageView ivTwoSecond, RoundImageView ivThreeFirst
            , RoundImageView ivThreeSecond, RoundImageView ivThreeThird) {

        // With no images, all three grids are hidden and no image is loaded.
        if (imgUrl == null || imgUrl.size() == 0) {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
            return;
        }

        // The child count picks the grid: 1 uses llOne, 2 uses llTwo, and 3 or more use llThird.
        // With more than 3 images, only the first three are shown.
        switch (imgUrl.size()) {
            case 1:
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                llThird.setVisibility(View.GONE);
                ivOne.setCorners(ScreenUtil.dip2px(mContext, 4));
                GlideUtil.setGlide(mContext, imgUrl.get(0), ivOne);
                break;
            case 2:
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                llThird.setVisibility(View.GONE);
                // Corner radii are converted from 4dp to pixels. The left and right images of a
                // row pass mirrored argument patterns, and in the three-image grid the middle
                // image gets 0.
                ivTwoFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                ivTwoSecond.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                GlideUtil.setGlide(mContext, imgUrl.get(0), ivTwoFirst);
                GlideUtil.setGlide(mContext, imgUrl.get(1), ivTwoSecond);
                break;
            case 3:
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                llThird.setVisibility(View.VISIBLE);
                ivThreeFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                ivThreeSecond.setCorners(0);
                ivThreeThird.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                GlideUtil.setGlide(mContext, imgUrl.get(0), ivThreeFirst);
                GlideUtil.setGlide(mContext, imgUrl.get(1), ivThreeSecond);
                GlideUtil.setGlide(mContext, imgUrl.get(2), ivThreeThird);
                break;
            default:
                NewLogUtils.getNewLogUtils().e("","");
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                llThird.setVisibility(View.VISIBLE);
                ivThreeFirst.setCorners(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), 0);
                ivThreeSecond.setCorners(0);
                ivThreeThird.setCorners(0, ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4));
                GlideUtil.setGlide(mContext, imgUrl.get(0), ivThreeFirst);
                GlideUtil.setGlide(mContext, imgUrl.get(1), ivThreeSecond);
                GlideUtil.setGlide(mContext, imgUrl.get(2), ivThreeThird);
                break;
        }
    }

    /**
     * Maps each Reason to its name, in the same order. A null list throws here, and the catch in
     * onBindViewHolder reports it.
     */
    private List<String> getReasonTag(List<Reason> reason) {
        List<String> tagList = new ArrayList<>();
        for (int i = 0; i < reason.size(); i++) {
            tagList.add(reason.get(i).getName());
        }
        return tagList;
    }

    /**
     * Adds 0.5 before truncating to int so the result rounds to the nearest pixel. For example,
     * 6dp at density 2.75 gives 16.5 + 0.5 = 17px.
     */
    private int dip2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);

    }


    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header, so header views appear once, above the data.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    /**
     * Its fields are filled by JudgeNoPassAdapter$NoPassViewHolder$$ViewBinder through
     * ButterKnife.bind in the constructor. They are null until that call returns.
     */
    class NoPassViewHolder extends RecyclerView.ViewHolder {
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
        TextView tvReason;
        WrapLayoutNew wlTagView;
        RoundImageView tieImgShowB;
        ImageView tieVideoImg;
        RelativeLayout rlVideoTie;


        public NoPassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, because tieImgShowB is null before binding.
            tieImgShowB.setCorners(8);
        }

        /**
         * Receives taps on the six grid images from the binder's listeners. It sends
         * BigSeViewActivity the item's whole image list, plus the index and URL of the tapped
         * image. getAdapterPosition() − 1 turns the row into the data index, and mContext must be
         * an Activity because it is cast for the transition options.
         */
        public void onClick(View v) {
            Intent intent = new Intent(mContext, BigSeViewActivity.class);
            // The image list is copied into an ArrayList because putStringArrayListExtra accepts
            // only that type.
            intent.putStringArrayListExtra("list", new ArrayList<String>(infoListBeanList.get(getAdapterPosition() - 1).getInfoImg()));
            // The index matches the slot in the grid. For example, riv_three_se sends position 1
            // and the second URL, and its view is the shared element named "bigView".
            switch (v.getId()) {
                case R.id.riv_one_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivOneFirst, "bigView").toBundle());
                    break;
                case R.id.riv_two_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivTwoFirst, "bigView").toBundle());
                    break;
                case R.id.riv_two_se:
                    intent.putExtra("position", 1);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(1));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivTwoSe, "bigView").toBundle());
                    break;
                case R.id.riv_three_first:
                    intent.putExtra("position", 0);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(0));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeFirst, "bigView").toBundle());
                    break;
                case R.id.riv_three_se:
                    intent.putExtra("position", 1);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(1));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeSe, "bigView").toBundle());
                    break;
                case R.id.riv_three_th:
                    intent.putExtra("position", 2);
                    intent.putExtra("imgUrl", infoListBeanList.get(getAdapterPosition() - 1).getInfoImg().get(2));
                    mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, rivThreeTh, "bigView").toBundle());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The header has no fields to bind, and onBindViewHolder does nothing for position 0.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
