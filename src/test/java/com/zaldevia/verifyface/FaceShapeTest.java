/*
 * Drives the face-shape flow from the home tile to the shooting screen. It then opens the report
 * page with the intent the shooting screen would build: a cached JPEG selfie, fifteen landmark
 * points and a face box. The first test checks that the upload reached the server, that the report
 * was stored and which URL the page loaded. The second test lays the face view out at a new size
 * and reads where it draws its first point from the view's "AnimationView" log. Each test works
 * for the uid that AiTools.start returns in setUp.
 */
package com.zaldevia.verifyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.verifyface.bean.FaceKeyPointBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import standin.server.User;

/** The face-shape analysis from its home tile: the shooting screen, then the selfie uploaded, analysed and its report page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceShapeTest {

    // Set in setUp and used to find this run's report on the server.
    private long uid;

    @Before
    public void setUp() {
        uid = AiTools.start("13855550003");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void analysesTheSelfieAndKeepsTheReport() {
        VerifyFaceHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_two, VerifyFaceHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_face_start);
        home.findViewById(R.id.measure_face_start).performClick();
        VerifyFaceShootingNewActivity shooting = AiTools.follow(home, VerifyFaceShootingNewActivity.class);

        AiTools.shows(shooting, R.id.left_back_layout, R.id.btn_album, R.id.btn_take_picture, R.id.btn_turn);
        // The shot (camera or album) goes on only with the face's landmarks (handlerBitmap), which
        // the face-detector stand-in never finds: the report page gets the intent handlerBitmap
        // builds, the saved selfie with its landmarks and face box.
        String path = AiTools.jpeg(shooting.getCacheDir(), "face.jpg", AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        ArrayList<FaceKeyPointBean> points = new ArrayList<>();
        // This builds fifteen points stepping by 5: i = 0 gives (100, 150) and i = 14 gives (170,
        // 220).
        for (int i = 0; i < 15; i++) {
            FaceKeyPointBean p = new FaceKeyPointBean();
            p.setX(100 + i * 5);
            p.setY(150 + i * 5);
            points.add(p);
        }
        // The face box's corners are passed as floats, with 0.3 for x1 and y1 and 0.7 for x2 and
        // y2.
        Intent shot = new Intent(shooting, VerifyWebViewAIActivity.class).putExtra("beans", points).putExtra("path", path)
                .putExtra("x1", 0.3f).putExtra("y1", 0.3f).putExtra("x2", 0.7f).putExtra("y2", 0.7f);
        VerifyWebViewAIActivity page = AiTools.open(VerifyWebViewAIActivity.class, shot);

        AiTools.shows(page, R.id.back_left_image, R.id.text_skip);
        User me = AiTools.server().user(uid);
        // The report is stored only after the upload is handled, so the test waits until the user
        // has one.
        AiTools.waitFor("the face report", () -> !me.reports.isEmpty());
        User.Report report = me.reports.get(0);
        assertEquals(0, report.type);
        assertEquals("鹅蛋脸", report.data.get("faceShape"));
        assertTrue(AiTools.received("FaceAnalyzeApi/upload"));

        // The page's web view wraps a platform WebView; getView returns it so that shadowOf can
        // read the last URL it loaded.
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/face_result") && loaded.contains(".html?uid="));
    }

    @Test
    public void theFacePointsStayOnTheFaceWhenThePageChangesSize() {
        String path = AiTools.jpeg(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg", AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        ArrayList<FaceKeyPointBean> points = new ArrayList<>();
        // Every point is (0.5, 0.5), so after layout at 600 × 800 the first point is expected at
        // the view's middle, (300.0, 400.0).
        for (int i = 0; i < 15; i++) {
            FaceKeyPointBean p = new FaceKeyPointBean();
            p.setX(0.5f);
            p.setY(0.5f);
            points.add(p);
        }
        Intent shot = new Intent(RuntimeEnvironment.getApplication(), VerifyWebViewAIActivity.class).putExtra("beans", points).putExtra("path", path)
                .putExtra("x1", 0.3f).putExtra("y1", 0.3f).putExtra("x2", 0.7f).putExtra("y2", 0.7f);
        // frames at the clock's pace, so that the points pulse for a while rather than all at once
        ShadowChoreographer.setPaused(true);
        VerifyWebViewAIActivity page = AiTools.open(VerifyWebViewAIActivity.class, shot);
        View face = page.findViewById(R.id.animation_view);
        // The bitmap only gives draw a target; each draw runs the view's drawing code and its
        // logging.
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888));
        // Draws are repeated until the view writes its first line under the "AnimationView" tag,
        // which shows its points are being drawn.
        AiTools.waitFor("the face's points", () -> {
            face.draw(canvas);
            return !ShadowLog.getLogsForTag("AnimationView").isEmpty();
        });

        // the window takes another size (600 x 800, the selfie's shape at twice its size): the
        // face's middle is the middle of the view
        face.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        face.layout(0, 0, 600, 800);
        // Clearing the log makes get(0) below the first line written by this draw at the new size.
        ShadowLog.clear();
        face.draw(canvas);
        assertEquals("Group 0, Point 0: (300.0, 400.0)", ShadowLog.getLogsForTag("AnimationView").get(0).msg);
    }
}
