/*
 * Binds a paged two-column feed of posts. Type 3 marks a local-draft banner; other types show a
 * cover sized by its aspect ratio, the author, the title and a like toggle. Like taps update the
 * item and the view at once and report the post id with 1 (like) or 0 (unlike) to the callback
 * given at construction. Tapping a card stores its layout position in MineStorage and then routes
 * type 2 to the video screen with this adapter's UID and isLike, and types 0 and 1 to the post
 * detail screen. removeAts deletes an entry and rebinds the rows after it.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.MineConfig;
import com.fenranex.mine.MineStorage;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.MyDraftActivity;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

public class MineListAdapter extends BaseQuickAdapter<MineDataNew4Bean, BaseViewHolder> implements LoadMoreModule {
    public MineListCallback callback;
    /**
     * Sent as creatorID for every video item, instead of the item's own author id.
     */
    public String UID;
    /**
     * Only forwarded as mTypeId when opening a video. It does not drive the per-item like state.
     */
    public int isLike;


    public MineListAdapter(String UID, int isLike, MineListCallback callback) {
        super(R.layout.item_mine_list);
        this.callback = callback;
        this.UID = UID;
        this.isLike = isLike;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineDataNew4Bean item) {
        // Type 3 reuses the same row layout as a draft banner: the post layout is hidden, the
        // editor block is shown, and a tap opens MyDraftActivity. The local picture loads only
        // when localPic is non-empty.
        if (item.type == 3) {
            holder.getView(R.id.item_minelist_layout).setVisibility(View.GONE);
            holder.getView(R.id.LocalEditor).setVisibility(View.VISIBLE);
            if (item.localPic != null && item.localPic.length() > 0) {
                GlideUtil.load(getContext(), item.localPic, (ImageView) holder.getView(R.id.mine_list_local_pic));
            }
            holder.getView(R.id.LocalEditor).setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), MyDraftActivity.class)));
            holder.setText(R.id.item_mine_list_local_inco, "有" + item.localPostNum + "篇帖子待发布");

        } else {
            // Both visibilities are set in each branch because holders are recycled between draft
            // and post entries.
            holder.getView(R.id.item_minelist_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.LocalEditor).setVisibility(View.GONE);
            ImageView imgMl = holder.getView(R.id.img_ml);
            // Cover height is derived from the column width, with integer division before the
            // multiply. With a 1080 px screen and 12 dp = 36 px, width is 522: TYPE_3_4 gives 522
            // / 4 * 3 = 390, TYPE_4_3 gives 522 / 3 * 4 = 696, and any other ratio gives a 522 by
            // 522 square.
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

            GlideUtil.loadRoundAvatar(getContext(), item.userData.Avatar, (ImageView) holder.getView(R.id.mine_item_logo));
            holder.setText(R.id.mine_item_name, item.userData.NickName + "");
            holder.setText(R.id.minelist_desc, item.title + "");
            ImageView minelist_fabulous = holder.getView(R.id.minelist_fabulous);
            TextView minelist_fabulous_num = holder.getView(R.id.minelist_fabulous_num);
            // The like state is read from the item on each bind, so a rebind after a tap shows the
            // toggled state stored on the item.
            if (!item.isLike) {
                minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_normal);
                minelist_fabulous_num.setText(item.likeCount + "");
                minelist_fabulous_num.setTextColor(Color.parseColor("#B3B4C4"));
            } else {
                minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_select);
                minelist_fabulous_num.setText(item.likeCount + "");
                minelist_fabulous_num.setTextColor(Color.parseColor("#FF5C84"));
            }

            holder.getView(R.id.minels_fabulous_layout).setOnClickListener(view -> {
                // While the viewed profile is shielded, a tap only shows a warning: no callback is
                // made and no state changes.
                if (MineConfig.CURRENT_USER_MINE_IS_SHIELD) {
                    ToastUtil.toastWarning("由于用户设置，你无法对用户操作!");
                    return;
                }
                //0取消帖子点赞 1帖子点赞
                if (item.isLike) {
                    //取消点赞
                    callback.click(item.id, 0);
                    item.isLike = false;
                    minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_normal);
                    minelist_fabulous_num.setText(item.reduceLikeNum());
                    minelist_fabulous_num.setTextColor(Color.parseColor("#46464B"));
                    ToastUtil.toastSuccess("取消成功");
                } else {
                    //添加点赞
                    callback.click(item.id, 1);
                    item.isLike = true;
                    minelist_fabulous.setImageResource(R.mipmap.icon_post_detail_like_select);
                    minelist_fabulous_num.setText(item.addLikeNum());
                    minelist_fabulous_num.setTextColor(Color.parseColor("#FF5C84"));
                    ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
                }

            });

        }
        // This check runs for every type, so draft entries (type 3) also have the video badge
        // hidden.
        if (item.type == 2) {
            holder.getView(R.id.minelist_isvideo).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.minelist_isvideo).setVisibility(View.GONE);
        }

        holder.getView(R.id.minelist_layout).setOnClickListener(v -> {
            // The position is saved on every tap, even for types that match no route, such as 3.
            MineStorage.getInstance().setMineListPosition(holder.getLayoutPosition());
            if (item.type == 2) {
                // The video route gets the adapter-level UID and isLike, plus the post id, all as
                // strings.
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", UID + "")
                        .withString("id", item.id + "")
                        .withString("mTypeId", isLike + "")
                        .navigation();
            } else if (item.type == 1 || item.type == 0) {
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withString("ROUTER_INFO_ID", item.id + "")
                        .navigation();

            }
        });
    }

    /**
     * 移除指定位置的item
     *
     * @param position
     */
    public void removeAts(int position) {
        // The position must be a valid index into getData(), or List.remove throws. The range
        // refresh rebinds every row after the removed one; with 10 items and position 3, the list
        // has 9 left and rows 3 to 8 (6 items) are refreshed.
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getData().size() - position);
    }

    public interface MineListCallback {
        /**
         * isLike is 1 to like and 0 to unlike, as sent by the toggle in convert.
         */
        void click(int postId, int isLike);
    }

    /**
     * Column width in pixels: the screen width minus 12 dp of total gap, halved.
     */
    private int getItemWidth(Context context) {
        int imageMargin = DensityUtil.dpToPx(12);
        int screenWidth = DensityUtil.getScreenWidth(context);
        return (screenWidth - imageMargin) / 2;
    }
}
