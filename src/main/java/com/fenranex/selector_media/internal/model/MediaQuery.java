/*
 * Both modes start from rows, which reads every image and video with a size above 0 from the Files
 * table, most recently added first. rows copies each column as a string or null and closes the
 * source cursor. albums groups those rows into an in-memory album cursor, with the "all" row
 * first. media keeps the rows of one bucket, or of all buckets, in the columns Item.valueOf reads.
 * run does this work on one shared background thread, so queries run one at a time in the order
 * submitted, and results are posted to the main thread in that order.
 */
package com.fenranex.selector_media.internal.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.fenranex.selector_media.internal.entity.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's pictures and videos from the MediaStore, newest first, off the main thread,
 * and builds the album and media cursors that the collections hand to their callbacks.
 */
final class MediaQuery {

    static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    /**
     * The order is relied on by index below: 0 id, 1 bucket id, 2 bucket name, 3 mime type, 4
     * size, 5 duration, 6 path, 7 media type.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.MediaColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE};

    /**
     * These are the names Item.valueOf looks up, so a media cursor row converts straight into an
     * Item.
     */
    static final String[] MEDIA_COLUMNS = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.MediaColumns.DATA};

    /**
     * The names Album.valueOf looks up, plus _ID as the first column of each row.
     */
    static final String[] ALBUM_COLUMNS = {
            MediaStore.Files.FileColumns._ID,
            Album.COLUMN_ID,
            Album.COLUMN_NAME,
            Album.COLUMN_COVER,
            Album.COLUMN_COUNT};

    /**
     * Keeps only image and video rows, and drops files whose size is 0.
     */
    private static final String SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
    private static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    private static final String ORDER_BY = MediaStore.MediaColumns.DATE_ADDED + " DESC";

    /**
     * A single thread, so requests queue up and never read the MediaStore in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Result {
        void deliver(Cursor cursor);
    }

    private MediaQuery() {
    }

    /** Runs the query off the main thread and delivers its cursor on the main thread. */
    static void run(ContentResolver resolver, String bucketId, boolean albums, Result result) {
        EXECUTOR.execute(() -> {
            // The whole cursor is built in memory on the worker thread, so reading it on the main
            // thread needs no further database access.
            Cursor built = albums ? albums(resolver) : media(resolver, bucketId);
            // The receiver gets the cursor on the main thread and is responsible for closing it.
            MAIN.post(() -> result.deliver(built));
        });
    }

    private static List<Object[]> rows(ContentResolver resolver) {
        List<Object[]> rows = new ArrayList<>();
        Cursor c = null;
        try {
            c = resolver.query(QUERY_URI, PROJECTION, SELECTION, SELECTION_ARGS, ORDER_BY);
            // A null cursor from the provider gives an empty list. albums then returns only the
            // "all" row, with count 0 and no cover.
            if (c == null) {
                return rows;
            }
            while (c.moveToNext()) {
                Object[] row = new Object[PROJECTION.length];
                for (int i = 0; i < PROJECTION.length; i++) {
                    int column = c.getColumnIndex(PROJECTION[i]);
                    // Every value is stored as a String, or as null for an absent column or SQL
                    // NULL. contentUri parses the id back with Long.parseLong, and the media
                    // cursor's getLong parses these strings.
                    row[i] = column < 0 || c.isNull(column) ? null : c.getString(column);
                }
                rows.add(row);
            }
        } catch (RuntimeException e) {
            // A failing query, such as a SecurityException, returns whatever rows were read before
            // it, possibly none.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return rows;
    }

    private static Uri contentUri(Object[] row) {
        // Expects _ID as a numeric string, as rows stores it.
        long id = Long.parseLong((String) row[0]);
        String mime = row[3] == null ? "" : (String) row[3];
        // Chooses the base the same way Item's constructor does, so an album cover URI equals the
        // uri of the Item for the same row.
        Uri base = mime.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mime.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : QUERY_URI;
        return ContentUris.withAppendedId(base, id);
    }

    static Cursor albums(ContentResolver resolver) {
        List<Object[]> rows = rows(resolver);
        MatrixCursor cursor = new MatrixCursor(ALBUM_COLUMNS);
        // Rows are sorted newest first, so the "all" cover is the most recently added item.
        String allCover = rows.isEmpty() ? null : contentUri(rows.get(0)).toString();
        // Uses −1 as _id, with a count of all rows. For example, 5 matching files give count 5.
        cursor.addRow(new Object[]{-1, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, rows.size()});
        // LinkedHashMap keeps first-seen order, so albums follow the date of their newest item.
        // That first-seen row also supplies the cover.
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        for (Object[] row : rows) {
            String bucket = (String) row[1];
            Object[] album = buckets.get(bucket);
            if (album == null) {
                // The _id is taken from buckets.size() before the put, giving 0, 1, 2 … Rows A, B,
                // A give A with _id 0 and count 2, and B with _id 1 and count 1. Rows with a null
                // bucket id share the null key and form one album.
                buckets.put(bucket, new Object[]{buckets.size(), bucket, row[2], contentUri(row).toString(), 1});
            } else {
                // The count is stored as a boxed Integer in the array and is incremented in place.
                album[4] = (Integer) album[4] + 1;
            }
        }
        for (Object[] album : buckets.values()) {
            cursor.addRow(album);
        }
        return cursor;
    }

    static Cursor media(ContentResolver resolver, String bucketId) {
        MatrixCursor cursor = new MatrixCursor(MEDIA_COLUMNS);
        for (Object[] row : rows(resolver)) {
            // row[1] is a String from rows, so equals compares bucket ids as text. Rows with a
            // null bucket id appear only in the unfiltered list.
            if (bucketId != null && !bucketId.equals(row[1])) {
                continue;
            }
            // Pictures have no duration, so "0" is stored and Item reads 0. The values follow
            // MEDIA_COLUMNS order: id, mime type, size, duration, path.
            cursor.addRow(new Object[]{row[0], row[3], row[4], row[5] == null ? "0" : row[5], row[6]});
        }
        return cursor;
    }
}
