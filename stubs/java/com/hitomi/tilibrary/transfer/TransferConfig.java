// Stand-in for Transferee (com.hitomi.tilibrary.transfer.TransferConfig): what the viewer shows: the image
// URLs, where it starts, placeholders and indicators. build() starts a Builder; a bind* call ends it.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {

    List<String> sourceImageList = new ArrayList<>();
    int nowThumbnailIndex;
    int missPlaceHolder;
    int errorPlaceHolder;
    boolean justLoadHitImage;
    /** Kept as set: the viewer closes with a tap or Back, not with a drag. */
    boolean enableDragClose;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    /** Fetches the images when set; else the viewer loads them with Glide itself. */
    ImageLoader imageLoader;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList == null ? new ArrayList<>() : new ArrayList<>(sourceImageList);
            return this;
        }

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            return setSourceImageList(sourceUrlList);
        }

        public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
            config.nowThumbnailIndex = nowThumbnailIndex;
            return this;
        }

        /** Shown while an image loads. */
        public Builder setMissPlaceHolder(int missPlaceHolder) {
            config.missPlaceHolder = missPlaceHolder;
            return this;
        }

        /** Shown when an image fails to load. */
        public Builder setErrorPlaceHolder(int errorPlaceHolder) {
            config.errorPlaceHolder = errorPlaceHolder;
            return this;
        }

        /** Loads only the image on screen, the others when they are turned to. */
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        public Builder enableDragClose(boolean enableDragClose) {
            config.enableDragClose = enableDragClose;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        /** The viewer opens on sourceUrl: within the source list when it holds it, else alone. */
        public TransferConfig bindImageView(ImageView imageView, String sourceUrl) {
            int index = config.sourceImageList.indexOf(sourceUrl);
            if (index >= 0) {
                config.nowThumbnailIndex = index;
            } else {
                config.sourceImageList = new ArrayList<>();
                config.sourceImageList.add(sourceUrl);
                config.nowThumbnailIndex = 0;
            }
            return config;
        }

        /** The viewer shows sourceUrls, opening on the first (a comment's pictures). */
        public TransferConfig bindImageView(ImageView imageView, List<String> sourceUrls) {
            config.sourceImageList = sourceUrls == null ? new ArrayList<>() : new ArrayList<>(sourceUrls);
            config.nowThumbnailIndex = 0;
            return config;
        }

        /** The viewer opens the source list at nowThumbnailIndex (the thumbnails are in recyclerView). */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return config;
        }
    }
}
