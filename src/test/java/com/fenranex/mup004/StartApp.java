package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.latestDialog;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.screenshot;
import static com.fenranex.mup004.StartDriver.type;
import static com.fenranex.mup004.StartDriver.viewTree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.activity.home.NewUserKolActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.home.GuideActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.WelcomeActivity;
import com.fenranex.mup004.view.impl.myprofile.BindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.server.StandInServer;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the stand-in server and runs the
 * app from its launcher as a new user would - the privacy consent, the splash frames, the guide,
 * the login by phone and verification code (and the new user's recommended accounts) - up to the
 * home screen, then once more with the login it stored. It prints the text of the screen it
 * reaches and draws it into start.png in the build folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String PHONE = "13800002222";

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void freshInstallThenStoredLogin() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();

        // first launch: the privacy dialog; accepting runs MyApplication.init and the splash frames
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        Dialog consent = latestDialog();
        click(consent.findViewById(R.id.agree_btn));
        run(3000);

        // the guide: to its last page, whose tap leaves it
        GuideActivity guide = open(follow(welcome, GuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        run(100);
        click(pager.getChildAt(pager.getChildCount() - 1));

        // login by phone: agree to the terms, ask for a code, log in with the code the server sent
        ModuleLoginActivity1 login = open(follow(guide, ModuleLoginActivity1.class));
        click(login.findViewById(R.id.btn_agreenment));
        click(login.findViewById(R.id.ll_phone_login));
        BindPhoneActivity phone = open(follow(login, BindPhoneActivity.class));
        type(phone, R.id.edit_input_phone, PHONE);
        click(phone.findViewById(R.id.btn_request_code));
        runUntil("the code to be sent", () -> server.state().sms().lastCode(PHONE) != null);
        type(phone, R.id.edit_input_code, server.state().sms().lastCode(PHONE));
        click(phone.findViewById(R.id.btn_bind_phone));

        // a new user is first offered accounts to follow, then the home
        NewUserKolActivity kol = open(follow(phone, NewUserKolActivity.class));
        click(kol.findViewById(R.id.tv_next));
        NativeHomeNewNewActivity home = open(follow(kol, NativeHomeNewNewActivity.class));
        run(6000);
        show(home, "start.png");

        // a later launch with the stored login goes straight from the splash to the home
        WelcomeActivity again = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        run(3000);
        NativeHomeNewNewActivity storedHome = open(follow(again, NativeHomeNewNewActivity.class));
        run(6000);
        show(storedHome, "start-stored-login.png");
        assertEquals(1, server.state().users().size());
    }

    private static void show(Activity screen, String png) throws Exception {
        System.out.println("=== " + screen.getClass().getSimpleName() + " ===");
        System.out.println(viewTree(screen.getWindow().getDecorView()));
        File file = screenshot(screen, png);
        assertTrue(file.length() > 0);
        System.out.println("=== drawn into " + file.getAbsolutePath());
    }
}
