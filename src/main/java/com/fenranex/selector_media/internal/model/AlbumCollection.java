/*
 * onCreate must come before loadAlbums, which does nothing without an activity. loadAlbums runs
 * MediaQuery in album mode and hands the finished cursor to onAlbumLoad on the main thread.
 * onDestroy marks the collection destroyed, calls onAlbumReset and drops the callbacks. A query
 * that finishes after that closes its cursor instead of delivering it. The index of the album
 * shown is kept in mCurrentSelection and survives recreation through the saved-state Bundle.
 */
package com.fenranex.selector_media.internal.model;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Loads the albums of the device's pictures and videos and remembers which one is shown.
 */
public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    private FragmentActivity mActivity;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;
    /**
     * Set by onDestroy and checked when a query result arrives, which may happen after
     * destruction.
     */
    private boolean mDestroyed;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mActivity = activity;
        mCallbacks = callbacks;
        mDestroyed = false;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A Bundle without the key gives 0, the first album row, which is the "all" album.
        mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void onDestroy() {
        mDestroyed = true;
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
        mCallbacks = null;
    }

    public void loadAlbums() {
        if (mActivity == null) {
            return;
        }
        MediaQuery.run(mActivity.getContentResolver(), null, true, cursor -> {
            // Once delivered, the cursor belongs to the callback. With nobody left to take it, it
            // is closed here.
            if (mDestroyed || mCallbacks == null) {
                cursor.close();
                return;
            }
            mCallbacks.onAlbumLoad(cursor);
        });
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }
}
