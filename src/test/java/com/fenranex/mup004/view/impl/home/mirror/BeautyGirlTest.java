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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The beauty-girl cards (ModuleBeautyGirlMorePersonActivity): the pictures users posted of the
 * looks come from the server as a stack of cards, the top card's products below it. Only the
 * makeup mirror tab (MirrorFragmentV2), which the running app does not show, opens it. Also the
 * single-product try-on (MoudleSingleTryMakeupActivity) that the same tab opens: each class's page
 * asks for that class's products again when the system recreates the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BeautyGirlTest {

    private StandInServer server;
    private ActivityController<ModuleBeautyGirlMorePersonActivity> opened;
    private ActivityController<MoudleSingleTryMakeupActivity> single;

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
        if (single != null) {
            single.pause().stop().destroy();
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

    /** The classes whose products were asked for, from the server's request number {@code from} on. */
    private List<String> askedClasses(int from) {
        List<String> ids = new ArrayList<>();
        List<ServerState.Received> received = server.state().received();
        for (ServerState.Received r : received.subList(from, received.size())) {
            if (r.path.endsWith("TryMakeup/RealProduct")) {
                ids.add(r.params.get("CategoryID"));
            }
        }
        return ids;
    }

    @Test
    public void theClassPagesAskForTheirOwnProductsWhenTheScreenIsRecreated() {
        single = Robolectric.buildActivity(MoudleSingleTryMakeupActivity.class).setup();
        StartDriver.runUntil("the class pages", () -> askedClasses(0).size() == 2);
        int before = server.state().received().size();

        // a rotation, or the app's process coming back
        single.recreate();
        StartDriver.runUntil("the class pages again", () -> askedClasses(before).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), new HashSet<>(askedClasses(before)));
    }
}
