package com.fenranex.mup004.bean.home;

import android.graphics.Bitmap;

/**
 * A picture chosen in the picker: its path, the number it was chosen with (from 1) and the
 * picture as read.
 */
public class SelectPicBean {

    private String imagePath;
    private int index;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
