/*
 * A single callback for a long press on a banner, with the position passed as text.
 */
package com.fenranex.post.info.listener;

public interface PostInfoAdapterItemBannerListener {

    void onLongClickBanner(String position);
}
