package com.fenranex.welfare.officer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branetro.common.util.GlideUtil;

/**
 * 详情长图: the detail pictures of a campaign or a prize one below the other, each as wide as the
 * view and as tall as its picture.
 */
public class RemarkPreviewView extends LinearLayout {

    public RemarkPreviewView(Context context) {
        this(context, null);
    }

    public RemarkPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemarkPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Shows these pictures instead of the ones shown before. */
    public void setData(String[] urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideUtil.load(getContext(), url, imageView);
        }
    }
}
