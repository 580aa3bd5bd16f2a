/*
 * Image view that shows a blurred copy of whatever another view draws behind it. refreshBG
 * captures the source view's drawing cache and crops the rectangle this view covers. The crop is
 * scaled down by scaleFactor and blurred with RenderScript at the fixed radius, and the result
 * becomes this view's image.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class BlurBGImageView extends ImageView {

    Bitmap overlay;
    /**
     * Both sides are divided with integer division: a 400x300 crop with factor 2 becomes 200x150
     * before blurring; a factor of 0 would throw.
     */
    int scaleFactor = 2;
    int radius = 8;

    public BlurBGImageView(Context context) {
        super(context);
    }

    public BlurBGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }


    public void refreshBG(View cView) {
        cView.setDrawingCacheEnabled(true);
        cView.buildDrawingCache();
        Bitmap bmp = null;

        // If the crop falls outside the cached bitmap, the exception is printed and bmp stays
        // null, so the image is left as it was.
        try {
            bmp = getBitmap(cView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bmp != null) {
            blur(bmp, this, radius);
            // The crop is not the bitmap that is shown; the view holds a separate blurred output,
            // so the crop can be released.
            bmp.recycle();
        }
        cView.setDrawingCacheEnabled(false);
    }

    private void blur(Bitmap bitmap, ImageView imageView, float radius) {
        if (overlay != null) {
            overlay.recycle();
        }

        overlay = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / scaleFactor,
                bitmap.getHeight() / scaleFactor, false);

        overlay = blur(getContext(), overlay, radius);
        imageView.setImageBitmap(overlay);
    }

    private Bitmap blur(Context context, Bitmap bitmap, float radius) {
        RenderScript rs = RenderScript.create(context);

        final Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Allocation input = Allocation.createFromBitmap(rs, bitmap);
        final Allocation output = Allocation.createFromBitmap(rs, outBitmap);

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);

        output.copyTo(outBitmap);

        // Recycles the scaled input, so the caller must use only the returned bitmap.
        bitmap.recycle();
        rs.destroy();
        return outBitmap;
    }

    private Bitmap getBitmap(View cView) {
        Bitmap bmp = cView.getDrawingCache();

        if (bmp != null) {
            // Offsets are the difference of screen positions: this view at (100, 300) over a
            // source at (0, 200) crops from (100, 100) with this view's width and height.
            int w = getWidth();
            int h = getHeight();
            int[] selfLocation = new int[2];
            getLocationOnScreen(selfLocation);
            int[] sourceLocation = new int[2];
            cView.getLocationOnScreen(sourceLocation);
            // crop the part of the source view that lies under this view
            bmp = Bitmap.createBitmap(bmp, selfLocation[0] - sourceLocation[0], selfLocation[1] - sourceLocation[1], w, h);
        }
        return bmp;
    }
}
