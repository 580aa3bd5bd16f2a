package com.zaldevia.verifyface.bean;

import java.io.Serializable;

/** A face landmark on the photo, in pixels. */
public class FaceKeyPointBean implements Serializable {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
