/*
 * Tests the user's joined campaigns under Robolectric. The main test places the exchange order
 * straight through WelfareViewModel and marks it shipped on the server. It then checks the
 * campaign banner's avatars, the joined list reached through the welfare tab, and the gift
 * screen's path to its shipping status. Two smaller tests check that MyCanyu_Adapter reports a
 * further page as one insertion after the rows shown, and that a BCanYuHome holding one child can
 * be written by Java serialization.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity;
import com.fenranex.mup004.adapter.home.MyCanyu_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.welfare.activity.WelfarePointsExchangeActivity;
import com.fenranex.mup004.view.impl.welfare.Canyu;
import com.fenranex.mup004.view.impl.welfare.MyJFActivity;
import com.fenranex.welfare.viewmodel.WelfareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.User;
import standin.server.WelfareEndpoints;

/**
 * My joined campaigns and their shipping: the exchanged gift is listed among mine with its parcel,
 * and its own screen leads to how it ships.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class JoinedCampaignsTest {

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void listsTheExchangedGiftAndItsShipping() {
        User user = WelfareTests.logIn("13833330011");
        // A VIP for thirty days with 500 points, the same setup the redeem tests use.
        user.vipUntil = WelfareTests.server().now() + 30L * 24 * 60 * 60 * 1000;
        user.points = 500;
        // the user exchanged the gift of the campaign banner (as GiftRedeemTest does through its screen)
        WelfareViewModel vm = new WelfareViewModel();
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        vm.createRewardsOrder(BelvaRia.BelvaRia_2.encryptUID(device, user.uid), device,
                "{\"ID\":1,\"AddressNickName\":\"张三\",\"AddressMobile\":\"13900001111\",\"AddressProvince\":\"广东省\","
                        + "\"AddressCity\":\"深圳市\",\"AddressArea\":\"南山区\",\"AddressDetail\":\"科技园1号\"}", 101);
        // Waits until the view model's live data holds the order's answer.
        WelfareTests.waitFor("the exchange", () -> vm.rewardsOrderLiveData.getValue() != null);
        // the warehouse ships it
        WelfareEndpoints.Order order = WelfareTests.welfare().orders.get(0);
        // Changes the server's own order record, so later answers report it shipped with this
        // express number and company.
        order.status = 1;
        order.expressNo = "SF1234567890";
        order.deliveryCompany = "顺丰速运";

        NativeHomeNewNewActivity home = WelfareTests.home().get();
        View tab = WelfareTests.welfareTab(home).getView();
        // the campaign banner's rolling avatars show who exchanged it: this user
        ViewGroup avatars = tab.findViewById(R.id.welfare_n_banner_two_loop_avatar);
        // Waits for an avatar whose image has loaded, not just for an empty child view.
        WelfareTests.waitFor("the campaign's users", () -> avatars.getChildCount() > 0 && ((ImageView) avatars.getChildAt(0)).getDrawable() != null);
        assertShows(avatars.getChildAt(0));
        // The head image opens MyJFActivity; tapping its title's right text brings up the joined
        // list in rv_canyu.
        tab.findViewById(R.id.welfare_right_head_image).performClick();
        MyJFActivity mine = WelfareTests.follow(home, MyJFActivity.class);
        mine.findViewById(R.id.title_right_text).performClick();
        RecyclerView rows = mine.findViewById(R.id.rv_canyu);
        WelfareTests.waitFor("the joined list", () -> rows.getAdapter().getItemCount() == 1);
        // Lays out the list so that getChildAt(0) is the first row's view.
        WelfareTests.layout(rows);
        assertEquals("玻尿酸保湿精华", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The express line joins the company and the number with a full-width colon.
        assertEquals("顺丰速运：SF1234567890", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_row_express)).getText().toString());
        assertShows(rows.getChildAt(0).findViewById(R.id.tv_row_express));

        TextView banner = tab.findViewById(R.id.welfare_n_banner_two_sub_title);
        WelfareTests.waitFor("the campaigns", () -> banner.length() > 0);
        tab.findViewById(R.id.welfare_n_banner_two_image).performClick();
        WelfarePointsExchangeActivity gift = WelfareTests.follow(home, WelfarePointsExchangeActivity.class);
        TextView progress = gift.findViewById(R.id.welfare_buy_text);
        // Because the gift is already exchanged, the button shows the view-progress label instead
        // of the exchange label.
        WelfareTests.waitFor("the exchanged gift", () -> "查看进度".equals(progress.getText().toString()));
        assertShows(progress);
        progress.performClick();
        // Tapping progress opens the status screen; the wait below lasts until its status has
        // loaded as shipped.
        WelfareCampaignBoxStatusActivity status = WelfareTests.follow(gift, WelfareCampaignBoxStatusActivity.class);
        TextView shipped = status.findViewById(R.id.campaign_status_status_text);
        WelfareTests.waitFor("the shipping", () -> "已发货".equals(shipped.getText().toString()));
        assertEquals("SF1234567890", ((TextView) status.findViewById(R.id.campaign_status_express_code)).getText().toString());
        assertShows(shipped);
        assertShows(status.findViewById(R.id.campaign_status_express_code));
    }

    @Test
    public void aFurtherPageOfJoinedCampaignsIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        MyCanyu_Adapter joined = new MyCanyu_Adapter(RuntimeEnvironment.getApplication());
        // Ten rows as the first page; the nCopies list is copied into an ArrayList so that the
        // adapter gets a list it can change.
        joined.setNewData(new ArrayList<>(Collections.nCopies(10, new Canyu.DataBeanX.DataBean())));
        // Registered after the first page, so only the notice from setMoreData is recorded.
        joined.registerAdapterDataObserver(StartDriver.notices(told));
        joined.setMoreData(Collections.nCopies(5, new Canyu.DataBeanX.DataBean()));
        // Exactly one notice is expected: an insertion of the 5 new rows after the 10 already
        // shown.
        assertEquals(Collections.singletonList("inserted 10+5"), told);
    }

    @Test
    public void aJoinedCampaignsHomeSerializes() throws Exception {
        com.branetro.common.bean.welf.BCanYuHome home = new com.branetro.common.bean.welf.BCanYuHome();
        home.data = new com.branetro.common.bean.welf.BCanYuNew();
        home.data.data = java.util.Collections.singletonList(new com.branetro.common.bean.welf.BCanYuNewChild());
        // writeObject throws if any object reachable from home cannot be serialized, so completing
        // shows that home, its data and the child list can all be written.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(home);
    }
}
