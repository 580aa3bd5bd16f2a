/*
 * Title bar view that takes its text and divider visibility from XML attributes, then forwards
 * back-button taps to a listener. Fast repeated taps are dropped, and taps before setListener is
 * called do nothing.
 */
package com.fenranex.mine.selector.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mine.R;
import com.fenranex.mine.selector.listener.MineTitlePanelListener;
import com.branetro.common.util.ClickUtils;

public class MineTitlePanel extends FrameLayout {

    private String mTitles;
    private MineTitlePanelListener listener;
    private boolean isLine;
    private TextView mTitle;
    private View mLine;

    public MineTitlePanel(@NonNull Context context) {
        this(context, null);
    }

    public MineTitlePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTitlePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineTitlePanel);

            if (ta != null) {
                mTitles = ta.getString(R.styleable.MineTitlePanel__title_content);
                // The divider is shown unless the layout sets this attribute to false; without
                // attrs, isLine keeps its default of false and the divider is hidden.
                isLine = ta.getBoolean(R.styleable.MineTitlePanel__is_show_line,true);
                ta.recycle();
            }
        }

        inflate(getContext(), R.layout.mine_edit_title_panel, this);

        mTitle = (TextView) findViewById(R.id.title_mine_edit_title_panel);
        mLine = (View) findViewById(R.id.line_mine_edit_title_panel);
        if(isLine)
            mLine.setVisibility(VISIBLE);
        else
            mLine.setVisibility(GONE);

        // mTitles is null when the attribute is missing, which leaves the title empty.
        mTitle.setText(mTitles);
        findViewById(R.id.back_mine_edit_title_panel).setOnClickListener(view -> {
            // Returns early when ClickUtils reports a repeat tap on the back id.
            if (ClickUtils.isFastClick(R.id.back_mine_edit_title_panel)) return;
            if (listener != null)
                listener.onTitleBack();
        });
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, keeping the current text.
        if (!TextUtils.isEmpty(title))
            mTitle.setText(title + "");
    }

    public void setListener(MineTitlePanelListener listener) {
        this.listener = listener;
    }
}
