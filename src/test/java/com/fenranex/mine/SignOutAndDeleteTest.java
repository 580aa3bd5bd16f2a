/*
 * Checks the two ways the drawer ends a session: signing out through a confirm prompt, and
 * deleting the account through account settings, a confirm dialog and a reason form. Each test
 * then checks that the login activity named in LOGIN is started and that the IsLogIn setting read
 * by signedIn is false. Signing out must also empty the stored token, and deleting must leave the
 * chosen reason on the server under my id.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.fenranex.mine.activity.CancellationActivity;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the mine tab's drawer: signing out, and deleting the account (its account settings): each
 * ends the session and goes back to the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class SignOutAndDeleteTest {

    // The login activity is given by its full class name, which is the form MineTests.started
    // takes here.
    private static final String LOGIN = "com.fenranex.mup004.view.impl.home.ModuleLoginActivity1";

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void signingOutGoesBackToTheLogin() {
        MineTests.me("13822220061");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_sign_out);
        View signOut = MineTests.find(home, R.id.so_next);
        // A 50 ms run lets the prompt show before both of its buttons are checked.
        com.fenranex.mup004.StartDriver.run(50);
        assertShows(signOut);
        assertShows(home.findViewById(R.id.so_return));
        click(signOut);

        MineTests.started(home, LOGIN);
        assertFalse(signedIn(home));
        // The token setting must be the empty string after signing out.
        assertEquals("", SpUtils.getInstance().getString("VERSION_41317_TOKEN"));
    }

    @Test
    public void deletingTheAccountEndsItAndGoesBackToTheLogin() {
        long me = MineTests.me("13822220062");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.account_setting);
        MineContainerActivity settings = MineTests.follow(home, MineContainerActivity.class);
        click(settings.findViewById(R.id.cancellation_fragment_account_setting));
        click(MineTests.find(settings, R.id.next_cancellation_dialog));
        CancellationActivity cancel = MineTests.follow(settings, CancellationActivity.class);
        for (int id : new int[]{R.id.check1_cancellation_fragment, R.id.check2_cancellation_fragment, R.id.et_cancellation_fragment, R.id.submit_cancellation_fragment}) {
            assertShows(cancel.findViewById(id));
        }
        // Only the second reason box is ticked, and the server must then record the text 想注册新账号
        // for my id.
        click(cancel.findViewById(R.id.check2_cancellation_fragment));
        click(cancel.findViewById(R.id.submit_cancellation_fragment));

        MineTests.started(cancel, LOGIN);
        assertTrue(standin.server.MineEndpoints.of(MineTests.server()).deletionReasons.get(me).contains("想注册新账号"));
        assertFalse(signedIn(home));
    }

    /** The IsLogIn setting the start reads. */
    private static boolean signedIn(Activity activity) {
        // Mode 0 opens the file as private. A missing key reads as false, so no saved value counts
        // as signed out.
        return activity.getApplication().getSharedPreferences(SharedPreferencesUtil.FILE_NAME, 0).getBoolean("IsLogIn", false);
    }
}
