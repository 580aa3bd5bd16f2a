/*
 * Custom title bar that inflates its own layout and sets the title text and divider visibility
 * from XML attributes. Taps on its back view are debounced and then passed to the registered
 * WelfareMoreTitlePanelListener.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.branetro.common.util.ClickUtils;

public class WelfareMoreTitlePanel extends FrameLayout {

    private TextView mTitle;
    private View mLine;
    private String mTitles;
    private boolean isLine;

    public WelfareMoreTitlePanel(Context context) {
        this(context, null);
    }

    public WelfareMoreTitlePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareMoreTitlePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelMoreTitlePanel);
            if (typedArray != null) {
                // 下标1为标题，下标0为是否显示分割线
                mTitles = typedArray.getString(1);
                // With no value given, the divider defaults to shown.
                isLine = typedArray.getBoolean(0, true);
                // Recycled once both values are read, before the layout is inflated.
                typedArray.recycle();
            }
        }
        inflate(getContext(), R.layout.welfare_more_edit_title_panel, this);
        mTitle = findViewById(R.id.title_edit_title_panel);
        mLine = findViewById(R.id.line_edit_title_panel);
        if (isLine) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(GONE);
        }
        mTitle.setText(mTitles);
        findViewById(R.id.back_edit_title_panel).setOnClickListener(v -> {
            // A tap judged too fast by ClickUtils for this view id is dropped.
            if (ClickUtils.isFastClick(R.id.back_edit_title_panel)) {
                return;
            }
            // If no listener has been set, a back tap does nothing.
            if (null != this.listener) {
                this.listener.onTitleBack();
            }

        });
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so the title already shown is kept.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
    }


    /*==============================================回调======================================*/

    private WelfareMoreTitlePanelListener listener;

    public void setListener(WelfareMoreTitlePanelListener listener) {
        this.listener = listener;
    }
}
