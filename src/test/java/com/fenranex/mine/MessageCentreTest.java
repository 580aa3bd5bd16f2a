/*
 * Checks the message centre reached from the mine tab. A fan likes, favourites and comments on my
 * post as that user, and then the centre must show the matching badges and rows. Opening and
 * leaving the likes list must clear its unread count, and opening the system notices must clear
 * that row's unread mark. A LiveData observer counts the centre's content states, so each reload
 * can be awaited as a count that grows past a value taken earlier. A second test checks that a
 * comment on a deleted post only shows a toast.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.common.MineUiState;
import com.fenranex.mine.message.home.MessageHomeViewModel;
import com.fenranex.mine.message.home.NotificationHomeRouteActivity;
import com.fenranex.mine.message.home.SystemOfficialMsgActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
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
 * counts, the like, favourite and comment a fan made on my post (reading the likes marks them
 * read), and the system notices.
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
        // The post is published as me, so the fan's like, favourite and comment below land in my
        // unread counts.
        long post = CommunitySupport.publish("今日妆容", "清透底妆", "look.jpg");
        MineTests.follows("13822220012", me);
        // the fan likes, saves and comments on my post through the community's requests
        MineTests.as("13822220012", () -> {
            int fan = (int) UserMsgBean.getInstance().getUID();
            assertTrue(RetrofitUtil.getInstance().getApi().onPostFabulousNew((int) post, fan).blockingFirst().isSuccess());
            assertTrue(RetrofitUtil.getInstance().getApi().onPostFavor((int) post, fan).blockingFirst().isSuccess());
            CommunitySupport.comment("A" + post, "颜色好自然");
        });

        NativeHomeNewNewActivity home = MineTests.mineTab();
        click(MineTests.mineView(home, R.id.mine_title_msg_layout));
        NotificationHomeRouteActivity centre = MineTests.follow(home, NotificationHomeRouteActivity.class);
        // The centre's pages as they come; it drops a reload asked while one is under way.
        int[] pages = {0};
        // observeForever has no lifecycle owner, so it keeps counting while the centre sits
        // stopped behind the lists it opens.
        new ViewModelProvider(centre).get(MessageHomeViewModel.class).state().observeForever(state -> {
            pages[0] += state.getStatus() == MineUiState.Status.CONTENT ? 1 : 0;
        });
        TextView likes = centre.findViewById(R.id.mine_message_home_like_badge);
        TextView fans = centre.findViewById(R.id.mine_message_home_fans_badge);
        RecyclerView rows = centre.findViewById(R.id.mine_message_home_recycler);
        TextView comments = centre.findViewById(R.id.mine_message_home_comments_badge);
        // The expected values follow from the setup: a likes badge of 2 for the like and the
        // favourite, a visible fans badge for the one follower, three rows and a comments badge of
        // 1.
        MineTests.waitFor("the counts and rows", () -> "2".contentEquals(likes.getText()) && likes.getVisibility() == View.VISIBLE
                && fans.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 3
                && "1".contentEquals(comments.getText()) && comments.getVisibility() == View.VISIBLE);
        for (View shown : new View[]{centre.findViewById(R.id.mine_message_home_back), centre.findViewById(R.id.mine_message_home_likes),
                likes, rows, layOut(rows).getChildAt(0).findViewById(R.id.mine_message_home_title)}) {
            StartDriver.assertShows(shown);
        }

        // The likes and favourites list: the like shows, and leaving the list reads it; the centre reloads.
        click(centre.findViewById(R.id.mine_message_home_likes));
        // Kept as a controller rather than an activity, so the test can pause and stop it below.
        ActivityController<MineContainerActivity> likeList = MineTests.open(centre, MineContainerActivity.class);
        RecyclerView likeRows = likeList.get().findViewById(R.id.listview);
        MineTests.waitFor("the like", () -> likeRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) likeRows.getAdapter()).getData().size() == 2);
        // The favourite is row 0 and the like is row 1; the layOut call here also binds row 1 for
        // the next line.
        assertEquals("收藏了你的帖子", text(layOut(likeRows).getChildAt(0), R.id.tv_conment));
        assertEquals("赞了你的帖子", text(likeRows.getChildAt(1), R.id.tv_conment));
        // Snapshot of the page count before leaving the list, so the wait below needs a reload
        // that comes after it.
        int loaded = pages[0];
        // Pausing and stopping the list, as leaving it does, is what must mark the likes read on
        // the server.
        likeList.pause().stop();
        MineTests.waitFor("the likes read", () -> MineEndpoints.of(MineTests.server()).unread(me, MineEndpoints.LIKE_OR_FAVOURITE) == 0);
        MineTests.waitFor("the centre reloaded", () -> pages[0] > loaded && likes.getVisibility() == View.GONE);

        // The comments list: the comment in its own words.
        click(centre.findViewById(R.id.mine_message_home_comments));
        RecyclerView commentRows = MineTests.follow(centre, MineContainerActivity.class).findViewById(R.id.listview);
        MineTests.waitFor("the comment", () -> commentRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) commentRows.getAdapter()).getData().size() == 1);
        assertEquals("颜色好自然", text(layOut(commentRows).getChildAt(0), R.id.desc_message_comment_list_item));
        assertEquals("评论了你的帖子", text(commentRows.getChildAt(0), R.id.tv_type_message_comment_list_item));

        // The system notices' row (the last one) opens them; listing them reads them.
        layOut(rows).getChildAt(2).performClick();
        SystemOfficialMsgActivity system = MineTests.follow(centre, SystemOfficialMsgActivity.class);
        RecyclerView notices = system.findViewById(R.id.mine_message_detail_recycler);
        MineTests.waitFor("the notices", () -> notices.getAdapter().getItemCount() == 3);
        // The rows are laid out again on each poll, because the reload rebinds them, until the
        // notices row's unread mark hides.
        MineTests.waitFor("the centre reloaded", () ->
                layOut(rows).getChildAt(2).findViewById(R.id.mine_message_home_unread).getVisibility() == View.GONE);

        // Pulling the rows down refreshes them.
        int shown = pages[0];
        // pullDown sends a real drag of touch events from the top of the list, so the refresh goes
        // through the list's own gesture handling.
        MineTests.pullDown(rows);
        MineTests.waitFor("the pulled refresh", () -> pages[0] > shown);
    }

    @Test
    public void aCommentOnADeletedPictureDoesNotOpenThePost() {
        MineTests.me("13822220013");
        long post = CommunitySupport.publish("今日妆容", "清透底妆", "look.jpg");
        // Another user comments, then the post is deleted with my session, which as() restored.
        MineTests.as("13822220014", () -> CommunitySupport.comment("A" + post, "颜色好自然"));
        assertTrue(RetrofitUtil.getInstance().getApi().onDeletePostNew((int) post).blockingFirst().isSuccess());

        NativeHomeNewNewActivity home = MineTests.mineTab();
        click(MineTests.mineView(home, R.id.mine_title_msg_layout));
        NotificationHomeRouteActivity centre = MineTests.follow(home, NotificationHomeRouteActivity.class);
        click(centre.findViewById(R.id.mine_message_home_comments));
        MineContainerActivity list = MineTests.follow(centre, MineContainerActivity.class);
        RecyclerView commentRows = list.findViewById(R.id.listview);
        MineTests.waitFor("the comment", () -> commentRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) commentRows.getAdapter()).getData().size() == 1);

        // Its picture tells that the post is gone instead of opening it.
        click(layOut(commentRows).getChildAt(0).findViewById(R.id.ic_message_comment_list_item));
        assertEquals("该帖子已删除", CommunitySupport.lastToast());
    }

    // Casts the found view, so the id must name a TextView inside the row.
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // measure(0, 0) measures with an unspecified size, and layout then gives the list a 1080 by
    // 1920 box so it builds row views for getChildAt; the list is returned so calls can be
    // chained.
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
