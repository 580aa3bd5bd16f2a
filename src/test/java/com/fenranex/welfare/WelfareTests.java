package com.fenranex.welfare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.welfare.home.WelfareHomeFragment;

import java.util.function.BooleanSupplier;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import standin.server.ServerState;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.WelfareEndpoints;

/** Helpers of the welfare tests: the server, the login, the home and its welfare tab, the screens it opens, waiting. */
final class WelfareTests {

    private WelfareTests() {
    }

    static ServerState server() {
        return StandInServer.shared().state();
    }

    static WelfareEndpoints.State welfare() {
        return WelfareEndpoints.of(server());
    }

    /** Before each test: a server that knows nobody, in a new process (the tests of a run share both). */
    static void fresh() {
        StartDriver.fresh();
    }

    /** After each test: the last requests land, and every screen the test opened ends, last first. */
    static void closeAll() {
        StartDriver.closeAll();
    }

    /** The phone logged in as the login screen does; returns its user. */
    static User logIn(String phone) {
        StartDriver.loggedIn(phone);
        return server().userByPhone(phone);
    }

    /** The home screen of the logged-in user. */
    static ActivityController<NativeHomeNewNewActivity> home() {
        ActivityController<NativeHomeNewNewActivity> home = StartDriver.openHome();
        StartDriver.open(home);
        return home;
    }

    /** Taps the home's tab of that title as a user does; returns the fragment it shows. */
    static <F extends Fragment> F tab(NativeHomeNewNewActivity home, String title, Class<F> type) {
        StartDriver.click(tabTitle(home.findViewById(com.fenranex.mup004.R.id.home_indicator), title));
        StartDriver.run(1000);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("the tab " + title + " is not showing");
    }

    /** The home's welfare tab ("福利社"). */
    static WelfareHomeFragment welfareTab(NativeHomeNewNewActivity home) {
        return tab(home, "福利社", WelfareHomeFragment.class);
    }

    private static View tabTitle(View view, String title) {
        if (view instanceof CommonPagerTitleView) {
            TextView text = view.findViewById(com.fenranex.mup004.R.id.tv_choice);
            return text != null && title.contentEquals(text.getText()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tabTitle(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the app starts the activity (from the screen, or by an ARouter path from the
     * application) and starts it as the system would; earlier starts of other activities are passed by.
     */
    static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent[] found = {null};
        StartDriver.runUntil(from.getClass().getSimpleName() + " to open " + to.getSimpleName(), () -> {
            for (Intent next : new Intent[]{shadowOf(from).getNextStartedActivity(),
                    shadowOf(from.getApplication()).getNextStartedActivity()}) {
                if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(to.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(to, found[0]).setup();
        StartDriver.open(controller);
        StartDriver.run(500);
        return controller.get();
    }

    /** Lays out a list so that its rows exist as views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
    }

    /** The last request the server answered on that path (case-insensitive), or null. */
    static ServerState.Received last(String path) {
        ServerState.Received found = null;
        for (ServerState.Received r : server().received()) {
            if (r.path.equalsIgnoreCase("/" + path) || r.path.equalsIgnoreCase(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The pop-up of that type showing on the screen, or null. */
    static <T extends com.lxj.xpopup.core.BasePopupView> T popup(android.app.Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends com.lxj.xpopup.core.BasePopupView> T find(View view, Class<T> type) {
        if (type.isInstance(view) && ((com.lxj.xpopup.core.BasePopupView) view).isShow()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts are views with a text in them). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            android.widget.TextView text = t.getView().findViewById(R.id.toast_text);
            return text == null ? null : text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** How many requests the server answered on that path. */
    static int count(String path) {
        int n = 0;
        for (ServerState.Received r : server().received()) {
            if (r.path.equalsIgnoreCase("/" + path) || r.path.equalsIgnoreCase(path)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper for a while (for answers on their way to the screen). */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }
}
