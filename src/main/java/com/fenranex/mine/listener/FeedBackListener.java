/*
 * A single callback that hands a FeedBackBundle to its implementer.
 */
package com.fenranex.mine.listener;

import com.fenranex.mine.bundle.FeedBackBundle;

public interface FeedBackListener {
    void onListener(FeedBackBundle feedBackBundle);
}
