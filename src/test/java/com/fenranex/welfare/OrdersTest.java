/*
 * Takes one order through My orders. order() creates a points-plus-cash order for the gift
 * straight through WelfareViewModel, myOrders() opens the list from the welfare tab, and detail()
 * opens the single order and waits for a given status text. Each test then acts on the detail
 * screen's two bottom buttons, whose labels follow the order's status, and checks the server's
 * order list and the user's points. The status is moved from the server's side: the clock is
 * advanced to close an unpaid order, or paymentStatus is set to paid.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.welfare.MyJFActivity;
import com.fenranex.mup004.view.impl.welfare.OrderConfirmPayActivity;
import com.fenranex.mup004.view.impl.welfare.OrderDetailActivity;
import com.fenranex.mup004.view.impl.welfare.RefundApplyActivity;
import com.fenranex.welfare.viewmodel.WelfareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** My orders (welfare tab, my points, "join"): pay (no payment app pays here), cancel, the closed order deleted, a refund request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class OrdersTest {

    @Before
    public void setUp() {
        // Every test expects the list to hold exactly one order, which this reset and a fresh
        // login per test make true.
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    /** The points-plus-cash gift of welfare.json: 800 points and ¥9.9. */
    private static final int GIFT = 104;

    /** A VIP with points orders the gift as the exchange screen does. */
    private static void order(User user) {
        // The order needs a VIP with enough points. The gift takes 800 of these 1000, so 200 are
        // left, as the first test checks.
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 1000;
        WelfareViewModel vm = new WelfareViewModel();
        // The same device info is passed both as the key that encrypts the user's uid and as its
        // own argument.
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        vm.createRewardsOrder(BelvaRia.BelvaRia_2.encryptUID(device, user.uid), device,
                "{\"ID\":1,\"AddressNickName\":\"张三\",\"AddressMobile\":\"13900001111\",\"AddressProvince\":\"广东省\","
                        + "\"AddressCity\":\"深圳市\",\"AddressArea\":\"南山区\",\"AddressDetail\":\"科技园1号\"}", GIFT);
        // createRewardsOrder answers through LiveData, so a non-null value means the server has
        // answered and the order exists there.
        WelfareTests.waitFor("the order", () -> vm.rewardsOrderLiveData.getValue() != null);
    }

    /** My orders, from the welfare tab's head and its "join" side. */
    private static MyJFActivity myOrders() {
        NativeHomeNewNewActivity home = WelfareTests.home().get();
        // The tab's head image opens my points; its title's right-hand text then opens the orders
        // side, whose list is rv_canyu.
        WelfareTests.welfareTab(home).getView().findViewById(R.id.welfare_right_head_image).performClick();
        MyJFActivity mine = WelfareTests.follow(home, MyJFActivity.class);
        mine.findViewById(R.id.title_right_text).performClick();
        return mine;
    }

    /** Taps the only order of the list and waits for its detail to show the status. */
    private static OrderDetailActivity detail(MyJFActivity mine, String status) {
        RecyclerView orders = mine.findViewById(R.id.rv_canyu);
        // The count must be exactly one, so this helper only works for a user whose single order
        // came from order().
        WelfareTests.waitFor("my orders", () -> orders.getAdapter().getItemCount() == 1);
        // Lays the list out so its first row exists as a view before it is checked and tapped.
        WelfareTests.layout(orders);
        assertShows(orders.getChildAt(0).findViewById(R.id.tv_status));
        orders.getChildAt(0).performClick();
        OrderDetailActivity orderDetail = WelfareTests.follow(mine, OrderDetailActivity.class);
        TextView shown = orderDetail.findViewById(R.id.tv_order_status);
        // The status text arrives after the detail screen opens, so the wait is on the text
        // itself.
        WelfareTests.waitFor("the order " + status, () -> status.equals(shown.getText().toString()));
        assertShows(shown);
        return orderDetail;
    }

    private static TextView button(OrderDetailActivity orderDetail, int id) {
        return orderDetail.findViewById(id);
    }

    @Test
    public void paymentStaysUnpaidAndTheOrderIsCancelled() {
        User user = WelfareTests.logIn("13833330008");
        order(user);
        // 1000 − 800 = 200: the points are taken when the order is made, before anything is paid.
        assertEquals(200, user.points);
        OrderDetailActivity orderDetail = detail(myOrders(), "待支付");
        assertEquals("继续支付", button(orderDetail, R.id.btn_bottom_primary).getText().toString());

        button(orderDetail, R.id.btn_bottom_primary).performClick();
        OrderConfirmPayActivity confirm = WelfareTests.follow(orderDetail, OrderConfirmPayActivity.class);
        assertShows(orderDetail.findViewById(R.id.tv_order_status));
        assertShows(orderDetail.findViewById(R.id.iv_product));
        for (int id : new int[]{R.id.tv_receiver_address, R.id.pay_wechat, R.id.pay_alipay, R.id.btn_pay_now}) {
            assertShows(confirm.findViewById(id));
        }
        // Neither payment app is installed under Robolectric, so each pay button ends in a toast
        // that says so and nothing is paid.
        confirm.findViewById(R.id.pay_wechat).performClick();
        confirm.findViewById(R.id.btn_pay_now).performClick();
        WelfareTests.waitFor("WeChat's answer", () -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        confirm.findViewById(R.id.pay_alipay).performClick();
        confirm.findViewById(R.id.btn_pay_now).performClick();
        WelfareTests.waitFor("Alipay's answer", () -> "未安装支付宝".equals(WelfareTests.toast()));
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        // After both attempts the server's order is still unpaid.
        assertEquals(WelfareEndpoints.PAY_UNPAID, order.paymentStatus);

        assertEquals("取消订单", button(orderDetail, R.id.btn_bottom_secondary).getText().toString());
        // Cancelling closes the detail screen, marks the order cancelled and returns the 800
        // points: 200 + 800 = 1000.
        button(orderDetail, R.id.btn_bottom_secondary).performClick();
        WelfareTests.waitFor("the cancelled order", orderDetail::isFinishing);
        assertEquals(WelfareEndpoints.PAY_CANCELLED, order.paymentStatus);
        assertEquals(1000, user.points);
    }

    @Test
    public void anOrderLeftUnpaidIsClosedAndDeleted() {
        User user = WelfareTests.logIn("13833330009");
        order(user);
        // 16 × 60 × 1000 = 960,000 ms, sixteen minutes on the server's clock. That is enough for
        // the server to close the unpaid order and return its points, so the balance reads 1000
        // again.
        WelfareTests.server().advanceClock(16 * 60 * 1000);
        OrderDetailActivity orderDetail = detail(myOrders(), "交易关闭");
        assertEquals(1000, user.points);
        assertEquals("删除订单", button(orderDetail, R.id.btn_bottom_secondary).getText().toString());
        button(orderDetail, R.id.btn_bottom_secondary).performClick();
        WelfareTests.waitFor("the deleted order", orderDetail::isFinishing);
        // Deleting marks the order deleted on the server rather than removing it, which is why
        // orders.get(0) still finds it.
        assertTrue(WelfareTests.welfare().orders.get(0).deleted);
    }

    @Test
    public void aPaidOrderAsksForItsCashBack() {
        User user = WelfareTests.logIn("13833330010");
        order(user);
        // paid, as a payment app would have done on a device
        WelfareTests.welfare().orders.get(0).paymentStatus = WelfareEndpoints.PAY_PAID;
        // The list screen is kept so the same order can be opened again after the refund request.
        MyJFActivity mine = myOrders();
        OrderDetailActivity orderDetail = detail(mine, "待发货");
        // A paid order that waits for shipment offers a refund as its primary button.
        assertEquals("申请退款", button(orderDetail, R.id.btn_bottom_primary).getText().toString());

        button(orderDetail, R.id.btn_bottom_primary).performClick();
        RefundApplyActivity apply = WelfareTests.follow(orderDetail, RefundApplyActivity.class);
        assertShows(apply.findViewById(R.id.btn_submit_refund));
        TextView reason = apply.findViewById(R.id.reason_2);
        assertShows(reason);
        // The second reason is chosen, and its text is what the server keeps as refundReason.
        reason.performClick();
        apply.findViewById(R.id.btn_submit_refund).performClick();
        WelfareTests.waitFor("the refund request", apply::isFinishing);
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        // afterSales becomes 1 once a refund has been asked for.
        assertEquals(1, order.afterSales);
        assertEquals("商品信息拍错", order.refundReason);
        // Opened again from the same list, the order now shows the refunding status.
        detail(mine, "退款中");
    }
}
