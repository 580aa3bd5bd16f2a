package com.zaldevia.clothing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.branetro.common.BaseApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The clothing try-on: a full-body photo cropped, its pose found on the server, the try-on page with the model picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClothingTest {

    @Test
    public void cropsTheFullBodyPhotoAndOpensTheTryOn() {
        AiTools.signIn("13855550008");
        String photo = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "body.jpg",
                AiTools.selfie(300, 600, Color.rgb(200, 160, 140)));
        Intent picked = new Intent(RuntimeEnvironment.getApplication(), ClothingCropActivity.class).putExtra("bitmapPath", photo);
        ClothingCropActivity crop = Robolectric.buildActivity(ClothingCropActivity.class, picked).setup().get();
        crop.findViewById(R.id.crop_act_next).performClick();
        AiTools.waitFor("the try-on page", () -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent tryOn = shadowOf(crop).getNextStartedActivity();
        assertEquals(ClothingWebViewActivity.class.getName(), tryOn.getComponent().getClassName());
        assertTrue(AiTools.received("WearStyleTransfer/UploadAppImage"));
        String model = tryOn.getStringExtra("model_image_url");
        assertTrue(model, model.contains("/files/ai_"));

        ClothingWebViewActivity page = Robolectric.buildActivity(ClothingWebViewActivity.class, tryOn).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/clothing.html?uid=") && loaded.contains("origin_url=http"));
    }
}
