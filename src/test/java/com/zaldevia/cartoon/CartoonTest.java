package com.zaldevia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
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

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Cartoonise a selfie from its home tile: an album picture without a face refused, the style
 * transfer of one with a face (the selfie posterized), the result page, saving it asks a non-VIP
 * user to buy VIP; another selfie's own cartoon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    @Before
    public void setUp() {
        AiTools.start("13855550006");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void cartoonisesTheSelfieAndOffersVipToSaveIt() throws Exception {
        CartoonShootingActivity shooting = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_five, CartoonShootingActivity.class);
        AiTools.shows(shooting, R.id.left_back_layout, R.id.btn_album, R.id.btn_take_picture, R.id.btn_turn);
        // an album picture without a face is refused (the error pop-up); one with a face goes on
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(90, 140, 200)));
        AiTools.waitFor("the refusal", () -> AiTools.popupShown(shooting, com.zaldevia.cartoon.dialog.CartoonErrorDialog.class));
        assertNull(StartDriver.startedBy(shooting));
        AiTools.shows(shooting, R.id.dialog_btn);
        StartDriver.run(2000); // one album picture is checked each 2 s
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        CartoonLoadingActivity loading = AiTools.follow(shooting, CartoonLoadingActivity.class);
        AiTools.shows(loading, R.id.left_back, R.id.cartoon_image, R.id.image_animation);
        // the loading screen plays the frames of the assets (animation/animation_1.png ... 50)
        android.graphics.drawable.Drawable frame = ((android.widget.ImageView) loading.findViewById(R.id.image_animation)).getDrawable();
        assertTrue(frame instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) frame).getBitmap().getWidth() == 48);
        CartoonWebViewAIActivity page = AiTools.follow(loading, CartoonWebViewAIActivity.class);
        String cartoon = URLDecoder.decode(page.getIntent().getStringExtra("result_path"), StandardCharsets.UTF_8.name());
        assertTrue(cartoon, cartoon.contains("/files/cartoon_pixar_"));
        assertCartoonOf(Color.rgb(230, 190, 170), AiTools.served(cartoon));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/cartoon.html?result_path="));
        java.lang.reflect.Field products = CartoonWebViewAIActivity.class.getDeclaredField("vipProductList");
        products.setAccessible(true);
        AiTools.waitFor("the VIP products", () -> {
            try {
                return products.get(page) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // the page's "share to WeChat", then the picture it hands back to save
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        bridge.getClass().getMethod("clickShare", String.class).invoke(bridge, "0");
        bridge.getClass().getMethod("getAICartoonImage", String.class).invoke(bridge, cartoon);
        AiTools.waitFor("the VIP offer", () -> AiTools.vipOffered(page));

        // another selfie, another cartoon
        StartDriver.run(2000);
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(150, 100, 80)));
        CartoonWebViewAIActivity second = AiTools.follow(AiTools.follow(shooting, CartoonLoadingActivity.class), CartoonWebViewAIActivity.class);
        assertCartoonOf(Color.rgb(150, 100, 80), AiTools.served(URLDecoder.decode(second.getIntent().getStringExtra("result_path"), "UTF-8")));
    }

    /** The cartoon of a 300 x 400 selfie: the selfie posterized, each channel to the nearest of 0, 85, 170, 255. */
    private static void assertCartoonOf(int skin, android.graphics.Bitmap cartoon) {
        assertEquals(300, cartoon.getWidth());
        assertEquals(400, cartoon.getHeight());
        int[] level = {0, 85, 170, 255};
        AiTools.assertColour(Color.rgb(level[(Color.red(skin) + 42) / 85], level[(Color.green(skin) + 42) / 85], level[(Color.blue(skin) + 42) / 85]),
                cartoon.getPixel(150, 200));
    }
}
