package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.branetro.common.BaseApplication;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.fenranex.mine.activity.CancellationActivity;
import com.fenranex.mine.popup.MineLeftPopup;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Signing out from the drawer, and deleting the account: each ends the session and goes back to the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SignOutAndDeleteTest {

    private static final String LOGIN = "com.fenranex.mup004.view.impl.home.ModuleLoginActivity1";

    @Test
    public void signingOutGoesBackToTheLogin() {
        MineTests.start();
        MineTests.signIn("13822220061");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new XPopup.Builder(home).asCustom(new MineLeftPopup(home)).show();
        MineTests.waitFor("the drawer", () -> home.getWindow().getDecorView().findViewById(R.id.left_sign_out) != null);
        home.getWindow().getDecorView().findViewById(R.id.left_sign_out).performClick();
        MineTests.waitFor("the question", () -> home.getWindow().getDecorView().findViewById(R.id.so_next) != null);
        home.getWindow().getDecorView().findViewById(R.id.so_next).performClick();

        MineTests.waitFor("the login", () -> shadowOf(BaseApplication.getInstance()).peekNextStartedActivity() != null);
        Intent login = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(LOGIN, login.getComponent().getClassName());
        assertFalse(signedIn());
        assertEquals("", SpUtils.getInstance().getString("VERSION_41317_TOKEN"));
    }

    @Test
    public void deletingTheAccountEndsItAndGoesBackToTheLogin() {
        MineTests.start();
        long me = MineTests.signIn("13822220062");
        CancellationActivity cancel = Robolectric.buildActivity(CancellationActivity.class).setup().get();
        cancel.findViewById(R.id.check2_cancellation_fragment).performClick();
        cancel.findViewById(R.id.submit_cancellation_fragment).performClick();
        MineTests.waitFor("the login", () -> shadowOf(BaseApplication.getInstance()).peekNextStartedActivity() != null);

        assertEquals(LOGIN, shadowOf(BaseApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(standin.server.MineEndpoints.of(MineTests.server()).deletionReasons.get(me).contains("想注册新账号"));
        assertFalse(signedIn());
    }

    /** The IsLogIn setting the start reads. */
    private static boolean signedIn() {
        return BaseApplication.getInstance().getSharedPreferences(SharedPreferencesUtil.FILE_NAME, 0).getBoolean("IsLogIn", false);
    }
}
