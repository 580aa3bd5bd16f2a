package com.branetro.common.picture;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One picture of an album, as a row of the cursor that AlbumMediaCollection loads.
 */
public class Item {
    private final long mId;
    private final String mMimeType;
    private final Uri mUri;

    private Item(long id, String mimeType) {
        mId = id;
        mMimeType = mimeType;
        mUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * The picture at the cursor's current row.
     */
    public static Item valueOf(Cursor cursor) {
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
    }

    public long getId() {
        return mId;
    }

    public String getMimeType() {
        return mMimeType;
    }

    /**
     * The picture's content uri (content://media/external/images/media/ID).
     */
    public Uri getContentUri() {
        return mUri;
    }
}
