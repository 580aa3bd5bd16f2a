package com.fenranex.mup004.util;

import com.fenranex.post.widget.CustomSnapHelper;

/**
 * Snaps a horizontal list one item at a time, lining the nearest item up with the list's start;
 * the post module's CustomSnapHelper does exactly that.
 */
public class StartSnapHelper extends CustomSnapHelper {
}
