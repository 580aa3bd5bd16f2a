/*
 * Drives a list of colour rings, each drawn in a RingView inside a draggable VDHlayout whose drop
 * percentage is reported per row. Each bind picks the row's placement from chosed and draws either
 * one colour or, for category 14, one segment per colour floor. It also tags the holder and
 * position onto the views, so the shared listener classes can act on them. Button taps, touches
 * and VDHlayout drag reports update the bean's proportion string and the single location kept in
 * MyApplication. They then notify the CallBack with a TYPE_ code, the position and a percentage.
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

public class SSingleMirrorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen flags by position, read on every bind.
     */
    private SparseBooleanArray chosed;
    private Context mContext;
    private List<SingleMirrorBean> mList;
    private CallBack callBack;
    /**
     * These are the codes sent as the first CallBack argument: 0 on touch down, 1 on touch up or
     * cancel, 2 when a ring is centred or dragged to a non-zero percentage, and 3 when it is
     * cancelled or dragged to 0.
     */
    private final int TYPE_STOP = 0;
    private final int TYPE_SCROLL = 1;
    private final int TYPE_CHOSED = 2;
    private final int TYPE_CANCEL = 3;
    private boolean showProportion = false;
    private int showPosition;
    /**
     * isLook and i work as a pair. A tap on the centre button records its position here, and the
     * next touch down on that same row's VDHlayout shows the percentage label and clears isLook.
     */
    boolean isLook = false;
    int i = -1;

    public SSingleMirrorAdapter(Context context, List<SingleMirrorBean> list, SparseBooleanArray chosed) {
        // The cast needs an Activity context; any other Context throws ClassCastException before
        // the fields are set.
        Density.setOrientation((Activity) context, ("width"));
        this.mContext = context;
        this.mList = list;
        this.chosed = chosed;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        // A chosen item runs ringToCenter only on a bind before it has any stored proportion (the
        // item preselected on opening), so that bind sets 50 and fires TYPE_CHOSED. Later binds go
        // straight to ringToLocation and keep the stored location, which the posted toLocation
        // reads when it runs.
        if (chosed.get(position)) {
            itemHolder.btn_ring.setVisibility(View.GONE);
            if (mList.get(position).getProportion() == null) {
                ringToCenter(itemHolder, position);
            }
            ringToLocation(itemHolder, position);
        } else {
            // Unchosen rows go to the bottom through ringToBottom, which also resets the bean's
            // proportion to 0%.
            itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
            ringToBottom(itemHolder, position);
        }
        // Any failure while drawing, such as a colour string rejected by Color.parseColor or a
        // null floor list, is logged, and the rest of the bind still runs.
        try {
            if (14 == MyApplication.getInstance().getCateID()) {//眼影
                setRing_EyeShadow(itemHolder, mList.get(position));
            } else {
                setRing(itemHolder, mList.get(position).getRGB());
            }
        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
        // Position and holder travel as view tags because one listener class serves every row. A
        // fresh listener is attached on each bind, so the tags always match the row now shown.
        itemHolder.btn_ring.setTag(R.id.position, position);
        itemHolder.btn_ring.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_ring.setOnClickListener(new AdapterOnclick());

        itemHolder.vdh.setTag(R.id.position, position);
        itemHolder.vdh.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.vdh.setOnTouchListener(new AdapterOnTouch());
        // AdapterCallBack reads the position tag in its constructor, so the tag set above must be
        // in place before this call.
        itemHolder.vdh.setCallBack(new AdapterCallBack(itemHolder));

        itemHolder.btn_cancle.setTag(R.id.position, position);
        itemHolder.btn_cancle.setTag(R.id.mirror_itemHolder, itemHolder);
        itemHolder.btn_cancle.setOnClickListener(new AdapterOnclick());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ring_mpmirror, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout_item;
        private final RingView ring;
        private final TextView btn_ring;
        private final TextView tv_cancel;// 放大后的提示
        private final TextView btn_cancle;// 放大后的叉叉
        private final TextView tv_proportion;
        private final VDHlayout vdh;
        private final TextView space_left;

        public ItemHolder(View itemView) {
            super(itemView);
            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_mpmirror_item);
            ring = (RingView) itemView.findViewById(R.id.ring_mpmirror_item);
            btn_ring = (TextView) itemView.findViewById(R.id.btn_center_mpmirror_item);
            vdh = (VDHlayout) itemView.findViewById(R.id.vdh_mpmirror_item);
            tv_cancel = (TextView) itemView.findViewById(R.id.tv_cancel_mpmirror_item);
            btn_cancle = (TextView) itemView.findViewById(R.id.btn_cancle_mpmirror_item);
            tv_proportion = (TextView) itemView.findViewById(R.id.tv_proportion_mpmirror_item);
            space_left = (TextView) itemView.findViewById(R.id.space_left_mpmirror_item);
        }
    }

    private void setRing(ItemHolder itemHolder, String rgb) {
        // Draws a single 360-degree segment in one colour string.
        itemHolder.ring.setAngles(new int[]{360});
        itemHolder.ring.initPaint(new String[]{rgb});
        itemHolder.ring.setRingStrokeWidth(5);
        itemHolder.ring.showViewWithoutAnimation();
    }

    private void setRing_EyeShadow(ItemHolder itemHolder, SingleMirrorBean singleMirrorBean) {
        List<SingleMirrorBean.ColorFloorsEntity> colorFloors_list = singleMirrorBean.getColorFloors();
        // For example, with 7 floors, 360 / 7 = 51 and 360 % 7 = 3. Floors 0 to 2 get 52 degrees
        // and floors 3 to 6 get 51, giving 156 + 204 = 360.
        ArrayList<Integer> angles = new ArrayList<>();
        ArrayList<Integer> rgbs = new ArrayList<>();
        for (int i = 0; i < colorFloors_list.size(); i++) {
            // Integer division, with the remainder spread one degree at a time over the first
            // floors, so the angles always sum to 360. An empty floor list leaves both lists empty.
            angles.add(360 / colorFloors_list.size() + (i < 360 % colorFloors_list.size() ? 1 : 0));
            rgbs.add(Color.parseColor(colorFloors_list.get(i).getRGB()));
        }
        itemHolder.ring.setAngles(angles);
        itemHolder.ring.initPaint(rgbs);
        itemHolder.ring.setRingStrokeWidth(5);
        itemHolder.ring.showViewWithoutAnimation();
    }

    // 转中间
    private void ringToCenter(final ItemHolder itemHolder, int position) {
        showProportion = true;
        showPosition = position;
        itemHolder.ring.setVisibility(View.VISIBLE);
        itemHolder.btn_ring.setVisibility(View.GONE);
        itemHolder.tv_cancel.setVisibility(View.VISIBLE);
        itemHolder.btn_cancle.setVisibility(View.VISIBLE);
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
        // toCenter is posted to the view's message queue, so it runs after the current bind
        // returns, while the visibility changes here take effect at once.
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                itemHolder.vdh.toCenter();
            }
        });

        itemHolder.tv_proportion.setVisibility(View.VISIBLE);
        itemHolder.tv_proportion.setText("50%");
        if (position < mList.size()) {
            mList.get(position).setProportion("50%");
        }
        // The shared location is one value for all rows. Setting it here makes later
        // ringToLocation calls, on any row, restore 50 until a drag changes it.
        MyApplication.getInstance().setMpmLocation(50);// 居中
        if (callBack != null) {
            // This is reported even on the bind-time path, so the caller learns of a preselected
            // row without any tap.
            callBack.callBack(TYPE_CHOSED, position, 50);
        }
    }

    // 转下方
    private void ringToBottom(final ItemHolder itemHolder, int position) {
        showProportion = false;
        // layout_item is made visible inside the posted runnable, only after toBottom has run.
        itemHolder.vdh.post(new Runnable() {
            @Override
            public void run() {
                itemHolder.vdh.toBottom();
                itemHolder.layout_item.setVisibility(View.VISIBLE);
            }
        });
        if (position < mList.size()) {
            // Unlike ringToCenter, this leaves MyApplication's shared location untouched.
            mList.get(position).setProportion("0%");
        }
        itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
        itemHolder.btn_ring.setVisibility(View.VISIBLE);
        itemHolder.tv_cancel.setVisibility(View.GONE);
        itemHolder.btn_cancle.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the label's space, so the row does not shift when the
        // label reappears.
        itemHolder.tv_proportion.setVisibility(View.INVISIBLE);
    }


    // 转上次放置留下的位置
    private void ringToLocation(final ItemHolder itemHolder, int position) {
        // Any exception is caught and printed, so a failure here does not abort the rest of
        // onBindViewHolder.
        try {
            showProportion = false;
            itemHolder.vdh.post(new Runnable() {
                @Override
                public void run() {
                    int mpmLocation = MyApplication.getInstance().getMpmLocation();
                    itemHolder.vdh.toLocation(mpmLocation);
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

    /**
     * Shrinks the ring from whatever scale it has now back to 1.0 over 200 ms.
     */
    private void anim_up(final RingView ring) {
        ObjectAnimator oaX = ObjectAnimator.ofFloat(ring, "scaleX", 1.0f);
        oaX.setDuration(200).start();
        ObjectAnimator oaY = ObjectAnimator.ofFloat(ring, "scaleY", 1.0f);
        oaY.setDuration(200).start();
    }

    /**
     * Grows the ring to 1.1 in X over 200 ms. With flag true, Y grows too, and when Y finishes,
     * anim_up shrinks both back, giving one pulse. With flag false only X grows, and it stays
     * grown until anim_up runs, as it does on ACTION_UP.
     */
    private void anim_down(boolean flag, final RingView ring) {
        ObjectAnimator oaX = ObjectAnimator.ofFloat(ring, "scaleX", 1.0f, 1.1f);
        oaX.setDuration(200).start();
        if (flag) {
            final ObjectAnimator oaY = ObjectAnimator.ofFloat(ring, "scaleY", 1.0f, 1.1f);
            oaY.setDuration(200);
            oaY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    anim_up(ring);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            oaY.start();
        }

    }

    private class AdapterOnclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Dispatches on the view id because the same listener class is set on both the centre
            // button and the cancel button.
            switch (view.getId()) {
                case R.id.btn_center_mpmirror_item:
                    ItemHolder item = (ItemHolder) view.getTag(R.id.mirror_itemHolder);
                    int position = (int) view.getTag(R.id.position);
                    // Remembers the row, so the next touch down on this row's VDHlayout can show
                    // the percentage label.
                    i = position;
                    ringToCenter(item, position);
                    anim_down(true, item.ring);
                    isLook = true;
                    break;

                case R.id.btn_cancle_mpmirror_item:
                    isLook = false;
                    ItemHolder item2 = (ItemHolder) view.getTag(R.id.mirror_itemHolder);
                    int position2 = (int) view.getTag(R.id.position);
                    // Cancel only moves this row down and reports TYPE_CANCEL with 0; chosed and
                    // the shared location are left as they are.
                    ringToBottom(item2, position2);
                    if (callBack != null) {
                        callBack.callBack(TYPE_CANCEL, position2, 0);
                    }
                    break;
            }
        }
    }

    private class AdapterOnTouch implements View.OnTouchListener {


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (view.getId()) {
                case R.id.vdh_mpmirror_item:
                    // ACTION_MOVE is not handled here; dragging is left to the VDHlayout itself,
                    // which reports through AdapterCallBack.
                    int position = (int) view.getTag(R.id.position);
                    switch (motionEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            LogUtil.b_Log().d("11111mpmirror_ACTION_DOWN::");
                            ItemHolder item = (ItemHolder) view.getTag(R.id.mirror_itemHolder);
                            // Only the first touch after a centre tap on the same row shows the
                            // label, since isLook is cleared right away.
                            if (isLook && i == position) {
                                item.tv_proportion.setVisibility(View.VISIBLE);
                                isLook = false;
                            }
                            if (callBack != null) {
                                callBack.callBack(TYPE_STOP, position, 0);
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            isLook = false;
                            LogUtil.b_Log().d("11111mpmirror_ACTION_UP::");
                            if (callBack != null) {
                                callBack.callBack(TYPE_SCROLL, position, 0);
                            }
                            ItemHolder item2 = (ItemHolder) view.getTag(R.id.mirror_itemHolder);
                            // Every release hides the label and returns the ring to scale 1.0,
                            // undoing any growth from anim_down.
                            item2.tv_proportion.setVisibility(View.INVISIBLE);
                            anim_up(item2.ring);

                            break;
                    }

                    break;
            }
            // Returning false leaves the event unconsumed, so the VDHlayout still receives it and
            // can be dragged.
            return false;
        }
    }

    /**
     * Receives percentage reports from one row's VDHlayout. It keeps that row's holder and the
     * position read from the vdh tag when it is built.
     */
    private class AdapterCallBack implements VDHlayout.VDHCallBack {
        ItemHolder itemHolder;
        int position;

        public AdapterCallBack(final ItemHolder itemHolder) {
            this.itemHolder = itemHolder;
            position = (int) itemHolder.vdh.getTag(R.id.position);
        }


        @Override
        public void callBack(boolean editing, int percentage) {
            // When the list has shrunk below the bind-time position, storing is skipped, but the
            // label and the callback below still update.
            if (position < mList.size()) {
                mList.get(position).setProportion(percentage + "%");
                MyApplication.getInstance().setMpmLocation(percentage);
            }
            itemHolder.tv_proportion.setText(percentage + "%");

            // For a drag to 30, the bean gets "30%", the shared location becomes 30, the label
            // reads 30% and CallBack receives (2, position, 30). A drag to 0 instead sends (3,
            // position, 0) and clears the background.
            if (percentage == 0) { // ringToBottom
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_transparent_sv);
                if (callBack != null) {
                    callBack.callBack(TYPE_CANCEL, position, percentage);
                }

            } else { // 未放下进行中
                itemHolder.vdh.setBackgroundResource(R.drawable.bg_sv_item_mirror);
                if (callBack != null) {
                    callBack.callBack(TYPE_CHOSED, position, percentage);
                }
            }

            // editing true shows the cancel prompt and cross and hides the centre button; false
            // brings the centre button back.
            if (editing) {// 调整前
                itemHolder.tv_cancel.setVisibility(View.VISIBLE);
                itemHolder.btn_cancle.setVisibility(View.VISIBLE);
                itemHolder.btn_ring.setVisibility(View.GONE);
            } else {// 调整完毕
                itemHolder.tv_cancel.setVisibility(View.GONE);
                itemHolder.btn_cancle.setVisibility(View.GONE);
                itemHolder.btn_ring.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the array read by bind. No notify is sent here, so rows keep their old look until
     * the caller refreshes them.
     */
    public void setChosed(SparseBooleanArray chosed) {
        this.chosed = chosed;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * list_location carries one of the TYPE_ codes, not a list index.
     */
    public interface CallBack {
        void callBack(int list_location, int position, int percentage);
    }

}
