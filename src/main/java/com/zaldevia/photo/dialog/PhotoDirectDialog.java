package com.zaldevia.photo.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.photo.R;

/**
 * How to take an ID photo (face the camera, plain light, shoulders in the frame), opened from the
 * camera screen's guide button; the button closes it.
 */
public class PhotoDirectDialog extends CenterPopupView {

    public PhotoDirectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.photo_direct_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView button = findViewById(R.id.dialog_btn);
        button.setOnClickListener(v -> dismiss());
    }
}
