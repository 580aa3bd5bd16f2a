/*
 * Scrolls a list of avatar URLs through three fixed slots (left, centre, right) of a
 * RelativeLayout, one step per message of a main-looper handler. setImageList returns the current
 * children to a cache of image views and lays out three of them again from the start of the list.
 * startLoop posts a delayed message whose handling runs one animation step and posts the next, so
 * steps repeat until stopLoop clears the queue. Each step adds a fourth view at the right, moves
 * all four one slot to the left and, when its fade ends, puts the leftmost view back into the
 * cache. The index field wraps around the list, so the avatars cycle.
 */
package com.fenranex.welfare.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 参与用户头像横向循环滚动: three avatars of a campaign's users; every step the left one fades out,
 * the others move left and the next user comes in from the right. setImageList starts again from
 * the first user; startLoop may be called again (it restarts the steps).
 */
public class LoopScrollAvatarViewNew extends RelativeLayout {
    private static final int START_AVATAR_LOOP = 112;
    /**
     * Steps are 700 + 1000 = 1700 ms apart, because handleMessage runs a step and then posts the
     * next one. The 700 ms move is followed by a 1000 ms pause.
     */
    private static final long ANIM_DURATION = 700;
    private static final long ANIM_INTERVAL = 1000;
    /**
     * The entering avatar grows from this scale and the leaving one shrinks to it.
     */
    private static final float SCALE_FROM = 0.7F;

    private final int avatarSize = DensityUtil.dpToPx(getContext(), 22);
    /**
     * This is the distance between neighbouring slots. It stays 0 until onSizeChanged runs, so a
     * step before layout only fades the left avatar and moves nothing.
     */
    private float scrollLength = 0;
    /**
     * Position in imageList of the next URL to load. It wraps to 0 after the last one.
     */
    private int index = 0;
    private List<String> imageList = new ArrayList<>();
    /**
     * Image views not currently in the layout, reused by addImageView. The constructor puts four
     * in, one for each slot plus the one that enters during a step.
     */
    private final List<ImageView> ivCache = new ArrayList<>();
    /**
     * The handler holds the view only weakly (see LoopHandler), so a pending message does not keep
     * a discarded view alive.
     */
    private final LoopHandler handler = new LoopHandler(this);

    public LoopScrollAvatarViewNew(Context context) {
        this(context, null);
    }

    public LoopScrollAvatarViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopScrollAvatarViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < 4; i++) {
            ivCache.add(new CircleImageView(getContext()));
        }
    }

    public void setImageList(List<String> list) {
        // The caller's list is kept as given. With null or an empty list, three avatars are still
        // laid out, but no picture is loaded.
        imageList = list == null ? new ArrayList<>() : list;
        index = 0;
        // Cancels any running step animation. Each image child not yet cached has its translation,
        // scale and alpha reset before it goes back into the cache, so a reused view starts
        // upright at full size. The contains check keeps a view from being cached twice.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.animate().cancel();
            if (child instanceof ImageView && !ivCache.contains(child)) {
                child.setTranslationX(0);
                child.setScaleX(1);
                child.setScaleY(1);
                child.setAlpha(1f);
                ivCache.add((ImageView) child);
            }
        }
        removeAllViews();
        // The slots are added left, centre, right, so children 0, 1 and 2 are in that order, as
        // startAnimMove expects. With 5 URLs they get URLs 0, 1 and 2, and index ends at 3.
        addImageView(RelativeLayout.ALIGN_PARENT_LEFT);
        addImageView(RelativeLayout.CENTER_HORIZONTAL);
        addImageView(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 200 px and avatarSize 66 px (22 dp at 3x) give (200 - 66) / 2 = 67. That
        // is the offset from the left slot to the centred one, and from there to the right-aligned
        // one at 134.
        scrollLength = (getWidth() - avatarSize) / 2.0f;
    }

    private void addImageView(int alignRule) {
        ImageView iv = ivCache.isEmpty() ? new CircleImageView(getContext()) : ivCache.remove(0);
        if (!imageList.isEmpty()) {
            // Loads the URL at index, then advances index modulo the list size. With 5 URLs, the
            // avatar entering in the first step gets URL 3 and index becomes 4.
            GlideUtil.load(getContext(), imageList.get(index), iv);
            index = (index + 1) % imageList.size();
        }
        RelativeLayout.LayoutParams params = new LayoutParams(avatarSize, avatarSize);
        params.addRule(alignRule);
        iv.setLayoutParams(params);
        addView(iv);
    }

    /** One step: a fourth avatar comes in from the right, the leftmost one leaves. */
    private void startAnimMove() {
        // With three users or fewer, all are already shown, so nothing moves.
        if (imageList.size() <= 3) {
            return;
        }
        // The new view is added last with the right-slot rule, so it is child 3. Its translationX
        // of one slot puts it just past the right slot, and it slides back to 0.
        addImageView(RelativeLayout.ALIGN_PARENT_RIGHT);
        View entering = getChildAt(3);
        if (entering != null) {
            entering.setAlpha(0.6f);
            entering.setScaleX(SCALE_FROM);
            entering.setScaleY(SCALE_FROM);
            entering.setTranslationX(scrollLength);
            entering.animate().translationXBy(-scrollLength).alpha(1).scaleX(1).scaleY(1).setDuration(ANIM_DURATION).start();
        }
        // Children 1 and 2 move one slot left. Translations accumulate and are never reset while a
        // view stays, so a view's position is its align rule plus all moves so far. A
        // right-aligned view at -2 × scrollLength shows in the left slot.
        for (int i = 1; i <= 2; i++) {
            View middle = getChildAt(i);
            if (middle != null) {
                middle.animate().translationXBy(-scrollLength).setDuration(ANIM_DURATION).start();
            }
        }
        // When the old child 0 has faded and been removed, the former child 1 becomes child 0 for
        // the next step.
        ImageView leaving = (ImageView) getChildAt(0);
        if (leaving != null) {
            leaving.animate().translationXBy(-scrollLength).alpha(0).scaleX(SCALE_FROM).scaleY(SCALE_FROM)
                    .setDuration(ANIM_DURATION).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // A view's animator keeps its listener for later animations. Clearing
                            // it stops this removal from running again when the reused view
                            // animates as an entering or middle avatar.
                            leaving.animate().setListener(null);
                            leaving.setTranslationX(0);
                            leaving.setScaleX(1);
                            leaving.setScaleY(1);
                            leaving.setAlpha(1f);
                            removeView(leaving);
                            ivCache.add(leaving);
                        }
                    }).start();
        }
    }

    private void sendLoopMsg() {
        handler.sendEmptyMessageDelayed(START_AVATAR_LOOP, ANIM_DURATION + ANIM_INTERVAL);
    }

    public void startLoop() {
        // Pending messages are cleared first, so repeated calls do not start parallel loops.
        handler.removeCallbacksAndMessages(null);
        sendLoopMsg();
    }

    public void stopLoop() {
        // Only the pending step is dropped; an animation already running still finishes.
        handler.removeCallbacksAndMessages(null);
    }

    private static class LoopHandler extends Handler {
        private final WeakReference<LoopScrollAvatarViewNew> viewRef;

        LoopHandler(LoopScrollAvatarViewNew view) {
            // Messages are handled on the main thread, where the view may be animated and changed.
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            LoopScrollAvatarViewNew view = viewRef.get();
            if (view == null) {
                return;
            }
            Context context = view.getContext();
            // The loop ends, with no next message, once the view has been collected or its
            // Activity is destroyed. It also ends if the context is not an Activity.
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                view.startAnimMove();
                view.sendLoopMsg();
            }
        }
    }
}
