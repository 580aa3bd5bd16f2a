/*
 * Full-screen loading dialog that plays a looping ten-frame image animation and can show a bottom
 * tab bar with one tab highlighted. onCreate applies ImmersionBar, inflates the layout, looks up
 * views in initUI and then styles the tab bar in setBottom. The highlighted tab comes from mBtn,
 * which only the three-argument constructor sets; the value -1 hides the bar. stopAnim fades the
 * root layout out and dismisses the dialog when the fade ends.
 */
package com.fenranex.mup004.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.wxapi.StatusBarUtil;

public class ProgressDialog extends BaseDialog {
    /**
     * Cast to Activity in onCreate, so a context that is not an Activity makes onCreate throw
     * ClassCastException; it is also used to load the frame drawables.
     */
    private final Context mContext;
    private ImageView bg_ProgressDialog;
    private ImageView circle_ProgressDialog;
    private ImageView text_ProgressDialog;
    private ImageView me_ProgressDialog;

    private FrameLayout layout_ProgressDialog;
    private RotateAnimation animation;

    /**
     * Root view found in initUI and faded by stopAnim; it is null until onCreate has run.
     */
    private RelativeLayout layout;

    /**
     * Tab indices matched against mBtn in setBottom, one for each icon and label pair.
     */
    private static final int HOME = 0;
    private static final int BEAUTY = 1;
    private static final int FREE = 2;
    private static final int MY = 3;

    private RelativeLayout layout_bottom;
    private ImageView btn_home;
    private ImageView btn_beauty;
    private ImageView btn_free;
    private ImageView btn_my;

    private TextView text_home;
    private TextView text_beauty;
    private TextView text_free;
    private TextView text_my;

