/*
 * A bottom popup that inflates popup_select_cover and offers two routes plus a dismiss button.
 * Each route button starts an activity from the popup's context and then closes the popup, so the
 * popup is never left open behind the screen it launched.
 */
package com.fenranex.post.popup;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.fenranex.post.send.activity.CoverSelectorActivity;
import com.fenranex.post.send.activity.ShowVideoActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class EditSelectCoverPopup extends BottomPopupView {

    public EditSelectCoverPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_cover;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.select_cover_show_video).setOnClickListener(v -> {
            ShowVideoActivity.startAct(getContext());
            dismiss();
        });

        findViewById(R.id.select_cover).setOnClickListener(v -> {
            // An explicit intent with no extras is used, so CoverSelectorActivity gets no data
            // from here. The popup is dismissed right after the launch and does not wait for any
            // result.
            Intent intent = new Intent(getContext(), CoverSelectorActivity.class);
            getContext().startActivity(intent);
            dismiss();
        });

        findViewById(R.id.select_cover_dismiss).setOnClickListener(v -> dismiss());

    }
}
