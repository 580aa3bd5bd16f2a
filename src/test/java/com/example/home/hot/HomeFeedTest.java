/*
 * Drives the home screen's community feed inside Robolectric: each test signs in one account to
 * publish posts through CommunitySupport, then signs in a second account, opens the tab and reads
 * the HomeHotNew4Fragment's list through its BaseQuickAdapter data. The feed fills from server
 * answers, so every check on the rows polls with CommunitySupport.waitFor instead of asserting at
 * once. setUp calls CommunitySupport.freshServer and tearDown calls CommunitySupport.closeAll
 * around every test, and the exact row counts asserted assume no posts are left over from another
 * test.
 */
package com.example.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branetro.common.eventbus.MessageEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.HomeNew4Fragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The recommended feed of the home's community tab: what others published shows, newest first,
 * a page at a time; "not interested" takes a post out of the feed for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class HomeFeedTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    // Opens home and moves to the community tab. It asserts that the recommend, follow and search
    // controls show, then looks up the feed among the tab's child fragments. Callers read the
    // result's view at once, so the fragment must already be attached and have a view.
    private static HomeHotNew4Fragment openFeed() {
        HomeNew4Fragment tab = CommunitySupport.communityTab(CommunitySupport.openHome());
        for (int id : new int[]{R.id.home_recommend_text, R.id.home_follow_text, R.id.home_search_image}) {
            StartDriver.assertShows(tab.getView().findViewById(id));
        }
        return CommunitySupport.find(tab.getChildFragmentManager(), HomeHotNew4Fragment.class);
    }

    @SuppressWarnings("unchecked")
    private static List<HomeRecommendData> rows(RecyclerView list) {
        // Returns the BaseQuickAdapter's data list, and each check calls it again, so it sees rows
        // that were added or removed since the last call. Header views such as the banner are not
        // in this list, so a row index and a list position differ by getHeaderLayoutCount.
        return (List<HomeRecommendData>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void showsPostsNewestFirstAndLoadsTheNextPage() {
        CommunitySupport.signIn("13722220001");
        // Twelve posts are published, and the first one is the oldest. The reader is a different
        // account, so the feed shows what someone else published.
        long oldest = CommunitySupport.publish("帖子0", "正文", "a.jpg");
        for (int i = 1; i < 12; i++) {
            CommunitySupport.publish("帖子" + i, "正文", "a.jpg");
        }
        CommunitySupport.signIn("13722220002");

        RecyclerView list = openFeed().getView().findViewById(R.id.listview);
        CommunitySupport.waitFor("the first page", () -> rows(list).size() >= 10);
        assertEquals("帖子11", rows(list).get(0).getTitle());

        // scrolling to the end of the page binds the load-more footer (the screen may show it already)
        CommunitySupport.layOut(list, 30000);
        // Worked example: twelve posts give a first page of at least ten rows. The next page
        // brings the total to exactly twelve, with index 11 holding the first post published.
        CommunitySupport.waitFor("the next page", () -> rows(list).size() == 12);
        assertEquals(oldest, rows(list).get(11).getId());
    }

    @Test
    public void notInterestedRemovesAPostForGood() {
        CommunitySupport.signIn("13722220001");
        long older = CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "a.jpg", "b.jpg", "c.jpg", "d.jpg");
        long newer = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "b.jpg", "c.jpg");
        CommunitySupport.signIn("13722220002");

        HomeHotNew4Fragment feed = openFeed();
        RecyclerView list = feed.getView().findViewById(R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> rows(list).size() == 2);
        assertEquals(newer, rows(list).get(0).getId());

        // the banner's page of two posts, then the card: author, title, pictures, like, "more"
        StartDriver.assertShows(CommunitySupport.row(list, 0).findViewById(R.id.recommend_text_one));
        // List position getHeaderLayoutCount is the first card. Position 0 is the banner header,
        // whose page shows both posts.
        android.view.View card = CommunitySupport.row(list, adapter.getHeaderLayoutCount());
        for (int id : new int[]{R.id.item_home_hot_name, R.id.item_home_hot_desc, R.id.cover_two_image_one,
                R.id.item_like_two_layout, R.id.home_follow_image, R.id.uninterested_item_home_hot}) {
            StartDriver.assertShows(card.findViewById(id));
        }

        // the card's "not interested" button (the banner header comes first)
        CommunitySupport.row(list, adapter.getHeaderLayoutCount()).findViewById(R.id.uninterested_item_home_hot).performClick();
        // The row leaves the adapter's data at once, before the server is told. The wait then
        // checks that the Shield request arrived.
        assertEquals(1, rows(list).size());
        CommunitySupport.waitFor("the server to hear of it", () -> CommunitySupport.received("Info/Api/Shield", null, null));

        // a pull to refresh
        feed.onRefresh();
        CommunitySupport.waitFor("the refreshed feed", () -> rows(list).size() == 1 && rows(list).get(0).getId() == older);
        assertFalse(rows(list).stream().anyMatch(p -> p.getId() == newer));
        // the card of four pictures: three of them and "+1"
        android.view.View four = CommunitySupport.row(list, adapter.getHeaderLayoutCount());
        for (int id : new int[]{R.id.cover_three_image_one, R.id.cover_three_image_three, R.id.count_text}) {
            StartDriver.assertShows(four.findViewById(id));
        }
        // The older post has four pictures. Three are drawn, and the count text shows 4 − 3 = 1 as
        // "+1".
        assertEquals("+1", ((android.widget.TextView) four.findViewById(R.id.count_text)).getText().toString());
    }

    @Test
    public void aRefreshTheServerCannotServeStopsSpinningAndKeepsThePosts() {
        CommunitySupport.signIn("13722220001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722220002");

        HomeHotNew4Fragment feed = openFeed();
        RecyclerView list = feed.getView().findViewById(R.id.listview);
        CommunitySupport.waitFor("the feed", () -> rows(list).size() == 1);

        // From here the page request fails with status 500. After the pull, the spinner must stop
        // and the one row loaded earlier must stay.
        StandInServer.shared().state().failing("ArticleApi/AppArticle/GetPageList", 500, "服务器繁忙");
        SwipeRefreshLayout pull = feed.getView().findViewById(R.id.swipeLayout);
        CommunitySupport.pullToRefresh(pull);
        CommunitySupport.waitFor("the spinner to stop", () -> !pull.isRefreshing());
        assertEquals(1, rows(list).size());
    }

    @Test
    public void aLikeOfAnotherPostLeavesTheOpenedCard() {
        CommunitySupport.signIn("13722220001");
        long older = CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "a.jpg");
        long newer = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "b.jpg");
        CommunitySupport.signIn("13722220002");

        RecyclerView list = openFeed().getView().findViewById(R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> rows(list).size() == 2);
        assertEquals(newer, rows(list).get(0).getId());

        // the first card's post is opened; then the other post (from the banner) is liked
        HomeRecommendData opened = rows(list).get(0);
        StartDriver.click(CommunitySupport.row(list, adapter.getHeaderLayoutCount()));
        // Event 1543 carries the older post's id, cast to int, and the test treats it as a like of
        // the other post. The opened card's data must stay at not liked with a count of 0.
        EventBus.getDefault().post(new MessageEvent(1543, true, (int) older));
        assertFalse(opened.isLike());
        assertEquals(0, opened.getLikeCount());

        // the opened post's own like reaches its card
        EventBus.getDefault().post(new MessageEvent(1543, true, (int) newer));
        // The same event with the opened post's own id raises its like count from 0 to 1.
        assertEquals(1, opened.getLikeCount());
    }
}