    /**
     * Index of the highlighted tab, or -1 for no tab bar.
     */
    private int mBtn = -1;
    boolean noStytle;

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

    }


    /**
     * Leaves mBtn at -1, so setBottom hides the tab bar for dialogs built this way.
     */
    public ProgressDialog(Context context, boolean isShowBottom) {
        super(context);
        this.mContext = context;
        this.noStytle = isShowBottom;
    }

    /**
     * btn should be HOME, BEAUTY, FREE or MY; any other value except -1 shows the bar with the
     * icons and colors the layout declares.
     */
    public ProgressDialog(Context context, int themeResId, int btn) {
        super(context, themeResId);
        this.mContext = context;
        this.mBtn = btn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and links the status bar setup to both the host Activity and
        // this dialog.
        ImmersionBar.with((Activity) mContext, this).init();
        setContentView(R.layout.dialog_full_load);
        // initUI must run before setBottom, which uses layout_bottom and the tab views that initUI
        // finds; the other order throws NullPointerException.
        initUI();
        setBottom();
    }

    private void setStatusBar() {
        StatusBarUtil.setTranslucent(((Activity) mContext));
        StatusBarUtil.setImmersiveStatusBar(((Activity) mContext));
    }

    @Override
    public void initUI() {
        layout = (RelativeLayout) findViewById(R.id.layout_ProgressDialog);
        layout_bottom = (RelativeLayout) findViewById(R.id.bottom_homeactivity);
        btn_home = (ImageView) findViewById(R.id.btn_home);
        btn_beauty = (ImageView) findViewById(R.id.btn_beauty);
        btn_free = (ImageView) findViewById(R.id.btn_free);
        btn_my = (ImageView) findViewById(R.id.btn_my);
        text_home = (TextView) findViewById(R.id.text_btn_home);
        text_beauty = (TextView) findViewById(R.id.text_btn_beauty);
        text_free = (TextView) findViewById(R.id.text_btn_free);
        text_my = (TextView) findViewById(R.id.text_btn_my);
        //==============================================切图动画==============================================
        ImageView img = (ImageView) findViewById(R.id.img_ProgressDialog);

        //定义两个放大动作
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(img, "scaleX", 1f, 1.5f);
        // A 1 ms run with no repeats applies the 1.5x horizontal scale almost at once, so the
        // image appears enlarged rather than growing; anim2 scales the height by the same factor
        // to keep the aspect ratio.
        anim1.setDuration(1);
        anim1.setRepeatCount(0);//重复次数
        anim1.start();

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(img, "scaleY", 1f, 1.5f);
        anim2.setDuration(1);
        anim2.setRepeatCount(0);
        anim2.start();

        // Ten frames held for 100 ms each give a one-second loop.
        AnimationDrawable anim = new AnimationDrawable();

        Drawable drawable1 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_1);
        Drawable drawable2 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_2);
        Drawable drawable3 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_3);
        Drawable drawable4 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_4);
        Drawable drawable5 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_5);
        Drawable drawable6 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_6);
        Drawable drawable7 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_7);
        Drawable drawable8 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_8);
        Drawable drawable9 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_9);
        Drawable drawable10 = ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.loading_10);

        anim.addFrame(drawable1, 100);

        anim.addFrame(drawable2, 100);

        anim.addFrame(drawable3, 100);

        anim.addFrame(drawable4, 100);

        anim.addFrame(drawable5, 100);

        anim.addFrame(drawable6, 100);

        anim.addFrame(drawable7, 100);

        anim.addFrame(drawable8, 100);

        anim.addFrame(drawable9, 100);

        anim.addFrame(drawable10, 100);

        anim.setOneShot(false);//动画不停歇

        img.setImageDrawable(anim);//以上设定对应到img

        // Started after setImageDrawable so the drawable has the ImageView as the callback that
        // schedules its frames.
        anim.start();

    }


    @Override
    public void addListeners() {

    }

    /**
     * Each known index shows its own tab with the _dow icon and the highlight color, while the
     * other three tabs get their _nor icons and the shared inactive color. For example, mBtn = 2
     * (FREE) selects the welfare icon and colors text_free, leaving home, beauty and my
     * unselected.
     */
    private void setBottom() {
        if (this.mBtn != -1) {
            // The bar is made visible before the switch, so an index outside 0 to 3 still shows
            // it.
            layout_bottom.setVisibility(View.VISIBLE);
            switch (mBtn) {
                case HOME:
                    btn_home.setImageResource(R.drawable.btn_home_dow);
                    btn_beauty.setImageResource(R.drawable.btn_home_beauty_nor);
                    btn_free.setImageResource(R.drawable.btn_home_welfare_nor);
                    btn_my.setImageResource(R.drawable.btn_home_myprofile_nor);
                    text_home.setTextColor(Color.parseColor("#FF4A83"));
                    text_beauty.setTextColor(Color.parseColor("#929292"));
                    text_free.setTextColor(Color.parseColor("#929292"));
                    text_my.setTextColor(Color.parseColor("#929292"));
                    break;
                case BEAUTY:
                    btn_home.setImageResource(R.drawable.btn_home_nor);
                    btn_beauty.setImageResource(R.drawable.btn_home_beauty_dow);
                    btn_free.setImageResource(R.drawable.btn_home_welfare_nor);
                    btn_my.setImageResource(R.drawable.btn_home_myprofile_nor);
                    text_home.setTextColor(Color.parseColor("#929292"));
                    text_beauty.setTextColor(Color.parseColor("#FF4A83"));
                    text_free.setTextColor(Color.parseColor("#929292"));
                    text_my.setTextColor(Color.parseColor("#929292"));
                    break;
                case FREE:
                    btn_home.setImageResource(R.drawable.btn_home_nor);
                    btn_beauty.setImageResource(R.drawable.btn_home_beauty_nor);
                    btn_free.setImageResource(R.drawable.btn_home_welfare_dow);
                    btn_my.setImageResource(R.drawable.btn_home_myprofile_nor);
                    text_home.setTextColor(Color.parseColor("#929292"));
                    text_beauty.setTextColor(Color.parseColor("#929292"));
                    text_free.setTextColor(Color.parseColor("#FF4A83"));
                    text_my.setTextColor(Color.parseColor("#929292"));
                    break;
                case MY:
                    btn_home.setImageResource(R.drawable.btn_home_nor);
                    btn_beauty.setImageResource(R.drawable.btn_home_beauty_nor);
                    btn_free.setImageResource(R.drawable.btn_home_welfare_nor);
                    btn_my.setImageResource(R.drawable.btn_home_myprofile_dow);
                    text_home.setTextColor(Color.parseColor("#929292"));
                    text_beauty.setTextColor(Color.parseColor("#929292"));
                    text_free.setTextColor(Color.parseColor("#929292"));
                    text_my.setTextColor(Color.parseColor("#FF4A83"));
                    break;
            }
        } else {
            layout_bottom.setVisibility(View.GONE);
        }

    }


    /**
     * Fades the root layout from opaque to transparent over 700 ms and dismisses in
     * onAnimationEnd, so the dialog closes after the fade instead of vanishing at once; call it
     * only after onCreate, once layout is set.
     */
    public void stopAnim() {
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(layout, "alpha",
                1f, 0f);
        scaleAnim.setDuration(700);
        scaleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAnim.start();
    }
}
