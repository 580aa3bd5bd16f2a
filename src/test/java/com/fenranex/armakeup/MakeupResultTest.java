/*
 * Opens the makeup result activity under Robolectric with a cached photo path and a VIP flag, then
 * checks which click events it broadcasts. open() saves a bitmap to the cache, builds the activity
 * with that path and flag, records its controller in opened, and drains the main looper.
 * lastClickEvent() scans the application's broadcast intents for the newest ACTION_CLICK_EVENT
 * one. closeScreens() runs every recorded controller to destroy after each test.
 */
package com.fenranex.armakeup;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.fenranex.armakeup.utils.MakeupImageManager;
import com.fenranex.zaldeviaGraphicFramework.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The AR makeup try-on's result screen for a VIP look: a user who is not VIP is asked to become
 * one before saving or sharing. (The try-on's shutter opens it with a free look in ArTryOnListsTest;
 * here the screen is opened with a photo as the try-on passes it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakeupResultTest {

    /**
     * Controllers built by open(), kept so closeScreens can take each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    private MakeUpShowImgActivity open(int isVip) {
        Application app = RuntimeEnvironment.getApplication();
        // A blank 60x80 bitmap is written to the cache, because the activity receives a file path
        // in its intent rather than the bitmap itself.
        String path = MakeupImageManager.saveBitmapToCache(app, Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(app, MakeUpShowImgActivity.class)
                .putExtra("bitmap_path", path)
                .putExtra("isVip", isVip);
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs any posted work before the views are checked.
        ActivityController<MakeUpShowImgActivity> controller = Robolectric.buildActivity(MakeUpShowImgActivity.class, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns the last matching broadcast in send order, or null when none was sent, because later
     * matches overwrite earlier ones in the loop.
     */
    private Intent lastClickEvent() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = null;
        for (Intent intent : sent) {
            if (MakeUpShowImgActivity.ACTION_CLICK_EVENT.equals(intent.getAction())) {
                last = intent;
            }
        }
        return last;
    }

    @Test
    public void aVipLookAsksForVipBeforeSavingOrSharing() {
        MakeUpShowImgActivity activity = open(1);
        assertShows(activity.findViewById(R.id.save));
        assertShows(activity.findViewById(R.id.show_ing_delete));

        // Each click's event is read right after that click, since lastClickEvent only returns the
        // newest one.
        activity.findViewById(R.id.save).performClick();
        Intent save = lastClickEvent();
        activity.findViewById(R.id.weChat1_share).performClick();
        Intent share = lastClickEvent();

        // The -1 default makes a missing type extra fail instead of passing as 0; save must also
        // carry no bitmap path.
        assertEquals(0, save.getIntExtra(MakeUpShowImgActivity.EXTRA_INT_TYPE, -1));
        assertFalse(save.hasExtra(MakeUpShowImgActivity.EXTRA_BITMAP_PATH));
        assertEquals(0, share.getIntExtra(MakeUpShowImgActivity.EXTRA_INT_TYPE, -1));
    }
}
