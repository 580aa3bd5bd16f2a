/*
 * Drives the body-shape flow: the home tile, the base-info screen with gender and two ruler drags,
 * the shooting screen, and a full-body picture picked from the album. From there it goes through
 * the loading screen, the measurement confirmation, a second loading screen and the report page.
 * The main test checks the extras carried in each intent and the report the server stored for the
 * uid from setUp. The second test starts at the shooting screen with the same extras and holds the
 * server's lock past the loading screen's four seconds. drag turns a count of ruler marks into one
 * touch gesture.
 */
package com.zaldevia.verifybody;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.zaldevia.AiTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.User;

/**
 * The body-shape test from its home tile: gender, height and weight on the rulers, a full-body
 * photo from the album, its measurements confirmed, the body shape and its report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyShapeTest {

    // Set in setUp from AiTools.start and used to find this run's report on the server.
    private long uid;

    @Before
    public void setUp() {
        uid = AiTools.start("13855550004");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void takesHeightWeightAndAPhotoThenTellsTheBodyShape() throws Exception {
        VerifyBodyHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_five, VerifyBodyHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_body_start);
        home.findViewById(R.id.measure_body_start).performClick();
        VerifyBodyBaseInfoActivity info = AiTools.follow(home, VerifyBodyBaseInfoActivity.class);
        AiTools.shows(info, R.id.image_left, R.id.body_base_info_girl, R.id.body_base_info_boy, R.id.body_height_text, R.id.base_bottom_btn);
        // Choosing this option is what makes the gender extra 2, as checked on the shooting
        // screen.
        info.findViewById(R.id.body_base_info_girl).performClick();
        // A positive count moves the finger left and raises the value: four marks take 160 to 164.
        drag(info.findViewById(R.id.rulerView_height), 4);   // 160 -> 164 cm
        drag(info.findViewById(R.id.rulerView_weight), -3);  // 50 -> 47 kg
        // Only the height label is read here; the weight is checked through the shooting screen's
        // intent.
        assertEquals("164cm", ((TextView) info.findViewById(R.id.body_height_text)).getText().toString());
        info.findViewById(R.id.base_bottom_btn).performClick();
        VerifyBodyShootingActivity shooting = AiTools.follow(info, VerifyBodyShootingActivity.class);
        // Each extra falls back to 0, so any extra missing from the intent fails its check.
        assertEquals(2, shooting.getIntent().getIntExtra("gender", 0));
        AiTools.shows(shooting, R.id.image_shoot, R.id.image_album, R.id.image_shooting_hint, R.id.text_choice);
        assertEquals(164, shooting.getIntent().getIntExtra("height", 0));
        assertEquals(47, shooting.getIntent().getIntExtra("weight", 0));

        // a full-body photo half as wide as tall: the server measures shoulders 40, chest 34, waist 28, hips 38 cm
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.image_album), AiTools.selfie(300, 600, Color.rgb(200, 160, 140)));
        VerifyBodyLoadingActivity loading = AiTools.follow(shooting, VerifyBodyLoadingActivity.class);
        AiTools.shows(loading, R.id.left_back, R.id.body_image);
        // the loading screen goes on when its 4 s are up, if the measurements came by then
        java.lang.reflect.Field measured = VerifyBodyLoadingActivity.class.getDeclaredField("mBodyResultBean");
        measured.setAccessible(true);
        // Field.get throws a checked IllegalAccessException, which the lambda cannot pass on, so
        // it is turned into an AssertionError.
        AiTools.settle("the measurements", () -> {
            try {
                return measured.get(loading) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Four seconds of the loading screen's time pass; with the measurements already set, it
        // starts the confirm screen.
        StartDriver.run(4000);
        VerifyBodyConfirmActivity confirm = AiTools.follow(loading, VerifyBodyConfirmActivity.class);
        assertEquals(40, confirm.getIntent().getIntExtra("shoulder_width", 0));
        AiTools.shows(confirm, R.id.body_image, R.id.inch_data_text_one_three, R.id.inch_data_image_one, R.id.image_delete, R.id.bottom_btn);
        AiTools.shown(confirm, R.id.bottom_btn).performClick(); // the measurements as they are

        VerifyBodyLoadingAgainActivity again = AiTools.follow(confirm, VerifyBodyLoadingAgainActivity.class);
        VerifyBodyWebViewActivity report = AiTools.follow(again, VerifyBodyWebViewActivity.class);
        User.Report body = AiTools.server().user(uid).reports.get(0);
        // The report id reaches the web page under the extra "bodyId".
        assertEquals(5, body.type);
        assertEquals("V", body.data.get("bodyType")); // shoulders wider than the hips
        assertEquals(body.id, report.getIntent().getIntExtra("bodyId", 0));
    }

    @Test
    public void goesOnWhenTheMeasurementsComeAfterTheFourSeconds() {
        // These are the extras the base-info screen sets in the main test, so this test can skip
        // the home and base-info screens.
        VerifyBodyShootingActivity shooting = AiTools.open(VerifyBodyShootingActivity.class,
                new Intent().putExtra("gender", 2).putExtra("height", 164).putExtra("weight", 47));
        AiTools.pickFromAlbum(shooting, shooting.findViewById(R.id.image_album), AiTools.selfie(300, 600, Color.rgb(200, 160, 140)));
        // This waits until the shooting screen has started its next activity, so the photo's
        // upload is done before the server's lock is taken below.
        StartDriver.runUntil("the photo's upload", () -> StartDriver.startedBy(shooting) != null);
        VerifyBodyLoadingActivity loading;
        synchronized (AiTools.server()) { // the server answers the measurements only after the 4 s
            loading = AiTools.follow(shooting, VerifyBodyLoadingActivity.class);
            StartDriver.run(4000);
        }
        // After the lock is released the late measurements come in, and the loading screen must
        // still move on.
        VerifyBodyConfirmActivity confirm = AiTools.follow(loading, VerifyBodyConfirmActivity.class);
        assertEquals(40, confirm.getIntent().getIntExtra("shoulder_width", 0));
    }

    /** Drags the ruler by this many marks to the left (the value grows) and lifts the finger. */
    private static void drag(View ruler, int marks) {
        // One mark is taken as 10 dp in pixels: at density 2 the gap is 20 px, so four marks move
        // the finger 80 px.
        float gap = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The gesture starts from the ruler's horizontal middle, always at y = 10.
        float x = ruler.getWidth() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // There is one MOVE per mark, each 10 ms after the previous one, all sharing down time t
        // so they form one gesture. signum makes a positive count step left and a negative count
        // step right.
        for (int i = 1; i <= Math.abs(marks); i++) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - Math.signum(marks) * gap * i, 10, 0));
        }
        // UP lands where the last MOVE ended; for marks = -3 that is x + 3 × gap.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - marks * gap, 10, 0));
    }
}
