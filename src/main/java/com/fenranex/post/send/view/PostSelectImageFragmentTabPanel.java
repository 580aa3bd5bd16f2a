/*
 * Header bar for the image selection page. It inflates its layout and forwards back, next and tab
 * taps to a PostSelectImageFragmentTabPanelListener, with next guarded against rapid repeat taps.
 * Callers adjust its look through setters for the next button state, arrow direction, divider line
 * and album title.
 */
package com.fenranex.post.send.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.post.send.listener.PostSelectImageFragmentTabPanelListener;
import com.branetro.common.util.ClickUtils;

/**
 * @Description: 发布页面抬头
 */
public class PostSelectImageFragmentTabPanel extends FrameLayout {

    private TextView mTitleView;
    private View mLine;
    private TextView mNextView;
    private ImageView mTabIvView;


    /**
     * Must be set before the user can tap, as every click handler calls it without a null check.
     */
    public void setPostSelectImageFragmentTabPanel(PostSelectImageFragmentTabPanelListener panel) {
        this.mPostSelectImageFragmentTabPanel = panel;
    }

    private PostSelectImageFragmentTabPanelListener mPostSelectImageFragmentTabPanel;

    public PostSelectImageFragmentTabPanel(Context context) {
        super(context);
        init();
    }

    public PostSelectImageFragmentTabPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostSelectImageFragmentTabPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.send_select_image_fragment_tab_panel, this);
        mNextView = findViewById(R.id.next_select_image_fragment_tab_panel);
        mTabIvView = findViewById(R.id.iv_tab_select_image_fragment_tab_panel);
        mLine = findViewById(R.id.line_send_select_image_fragment_tab_panel);
        mTitleView = findViewById(R.id.tv_tab_select_image_fragment_tab_panel);

        findViewById(R.id.back_select_image_fragment_tab_panel).setOnClickListener(v -> mPostSelectImageFragmentTabPanel.clickBack());
        findViewById(R.id.next_select_image_fragment_tab_panel).setOnClickListener(v -> {
            // Taps repeated within the ClickUtils fast-click window are dropped, so clickNext does
            // not run twice.
            if (ClickUtils.isFastClick(R.id.next_select_image_fragment_tab_panel)) {
                return;
            }
            mPostSelectImageFragmentTabPanel.clickNext();
        });
        // The arrow and the title both call clickTab.
        findViewById(R.id.iv_tab_select_image_fragment_tab_panel).setOnClickListener(v -> mPostSelectImageFragmentTabPanel.clickTab());
        mTitleView.setOnClickListener(v -> mPostSelectImageFragmentTabPanel.clickTab());
    }

    /**
     * When isShow is false, the button is hidden with GONE and isEnable is ignored; this method
     * never makes it visible again.
     */
    public void updateNextType(boolean isEnable, boolean isShow) {
        if (isShow) {
            // The button background must be a GradientDrawable, or this cast throws.
            GradientDrawable gradientDrawable = (GradientDrawable) mNextView.getBackground();
            if (isEnable) {
                gradientDrawable.setColor(Color.parseColor("#FF6696"));
                mNextView.setTextColor(Color.parseColor("#FFFFFF"));
                mNextView.setEnabled(true);
            } else {
                // The 8C alpha prefix (140 of 255, about 55% opacity) dims the same pink and white
                // to mark the disabled state.
                gradientDrawable.setColor(Color.parseColor("#8CFF6696"));
                mNextView.setTextColor(Color.parseColor("#8CFFFFFF"));
                mNextView.setEnabled(false);
            }
        } else {
            mNextView.setVisibility(GONE);
        }

    }

    public void updateTabIvType(boolean isBottom) {
        // true shows the downward arrow, false the upward one.
        if (isBottom) {
            mTabIvView.setImageResource(R.mipmap.icon_arrow_bottom_white);
        } else {
            mTabIvView.setImageResource(R.mipmap.icon_arrow_top_white);
        }
    }

    public void onShowLine(boolean isShow) {
        if (isShow) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(GONE);
        }
    }

    /**
     * albumName must be non-null. The album label '全部' is shown as '所有照片', and any other name is
     * shown as is. It also hides the divider and resets the arrow to point down.
     */
    public void setTitleText(String albumName) {
        if (albumName.equals("全部")) {
            mTitleView.setText("所有照片");
        } else {
            mTitleView.setText(albumName);
        }
        mLine.setVisibility(GONE);
        mTabIvView.setImageResource(R.mipmap.icon_arrow_bottom_white);
    }
}
