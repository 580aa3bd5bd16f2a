/*
 * Loads albums in three steps. onCreate stores the activity weakly together with the callbacks,
 * loadAlbums queries the media store on the shared pool, and the result is posted back to the main
 * thread. queryAlbums walks every non-empty picture once, newest first, and builds the rows in
 * memory. Nothing is loaded when onCreate was never called or the activity is gone.
 */
package com.branetro.common.picture;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.branetro.common.manager.ThreadPoolManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the device's picture albums off the main thread and hands them to the callbacks, on the
 * main thread, as a cursor of Album rows: "all pictures" first, then one row per folder (bucket),
 * each with its newest picture as cover.
 */
public class AlbumCollection {

    /**
     * Held as a weak reference, so a pending load does not keep the activity reachable.
     */
    private WeakReference<FragmentActivity> mContext;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mCallbacks = callbacks;
    }

    public void loadAlbums() {
        FragmentActivity activity = mContext == null ? null : mContext.get();
        if (activity == null) {
            return;
        }
        // The resolver and the main-thread handler are taken before going off-thread; the query
        // itself runs on a pool thread.
        ContentResolver resolver = activity.getContentResolver();
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().execute(() -> {
            Cursor albums = queryAlbums(resolver);
            main.post(() -> {
                FragmentActivity current = mContext.get();
                // A result that arrives after the activity has finished or gone is dropped without
                // calling back.
                if (current == null || current.isFinishing() || mCallbacks == null) {
                    return;
                }
                mCallbacks.onAlbumLoad(albums);
            });
        });
    }

    /**
     * Position of the album shown first (the "all pictures" row).
     */
    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    private static Cursor queryAlbums(ContentResolver resolver) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Insertion order keeps folders in the order they are first met; because rows come newest
        // first, the folder holding the newest picture comes first.
        Map<String, String[]> buckets = new LinkedHashMap<>();
        Map<String, Long> counts = new LinkedHashMap<>();
        String allCover = null;
        long total = 0;
        Cursor media = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (media != null) {
            try {
                while (media.moveToNext()) {
                    long id = media.getLong(media.getColumnIndex(MediaStore.Images.Media._ID));
                    String bucketId = media.getString(media.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                    String bucketName = media.getString(media.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String cover = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)).toString();
                    // Example: rows A (folder 1), B (folder 2), C (folder 1) give the all row
                    // cover A and count 3, folder 1 cover A and count 2, and folder 2 cover B and
                    // count 1.
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                    if (!buckets.containsKey(bucketId)) {
                        buckets.put(bucketId, new String[]{bucketName, cover});
                        counts.put(bucketId, 0L);
                    }
                    // Each row counts once in the total and once in its own folder.
                    counts.put(bucketId, counts.get(bucketId) + 1);
                }
            } finally {
                media.close();
            }
        }
        MatrixCursor albums = new MatrixCursor(new String[]{Album.COLUMN_ID, Album.COLUMN_NAME,
                Album.COLUMN_COVER_URI, Album.COLUMN_COUNT});
        // The all row is added even when there are no pictures or the query returned null; its
        // cover is then null and its count 0.
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, total});
        for (Map.Entry<String, String[]> bucket : buckets.entrySet()) {
            albums.addRow(new Object[]{bucket.getKey(), bucket.getValue()[0], bucket.getValue()[1],
                    counts.get(bucket.getKey())});
        }
        return albums;
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }
}
