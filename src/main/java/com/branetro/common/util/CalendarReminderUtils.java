/*
 * Finds the app's calendar by account name and type, creating it on the first add. It then inserts
 * an event row and, only after that succeeds, a reminder row tied to the new event's id. Deleting
 * uses the same lookup but never creates the calendar. Failures come back as false or as no
 * change.
 */
package com.branetro.common.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes reminders into the system calendar (the app's own local calendar, made on first use):
 * a one-off event or a daily one, each an hour long with an alert a number of days before; and
 * deletes events by title. Needs the calendar permissions.
 */
public class CalendarReminderUtils {

    /**
     * Written only when the calendar is made; the lookup ignores it.
     */
    private static final String CALENDAR_NAME = "meideni";
    /**
     * Account name and type are the key that findCalendar matches. Changing either makes the next
     * add create a second calendar, and deleteCalendarEvent then searches that one instead of the
     * old one.
     */
    private static final String CALENDAR_ACCOUNT_NAME = "meideni@app";
    private static final String CALENDAR_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDAR_DISPLAY_NAME = "美的你";
    /**
     * 3,600,000 ms, used only as the length of one-off events.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000;

    /**
     * One event at startMillis; the alert comes previousDays days before it (0: at the start).
     * Returns false when the event could not be written.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startMillis, int previousDays) {
        return addEvent(context, title, description, startMillis, previousDays, null);
    }

    /**
     * The same event every day from startMillis on.
     */
    public static boolean addCalendarEventEveryDay(Context context, String title, String description, long startMillis, int previousDays) {
        // The rule has no COUNT or UNTIL, so the series never ends.
        return addEvent(context, title, description, startMillis, previousDays, "FREQ=DAILY");
    }

    /**
     * Deletes every event of the app's calendar with that title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        if (context == null) {
            return;
        }
        long calendarId = findCalendar(context.getContentResolver());
        // No app calendar means nothing of ours to delete.
        if (calendarId < 0) {
            return;
        }
        // Both the calendar id and the exact title must match, so same-titled events in other
        // calendars stay and every duplicate in ours goes.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CALENDAR_ID + "=? AND " + CalendarContract.Events.TITLE + "=?",
                new String[]{String.valueOf(calendarId), title});
    }

    private static boolean addEvent(Context context, String title, String description, long startMillis,
                                    int previousDays, String rule) {
        if (context == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        long calendarId = findCalendar(resolver);
        if (calendarId < 0) {
            calendarId = createCalendar(resolver);
        }
        // Still negative when createCalendar also got no URI back.
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Recurring events take DURATION instead of DTEND; PT1H is one hour, matching ONE_HOUR in
        // the other branch.
        if (rule != null) {
            event.put(CalendarContract.Events.RRULE, rule);
            event.put(CalendarContract.Events.DURATION, "PT1H");
        } else {
            event.put(CalendarContract.Events.DTEND, startMillis + ONE_HOUR);
        }
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // parseId reads the new event's row id from the end of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Minutes before the start: previousDays 1 gives 1 × 24 × 60 = 1440, 2 gives 2880, and 0
        // alerts at the start.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDays * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // A false result here still leaves the event written above in the calendar, without its
        // reminder.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    /**
     * The id of the app's calendar, or -1 when there is none yet.
     */
    private static long findCalendar(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{CALENDAR_ACCOUNT_NAME, CALENDAR_ACCOUNT_TYPE}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // With several matches the first row wins. Column 0 is _ID because it is the only
            // projected column, and an empty cursor gives -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private static long createCalendar(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider lets only a sync adapter insert calendars, so the URI marks the caller as
        // one and names the owning account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
                .build();
        Uri created = resolver.insert(uri, values);
        // -1 matches findCalendar's value for none, so addEvent tests both with one < 0 check.
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
