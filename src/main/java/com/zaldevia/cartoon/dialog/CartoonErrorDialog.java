package com.zaldevia.cartoon.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.cartoon.R;

/**
 * Shown when the photo for the cartoon fails the face check (no face, several faces, head turned,
 * eyes closed, no usable face box). The button closes it and, on the camera screen, starts the
 * camera again for a new photo.
 */
public class CartoonErrorDialog extends CenterPopupView {

    public CartoonErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cartoon_error_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView button = findViewById(R.id.dialog_btn);
        button.setOnClickListener(v -> {
            dismiss();
            if (getContext() instanceof CommonCameraActivity) {
                ((CommonCameraActivity) getContext()).startCamera();
            }
        });
    }
}
