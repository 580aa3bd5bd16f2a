/*
 * Drives SearchActivity as it is opened from the community tab's search icon: one account
 * publishes posts, a second one signs in and searches, and the results are read from the adapter
 * data of the post, user and suggestion fragments. A search is started by setting the input text
 * and then sending the keyboard's search action, while setting the text alone is used to bring
 * suggestions. Results arrive asynchronously, so the checks poll with CommunitySupport.waitFor
 * until the fragment exists, has a view and holds the expected number of rows. History is checked
 * across two SearchActivity instances opened from the same home screen.
 */
package com.example.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.eventbus.MessageEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.search.bean.SearchLinkageListBean;
import com.example.home.search.bean.SearchPostBean;
import com.example.home.search.bean.SearchUserBean;
import com.example.home.search.fragment.SearchLinkageFragment;
import com.example.home.search.fragment.SearchPostFragment;
import com.example.home.search.fragment.SearchRecordsFragment;
import com.example.home.search.fragment.SearchUserFragment;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.HomeNew4Fragment;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.post.info.activity.PostInfoActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search from the community tab's search icon: searching lists the matching posts and users;
 * typing shows suggestions, and each search joins the history shown the next time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class SearchTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    // Reads the adapter data of the fragment's listview. The fragment's view must already exist,
    // so callers check getView() first or wait until it is there.
    private static List<?> rows(BaseRefreshFragment<?, ?> fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.listview);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static SearchActivity openSearch(NativeHomeNewNewActivity home) {
        HomeNew4Fragment tab = CommunitySupport.communityTab(home);
        // The search icon's id comes from the app module's R, not from this module's R.
        StartDriver.click(tab.getView().findViewById(com.fenranex.mup004.R.id.home_search_image));
        return CommunitySupport.follow(home, SearchActivity.class);
    }

    private static SearchPostFragment postResults(SearchActivity search, int count) {
        // Looks the fragment up afresh on each poll, because it may not exist yet, or its view may
        // not be built, when the search starts. After the wait it is looked up once more so it can
        // be returned.
        CommunitySupport.waitFor("the post results", () -> {
            SearchPostFragment posts = CommunitySupport.find(search.getSupportFragmentManager(), SearchPostFragment.class);
            return posts != null && posts.getView() != null && rows(posts).size() == count;
        });
        return CommunitySupport.find(search.getSupportFragmentManager(), SearchPostFragment.class);
    }

    // Of these two titles, only the first contains 眼妆. So a search or a suggestion for that key
    // expects exactly one row.
    private void publishTwoPosts() {
        CommunitySupport.publish("通勤眼妆教程", "五分钟搞定", "a.jpg");
        CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "b.jpg");
    }

    @Test
    public void findsPostsAndUsers() {
        // The value signIn returns is kept as the author's uid and compared later with the uid of
        // the user who is found.
        long author = CommunitySupport.signIn("13722230001");
        publishTwoPosts();
        CommunitySupport.signIn("13722230002");

        SearchActivity search = openSearch(CommunitySupport.openHome());
        EditText input = search.findViewById(R.id.search_edit);
        input.setText("眼妆");
        // Setting the text and then sending the search action is how these tests start a search,
        // as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchPostFragment posts = postResults(search, 1);
        assertEquals("通勤眼妆教程", ((SearchPostBean) rows(posts).get(0)).getTitle());
        View post = CommunitySupport.row(posts.getView().findViewById(R.id.listview), 0);
        StartDriver.assertShows(post.findViewById(R.id.title_search_post_list_item));
        StartDriver.assertShows(post.findViewById(R.id.cover_search_post_list_item));
        StartDriver.assertShows(search.findViewById(R.id.search_edit));

        // the author is found by the end of their name
        input.setText("0001");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchUserFragment users = CommunitySupport.find(search.getSupportFragmentManager(), SearchUserFragment.class);
        // the user page takes the new key half a second after the search, then the swipe to it
        StartDriver.run(600);
        // Marks the user page as visible, which stands in for the swipe to it.
        users.setUserVisibleHint(true);
        // The user page's view may still be missing, so the check tests getView() before reading
        // rows.
        CommunitySupport.waitFor("the user results", () -> users.getView() != null && rows(users).size() == 1);
        assertEquals(author, ((SearchUserBean) rows(users).get(0)).uid);
        View user = CommunitySupport.row(users.getView().findViewById(R.id.listview), 0);
        StartDriver.assertShows(user.findViewById(R.id.name_search_user_list_item));
        StartDriver.assertShows(user.findViewById(R.id.follow_search_user_list_item));
    }

    @Test
    public void suggestsAsOneTypesAndKeepsTheHistory() {
        CommunitySupport.signIn("13722230001");
        publishTwoPosts();
        CommunitySupport.signIn("13722230002");
        NativeHomeNewNewActivity home = CommunitySupport.openHome();

        SearchActivity search = openSearch(home);
        ((EditText) search.findViewById(R.id.search_edit)).setText("眼妆");
        SearchLinkageFragment linkage = CommunitySupport.find(search.getSupportFragmentManager(), SearchLinkageFragment.class);
        CommunitySupport.waitFor("the suggestions", () -> rows(linkage).size() == 1);
        assertEquals("通勤眼妆教程", ((SearchLinkageListBean) rows(linkage).get(0)).keyword);
        RecyclerView suggestions = linkage.getView().findViewById(R.id.listview);
        StartDriver.assertShows(CommunitySupport.row(suggestions, 0).findViewById(R.id.title_search_list_linkage_item));
        // Tapping the suggestion runs the search, which yields one post result.
        StartDriver.click(CommunitySupport.row(suggestions, 0));
        postResults(search, 1);
        // Finishing this search lets the next openSearch start a new SearchActivity from the same
        // home screen.
        search.finish();

        // the next search shows the history; a tap on it searches again
        SearchActivity again = openSearch(home);
        SearchRecordsFragment records = CommunitySupport.find(again.getSupportFragmentManager(), SearchRecordsFragment.class);
        // Each history entry is a TextView in this flow layout. The loop keeps the last entry
        // whose text matches the searched title and leaves chip null when none matches.
        ViewGroup chips = records.getView().findViewById(R.id.flow_search_records_fragment);
        TextView chip = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("通勤眼妆教程".contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                chip = (TextView) chips.getChildAt(i);
            }
        }
        assertTrue("no history chip of the search", chip != null);
        StartDriver.assertShows(chip);
        StartDriver.assertShows(records.getView().findViewById(R.id.delete_search_records_fragment));
        StartDriver.click(chip);
        // Tapping the chip searches again, and its one result contains the key.
        assertTrue(((SearchPostBean) rows(postResults(again, 1)).get(0)).getTitle().contains("眼妆"));
    }

    @Test
    public void aLikeOfAnotherPostLeavesTheOpenedResult() {
        CommunitySupport.signIn("13722230001");
        // other is published first and does not match the search, so only the second post is
        // found.
        long other = CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "b.jpg");
        CommunitySupport.publish("通勤眼妆教程", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722230002");

        SearchActivity search = openSearch(CommunitySupport.openHome());
        EditText input = search.findViewById(R.id.search_edit);
        input.setText("眼妆");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchPostFragment posts = postResults(search, 1);
        // A tap on the result's title starts PostInfoActivity, and follow then reaches it.
        StartDriver.click(CommunitySupport.row(posts.getView().findViewById(R.id.listview), 0)
                .findViewById(R.id.title_search_post_list_item));
        CommunitySupport.follow(search, PostInfoActivity.class);

        // another post (opened from the page) is liked: the found one stays as it was
        EventBus.getDefault().post(new MessageEvent(1543, true, (int) other));
        SearchPostBean row = (SearchPostBean) rows(posts).get(0);
        assertFalse(row.isClickLike());
        assertEquals(0, row.getLikeCountNew());
    }
}
