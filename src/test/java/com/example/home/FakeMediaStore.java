/*
 * Stands in for the system media store under Robolectric: install resets a static row list, makes
 * a fresh folder and registers the provider under MediaStore.AUTHORITY. addPicture and addVideo
 * write real files there and append rows, and the provider's query, insert and openFile read and
 * extend the same list. Rows are maps keyed by column name, so a projected column a row lacks
 * comes back null. install must run before adding files, since it alone sets the folder.
 */
package com.example.home;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store for tests (Robolectric has none): rows of pictures and videos, each
 * with a file, that queries list newest first and inserts add to.
 */
public final class FakeMediaStore extends ContentProvider {

    /**
     * Static so that rows added by the helpers are seen by whichever provider instance Robolectric
     * creates.
     */
    private static final List<Map<String, Object>> ROWS = new ArrayList<>();
    private static File dir;
    /**
     * Shared by addPicture and insert, so ids stay unique across both; install resets it to 1.
     */
    private static long nextId = 1;

    /** Installs an empty media store (files go under a fresh temporary folder). */
    public static void install() {
        ROWS.clear();
        nextId = 1;
        try {
            // A new temporary folder per install keeps files of one test from colliding with
            // another's.
            dir = Files.createTempDirectory("media").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A picture file in the folder (album) bucket, holding bytes; returns its path. */
    public static String addPicture(String bucket, String name, byte[] bytes) {
        File file = new File(dir, name);
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        // The id is taken and then nextId is incremented, so DATE_ADDED below gets id + 1: the
        // first picture has id 1 and date 2, and every later row has a larger date.
        row.put(MediaStore.MediaColumns._ID, nextId++);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.MediaColumns.SIZE, (long) bytes.length);
        row.put(MediaStore.MediaColumns.DATE_ADDED, nextId);
        // The bucket string serves as both the bucket id and its display name.
        row.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucket);
        row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucket);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("duration", 0L);
        ROWS.add(row);
        return file.getAbsolutePath();
    }

    /** A video file in the folder (album) bucket, holding bytes, that lasts durationMs; returns its path. */
    public static String addVideo(String bucket, String name, byte[] bytes, long durationMs) {
        // A video reuses the picture row and then overwrites its MIME type, media type and
        // duration, relying on it being the last row.
        String path = addPicture(bucket, name, bytes);
        Map<String, Object> row = ROWS.get(ROWS.size() - 1);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        row.put("duration", durationMs);
        return path;
    }

    /** The rows inserted or added so far. */
    public static List<Map<String, Object>> rows() {
        return ROWS;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The columns are the projection, else the first row's keys in insertion order, else just
        // "_id" when there are no rows.
        String[] columns = projection != null ? projection : ROWS.isEmpty() ? new String[]{"_id"}
                : ROWS.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        // A URI ending in a number, e.g. .../media/5, narrows the result to the row with id 5;
        // otherwise only is -1 and every row is listed.
        long only = uri.getPathSegments().size() > 0 && uri.getLastPathSegment().matches("\\d+")
                ? Long.parseLong(uri.getLastPathSegment()) : -1;
        // Walking backwards returns the newest rows first; selection, selectionArgs and sortOrder
        // are not applied.
        for (int i = ROWS.size() - 1; i >= 0; i--) {
            Map<String, Object> row = ROWS.get(i);
            // The id is boxed to Long so equals matches the Long stored in the row.
            if (only != -1 && !Long.valueOf(only).equals(row.get("_id"))) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = row.get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/jpeg, video rows included.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        // Only the path is recorded here; opening it later in a write mode such as "w" creates the
        // file.
        File file = new File(dir, "inserted_" + id + ".jpg");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // The caller's values are copied after the id and path, so they can replace either.
        for (String key : values.keySet()) {
            row.put(key, values.get(key));
        }
        ROWS.add(row);
        // The returned URI ends in the new id, so query and openFile given it find this row.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseId reads the last path segment as the id.
        long id = ContentUris.parseId(uri);
        for (Map<String, Object> row : ROWS) {
            if (Long.valueOf(id).equals(row.get("_id"))) {
                File file = new File((String) row.get(MediaStore.MediaColumns.DATA));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
        // Rows are matched by id only; a URI with an unknown id ends here.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed; zero rows are reported.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is changed; zero rows are reported.
        return 0;
    }
}
