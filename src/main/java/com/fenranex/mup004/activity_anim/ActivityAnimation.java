/*
 * Static helpers that each call overridePendingTransition on the given activity with a fixed pair
 * of animation resources. The first resource animates the incoming activity and the second the
 * outgoing one. Android applies the pair only when the call comes right after startActivity or
 * finish.
 */
package com.fenranex.mup004.activity_anim;

import android.app.Activity;

import com.fenranex.mup004.R;

public class ActivityAnimation {


    /**
     * Activity推出动画
     */
    public static void activityEnterAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_anim_enter, R.anim.activity_anim_exit);
    }

    /**
     * Activity评价功能进入动画
     */
    public static void activityEnterCommentAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_anim_bottom_to_top, R.anim.activity_anim_exit);
    }

    /**
     * Activity进入没有动画
     */
    public static void activityEnterEmptyAnim(Activity activity) {
        // Passing 0 for both resources gives no animation on either side.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Activity退出进入动画
     */
    public static void activityExitAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_anim2_enter, R.anim.activity_anim2_exit);
    }

    /**
     * 邮票分享模式动画
     */
    public static void activityMarkExitAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_mark_anim_enter, R.anim.activity_mark_anim_exit);
    }

    /**
     * 邮票分享模式动画
     * 将要推出的Activity
     */
    public static void activityMarkEnterAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_mark_anim_exit1, R.anim.activity_mark_anim_enter1);
    }


    /**
     * 展示动画：
     * 底部 ShowActivity 顶部
     */
    public static void ShowAnim(Activity activity) {
        // The incoming activity plays activity_anim_bottom2top while the outgoing one plays
        // activity_anim_top2bottom.
        activity.overridePendingTransition(R.anim.activity_anim_bottom2top, R.anim.activity_anim_top2bottom);

    }

    /**
     * 展示动画:
     * 中间 ShowActivity 顶部
     */
    public static void ShowAnim2(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_show_anim, R.anim.activity_anim_top2bottom);

    }

    /**
     * The incoming activity gets single_top_anim_in, and single_top_anim_no is applied to the
     * outgoing one.
     */
    public static void top_Single(Activity activity) {
        activity.overridePendingTransition(R.anim.single_top_anim_in,R.anim.single_top_anim_no);

    }

    public static void bottom_Single(Activity activity) {
        // The reverse pairing of top_Single: single_top_anim_no goes on the incoming activity and
        // single_bottom_anim_exit on the leaving one.
        activity.overridePendingTransition(R.anim.single_top_anim_no,R.anim.single_bottom_anim_exit);

    }


    /**
     * 品牌分层动画
     */
    public static void BrandActivity2(Activity activity) {
        // Uses the activity_anim4 enter and exit pair.
        activity.overridePendingTransition(R.anim.activity_anim4_enter, R.anim.activity_anim4_exit);

    }
}
