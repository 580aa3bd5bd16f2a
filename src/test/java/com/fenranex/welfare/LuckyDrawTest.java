package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.vip.VipDetailActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.welfare.activity.WelfareNewBoxActivity;
import com.fenranex.welfare.home.dialog.WelfareLuckyDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyNoVipDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** The welfare tab's campaigns and boxes, and its lucky draw: its rules, VIP only, a VIP's free draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class LuckyDrawTest {

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void showsCampaignsAndBoxesAndOffersVipForTheDraw() {
        WelfareTests.logIn("13833330006");
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View root = WelfareTests.welfareTab(home).getView();
        TextView box = root.findViewById(R.id.welfare_n_banner_three_sub_title);
        WelfareTests.waitFor("the campaigns and boxes", () -> "美妆惊喜盲盒".equals(box.getText().toString()));
        assertEquals("玻尿酸保湿精华", ((TextView) root.findViewById(R.id.welfare_n_banner_two_sub_title)).getText().toString());
        RecyclerView campaigns = root.findViewById(R.id.recycler_view_one);
        assertEquals(3, campaigns.getAdapter().getItemCount());
        root.findViewById(R.id.welfare_n_banner_three_image).performClick();
        assertEquals(201, WelfareTests.follow(home, WelfareNewBoxActivity.class).getIntent().getIntExtra("boxId", 0));

        TextView hint = root.findViewById(R.id.welfare_n_lucky_hint_text);
        WelfareTests.waitFor("the draws of the day", () -> "每日限(0/3)次".equals(hint.getText().toString()));
        root.findViewById(R.id.welfare_n_lucky_hint_image).performClick();
        WelfareLuckyDialog rules = WelfareTests.popup(home, WelfareLuckyDialog.class);
        RecyclerView rows = rules.findViewById(R.id.dialog_rule_recycler);
        assertEquals(6, rows.getAdapter().getItemCount());
        rules.dismiss();

        root.findViewById(R.id.welfare_n_lucky_btn_layout).performClick();
        WelfareLuckyNoVipDialog noVip = WelfareTests.popup(home, WelfareLuckyNoVipDialog.class);
        assertNotNull(noVip);
        noVip.findViewById(R.id.dialog_open).performClick();
        WelfareTests.follow(home, VipDetailActivity.class);
        assertEquals(0, WelfareTests.count("Campaign/LotteryApp/DrawLottery"));
    }

    @Test
    public void aVipDrawsFreeOnceADay() {
        User user = WelfareTests.logIn("13833330007");
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        View root = WelfareTests.welfareTab(WelfareTests.home().get()).getView();
        TextView hint = root.findViewById(R.id.welfare_n_lucky_hint_text);
        // the home makes its tabs as it opens: the tab has had the VIP state and the draws by then
        WelfareTests.waitFor("the draws of the day", () -> "每日限(0/3)次".equals(hint.getText().toString()));
        WelfareTests.settle(300);

        root.findViewById(R.id.welfare_n_lucky_btn_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4700));
        WelfareTests.waitFor("the draw", () -> "每日限(1/3)次".equals(hint.getText().toString()));
        WelfareEndpoints.Account account = WelfareEndpoints.of(WelfareTests.server()).account(user.uid);
        assertEquals(1, WelfareTests.count("Campaign/LotteryApp/DrawLottery"));
        assertTrue(account.history.stream().noneMatch(e -> e.reason.equals("幸运抽奖")));
    }
}
