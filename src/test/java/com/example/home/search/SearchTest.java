package com.example.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.search.bean.SearchLinkageListBean;
import com.example.home.search.bean.SearchPostBean;
import com.example.home.search.bean.SearchUserBean;
import com.example.home.search.fragment.SearchLinkageFragment;
import com.example.home.search.fragment.SearchPostFragment;
import com.example.home.search.fragment.SearchUserFragment;
import com.example.home.search.util.SearchRecordsStorage;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search from the community tab: typing shows suggestions, searching lists the matching posts
 * and users, and each search joins the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchTest {

    @SuppressWarnings("unchecked")
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static List<?> rows(BaseRefreshFragment<?, ?> fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.listview);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void suggestsThenFindsPostsAndUsersAndKeepsHistory() {
        CommunitySupport.freshServer();
        long author = CommunitySupport.signIn("13722230001");
        CommunitySupport.publish("通勤眼妆教程", "五分钟搞定", "a.jpg");
        CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "b.jpg");
        CommunitySupport.signIn("13722230002");
        SearchRecordsStorage.getInstance().cancelRecords();

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.search_edit);
        input.setText("眼妆");
        SearchLinkageFragment linkage = find(activity.getSupportFragmentManager(), SearchLinkageFragment.class);
        CommunitySupport.waitFor("the suggestions", () -> rows(linkage).size() == 1);
        assertEquals("通勤眼妆教程", ((SearchLinkageListBean) rows(linkage).get(0)).keyword);

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CommunitySupport.waitFor("the post results", () -> {
            SearchPostFragment posts = find(activity.getSupportFragmentManager(), SearchPostFragment.class);
            return posts != null && posts.getView() != null && rows(posts).size() == 1;
        });
        SearchPostFragment posts = find(activity.getSupportFragmentManager(), SearchPostFragment.class);
        assertEquals("通勤眼妆教程", ((SearchPostBean) rows(posts).get(0)).getTitle());

        // The author is found by the end of their name.
        input.setText("0001");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchUserFragment users = find(activity.getSupportFragmentManager(), SearchUserFragment.class);
        // The user page takes the new key half a second after the search, then the swipe to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        users.setUserVisibleHint(true);
        CommunitySupport.waitFor("the user results", () -> users.getView() != null && rows(users).size() == 1);
        assertEquals(author, ((SearchUserBean) rows(users).get(0)).uid);

        List<String> history = SearchRecordsStorage.getInstance().getList();
        assertTrue(history.toString(), history.contains("眼妆") && history.contains("0001"));
    }
}
