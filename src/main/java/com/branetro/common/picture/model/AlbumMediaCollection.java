/*
 * Needs onCreate before load. load builds the query for the album on the calling thread, runs it
 * on the shared pool and posts the cursor back to the main thread. The receiving callback gets the
 * open cursor; when no one can receive it, the cursor is closed here.
 */
package com.branetro.common.picture.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.branetro.common.manager.ThreadPoolManager;
import com.branetro.common.picture.Album;

import java.lang.ref.WeakReference;

/**
 * Loads the pictures of one album off the main thread, newest first, and hands them to the
 * callbacks, on the main thread, as a cursor of Item rows.
 */
public class AlbumMediaCollection {

    private WeakReference<FragmentActivity> mContext;
    private AlbumMediaCallbacks mCallbacks;

    public void onCreate(FragmentActivity activity, AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mCallbacks = callbacks;
    }

    /**
     * enableCapture: whether the camera entry is to be counted in (the camera is not offered in
     * this list).
     */
    public void load(Album album, boolean enableCapture) {
        FragmentActivity activity = mContext == null ? null : mContext.get();
        // With no activity (onCreate not called, or the activity gone) or no album, nothing is
        // loaded and no callback is made.
        if (activity == null || album == null) {
            return;
        }
        ContentResolver resolver = activity.getContentResolver();
        String selection = MediaStore.Images.Media.SIZE + ">0";
        String[] args = null;
        // The all album matches every non-empty picture; any other album adds a bucket-id test
        // with its id as the one bound argument, so album id "42" is passed as "42".
        if (!album.isAll()) {
            selection += " AND " + MediaStore.Images.Media.BUCKET_ID + "=?";
            args = new String[]{album.getId()};
        }
        // Final copies are needed because the lambda can capture only effectively final locals.
        String finalSelection = selection;
        String[] finalArgs = args;
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().execute(() -> {
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE},
                    finalSelection, finalArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            main.post(() -> {
                FragmentActivity current = mContext.get();
                if (current == null || current.isFinishing() || mCallbacks == null) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                }
                // A null query result is reported as a reset rather than a load.
                if (cursor == null) {
                    mCallbacks.onAlbumMediaReset();
                } else {
                    mCallbacks.onAlbumMediaLoad(cursor);
                }
            });
        });
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
