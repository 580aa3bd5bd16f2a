package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.branetro.common.widget.SwitchView;
import com.fenranex.mine.about.AboutUsActivity;
import com.fenranex.mine.about.MineAgreementActivity;
import com.fenranex.mine.activity.NoticeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * About (/my/aboutUs): the version, an agreement, and the update check, which finds this version
 * current and opens no market; and the notification settings, whose switch the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AboutAndNoticesTest {

    @Test
    public void checksForUpdatesAndSwitchesANotificationOff() {
        MineTests.start();
        MineTests.signIn("13822220081");

        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/my/aboutUs").navigation(drawer);
        Intent opened = shadowOf(drawer).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, opened).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.mine_about_version)).getText().toString().endsWith("5.5.27"));
        about.findViewById(R.id.mine_about_privacy).performClick();
        assertEquals(MineAgreementActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.mine_about_update).performClick();
        MineTests.waitFor("the update check", () -> MineTests.server().received().stream()
                .anyMatch(r -> r.path.endsWith("CommonApi/Api/AppUpdate") && r.code == 200));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(about).getNextStartedActivity());

        NoticeSettingActivity notices = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        SwitchView likes = notices.findViewById(R.id.ns_praise);
        MineTests.waitFor("the settings", likes::isChecked);
        long now = SystemClock.uptimeMillis();
        likes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        likes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        MineTests.waitFor("the setting saved", () -> MineTests.server().received().stream()
                .anyMatch(r -> r.method.equals("PUT") && r.path.endsWith("Comment/Api/PushStatus") && r.code == 200));
        // The screen reloads the settings after each change: the switch stays off.
        MineTests.waitFor("the reloaded settings", () -> MineTests.server().received().stream()
                .filter(r -> r.method.equals("GET") && r.path.endsWith("Comment/Api/PushStatus")).count() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(likes.isChecked());
    }
}
