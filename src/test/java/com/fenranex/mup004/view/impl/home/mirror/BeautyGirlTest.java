package com.fenranex.mup004.view.impl.home.mirror;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The beauty-girl cards (ModuleBeautyGirlMorePersonActivity): the pictures users posted of the
 * looks come from the server as a stack of cards, the top card's products below it. Only the
 * makeup mirror tab (MirrorFragmentV2), which the running app does not show, opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BeautyGirlTest {

    private StandInServer server;
    private ActivityController<ModuleBeautyGirlMorePersonActivity> opened;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();
        // the app runs init once the user has agreed to the privacy terms
        MyApplication.getInstance().init();
    }

    @After
    public void tearDown() {
        StartDriver.quiet();
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void showsThePostedPicturesAsCardsWithTheirProducts() {
        opened = Robolectric.buildActivity(ModuleBeautyGirlMorePersonActivity.class).setup();
        ModuleBeautyGirlMorePersonActivity screen = opened.get();
        RecyclerView cards = screen.findViewById(R.id.rv_pic);
        StartDriver.runUntil("the cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);

        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1400);
        View top = cards.getLayoutManager().findViewByPosition(0);
        assertEquals("小美", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        assertShows(top.findViewById(R.id.image_pic_title));
        assertShows(screen.findViewById(R.id.tv_back));

        ViewPager products = screen.findViewById(R.id.vp);
        assertEquals(1, products.getAdapter().getCount());
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 400);
        assertEquals("玫瑰粉口红", ((TextView) products.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        boolean asked = false;
        for (ServerState.Received r : server.state().received()) {
            asked |= r.path.endsWith("TryMakeup/BeautyGirlPics") && r.status == 200;
        }
        assertTrue(asked);
    }
}
