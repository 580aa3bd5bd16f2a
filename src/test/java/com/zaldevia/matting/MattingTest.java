package com.zaldevia.matting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.branetro.common.BaseApplication;
import com.branetro.common.util.PhotoTransitBean;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cut out a person: a photo picked in the album, the matting page with its user, the photo uploaded for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattingTest {

    @Test
    public void opensTheMattingPageWithThePickedPhoto() {
        AiTools.signIn("13855550009");
        String photo = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "person.jpg",
                AiTools.selfie(300, 400, Color.rgb(200, 160, 140)));
        PhotoTransitBean.getInstance().setImagePath(photo); // what the album hands back
        HomeIntelligentMatting camera = Robolectric.buildActivity(HomeIntelligentMatting.class).setup().get();
        AiTools.waitFor("the matting page", () -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent matting = shadowOf(camera).getNextStartedActivity();
        assertEquals(IntelligentMattingWebActivity.class.getName(), matting.getComponent().getClassName());
        assertTrue(AiTools.received("ImageMattingTool/UserLogin"));

        IntelligentMattingWebActivity page = Robolectric.buildActivity(IntelligentMattingWebActivity.class, matting).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/rmbg_crop.html?token="));
        AiTools.waitFor("the photo uploaded", () -> AiTools.received("CommonApi/tmpFile"));
    }
}
