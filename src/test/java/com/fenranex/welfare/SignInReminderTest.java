/*
 * Drives the welfare tab's remind control end to end. A FakeCalendar provider is registered under
 * the calendar authority, read and write calendar permissions are granted, a user logs in and the
 * home's welfare tab is opened. The one test taps the remind image twice. After the first tap the
 * label must turn and exactly one daily event with one reminder row must exist; after the second
 * the label is back and the events table is empty.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The welfare tab's "remind me": a daily sign-in event goes into the calendar, and comes out again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class SignInReminderTest {

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void putsTheDailyReminderIntoTheCalendarAndTakesItOut() {
        // Registered before any tap, so that the app's calendar inserts and deletes land in
        // FakeCalendar rows that the asserts below read.
        Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        // Both permissions are granted because the first tap writes an event and the second
        // removes it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        WelfareTests.logIn("13833330002");
        View root = WelfareTests.welfareTab(WelfareTests.home().get()).getView();
        TextView remind = root.findViewById(R.id.welfare_remind_text);
        assertEquals("提醒我", remind.getText().toString());

        root.findViewById(R.id.welfare_remind_image).performClick();
        assertEquals("已提醒", remind.getText().toString());
        assertShows(remind);
        assertShows(root.findViewById(R.id.welfare_remind_image));
        assertEquals(1, FakeCalendar.rows("events").size());
        assertEquals("美的你签到提醒", FakeCalendar.rows("events").get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals("FREQ=DAILY", FakeCalendar.rows("events").get(0).getAsString(CalendarContract.Events.RRULE));
        assertEquals(1, FakeCalendar.rows("reminders").size());

        // The same image acts as a toggle: tapped again, it drops the event row, so the events
        // table is empty once more.
        root.findViewById(R.id.welfare_remind_image).performClick();
        assertEquals("提醒我", remind.getText().toString());
        assertEquals(0, FakeCalendar.rows("events").size());
    }
}
