package com.zaldevia.hairvariable;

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
        home.findViewById(R.id.measure_face_start).performClick();
        VariableHairShootingActivity shooting = AiTools.follow(home, VariableHairShootingActivity.class);
        // A shot (camera or album) is uploaded only with a face crop box (setCropImage), which the
        // face-detector stand-in never finds: the selfie goes in where setCropImage uploads it.
        android.graphics.Bitmap selfie = AiTools.selfie(300, 400, Color.rgb(230, 190, 170));
        String saved = com.zaldevia.photo.util.ImageManager.saveBitmapToCache(shooting, selfie);
        shooting.request(shooting.getImgPart(AiTools.jpegBytes(selfie), saved));
        VariableHairWebViewActivity page = AiTools.follow(shooting, VariableHairWebViewActivity.class);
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
    }
}
