package com.zaldevia.verifybody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.branetro.common.BaseApplication;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.User;

/** The body-shape test: gender, height and weight on the rulers, then the measurements' body shape and its report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyShapeTest {

    @Test
    public void takesHeightAndWeightThenTellsTheBodyShape() {
        long uid = AiTools.signIn("13855550004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        VerifyBodyBaseInfoActivity info = Robolectric.buildActivity(VerifyBodyBaseInfoActivity.class).setup().get();
        info.findViewById(R.id.body_base_info_girl).performClick();
        drag(info.findViewById(R.id.rulerView_height), 4);   // 160 -> 164 cm
        drag(info.findViewById(R.id.rulerView_weight), -3);  // 50 -> 47 kg
        assertEquals("164cm", ((TextView) info.findViewById(R.id.body_height_text)).getText().toString());
        info.findViewById(R.id.base_bottom_btn).performClick();
        Intent shoot = shadowOf(info).getNextStartedActivity();
        assertEquals(VerifyBodyShootingActivity.class.getName(), shoot.getComponent().getClassName());
        assertEquals(2, shoot.getIntExtra("gender", 0));
        assertEquals(164, shoot.getIntExtra("height", 0));
        assertEquals(47, shoot.getIntExtra("weight", 0));

        // the confirmed measurements (cm), as the confirm screen hands them on
        Intent confirmed = new Intent(info, VerifyBodyLoadingAgainActivity.class).putExtra("jumpType", 1).putExtra("gender", 2)
                .putExtra("shoulder_width", 36).putExtra("chest_width", 34).putExtra("waist_width", 25).putExtra("hip_width", 37);
        VerifyBodyLoadingAgainActivity loading = Robolectric.buildActivity(VerifyBodyLoadingAgainActivity.class, confirmed).setup().get();
        AiTools.waitFor("the report page", () -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent report = shadowOf(loading).getNextStartedActivity();
        assertEquals(VerifyBodyWebViewActivity.class.getName(), report.getComponent().getClassName());
        User.Report body = AiTools.server().user(uid).reports.get(0);
        assertEquals(5, body.type);
        assertEquals("X", body.data.get("bodyType"));
        assertEquals(body.id, report.getIntExtra("bodyId", 0));
    }

    /** Drags the ruler by this many marks to the left (the value grows) and lifts the finger. */
    private static void drag(View ruler, int marks) {
        float gap = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = ruler.getWidth() / 2f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= Math.abs(marks); i++) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - Math.signum(marks) * gap * i, 10, 0));
        }
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - marks * gap, 10, 0));
    }
}
