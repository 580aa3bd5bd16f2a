/*
 * Drives the mine tab of a freshly started app through Robolectric against the test server. Each
 * test logs a user in and makes other users and follow links through the app's own requests. It
 * then opens the home on its mine tab, taps into the followers list or the follow centre, and runs
 * the main looper until the loaded lists show the expected rows. setUp gives each test a new
 * server and process, and tearDown closes every screen the helpers opened, so no test sees
 * another's state.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.fragment.FansListFragment;
import com.fenranex.mine.follow.FollowCenterRouteActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the mine tab: my followers (the fans count), my follows (/center/attention) and following a
 * recommended topic; with no follows, the users suggested to follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class FollowsTest {

    // Must run first in each test, because the helpers rely on a new server and process with
    // nobody logged in.
    @Before
    public void setUp() {
        MineTests.reset();
    }

    // Closes the activities opened through MineTests.follow and open, so one test's screens don't
    // leak into the next.
    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void listsFollowersAndFollowsAndFollowsATopic() {
        long me = MineTests.me("13822220032");
        // The follower is signed in only for its follow request, and my session and token are put
        // back afterwards, so the home loads my counts.
        MineTests.follows("13822220033", me);
        MineTests.iFollow(MineTests.other("13822220031"));
        NativeHomeNewNewActivity home = MineTests.mineTab();

        // The fans count opens the followers list.
        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.mht_fins));
        // Takes the activity the tap started and runs it, so its list can load.
        MineContainerActivity fans = MineTests.follow(home, MineContainerActivity.class);
        RecyclerView fanRows = fans.findViewById(R.id.listview);
        // The adapter is set only once the first page arrives from requests run on other threads,
        // hence the null check before counting the one follower row.
        MineTests.waitFor("my follower", () -> fanRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) fanRows.getAdapter()).getData().size() == 1);

        // The follows count opens the follow centre: the users tab, then the topics tab.
        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.mht_follow_num));
        FollowCenterRouteActivity centre = MineTests.follow(home, FollowCenterRouteActivity.class);
        RecyclerView users = centre.findViewById(R.id.mine_follow_user_list);
        // Also waits for one child view, so the row's name and follow button exist when the loop
        // below looks them up through the centre.
        MineTests.waitFor("the user I follow", () -> users.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().size() == 1 && users.getChildCount() == 1);
        for (int id : new int[]{R.id.mine_follow_center_back, R.id.mine_follow_center_tabs, R.id.mine_follow_user_name, R.id.mine_follow_user_follow}) {
            assertShows(centre.findViewById(id));
        }

        ((ViewPager) centre.findViewById(R.id.mine_follow_center_pager)).setCurrentItem(1);
        RecyclerView recommended = centre.findViewById(R.id.mine_follow_topic_recommendations);
        MineTests.waitFor("the recommended topics", () -> recommended.getAdapter().getItemCount() == 3);
        // Lays the list out by hand in a 1080 by 1920 box so that its first row gets a view;
        // without this, getChildAt(0) returns null.
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        assertShows(recommended.getChildAt(0).findViewById(R.id.mine_follow_recommend_topic_title));
        click(recommended.getChildAt(0).findViewById(R.id.mine_follow_recommend_topic_action));
        // Passes only when the follow request reached the server with both status and code 200 and
        // the params the topic follow sends; getOrDefault turns an absent param into an empty
        // string so that the match doesn't fail.
        MineTests.waitFor("the follow sent", () -> MineTests.server().received().stream().anyMatch(r ->
                r.path.endsWith("Comment/Api/Operation") && r.status == 200 && r.code == 200
                        && r.params.getOrDefault("TypeID", "").equals("17") && r.params.getOrDefault("OperateVal", "").equals("1")));

        // Pulling the list down reloads my topics, which now hold it.
        ((SmartRefreshLayout) centre.findViewById(R.id.mine_follow_topic_refresh)).autoRefresh();
        // Refreshing the topics tab reloads my topics, which must now hold the one topic just
        // followed.
        RecyclerView mine = centre.findViewById(R.id.mine_follow_topic_rows);
        MineTests.waitFor("the topic in my topics", () -> mine.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFollowerWhoLeftIsGoneAfterPullingTheListDown() {
        long me = MineTests.me("13822220036");
        MineTests.follows("13822220037", me);
        NativeHomeNewNewActivity home = MineTests.mineTab();
        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.mht_fins));
        MineContainerActivity fans = MineTests.follow(home, MineContainerActivity.class);
        RecyclerView fanRows = fans.findViewById(R.id.listview);
        MineTests.waitFor("my follower", () -> fanRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) fanRows.getAdapter()).getData().size() == 1);

        // The follower unfollows; pulling the list down (its refresh) shows no followers.
        long asked = MineTests.server().received().stream().filter(r -> r.path.endsWith("UserApi/FollowList")).count();
        // As the follower, sends the same follow request with 0 where MineTests.follows passes 1,
        // which undoes the follow; my session is restored afterwards.
        MineTests.as("13822220037", () -> {
            String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
            assertTrue(RetrofitUtil.getInstance().getApi().onFollowNew(BelvaRia.BelvaRia_2.encryptUID(device,
                    UserMsgBean.getInstance().getUID()), device, (int) me, 0).blockingFirst().isSuccess());
        });
        // Calls the fragment's onRefresh directly, as a pull would, instead of sending a touch
        // gesture.
        for (androidx.fragment.app.Fragment f : fans.getSupportFragmentManager().getFragments()) {
            if (f instanceof FansListFragment) {
                ((FansListFragment) f).onRefresh();
            }
        }
        // The list keeps its old row until the new answer arrives, so this wait first proves that
        // the refresh request was really sent before the emptiness check.
        MineTests.waitFor("the list reloaded", () -> MineTests.server().received().stream()
                .filter(r -> r.path.endsWith("UserApi/FollowList")).count() > asked);
        MineTests.waitFor("no followers", () -> ((BaseQuickAdapter<?, ?>) fanRows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void suggestsUsersToFollowWithNoFollows() {
        MineTests.me("13822220034");
        // other() makes the user and then restores my session, so the suggestions load with me
        // logged in; the nickname is read from the server's record of that user.
        String suggested = MineTests.server().user(MineTests.other("13822220035")).nickName;
        NativeHomeNewNewActivity home = MineTests.mineTab();

        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.mht_follow_num));
        FollowCenterRouteActivity centre = MineTests.follow(home, FollowCenterRouteActivity.class);
        RecyclerView suggestions = centre.findViewById(R.id.mine_follow_user_empty_list);
        // Waits for row views and not only for data, because the asserts below read from the first
        // child.
        MineTests.waitFor("the suggested users", () -> suggestions.getChildCount() > 0);
        // The adapter's items are cast to UserInfoBean, and the suggested user must be among them
        // by nickname.
        assertTrue(((BaseQuickAdapter<?, ?>) suggestions.getAdapter()).getData().stream()
                .anyMatch(u -> suggested.equals(((com.branetro.common.bean.UserInfoBean) u).getNickName())));
        assertShows(suggestions.getChildAt(0).findViewById(R.id.mine_follow_user_empty_name));
        assertShows(suggestions.getChildAt(0).findViewById(R.id.mine_follow_user_empty_follow));
        assertShows(centre.findViewById(R.id.mine_follow_user_upload));
    }
}
