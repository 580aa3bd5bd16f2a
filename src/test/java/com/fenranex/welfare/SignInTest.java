package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.User;

/** The welfare tab's daily sign-in: today's day of the week is signed, its points given; the next day the streak goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class SignInTest {

    // One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, handed to the server clock so
    // that the server's today becomes the next day.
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
    public void signsInAndTheStreakRisesTheNextDay() {
        User user = WelfareTests.logIn("13833330001");
        ActivityController<NativeHomeNewNewActivity> home = WelfareTests.home();
        View root = WelfareTests.welfareTab(home.get()).getView();
        // every day's mark shows until the sign-in detail has come: day 1 alone shows then
        WelfareTests.waitFor("day 1 to be today's", () -> root.findViewById(R.id.sign_one_image_view).getVisibility() == View.VISIBLE
                && root.findViewById(R.id.sign_two_image_view).getVisibility() == View.GONE);

        root.findViewById(R.id.sign_one_layout).performClick();
        WelfareTests.waitFor("day 1 signed", () -> root.findViewById(R.id.sign_one_image_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.welfare_n_sign_one_image).getVisibility());
        assertEquals("签到成功，积分+5", WelfareTests.toast());
        assertEquals(5, user.points);
        for (int id : new int[]{R.id.sign_one_layout, R.id.welfare_n_sign_one_image, R.id.welfare_n_sign_two_text, R.id.sign_view_one_dot}) {
            assertShows(root.findViewById(id));
        }
        // Signed today: tapping again asks nothing of the server.
        root.findViewById(R.id.sign_one_layout).performClick();
        // The looper runs for 300 ms, so that a request started by the second tap would already be
        // counted when the check runs.
        WelfareTests.settle(300);
        assertEquals(1, WelfareTests.count("UserApi/App/Sign/DoSign"));

        // the next day the user comes back to the app
        WelfareTests.server().advanceClock(DAY);
        // Pausing and resuming stands for the user coming back; the wait below relies on this
        // making the tab fetch the sign-in state again under the moved clock.
        home.pause().resume();
        WelfareTests.waitFor("day 2 to be today's", () -> root.findViewById(R.id.sign_two_image_view).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.sign_two_layout).performClick();
        WelfareTests.waitFor("day 2 signed", () -> root.findViewById(R.id.sign_two_image_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.welfare_n_sign_two_image).getVisibility());
        // Each sign-in gives 5 points: 5 after day 1 plus 5 after day 2 makes 10.
        assertEquals(10, user.points);
        assertEquals("每日签到", WelfareTests.welfare().account(user.uid).history.get(1).reason);
    }
}
