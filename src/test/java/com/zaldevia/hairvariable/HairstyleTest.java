package com.zaldevia.hairvariable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.cartoon.CartoonTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The hairstyle try-on: the selfie aligned on the server, the hairstyles page with it, more styles for VIP only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairstyleTest {

    @Test
    public void opensTheHairstylesWithTheSelfieAndAsksVipForMore() throws Exception {
        AiTools.signIn("13855550007");
        AppConfig.HairStyleHtmlFile = "hair_result.html"; // as the home screen sets it from the server's dictionary
        String selfie = com.zaldevia.photo.util.ImageManager.saveBitmapToCache(RuntimeEnvironment.getApplication(),
                AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        Intent shot = new Intent(RuntimeEnvironment.getApplication(), VariableHairLoadingActivity.class).putExtra("imagePath", selfie);
        VariableHairLoadingActivity loading = Robolectric.buildActivity(VariableHairLoadingActivity.class, shot).setup().get();
        AiTools.waitFor("the hairstyles page", () -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent styles = shadowOf(loading).getNextStartedActivity();
        assertEquals(VariableHairWebViewActivity.class.getName(), styles.getComponent().getClassName());
        assertTrue(AiTools.received("HairStyleTransferV3/AlignImage"));

        VariableHairWebViewActivity page = Robolectric.buildActivity(VariableHairWebViewActivity.class, styles).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/hair_result.html?uid=") && loaded.contains("origin_url=http"));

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
        AiTools.waitFor("the VIP offer", () -> CartoonTest.VipShown.shown(page));
    }
}
