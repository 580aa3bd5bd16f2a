package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.branetro.common.BaseApplication;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mine.activity.MineContainerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Account settings from the drawer: WeChat and QQ can't bind without their apps, a bound account
 * unbinds after confirming, and clearing the cache empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountSettingsTest {

    @Test
    public void bindsUnbindsAndClearsTheCache() throws IOException {
        MineTests.start();
        long me = MineTests.signIn("13822220051");
        // An account bound earlier (QQ's sign-in can't run here: the stand-in has no QQ app).
        BaseBean<String> bound = RetrofitUtil.getInstance().getApi()
                .onBind(String.valueOf(me), "qq-open-id", "1", "我的QQ", "").blockingFirst();
        assertTrue(bound.isSuccess());
        File cached = new File(BaseApplication.getInstance().getCacheDir(), "picture.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        MineContainerActivity.startActivity(drawer, "账号与安全", "MineConfig_CONTAINER_ACCOUNT_SETTING_FRAGMENT", null);
        MineContainerActivity settings = Robolectric.buildActivity(MineContainerActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
        View qq = settings.findViewById(R.id.as_qq);
        TextView qqValue = qq.findViewById(R.id.bind_item_value);
        MineTests.waitFor("the bound QQ", () -> "我的QQ".equals(qqValue.getText().toString()));

        settings.findViewById(R.id.as_wechat).findViewById(R.id.bind_item_layout).performClick();
        assertEquals("您的设备未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        qq.findViewById(R.id.bind_item_layout).performClick();
        MineTests.waitFor("the unbind question", () -> settings.getWindow().getDecorView().findViewById(R.id.relieve_bind_confirm) != null);
        settings.getWindow().getDecorView().findViewById(R.id.relieve_bind_confirm).performClick();
        MineTests.waitFor("the unbinding", () -> qqValue.getVisibility() == View.GONE);
        BaseBean<?> list = RetrofitUtil.getInstance().getApi().onBindList(String.valueOf(me)).blockingFirst();
        assertEquals(null, ((com.branetro.common.bean.MineBindBean) list.getData()).QQ);

        // QQ's sign-in without the app binds nothing.
        qq.findViewById(R.id.bind_item_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, qqValue.getVisibility());
        assertEquals(1, MineTests.server().received().stream()
                .filter(r -> r.path.endsWith("Comment/Api/Useropenids")).count());

        View clear = settings.findViewById(R.id.clear_cache_panel_account_setting);
        assertTrue(cached.exists());
        clear.performClick();
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) clear.findViewById(R.id.tv_setup_clear_cache_panel)).getText().toString());
        assertEquals(me, UserMsgBean.getInstance().getUID());
    }
}
