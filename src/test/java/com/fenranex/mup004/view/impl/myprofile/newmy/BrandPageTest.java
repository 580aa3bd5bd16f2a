/*
 * Checks the brand page reached from a brand-story push notification, using Robolectric. A
 * signed-in user on the home screen opens the notification, and the push receiver starts an
 * activity. The test takes that activity's intent from Robolectric's record of started activities
 * and builds the activity from it. It then waits for the brand data to fill the name fields,
 * checks which views show, and taps follow. The test ends when the server's state lists the brand
 * among the user's followed brands. StartDriver.fresh runs before each test and
 * StartDriver.closeAll after it.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.jpush.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import cn.jpush.android.api.NotificationMessage;
import standin.server.MyProfileEndpoints;
import standin.server.StandInServer;

/** A brand's page (ModuleBrandDetailActivity), opened from a brand-story push: the brand from the server, and following it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class BrandPageTest {

    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void aBrandStoryPushOpensTheBrandPageWhereTheUserFollowsTheBrand() {
        StartDriver.loggedIn("13822220302");
        // The UID saved at login is needed at the end to look up this user's followed brands. "-1"
        // is the default when no UID is stored.
        long uid = Long.parseLong(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).get("UID", "-1").toString());
        StartDriver.open(StartDriver.openHome());
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // The extras carry the push type and the related brand id. "B02" is the id the final
        // follow check looks for.
        message.notificationExtras = "{\"Type\":\"BrandStory\",\"RelateID\":\"B02\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);

        // The receiver only starts the activity. started() finds the intent aimed at
        // ModuleBrandDetailActivity, and the activity is built and set up from it so that it gets
        // the push's extras.
        ActivityController<ModuleBrandDetailActivity> page = Robolectric.buildActivity(ModuleBrandDetailActivity.class,
                started(app, ModuleBrandDetailActivity.class)).setup();
        StartDriver.open(page);
        ModuleBrandDetailActivity brand = page.get();
        TextView name = brand.findViewById(R.id.tv_brand_c_name);
        // The brand arrives asynchronously, so the test polls until the Chinese name is non-empty
        // before it compares the three text fields.
        runUntil("the brand", () -> name.getText().length() > 0);
        assertEquals("花间", name.getText().toString());
        assertEquals("Flora", ((TextView) brand.findViewById(R.id.tv_brand_e_name)).getText().toString());
        assertEquals("中国杭州  |  2012年成立", ((TextView) brand.findViewById(R.id.tv_describe)).getText().toString());

        // the brand has no products: its list's row says so
        for (int id : new int[]{R.id.img_head, R.id.img_brand_icon1, R.id.tv_brand_c_name, R.id.tv_describe, R.id.img_attention, R.id.img_back, R.id.moreTV}) {
            assertShows(brand.findViewById(id));
        }
        click(brand.findViewById(R.id.img_attention));
        // The follow is checked on the server's state for this UID rather than on the button, so
        // the request must have reached the server.
        runUntil("the brand followed", () -> MyProfileEndpoints.followedBrands(StandInServer.shared().state(), uid).contains("B02"));
    }

    // Takes intents off the started-activity queue in order and returns the first whose component
    // class matches. Each intent it skips is consumed, including intents with no component. If the
    // queue runs out first, it throws an AssertionError that names the activity.
    private static Intent started(Application app, Class<?> activity) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not opened");
    }
}
