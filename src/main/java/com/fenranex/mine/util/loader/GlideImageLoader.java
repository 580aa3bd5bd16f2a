/*
 * Implements the image viewer library's ImageLoader on top of Glide. loadSource downloads an image
 * URL into Glide's cache and reports the outcome through a callback stored per URL, while
 * getCache, getCacheDir and clearCache work on a "TransGlide" folder inside the app cache
 * directory. A callback sits in the map from the start of its download until Glide reports success
 * or failure, and is removed at either outcome.
 */
package com.fenranex.mine.util.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片加载类
 */

public class GlideImageLoader implements ImageLoader {

    private Context mContext;
    /**
     * Pending callbacks keyed by image URL; loading the same URL again replaces the earlier
     * callback before the first download finishes.
     */
    private Map<String,SourceCallback> mCallbackMap;
    private static final String CACHE_DIR = "TransGlide";


    public GlideImageLoader(Context context) {
        mContext = context;
        mCallbackMap = new HashMap<>();
    }

    public static GlideImageLoader with(Context context){
        return new GlideImageLoader(context);
    }

    @Override
    public void loadSource(final String imageUrl, final SourceCallback callback) {
        mCallbackMap.put(imageUrl,callback);
        if(callback != null){
            callback.onStart();
        }
        // download(...).preload() fetches the file with no view target, so results arrive only
        // through this listener; returning false from both methods lets Glide finish the request
        // normally.
        Glide.with(mContext)
                .download(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        SourceCallback c = mCallbackMap.get(imageUrl);
                        if(c != null){
                            // Failure is reported as status 0 with no file, while success below
                            // reports status 1 with the downloaded File.
                            c.onDelivered(0,null);
                        }
                        mCallbackMap.remove(imageUrl);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        if(callback != null){
                            callback.onDelivered(1,resource);
                        }
                        mCallbackMap.remove(imageUrl);
                        return false;
                    }
                }).preload();
    }

    @Override
    public File getCache(String imageUrl) {
        // The cached file is named after the last path segment of the URL, e.g. a/b/pic.jpg maps
        // to pic.jpg inside getCacheDir(); null is returned when no such file exists.
        File cacheFile = new File(getCacheDir(),getFileName(imageUrl));
        if(!cacheFile.exists())return null;
        return cacheFile;
    }

    @Override
    public File getCacheDir() {
        // Creates the folder on demand before returning it, so callers get a directory path they
        // can join file names to.
        File cacheDir = new File(mContext.getCacheDir(), CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    @Override
    public void clearCache() {
        // Memory is cleared on the calling thread, while the disk cache and the TransGlide folder
        // are cleared on a new thread, since Glide's disk clearing blocks and must not run on the
        // main thread.
        Glide.get(mContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
                FileUtils.delete(getCacheDir());
            }
        }).start();
    }

    private String getFileName (String imageUrl) {
        // A URL with no '/' yields the whole string as the file name.
        String[] strs = imageUrl.split("/");
        return strs[strs.length - 1];
    }
}
