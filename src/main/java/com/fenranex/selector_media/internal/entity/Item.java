/*
 * An Item is built from a cursor row through valueOf, or directly. Its mime type decides isImage
 * and isVideo and which MediaStore content URI its id is appended to. isCapture marks the camera
 * entry by its id. equals and hashCode use id, mime type, uri, size and duration but not path, so
 * two Items read from the same row in different queries are equal.
 */
package com.fenranex.selector_media.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One picture or video of an album, read from a row of the cursor that AlbumMediaCollection
 * loads. duration is in milliseconds (0 for pictures), size in bytes, path the file's path.
 */
public class Item {
    /**
     * Id given to the camera entry, which has no MediaStore row.
     */
    public static final long ITEM_ID_CAPTURE = -1;

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    public final String path;

    public Item(long id, String mimeType, long size, long duration, String path) {
        this.id = id;
        // A null mime type becomes "", so isImage, isVideo, equals and hashCode never meet null.
        // Such an item gets the generic Files URI below.
        this.mimeType = mimeType == null ? "" : mimeType;
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            // Used for a mime type that is neither image nor video. For example, id 42 gives that
            // table's URI ending in /42.
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
        this.path = path;
    }

    /** The item at the cursor's current row. */
    public static Item valueOf(Cursor cursor) {
        // getColumnIndex returns −1 for an absent column. A missing duration then reads as 0 and a
        // missing path as null.
        int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        // _ID, MIME_TYPE and SIZE are read without that check, so the cursor must carry these
        // columns.
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                durationColumn < 0 ? 0 : cursor.getLong(durationColumn),
                pathColumn < 0 ? null : cursor.getString(pathColumn));
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // path is left out, and uri follows from id and mime type.
        return id == other.id && mimeType.equals(other.mimeType) && uri.equals(other.uri)
                && size == other.size && duration == other.duration;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items always give the same hash.
        int result = 1;
        result = 31 * result + Long.valueOf(id).hashCode();
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + uri.hashCode();
        result = 31 * result + Long.valueOf(size).hashCode();
        result = 31 * result + Long.valueOf(duration).hashCode();
        return result;
    }
}
