package com.fenranex.mup004.view.impl.fitting.ktmakeup;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupWholeAndSingleAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The colour makeup mirror opened on a look (from a banner or a look's page): the server's looks
 * are listed and that one is put on, and the bottom menu has the whole-look tab and the
 * server's makeup classes. Its openers (MirrorFragmentV2's banner and looks, ModuleBeatyGirlActivity)
 * are not reached in the running app, so it is opened as they open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ColorMakeUpScreenTest {

    private ActivityController<ColorMakeUpActivity> opened;

    @After
    public void tearDown() {
        StartDriver.quiet();
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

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
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void opensOnTheLookItWasAskedFor() throws ReflectiveOperationException {
        StandInServer.shared().reset();
        StartDriver.newProcess();
        // the makeup database is a singleton: drop the one an earlier test filled, on its own application
        java.lang.reflect.Field database = MakeupDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        MyApplication.getInstance().init();
        StartDriver.twoCameras();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("MakeupID", "302");
        bundle.putString("bottomTitle", "");
        bundle.putString("bottomID", "-1");
        intent.putExtra("MV2_B", bundle);

        opened = Robolectric.buildActivity(ColorMakeUpActivity.class, intent).setup();
        ColorMakeUpActivity screen = opened.get();

        runUntil("the look put on", () -> screen.viewModel.getWholeSelect().getValue() > -1
                && screen.binding.rvColor.getAdapter().getItemCount() == 3);
        int chosen = screen.viewModel.getWholeSelect().getValue();
        assertEquals(302L, screen.viewModel.getDataWhole().getValue().get(chosen).getID());
        assertEquals(chosen, ((MakeupWholeAndSingleAdapter) screen.binding.rvColor.getAdapter()).getIndex());
        runUntil("the classes", () -> screen.binding.rvBottomBarMenu.getAdapter().getItemCount() == 3);
        // both lists show their rows, each look with its picture and name
        runUntil("the rows", () -> screen.binding.rvColor.getChildCount() == 3 && screen.binding.rvBottomBarMenu.getChildCount() == 3);
        ImageView picture = screen.binding.rvColor.getChildAt(0).findViewById(R.id.imgPicTitle);
        runUntil("the look's picture", () -> picture.getDrawable() != null);
        assertShows(picture);
        assertShows(screen.binding.rvColor.getChildAt(0).findViewById(R.id.tv_name));
        assertShows(screen.binding.rvBottomBarMenu.getChildAt(0).findViewById(R.id.tv_mpm_type_item));
        assertShows(screen.binding.btnBackMirrorMp);
        assertShows(screen.binding.llClean);
    }
}
