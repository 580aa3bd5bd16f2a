/*
 * Drives the home screen's welfare tab under Robolectric against the server that WelfareTests sets
 * up. Each test logs in, opens the home, finds the welfare tab's view and waits for the text that
 * the server's answers put there. setUp resets the shared state through WelfareTests.fresh and
 * tearDown closes what was opened, so the tests don't see one another's users, clocks or counted
 * requests. The first test follows the box link and the rules and no-VIP pop-ups. The other two
 * make the user a VIP by setting vipUntil before the home opens, and the last also replaces the
 * server's random source so the draw's outcome is fixed.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.vip.VipDetailActivity;
import com.fenranex.mine.address.MineAddressServiceApi;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.welfare.activity.WelfareNewBoxActivity;
import com.fenranex.welfare.home.dialog.WelfareLuckyDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyLotteryDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyNoVipDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** The welfare tab's campaigns and boxes (a box's price), and its lucky draw: its rules, VIP only, a VIP's free draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class LuckyDrawTest {

    @Before
    public void setUp() {
        // Every test below waits for a "(0/3)" hint, so each one relies on the draw count starting
        // at zero after this reset.
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, a failing one included, so screens and dialogs a test
        // left open don't carry into the next.
        WelfareTests.closeAll();
    }

    @Test
    public void showsCampaignsAndBoxesAndOffersVipForTheDraw() {
        // No vipUntil is set for this user, which is why the draw button further down opens the
        // no-VIP dialog instead of drawing.
        WelfareTests.logIn("13833330006");
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View root = WelfareTests.welfareTab(home).getView();
        TextView box = root.findViewById(R.id.welfare_n_banner_three_sub_title);
        // The tab fills in asynchronously, so the test waits on the box's subtitle before it reads
        // the other banners and the campaign list, which it takes to be filled by then.
        WelfareTests.waitFor("the campaigns and boxes", () -> "美妆惊喜盲盒".equals(box.getText().toString()));
        assertEquals("玻尿酸保湿精华", ((TextView) root.findViewById(R.id.welfare_n_banner_two_sub_title)).getText().toString());
        RecyclerView campaigns = root.findViewById(R.id.recycler_view_one);
        assertEquals("氨基酸洁面乳", ((TextView) campaigns.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        for (int id : new int[]{R.id.welfare_right_head_image, R.id.welfare_n_banner_two_image, R.id.welfare_n_banner_two_sub_title,
                R.id.welfare_n_banner_two_need_points, R.id.welfare_n_banner_three_image}) {
            assertShows(root.findViewById(id));
        }
        assertShows(campaigns.getChildAt(0).findViewById(R.id.item_image));
        // Tapping the third banner's image starts the box screen, and follow hands back that
        // activity so its intent and views can be read.
        root.findViewById(R.id.welfare_n_banner_three_image).performClick();
        WelfareNewBoxActivity boxScreen = WelfareTests.follow(home, WelfareNewBoxActivity.class);
        // The box id comes through the intent extra "boxId"; the 0 default would mean that no id
        // was passed.
        assertEquals(201, boxScreen.getIntent().getIntExtra("boxId", 0));
        // the box's price: the points its exchange takes
        TextView price = boxScreen.findViewById(R.id.welfare_box_point);
        // The box screen loads its price on its own after it opens, hence a second wait on this
        // screen.
        WelfareTests.waitFor("the box's price", () -> "600".equals(price.getText().toString()));
        assertShows(price);
        assertShows(boxScreen.findViewById(R.id.welfare_box_buy));
        assertShows(boxScreen.findViewById(R.id.box_main_image));

        TextView hint = root.findViewById(R.id.welfare_n_lucky_hint_text);
        // The hint reads draws used over the daily limit: "(0/3)" here, and "(1/3)" after a draw
        // in the next test.
        WelfareTests.waitFor("the draws of the day", () -> "每日限(0/3)次".equals(hint.getText().toString()));
        assertShows(hint);
        assertShows(root.findViewById(R.id.welfare_n_lucky_btn_layout));
        root.findViewById(R.id.welfare_n_lucky_hint_image).performClick();
        WelfareLuckyDialog rules = WelfareTests.popup(home, WelfareLuckyDialog.class);
        RecyclerView rows = rules.findViewById(R.id.dialog_rule_recycler);
        // The rules dialog's adapter holds six rows from the server's answer, counted before
        // layout because the adapter already has them.
        assertEquals(6, rows.getAdapter().getItemCount());
        // Rows exist as child views only after the dialog lays out, so main-looper time passes
        // before getChildAt(0) is read.
        WelfareTests.settle(100);
        assertShows(rows.getChildAt(0));
        rules.dismiss();

        // For a user without VIP, the draw button opens the no-VIP dialog, whose open button then
        // leads to the VIP detail screen.
        root.findViewById(R.id.welfare_n_lucky_btn_layout).performClick();
        WelfareLuckyNoVipDialog noVip = WelfareTests.popup(home, WelfareLuckyNoVipDialog.class);
        assertNotNull(noVip);
        WelfareTests.settle(100);
        assertShows(noVip.findViewById(R.id.dialog_open));
        noVip.findViewById(R.id.dialog_open).performClick();
        WelfareTests.follow(home, VipDetailActivity.class);
        // No DrawLottery request reached the server, so a tap without VIP never draws.
        assertEquals(0, WelfareTests.count("Campaign/LotteryApp/DrawLottery"));
    }

    @Test
    public void aVipDrawsFreeOnceADay() {
        User user = WelfareTests.logIn("13833330007");
        // vipUntil is an epoch-millisecond time on the server's clock: now plus 30 × 24 × 60 × 60
        // × 1000 = 2,592,000,000 ms, thirty days ahead. The 30L keeps the product in long
        // arithmetic, since that number is beyond int's 2,147,483,647.
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        View root = WelfareTests.welfareTab(WelfareTests.home().get()).getView();
        TextView hint = root.findViewById(R.id.welfare_n_lucky_hint_text);
        // the home makes its tabs as it opens: the tab has had the VIP state and the draws by then
        WelfareTests.waitFor("the draws of the day", () -> "每日限(0/3)次".equals(hint.getText().toString()));
        // Extra main-looper time after the hint is set lets the tab finish its other answers
        // before the button is tapped.
        WelfareTests.settle(300);

        root.findViewById(R.id.welfare_n_lucky_btn_layout).performClick();
        // Moves the main looper 4.7 s ahead in one step, so work the tap posts with a delay up to
        // that long runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4700));
        WelfareTests.waitFor("the draw", () -> "每日限(1/3)次".equals(hint.getText().toString()));
        WelfareEndpoints.Account account = WelfareEndpoints.of(WelfareTests.server()).account(user.uid);
        // Exactly one draw request and no history entry with the lucky-draw reason: a VIP's first
        // draw of the day costs no points.
        assertEquals(1, WelfareTests.count("Campaign/LotteryApp/DrawLottery"));
        assertTrue(account.history.stream().noneMatch(e -> e.reason.equals("幸运抽奖")));
    }

    /** A VIP with an address wins goods: the address confirmed in the dialog goes to the prize. */
    @Test
    public void aWonGoodsPrizeKeepsTheConfirmedAddress() throws ReflectiveOperationException {
        User user = WelfareTests.logIn("13833330015");
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        // Creates the address through the app's own address API before the home opens, so the
        // address dialog shown after the prize has it; blockingFirst waits for the request to
        // finish.
        RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class).createAddress(UserMsgBean.getInstance().getUID() + "", 1,
                "张三", "13900001111", "广东省", "深圳市", "南山区", "科技园1号").blockingFirst();
        // the server's draw is random: this one falls on the last prize, goods ("精华正装")
        Field random = WelfareEndpoints.State.class.getDeclaredField("random");
        random.setAccessible(true);
        // The instance written is WelfareTests.welfare(), the same state whose account is read at
        // the end.
        random.set(WelfareTests.welfare(), new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View root = WelfareTests.welfareTab(home).getView();
        TextView hint = root.findViewById(R.id.welfare_n_lucky_hint_text);
        WelfareTests.waitFor("the draws of the day", () -> "每日限(0/3)次".equals(hint.getText().toString()));
        WelfareTests.settle(300);

        root.findViewById(R.id.welfare_n_lucky_btn_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4700));
        // popup returns null until the prize dialog is up, so the lookup itself serves as the
        // wait's condition.
        WelfareTests.waitFor("the prize", () -> WelfareTests.popup(home, WelfareLuckyLotteryDialog.class) != null);
        WelfareLuckyLotteryDialog won = WelfareTests.popup(home, WelfareLuckyLotteryDialog.class);
        assertEquals("精华正装", ((TextView) won.findViewById(R.id.dialog_text)).getText().toString());
        assertShows(won.findViewById(R.id.dialog_image));
        assertShows(won.findViewById(R.id.dialog_btn));
        // The prize dialog's button opens the address dialog, which getLatestDialog picks up as
        // the last Dialog shown.
        won.findViewById(R.id.dialog_btn).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        // The name shown is the one from the address created before the home opened.
        assertEquals("张三", ((TextView) address.findViewById(R.id.remark_address_name)).getText().toString());
        WelfareTests.settle(100);
        assertShows(address.findViewById(R.id.remark_address));
        assertShows(address.findViewById(R.id.tv_remark_adr));
        address.findViewById(R.id.tv_remark_adr).performClick();

        // The account's first prize is the one just won. Its address is filled in only once the
        // confirmation is handled, hence the wait on it.
        WelfareEndpoints.Prize prize = WelfareTests.welfare().account(user.uid).prizes.get(0);
        WelfareTests.waitFor("the prize's address", () -> prize.address != null);
        // The server stores the address as province, city, district and detail joined without
        // spaces, then the name and the phone, each after a single space.
        assertEquals("广东省深圳市南山区科技园1号 张三 13900001111", prize.address);
    }
}
