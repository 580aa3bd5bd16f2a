/*
 * Exercises the account settings screen opened from the home drawer. MineTests supplies the
 * signed-in user, navigation, waiting and the server's state and request log. The first test binds
 * QQ through the API before the screen opens and writes a file into the cache directory. It then
 * checks the binding prompts, unbinding after a confirmation, that a later QQ tap sends nothing
 * more, and that clearing the cache deletes the file while keeping the user signed in. The other
 * two tests change the phone number in two code steps, one of them after the phone screen is
 * recreated. enterCode performs each step with the code read from the server's SMS outbox.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.MineBindBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.activity.PhoneChangeActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Account settings from the mine tab's drawer: WeChat and QQ can't bind without their apps, Weibo
 * without its app opens its web sign-in, a bound account unbinds after confirming, clearing the
 * cache empties it, and the phone changes after both numbers' codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class AccountSettingsTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void bindsUnbindsAndClearsTheCache() throws IOException {
        // me is the signed-in user's id, passed as a string to the API calls below.
        long me = MineTests.me("13822220051");
        // An account bound earlier (QQ's sign-in can't run here: the stand-in has no QQ app).
        BaseBean<String> bound = RetrofitUtil.getInstance().getApi()
                .onBind(String.valueOf(me), "qq-open-id", "1", "我的QQ", "").blockingFirst();
        // The binding is done before the screen opens, so its first load already lists QQ as
        // bound.
        assertTrue(bound.isSuccess());
        NativeHomeNewNewActivity home = MineTests.mineTab();
        // A 4096-byte file in the cache directory gives clear-cache something to delete; it must
        // exist before the click and be gone after it.
        File cached = new File(home.getCacheDir(), "picture.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        MineContainerActivity settings = openSettings(home);
        View qq = settings.findViewById(R.id.as_qq);
        TextView qqValue = qq.findViewById(R.id.bind_item_value);
        // Waits for the nickname passed to onBind to appear, which shows that the bind list has
        // loaded.
        MineTests.waitFor("the bound QQ", () -> "我的QQ".equals(qqValue.getText().toString()));
        for (View shown : new View[]{qq.findViewById(R.id.bind_item_key), qqValue, settings.findViewById(R.id.as_wechat).findViewById(R.id.bind_item_btn),
                settings.findViewById(R.id.clear_cache_panel_account_setting), settings.findViewById(R.id.cancellation_fragment_account_setting)}) {
            assertShows(shown);
        }

        // Without WeChat installed, the tap only shows a toast, whose exact text is compared.
        click(settings.findViewById(R.id.as_wechat).findViewById(R.id.bind_item_layout));
        assertEquals("您的设备未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // Weibo without its app signs in on its web page.
        click(settings.findViewById(R.id.as_weibo).findViewById(R.id.bind_item_layout));
        assertTrue(MineTests.started(settings, "com.sina.weibo.sdk.web.WebActivity").getExtras() != null);

        // Tapping a bound item asks for confirmation before unbinding; the confirm button is found
        // through MineTests.find.
        click(qq.findViewById(R.id.bind_item_layout));
        click(MineTests.find(settings, R.id.relieve_bind_confirm));
        // The value row is hidden once the unbinding completes.
        MineTests.waitFor("the unbinding", () -> qqValue.getVisibility() == View.GONE);
        // The server's bind list is read directly to confirm that the QQ entry is gone, not only
        // hidden on screen.
        BaseBean<?> list = RetrofitUtil.getInstance().getApi().onBindList(String.valueOf(me)).blockingFirst();
        assertNull(((MineBindBean) list.getData()).QQ);

        // QQ's sign-in without the app binds nothing.
        click(qq.findViewById(R.id.bind_item_layout));
        // The row stays hidden after the second tap.
        assertEquals(View.GONE, qqValue.getVisibility());
        // Exactly one request to the open-id path is logged over the whole test, so the tap after
        // unbinding added none.
        assertEquals(1, MineTests.server().received().stream()
                .filter(r -> r.path.endsWith("Comment/Api/Useropenids")).count());

        View clear = settings.findViewById(R.id.clear_cache_panel_account_setting);
        assertTrue(cached.exists());
        click(clear);
        assertFalse(cached.exists());
        // After clearing, the shown cache size reads 0K.
        assertEquals("0K", ((TextView) clear.findViewById(R.id.tv_setup_clear_cache_panel)).getText().toString());
        // The user id is unchanged, so clearing the cache did not sign the user out.
        assertEquals(me, UserMsgBean.getInstance().getUID());
    }

    @Test
    public void changesThePhoneAfterBothCodes() {
        long me = MineTests.me("13822220052");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineContainerActivity settings = openSettings(home);
        TextView number = settings.findViewById(R.id.as_phone).findViewById(R.id.bind_item_value);
        // The phone row shows the signed-in number once the account info has loaded.
        MineTests.waitFor("my phone", () -> "13822220052".equals(number.getText().toString()));

        click(settings.findViewById(R.id.as_phone).findViewById(R.id.bind_item_layout));
        PhoneChangeActivity change = MineTests.follow(settings, PhoneChangeActivity.class);
        for (int id : new int[]{R.id.phone_change_hint, R.id.get_phone_code, R.id.phone_change_preservation}) {
            assertShows(change.findViewById(id));
        }
        // The first step confirms the current number; the hint text switches to the new-number
        // step when it passes.
        enterCode(change, "13822220052");
        TextView hint = change.findViewById(R.id.phone_change_hint);
        MineTests.waitFor("the new number's step", () -> "新手机号绑定".equals(hint.getText().toString()));
        enterCode(change, "13822220053");
        // The screen finishing marks the change as done; the server's user record must then hold
        // the new number.
        MineTests.waitFor("the change", change::isFinishing);

        assertEquals("13822220053", MineTests.server().user(me).phone);
    }

    @Test
    public void changesThePhoneAfterTheScreenIsRecreated() {
        long me = MineTests.me("13822220054");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineContainerActivity settings = openSettings(home);
        TextView number = settings.findViewById(R.id.as_phone).findViewById(R.id.bind_item_value);
        MineTests.waitFor("my phone", () -> "13822220054".equals(number.getText().toString()));

        click(settings.findViewById(R.id.as_phone).findViewById(R.id.bind_item_layout));
        // MineTests.open returns the controller rather than the activity, so the screen can be
        // recreated.
        ActivityController<PhoneChangeActivity> controller = MineTests.open(settings, PhoneChangeActivity.class);
        // A rotation builds the screen again, its fragment from the saved state.
        PhoneChangeActivity change = controller.recreate().get();
        // Only the recreated instance is used from here on.
        enterCode(change, "13822220054");
        TextView hint = change.findViewById(R.id.phone_change_hint);
        MineTests.waitFor("the new number's step", () -> "新手机号绑定".equals(hint.getText().toString()));
        enterCode(change, "13822220055");
        MineTests.waitFor("the change", change::isFinishing);

        assertEquals("13822220055", MineTests.server().user(me).phone);
    }

    /** The drawer's account settings. */
    private static MineContainerActivity openSettings(NativeHomeNewNewActivity home) {
        MineTests.drawer(home, R.id.account_setting);
        return MineTests.follow(home, MineContainerActivity.class);
    }

    /** Types the number, asks for its code, types the code the server texted, and saves. */
    private static void enterCode(PhoneChangeActivity change, String phone) {
        ((EditText) change.findViewById(R.id.phone_edit)).setText(phone);
        // The outbox size is taken before the click, so the wait ends only when a new code is
        // sent, even when an earlier step already texted one.
        int sent = MineTests.server().sms().outbox().size();
        click(change.findViewById(R.id.get_phone_code));
        MineTests.waitFor("the code for " + phone, () -> MineTests.server().sms().outbox().size() > sent);
        ((EditText) change.findViewById(R.id.phone_code_edit)).setText(MineTests.server().sms().lastCode(phone));
        // Saving submits the number and the code for the current step.
        click(change.findViewById(R.id.phone_change_preservation));
    }
}
