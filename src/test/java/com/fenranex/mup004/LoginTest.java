/*
 * Robolectric tests drive the login screens against the StandInServer state. setUp resets that
 * state and starts a new process without logging anyone in, and a test calls StartDriver.loggedIn
 * itself when it needs existing accounts. The phone login flow ticks the agreement, follows the
 * phone screen, requests a code, reads it from the server's SMS record and types it back. Then it
 * checks the follow-accounts screen, the stored preferences and the server's users. Other tests
 * cover the agreement guard, the third-party login toasts, the login route through ARouter and
 * what DatabaseHelper stores.
 */
package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.activity.home.NewUserKolActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.myprofile.BindPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import standin.server.StandInServer;
import standin.server.User;

/** The login screen: the agreement, the phone login by code, the third-party logins, signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class LoginTest {

    private StandInServer server;
    @Before
    public void setUp() {
        server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    /**
     * The agreement has to be ticked before any login starts, as withoutTheAgreementNoLoginStarts
     * shows.
     */
    private ModuleLoginActivity1 agreedLogin() {
        ModuleLoginActivity1 login = open(Robolectric.buildActivity(ModuleLoginActivity1.class).setup());
        click(login.findViewById(R.id.btn_agreenment));
        return login;
    }

    @Test
    public void thePhoneLoginLogsInWithTheCodeTheServerSent() {
        // an account to follow: a user who logged in on this phone before and left (no stored UID)
        StartDriver.loggedIn("13800003334");
        // UID is set to -1, the same default the UID assertion at the end of the test reads.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("UID", "-1");
        ModuleLoginActivity1 login = open(Robolectric.buildActivity(ModuleLoginActivity1.class).setup());
        for (int id : new int[]{R.id.ll_phone_login, R.id.btn_login_new_wx, R.id.btn_login_qq, R.id.btn_login_wb,
                R.id.btn_agreenment, R.id.btn_show_agreenment, R.id.btn_show_protocol}) {
            assertShows(login.findViewById(id));
        }
        ImageView tick = login.findViewById(R.id.btn_agreenment);
        // The drawable's constant state before the tap. assertNotSame below proves the tap swapped
        // the tick's image.
        Drawable.ConstantState unticked = tick.getDrawable().getConstantState();
        click(tick);
        assertNotSame(unticked, tick.getDrawable().getConstantState());
        // With the agreement ticked, this tap starts BindPhoneActivity, which follow picks up.
        click(login.findViewById(R.id.ll_phone_login));
        BindPhoneActivity phone = open(follow(login, BindPhoneActivity.class));
        for (int id : new int[]{R.id.edit_input_phone, R.id.edit_input_code}) {
            assertShows(phone.findViewById(id));
            assertTrue(((TextView) phone.findViewById(id)).getHint().length() > 0);
        }
        type(phone, R.id.edit_input_phone, "13800003333");
        click(phone.findViewById(R.id.btn_request_code));
        // The code exists only once the request reaches the server's SMS record, so this waits for
        // it before typing it.
        runUntil("the code", () -> server.state().sms().lastCode("13800003333") != null);
        type(phone, R.id.edit_input_code, server.state().sms().lastCode("13800003333"));
        assertShows(phone.findViewById(R.id.btn_request_code));
        assertShows(phone.findViewById(R.id.btn_bind_phone));
        click(phone.findViewById(R.id.btn_bind_phone));

        // a first login makes the user, who is offered accounts to follow before the home
        NewUserKolActivity kol = open(follow(phone, NewUserKolActivity.class));
        RecyclerView accounts = kol.findViewById(R.id.rc_user);
        // Waits for at least one row. The account loggedIn made at the start is the one that can
        // be offered.
        runUntil("the accounts to follow", () -> accounts.getChildCount() > 0);
        for (int id : new int[]{R.id.avater_user_kol, R.id.tv_name, R.id.tv_fans, R.id.img_check}) {
            assertShows(accounts.getChildAt(0).findViewById(id));
        }
        for (int id : new int[]{R.id.tv_next, R.id.tv_total_select, R.id.tv_follow_count}) {
            assertShows(kol.findViewById(id));
        }
        // The account this first login created. The preferences below must carry its uid and
        // token.
        User user = server.state().userByPhone("13800003333");
        SharedPreferencesUtil sp = new SharedPreferencesUtil(phone);
        // The default is false, so true shows the login wrote IsLogIn.
        assertTrue((boolean) sp.get("IsLogIn", false));
        assertEquals(String.valueOf(user.uid), sp.get("UID", "-1"));
        assertEquals(user.token, sp.get("ZaldeviaToken", ""));
    }

    @Test
    public void selectingAllAccountsToFollowCountsTheAccountsOffered() {
        // one account to follow, then a new user who is offered it
        StartDriver.loggedIn("13800003334");
        // The second loggedIn is the current user, and the first account is the one it is offered.
        StartDriver.loggedIn("13800003333");
        NewUserKolActivity kol = open(Robolectric.buildActivity(NewUserKolActivity.class).setup());
        RecyclerView accounts = kol.findViewById(R.id.rc_user);
        runUntil("the accounts to follow", () -> accounts.getAdapter().getItemCount() > 0);
        int offered = accounts.getAdapter().getItemCount();
        // The first tap shows a count of 0, so every offered account starts selected and this tap
        // clears them. The second tap selects them all again, and the count equals offered.
        click(kol.findViewById(R.id.tv_total_select));
        assertEquals("关注0人", ((TextView) kol.findViewById(R.id.tv_follow_count)).getText().toString());
        click(kol.findViewById(R.id.tv_total_select));
        assertEquals("关注" + offered + "人", ((TextView) kol.findViewById(R.id.tv_follow_count)).getText().toString());
    }

    @Test
    public void aWrongCodeLogsNobodyIn() {
        BindPhoneActivity phone = open(Robolectric.buildActivity(BindPhoneActivity.class).setup());
        type(phone, R.id.edit_input_phone, "13800003333");
        click(phone.findViewById(R.id.btn_request_code));
        runUntil("the code", () -> server.state().sms().lastCode("13800003333") != null);
        String code = server.state().sms().lastCode("13800003333");
        // Picks a code that cannot match: if the server sent 000000, it types 000001, otherwise
        // 000000.
        type(phone, R.id.edit_input_code, code.equals("000000") ? "000001" : "000000");
        click(phone.findViewById(R.id.btn_bind_phone));
        // The button being enabled again marks the end of the failed attempt, so the assertions
        // wait for it.
        runUntil("the refusal", () -> phone.findViewById(R.id.btn_bind_phone).isEnabled());

        assertNull(shadowOf(phone).getNextStartedActivity());
        assertFalse((boolean) new SharedPreferencesUtil(phone).get("IsLogIn", false));
        // A wrong code must not create the account on the server.
        assertTrue(server.state().users().isEmpty());
    }

    @Test
    public void withoutTheAgreementNoLoginStarts() {
        ModuleLoginActivity1 login = open(Robolectric.buildActivity(ModuleLoginActivity1.class).setup());
        click(login.findViewById(R.id.ll_phone_login));

        assertNull(shadowOf(login).getNextStartedActivity());
        // The toast text comes from the string resource, so it is compared through getString.
        assertEquals(login.getString(R.string.start_login_agree_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatQqAndWeiboReportThatTheyAreNotInstalled() {
        // the QQ and Weibo entry points exist once the privacy consent ran MyApplication.init
        MyApplication.getInstance().init();
        ModuleLoginActivity1 login = agreedLogin();
        click(login.findViewById(R.id.btn_login_new_wx));
        assertEquals("您的设备未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.btn_login_qq));
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.btn_login_wb));
        assertEquals("您的设备未安装微博客户端！", ShadowToast.getTextOfLatestToast());
        // After 100 ms, none of the three taps has started a screen.
        run(100);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signingOutLandsOnThisLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigates the route path directly, with no screen open. The started intent is read from
        // the application's shadow.
        ARouter.getInstance().build("/login/loginAct").navigation();
        run(100);

        assertEquals(ModuleLoginActivity1.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserBindsAnotherPhone() {
        StartDriver.loggedIn("13800004444");
        long uid = server.state().userByPhone("13800004444").uid;
        BindPhoneActivity phone = open(Robolectric.buildActivity(BindPhoneActivity.class).setup());
        type(phone, R.id.edit_input_phone, "13800005555");
        click(phone.findViewById(R.id.btn_request_code));
        runUntil("the code", () -> server.state().sms().lastCode("13800005555") != null);
        type(phone, R.id.edit_input_code, server.state().sms().lastCode("13800005555"));
        click(phone.findViewById(R.id.btn_bind_phone));
        // Waits until the app stores the new number under BoundMobile, which happens after the
        // server accepts the code.
        runUntil("the binding", () -> "13800005555".equals(new SharedPreferencesUtil(phone).get("BoundMobile", "")));

        assertEquals("13800005555", server.state().user(uid).phone);
        // The number was bound to the existing account instead of making a second user.
        assertEquals(1, server.state().users().size());
    }

    @Test
    public void theLocalUserStoreKeepsNoPlainPassword() {
        com.fenranex.mup004.library.storage.DatabaseHelper users =
                com.fenranex.mup004.library.storage.DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        // Inserted and then updated with another password. Checking for the shared prefix covers
        // both values. The third field of selectInfo is where the password is kept.
        users.insert("7", "小美", "a@b.cn", "secret1", "1990-01-01", "1", "0", "", "xiaomei");
        users.update("7", "小美", "a@b.cn", "secret2", "1990-01-01", "1", "0", "", "xiaomei");
        String stored = users.selectInfo("7").get(2);
        assertFalse(stored, stored.contains("secret"));
    }
}
