/*
 * Checks the points screens against the server's ledger. One test signs day one in on the welfare
 * tab and reads the balance and history on my points. It then moves the server clock 160 days
 * ahead and reopens the page to find the same points listed as expiring. Another reaches the
 * points page through the sign-in pop-up of a second home launch and turns on its reminder,
 * inspecting the alarm through Robolectric's AlarmManager shadow. The last checks the point-record
 * adapter on its own by recording the notices it sends to an observer.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.welfare.TNewJifenActivity;
import com.fenranex.mup004.adapter.myprofile.newmy.JifenRecordAdapter;
import com.fenranex.mup004.application.AlarmReceiver1;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.welfare.MyJFActivity;
import com.fenranex.mup004.view.impl.welfare.MyJiFen;
import com.fenranex.mup004.view.impl.welfare.jIFenRuleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * My points, from the welfare tab's head: the balance, today's gain and the sign-in in the history,
 * the rules; 160 days later the same points are shown as soon to expire. The points page of the
 * home's sign-in pop-up, and its daily sign-in reminder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class PointsTest {

    // One day in milliseconds. The L keeps 160 * DAY in long arithmetic, since 160 × 86,400,000 =
    // 13,824,000,000 is beyond int's range.
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void showsTheBalanceTheHistoryTheRulesAndWhatExpires() {
        WelfareTests.logIn("13833330011");
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View tab = WelfareTests.welfareTab(home).getView();
        // The day 1 row is tapped only after the tab shows it as today's, with day 2's image
        // hidden.
        WelfareTests.waitFor("day 1 to be today's", () -> tab.findViewById(R.id.sign_two_image_view).getVisibility() == View.GONE);
        tab.findViewById(R.id.sign_one_layout).performClick();
        // Day 1's image hides once its sign-in is done.
        WelfareTests.waitFor("day 1 signed", () -> tab.findViewById(R.id.sign_one_image_view).getVisibility() == View.GONE);

        tab.findViewById(R.id.welfare_right_head_image).performClick();
        MyJFActivity points = WelfareTests.follow(home, MyJFActivity.class);
        TextView total = points.findViewById(R.id.integral_total);
        // For a new user the sign-in is the only gain, so the balance and today's gain both read
        // 5.
        WelfareTests.waitFor("the balance", () -> "5".equals(total.getText().toString()));
        assertEquals("5", ((TextView) points.findViewById(R.id.integral_today)).getText().toString());
        RecyclerView history = points.findViewById(R.id.recyclerview);
        WelfareTests.layout(history);
        // The newest history row is the sign-in itself.
        assertEquals("每日签到", ((TextView) history.getChildAt(0).findViewById(R.id.descrip_item_about_jifen)).getText().toString());
        // The expiring-points request is counted first and then the answer is given time to
        // arrive. Only then are the tips checked as hidden, since points a day old are not yet
        // near expiry.
        WelfareTests.waitFor("the expiry", () -> WelfareTests.count("UserApi/App/ExpiringPoints") == 1);
        WelfareTests.settle(300);
        assertEquals(View.GONE, points.findViewById(R.id.ll_expire_tips).getVisibility());
        assertShows(total);
        assertShows(points.findViewById(R.id.right_rule));
        assertShows(history.getChildAt(0).findViewById(R.id.fenshu_item_about_jifen));
        points.findViewById(R.id.right_rule).performClick();
        WelfareTests.follow(points, jIFenRuleActivity.class);

        // 160 of the points' 180 days later
        WelfareTests.server().advanceClock(160 * DAY);
        // The page is opened anew so it asks again on the moved clock, and the same 5 points now
        // appear in the tips as expiring.
        tab.findViewById(R.id.welfare_right_head_image).performClick();
        MyJFActivity later = WelfareTests.follow(home, MyJFActivity.class);
        WelfareTests.waitFor("the expiring points", () -> later.findViewById(R.id.ll_expire_tips).getVisibility() == View.VISIBLE);
        TextView expiring = later.findViewById(R.id.tv_expiring_count);
        // The whole text is the failure message, so a failure shows what was there; only its
        // ending is fixed.
        assertTrue(expiring.getText().toString(), expiring.getText().toString().endsWith("即将过期5积分"));
        assertShows(expiring);
    }

    @Test
    public void turningOnTheSignInReminderSetsADailyAlarm() {
        WelfareTests.logIn("13833330012");
        NativeHomeNewNewActivity first = WelfareTests.home().get();
        // The first launch shows the day's campaign pop-up. Only after it has appeared is the home
        // opened again, and that launch offers the sign-in pop-up instead.
        WelfareTests.waitFor("the day's campaign pop-up", () -> first.getSupportFragmentManager().findFragmentByTag("CustomDialog") != null);
        // the next launch offers the day's sign-in, whose button opens the points page
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        WelfareTests.waitFor("the sign-in pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        // The pop-up's views are found on the Dialog that its DialogFragment shows.
        Dialog sign = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SignDialog")).getDialog();
        sign.findViewById(R.id.receive_sign_dialog).performClick();
        TNewJifenActivity points = WelfareTests.follow(home, TNewJifenActivity.class);
        Switch reminder = points.findViewById(R.id.swtich);
        // The reminder starts off, and one click turns it on and schedules the alarm.
        assertFalse(reminder.isChecked());

        reminder.performClick();
        assertTrue(reminder.isChecked());
        // The next scheduled alarm is the one the switch set, and its PendingIntent has to target
        // AlarmReceiver1.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(points.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmReceiver1.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Robolectric doesn't enforce this rule of Android 12+
        assertTrue("Android 12+ refuses an alarm intent that doesn't say whether it is mutable",
                (shadowOf(alarm.operation).getFlags() & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
        // The alarm repeats once every day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    @Test
    public void aFurtherPageOfPointRecordsIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        JifenRecordAdapter records = new JifenRecordAdapter(RuntimeEnvironment.getApplication());
        // The adapter starts with 20 rows. The observer is registered after this, so only the
        // notice from setMoreData is recorded.
        records.setNewData(new ArrayList<>(Collections.nCopies(20, new MyJiFen.DataBeanX.DataBean())));
        records.registerAdapterDataObserver(StartDriver.notices(told));
        records.setMoreData(Collections.nCopies(10, new MyJiFen.DataBeanX.DataBean()));
        // Ten more rows must arrive as one insert notice at position 20 for 10 items, not as a
        // full refresh.
        assertEquals(Collections.singletonList("inserted 20+10"), told);
    }
}
