/*
 * A bottom popup whose next button navigates through ARouter by a path string and whose other
 * button only dismisses.
 */
package com.fenranex.post.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TipsShotVideoPopup extends BottomPopupView {


    public TipsShotVideoPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_shot_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.popup_tips_shot_video_next).setOnClickListener(v -> {
            // Navigation carries no extras and does not dismiss the popup. Only the dismiss button
            // closes it.
            ARouter.getInstance().build("/zaldevia/NativeHomeNewNewActivity").navigation();
        });

        findViewById(R.id.popup_tips_shot_video_dismiss).setOnClickListener(v -> dismiss());
    }
}
