/*
 * Binds campaign rows plus one trailing footer row that shows a loading spinner. getItemCount
 * returns the list size plus one, and getItemViewType makes every position from that size onward
 * the footer. setNewData swaps in the caller's list, and setMoreData appends to that same list.
 * The activity turns the footer's spinner on and off with setFooterVisibility. Tapping a row opens
 * VerbActivity or JiFenActivity, chosen by campaign type, and passes the row's ID and an "isShow"
 * flag.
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

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.GlideUtil;

import java.util.List;

public class WangqiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setNewData runs. getItemCount reports 0 while it is null, so no row is bound
     * before then.
     */
    List<Wangqi.DataBeanX.DataBean> mList;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    Context mContext;
    /**
     * Whether the footer row shows its spinner or is hidden.
     */
    boolean isVisibility = false;

    public WangqiAdapter(Context context) {
        mContext = context;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel. For example,
     * 5 dp at density 2.0 gives 10.5, which becomes 10.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
            return new FooterViewholder(footerView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wangqi, parent, false);
            return new ItemHolder(view);
        }
    }

    /**
     * The row's view type is worked out again from the position and picks which branch binds the
     * holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_BODY:
                ItemHolder bodyHolder = (ItemHolder) holder;
                // Only the first row shows its top spacer.
                if (position == 0) {
                    bodyHolder.space.setVisibility(View.VISIBLE);
                } else {
                    bodyHolder.space.setVisibility(View.GONE);
                }
                Wangqi.DataBeanX.DataBean bean = mList.get(position);
                // Type 1 and type 2 rows get different fixed labels.
                if (bean.getCampaignType() == 1) {
                    bodyHolder.text.setText("中奖用户");
                } else if (bean.getCampaignType() == 2) {
                    bodyHolder.text.setText("兑换用户");
                }
                bodyHolder.name.setText(bean.getTitle());
                // Cuts the end time to its first ten characters. substring throws if the string is
                // shorter than that.
                bodyHolder.time.setText(bean.getCamEndTime().substring(0, 10));
                // A new listener is set on each bind, capturing the bean at this position.
                bodyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getCampaignType() == 1) {
                            Intent intent = new Intent(mContext, VerbActivity.class);
                            intent.putExtra("ID", bean.getID());
                            intent.putExtra("isShow", true);
                            mContext.startActivity(intent);
                        } else if (bean.getCampaignType() == 2) {
                            Intent intent = new Intent(mContext, JiFenActivity.class);
                            intent.putExtra("ID", bean.getID());
                            intent.putExtra("isShow", true);
                            mContext.startActivity(intent);
                        }
                    }
                });
                // The cover image is loaded only when the row has one.
                if (bean.getImage() != null) {
                    GlideUtil.loadPicOSS(bean.getImage(), bodyHolder.iv, mContext);
                }
                // The first three avatars load. Slots beyond the list size are hidden.
                int size = bean.getUserImageUrl().size();
                // For example, with two URLs the first two avatars show and the third is hidden.
                bodyHolder.img1.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
                bodyHolder.img2.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
                bodyHolder.img3.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
                if (size == 1) {
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(0).toString(), bodyHolder.img1, mContext);
                } else if (size == 2) {
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(0).toString(), bodyHolder.img1, mContext);
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(1).toString(), bodyHolder.img2, mContext);
                } else if (size >= 3) {
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(0).toString(), bodyHolder.img1, mContext);
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(1).toString(), bodyHolder.img2, mContext);
                    GlideUtil.loadPicOSS(bean.getUserImageUrl().get(2).toString(), bodyHolder.img3, mContext);
                }
                break;
            case TYPE_FOOTER:
                FooterViewholder footerViewholder = (FooterViewholder) holder;
                // The spinner's rotation animation restarts every time a visible footer is bound.
                if (isVisibility) {
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotate.setInterpolator(lin);
                    footerViewholder.progress.startAnimation(rotate);
                } else {
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    // One extra row for the loading footer
    @Override
    public int getItemCount() {
        // While mList is null this returns 0, so the footer itself does not appear until the first
        // page is set.
        return mList != null ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With five rows, positions 0 to 4 are rows and position 5 is the footer.
        int itemCount = mList.size();
        if (position >= itemCount) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    /**
     * Rebinds every row, not only the footer, so the spinner change takes effect.
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        RoundImageView iv;
        TextView text, name, time;
        CircleImageView img1, img2, img3;
        View space;

        public ItemHolder(View itemView) {
            super(itemView);
            iv = (RoundImageView) itemView.findViewById(R.id.iv_item_canyu);
            // Sets a 5 dp corner radius, converted to pixels, once per holder.
            iv.setCorners(dip2px(5));
            text = (TextView) itemView.findViewById(R.id.text);
            name = (TextView) itemView.findViewById(R.id.name_item_canyu);
            time = (TextView) itemView.findViewById(R.id.end_time);
            img1 = (CircleImageView) itemView.findViewById(R.id.image1);
            img2 = (CircleImageView) itemView.findViewById(R.id.image2);
            img3 = (CircleImageView) itemView.findViewById(R.id.image3);
            space = itemView.findViewById(R.id.space_item_canyu);
        }
    }

    /**
     * Static, so it needs no adapter state; only its two views are looked up.
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
        }
    }

    /**
     * Appends to the current list and announces only the new range. For example, 10 existing rows
     * plus 10 new ones inserts positions 10 to 19, and the footer moves to position 20.
     */
    public void setMoreData(List<Wangqi.DataBeanX.DataBean> mList) {
        int size = this.mList.size();
        this.mList.addAll(mList);
        notifyItemRangeInserted(size, mList.size());
    }

    /**
     * Stores the caller's list itself, not a copy, so later appends change that list.
     */
    public void setNewData(List<Wangqi.DataBeanX.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
