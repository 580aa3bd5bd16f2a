package com.example.home.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.follow.fragment.FollowListFragment;
import com.example.home.hot.bean.HomeRecommendData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The follow tab: without follows it recommends users who post; following one from there fills
 * the feed with their posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowFeedTest {

    @SuppressWarnings("unchecked")
    private static List<HomeRecommendData> rows(RecyclerView list) {
        return (List<HomeRecommendData>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void recommendsUsersThenShowsTheFollowedUsersPosts() {
        CommunitySupport.freshServer();
        long author = CommunitySupport.signIn("13722260001");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        long me = CommunitySupport.signIn("13722260002");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FollowListFragment fragment = new FollowListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.listview_follow_refresh_recyclerview);
        CommunitySupport.waitFor("the recommended users", () -> rows(list).stream()
                .anyMatch(r -> String.valueOf(author).equals(r.getCreatorID())));

        int index = 0;
        while (!String.valueOf(author).equals(rows(list).get(index).getCreatorID())) {
            index++;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        View row = list.findViewHolderForAdapterPosition(index + adapter.getHeaderLayoutCount()).itemView;
        assertTrue(row.findViewById(R.id.item_follow_not_info_follow).performClick());
        CommunitySupport.waitFor("the follow", () -> StandInServer.shared().state().user(me).following.contains(author));

        fragment.refreshList();
        CommunitySupport.waitFor("the followed user's post", () -> rows(list).stream().anyMatch(r -> r.getId() == post));
        assertEquals("通勤眼妆", rows(list).stream().filter(r -> r.getId() == post).findFirst().get().getTitle());
    }
}
