package com.zaldevia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.branetro.common.BaseApplication;
import com.branetro.common.dialog.VipBuyDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Cartoonise a selfie: the style transfer, the result page, and saving it asks a non-VIP user to buy VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    @Test
    public void cartoonisesTheSelfieAndOffersVipToSaveIt() throws Exception {
        AiTools.signIn("13855550006");
        String selfie = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "cartoon.jpg",
                AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        Intent shot = new Intent(RuntimeEnvironment.getApplication(), CartoonLoadingActivity.class).putExtra("imagePath", selfie);
        CartoonLoadingActivity loading = Robolectric.buildActivity(CartoonLoadingActivity.class, shot).setup().get();
        AiTools.waitFor("the cartoon", () -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent result = shadowOf(loading).getNextStartedActivity();
        assertEquals(CartoonWebViewAIActivity.class.getName(), result.getComponent().getClassName());
        String cartoon = URLDecoder.decode(result.getStringExtra("result_path"), StandardCharsets.UTF_8.name());
        assertTrue(cartoon, cartoon.contains("/files/cartoon_pixar_"));

        CartoonWebViewAIActivity page = Robolectric.buildActivity(CartoonWebViewAIActivity.class, result).setup().get();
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
        AiTools.waitFor("the VIP offer", () -> VipShown.shown(page));
    }

    /** Whether a VipBuyDialog pop-up is on the screen's window. */
    public static final class VipShown {
        public static boolean shown(android.app.Activity activity) {
            android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
            return find(decor);
        }

        private static boolean find(android.view.View view) {
            if (view instanceof VipBuyDialog && ((BasePopupView) view).isShow()) {
                return true;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (find(group.getChildAt(i))) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
