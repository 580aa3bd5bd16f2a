/*
 * Binds recommended-account entries into one item layout that holds two alternative parts, chosen
 * by customType: 1 shows the compact avatar-and-name tile and 2 shows the follow card. Each bind
 * sets both visibilities and attaches the click listeners again, because the library recycles
 * holders and a view may still carry the state and listeners of an earlier entry. Taps navigate
 * through ARouter. Follow changes are written back into the bound item and posted as MessageEvents
 * on the default EventBus.
 */
package com.example.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.follow.dialog.CancelFollowDialog;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

public class RecommendedAdapter extends BaseQuickAdapter<HomeRecommendData.CustomRecommendedOntBean, BaseViewHolder> {

    public RecommendedAdapter() {
        // Every entry inflates item_recommended whatever its customType; the visibility switches
        // in convert decide which part shows.
        super(R.layout.item_recommended);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendData.CustomRecommendedOntBean item) {

        // Type 1 is the compact tile, and the return below keeps the type-2 block from running. A
        // customType other than 1 or 2 passes both blocks, so the holder is left as it was.
        if(item.customType==1){
            holder.getView(R.id.item_recommended_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_recommended_follow_layout).setVisibility(View.GONE);
            if (item.recommendedCustomIsProbation == 1) {
                holder.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_probation_image).setVisibility(View.GONE);
            }
            // A logo of exactly "more" marks the trailing see-more tile, which gets a bundled
            // image and a fixed label instead of a remote avatar and name. The null check runs
            // first so equals is never called on null.
            if (item.recommendedCustomLogo != null&&item.recommendedCustomLogo.equals("more")){
                GlideUtil.loadLocalAvatar(getContext(), R.mipmap.follow_list_more, (ImageView) holder.getView(R.id.follow_list_recommended_logo));
                holder.setText(R.id.follow_list_recommended_name,"查看更多");
            }else {
                GlideUtil.loadRoundAvatar(getContext(), item.recommendedCustomLogo, (ImageView) holder.getView(R.id.follow_list_recommended_logo));
                // Names longer than four characters are cut to four plus " ...", so "ABCDEFG"
                // shows as "ABCD ...". A four-character name shows whole.
                if (item.recommendedCustomName.length() > 4) {
                    holder.setText(R.id.follow_list_recommended_name, item.recommendedCustomName.substring(0, 4) + " ...");
                } else {
                    holder.setText(R.id.follow_list_recommended_name, item.recommendedCustomName);
                }
            }
            // With a non-empty UID, the "more" tile opens the more list and other tiles open the
            // details page for that UID. With a null or empty UID, only the "more" tile navigates
            // and any other tap does nothing.
            holder.getView(R.id.home_follow_list_recommended_list).setOnClickListener(view->{
                if (item.recommendedCustomUID != null && item.recommendedCustomUID.length() > 0) {
                    if (item.recommendedCustomLogo != null&&item.recommendedCustomLogo.equals("more")){
                        ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation();
                    }else {
                        ARouter.getInstance().build("/mine/details").withString("UID",item.recommendedCustomUID).navigation();
                    }
                }else {
                    if (item.recommendedCustomLogo != null && item.recommendedCustomLogo.equals("more")) {
                        ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation();
                    }
                }
            });
            return;
        }
        if(item.customType==2) {
            // Only the row at layout position 0 gets a 14dp left inset, and every row gets 10dp on
            // the right. Both branches set fresh params, so a recycled card that moves to a new
            // position gets the right margins.
            if (holder.getLayoutPosition() == 0) {
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_recommended_follow_layout);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DensityUtil.dpToPx(14);
                lp.rightMargin = DensityUtil.dpToPx(10);
                linearLayout.setLayoutParams(lp);
            } else {
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_recommended_follow_layout);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DensityUtil.dpToPx(0);
                lp.rightMargin = DensityUtil.dpToPx(10);
                linearLayout.setLayoutParams(lp);
            }
            holder.getView(R.id.item_recommended_layout).setVisibility(View.GONE);
            holder.getView(R.id.item_recommended_follow_layout).setVisibility(View.VISIBLE);

            GlideUtil.loadRoundAvatar(getContext(), item.recommendedCustomLogo, (ImageView) holder.getView(R.id.item_recommended_logo1));
            if (item.recommendedCustomIsProbation == 1) {
                holder.getView(R.id.item_probation_image_new).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_probation_image_new).setVisibility(View.GONE);
            }
            holder.setText(R.id.item_recommended_name1, item.recommendedCustomName + "");
            // The icon follows the flag on every bind, and the click handlers below write the flag
            // back into the item, so a rebound row shows the last toggled state.
            if (item.recommendedCustomIsFollow) {
                ((ImageView) holder.getView(R.id.item_recommended_follow1)).setImageResource(R.mipmap.icon_home_yes_follow);
            } else {
                ((ImageView) holder.getView(R.id.item_recommended_follow1)).setImageResource(R.mipmap.icon_home_no_follow);
            }
            holder.getView(R.id.item_recommended_follow1).setOnClickListener(view -> {//关注/已关注
                // When the entry is already followed, nothing changes until the dialog runs its
                // callback. The callback then switches the icon, clears the flag and posts event
                // 36 with the UID.
                if (item.recommendedCustomIsFollow) {//已关注
                    CancelFollowDialog cancelFollowDialog = new CancelFollowDialog(getContext(), item.recommendedCustomUID + "", () -> {
                        ((ImageView) holder.getView(R.id.item_recommended_follow1)).setImageResource(R.mipmap.icon_home_no_follow);
                        item.recommendedCustomIsFollow = false;
                        EventBus.getDefault().post(new MessageEvent(36, item.recommendedCustomUID));
                    });
                    new XPopup.Builder(getContext()).asCustom(cancelFollowDialog).show();
                } else {//关注
                    // When the entry is not followed, event 35 is posted and the icon and flag
                    // switch at once, without waiting for any result.
                    ImageView view1 = ((ImageView) holder.getView(R.id.item_recommended_follow1));
                    EventBus.getDefault().post(new MessageEvent(35, item.recommendedCustomUID));
                    view1.setImageResource(R.mipmap.icon_home_yes_follow);
                    item.recommendedCustomIsFollow=true;
                }
            });
            // Tapping the card outside the follow icon opens the details page for the entry's UID.
            holder.getView(R.id.item_recommended_follow_layout).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/details").withString("UID", item.recommendedCustomUID).navigation();
            });
        }
    }
}
