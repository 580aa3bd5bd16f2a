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

/** Cut out a person from its home tile: a photo picked in the album, the matting page with its user, the photo uploaded for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattingTest {

    @Before
    public void setUp() {
        AiTools.start("13855550009");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void opensTheMattingPageWithThePickedPhoto() {
        HomeIntelligentMatting camera = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_two, HomeIntelligentMatting.class);
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.btn_album), AiTools.selfie(300, 400, Color.rgb(200, 160, 140)));
        IntelligentMattingWebActivity page = AiTools.follow(camera, IntelligentMattingWebActivity.class);
        assertTrue(AiTools.received("ImageMattingTool/UserLogin"));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/rmbg_crop.html?token="));
        AiTools.waitFor("the photo uploaded", () -> AiTools.received("CommonApi/tmpFile"));
    }
}
