/*
 * Opens ModuleMakeupCameraActivity in Robolectric the way its callers do, with an "MV2_B" bundle
 * carrying CameraFlag 1. setUp resets the shared server, starts a new process state, initialises
 * the application and sets up two cameras, in that order. runUntil advances the main looper and
 * sleeps between polls so replies from other threads can arrive. looksStrip finds the full-look
 * list inside ModuleFragmentMakeupCameraProductionViewOne, and the tests lay it out by hand before
 * reading rows by position. closeScreen tears the activity down after each test.
 */
package com.fenranex.mup004.view.impl.fitting;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleFragmentMakeupCameraProductionViewOne;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The camera try-on screen (ModuleMakeupCameraActivity): it opens on the whole looks that the
 * server lists, with the shader key fetched; a look is chosen from the strip. The graphics stand-in
 * gives no frames or faces, so what is checked is what the screen shows and asks, not a made-up face.
 * Only the old home (NativeHomeActivity), the mirror tab MirrorFragmentV2 and the brand list it opens
 * start this screen, and the running app shows none of them: the screen is opened as they open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MakeupCameraTryOnTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();
        MyApplication.getInstance().init();
        StartDriver.twoCameras();
    }

    /**
     * Polls the condition with a 20-second deadline. Each pass advances the main looper clock by
     * 20 ms, running any posted work that is due, then sleeps 20 ms of real time. The sleep lets
     * background threads deliver their results, and it caps a wait at roughly 1000 passes.
     */
    private static void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while sleeping fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * True only when some received request's path ends with the given suffix and was answered with
     * status 200. A request that got an error reply does not count, and callers can leave out the
     * path's leading part.
     */
    private boolean asked(String path) {
        for (ServerState.Received r : server.state().received()) {
            if (r.path.endsWith(path) && r.status == 200) {
                return true;
            }
        }
        return false;
    }

    /**
     * The controller is kept in opened so closeScreen can destroy the activity afterwards.
     */
    private ModuleMakeupCameraActivity openLooks() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("CameraFlag", 1);
        intent.putExtra("MV2_B", bundle);
        opened = Robolectric.buildActivity(ModuleMakeupCameraActivity.class, intent).setup();
        return opened.get();
    }

    /**
     * Stays null when a test never opens the screen; closeScreen then skips the lifecycle
     * teardown.
     */
    private org.robolectric.android.controller.ActivityController<ModuleMakeupCameraActivity> opened;

    /** The screen's keyboard listener must not outlive the test. */
    @org.junit.After
    public void closeScreen() {
        StartDriver.quiet();
        if (opened != null) {
            // Walks the activity through pause, stop and destroy in lifecycle order, after
            // StartDriver.quiet().
            opened.pause().stop().destroy();
        }
    }

    /**
     * Returns null while the fragment is absent or its view is not yet created. The && in the
     * runUntil conditions stops before getAdapter() in that case.
     */
    private static RecyclerView looksStrip(ModuleMakeupCameraActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleFragmentMakeupCameraProductionViewOne && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_makeup_full);
            }
        }
        return null;
    }

    private static String title(RecyclerView strip, int position) {
        // findViewByPosition returns null for a position not laid out, so the strip must be
        // measured and laid out before this is called.
        View row = strip.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void opensOnTheLooksTheServerLists() {
        ModuleMakeupCameraActivity screen = openLooks();

        runUntil("the looks", () -> looksStrip(screen) != null && looksStrip(screen).getAdapter().getItemCount() == 3);
        RecyclerView strip = looksStrip(screen);
        // An exact 1080×300 measure and layout makes the layout manager create views for the
        // leading rows. title() and the click in the other test look those rows up by position.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 300);
        assertEquals("元气少女", title(strip, 0));
        assertEquals("温柔通勤", title(strip, 1));
        assertShows(screen.findViewById(R.id.btn_takephoto_mirror_mp));
        assertShows(screen.findViewById(R.id.btn_back_mirror_mp));
        // Both the shader key request and the makeup class request must have been answered with
        // 200.
        assertTrue(asked("TryMakeup/GetKey"));
        assertTrue(asked("TryMakeup/MakeupClass"));
    }

    @Test
    public void choosingALookShowsItsStrengthSlider() {
        ModuleMakeupCameraActivity screen = openLooks();
        runUntil("the looks", () -> looksStrip(screen) != null && looksStrip(screen).getAdapter().getItemCount() == 3);
        RecyclerView strip = looksStrip(screen);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 300);
        View slider = screen.findViewById(R.id.vertical_seek_bar);

        strip.getLayoutManager().findViewByPosition(1).performClick();
        // Runs the work the click posted before the slider's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, slider.getVisibility());
    }
}
