/*
 * Binds one row per MakeUpListBean, each with a round model image and a VDHlayout slider that can
 * sit at the bottom (0%), at the centre (50%) or at a dragged proportion. On bind, the chosed map
 * decides whether a row goes back to the location saved in MyApplication or down to the bottom.
 * Ring and cancel clicks, slider touches and VDHlayout callbacks update the row's percentage text,
 * the bean's proportion string and the saved location. They report to the outside CallBack with a
 * type code: 0 on touch down, 1 on touch up or cancel, 2 for a proportion above zero and 3 for a
 * return to zero.
 */
package com.fenranex.mup004.adapter.fitting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.customview.VDHlayout;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.LogUtil;

import java.util.List;

public class FitMirrorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MakeUpListBean> mList;
    /**
     * These are the codes passed as the first argument of CallBack.callBack. The code 3 is also
     * sent, when a row drops back to zero, but it has no constant.
     */
    private final int TYPE_STOP = 0;
    private final int TYPE_SCROLL = 1;//滚动
    private final int TYPE_CHOSED = 2;//点击中间
    /**
     * Read by position on each bind. Positions marked true are restored to the saved location, so
     * the map has to follow mList's order.
     */
    private SparseBooleanArray chosed;
    private CallBack callBack;

    public FitMirrorAdapter(Context context, List<MakeUpListBean> list, SparseBooleanArray chosed) {
        this.mContext = context;
        this.mList = list;
        this.chosed = chosed;
    }

    /**
     * Enlarges the image by 10% over 200 ms. scaleX always animates from 1 to 1.1, but scaleY does
     * so only when isRepeat is true, and the end of that animation calls anim_up so the image pops
     * and settles back. With isRepeat false only the width grows and it stays grown.
     */
    private void anim_down(boolean isRepeat, final ImageView imageView) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.1f);
        animX.setDuration(200).start();
        if (isRepeat) {
            ObjectAnimator animY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.1f);
            animY.setDuration(200);
            animY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    anim_up(imageView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animY.start();
        }
    }

    /**
     * Both axes animate from whatever scale the image has now back to 1.
     */
    private void anim_up(ImageView imageView) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f);
        animX.setDuration(200).start();
        ObjectAnimator animY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f);
        animY.setDuration(200).start();
    }

    /**
     * A ring click sets these to true and the clicked position. The next touch-down on that same
     * row shows the percentage text and clears isLook, and touch-up and cancel clicks also clear
     * it.
     */
    boolean isLook = false;
    int lookPosition = -1;

    /**
     * Tags and listeners are set again on every bind because a recycled holder may have served
     * another position. The listeners read the position back from the tags instead of capturing
     * it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        // Chosen rows hide the ring and move to the saved location. Other rows go to the bottom,
        // which also resets the bean's proportion to "0%".
        if (chosed.get(position)) {
            itemHolder.btn_ring.setVisibility(View.GONE);
            ringToLocation(itemHolder);
        } else { //没有选中 移动到底部
            itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
            ringToBottom(itemHolder, position);
        }
        setGlide(mList.get(position).getModelImageUrl(), itemHolder.image);
        itemHolder.btn_ring.setTag(R.id.position, position);
        itemHolder.btn_ring.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_ring.setOnClickListener(new AdapterOnclick());
        itemHolder.vdh.setTag(R.id.position, position);
        itemHolder.vdh.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.vdh.setOnTouchListener(new AdapterOnTouch());
        // The position tag has to be set above before this line, because the AdapterCallBack
        // constructor reads it from the tag.
        itemHolder.vdh.setCallBack(new AdapterCallBack(itemHolder));

        itemHolder.btn_cancle.setTag(R.id.position, position);
        itemHolder.btn_cancle.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_cancle.setOnClickListener(new AdapterOnclick());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Holds the row's views. tv_cancel and btn_cancle are always shown and hidden together by the
     * methods below.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout_item;
        private final CircleImageView image;
        private final TextView btn_ring;
        private final VDHlayout vdh;

        private final TextView tv_cancel;
        private final TextView btn_cancle;
        private final TextView space_left;
        private final TextView tv_proportion;

        public ItemHolder(View itemView) {
            super(itemView);
            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_mpmirror_item);
            image = (CircleImageView) itemView.findViewById(R.id.image_mpmirror_img_item);
            btn_ring = (TextView) itemView.findViewById(R.id.btn_center_mpmirror_img_item);
            vdh = (VDHlayout) itemView.findViewById(R.id.vdh_mpmirror_img_item);
            tv_cancel = (TextView) itemView.findViewById(R.id.tv_cancel_mpmirror_img_item);
            btn_cancle = (TextView) itemView.findViewById(R.id.btn_cancle_mpmirror_img_item);
            tv_proportion = (TextView) itemView.findViewById(R.id.tv_proportion_mpmirror_img_item);

            space_left = (TextView) itemView.findViewById(R.id.space_right_mpmirror_img_item);
        }
    }


    /**
     * Restores a chosen row. toLocation is posted to the view's queue so that it runs after this
     * bind instead of inside it, and it uses MyApplication's single saved location, which all rows
     * share.
     */
    private void ringToLocation(final ItemHolder itemHolder) {
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                int mpmLocation = MyApplication.getInstance().getMpmLocation();
                itemHolder.vdh.toLocation(mpmLocation);
            }
        });
        itemHolder.image.setVisibility(View.VISIBLE);
        itemHolder.btn_ring.setVisibility(View.GONE);
        itemHolder.tv_cancel.setVisibility(View.VISIBLE);
        itemHolder.btn_cancle.setVisibility(View.VISIBLE);
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
    }

    /**
     * Selects a row at the midpoint. The text, the bean and the saved location are set to 50 right
     * away, while the slider move itself is posted. The method then reports TYPE_CHOSED with
     * proportion 50.
     */
    private void ringToCenter(final ItemHolder itemHolder, int position) {
        itemHolder.image.setVisibility(View.VISIBLE);
        itemHolder.btn_ring.setVisibility(View.GONE);
        itemHolder.tv_cancel.setVisibility(View.VISIBLE);
        itemHolder.btn_cancle.setVisibility(View.VISIBLE);
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                itemHolder.vdh.toCenter();
            }
        });
        itemHolder.tv_proportion.setVisibility(View.VISIBLE);
        itemHolder.tv_proportion.setText("50%");
        mList.get(position).setProportion("50%");
        MyApplication.getInstance().setMpmLocation(50);
        if (callBack != null) {
            callBack.callBack(TYPE_CHOSED, position, 50);
        }
    }

    /**
     * Deselects a row. The posted runnable sends the slider to the bottom and makes layout_item
     * visible, the ring returns, the cancel pair hides and the bean is set to "0%". It neither
     * changes the saved location nor reports to callBack; the cancel click reports on its own.
     */
    private void ringToBottom(final ItemHolder itemHolder, int position) {
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                itemHolder.vdh.toBottom();
                itemHolder.layout_item.setVisibility(View.VISIBLE);
            }
        });
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
        itemHolder.btn_ring.setVisibility(View.VISIBLE);
        itemHolder.tv_cancel.setVisibility(View.GONE);
        itemHolder.btn_cancle.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the text keeps its space in the layout.
        itemHolder.tv_proportion.setVisibility(View.INVISIBLE);
        mList.get(position).setProportion("0%");
    }

    private class AdapterOnTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.b_Log().d("11111mpmirror_ACTION_DOWN::");
                    // The position is read only to compare it with lookPosition.
                    int position = (int) v.getTag(R.id.position);
                    if (callBack != null) {
                        // Position -1 means the event is not about one row. Touch-down sends
                        // TYPE_STOP and touch-up sends TYPE_SCROLL.
                        callBack.callBack(TYPE_STOP, -1, 0);
                    }
                    ItemHolder itemHold = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    // Only the first touch on the row that was just centred by a ring click brings
                    // the percentage text back.
                    if (isLook && lookPosition == position) {
                        itemHold.tv_proportion.setVisibility(View.VISIBLE);
                        isLook = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Cancel falls through to up, so an interrupted gesture also hides the text and
                // shrinks the image back.
                case MotionEvent.ACTION_UP:
                    LogUtil.b_Log().d("11111mpmirror_ACTION_UP::");
                    if (callBack != null) {
                        callBack.callBack(TYPE_SCROLL, -1, 0);
                    }
                    ItemHolder itemHolder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    itemHolder.tv_proportion.setVisibility(View.INVISIBLE);
                    anim_up(itemHolder.image);
                    isLook = false;
                    break;
            }
            // Returning false lets the touched view still handle the event itself, so this
            // listener only watches the gesture.
            return false;
        }
    }

    /**
     * Reacts when VDHlayout reports a new proportion for its row. The position is captured once
     * from the tag, and because each bind sets a new instance, it matches the holder's current
     * position.
     */
    private class AdapterCallBack implements VDHlayout.VDHCallBack {
        private final ItemHolder itemHolder;
        private final int position;

        public AdapterCallBack(ItemHolder itemHolder) {
            this.itemHolder = itemHolder;
            this.position = (int) itemHolder.vdh.getTag(R.id.position);
        }

        @Override
        public void callBack(boolean type, int proportion) {
            // The bean, the saved location and the text all take the same value. For example,
            // proportion 30 gives "30%", and mpmLocation becomes 30.
            mList.get(position).setProportion(proportion + "%");
            MyApplication.getInstance().setMpmLocation(proportion);
            itemHolder.tv_proportion.setVisibility(View.VISIBLE);
            itemHolder.tv_proportion.setText(proportion + "%");
            // At 0 the row gets the unselected background and code 3 is reported. Any other value
            // reports TYPE_CHOSED with that proportion.
            if (proportion == 0) {
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
                if (callBack != null) {
                    callBack.callBack(3, position, proportion);
                }
            } else {
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
                if (callBack != null) {
                    callBack.callBack(TYPE_CHOSED, position, proportion);
                }
            }
            // type alone decides the buttons: true shows the cancel pair and hides the ring, false
            // does the opposite, whatever the proportion is.
            if (type) {
                itemHolder.tv_cancel.setVisibility(View.VISIBLE);
                itemHolder.btn_cancle.setVisibility(View.VISIBLE);
                itemHolder.btn_ring.setVisibility(View.GONE);
            } else {
                itemHolder.tv_cancel.setVisibility(View.GONE);
                itemHolder.btn_cancle.setVisibility(View.GONE);
                itemHolder.btn_ring.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One listener class serves both buttons and picks the action by view id. Both branches take
     * the holder and the position from the tags set on bind.
     */
    private class AdapterOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ItemHolder itemHolder;
            int position;
            switch (v.getId()) {
                case R.id.btn_cancle_mpmirror_img_item://取消
                    isLook = false;
                    itemHolder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    position = (int) v.getTag(R.id.position);
                    // Cancel resets the row and then reports code 3 with proportion 0, the same
                    // report that a drag down to zero produces.
                    ringToBottom(itemHolder, position);
                    if (callBack != null) {
                        callBack.callBack(3, position, 0);
                    }
                    break;
                case R.id.btn_center_mpmirror_img_item://取中
                    isLook = true;
                    itemHolder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    position = (int) v.getTag(R.id.position);
                    // Recorded so that the next touch-down on this row can show the percentage
                    // text again.
                    lookPosition = position;
                    ringToCenter(itemHolder, position);
                    // Passing true makes the image grow on both axes and then shrink back through
                    // anim_up.
                    anim_down(true, itemHolder.image);
                    break;
            }
        }
    }

    /**
     * type is TYPE_STOP, TYPE_SCROLL, TYPE_CHOSED or 3. position is -1 for touch start and end,
     * and proportion runs from 0 to 100 as a percentage.
     */
    public interface CallBack {
        public void callBack(int type, int position, int proportion);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The placeholder stays until the load finishes. DATA caches the fetched source data on disk,
     * and dontAnimate sets the image without a transition.
     */
    private void setGlide(String url, CircleImageView imageView) {
        Glide.with(mContext).load(url).
                placeholder(R.drawable.img_dialog_skin_kongbai_42).
                diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .into(imageView);
    }

    /**
     * Replaces the selection map. Rows only show the change when they are bound again.
     */
    public void setChosed(SparseBooleanArray chosed) {
        this.chosed = chosed;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_mpmirror, parent, false);
        return new ItemHolder(view);
    }

}
