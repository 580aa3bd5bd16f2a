package com.fenranex.mup004.view.impl.home.mirror;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.google.gson.JsonObject;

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
 * asks for that class's products again when the system recreates the screen, and from the first
 * page when the pager makes its view again.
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

    @Test
    public void aClassPageShownAgainListsItsProductsFromTheFirstPage() {
        // four classes, so the pager lets the first one's page go while the fourth shows
        JsonObject content = server.state().content("graphics.json");
        for (int id = 3; id <= 4; id++) {
            JsonObject more = content.getAsJsonArray("tryMakeupClasses").get(0).getAsJsonObject().deepCopy();
            more.addProperty("ID", id);
            content.getAsJsonArray("tryMakeupClasses").add(more);
        }
        server.state().setContent("graphics.json", content);
        single = Robolectric.buildActivity(MoudleSingleTryMakeupActivity.class).setup();
        MoudleSingleTryMakeupActivity screen = single.get();
        ViewPager pages = screen.findViewById(R.id.vp_recyle);
        StartDriver.runUntil("the first class's products", () -> firstClassRows(screen) == 2);

        // the user pulls the short list up: it has no further page
        RecyclerView list = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_recyle + ":0")
                .getView().findViewById(R.id.rv_sigle_product);
        long start = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, 100, 300 - i * 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        StartDriver.run(1000);

        // to the fourth class and back, as taps on their tabs do (without the slide)
        pages.setCurrentItem(3, false);
        StartDriver.run(500);
        pages.setCurrentItem(0, false);
        StartDriver.runUntil("the first class's products again", () -> firstClassRows(screen) == 2);
    }

    /** The rows of the first class's list (its products and the footer), or -1 while it has no view. */
    private static int firstClassRows(MoudleSingleTryMakeupActivity screen) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_recyle + ":0");
        if (page == null || page.getView() == null) {
            return -1;
        }
        RecyclerView list = page.getView().findViewById(R.id.rv_sigle_product);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
