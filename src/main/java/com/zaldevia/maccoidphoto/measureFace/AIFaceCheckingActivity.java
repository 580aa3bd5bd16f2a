/*
 * Shows a run of dot images that fade in and out one after another across the screen. onCreate
 * first converts the face key points in the "beans" intent extra into PointF values. It then
 * animates the points returned by RandomPointGenerator, over two seconds, after a one-second
 * delay. pointAnimation adds one ImageView per point to the root layout and gives each view a time
 * slot for fading in and the following slot for fading out. The added views stay in the layout
 * after their fade-out ends.
 */
package com.zaldevia.maccoidphoto.measureFace;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.verifyface.bean.FaceKeyPointBean;
import com.zaldevia.maccoidphoto.utils.RandomPointGenerator;

import java.util.ArrayList;
import java.util.List;

public class AIFaceCheckingActivity extends Activity {
    private ArrayList<PointF> points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiface_checking);

        RelativeLayout rootLayout = findViewById(R.id.root_layout);
        // getSerializableExtra returns null when the extra is missing, and the loop below would
        // then throw NullPointerException.
        List<FaceKeyPointBean> faceDot = (List<FaceKeyPointBean>) getIntent().getSerializableExtra("beans");
        points = new ArrayList<>();
        for (FaceKeyPointBean bean: faceDot) {
            points.add(new PointF(bean.getX(), bean.getY()));
        }
        ArrayList<PointF> demoPoint = RandomPointGenerator.generateRandomPointsInRect(100f, 100f, 600f, 600f);
        pointAnimation(rootLayout, demoPoint, 2000, 1000);
    }


    /**
     * Each point gets a slot of duration / n milliseconds, where n is the number of points. Point
     * i fades in during slot i and fades out during slot i + 1, both offset by delay. Example:
     * duration 2000, delay 1000 and 4 points give 500 ms slots. The point at index 2 fades in from
     * 2000 to 2500 ms and fades out from 2500 to 3000 ms.
     */
    public void pointAnimation(RelativeLayout rootLayout, ArrayList<PointF> points, long duration, long delay) {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (PointF point : points) {
            ImageView imageView = new ImageView(rootLayout.getContext());
            imageView.setImageResource(R.mipmap.icon_point);
            imageView.setX(point.x);
            imageView.setY(point.y);
            rootLayout.addView(imageView);
            imageViews.add(imageView);

            ObjectAnimator showAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
            // This is integer division, so 2000 ms over 3 points gives 666 ms slots. For an empty
            // list the loop never runs, so nothing is divided by zero.
            showAnim.setDuration(duration / points.size());
            // indexOf returns the first match, and PointF compares coordinates, so two equal
            // points share the earlier slot.
            showAnim.setStartDelay(delay + points.indexOf(point) * (duration / points.size()));

            ObjectAnimator hiddenAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
            hiddenAnim.setDuration(duration / points.size());
            hiddenAnim.setStartDelay(delay + points.indexOf(point) * (duration / points.size()) + (duration / points.size()));

            showAnim.start();
            // Both animators start together, and only their start delays order the fade-in before
            // the fade-out.
            hiddenAnim.start();
        }
    }
}
