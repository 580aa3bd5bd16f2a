/*
 * Drives the home screen's mine tab against the server and checks what it draws and which list
 * requests it makes. Each test is bracketed by MineTests.reset() and MineTests.close(). The banner
 * test instead builds a bare activity and moves the clock with StartDriver.run, so it can see the
 * banner change page once its data arrives after a delay.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.widget.TextBannerView;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.server.User;

/**
 * The home screen's mine tab: my name and follower count from the server, and my posts, likes,
 * favourites and AI reports asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class MyProfileTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void showsMyProfileAndAsksForMyLists() {
        // Exactly one follower is set up, so the follower count must read 1.
        long me = MineTests.me("13822220101");
        MineTests.follows("13822220102", me);
        User user = MineTests.server().user(me);

        NativeHomeNewNewActivity home = MineTests.mineTab();
        View mine = MineTests.mineView(home, R.id.info_data_panel);
        TextView name = mine.findViewById(R.id.header_name);
        TextView fans = mine.findViewById(R.id.mht_fins);
        // Both the name and the count arrive from the server after the tab opens, so the test
        // waits for them instead of reading them at once.
        MineTests.waitFor("my profile", () -> user.nickName.equals(name.getText().toString())
                && "1".equals(fans.getText().toString()));
        // The three list requests are only checked for having been made, not for what they
        // returned.
        MineTests.waitFor("my lists", () -> MineTests.asked("ArticleApi/AppArticle/GetUserPageList")
                && MineTests.asked("ArticleApi/AppArticle/GetLikeFavoritePageList")
                && MineTests.asked("ZaldeviaAIBusiness/Report/GetPageList"));
        // The VIP request is checked once, without waiting, because by now the lists' requests
        // have already gone out.
        assertTrue(MineTests.asked("UserApi/App/VipUser"));
        // the tab draws what it holds: the title's controls, my name and counts, the tests, the VIP offer, the pages' tabs
        MineTests.waitFor("the VIP offer", () -> "特惠包月".contentEquals(((TextView) mine.findViewById(R.id.vip_btn)).getText()));
        // These ids are looked up through mineView across the whole tab rather than inside the
        // info panel.
        for (int id : new int[]{R.id.mine_left_more, R.id.mine_title_msg_layout, R.id.mine_title_shape, R.id.mine_tab_post_la, R.id.mine_tab_like}) {
            assertShows(MineTests.mineView(home, id));
        }
        for (int id : new int[]{R.id.my_user_logo_panel, R.id.header_name, R.id.mine_header_mlh, R.id.mht_fins, R.id.mht_follow_num_text,
                R.id.mine_color_image_default, R.id.vip_introduce, R.id.vip_btn}) {
            assertShows(mine.findViewById(id));
        }
    }

    @Test
    public void theTextBannerFlipsWhenItsCampaignsComeLate() {
        Activity screen = MineTests.keep(Robolectric.buildActivity(Activity.class).setup());
        TextBannerView banner = new TextBannerView(screen);
        screen.setContentView(banner);
        // 3.5 s pass while the banner holds no data, which is the late case the test is named for.
        StartDriver.run(3500);
        MineIntegralBean bean = new MineIntegralBean();
        // Two default entries are enough: with two pages the displayed index can only go from 0 to
        // 1 or back, so any flip changes it.
        banner.setData(Arrays.asList(bean.new DataBean(), bean.new DataBean()));
        ViewFlipper pages = (ViewFlipper) banner.getChildAt(0);
        int shown = pages.getDisplayedChild();
        // After 4 more seconds the displayed index must differ from the one read just before.
        StartDriver.run(4000);
        assertNotEquals("the banner did not flip", shown, pages.getDisplayedChild());
    }
}
