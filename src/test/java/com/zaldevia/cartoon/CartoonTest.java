package com.zaldevia.cartoon;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Cartoonise a selfie from its home tile: the style transfer, the result page, and saving it asks a non-VIP user to buy VIP. */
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
        // A shot (camera or album) goes on only with a face crop box (setCropImage), which the
        // face-detector stand-in never finds: the loading screen gets the intent setCropImage
        // builds, with the selfie's path.
        String selfie = AiTools.jpeg(shooting.getCacheDir(), "cartoon.jpg", AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        CartoonLoadingActivity loading = AiTools.open(CartoonLoadingActivity.class,
                new Intent(shooting, CartoonLoadingActivity.class).putExtra("imagePath", selfie));
        CartoonWebViewAIActivity page = AiTools.follow(loading, CartoonWebViewAIActivity.class);
        String cartoon = URLDecoder.decode(page.getIntent().getStringExtra("result_path"), StandardCharsets.UTF_8.name());
        assertTrue(cartoon, cartoon.contains("/files/cartoon_pixar_"));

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
    }
}
