/*
 * Binds the same item_mine_list rows as MineListAdapter, but for display only, with no like
 * toggle, callback or constructor state. Draft entries (type 3) show a local picture with rounded
 * corners and a pending-post count, and a tap opens MyDraftActivity. Other entries get a cover
 * sized by aspect ratio, the item's logo, the nickname, the title and the like count. Tapping a
 * card records its layout position in MineStorage, then routes type 2 to the video screen with the
 * item's own UID and an mTypeId of 0, and types 0 and 1 to the post detail screen.
 */
package com.fenranex.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.MineStorage;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.MyDraftActivity;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class MineListPostAdapter extends BaseQuickAdapter<MineDataNew4Bean, BaseViewHolder> implements LoadMoreModule {


    public MineListPostAdapter() {
        super(R.layout.item_mine_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineDataNew4Bean item) {
        if (item.type == 3) {
            holder.getView(R.id.item_minelist_layout).setVisibility(View.GONE);
            holder.getView(R.id.LocalEditor).setVisibility(View.VISIBLE);
            if (item.localPic != null && item.localPic.length() > 0) {
                // Rounds the draft picture's corners by 5 dp through a Glide bitmap transform.
                Glide.with(getContext())
                        .load(item.localPic)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(5))))
                        .into((ImageView) holder.getView(R.id.mine_list_local_pic));

                GlideUtil.load(getContext(), item.localPic, (ImageView) holder.getView(R.id.mine_list_local_pic));
            }
            holder.getView(R.id.LocalEditor).setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), MyDraftActivity.class)));
            holder.setText(R.id.item_mine_list_local_inco, "有" + item.localPostNum + "篇帖子待发布");
        } else {
            holder.getView(R.id.item_minelist_layout).setVisibility(View.VISIBLE);
            // Both blocks are toggled in each branch because holders are recycled between draft
            // and post entries.
            holder.getView(R.id.LocalEditor).setVisibility(View.GONE);
            ImageView imgMl = holder.getView(R.id.img_ml);
            // Same sizing as MineListAdapter: the width is (screen - 12 dp) / 2, the height is
            // width / 4 * 3 for TYPE_3_4 and width / 3 * 4 for TYPE_4_3, and any other ratio gives
            // a square. A 522 px column gives heights of 390, 696 or 522.
            int width = getItemWidth(getContext());
            if (item.getCoverProportion() == ProportionType.TYPE_3_4) {
                //重置布局的高度
                imgMl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width / 4 * 3));
                //更改图片的显示方式，来适应新的高度
                imgMl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (item.getCoverProportion() == ProportionType.TYPE_4_3) {
                //重置布局的高度
                imgMl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width / 3 * 4));
                //更改图片的显示方式，来适应新的高度
                imgMl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                //重置布局的高度
                imgMl.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                //更改图片的显示方式，来适应新的高度
                imgMl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) holder.getView(R.id.img_ml));

            // The avatar comes from item.getLogo(), while the nickname comes from userData.
            GlideUtil.loadRoundAvatar(getContext(), item.getLogo(), (ImageView) holder.getView(R.id.mine_item_logo));
            holder.setText(R.id.mine_item_name, item.userData.NickName + "");

            holder.setText(R.id.minelist_desc, item.title + "");

            ImageView minelist_fabulous = holder.getView(R.id.minelist_fabulous);
            TextView minelist_fabulous_num = holder.getView(R.id.minelist_fabulous_num);
            if (!item.isLike) {
                minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_normal);
                // An unliked item with zero likes shows no number. A liked item always shows its
                // count.
                if (item.likeCount == 0) {
                    minelist_fabulous_num.setText("");
                } else {
                    minelist_fabulous_num.setText(item.likeCount + "");
                }
                minelist_fabulous_num.setTextColor(Color.parseColor("#B8B8B8"));
            } else {
                minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_select);
                minelist_fabulous_num.setText(item.likeCount + "");
                minelist_fabulous_num.setTextColor(Color.parseColor("#FF2442"));
            }
        }

        // Runs for every type, so a recycled holder's video badge is also reset for drafts.
        if (item.type == 2) {
            holder.getView(R.id.minelist_isvideo).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.minelist_isvideo).setVisibility(View.GONE);
        }

        holder.getView(R.id.minelist_layout).setOnClickListener(v -> {
            // The position is stored on every tap, even for types that match no route.
            MineStorage.getInstance().setMineListPosition(holder.getLayoutPosition());
            if (item.type == 2) {
                // Here creatorID comes from the item, and mTypeId is always "0".
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", item.getUID() + "")
                        .withString("id", item.id + "")
                        .withString("mTypeId", 0 + "")
                        .navigation();
            } else if (item.type == 1 || item.type == 0) {
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withString("ROUTER_INFO_ID", item.id + "")
                        .navigation();

            }
        });
    }

    /**
     * Column width in pixels: the screen width minus 12 dp, halved, with an odd leftover pixel
     * dropped by integer division.
     */
    private int getItemWidth(Context context) {
        int imageMargin = DensityUtil.dpToPx(12);
        int screenWidth = DensityUtil.getScreenWidth(context);
        return (screenWidth - imageMargin) / 2;
    }
}
