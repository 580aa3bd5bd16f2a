package com.zaldevia.hairvariable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The hairstyle try-on from its home tile: the selfie aligned on the server, the hairstyles page
 * (from the pages' package that the home screen downloaded) with it, more styles for VIP only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairstyleTest {

    @Before
    public void setUp() {
        AiTools.start("13855550007");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void opensTheHairstylesWithTheSelfieAndAsksVipForMore() throws Exception {
        VariableHairHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_six, VariableHairHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_face_start);
        // an album selfie: its face found, it is aligned on the server and the page shows it
        VariableHairWebViewActivity page = hairstyles(home, Color.rgb(230, 190, 170));
        assertTrue(AiTools.received("HairStyleTransferV3/AlignImage"));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/hair_result") && loaded.contains("?uid=") && loaded.contains("origin_url=http"));
        File file = new File(loaded.substring("file://".length(), loaded.indexOf('?')));
        assertTrue(loaded, file.isFile() && new File(file.getParentFile(), "aitools.js").isFile()); // the page and its script

        java.lang.reflect.Field products = VariableHairWebViewActivity.class.getDeclaredField("vipProductList");
        products.setAccessible(true);
        AiTools.waitFor("the VIP products", () -> {
            try {
                return products.get(page) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        bridge.getClass().getMethod("showPayView", String.class).invoke(bridge, "");
        AiTools.waitFor("the VIP offer", () -> AiTools.vipOffered(page));

        hairstyles(home, Color.rgb(150, 100, 80)); // another selfie, shown on its own page
    }

    /** The camera screen, a selfie of this skin colour picked in the album, and the hairstyles page it opens, showing it. */
    private static VariableHairWebViewActivity hairstyles(VariableHairHomeActivity home, int skin) throws InterruptedException {
        Thread.sleep(1100); // the start button takes one tap a second of the wall clock (ViewUtils.checkDoubleClick)
        home.findViewById(R.id.measure_face_start).performClick();
        VariableHairShootingActivity shooting = AiTools.follow(home, VariableHairShootingActivity.class);
        AiTools.shows(shooting, R.id.back_left_image_layout, R.id.image_album, R.id.btn_take_picture, R.id.btn_turn);
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.image_album), AiTools.selfie(300, 400, skin));
        VariableHairWebViewActivity page = AiTools.follow(shooting, VariableHairWebViewActivity.class);
        android.graphics.Bitmap shown = AiTools.served(android.net.Uri.decode(page.getIntent().getStringExtra("origin_url")));
        AiTools.assertColour(skin, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        return page;
    }

    @Test
    public void theHairstylesPageOpensOutsideLinksInTheBrowser() {
        VariableHairWebViewActivity page = AiTools.open(VariableHairWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VariableHairWebViewActivity.class).putExtra("htmlUrl", "hair_result.html"));
        WebView web = page.findViewById(R.id.web_view);
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl()));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());
    }
}
