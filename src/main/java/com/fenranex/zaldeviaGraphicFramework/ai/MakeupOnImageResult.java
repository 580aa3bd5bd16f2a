package com.fenranex.zaldeviaGraphicFramework.ai;

import android.graphics.Bitmap;

/**
 * What a makeup-on-photo call gives back: whether it worked and the made-up picture. The native
 * library fills it.
 */
public class MakeupOnImageResult {
    private boolean success;
    private Bitmap resultImage;

    public boolean isSuccess() {
        return success;
    }

    public Bitmap getResultImage() {
        return resultImage;
    }

    public void setResultImage(Bitmap resultImage) {
        this.resultImage = resultImage;
    }
}
