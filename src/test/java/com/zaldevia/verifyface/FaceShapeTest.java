package com.zaldevia.verifyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.verifyface.bean.FaceKeyPointBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import standin.server.User;

/** The face-shape analysis of a selfie as the shooting screen hands it over: upload, analysis, report page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceShapeTest {

    @Test
    public void analysesTheSelfieAndKeepsTheReport() {
        long uid = AiTools.signIn("13855550003");
        AppConfig.FaceAnalysisHtmlFile = "face_result.html"; // as the home screen sets it from the server's dictionary
        String path = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg",
                AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        ArrayList<FaceKeyPointBean> points = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            FaceKeyPointBean p = new FaceKeyPointBean();
            p.setX(100 + i * 5);
            p.setY(150 + i * 5);
            points.add(p);
        }
        Intent shot = new Intent(RuntimeEnvironment.getApplication(), VerifyWebViewAIActivity.class)
                .putExtra("path", path).putExtra("beans", points)
                .putExtra("x1", 0.3f).putExtra("y1", 0.3f).putExtra("x2", 0.7f).putExtra("y2", 0.7f);
        VerifyWebViewAIActivity page = Robolectric.buildActivity(VerifyWebViewAIActivity.class, shot).setup().get();

        User me = AiTools.server().user(uid);
        AiTools.waitFor("the face report", () -> !me.reports.isEmpty());
        User.Report report = me.reports.get(0);
        assertEquals(0, report.type);
        assertEquals("鹅蛋脸", report.data.get("faceShape"));
        assertTrue(AiTools.received("FaceAnalyzeApi/upload"));

        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/face_result.html?uid="));
    }
}
