package com.fenranex.selector_media.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * One album of the picker: a folder (bucket) of the device's pictures and videos, or the "all"
 * entry that lists every one of them. Read from a row of the cursor that AlbumCollection loads.
 */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "All";

    /** The columns of an album cursor row. */
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "cover_uri";
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, Uri coverUri, String albumName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = albumName;
        mCount = count;
    }

    /** The album at the cursor's current row. */
    public static Album valueOf(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndex(COLUMN_COVER));
        return new Album(
                cursor.getString(cursor.getColumnIndex(COLUMN_ID)),
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndex(COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public Uri getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    /** Counts the camera entry that the "all" album shows first. */
    public void addCaptureCount() {
        mCount++;
    }

    public String getDisplayName(Context context) {
        if (isAll()) {
            return "所有照片";
        }
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }

    public boolean isEmpty() {
        return mCount == 0;
    }
}
