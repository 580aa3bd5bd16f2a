package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.latestDialog;
import static com.fenranex.mup004.StartDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.branetro.common.util.SpUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.home.GuideActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import standin.server.ServerUrl;

/** The launch: privacy consent, the full start, the splash frames, the guide, and later launches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        // Must run before any activity is built, because an earlier test's Volley queue, ARouter
        // context or ClickUtils click times would otherwise act on this test's screens.
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        // Waits for requests to go quiet before closing, so a late request does not reach the
        // server that the next test resets.
        StartDriver.closeAll();
    }

    @Test
    public void consentRunsTheFullStartAndTheSplashOpensTheGuide() {
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        // latestDialog fails when no dialog is showing, so this step also asserts that a first
        // launch asks for consent.
        android.app.Dialog consent = latestDialog();
        for (int id : new int[]{R.id.title, R.id.desc_dialog_trans, R.id.agree_btn, R.id.out_btn}) {
            assertShows(consent.findViewById(id));
        }
        click(consent.findViewById(R.id.agree_btn));
        // the splash plays the frames of the assets (1.png ... 60.png), each read, none missing
        android.widget.ImageView splash = welcome.findViewById(R.id.image_fa);
        // The frames are bitmaps, so a BitmapDrawable here shows that the first frame was read
        // from the assets.
        assertTrue(splash.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.drawable.Drawable first = splash.getDrawable();
        run(500);
        // After 500 ms of the app's clock the drawable must be a different object, which shows
        // that the frames advance.
        assertTrue(splash.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && splash.getDrawable() != first);
        // Three seconds let the frame sequence end and the splash move on.
        run(3000);

        // This is the same flag that the third test presets to stand for a later launch.
        assertTrue(SpUtils.getInstance().getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "WelcomeGuide"));
        // init() ran on the application itself: the API host is the one setting's
        assertEquals(ServerUrl.get(), MyApplication.getDomain());
        // once the frames end, the splash's background shows alone
        assertShows(welcome.findViewById(R.id.image_bg));
        // follow waits until the splash has started GuideActivity and then builds it; open
        // registers it so that closeAll destroys it.
        open(follow(welcome, GuideActivity.class));
    }

    @Test
    public void theGuidesLastPageLeadsToTheLogin() {
        GuideActivity guide = open(Robolectric.buildActivity(GuideActivity.class).setup());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertShows(pager.getChildAt(0));
        assertShows(guide.findViewById(R.id.image_indicator));
        // Jumps without smooth scrolling to index 2, the last of the three pages. The short run
        // lets the pager lay out the page it now shows.
        pager.setCurrentItem(2, false);
        run(100);
        assertShows(pager.getChildAt(pager.getChildCount() - 1));
        click(pager.getChildAt(pager.getChildCount() - 1));

        // The login must carry the "Frist" extra set to true when it is opened from the guide.
        assertTrue(open(follow(guide, ModuleLoginActivity1.class)).getIntent().getBooleanExtra("Frist", false));
    }

    @Test
    public void aLaterLaunchWithoutLoginSkipsTheConsentAndOpensTheLogin() {
        // Storing the flag before the activity is built makes this launch a later one.
        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        // No dialog is tapped here, so the splash must time out and move on without consent.
        run(3000);

        open(follow(welcome, ModuleLoginActivity1.class));
    }
}
