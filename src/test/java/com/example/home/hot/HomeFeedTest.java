package com.example.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The recommended feed of the community tab: what others published shows, newest first, and
 * "not interested" takes a post out of the feed for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFeedTest {

    @Test
    public void showsPublishedPostsAndNotInterestedRemovesOne() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722220001");
        long older = CommunitySupport.publish("秋冬底妆", "干皮也不卡粉", "a.jpg");
        long newer = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "b.jpg", "c.jpg");
        CommunitySupport.signIn("13722220002");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeHotNew4Fragment fragment = new HomeHotNew4Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> adapter.getData().size() == 2);
        List<HomeRecommendData> posts = (List<HomeRecommendData>) adapter.getData();
        assertEquals(newer, posts.get(0).getId());
        assertEquals(older, posts.get(1).getId());
        assertEquals("通勤眼妆", posts.get(0).getTitle());

        // The card's "not interested" button (the banner header is row 0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View card = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        assertTrue(card.findViewById(R.id.uninterested_item_home_hot).performClick());
        assertEquals(1, adapter.getData().size());
        assertEquals(older, posts.get(0).getId());

        // The server keeps it out of the next feed too.
        CommunitySupport.waitFor("the server to hear of it", () -> StandInServer.shared().state().received().stream()
                .anyMatch(r -> r.path.endsWith("/Info/Api/Shield") && r.status == 200));
        fragment.refreshList();
        CommunitySupport.waitFor("the refreshed feed", () -> !((List<?>) adapter.getData()).isEmpty()
                && ((List<HomeRecommendData>) adapter.getData()).get(0).getId() == older);
        assertEquals(1, adapter.getData().size());
        assertFalse(((List<HomeRecommendData>) adapter.getData()).stream().anyMatch(p -> p.getId() == newer));
    }
}
