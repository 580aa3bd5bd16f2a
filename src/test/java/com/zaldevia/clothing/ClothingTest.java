/*
 * A Robolectric test of the clothing try-on flow, run as a logged-in user. The flow opens the
 * clothing home from its home tile, taps start and follows the shooting screen. From there, tryOn
 * picks a photo in the album, follows the crop screen, taps next and returns the web page that
 * opens. The test then checks that the upload reached the server and that the served model picture
 * has the photo's shape and colour. A second photo proves that each photo gets its own model
 * picture.
 */
package com.zaldevia.clothing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The clothing try-on from its home tile: a full-body photo from the album cropped, its pose found on the server, the try-on page with the model picture (the photo); another photo's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClothingTest {

    @Before
    public void setUp() {
        // Resets the server and process, then logs in the user with this phone number.
        AiTools.start("13855550008");
    }

    @After
    public void tearDown() {
        // Destroys every screen the test opened and empties AiTools' list of them, so the next
        // test starts clean.
        AiTools.finish();
    }

    @Test
    public void cropsTheFullBodyPhotoAndOpensTheTryOn() {
        // fromTile taps the tile on the home screen and returns the activity that the tap started.
        ClothingHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_seven, ClothingHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_face_start);
        home.findViewById(R.id.measure_face_start).performClick();
        ClothingShootingActivity shooting = AiTools.follow(home, ClothingShootingActivity.class);
        AiTools.shows(shooting, R.id.back_left_image_layout, R.id.image_shooting_hint, R.id.image_album, R.id.image_shoot, R.id.image_switch);
        // A 300 x 600 picture is taller than wide, and its skin box covers the middle from an
        // eighth to seven eighths of each side.
        ClothingWebViewActivity page = tryOn(shooting, AiTools.selfie(300, 600, Color.rgb(200, 160, 140)));
        // received ignores case and leading slashes when it compares request paths.
        assertTrue(AiTools.received("WearStyleTransfer/UploadAppImage"));
        String model = page.getIntent().getStringExtra("model_image_url");
        assertTrue(model, model.contains("/files/ai_"));
        assertModelOf(Color.rgb(200, 160, 140), AiTools.served(model));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // The loaded page must carry both the user's uid and an http origin_url.
        assertTrue(loaded, loaded.contains("/web/clothing.html?uid=") && loaded.contains("origin_url=http"));

        // another photo: its own model picture
        ClothingWebViewActivity another = tryOn(shooting, AiTools.selfie(300, 560, Color.rgb(150, 100, 80)));
        // A different colour and height show that the second model picture comes from the second
        // photo.
        assertModelOf(Color.rgb(150, 100, 80), AiTools.served(another.getIntent().getStringExtra("model_image_url")));
    }

    /** The photo picked in the album, cropped, and the try-on page it opens. */
    private static ClothingWebViewActivity tryOn(ClothingShootingActivity shooting, android.graphics.Bitmap photo) {
        // pickFromAlbum pauses and resumes the shooting screen, which is where the screen takes
        // the picked path.
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.image_album), photo);
        ClothingCropActivity crop = AiTools.follow(shooting, ClothingCropActivity.class);
        AiTools.shows(crop, R.id.crop_container, R.id.crop_act_cancel, R.id.crop_act_next);
        crop.findViewById(R.id.crop_act_next).performClick();
        return AiTools.follow(crop, ClothingWebViewActivity.class);
    }

    /** The model picture is the uploaded photo: upright, the person's colour in the middle. */
    private static void assertModelOf(int skin, android.graphics.Bitmap model) {
        // A picture that is taller than wide shows the photo stayed upright.
        assertTrue(model.getHeight() > model.getWidth());
        // The centre pixel lies inside the skin box, and each channel may differ by up to 12.
        AiTools.assertColour(skin, model.getPixel(model.getWidth() / 2, model.getHeight() / 2));
    }
}
