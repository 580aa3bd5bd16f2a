/*
 * Builds a two-line, right-aligned label (a fixed mark text over an "ID:" line), each line white
 * with a translucent black shadow, and stamps it onto a picture. init creates both TextViews once,
 * and setUID fills the second line. convertViewToBitmap then measures and draws a view at its
 * natural size, and createWaterMaskBitmap copies a source bitmap and draws that image at the given
 * offset. setUID has to run before the conversion for the ID to appear in the image.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The watermark put on a saved picture: the app's mark and the author's ID ("ID:uid"), white on
 * a soft shadow. convertViewToBitmap draws it; createWaterMaskBitmap puts it onto the picture.
 */
public class WaterMaskView extends LinearLayout {

    /**
     * The second line is kept in a field so that setUID can change its text after init.
     */
    private TextView mUidView;

    public WaterMaskView(Context context) {
        super(context);
        init(context);
    }

    public WaterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        TextView mark = new TextView(context);
        mark.setText("美妆社区");
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mark.setShadowLayer(2, 1, 1, Color.parseColor("#66000000"));
        addView(mark);
        mUidView = new TextView(context);
        mUidView.setTextColor(Color.WHITE);
        mUidView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mUidView.setShadowLayer(2, 1, 1, Color.parseColor("#66000000"));
        addView(mUidView);
    }

    public void setUID(String uid) {
        mUidView.setText("ID:" + uid);
    }

    /** The view drawn at its own wrap-content size. */
    public Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED in both directions lets the view take its wrap-content size, because a view
        // outside any window has no parent to bound it.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max(1, …) keeps createBitmap from failing on a zero size: an empty view measured at
        // 0×0 gives a 1×1 transparent bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A copy of src with watermark drawn at (paddingLeft, paddingTop). */
    public Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }
        // The result is always ARGB_8888 at the size of src, so any part of the watermark past the
        // edge is clipped.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null) {
            canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        }
        return result;
    }
}
