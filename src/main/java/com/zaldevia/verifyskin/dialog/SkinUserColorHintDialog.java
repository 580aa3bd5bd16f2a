package com.zaldevia.verifyskin.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.verifyskin.R;

/**
 * Explains the colour-type result (the season type and what it means); the button closes it.
 */
public class SkinUserColorHintDialog extends CenterPopupView {

    public SkinUserColorHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.skin_color_type_hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView button = findViewById(R.id.dialog_btn);
        button.setOnClickListener(v -> dismiss());
    }
}
