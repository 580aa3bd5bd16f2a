// Stand-in for GuideView (com.binioter.guideview.Component): a view shown beside a highlighted target, with
// where it goes (anchor, fit position) and its offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
