package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.fenranex.mup004.activity.home.welfare.BJoinOfMineActivity;
import com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity;
import com.fenranex.welfare.viewmodel.WelfareViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;
import standin.server.WelfareEndpoints;

/** My joined campaigns: the exchanged gift is listed, and its row shows how it ships. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JoinedCampaignsTest {

    @Test
    public void listsTheExchangedGiftAndItsShipping() {
        User user = WelfareTests.signIn("13833330011");
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 500;
        WelfareViewModel vm = new WelfareViewModel();
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        vm.createRewardsOrder(BelvaRia.BelvaRia_2.encryptUID(device, user.uid), device,
                "{\"ID\":1,\"AddressNickName\":\"张三\",\"AddressMobile\":\"13900001111\",\"AddressProvince\":\"广东省\","
                        + "\"AddressCity\":\"深圳市\",\"AddressArea\":\"南山区\",\"AddressDetail\":\"科技园1号\"}", 101);
        WelfareTests.waitFor("the exchange", () -> vm.rewardsOrderLiveData.getValue() != null);
        // the warehouse ships it
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        order.status = 1;
        order.expressNo = "SF1234567890";
        order.deliveryCompany = "顺丰速运";

        BJoinOfMineActivity joined = Robolectric.buildActivity(BJoinOfMineActivity.class).setup().get();
        RecyclerView rows = joined.findViewById(R.id.rv_canyu);
        WelfareTests.waitFor("the joined list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        WelfareTests.layout(rows);
        assertEquals("玻尿酸保湿精华", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_join_decription)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(joined).getNextStartedActivity();
        WelfareCampaignBoxStatusActivity status = Robolectric.buildActivity(WelfareCampaignBoxStatusActivity.class, opened).setup().get();
        assertEquals("已发货", ((TextView) status.findViewById(R.id.campaign_status_status_text)).getText().toString());
        assertEquals("SF1234567890", ((TextView) status.findViewById(R.id.campaign_status_express_code)).getText().toString());
    }
}
