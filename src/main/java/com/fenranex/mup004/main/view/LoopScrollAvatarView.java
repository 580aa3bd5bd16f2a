/*
 * Shows three circular avatars in left, center and right slots and, on a timer, slides them one
 * slot left while a fourth enters from the right and the leftmost fades out. setImageList resets
 * the row, startLoop posts a delayed message to LoopHandler, and each message runs one move and
 * schedules the next until stopLoop clears them. Image views move between the children and
 * ivCache: a move takes one view and gives the faded one back when its animation ends. URLs are
 * taken round-robin from imageList.
 */
package com.fenranex.mup004.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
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

/***
 头像横向滚动
 */
public class LoopScrollAvatarView extends RelativeLayout {
    public static final int START_AVATAR_LOOP = 111;//启动滚动
    private final long animDuration = 700;//补间动画时间
    private final long animIntervalTime = 1000;//动画间隔时间
    private final float scaleFrom = 0.7F;//补间动画起始缩放比例
    private final DensityUtil unitConverter = new DensityUtil();
    private final int avatarSize = DensityUtil.dpToPx(getContext(), 38);//头像大小
    private float scrollLength = 0;//补间动画位移
    private int index = 0;//要展示的头像序列的当前头像的下标
    private List<String> imageList = new ArrayList<>();//要展示的头像序列
    private final List<ImageView> ivCache = new ArrayList<>();//缓存图片视图，用来复用
    private final LoopHandler handler = new LoopHandler(this);
    private boolean looping = false;

    public LoopScrollAvatarView(Context context) {
        this(context, null);
    }

    public LoopScrollAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopScrollAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Four views cover the three visible slots plus the one that enters during a move.
        for (int i = 0; i < 4; i++) {
            ivCache.add(createImageView());
        }
    }

    public void setImageList(List<String> list) {
        this.imageList = list;
        index = 0;
        removeAllViews();
        addImageView(RelativeLayout.ALIGN_PARENT_LEFT);
        addImageView(RelativeLayout.CENTER_HORIZONTAL);
        addImageView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Step between the left and center slots, e.g. a 300 px width with a 114 px avatar gives
        // (300 - 114) / 2 = 93 px.
        scrollLength = (getWidth() - avatarSize) / 2.0f;
    }

    private ImageView createImageView() {
        return new CircleImageView(getContext());
    }

    private void addImageView(int alignRule) {
        ImageView iv;
        if (ivCache.size() > 0) {
            iv = ivCache.get(0);
        } else {
            iv = createImageView();
        }
        ivCache.remove(iv);
        //加载图片
        if (imageList != null && !imageList.isEmpty()) {
            loadImage(iv, imageList.get(index));
            index = (index + 1) % imageList.size();
        }

        RelativeLayout.LayoutParams params = new LayoutParams(avatarSize, avatarSize);
        params.addRule(alignRule);
        iv.setLayoutParams(params);
        addView(iv);
    }

    private void addImageView() {
        addImageView(ALIGN_PARENT_RIGHT);
    }

    /**
     * Children 0 to 2 are the left, center and right slots, so the view just added is child 3:
     * right-aligned, one step further right, at 0.7 scale and 0.6 alpha, then animated into the
     * right slot.
     */
    private void startAnimMove() {
        addImageView();
        View indexThree = getChildAt(3);
        if (indexThree != null) {
            indexThree.setAlpha(0.6f);
            indexThree.setScaleX(scaleFrom);
            indexThree.setScaleY(scaleFrom);
            indexThree.setTranslationX(scrollLength);
            indexThree.animate().translationXBy(-scrollLength).alpha(1).scaleX(1).scaleY(1).setDuration(animDuration).start();
        }

        View indexOne = getChildAt(1);
        if (indexOne != null) {
            // translationXBy adds to the earlier offset, so each view keeps its first layout rule
            // and reaches the next slot through accumulated translation.
            indexOne.animate().translationXBy(-scrollLength).setDuration(animDuration).start();
        }

        View indexTwo = getChildAt(2);
        if (indexTwo != null) {
            indexTwo.animate().translationXBy(-scrollLength).setDuration(animDuration).start();
        }

        ImageView indexZero = (ImageView) getChildAt(0);
        if (indexZero != null) {
            // The leftmost view fades and shrinks as it leaves; on end its listener and transform
            // are reset before it is removed and cached, so it can return as a plain right-hand
            // view.
            indexZero.animate().translationXBy(-scrollLength).alpha(0).scaleX(scaleFrom).scaleY(scaleFrom).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    indexZero.animate().setListener(null);
                    indexZero.clearAnimation();
                    indexZero.setTranslationX(0);
                    indexZero.setScaleX(1);
                    indexZero.setScaleY(1);
                    indexZero.setAlpha(1f);
                    removeView(indexZero);
                    ivCache.add(indexZero);
                }
            }).start();
        }
    }

    private void sendLoopMsg() {
        // Ticks are 1700 ms apart: 700 ms of animation plus a 1000 ms pause.
        handler.sendEmptyMessageDelayed(START_AVATAR_LOOP, animDuration + animIntervalTime);
    }

    public void startLoop() {
        if (looping) {
            throw new IllegalStateException("startLoop cannot be called twice");
        }
        looping = true;
        sendLoopMsg();
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacksAndMessages(null);
        ivCache.clear();
    }

    private void loadImage(ImageView imageView, String imageUrl) {
        GlideUtil.load(getContext(), imageUrl, imageView);
    }

    private static class LoopHandler extends Handler {
        private final WeakReference<LoopScrollAvatarView> viewRef;

        public LoopHandler(LoopScrollAvatarView loopScrollAvatarView) {
            viewRef = new WeakReference<>(loopScrollAvatarView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoopScrollAvatarView view = viewRef.get();
            if (view != null) {
                Context context = view.getContext();
                // A tick moves and reschedules only while the view is alive and its context is an
                // Activity that is not destroyed; otherwise nothing more is posted and the chain
                // ends.
                if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                    view.startAnimMove();
                    view.sendLoopMsg();
                }
            }
        }
    }
}
