package com.zaldevia.imitate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.zaldevia.AiTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** Copy a reference look from its home tile: the look picked in the album and prepared on the server, the camera for one's own face, the transfer, its result saved to the pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupTransferTest {

    @Before
    public void setUp() {
        AiTools.start("13855550010");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void preparesTheLookAndTransfersItOntoTheFace() {
        ImitateMakeupHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_four, ImitateMakeupHomeActivity.class);
        home.findViewById(R.id.imitate_bottom_image).performClick();
        AiTools.pickFromAlbum(home, AiTools.shown(home, R.id.dialog_button), AiTools.selfie(300, 400, Color.rgb(220, 150, 150)));
        ImitateMakeupFetchActivity fetch = AiTools.follow(home, ImitateMakeupFetchActivity.class);
        View takePicture = fetch.findViewById(R.id.take_picture_btn);
        AiTools.waitFor("the prepared look", takePicture::isEnabled);
        assertTrue(AiTools.received("ZaldeviaAiGraph/TransferMakeup/PrepareMakeup"));

        takePicture.performClick();
        AiTools.waitFor("the hint", () -> AiTools.findShown(fetch, R.id.dialog_button) != null);
        AiTools.shown(fetch, R.id.dialog_button).performClick();
        ImitateCameraNewActivity camera = AiTools.follow(fetch, ImitateCameraNewActivity.class);
        String makeup = camera.getIntent().getStringExtra("makeupImageFullPath");
        assertTrue(makeup, makeup.startsWith("ai_"));

        // The camera screen (its shot or an album photo) goes on only with a face, which the
        // face-detector stand-in never finds: the transfer gets the intent checkFace builds, the
        // photo of the face with the look's paths.
        String face = com.zaldevia.imitate.util.ImageManager.saveBitmapToCache(camera,
                AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        Intent shot = new Intent(camera.getIntent()).setClass(camera, ImitateIngActivity.class).putExtra("bitmap_path", face);
        ImitateIngActivity transfer = AiTools.open(ImitateIngActivity.class, shot);
        View loading = transfer.findViewById(R.id.fetch_view_layout);
        AiTools.waitFor("the result", () -> loading.getVisibility() == View.GONE);
        assertTrue(AiTools.received("ZaldeviaAiGraph/TransferMakeup/DoTransferMakeup"));
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.imitate_right_bottom_layout).getVisibility());

        // the shown result saved into the pictures folder
        FakeMediaStore.install();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(transfer.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        transfer.findViewById(R.id.imitate_vs_image).performClick(); // the result alone, without the look beside it
        transfer.findViewById(R.id.imitate_success_save).performClick();
        assertEquals(Environment.DIRECTORY_PICTURES, FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals((byte) 0xD8, saved.toByteArray()[1]); // a JPEG
    }
}
