/*
 * Tests redeeming a campaign gift for points under Robolectric, starting each test from a fresh
 * welfare server. open() taps the welfare tab's banner and checks that the gift screen received
 * campaign 101. Each test waits for the screen's separate server answers before asserting or
 * tapping. A non-VIP user gets the VIP purchase dialog and no order is placed. A gift stripped of
 * its pictures in the server content still shows its name, points and price. Two VIP users with
 * points exchange the gift through the address dialog: one has an address created through the API
 * first, the other enters it on the address screen with wheel pickers. Orders and points are then
 * read back from the server.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.welfare.AddressContentActivity;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mine.address.MineAddressServiceApi;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.welfare.activity.WelfarePointsExchangeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.function.Predicate;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** Redeeming a gift for points: a non-VIP user is offered VIP instead; a VIP user exchanges it, giving an address if there is none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class GiftRedeemTest {

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    // The campaign id the banner's gift must carry; the orders below are checked against it too.
    private static final int GIFT = 101;

    /** The gift on the welfare tab's campaign banner, opened as a user taps it. */
    private static WelfarePointsExchangeActivity open() {
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View tab = WelfareTests.welfareTab(home).getView();
        // A non-empty banner subtitle is taken as the sign that the campaigns have loaded before
        // the image is tapped.
        TextView banner = tab.findViewById(R.id.welfare_n_banner_two_sub_title);
        WelfareTests.waitFor("the campaigns", () -> banner.length() > 0);
        tab.findViewById(R.id.welfare_n_banner_two_image).performClick();
        WelfarePointsExchangeActivity gift = WelfareTests.follow(home, WelfarePointsExchangeActivity.class);
        // getIntExtra falls back to 0 when the extra is absent, so a missing id fails here.
        assertEquals(GIFT, gift.getIntent().getIntExtra("campaignId", 0));
        return gift;
    }

    @Test
    public void aNonVipUserIsOfferedVip() {
        WelfareTests.logIn("13833330004");
        WelfarePointsExchangeActivity gift = open();
        View noVip = gift.findViewById(R.id.welfare_bottom_no_vip_layout);
        TextView name = gift.findViewById(R.id.welfare_point_text);
        // the VIP state and the gift come in separate answers
        WelfareTests.waitFor("the gift", () -> noVip.getVisibility() == View.VISIBLE && name.length() > 0);
        assertEquals("玻尿酸保湿精华", name.getText().toString());
        assertShows(name);
        assertShows(noVip);
        // the offer lists the VIP products the screen asked for
        WelfareTests.waitFor("the VIP products", () -> WelfareTests.count("ZaldeviaAIBusiness/Product/GetPageList") >= 2);
        WelfareTests.settle(300);

        // Tapping the no-VIP bar brings up VipBuyDialog, and the empty order list shows that no
        // exchange took place.
        noVip.performClick();
        assertNotNull(WelfareTests.popup(gift, VipBuyDialog.class));
        assertTrue(WelfareEndpoints.of(WelfareTests.server()).orders.isEmpty());
    }

    /** A gift that has neither detail pictures nor product images still opens with its name and price. */
    @Test
    public void aGiftWithoutPicturesOpensWithItsNameAndPrice() {
        // The server content is edited and written back before the user logs in and opens the
        // screen, so the screen loads a gift with no detail picture key and an empty product URL
        // string.
        JsonObject content = WelfareTests.server().content("welfare.json");
        JsonObject bannerGift = content.getAsJsonArray("campaigns").get(0).getAsJsonObject();
        bannerGift.remove("detailPicUrls");
        bannerGift.addProperty("productUrls", "");
        WelfareTests.server().setContent("welfare.json", content);
        WelfareTests.logIn("13833330016");
        WelfarePointsExchangeActivity gift = open();
        TextView name = gift.findViewById(R.id.welfare_point_text);
        WelfareTests.waitFor("the gift", () -> name.length() > 0);

        assertEquals("玻尿酸保湿精华", name.getText().toString());
        // The points cost and the market price are shown formatted with their units.
        assertEquals("300积分", ((TextView) gift.findViewById(R.id.welfare_need_point_text)).getText().toString());
        assertEquals("市场价99.00元", ((TextView) gift.findViewById(R.id.welfare_product_price)).getText().toString());
        assertShows(name);
        // the button's state, set after the pictures: a new user has too few points
        assertEquals("积分不足", ((TextView) gift.findViewById(R.id.welfare_buy_text)).getText().toString());
    }

    @Test
    public void aVipUserExchangesTheGiftForPoints() {
        User user = WelfareTests.logIn("13833330005");
        // a VIP with points, as after buying VIP and signing in for a while
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        // With 500 points and a 300-point gift, 200 should remain after the exchange.
        user.points = 500;
        // Creates an address through the app's own API before the screen opens, so the screen
        // finds one; blockingFirst waits for the answer. The uid is turned into a string by
        // appending "".
        RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class).createAddress(UserMsgBean.getInstance().getUID() + "", 1,
                "张三", "13900001111", "广东省", "深圳市", "南山区", "科技园1号").blockingFirst();
        WelfarePointsExchangeActivity gift = open();
        TextView buy = gift.findViewById(R.id.welfare_buy_text);
        // Waits both for the confirm label and for a GET of the address, so that the default
        // address has been asked for before the tap.
        WelfareTests.waitFor("the gift and the address", () -> "确认兑换".equals(buy.getText().toString()) && addressAsked());
        WelfareTests.settle(300);

        // With an address on file, the tap shows the address dialog rather than the address
        // screen.
        buy.performClick();
        Dialog address = addressDialog();
        assertEquals("张三", ((TextView) address.findViewById(R.id.remark_address_name)).getText().toString());
        // Confirming in the dialog places the order; afterwards the button switches to the
        // view-progress label.
        address.findViewById(R.id.tv_remark_adr).performClick();
        WelfareTests.waitFor("the exchange", () -> "查看进度".equals(buy.getText().toString()));

        // 500 points minus the gift's 300.
        assertEquals(200, user.points);
        WelfareEndpoints.Order order = WelfareEndpoints.of(WelfareTests.server()).orders.get(0);
        assertEquals(GIFT, order.campaignId);
        assertEquals("张三", order.recipient);
        assertEquals("科技园1号", order.detail);
    }

    /** The gift's delivery address given on the address screen, as a VIP with no address yet does. */
    @Test
    public void aVipUserWithoutAnAddressGivesOneOnTheAddressScreen() {
        // The same VIP setup as above, but with no address created first.
        User user = WelfareTests.logIn("13833330014");
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 500;
        WelfarePointsExchangeActivity gift = open();
        TextView buy = gift.findViewById(R.id.welfare_buy_text);
        WelfareTests.waitFor("the gift, and no address", () -> "确认兑换".equals(buy.getText().toString()) && addressAsked());
        WelfareTests.settle(300);

        // Without an address, the tap opens AddressContentActivity instead of the dialog.
        buy.performClick();
        AddressContentActivity entry = WelfareTests.follow(gift, AddressContentActivity.class);
        // The province row is enabled once the regions have loaded, so the pickers have values to
        // turn to.
        WelfareTests.waitFor("the regions", () -> entry.findViewById(R.id.ll_remark_province).isEnabled());
        for (int id : new int[]{R.id.ed_remark_address_name, R.id.ll_remark_province, R.id.ed_remark_adr_content, R.id.tv_remark_address_save}) {
            assertShows(entry.findViewById(id));
        }
        // Province, city and district are picked in this order, each through the wheel its row
        // opens.
        pick(entry, R.id.ll_remark_province, "广东省");
        pick(entry, R.id.ll_remark_city, "深圳市");
        pick(entry, R.id.ll_remark_village, "南山区");
        StartDriver.type(entry, R.id.ed_remark_address_name, "张三");
        StartDriver.type(entry, R.id.ed_remark_address_tel, "13900001111");
        StartDriver.type(entry, R.id.ed_remark_adr_content, "科技园1号");
        StartDriver.click(entry.findViewById(R.id.setDefault));
        entry.findViewById(R.id.tv_remark_address_save).performClick();
        // The address screen finishing after save is taken as the sign that the address was saved.
        WelfareTests.waitFor("the address saved", entry::isFinishing);
        // the user's first address is the default anyway, so it is the request that shows the toggle
        assertEquals("1", WelfareTests.server().received().stream()
                .filter(r -> "POST".equals(r.method) && r.path.endsWith("Comment/Api/Address")).findFirst().get().params.get("Default"));

        // The dialog can show before the new address reaches it, so the wait checks for the name.
        Dialog address = addressDialog();
        WelfareTests.waitFor("the address in the dialog", () -> "张三".contentEquals(((TextView) address.findViewById(R.id.remark_address_name)).getText()));
        address.findViewById(R.id.tv_remark_adr).performClick();
        WelfareTests.waitFor("the exchange", () -> "查看进度".equals(buy.getText().toString()));
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        assertEquals("深圳市", order.city);
        assertEquals("科技园1号", order.detail);
        assertEquals("张三", order.recipient);
    }

    /** Taps the row, turns the picker's wheel to the value and confirms it. */
    private static void pick(Activity screen, int row, String value) {
        // The wheel is the first NumberPicker in the window's views after the tap; its value is
        // set to the index of value among the displayed values, which is -1 when the value is
        // absent. The confirm text view is searched from the wheel's grandparent view.
        screen.findViewById(row).performClick();
        NumberPicker wheel = first(screen.getWindow().getDecorView(), NumberPicker.class::isInstance);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        StartDriver.click(first((View) wheel.getParent().getParent(), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V first(View view, Predicate<View> which) {
        if (which.test(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the screen has asked for the default address (GET; the test may have posted one). */
    private static boolean addressAsked() {
        // The last request to the address path must be a GET, because a POST from the test, like
        // createAddress, may be the latest until the screen asks.
        return WelfareTests.last("Comment/Api/Address") != null && "GET".equals(WelfareTests.last("Comment/Api/Address").method);
    }

    /** The address dialog showing (the home may show its own pop-ups too). */
    private static Dialog addressDialog() {
        // Scans the shown dialogs for one still showing that contains the address confirm view,
        // skipping the home's other pop-ups; fails the test if there is none.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.tv_remark_adr) != null) {
                return shown;
            }
        }
        throw new AssertionError("the address dialog is not showing");
    }
}
