/*
 * A RecyclerView adapter that shows a vertical feed of picture cards, each with its poster's
 * avatar, name, like count, like toggle and follow toggle. setData supplies the bean list, and
 * onBindViewHolder fills each row from it. Tapping the follow or like icon does not change state
 * here: it posts a ModuleBeautyGirlPersonBtnEvent on the default EventBus, with a type id, the
 * current flag, a target value and the row position. setChangeData takes such an event back,
 * updates the matching bean in place and redraws every row. The event must carry the position that
 * was current when it was posted.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.ModuleBeautyGirlPersonBtnEvent;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.GlideUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder has to cast each holder to
 * ViewHolder.
 */
public class ModuleBeautyGirlPicPersonAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Set only through setData; it stays null until then. Beans are changed in place by
     * setChangeData.
     */
    List<ModuleBeautyGirlPicBean> list;

    public ModuleBeautyGirlPicPersonAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can query this adapter before setData
        // has been called.
        List<ModuleBeautyGirlPicBean> list = this.list;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.modul_beauty_more_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) recyclerViewHolder;
        // Resets the cover image size on every bind. Recycled holders therefore always get the
        // full-width, 4:3 portrait box.
        setViewSize(viewHolder.imagePicTitle);
        viewHolder.imagePicTitle.setCorners(14, 14, 20, 20);
        GlideUtil.loadPicSorc1(this.list.get(position).getImageUrl(), viewHolder.imagePicTitle, this.mContext);
        setAvater(this.list.get(position).getAvatar(), viewHolder.circleImageUser);
        viewHolder.tvName.setText(this.list.get(position).getNickName());
        // The like count is kept as a String on the bean, so it is shown exactly as stored.
        viewHolder.tvNum.setText(this.list.get(position).getLikeCount());
        // The listener captures the position from bind time. setChangeData calls
        // notifyDataSetChanged, which rebinds the rows, so the listeners are refreshed after each
        // change. Id 1 marks a follow event: its value is the user's UID and its flag is the
        // current follow state.
        viewHolder.imgCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent = new ModuleBeautyGirlPersonBtnEvent();
                moduleBeautyGirlPersonBtnEvent.setId(1);
                moduleBeautyGirlPersonBtnEvent.setIsFollow(ModuleBeautyGirlPicPersonAdapter.this.list.get(position).getIsFollow());
                moduleBeautyGirlPersonBtnEvent.setValue(ModuleBeautyGirlPicPersonAdapter.this.list.get(position).getUID());
                moduleBeautyGirlPersonBtnEvent.setPosition(position);
                EventBus.getDefault().post(moduleBeautyGirlPersonBtnEvent);
            }
        });
        // Id 2 marks a like event: its value is the item id, and the isFollow slot carries the
        // current like state instead.
        viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent = new ModuleBeautyGirlPersonBtnEvent();
                moduleBeautyGirlPersonBtnEvent.setId(2);
                moduleBeautyGirlPersonBtnEvent.setValue(ModuleBeautyGirlPicPersonAdapter.this.list.get(position).getId());
                moduleBeautyGirlPersonBtnEvent.setIsFollow(ModuleBeautyGirlPicPersonAdapter.this.list.get(position).getIsLike());
                moduleBeautyGirlPersonBtnEvent.setPosition(position);
                EventBus.getDefault().post(moduleBeautyGirlPersonBtnEvent);
            }
        });
        // A flag of 0 shows the unliked icon; any other value counts as liked. The follow icon
        // below follows the same 0/non-0 rule.
        if (this.list.get(position).getIsLike() == 0) {
            Glide.with(this.mContext).load(R.mipmap.module_recycle_no_like).into(viewHolder.ivLike);
        } else {
            Glide.with(this.mContext).load(R.mipmap.module_recycle_like).into(viewHolder.ivLike);
        }
        if (this.list.get(position).getIsFollow() == 0) {
            Glide.with(this.mContext).load(R.drawable.guanzhu).into(viewHolder.imgCare);
        } else {
            Glide.with(this.mContext).load(R.drawable.yiguanzhu).into(viewHolder.imgCare);
        }
    }

    /**
     * Keeps the caller's list reference instead of a copy. Later edits by setChangeData are
     * therefore visible to the caller.
     */
    public void setData(List<ModuleBeautyGirlPicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Applies the result of a follow or like event to the bean at the event's position. Id 1
     * stores the new follow flag. Id 2 stores the flag as isLike and adjusts the count. Any other
     * id changes nothing but still redraws.
     */
    public void setChangeData(ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent) {
        int position = moduleBeautyGirlPersonBtnEvent.getPosition();
        int id = moduleBeautyGirlPersonBtnEvent.getId();
        int isFollow = moduleBeautyGirlPersonBtnEvent.getIsFollow();
        if (id != 1) {
            if (id == 2) {
                this.list.get(position).setIsLike(isFollow);
                // Only counts shorter than 9 characters are parsed, so the value stays well inside
                // int range. Longer counts keep their text unchanged. A count that is not a number
                // would make Integer.valueOf throw.
                if (this.list.get(position).getLikeCount().length() < 9) {
                    int likeCount = Integer.valueOf(this.list.get(position).getLikeCount()).intValue();
                    // Worked example: a count of "12" with flag 1 becomes "13", and with flag 0 it
                    // becomes "11". A count of "0" with flag 0 stays "0", because the count never
                    // goes below zero.
                    if (isFollow == 1) {
                        this.list.get(position).setLikeCount((likeCount + 1) + "");
                    } else if (likeCount >= 1) {
                        this.list.get(position).setLikeCount((likeCount - 1) + "");
                    }
                }
            }
        } else {
            this.list.get(position).setIsFollow(isFollow);
        }
        // Rebinds every row rather than just the changed one, which also re-creates the click
        // listeners.
        notifyDataSetChanged();
    }

    /**
     * Loads a round avatar with a placeholder drawable. Only the original source data is cached on
     * disk, and the crossfade is turned off so recycled rows don't flicker.
     */
    private void setAvater(String url, ImageView imageView) {
        Glide.with(this.mContext).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
    }

    /**
     * Adds a resize query string that asks the image host for a 200-pixel-wide version, then loads
     * it with a loading placeholder.
     */
    private void setGlide(String url, ImageView imageView) {
        Glide.with(this.mContext).load(url + "?x-oss-process=image/resize,w_200").placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .into(imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind({2131296692})
        public CircleImageView circleImageUser;
        @Bind({R.id.image_pic_title})
        public RoundImageView imagePicTitle;
        @Bind({R.id.img_care})
        public ImageView imgCare;
        @Bind({R.id.iv_like})
        public ImageView ivLike;
        @Bind({R.id.tv_name})
        public TextView tvName;
        @Bind({2131298673})
        public TextView tvNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sizes the cover to the full screen width, since the 0 dp inset subtracts nothing, and gives
     * it a 4:3 portrait height. For a screen 1080 px wide, the height is 1080 * 4 / 3 = 1440 px.
     * The top margin is also 0 dp.
     */
    public void setViewSize(RoundImageView roundImageView) {
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = displayMetrics.widthPixels - DensityUtil.dpToPx(this.mContext, 0.0f);
        params.height = (displayMetrics.widthPixels * 4) / 3;
        params.topMargin = DensityUtil.dpToPx(this.mContext, 0.0f);
        roundImageView.setLayoutParams(params);
    }
}
