/*
 * Bottom popup, built on the XPopup BottomPopupView, that shows a strip under the input box with
 * an @ entry and a complete button. Its height is capped at the dp_38 dimension and its width at
 * the screen width. Taps on the @ icon or its label both go to the registered
 * EditInputBoxPanelListener, while complete hides the soft keyboard.
 */
package com.fenranex.post.send.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenranex.post.R;
import com.branetro.common.util.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @Description: 输入框底部面板
 */
public class EditInputBoxPopup extends BottomPopupView {

    private TextView mAtViewTv, mEmojiTv, mComplete;
    private ImageView mAtView, mEmojiIv;
    private ViewPager mViewPager;
    private boolean isShowEmoji = false;
    private LinearLayout mContainer;
    private int mViewPagerHeight = 0;

    public EditInputBoxPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_input_box_panel;
    }

    @Override
    protected int getMaxHeight() {
        // The dimension resource is converted to pixels, so the cap follows screen density.
        return DensityUtil.getDimensPx(getContext(), R.dimen.dp_38);
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtil.getScreenWidth(getContext());
    }

    /**
     * Binds the panel's views and wires their clicks.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mContainer = findViewById(R.id.container_edit_input_box_panel);
        mAtView = findViewById(R.id.at_edit_input_box_panel);
        mAtViewTv = findViewById(R.id.tv_at_edit_input_box_panel);

        mEmojiIv = findViewById(R.id.iv_emoji_edit_input_box_panel);
        mEmojiTv = findViewById(R.id.tv_emoji_edit_input_box_panel);

        mComplete = findViewById(R.id.complete_edit_input_box_panel);
        mViewPager = findViewById(R.id.vp_edit_input_box_panel);

        mAtView.setOnClickListener(v -> {
            // The listener is optional; with none set, taps on the @ icon and label do nothing.
            if (listener != null) {
                listener.onStartAtActivity();
            }
        });

        mAtViewTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStartAtActivity();
            }
        });

        mComplete.setOnClickListener(v -> {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mComplete.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });

        // An empty click listener makes the title box clickable, so the box consumes taps on it.
        findViewById(R.id.titleBox_edit_input_box_panel).setOnClickListener(v -> {

        });

    }

    private EditInputBoxPanelListener listener;

    public void setListener(EditInputBoxPanelListener listener) {
        this.listener = listener;
    }

    public interface EditInputBoxPanelListener {
        void onStartAtActivity();
    }
}
