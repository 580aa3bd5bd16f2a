package com.fenranex.mup004.view.impl.myprofile;

import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.activity.home.NewUserKolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * Binding a phone after a WeChat sign-in (BindPhoneActivity, loginState 2, as WXEntryActivity
 * opens it when the server knows no account for the WeChat user). That callback needs WeChat,
 * which this device does not have, so the test opens the screen as the callback does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class BindPhoneTest {

    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void bindsThePhoneWithTheTextedCode() {
        MyApplication.getInstance().init();
        String phone = "13822220307";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("loginState", 2);
        BindPhoneActivity bind = StartDriver.open(Robolectric.buildActivity(BindPhoneActivity.class, intent).setup());
        type(bind, R.id.edit_input_phone, phone);
        click(bind.findViewById(R.id.btn_request_code));
        runUntil("the code", () -> StandInServer.shared().state().sms().lastCode(phone) != null);
        type(bind, R.id.edit_input_code, StandInServer.shared().state().sms().lastCode(phone));
        click(bind.findViewById(R.id.btn_bind_phone));

        // a phone the server did not know: a new user, who is shown the accounts to follow
        runUntil("the new user's screen to open", () -> StartDriver.startedBy(bind) != null
                && StartDriver.startedBy(bind).getComponent().getClassName().equals(NewUserKolActivity.class.getName()));
        String uid = new SharedPreferencesUtil(bind).get("UID", "-1").toString();
        assertEquals(StandInServer.shared().state().userByPhone(phone).uid, Long.parseLong(uid));
        assertEquals(phone, new SharedPreferencesUtil(bind).get("BoundMobile", "").toString());
    }
}
