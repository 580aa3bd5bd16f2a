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
import android.view.ViewGroup;

import com.branetro.common.BaseApplication;
import com.example.home.FakeMediaStore;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** Copy a reference look: the look prepared on the server, the camera for one's own face, the transfer, its result saved to the pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupTransferTest {

    @Test
    public void preparesTheLookAndTransfersItOntoTheFace() {
        AiTools.signIn("13855550010");
        String look = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "look.jpg",
                AiTools.selfie(300, 400, Color.rgb(220, 150, 150)));
        Intent picked = new Intent(RuntimeEnvironment.getApplication(), ImitateMakeupFetchActivity.class).putExtra("imagePath", look);
        ImitateMakeupFetchActivity fetch = Robolectric.buildActivity(ImitateMakeupFetchActivity.class, picked).setup().get();
        View takePicture = fetch.findViewById(R.id.take_picture_btn);
        AiTools.waitFor("the prepared look", takePicture::isEnabled);
        assertTrue(AiTools.received("ZaldeviaAiGraph/TransferMakeup/PrepareMakeup"));

        takePicture.performClick();
        AiTools.waitFor("the hint", () -> find(fetch.getWindow().getDecorView(), R.id.dialog_button) != null);
        find(fetch.getWindow().getDecorView(), R.id.dialog_button).performClick();
        Intent camera = shadowOf(fetch).getNextStartedActivity();
        assertEquals(ImitateCameraNewActivity.class.getName(), camera.getComponent().getClassName());
        String makeup = camera.getStringExtra("makeupImageFullPath");
        assertTrue(makeup, makeup.startsWith("ai_"));

        // the camera hands the transfer its photo of the face with the look's paths
        String face = com.zaldevia.imitate.util.ImageManager.saveBitmapToCache(RuntimeEnvironment.getApplication(),
                AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        Intent shot = new Intent(camera).setClass(RuntimeEnvironment.getApplication(), ImitateIngActivity.class).putExtra("bitmap_path", face);
        ImitateIngActivity transfer = Robolectric.buildActivity(ImitateIngActivity.class, shot).setup().get();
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

    private static View find(View root, int id) {
        View found = root.findViewById(id);
        if (found != null && found.isShown()) {
            return found;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = find(((ViewGroup) root).getChildAt(i), id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
