/*
 * Declares three callback interfaces that share no state. One reports a slider move as an offset,
 * a slider and a width. One delivers a single bitmap. One delivers indexed thumbnails with a frame
 * location and then signals loadComplete.
 */
package com.fenranex.post.listener;

import android.graphics.Bitmap;

public interface ICoverSelector {

    interface OnSliderMoveListener{
        void onSliderMove(long offset, int slider,int width);
    }

    interface OnFrameAtTimeListener{
        void onFrameAtTime(Bitmap bitmap);
    }

    // 返回图片的微缩图
    interface ThumbnailListener{
        void onThumbnail(int index, long frameLocationUs, Bitmap thumbnail);

        void loadComplete();

    }
}
