package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.common.MineUiState;
import com.fenranex.mine.message.home.MessageHomeViewModel;
import com.fenranex.mine.message.home.NotificationHomeRouteActivity;
import com.fenranex.mine.message.home.SystemOfficialMsgActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.MineEndpoints;

/**
 * The message centre from the mine tab's message button (/mine/NotificationHomeActivity): its unread
 * counts, the likes and favourites that reading marks read, and the system notices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class MessageCentreTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void showsUnreadMessagesAndReadingThemClearsThem() {
        long me = MineTests.me("13822220011");
        long fan = MineTests.follows("13822220012", me);
        MineEndpoints.of(MineTests.server()).addLike(MineTests.server(), fan, me, 3001, "今日妆容", false);

        NativeHomeNewNewActivity home = MineTests.mineTab();
        click(MineTests.mineView(home, R.id.mine_title_msg_layout));
        NotificationHomeRouteActivity centre = MineTests.follow(home, NotificationHomeRouteActivity.class);
        // The centre's pages as they come; it drops a reload asked while one is under way.
        int[] pages = {0};
        new ViewModelProvider(centre).get(MessageHomeViewModel.class).state().observeForever(state -> {
            pages[0] += state.getStatus() == MineUiState.Status.CONTENT ? 1 : 0;
        });
        TextView likes = centre.findViewById(R.id.mine_message_home_like_badge);
        TextView fans = centre.findViewById(R.id.mine_message_home_fans_badge);
        RecyclerView rows = centre.findViewById(R.id.mine_message_home_recycler);
        // the badges show until the counts have come: the comments' one, with none, hides then
        MineTests.waitFor("the counts and rows", () -> likes.getVisibility() == View.VISIBLE
                && fans.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 3
                && centre.findViewById(R.id.mine_message_home_comments_badge).getVisibility() == View.GONE);
        assertEquals("1", likes.getText().toString());

        // The likes and favourites list: the like shows, and leaving the list reads it; the centre reloads.
        click(centre.findViewById(R.id.mine_message_home_likes));
        ActivityController<MineContainerActivity> likeList = MineTests.open(centre, MineContainerActivity.class);
        RecyclerView likeRows = likeList.get().findViewById(R.id.listview);
        MineTests.waitFor("the like", () -> likeRows.getAdapter() != null && likeRows.getAdapter().getItemCount() >= 1);
        int loaded = pages[0];
        likeList.pause().stop();
        MineTests.waitFor("the likes read", () -> MineEndpoints.of(MineTests.server()).unread(me, MineEndpoints.LIKE_OR_FAVOURITE) == 0);
        MineTests.waitFor("the centre reloaded", () -> pages[0] > loaded && likes.getVisibility() == View.GONE);

        // The system notices' row (the last one) opens them; listing them reads them.
        layOut(rows).getChildAt(2).performClick();
        SystemOfficialMsgActivity system = MineTests.follow(centre, SystemOfficialMsgActivity.class);
        RecyclerView notices = system.findViewById(R.id.mine_message_detail_recycler);
        MineTests.waitFor("the notices", () -> notices.getAdapter().getItemCount() == 3);
        MineTests.waitFor("the centre reloaded", () ->
                layOut(rows).getChildAt(2).findViewById(R.id.mine_message_home_unread).getVisibility() == View.GONE);
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
