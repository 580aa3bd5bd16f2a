package com.example.home.follow;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.follow.fragment.FollowListFragment;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.post.video.activity.VideoViewActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.HomeNew4Fragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The follow page of the community tab: without follows, or following only users who haven't
 * posted, it recommends users who post; following one from there fills the feed with their posts
 * on the next refresh, and "more" beside the followed users lists all the users to follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class FollowFeedTest {

    @Before
    public void setUp() {
        // Tests in one run share the process and the server, so each test starts from an empty
        // server.
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        // Ends the screens each test opened, last first, so none leak into the next test.
        CommunitySupport.closeAll();
    }

    @SuppressWarnings("unchecked")
    private static List<HomeRecommendData> rows(RecyclerView list) {
        // The cast is unchecked: it assumes the follow list adapter holds HomeRecommendData rows.
        return (List<HomeRecommendData>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void followingOnlyUsersWithoutPostsRecommendsUsersWhoPost() {
        long author = CommunitySupport.signIn("13722260011");
        CommunitySupport.publish("持妆底妆", "一整天不脱", "c.jpg");
        long quiet = CommunitySupport.signIn("13722260012");
        long me = CommunitySupport.signIn("13722260013");
        // Both sides of the follow are written so the server state matches what a real follow
        // would record.
        StandInServer.shared().state().user(me).following.add(quiet);
        StandInServer.shared().state().user(quiet).followers.add(me);

        HomeNew4Fragment tab = CommunitySupport.communityTab(CommunitySupport.openHome());
        // Clicking the follow label switches the tab to its follow page; the run gives the
        // fragment time to appear.
        StartDriver.click(tab.getView().findViewById(com.fenranex.mup004.R.id.home_follow_text));
        StartDriver.run(1000);
        FollowListFragment follow = CommunitySupport.find(tab.getChildFragmentManager(), FollowListFragment.class);
        RecyclerView list = follow.getView().findViewById(R.id.listview_follow_refresh_recyclerview);
        // under the feed's empty head (type 17): the users to follow, each with their newest posts
        CommunitySupport.waitFor("the users to follow", () -> rows(list).stream()
                .anyMatch(r -> String.valueOf(author).equals(r.getCreatorID())));
        // The first data row must be the empty head, with the recommended users below it.
        assertEquals(17, rows(list).get(0).getType());
        HomeRecommendData suggested = rows(list).stream().filter(r -> String.valueOf(author).equals(r.getCreatorID())).findFirst().get();
        // Item 0 of the suggested user is their newest post, here their only one.
        assertEquals("持妆底妆", suggested.getItemTitle(0));
    }

    @Test
    public void recommendsUsersThenShowsTheFollowedUsersPosts() {
        long author = CommunitySupport.signIn("13722260001");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        // A second author publishes so more than one user with posts can be recommended.
        CommunitySupport.signIn("13722260003");
        CommunitySupport.publish("约会妆", "正文", "b.jpg");
        // Signed in last, so the home screen opens as this user.
        long me = CommunitySupport.signIn("13722260002");

        HomeNew4Fragment tab = CommunitySupport.communityTab(CommunitySupport.openHome());
        StartDriver.click(tab.getView().findViewById(com.fenranex.mup004.R.id.home_follow_text));
        StartDriver.run(1000);
        FollowListFragment follow = CommunitySupport.find(tab.getChildFragmentManager(), FollowListFragment.class);
        RecyclerView list = follow.getView().findViewById(R.id.listview_follow_refresh_recyclerview);
        CommunitySupport.waitFor("the recommended users", () -> rows(list).stream()
                .anyMatch(r -> String.valueOf(author).equals(r.getCreatorID())));

        int index = 0;
        // The loop assumes the author is present, which the wait above ensures; otherwise it would
        // run past the end of the list.
        while (!String.valueOf(author).equals(rows(list).get(index).getCreatorID())) {
            index++;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Adapter positions count header layouts, so the data index is shifted: data index 2 with
        // one header is position 3.
        android.view.View user = CommunitySupport.row(list, index + adapter.getHeaderLayoutCount());
        StartDriver.assertShows(user.findViewById(R.id.item_follow_not_info_name));
        StartDriver.assertShows(user.findViewById(R.id.item_follow_not_info_follow));
        StartDriver.click(user.findViewById(R.id.item_follow_not_info_follow));
        // The follow request lands asynchronously, so this polls the server state rather than the
        // view.
        CommunitySupport.waitFor("the follow", () -> StandInServer.shared().state().user(me).following.contains(author));

        // a pull to refresh
        follow.refreshList();
        // After refreshList the feed must contain the followed author's post.
        CommunitySupport.waitFor("the followed user's post", () -> rows(list).stream().anyMatch(r -> r.getId() == post));
        assertEquals("通勤眼妆", rows(list).stream().filter(r -> r.getId() == post).findFirst().get().getTitle());
        // indexOf finds the position of the very row matched, for mapping to its view.
        int at = rows(list).indexOf(rows(list).stream().filter(r -> r.getId() == post).findFirst().get());
        android.view.View card = CommunitySupport.row(list, at + adapter.getHeaderLayoutCount()).findViewById(R.id.follow_list_item_panel);
        for (int id : new int[]{R.id.follow_list_item_name, R.id.title_follow_comment_post_list_panel, R.id.cover_image_one}) {
            StartDriver.assertShows(card.findViewById(id));
        }

        // "more" at the end of the followed users strip opens all the users to follow, each with their posts
        CommunitySupport.layOut(list, 6000);
        RecyclerView strip = list.findViewById(R.id.rv_follow_item_post_recommend_panel);
        CommunitySupport.waitFor("the users strip", () -> !((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData().isEmpty());
        // The last item of the strip holds the "more" entry.
        int last = ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData().size() - 1;
        StartDriver.click(CommunitySupport.row(strip, last).findViewById(R.id.home_follow_list_recommended_list));
        // The start is looked for on the home activity, since the fragment's views start
        // activities through it.
        com.fenranex.mine.follow.RecommendMoreActivity more = CommunitySupport.follow(CommunitySupport.home(),
                com.fenranex.mine.follow.RecommendMoreActivity.class);
        RecyclerView users = more.findViewById(R.id.rv_activity_more_recommend);
        // The users load asynchronously, so the first row is read only once data is present.
        CommunitySupport.waitFor("the users to follow", () -> !((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().isEmpty());
        android.view.View row = CommunitySupport.row(users, 0);
        for (int id : new int[]{R.id.item_follow_not_info_name, R.id.item_follow_not_info_follow, R.id.item_follow_not_info_list_item1_logo1}) {
            StartDriver.assertShows(row.findViewById(id));
        }
    }

    /** Opens the follow page of user me, who follows author; returns its list once it holds post. */
    private static RecyclerView followPageWith(long me, long author, long post) {
        // Writing the follow before the page opens lets the first load show the post without a
        // refresh.
        StandInServer.shared().state().user(me).following.add(author);
        StandInServer.shared().state().user(author).followers.add(me);
        HomeNew4Fragment tab = CommunitySupport.communityTab(CommunitySupport.openHome());
        StartDriver.click(tab.getView().findViewById(com.fenranex.mup004.R.id.home_follow_text));
        StartDriver.run(1000);
        FollowListFragment follow = CommunitySupport.find(tab.getChildFragmentManager(), FollowListFragment.class);
        RecyclerView list = follow.getView().findViewById(R.id.listview_follow_refresh_recyclerview);
        CommunitySupport.waitFor("the followed user's post", () -> rows(list).stream().anyMatch(r -> r.getId() == post));
        return list;
    }

    // findFirst().get() throws when the post is not in the list, so callers wait for it first.
    private static android.view.View rowOf(RecyclerView list, long post) {
        int at = rows(list).indexOf(rows(list).stream().filter(r -> r.getId() == post).findFirst().get());
        return CommunitySupport.row(list, at + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
    }

    @Test
    public void likingAPictureWithoutLikesShowsTheNewCount() {
        long author = CommunitySupport.signIn("13722260031");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        long me = CommunitySupport.signIn("13722260032");
        RecyclerView list = followPageWith(me, author, post);

        android.view.View card = rowOf(list, post).findViewById(R.id.follow_list_item_panel);
        // The post starts with no likes, so one tap should move the shown count from nothing to 1.
        StartDriver.click(card.findViewById(R.id.home_like_layout_one));
        android.widget.TextView count = card.findViewById(R.id.home_like_text_one);
        StartDriver.assertShows(count);
        // The count must be shown and read exactly 1 after the tap.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void tappingAFollowedUsersVideoOpensThatVideo() {
        long author = CommunitySupport.signIn("13722260041");
        long video = CommunitySupport.publishVideo("睫毛教程", "v.mp4", "v.jpg");
        long me = CommunitySupport.signIn("13722260042");
        RecyclerView list = followPageWith(me, author, video);

        // Tapping the card's media container is what opens the video screen.
        StartDriver.click(rowOf(list, video).findViewById(R.id.container_follow_item_panel1));
        VideoViewActivity opened = CommunitySupport.follow(CommunitySupport.home(), VideoViewActivity.class);
        // The video screen receives the post id as a string extra named "id".
        assertEquals(String.valueOf(video), opened.getIntent().getStringExtra("id"));
    }
}
