/*
 * A settings row showing the app's cache size, computed by CacheUtil when the view is built.
 * clearCache wipes the cache and resets the label.
 */
package com.fenranex.mine.setup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.setup.util.CacheUtil;
import com.branetro.common.util.ToastUtil;

public class ClearCachePanel extends FrameLayout {
    //缓存文本
    private TextView mCacheNum;

    public ClearCachePanel(Context context) {
        super(context);
        init();
    }

    public ClearCachePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearCachePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.setup_clear_cache_panel, this);
        mCacheNum=findViewById(R.id.tv_setup_clear_cache_panel);
        // The size is read only once, at construction. On failure the label keeps its layout text
        // and a warning toast is shown.
        try {
            String totalCacheSize = CacheUtil.getInstance().getTotalCacheSize(getContext());
            mCacheNum.setText(totalCacheSize);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastWarning("稍后重试。");

        }
    }


    public void clearCache() {
        CacheUtil.getInstance().clearAllCache(getContext());
        // The label is set to a fixed "0K" rather than recomputed after clearing.
        mCacheNum.setText("0K");
    }
}
