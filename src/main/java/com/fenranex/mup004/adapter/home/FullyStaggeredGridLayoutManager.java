package com.fenranex.mup004.adapter.home;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid whose RecyclerView takes the full height of all its rows (the welfare post feeds
 * of VerbFragment and JiFenFragment sit inside a scrolling page). The RecyclerView of this build
 * measures a StaggeredGridLayoutManager's children itself when the list wraps its content (auto
 * measure is on by default), so nothing is added here.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
