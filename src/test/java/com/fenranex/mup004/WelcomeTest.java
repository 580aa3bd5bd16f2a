package com.fenranex.mup004;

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
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void consentRunsTheFullStartAndTheSplashOpensTheGuide() {
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        click(latestDialog().findViewById(R.id.agree_btn));
        run(3000);

        assertTrue(SpUtils.getInstance().getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "WelcomeGuide"));
        // init() ran on the application itself: the API host is the one setting's
        assertEquals(ServerUrl.get(), MyApplication.getDomain());
        open(follow(welcome, GuideActivity.class));
    }

    @Test
    public void theGuidesLastPageLeadsToTheLogin() {
        GuideActivity guide = open(Robolectric.buildActivity(GuideActivity.class).setup());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        run(100);
        click(pager.getChildAt(pager.getChildCount() - 1));

        assertTrue(open(follow(guide, ModuleLoginActivity1.class)).getIntent().getBooleanExtra("Frist", false));
    }

    @Test
    public void aLaterLaunchWithoutLoginSkipsTheConsentAndOpensTheLogin() {
        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        run(3000);

        open(follow(welcome, ModuleLoginActivity1.class));
    }
}
