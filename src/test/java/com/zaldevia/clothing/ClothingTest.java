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

/** The clothing try-on from its home tile: a full-body photo from the album cropped, its pose found on the server, the try-on page with the model picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClothingTest {

    @Before
    public void setUp() {
        AiTools.start("13855550008");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void cropsTheFullBodyPhotoAndOpensTheTryOn() {
        ClothingHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_seven, ClothingHomeActivity.class);
        home.findViewById(R.id.measure_face_start).performClick();
        ClothingShootingActivity shooting = AiTools.follow(home, ClothingShootingActivity.class);
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.image_album), AiTools.selfie(300, 600, Color.rgb(200, 160, 140)));
        ClothingCropActivity crop = AiTools.follow(shooting, ClothingCropActivity.class);
        crop.findViewById(R.id.crop_act_next).performClick();
        ClothingWebViewActivity page = AiTools.follow(crop, ClothingWebViewActivity.class);
        assertTrue(AiTools.received("WearStyleTransfer/UploadAppImage"));
        String model = page.getIntent().getStringExtra("model_image_url");
        assertTrue(model, model.contains("/files/ai_"));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/clothing.html?uid=") && loaded.contains("origin_url=http"));
    }
}
