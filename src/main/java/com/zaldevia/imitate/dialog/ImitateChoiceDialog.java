/*
 * Bottom sheet built on the XPopup library that shows a title in a custom font and forwards a tap
 * on its single button to a caller-supplied listener. The button does not dismiss the sheet, so
 * closing it is left to the listener.
 */
package com.zaldevia.imitate.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.imitate.R;

public class ImitateChoiceDialog extends BottomPopupView {

    private ImitateOnClickListener clickListener;
    Context mContext;

    public void setListener(ImitateOnClickListener listener) {
        this.clickListener = listener;
    }

    public ImitateChoiceDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView imitateTitle = findViewById(R.id.dialog_title);
        // The font asset is read again each time the sheet is created, and createFromAsset throws
        // if the asset path is absent.
        imitateTitle.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceHanSansTC-Medium.otf"));

        TextView resizeButton = findViewById(R.id.dialog_button);
        resizeButton.setOnClickListener(v -> {
            // Without a listener the tap does nothing.
            if (clickListener != null) {
                clickListener.onImitateClick();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.imitate_choice_dialog;
    }

    public interface ImitateOnClickListener {
        void onImitateClick();
    }
}
