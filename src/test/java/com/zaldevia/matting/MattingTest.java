/*
 * Checks the person-cutout feature under Robolectric against the fake server that AiTools runs for
 * one phone number. Each test opens the camera screen from its home tile, picks a selfie from the
 * album and follows to the web page. It then reads the loaded URL from the shadow WebView and the
 * page's private fields by reflection. The uploaded photo's address is polled out of dataUrl and
 * fetched back from the server to compare colours. The VIP test calls the page's JavaScript bridge
 * directly and reads the newest MediaStore row.
 */
package com.zaldevia.matting;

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

/** Cut out a person from its home tile: a photo picked in the album, the matting page with its user, the photo uploaded for it and shown; another photo's page shows that one; a VIP who saves another cut-out gets that one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattingTest {

    @Before
    public void setUp() {
        // The same number is looked up on the server later to get the uid and to set the VIP
        // expiry.
        AiTools.start("13855550009");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void opensTheMattingPageWithThePickedPhoto() throws Exception {
        HomeIntelligentMatting camera = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_two, HomeIntelligentMatting.class);
        AiTools.shows(camera, R.id.left_back_layout, R.id.btn_album, R.id.btn_take_picture, R.id.btn_turn);
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(200, 160, 140)));
        IntelligentMattingWebActivity page = AiTools.follow(camera, IntelligentMattingWebActivity.class);
        // By the time the page is open, the matting login has reached the server.
        assertTrue(AiTools.received("ImageMattingTool/UserLogin"));
        AiTools.shows(page, R.id.image_view);

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/rmbg_crop.html?token="));
        // The upload follows the page's load, so its request is awaited rather than asserted at
        // once.
        AiTools.waitFor("the photo uploaded", () -> AiTools.received("CommonApi/tmpFile"));
        assertPhotoOf(Color.rgb(200, 160, 140), AiTools.served(uploaded(page)));

        // another photo: the page shows that one
        page.finish();
        // The first page is finished and the clock moved on so that the album accepts a second
        // pick.
        com.fenranex.mup004.StartDriver.run(2000); // one album picture is taken each 2 s
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(400, 300, Color.rgb(150, 100, 80)));
        IntelligentMattingWebActivity another = AiTools.follow(camera, IntelligentMattingWebActivity.class);
        android.graphics.Bitmap second = AiTools.served(uploaded(another));
        // The second selfie is 400 x 300, so a wider-than-tall bitmap shows the page got the new
        // photo and not the first.
        assertTrue(second.getWidth() > second.getHeight());
        assertPhotoOf(Color.rgb(150, 100, 80), second);
    }

    @Test
    public void givesThePageTheUserAndTokenOfTheMattingLogin() throws Exception {
        HomeIntelligentMatting camera = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_two, HomeIntelligentMatting.class);
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(200, 160, 140)));
        IntelligentMattingWebActivity page = AiTools.follow(camera, IntelligentMattingWebActivity.class);

        long uid = AiTools.server().userByPhone("13855550009").uid;
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // The token embeds the uid between matting- and a dash, and the uid is also the URL's last
        // parameter.
        assertTrue(loaded, loaded.contains("?token=matting-" + uid + "-") && loaded.endsWith("&uid=" + uid));
    }

    @Test
    public void aVipSavingAnotherCutOutGetsThatOneInThePictures() throws Exception {
        // 30L * 24 * 60 * 60 * 1000 is 2,592,000,000 ms, past the int range, hence the long; the
        // user stays VIP for 30 days of the server's clock.
        AiTools.server().userByPhone("13855550009").vipUntil = AiTools.server().now() + 30L * 24 * 60 * 60 * 1000;
        HomeIntelligentMatting camera = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_two, HomeIntelligentMatting.class);
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(200, 160, 140)));
        IntelligentMattingWebActivity page = AiTools.follow(camera, IntelligentMattingWebActivity.class);
        java.lang.reflect.Field vip = IntelligentMattingWebActivity.class.getDeclaredField("userIsVip");
        vip.setAccessible(true);
        // The page learns the VIP status from the server after it opens, so the private flag is
        // polled until true.
        AiTools.waitFor("the user's VIP", () -> {
            try {
                return vip.getBoolean(page);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        WebView web = page.findViewById(R.id.web_view);
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        // Each pass asks to save and then hands back a 100 x 100 PNG as a data URL; blue goes
        // last, so the newest row must hold blue.
        for (int colour : new int[]{Color.RED, Color.BLUE}) { // the page's "save", then the cut-out it hands back
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            AiTools.selfie(100, 100, colour).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            bridge.getClass().getMethod("clickShare", String.class).invoke(bridge, "6");
            bridge.getClass().getMethod("getImageData", String.class).invoke(bridge,
                    "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP));
        }
        java.util.List<java.util.Map<String, Object>> rows = com.example.home.FakeMediaStore.rows();
        // DATA holds the saved file's path, whose centre pixel (50, 50) is checked.
        String saved = (String) rows.get(rows.size() - 1).get(android.provider.MediaStore.MediaColumns.DATA);
        AiTools.assertColour(Color.BLUE, android.graphics.BitmapFactory.decodeFile(saved).getPixel(50, 50));
    }

    /** The address of the photo that the page was given (uploaded to CommonApi/tmpFile). */
    private static String uploaded(IntelligentMattingWebActivity page) throws Exception {
        java.lang.reflect.Field dataUrl = IntelligentMattingWebActivity.class.getDeclaredField("dataUrl");
        dataUrl.setAccessible(true);
        // dataUrl is only set once the upload answers, so it is polled before it is read.
        AiTools.waitFor("the photo's address", () -> {
            try {
                return dataUrl.get(page) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return (String) dataUrl.get(page);
    }

    /** The served photo is the picked one: its colour in the middle and on the edge. */
    private static void assertPhotoOf(int skin, android.graphics.Bitmap photo) {
        AiTools.assertColour(skin, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        // (1, 1) lies outside the face, where the selfie's grey background must survive.
        AiTools.assertColour(Color.rgb(200, 200, 200), photo.getPixel(1, 1));
    }
}
