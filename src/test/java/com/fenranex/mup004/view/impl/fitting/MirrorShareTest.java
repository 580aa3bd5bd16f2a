/*
 * Exercises MirrorShareActivity opened for a photo the way its callers open it, with Type_MakeUp
 * "0". setUp points the application at a picture path and a try-on id, then writes a real JPEG at
 * the matching external-storage file. The test presses save, reads the toast through lastToast,
 * presses back to close the screen, and checks that the file survives. tearDown destroys the
 * activity if it was opened.
 */
package com.fenranex.mup004.view.impl.fitting;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

/**
 * The try-on result screen (MirrorShareActivity) for a photo: the picture taken in the mirror gets
 * its watermark and is kept when saved (a picture not saved is deleted when the screen closes).
 * The camera screens that open it (SMakeUpActivity, MakeUpMirrorActivity) have no entry in the
 * running app, so it is opened as they open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MirrorShareTest {

    private StandInServer server;
    private File picture;
    private ActivityController<MirrorShareActivity> opened;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();
        MyApplication.getInstance().init();
        // The path is given without an extension. The file written below is the external storage
        // root plus this path plus ".jpg", for example "<root>/MeiDeNi/MeiDeNi_IMG_test.jpg".
        MyApplication.getInstance().setMakeUp_pic("/MeiDeNi/MeiDeNi_IMG_test");
        MyApplication.getInstance().setTryMakeupId("302");
        picture = new File(Environment.getExternalStorageDirectory().getPath() + "/MeiDeNi/MeiDeNi_IMG_test.jpg");
        // Creates the directory first, since FileOutputStream fails when the parent directory does
        // not exist.
        picture.getParentFile().mkdirs();
        // A 300×400 bitmap filled with one colour and compressed as a JPEG at quality 90.
        // Try-with-resources closes the stream, so the file is complete before the screen opens.
        Bitmap shot = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFFE2A0A0);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @After
    public void tearDown() {
        StartDriver.quiet();
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    private MirrorShareActivity openPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirrorShareActivity.class);
        intent.putExtra("Type_MakeUp", "0");
        opened = Robolectric.buildActivity(MirrorShareActivity.class, intent).setup();
        return opened.get();
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // Reads the text from the toast's view when that view is a TextView; otherwise it falls
        // back to ShadowToast's recorded text. It fails with "no toast" when nothing was shown.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savingKeepsTheWatermarkedPicture() {
        MirrorShareActivity screen = openPhoto();
        assertShows(screen.findViewById(R.id.layout_save_mirror_share));
        assertShows(screen.findViewById(R.id.btn_back_mirror_share));

        screen.findViewById(R.id.layout_save_mirror_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", lastToast());
        // The back press closes the screen, so the file still existing afterwards shows that the
        // save kept it.
        screen.findViewById(R.id.btn_back_mirror_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picture.exists());
    }
}
