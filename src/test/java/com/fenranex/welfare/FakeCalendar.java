/*
 * Keeps calendar content-provider rows in memory for tests, in a static map from table name to a
 * list of rows. The table name is the URI's first path segment. Insert adds rows, while query and
 * delete both pick rows through the same matcher, which compares each selection column with its
 * argument as strings. onCreate empties the map, so each newly created provider starts empty;
 * update changes nothing.
 */
package com.fenranex.welfare;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The system calendar for the tests (Robolectric has none): calendars, events and reminders kept as
 * rows; queries and deletes by "COLUMN=? AND COLUMN=?" selections, as CalendarReminderUtils asks.
 */
public class FakeCalendar extends ContentProvider {

    /**
     * Static, so every provider instance and the tests see the same tables, keyed in the order
     * they were first used.
     */
    static final Map<String, List<ContentValues>> TABLES = new LinkedHashMap<>();

    /**
     * Creates an empty table the first time a name is used, so reading an unknown table gives no
     * rows rather than null.
     */
    static List<ContentValues> rows(String table) {
        return TABLES.computeIfAbsent(table, k -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        TABLES.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The projection names the cursor's columns and is read for every row, so it must be
        // given; a column a row lacks comes back null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : matching(uri, selection, args)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = rows(uri.getPathSegments().get(0));
        ContentValues row = new ContentValues(values);
        // Ids are the row count plus one: with two rows already in the table, the new row gets _id
        // 3.
        long id = rows.size() + 1;
        row.put("_id", id);
        rows.add(row);
        // The returned URI is the one called with its query parameters dropped and the new id
        // appended.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> gone = matching(uri, selection, args);
        // Removes exactly the rows the matcher picked and reports how many there were.
        rows(uri.getPathSegments().get(0)).removeAll(gone);
        return gone.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static List<ContentValues> matching(Uri uri, String selection, String[] args) {
        List<ContentValues> found = new ArrayList<>();
        // Splits the selection on " AND " and strips "=?" from each part to get the column name,
        // pairing the i-th column with args[i]. For example, "calendar_id=? AND title=?" with args
        // {"1", "x"} keeps rows whose calendar_id reads "1" and title reads "x". A null selection
        // matches every row.
        String[] columns = selection == null ? new String[0] : selection.split(" AND ");
        for (ContentValues row : rows(uri.getPathSegments().get(0))) {
            boolean all = true;
            for (int i = 0; i < columns.length; i++) {
                String column = columns[i].replace("=?", "").trim();
                all &= String.valueOf(row.get(column)).equals(args[i]);
            }
            if (all) {
                found.add(row);
            }
        }
        return found;
    }
}
