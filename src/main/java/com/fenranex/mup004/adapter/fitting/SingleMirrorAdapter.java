/*
 * Binds a list of color beans to rows, each with a color ring and a VDHlayout slider whose
 * position is a 0–100 percentage. onBindViewHolder reads the chosed flags to put each slider at
 * the bottom or at its saved percentage, then attaches click, touch and VDHlayout listeners that
 * find their row through view tags. The percentage is kept as a "NN%" string on each bean and as
 * the last value on MyApplication, and changes are reported to the outside CallBack with one of
 * four type codes. isLook and lookPosition carry a center-button tap over to the next touch on
 * that row.
 */
package com.fenranex.mup004.adapter.fitting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.mup004.customview.RingView;
import com.fenranex.mup004.customview.VDHlayout;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleMirrorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the type codes passed as the first argument of CallBack.callBack: STOP on finger
     * down, SCROLL on release, CHOSED for a nonzero percentage, and CANCEL for zero or the cancel
     * button. They are not view types, and onCreateViewHolder ignores viewType.
     */
    private final int TYPE_STOP = 0;
    private final int TYPE_SCROLL = 1;
    private final int TYPE_CHOSED = 2;
    private final int TYPE_CANCEL = 3;
    private Context mContext;
    private List<SingleMirrorBean> mList;
    /**
     * Maps a row index to its selected flag; a missing index reads as false, so unlisted rows
     * start at the bottom.
     */
    private SparseBooleanArray chosed;
    private CallBack callBack;
    private boolean showProportion = false;
    private int showPosition;
    /**
     * Set when a row's center button is tapped, with lookPosition holding that row; the next
     * ACTION_DOWN on the same row's slider shows its percentage and clears the flag, and any
     * release also clears it.
     */
    boolean isLook=false;
    int lookPosition=-1;

    /**
     * mContext must be an Activity, because it is cast for Density.setOrientation before anything
     * else is stored.
     */
    public SingleMirrorAdapter(Context mContext, List<SingleMirrorBean> mList, SparseBooleanArray chosed) {
        Density.setOrientation((Activity) mContext, "width");
        this.mContext = mContext;
        this.mList = mList;
        this.chosed = chosed;
    }

    /**
     * Grows the ring by 10% over 200 ms. Only with allAni does it also scale Y and, when that
     * ends, call anim_up to shrink both axes back; without it, X stays at 1.1 until anim_up runs
     * from a release.
     */
    private void anim_down(boolean allAni, final RingView ring) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(ring, "scaleX", 1f, 1.1f);
        animX.setDuration(200).start();

        if (allAni) {
            ObjectAnimator animY = ObjectAnimator.ofFloat(ring, "scaleY", 1f, 1.1f);
            animY.setDuration(200);
            animY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    anim_up(ring);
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
     * This brings both axes back to 1 from whatever scale the ring has now.
     */
    private void anim_up(RingView ring) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(ring, "scaleX", 1f);
        animX.setDuration(200).start();

        ObjectAnimator animY = ObjectAnimator.ofFloat(ring, "scaleY", 1f);
        animY.setDuration(200).start();
    }

    /**
     * Returns a row to its unselected look: resets the bean to "0%", hides the cancel controls and
     * the percentage, and shows the center button. The slider move is posted to the view's queue,
     * so it runs on a later pass of the UI thread.
     */
    private void ringToBottom(final ItemHolder itemHolder, int position) {
        showProportion = false;
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                itemHolder.vdh.toBottom();
                itemHolder.layout_item.setVisibility(View.VISIBLE);
            }
        });
        // The bean is written only for an index inside the list.
        if (position < mList.size()) {
            mList.get(position).setProportion("0%");
        }
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
        itemHolder.btn_ring.setVisibility(View.VISIBLE);
        itemHolder.tv_cancel.setVisibility(View.GONE);
        itemHolder.btn_cancle.setVisibility(View.GONE);
        itemHolder.tv_proportion.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles a tap on the center button by moving the slider to the middle, marking the row at
     * 50% on its bean and on MyApplication, and reporting CHOSED with 50; unlike ringToBottom, it
     * reports to CallBack itself.
     */
    private void ringToCenter(final ItemHolder itemHolder, final int showPosition) {
        showProportion = true;
        this.showPosition = showPosition;
        itemHolder.ring.setVisibility(View.VISIBLE);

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

        if (showPosition < mList.size()) {
            mList.get(showPosition).setProportion("50%");
        }
        MyApplication.getInstance().setMpmLocation(50);
        if (callBack != null) {
            callBack.callBack(TYPE_CHOSED, showPosition, 50);
        }
    }

    /**
     * Restores a selected row without reporting anything. The posted block strips the percent sign
     * from the bean's string, so "35%" moves the slider to 35; a bean with no string falls back to
     * the last value stored on MyApplication and leaves the label as it is.
     */
    private void ringToLocation(final ItemHolder itemHolder, final int position) {
        try {
            showProportion = false;
            itemHolder.vdh.post(new Runnable() {
                @Override
                public void run() {
                    String proportion = mList.get(position).getProportion();
                    if (proportion != null) {
                        int location = Integer.parseInt(proportion.replace("%", ""));
                        itemHolder.vdh.toLocation(location);
                        itemHolder.tv_proportion.setText(proportion);
                    } else {

                        int location = MyApplication.getInstance().getMpmLocation();
                        itemHolder.vdh.toLocation(location);
                    }
                }
            });
            itemHolder.ring.setVisibility(View.VISIBLE);
            itemHolder.btn_ring.setVisibility(View.GONE);
            itemHolder.tv_cancel.setVisibility(View.VISIBLE);
            itemHolder.btn_cancle.setVisibility(View.VISIBLE);
            itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder_;
        // Every bind resets the row's slider and controls, because recycled holders keep the state
        // of the row they last showed.
        if (chosed.get(position)) {
            itemHolder.btn_ring.setVisibility(View.GONE);
            ringToLocation(itemHolder, position);
        } else {
            itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
            ringToBottom(itemHolder, position);
        }

        try {
            // Category 14 draws the ring as one arc per color floor; others draw one full circle
            // in the bean's RGB. An exception here, such as an unreadable color string in
            // setRing_EyeShadow, is logged so the listeners below are still attached.
            if (14 == MyApplication.getInstance().getCateID()) {
                setRing_EyeShadow(itemHolder, mList.get(position));
            } else {
                setRing(itemHolder, mList.get(position).getRGB());
            }

        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }


        // Position and holder are stored as tags so that the shared listener classes can find the
        // row from the view they receive.
        itemHolder.btn_ring.setTag(R.id.position, position);
        itemHolder.btn_ring.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_ring.setOnClickListener(new AdapterOnclick());

        // The tag must be set before the AdapterCallBack below is built, since its constructor
        // reads the position from it.
        itemHolder.vdh.setTag(R.id.position, position);
        itemHolder.vdh.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.vdh.setOnTouchListener(new AdapterOnTouch());
        itemHolder.vdh.setCallBack(new AdapterCallBack(itemHolder));

        itemHolder.btn_cancle.setTag(R.id.position, position);
        itemHolder.btn_cancle.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_cancle.setOnClickListener(new AdapterOnclick());
    }

    private void setRing(final ItemHolder itemHolder, String color) {
        // This draws a single arc of 360 degrees in one color.
        itemHolder.ring.setAngles(new int[]{360});
        itemHolder.ring.initPaint(new String[]{color});
        itemHolder.ring.setRingStrokeWidth(5);
        itemHolder.ring.showViewWithoutAnimation();
    }

    private void setRing_EyeShadow(final ItemHolder itemHolder, SingleMirrorBean singleMirrorBean) {
        // This local list of color floors hides the field of the same name.
        List<SingleMirrorBean.ColorFloorsEntity> mList = singleMirrorBean.getColorFloors();

        //angle  每一个 颜色 添加进来，
        ArrayList<Integer> angleList = new ArrayList<>();
        //color
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Each color gets an equal share by integer division, with the remainder spread one
            // degree at a time over the first colors, so 7 colors sum to 360 too. An empty list
            // skips the loop, so nothing is divided by zero.
            angleList.add(360 / mList.size() + (i < 360 % mList.size() ? 1 : 0));
            // Color.parseColor throws on a string it cannot read, which ends the ring setup and is
            // caught in onBindViewHolder.
            colorList.add(Color.parseColor(mList.get(i).getRGB()));
        }
        itemHolder.ring.setAngles(angleList);
        itemHolder.ring.initPaint(colorList);
        itemHolder.ring.setRingStrokeWidth(5);
        itemHolder.ring.showViewWithoutAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ring_mpmirror, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives a type code, the row position and a percentage from 0 to 100; the percentage is 0
     * for STOP, SCROLL and the cancel button.
     */
    public interface CallBack {
        void callBack(int type, int position, int proportion);
    }

    /**
     * Looks up the row's views once, so that binds and listeners reach them as fields.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout_item;
        private final RingView ring;
        private final TextView btn_ring;
        private final VDHlayout vdh;
        private final TextView space_left;
        private final TextView btn_cancle;
        private final TextView tv_cancel;
        private final TextView tv_proportion;

        public ItemHolder(View itemView) {
            super(itemView);
            layout_item = itemView.findViewById(R.id.layout_mpmirror_item);
            ring = itemView.findViewById(R.id.ring_mpmirror_item);
            btn_ring = itemView.findViewById(R.id.btn_center_mpmirror_item);
            vdh = itemView.findViewById(R.id.vdh_mpmirror_item);
            tv_cancel = itemView.findViewById(R.id.tv_cancel_mpmirror_item);
            btn_cancle = itemView.findViewById(R.id.btn_cancle_mpmirror_item);
            tv_proportion = itemView.findViewById(R.id.tv_proportion_mpmirror_item);
            space_left = itemView.findViewById(R.id.space_left_mpmirror_item);
        }


    }

    private class AdapterOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both buttons share this listener, which tells them apart by view id and reads the
            // row back from the tags set in onBindViewHolder.
            switch (v.getId()) {
                case R.id.btn_center_mpmirror_item:
                    ItemHolder itemHolder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    int showPosition = (int) v.getTag(R.id.position);
                    lookPosition=showPosition;
                    ringToCenter(itemHolder, showPosition);
                    // The full bump runs on a center tap: the ring grows by 10% and then shrinks
                    // back.
                    anim_down(true, itemHolder.ring);
                    isLook=true;
                    break;
                case R.id.btn_cancle_mpmirror_item:
                    isLook=false;
                    ItemHolder item = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                    int showPositionCancle = (int) v.getTag(R.id.position);
                    // ringToBottom does not report to CallBack, so the cancel path sends CANCEL
                    // with 0 itself.
                    ringToBottom(item, showPositionCancle);
                    if (callBack != null) {
                        callBack.callBack(TYPE_CANCEL, showPositionCancle, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A new instance is built on every bind, so position is the value tagged on the slider at that
     * time.
     */
    private class AdapterCallBack implements VDHlayout.VDHCallBack {
        ItemHolder itemHolder;
        int position;
        public AdapterCallBack(ItemHolder itemHolder) {
            this.itemHolder = itemHolder;
            this.position = (int) itemHolder.vdh.getTag(R.id.position);
        }

        @Override
        public void callBack(boolean scroll, int proportion) {
            // The bean and MyApplication are updated only for an index inside the list, while the
            // label and the callback are updated regardless.
            if (position < mList.size()) {
                mList.get(position).setProportion(proportion + "%");
                MyApplication.getInstance().setMpmLocation(proportion);
            }
            itemHolder.tv_proportion.setText(proportion + "%");
            // With proportion at 0 the row counts as unselected and CANCEL is reported; any other
            // value keeps the highlight and reports CHOSED with that value.
            if (proportion == 0) {
                //进度为 0  不显示已选中 box
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
                if (callBack != null) {
                    callBack.callBack(TYPE_CANCEL, position, proportion);
                }
            } else {
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
                if (callBack != null) {
                    callBack.callBack(TYPE_CHOSED, position, proportion);
                }
            }
            // scroll decides which controls show: the cancel pair while it is true, the center
            // button otherwise.
            if (scroll) {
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

    private class AdapterOnTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (v.getId() == R.id.vdh_mpmirror_item) {

                int position = (int) v.getTag(R.id.position);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.b_Log().d("11111mpmirror_ACTION_DOWN::");
                        ItemHolder itemHolder = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                        // The percentage is shown again only when the touch lands on the row whose
                        // center button was tapped last.
                        if (isLook&&lookPosition==position) {
                            itemHolder.tv_proportion.setVisibility(View.VISIBLE);
                            isLook=false;
                        }
                        if (callBack != null) {
                            callBack.callBack(TYPE_STOP, position, 0);
                        }

                        break;
                    //anim
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Releasing hides the percentage and scales the ring back to 1.
                        isLook=false;
                        LogUtil.b_Log().d("11111mpmirror_ACTION_UP::");
                        if (callBack != null) {
                            callBack.callBack(TYPE_SCROLL, position, 0);
                        }
                        ItemHolder itemHolder1 = (ItemHolder) v.getTag(R.id.mirror_itemHolder);
                        itemHolder1.tv_proportion.setVisibility(View.INVISIBLE);

                        anim_up(itemHolder1.ring);
                        break;
                    default:

                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the VDHlayout still receives it and
            // can handle the drag.
            return false;
        }
    }

    /**
     * Replaces the selection map; rows already bound keep their look until they are bound again.
     */
    public void setChosed(SparseBooleanArray chosed) {
        this.chosed = chosed;
    }

}
