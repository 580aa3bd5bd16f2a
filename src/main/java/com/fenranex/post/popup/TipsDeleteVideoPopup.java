/*
 * A centered popup that shows one message, given at construction, and a single button that closes
 * it.
 */
package com.fenranex.post.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsDeleteVideoPopup extends CenterPopupView {

    /**
     * Ready-made values for the tips argument, one about videos and one about pictures. Any other
     * string can also be passed.
     */
    public final static String TIPS_VIDEO = "至少要有一段视频哦";
    public final static String TIPS_PIC = "至少要有一张图片哦";

    private String tips;

    public TipsDeleteVideoPopup(@NonNull Context context, String tips) {
        super(context);

        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_delete_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tips_delete_video_yes).setOnClickListener(v ->  dismiss());

        TextView tv = findViewById(R.id.popup_tips_delete_video_tv);
        // The message is applied in onCreate, so it has to be supplied through the constructor
        // before the popup is shown.
        tv.setText(tips);
    }
}
