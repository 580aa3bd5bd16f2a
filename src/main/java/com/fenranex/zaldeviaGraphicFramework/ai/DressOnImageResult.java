package com.fenranex.zaldeviaGraphicFramework.ai;

import android.graphics.Bitmap;

/**
 * What a dress try-on call gives back: whether it worked, and the picture before and after. The
 * native library fills it.
 */
public class DressOnImageResult {
    private boolean success;
    private Bitmap beforeImage;
    private Bitmap afterImage;

    public boolean isSuccess() {
        return success;
    }

    public Bitmap getBeforeImage() {
        return beforeImage;
    }

    public void setBeforeImage(Bitmap beforeImage) {
        this.beforeImage = beforeImage;
    }

    public Bitmap getAfterImage() {
        return afterImage;
    }

    public void setAfterImage(Bitmap afterImage) {
        this.afterImage = afterImage;
    }
}
