/*
 * Shows a notice banner as an overlay window at the top of the screen that slides down, hides
 * itself after 2.5 seconds, and can be swiped up or tapped. show builds the view and adds it to
 * the WindowManager, animates it in, and schedules animDismiss. animDismiss slides the banner back
 * up and removes the window when the animation ends. A tap on the notice opens
 * NotificationHomeActivity with the relate id given to the constructor. Adding an overlay window
 * of these types needs the app to hold the draw-over-other-apps permission.
 */
package com.fenranex.mup004.jpush;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenranex.mine.message.home.NotificationHomeActivity;
import com.fenranex.mup004.R;
import com.branetro.common.util.HandlerUtil;

/**
 * 推送弹窗
 */
public class TitleTextWindow implements View.OnTouchListener {
    private Context mContext;
    private LinearLayout linearLayout;
    private LinearLayout noticeLayout;
    /**
     * Raw screen y of the latest ACTION_DOWN, used as the origin for drag offsets.
     */
    private int downY;
    private WindowManager wm;
    /**
     * Handed unchanged to NotificationHomeActivity as "relateId".
     */
    private int mRelateId;


    public TitleTextWindow(Context context, int relateId) {
        this.mContext = context;
        this.mRelateId = relateId;
    }


    private void animShow() {
        // Starts one full measured height above its resting place, so the banner slides down into
        // view; it needs createTitleView to have measured the layout first.
        float moveY = -linearLayout.getMeasuredHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", moveY, 0);
        animator.setDuration(600);
        animator.start();
    }

    private void animDismiss() {
        // The parent check skips dismissing once the view has been removed, so the timed, tap and
        // swipe dismisses can overlap without removing it twice.
        if (linearLayout != null && linearLayout.getParent() != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", linearLayout.getTranslationY(), -linearLayout.getMeasuredHeight());
            animator.setDuration(600);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Checked again because another dismiss may have removed the view while this
                    // animation was running.
                    if (linearLayout != null && linearLayout.getParent() != null) {
                        noticeLayout.setVisibility(View.GONE);
                        wm.removeView(linearLayout);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                }
            });
        }
    }


    public void show() {

        createTitleView();

        //创建完成加入状态栏
        animShow();
        // Posted regardless of any earlier tap or swipe; once the view is removed, the parent
        // checks in animDismiss turn this call into a no-op.
        HandlerUtil.postDelayed(() -> animDismiss(), 2500);
    }

    public void dismiss() {
        animDismiss();
    }

    /**
     * 创建自定义标题栏View
     */
    private void createTitleView() {
        linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        View view = android.view.View.inflate(mContext, R.layout.push_notice_dialog, null);

        noticeLayout = view.findViewById(R.id.push_notice_layout);
        // The banner starts sliding away right after the activity start is requested.
        noticeLayout.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, NotificationHomeActivity.class);
            intent.putExtra("relateId", mRelateId);
            mContext.startActivity(intent);
            dismiss();
        });

        linearLayout.setOnTouchListener(this);
        linearLayout.addView(view);

        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
        params2.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //不能获得按键输入焦点
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //不想该View范围以外的事件传递给后面的Window
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN//占满整个屏幕
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN //全屏显示
        ;
        // Above API 25 (N_MR1) apps must use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            params2.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params2.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params2.gravity = Gravity.TOP;//设置对齐方式
        params2.x = 0;
        params2.y = 0;
        params2.format = PixelFormat.TRANSLUCENT;
        params2.alpha = 1f;
        // 设置控件宽高
        linearLayout.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so this is the content's natural height; it sets
        // the window height and the slide distance of both animations.
        params2.height = linearLayout.getMeasuredHeight();
        wm.addView(linearLayout, params2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only upward drags move the banner, following the finger, and returning true consumes
        // every event on the outer layout.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                //只处理上拉动画
                if (moveY - downY < 0)
                    linearLayout.setTranslationY(moveY - downY);
                break;
            case MotionEvent.ACTION_UP:
                float translationY = linearLayout.getTranslationY();
                // Example: with a 150 px banner the limit is 100 px, so a 120 px upward drag
                // dismisses it and an 80 px drag snaps back to 0.
                if (Math.abs(translationY) > linearLayout.getMeasuredHeight() / 1.5) {
                    Log.e("TAG", "回弹");
                    animDismiss();
                } else
                    linearLayout.setTranslationY(0);
                break;
        }
        return true;
    }
}
