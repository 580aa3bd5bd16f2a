/*
 * Drives the makeup-copy feature end to end under Robolectric, against the fake server that
 * AiTools starts for one phone number in setUp and stops in tearDown. The main test walks the
 * screens in order: home tile, album pick of the look, the fetch screen waiting on PrepareMakeup,
 * the hint dialog, the camera, the transfer screen and the save into MediaStore. The other two
 * tests enter midway with a look prepared directly through ImitateServiceAPI. One holds the
 * server's lock to tap strength buttons before any blend exists. The other reopens a look by the
 * uuid that shareInfo returns.
 */
package com.zaldevia.imitate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.google.gson.Gson;
import com.zaldevia.AiTools;
import com.zaldevia.imitate.bean.ImageObjectBean;
import com.zaldevia.imitate.service.ImitateServiceAPI;

import BelvaRia.BelvaRia_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
    public void preparesTheLookAndTransfersItOntoTheFace() throws Exception {
        // Opened from the launcher tile's id rather than by intent, so the routing from the home
        // screen is covered too.
        ImitateMakeupHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_four, ImitateMakeupHomeActivity.class);
        AiTools.shows(home, R.id.imitate_back_image_layout, R.id.title_text, R.id.imitate_share_image, R.id.imitate_bottom_image);
        home.findViewById(R.id.imitate_bottom_image).performClick();
        AiTools.shows(home, R.id.dialog_title, R.id.dialog_button);
        // The dialog's button is the view that opens the album; the look is a 300 x 400 selfie in
        // (220, 150, 150), the colour the face is later moved toward.
        AiTools.pickFromAlbum(home, AiTools.shown(home, R.id.dialog_button), AiTools.selfie(300, 400, Color.rgb(220, 150, 150)));
        ImitateMakeupFetchActivity fetch = AiTools.follow(home, ImitateMakeupFetchActivity.class);
        View takePicture = fetch.findViewById(R.id.take_picture_btn);
        AiTools.shows(fetch, R.id.imitate_back_image, R.id.imitate_image, R.id.take_picture_btn); // the loading layer goes once the look is prepared
        // The take-picture button only enables once the look is prepared, so its state is what the
        // test waits on; the request check after it confirms the server was asked.
        AiTools.waitFor("the prepared look", takePicture::isEnabled);
        assertTrue(AiTools.received("ZaldeviaAiGraph/TransferMakeup/PrepareMakeup"));

        takePicture.performClick();
        AiTools.waitFor("the hint", () -> AiTools.findShown(fetch, R.id.dialog_button) != null);
        AiTools.shows(fetch, R.id.dialog_text, R.id.dialog_button);
        AiTools.shown(fetch, R.id.dialog_button).performClick();
        ImitateCameraNewActivity camera = AiTools.follow(fetch, ImitateCameraNewActivity.class);
        String makeup = camera.getIntent().getStringExtra("makeupImageFullPath");
        // The assert message prints the path if it lacks the ai_ prefix.
        assertTrue(makeup, makeup.startsWith("ai_"));
        AiTools.shows(camera, R.id.imitate_back_image_layout, R.id.btn_album, R.id.btn_take_picture, R.id.btn_turn);

        // an album photo of the face (a face found): the look transferred onto it, the face's
        // colours moved a third of the way toward the look's (220, 150, 150)
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        ImitateIngActivity transfer = AiTools.follow(camera, ImitateIngActivity.class);
        View loading = transfer.findViewById(R.id.fetch_view_layout);
        // The loading layer goes away when the transfer result is shown, so waiting for GONE is
        // waiting for the result.
        AiTools.waitFor("the result", () -> loading.getVisibility() == View.GONE);
        assertTrue(AiTools.received("ZaldeviaAiGraph/TransferMakeup/DoTransferMakeup"));
        // The result's address is held only in a private field, so it is read by reflection and
        // fetched back from the fake server for its pixels.
        java.lang.reflect.Field result = ImitateIngActivity.class.getDeclaredField("transferResultUrl");
        result.setAccessible(true);
        android.graphics.Bitmap made = AiTools.served((String) result.get(transfer));
        // (150, 200) is the centre of the 300 x 400 face; each channel moves a third toward the
        // look, roughly 230 − 10/3 ≈ 227, 190 − 40/3 ≈ 176, 170 − 20/3 ≈ 163.
        AiTools.assertColour(Color.rgb(227, 176, 163), made.getPixel(150, 200));
        AiTools.assertColour(Color.rgb(200, 200, 200), made.getPixel(2, 2)); // the background stays
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.imitate_right_bottom_layout).getVisibility());
        AiTools.shows(transfer, R.id.imitate_image, R.id.imitate_makeup_text, R.id.imitate_vs_image, R.id.imitate_before_after_image, R.id.imitate_button_one, R.id.imitate_success_save, R.id.imitate_success_invite);

        // the shown result saved into the pictures folder
        FakeMediaStore.install();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The store is installed before the save so the insert is recorded; the stream is bound to
        // image id 1, the id the first row is expected to get, so the written bytes land in saved.
        shadowOf(transfer.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        transfer.findViewById(R.id.imitate_vs_image).performClick(); // the result alone, without the look beside it
        transfer.findViewById(R.id.imitate_success_save).performClick();
        assertEquals(Environment.DIRECTORY_PICTURES, FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.RELATIVE_PATH));
        // A JPEG file starts with the bytes FF D8, so the second byte identifies the format
        // without decoding.
        assertEquals((byte) 0xD8, saved.toByteArray()[1]); // a JPEG
    }

    @Test
    public void theFullStrengthIsTakenOnlyOnceItsBlendIsMade() {
        // the face sent with a prepared look, as the camera screen sends it
        ImageObjectBean prepared = RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class).uploadPic(MultipartBody.Part.createFormData("MakeupImage", "look.jpg",
                RequestBody.create(MediaType.parse("*/*"), AiTools.jpegBytes(AiTools.selfie(300, 400, Color.rgb(220, 150, 150)))))).blockingFirst().getData();
        // bitmap_path is a JPEG written to the cache; both makeup paths come straight from the
        // upload's answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImitateIngActivity.class)
                .putExtra("bitmap_path", AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg", AiTools.selfie(300, 400, Color.rgb(230, 190, 170))))
                .putExtra("segMakeupImageFullPath", prepared.getSegMakeupImageFullPath())
                .putExtra("makeupImageFullPath", prepared.getMakeupImageFullPath());
        final ImitateIngActivity transfer;
        // While this block holds the lock, the transfer's answer waits, so every tap and touch
        // below lands before any blend exists, and the compare and save must cope with no result.
        synchronized (AiTools.server()) { // the server answers the transfer once the taps are made
            transfer = AiTools.open(ImitateIngActivity.class, intent);
            transfer.findViewById(R.id.imitate_button_three_layout).performClick();
            transfer.findViewById(R.id.imitate_button_one_layout).performClick();
            transfer.findViewById(R.id.imitate_button_two_layout).performClick();
            View compare = transfer.findViewById(R.id.imitate_before_after_image);
            compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            transfer.findViewById(R.id.imitate_vs_image).performClick(); // the result alone
            transfer.findViewById(R.id.imitate_success_save).performClick();
        }
        // Strength taps made before their blend exists leave the three and one buttons unselected.
        assertFalse(transfer.findViewById(R.id.imitate_button_three).isSelected());
        assertFalse(transfer.findViewById(R.id.imitate_button_one).isSelected());

        // Button two becoming selected on its own marks that the server answered and the blends
        // are made; only then does a tap on three select it.
        AiTools.waitFor("the three blends", () -> transfer.findViewById(R.id.imitate_button_two).isSelected());
        transfer.findViewById(R.id.imitate_button_three_layout).performClick();
        assertTrue(transfer.findViewById(R.id.imitate_button_three).isSelected());
    }

    @Test
    public void aSharedLookOpensTheCameraOnlyWithItsPaths() {
        // a look prepared and shared as the result screen shares it, then its link opened
        android.graphics.Bitmap look = AiTools.selfie(300, 400, Color.rgb(220, 150, 150));
        ImitateServiceAPI api = RetrofitUtil.getInstance().getApi(ImitateServiceAPI.class);
        ImageObjectBean prepared = api.uploadPic(MultipartBody.Part.createFormData("MakeupImage", "look.jpg",
                RequestBody.create(MediaType.parse("*/*"), AiTools.jpegBytes(look)))).blockingFirst().getData();
        // The share carries the uid encrypted with the device token, the token itself and the
        // prepared look as JSON; the server answers with a uuid for it.
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        Map<String, Object> share = new HashMap<>();
        share.put("uid", BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID()));
        share.put("deviceToken", token);
        share.put("makeupPrepareResultJson", new Gson().toJson(prepared));
        String uuid = api.shareInfo(share).blockingFirst().getData().getUuid();
        // The link carries only the reference image file and the uuid, so the fetch screen must
        // get the look's paths from the server by that uuid.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ImitateMakeupFetchActivity.class)
                .putExtra("referenceMakeupImageUrl", AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "look.jpg", look))
                .putExtra("uuid", uuid);
        // Built by hand instead of through AiTools.open so the button can be checked after resume
        // but before the screen is made visible.
        ActivityController<ImitateMakeupFetchActivity> opened = Robolectric.buildActivity(ImitateMakeupFetchActivity.class, link).create().start().resume();
        StartDriver.open(opened);
        ImitateMakeupFetchActivity fetch = opened.get();
        View takePicture = fetch.findViewById(R.id.take_picture_btn);
        assertFalse(takePicture.isEnabled()); // the look's paths are still on their way
        opened.visible();

        AiTools.waitFor("the shared look", takePicture::isEnabled);
        takePicture.performClick();
        AiTools.waitFor("the hint", () -> AiTools.findShown(fetch, R.id.dialog_button) != null);
        AiTools.shown(fetch, R.id.dialog_button).performClick();
        ImitateCameraNewActivity camera = AiTools.follow(fetch, ImitateCameraNewActivity.class);
        // The camera must get exactly the paths stored at share time, the look and its segmented
        // version.
        assertEquals(prepared.getMakeupImageFullPath(), camera.getIntent().getStringExtra("makeupImageFullPath"));
        assertEquals(prepared.getSegMakeupImageFullPath(), camera.getIntent().getStringExtra("segMakeupImageFullPath"));
    }
}
