/*
 * Opens the register screen on a new process against the shared server, reset first, and checks
 * that its back button, both fields and submit button show. It then types a user name containing
 * symbols and submits. The screen must answer with the expected toast, and the server must have
 * received no request on a user path, so the name is refused before anything is sent.
 */
package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.home.register.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;
import standin.server.StandInServer;

/** Registering with a user name and a password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class RegisterTest {

    /**
     * Null when a test fails before the screen is built, which is why the teardown checks it.
     */
    private ActivityController<RegisterActivity> opened;

    @After
    public void tearDown() {
        StartDriver.quiet();
        if (opened != null) {
            // Takes the screen through the rest of its lifecycle so it does not outlive the test.
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void aUserNameWithSymbolsIsRefusedBeforeAnyRequest() {
        StandInServer server = StandInServer.shared();
        // Resetting clears the server's record of received requests, so the check at the end sees
        // only this test's traffic.
        server.reset();
        StartDriver.newProcess();
        opened = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = opened.get();
        for (int id : new int[]{R.id.btn_back, R.id.editText_username, R.id.editText_password, R.id.btn_login}) {
            StartDriver.assertShows(register.findViewById(id));
        }
        type(register, R.id.editText_username, "mei_ni!");
        type(register, R.id.editText_password, "abc123");
        click(register.findViewById(R.id.btn_login));
        // Lets the app run after the click so any toast or request it causes has happened before
        // the checks.
        run(500);

        assertEquals("请输入正确的用户名", ShadowToast.getTextOfLatestToast());
        // Every recorded request is checked, and its path is the assertion message, so a failure
        // names the request that got through.
        for (ServerState.Received received : server.state().received()) {
            assertTrue(received.path, !received.path.contains("Comment/Api/User"));
        }
    }
}
