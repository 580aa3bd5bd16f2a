/*
 * Follows the same lifecycle as AlbumCollection: onCreate first, onDestroy to stop delivery. load
 * turns the album into a bucket filter and runs MediaQuery in media mode. The resulting cursor
 * reaches onAlbumMediaLoad on the main thread, or is closed if the collection was destroyed
 * meanwhile.
 */
package com.fenranex.selector_media.internal.model;

import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.fenranex.selector_media.internal.entity.Album;

/**
 * Loads the pictures and videos of one album, newest first.
 */
public class AlbumMediaCollection {
    private FragmentActivity mActivity;
    private AlbumMediaCallbacks mCallbacks;
    private boolean mDestroyed;

    public void onCreate(FragmentActivity context, AlbumMediaCallbacks callbacks) {
        mActivity = context;
        mCallbacks = callbacks;
        mDestroyed = false;
    }

    public void onDestroy() {
        mDestroyed = true;
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
        mCallbacks = null;
    }

    public void load(Album target) {
        load(target, false);
    }

    public void load(Album target, boolean enableCapture) {
        if (mActivity == null || target == null) {
            return;
        }
        // The "all" album has no bucket, so null asks MediaQuery for every item.
        String bucket = target.isAll() ? null : target.getId();
        MediaQuery.run(mActivity.getContentResolver(), bucket, false, cursor -> {
            // A cursor that arrives after onDestroy has no receiver, so it is closed here.
            if (mDestroyed || mCallbacks == null) {
                cursor.close();
                return;
            }
            mCallbacks.onAlbumMediaLoad(cursor);
        });
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
