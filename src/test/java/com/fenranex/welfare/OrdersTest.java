package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.fenranex.mup004.view.impl.welfare.OrderConfirmPayActivity;
import com.fenranex.mup004.view.impl.welfare.OrderDetailActivity;
import com.fenranex.mup004.view.impl.welfare.RefundApplyActivity;
import com.fenranex.welfare.viewmodel.WelfareViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** My orders for points plus cash: pay (no payment app pays here), cancel, the closed order deleted, a refund request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrdersTest {

    /** The points-plus-cash gift of welfare.json: 800 points and ¥9.9. */
    private static final int GIFT = 104;

    /** A VIP with points orders the gift as the exchange screen does; returns the order number. */
    private static String order(User user) {
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 1000;
        WelfareViewModel vm = new WelfareViewModel();
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        vm.createRewardsOrder(BelvaRia.BelvaRia_2.encryptUID(device, user.uid), device,
                "{\"ID\":1,\"AddressNickName\":\"张三\",\"AddressMobile\":\"13900001111\",\"AddressProvince\":\"广东省\","
                        + "\"AddressCity\":\"深圳市\",\"AddressArea\":\"南山区\",\"AddressDetail\":\"科技园1号\"}", GIFT);
        WelfareTests.waitFor("the order", () -> vm.rewardsOrderLiveData.getValue() != null);
        return vm.rewardsOrderLiveData.getValue().order_no;
    }

    private static ActivityController<OrderDetailActivity> detail(String orderNo, String status) {
        Intent intent = new Intent(BaseApplication.context, OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.EXTRA_ORDER_NO, orderNo).putExtra(OrderDetailActivity.EXTRA_EXCHANGE_TYPE, 1);
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        TextView shown = c.get().findViewById(R.id.tv_order_status);
        WelfareTests.waitFor("the order " + status, () -> status.equals(shown.getText().toString()));
        return c;
    }

    private static TextView button(OrderDetailActivity d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void paymentStaysUnpaidAndTheOrderIsCancelled() {
        User user = WelfareTests.signIn("13833330008");
        String no = order(user);
        assertEquals(200, user.points);
        OrderDetailActivity d = detail(no, "待支付").get();
        assertEquals("继续支付", button(d, R.id.btn_bottom_primary).getText().toString());

        button(d, R.id.btn_bottom_primary).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        OrderConfirmPayActivity confirm = Robolectric.buildActivity(OrderConfirmPayActivity.class, pay).setup().get();
        confirm.findViewById(R.id.pay_wechat).performClick();
        confirm.findViewById(R.id.btn_pay_now).performClick();
        WelfareTests.waitFor("WeChat's answer", () -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        confirm.findViewById(R.id.pay_alipay).performClick();
        confirm.findViewById(R.id.btn_pay_now).performClick();
        WelfareTests.waitFor("Alipay's answer", () -> "未安装支付宝".equals(WelfareTests.toast()));
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        assertEquals(WelfareEndpoints.PAY_UNPAID, order.paymentStatus);

        assertEquals("取消订单", button(d, R.id.btn_bottom_secondary).getText().toString());
        button(d, R.id.btn_bottom_secondary).performClick();
        WelfareTests.waitFor("the cancelled order", d::isFinishing);
        assertEquals(WelfareEndpoints.PAY_CANCELLED, order.paymentStatus);
        assertEquals(1000, user.points);
    }

    @Test
    public void anOrderLeftUnpaidIsClosedAndDeleted() {
        User user = WelfareTests.signIn("13833330009");
        String no = order(user);
        WelfareTests.server().advanceClock(16 * 60 * 1000);
        OrderDetailActivity d = detail(no, "交易关闭").get();
        assertEquals(1000, user.points);
        assertEquals("删除订单", button(d, R.id.btn_bottom_secondary).getText().toString());
        button(d, R.id.btn_bottom_secondary).performClick();
        WelfareTests.waitFor("the deleted order", d::isFinishing);
        assertTrue(WelfareTests.welfare().orders.get(0).deleted);
    }

    @Test
    public void aPaidOrderAsksForItsCashBack() {
        User user = WelfareTests.signIn("13833330010");
        String no = order(user);
        // paid, as a payment app would have done on a device
        WelfareTests.welfare().orders.get(0).paymentStatus = WelfareEndpoints.PAY_PAID;
        OrderDetailActivity d = detail(no, "待发货").get();
        assertEquals("申请退款", button(d, R.id.btn_bottom_primary).getText().toString());

        button(d, R.id.btn_bottom_primary).performClick();
        Intent refund = shadowOf(d).getNextStartedActivity();
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, refund).setup().get();
        TextView reason = apply.findViewById(R.id.reason_2);
        reason.performClick();
        apply.findViewById(R.id.btn_submit_refund).performClick();
        WelfareTests.waitFor("the refund request", apply::isFinishing);
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        assertEquals(1, order.afterSales);
        assertEquals("商品信息拍错", order.refundReason);
        detail(no, "退款中");
    }
}
