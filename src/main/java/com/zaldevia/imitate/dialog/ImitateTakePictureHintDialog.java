/*
 * Bottom sheet that shows a hint text in a custom font and a next button. Tapping the button runs
 * the optional listener first and then closes the sheet.
 */
package com.zaldevia.imitate.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.imitate.R;

public class ImitateTakePictureHintDialog extends BottomPopupView {
    private ImitateTakePictureHintOnClickListener clickListener;

    public void setListener(ImitateTakePictureHintOnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Kept only to reach the assets for the font in onCreate.
     */
    private final Context mContext;

    public ImitateTakePictureHintDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.dialog_text);
        // The font asset is loaded afresh each time the sheet is created, and createFromAsset
        // throws if the asset is missing.
        textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceHanSansTC-Medium.otf"));
        TextView nextButton = findViewById(R.id.dialog_button);
        nextButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImitateClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.imitate_take_picture_hint_dialog;
    }

    public interface ImitateTakePictureHintOnClickListener {
        void onImitateClick();
    }
}
