/*
 * Holds a drawable id and a tint color and renders that drawable with the tint into a new bitmap.
 * originalDrawableId keeps the id passed to the constructor, while drawableId is public and can be
 * changed, and generateBitmap uses the current drawableId.
 */
package com.zaldevia.verifyskin.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ColorShapeItem {
    public int drawableId;
    public final int originalDrawableId;
    public final int color;

    public ColorShapeItem(int drawableId, int color) {
        this.drawableId = drawableId;
        this.originalDrawableId = drawableId;
        this.color = color;
    }

    /**
     * Returns null when the resource cannot be loaded. Otherwise it returns a new ARGB_8888 bitmap
     * at the drawable's intrinsic size, and a drawable with no intrinsic size reports -1, which
     * makes createBitmap throw.
     */
    public Bitmap generateBitmap(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // 创建被着色的Drawable
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            // The tint is applied to the mutated wrapper, so other drawables loaded from the same
            // resource keep their own look.
            DrawableCompat.setTint(wrappedDrawable, color);

            // 将Drawable转换为Bitmap
            Bitmap bitmap = Bitmap.createBitmap(wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas before draw, otherwise the drawable has empty
            // bounds and draws nothing.
            wrappedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            wrappedDrawable.draw(canvas);

            return bitmap;
        }
        return null;
    }
}
