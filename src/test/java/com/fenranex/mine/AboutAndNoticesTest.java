/*
 * Drives the about screen and the notification settings from the home activity's drawer. MineTests
 * supplies the sign-in, navigation, waiting and the server's request log. The test checks the
 * version text and the visible controls, then that the privacy entry starts the agreement activity
 * and that the update check reaches CONTENT without starting anything. It then toggles a
 * notification switch with raw touch events. Finally it waits for a successful PUT and a second
 * GET before checking that the switch is off.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.branetro.common.widget.SwitchView;
import androidx.lifecycle.ViewModelProvider;

import com.fenranex.mine.about.AboutUsActivity;
import com.fenranex.mine.about.AboutViewModel;
import com.fenranex.mine.common.MineUiState;
import com.fenranex.mine.about.MineAgreementActivity;
import com.fenranex.mine.activity.NoticeSettingActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the mine tab's drawer: about (/my/aboutUs), with the version, an agreement, and the update
 * check, which finds this version current and opens no market; and the notification settings, whose
 * switch the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class AboutAndNoticesTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void checksForUpdatesAndSwitchesANotificationOff() {
        MineTests.me("13822220081");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_about_us);
        AboutUsActivity about = MineTests.follow(home, AboutUsActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.mine_about_version)).getText().toString().endsWith("5.5.27"));
        for (int id : new int[]{R.id.mine_about_back, R.id.mine_about_version, R.id.mine_about_privacy, R.id.mine_about_service, R.id.mine_about_update}) {
            assertShows(about.findViewById(id));
        }
        click(about.findViewById(R.id.mine_about_privacy));
        assertEquals(MineAgreementActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // The view model comes from the activity's own provider, so it is the instance the screen
        // uses and its state follows the click below.
        AboutViewModel check = new ViewModelProvider(about).get(AboutViewModel.class);
        click(about.findViewById(R.id.mine_about_update));
        // Waits on the view model's status reaching CONTENT instead of waiting for a fixed time.
        MineTests.waitFor("the update check", () -> check.updateState().getValue().getStatus() == MineUiState.Status.CONTENT);
        // Nothing is started after the check, so no market screen was opened for this version.
        assertNull(shadowOf(about).getNextStartedActivity());

        MineTests.drawer(home, R.id.notice_setting);
        NoticeSettingActivity notices = MineTests.follow(home, NoticeSettingActivity.class);
        SwitchView likes = notices.findViewById(R.id.ns_praise);
        // The switch is checked once the settings load, so this wait proves they arrived before
        // the touch.
        MineTests.waitFor("the settings", likes::isChecked);
        assertShows(notices.findViewById(R.id.message_notice));
        long now = SystemClock.uptimeMillis();
        // The switch gets a down and an up event at the same point, the up 50 ms later, so its own
        // touch handling performs the toggle.
        likes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        likes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Only a PUT to the push-status path that was answered with 200 counts as the saved
        // setting.
        MineTests.waitFor("the setting saved", () -> MineTests.server().received().stream()
                .anyMatch(r -> r.method.equals("PUT") && r.path.endsWith("Comment/Api/PushStatus") && r.code == 200));
        // The screen reloads the settings after each change: the switch stays off.
        MineTests.waitFor("the reloaded settings", () -> MineTests.server().received().stream()
                .filter(r -> r.method.equals("GET") && r.path.endsWith("Comment/Api/PushStatus")).count() == 2);
        // Idling the main looper applies the reloaded settings to the view before the final check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(likes.isChecked());
    }
}
