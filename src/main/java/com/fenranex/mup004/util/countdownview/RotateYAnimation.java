/*
 * Animation that spins its view one full turn about the horizontal axis through the view's centre.
 * initialize records the centre and installs an overshoot interpolator. applyTransformation then
 * rotates with the camera on each frame and pivots the result on that centre.
 */
package com.fenranex.mup004.util.countdownview;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;

public class RotateYAnimation extends Animation {

    /**
     * Shared across frames, so each frame's rotation is wrapped in save and restore.
     */
    Camera camera = new Camera();
    int centerX;
    int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // the pivot is the center of the view
        centerX = width / 2;
        centerY = height / 2;
        // This replaces any interpolator set before initialize. The overshoot carries
        // interpolatedTime past 1, so the view turns slightly beyond 360 degrees before settling.
        setInterpolator(new OvershootInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(-360 * interpolatedTime);
        camera.getMatrix(matrix);
        // Moving to the origin before rotating and back afterwards makes the centre the pivot
        // instead of the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
