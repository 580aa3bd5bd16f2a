/*
 * Callbacks to pick a feedback image, or to preview the image at a position in a list.
 */
package com.fenranex.mine.listener;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface FeedBackSelectImagesListener {

    void onSelectImage();

    void onShowCurrentPicture(RecyclerView recyclerView, List<String> imgs,int pos);
}
