package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mine.address.MineAddressServiceApi;
import com.fenranex.mup004.main.welfare.activity.WelfarePointsExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** Redeeming a gift for points: a non-VIP user is offered VIP instead; a VIP user exchanges it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GiftRedeemTest {

    private static final int GIFT = 101;

    private static WelfarePointsExchangeActivity open() {
        Intent intent = new Intent(BaseApplication.context, WelfarePointsExchangeActivity.class).putExtra("campaignId", GIFT);
        return Robolectric.buildActivity(WelfarePointsExchangeActivity.class, intent).setup().get();
    }

    @Test
    public void aNonVipUserIsOfferedVip() {
        WelfareTests.signIn("13833330004");
        WelfarePointsExchangeActivity gift = open();
        View noVip = gift.findViewById(R.id.welfare_bottom_no_vip_layout);
        TextView name = gift.findViewById(R.id.welfare_point_text);
        // the VIP state and the gift come in separate answers
        WelfareTests.waitFor("the gift", () -> noVip.getVisibility() == View.VISIBLE && name.length() > 0);
        assertEquals("玻尿酸保湿精华", name.getText().toString());
        // the offer lists the VIP products the screen asked for
        WelfareTests.waitFor("the VIP products", () -> WelfareTests.count("ZaldeviaAIBusiness/Product/GetPageList") == 2);
        WelfareTests.settle(300);

        noVip.performClick();
        assertNotNull(WelfareTests.popup(gift, VipBuyDialog.class));
        assertTrue(WelfareEndpoints.of(WelfareTests.server()).orders.isEmpty());
    }

    @Test
    public void aVipUserExchangesTheGiftForPoints() {
        User user = WelfareTests.signIn("13833330005");
        // a VIP with points, as after buying VIP and signing in for a while
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 500;
        RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class).createAddress(UserMsgBean.getInstance().getUID() + "", 1,
                "张三", "13900001111", "广东省", "深圳市", "南山区", "科技园1号").blockingFirst();
        WelfarePointsExchangeActivity gift = open();
        TextView buy = gift.findViewById(R.id.welfare_buy_text);
        WelfareTests.waitFor("the gift and the address", () -> "确认兑换".equals(buy.getText().toString())
                && WelfareTests.last("Comment/Api/Address") != null);

        buy.performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        assertEquals("张三", ((TextView) address.findViewById(R.id.remark_address_name)).getText().toString());
        address.findViewById(R.id.tv_remark_adr).performClick();
        WelfareTests.waitFor("the exchange", () -> "查看进度".equals(buy.getText().toString()));

        assertEquals(200, user.points);
        WelfareEndpoints.Order order = WelfareEndpoints.of(WelfareTests.server()).orders.get(0);
        assertEquals(GIFT, order.campaignId);
        assertEquals("张三", order.recipient);
        assertEquals("科技园1号", order.detail);
    }
}
