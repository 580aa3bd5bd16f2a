/*
 * Supplies one step of a highlight guide: the guide library inflates guide_product_layout through
 * getView and places it against the highlighted view using the anchor, fit position and pixel
 * offsets returned here.
 */
package com.fenranex.post.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.fenranex.post.R;

public class ProductGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.guide_product_layout, null);
        // An empty listener still makes the view clickable, so taps on the hint stop at it.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return relativeLayout;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -6;
    }
}
