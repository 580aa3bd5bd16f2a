/*
 * Pairs a bitmap with a rectangle given by its top-left and bottom-right corners. The width and
 * height are taken from the originWidth and originHeight arguments rather than computed from the
 * corners.
 */
package com.zaldevia.maccoidphoto.bean;

import android.graphics.Bitmap;

public class OutlineRect {

    public Bitmap bitmap;
    public int height;
    public int width;
    public int leftTopX;
    public int leftTopY;
    public int rightBottomX;
    public int rightBottomY;

    public OutlineRect(Bitmap bitmap, int leftTopX, int leftTopY, int rightBottomX, int rightBottomY, int originWidth,int originHeight) {
        this.bitmap = bitmap;
        this.leftTopX = leftTopX;
        this.leftTopY = leftTopY;
        this.rightBottomX = rightBottomX;
        this.rightBottomY = rightBottomY;
        this.width = originWidth;
        this.height = originHeight;
    }

}
